/*
 * Builds CourseExamPresenter values on request by delegating to
 * CourseModule.provideCourseExamPagePresenter. Construction captures the module and four providers
 * without calling them. get() then asks each provider once, in declaration order, and rejects a
 * null presenter with a NullPointerException. A factory made by create behaves exactly like one
 * built with new, and proxyProvideCourseExamPagePresenter takes a module and the four values
 * directly.
 */
package com.normetix.quickngonline.business.course.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.course.presenter.CourseExamPresenter;

import javax.inject.Provider;

public final class CourseModule_ProvideCourseExamPagePresenterFactory implements Factory<CourseExamPresenter> {

    private final CourseModule module;

    private final Provider<Context> contextProvider;

    private final Provider<BaseView> baseViewProvider;

    private final Provider<UserInfoModel> userInfoModelProvider;

    /**
     * Fills the module method's fourth parameter, the CourseApi.
     */
    private final Provider<CourseApi> courseInteractorProvider;

    public CourseModule_ProvideCourseExamPagePresenterFactory(CourseModule module,
            Provider<Context> contextProvider, Provider<BaseView> baseViewProvider,
            Provider<UserInfoModel> userInfoModelProvider,
            Provider<CourseApi> courseInteractorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.baseViewProvider = baseViewProvider;
        this.userInfoModelProvider = userInfoModelProvider;
        this.courseInteractorProvider = courseInteractorProvider;
    }

    @Override
    public CourseExamPresenter get() {
        // Every call reaches the module, which starts a fresh PresenterBuilder, so nothing is
        // cached between calls to get().
        return Preconditions.checkNotNull(
                module.provideCourseExamPagePresenter(
                        contextProvider.get(),
                        baseViewProvider.get(),
                        userInfoModelProvider.get(),
                        courseInteractorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the factory typed as Factory<CourseExamPresenter>, so callers see only that
     * interface.
     */
    public static Factory<CourseExamPresenter> create(CourseModule module,
            Provider<Context> contextProvider, Provider<BaseView> baseViewProvider,
            Provider<UserInfoModel> userInfoModelProvider,
            Provider<CourseApi> courseInteractorProvider) {
        return new CourseModule_ProvideCourseExamPagePresenterFactory(module, contextProvider, baseViewProvider, userInfoModelProvider, courseInteractorProvider);
    }

    /** Proxies {@link CourseModule#provideCourseExamPagePresenter(Context, BaseView, UserInfoModel, CourseApi)}. */
    public static CourseExamPresenter proxyProvideCourseExamPagePresenter(CourseModule instance, Context context, BaseView baseView, UserInfoModel userInfoModel, CourseApi courseApi) {
        return instance.provideCourseExamPagePresenter(context, baseView, userInfoModel, courseApi);
    }
}
