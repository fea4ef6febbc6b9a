/*
 * Creates MultiEvaluationPresenter instances, the presenter that CourseModule types to
 * MultiEvaluationFragView, via provideMultiEvaluationFragPresenter. Like the verification code
 * factory, it keeps the BaseView, UserInfoModel, Context, CourseApi parameter order throughout.
 * Each get() reads the four providers once, in that order, and passes the module's result through
 * Preconditions.checkNotNull, which throws a NullPointerException on null. The static proxy
 * performs the same module call on supplied values without that check.
 */
package com.normetix.quickngonline.business.course.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.course.presenter.MultiEvaluationPresenter;

import javax.inject.Provider;

public final class CourseModule_ProvideMultiEvaluationFragPresenterFactory implements Factory<MultiEvaluationPresenter> {

    private final CourseModule module;

    private final Provider<BaseView> baseViewProvider;

    private final Provider<UserInfoModel> userInfoModelProvider;

    private final Provider<Context> contextProvider;

    /**
     * Provider for the CourseApi that the builder receives through setInteractor.
     */
    private final Provider<CourseApi> courseInteractorProvider;

    public CourseModule_ProvideMultiEvaluationFragPresenterFactory(CourseModule module,
            Provider<BaseView> baseViewProvider, Provider<UserInfoModel> userInfoModelProvider,
            Provider<Context> contextProvider, Provider<CourseApi> courseInteractorProvider) {
        this.module = module;
        this.baseViewProvider = baseViewProvider;
        this.userInfoModelProvider = userInfoModelProvider;
        this.contextProvider = contextProvider;
        this.courseInteractorProvider = courseInteractorProvider;
    }

    @Override
    public MultiEvaluationPresenter get() {
        // Each call reaches the module again, which starts a new PresenterBuilder for this
        // presenter.
        return Preconditions.checkNotNull(
                module.provideMultiEvaluationFragPresenter(
                        baseViewProvider.get(),
                        userInfoModelProvider.get(),
                        contextProvider.get(),
                        courseInteractorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes the same parameter order as the constructor, so either can be used without reordering
     * arguments.
     */
    public static Factory<MultiEvaluationPresenter> create(
            CourseModule module,
            Provider<BaseView> baseViewProvider,
            Provider<UserInfoModel> userInfoModelProvider,
            Provider<Context> contextProvider,
            Provider<CourseApi> courseInteractorProvider) {
        return new CourseModule_ProvideMultiEvaluationFragPresenterFactory(
                module,
                baseViewProvider,
                userInfoModelProvider,
                contextProvider,
                courseInteractorProvider);
    }

    /** Proxies {@link CourseModule#provideMultiEvaluationFragPresenter(BaseView, UserInfoModel, Context, CourseApi)}. */
    public static MultiEvaluationPresenter proxyProvideMultiEvaluationFragPresenter(CourseModule instance, BaseView baseView, UserInfoModel userInfoModel, Context context, CourseApi courseApi) {
        return instance.provideMultiEvaluationFragPresenter(baseView, userInfoModel, context, courseApi);
    }
}
