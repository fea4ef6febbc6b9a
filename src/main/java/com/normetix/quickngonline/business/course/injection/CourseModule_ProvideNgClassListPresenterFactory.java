/*
 * Returns NgClassListPresenter objects by forwarding to CourseModule.provideNgClassListPresenter,
 * whose parameters run Context, BaseView, UserInfoModel, CourseApi. The factory stores the module
 * and one provider per parameter and reads all four in that order on every get(). It wraps the
 * module result in Preconditions.checkNotNull, so a null presenter surfaces as a
 * NullPointerException at the point of request. create builds the same factory through a static
 * call, and the proxy invokes the module with values the caller already has, skipping the
 * providers and the null check.
 */
package com.normetix.quickngonline.business.course.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.course.presenter.NgClassListPresenter;

import javax.inject.Provider;

public final class CourseModule_ProvideNgClassListPresenterFactory
        implements Factory<NgClassListPresenter> {
    private final CourseModule module;
    private final Provider<Context> contextProvider;
    /**
     * Supplies the BaseView that the module hands to the builder's setView.
     */
    private final Provider<BaseView> viewProvider;
    private final Provider<UserInfoModel> userInfoProvider;
    private final Provider<CourseApi> courseInteractorProvider;

    public CourseModule_ProvideNgClassListPresenterFactory(CourseModule module,
                                                           Provider<Context> contextProvider,
                                                           Provider<BaseView> viewProvider, Provider<UserInfoModel> userInfoProvider,
                                                           Provider<CourseApi> courseInteractorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.viewProvider = viewProvider;
        this.userInfoProvider = userInfoProvider;
        this.courseInteractorProvider = courseInteractorProvider;
    }

    @Override
    public NgClassListPresenter get() {
        // Any exception thrown by a provider or by the builder's create propagates out of get()
        // unchanged, since nothing here catches it.
        return Preconditions.checkNotNull(
                module.provideNgClassListPresenter(
                        contextProvider.get(),
                        viewProvider.get(),
                        userInfoProvider.get(),
                        courseInteractorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NgClassListPresenter> create(
            CourseModule module,
            Provider<Context> contextProvider,
            Provider<BaseView> viewProvider,
            Provider<UserInfoModel> userInfoProvider,
            Provider<CourseApi> courseInteractorProvider) {
        // Only constructs the factory; no provider is touched until get() is called.
        return new CourseModule_ProvideNgClassListPresenterFactory(
                module, contextProvider, viewProvider, userInfoProvider, courseInteractorProvider);
    }

    /** Proxies {@link CourseModule#provideNgClassListPresenter(Context, BaseView, UserInfoModel, CourseApi)}. */
    public static NgClassListPresenter proxyProvideNgClassListPresenter(CourseModule instance, Context context, BaseView baseView, UserInfoModel userInfoModel, CourseApi courseApi) {
        return instance.provideNgClassListPresenter(context, baseView, userInfoModel, courseApi);
    }
}
