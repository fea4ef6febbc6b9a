/*
 * Hands out ClassMainPresenter objects by calling CourseModule.provideClassMainPresenter with
 * values drawn from four providers at the moment get() runs. The view, user and CourseApi
 * providers are named viewProvider, userInfoProvider and userInteractorProvider here. They map one
 * to one onto the module method's BaseView, UserInfoModel and CourseApi parameters. The module
 * reference and providers are final and set once; create wraps the constructor, and the proxy
 * bypasses the providers and the null check.
 */
package com.normetix.quickngonline.business.course.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.course.presenter.ClassMainPresenter;

import javax.inject.Provider;

public final class CourseModule_ProvideClassMainPresenterFactory
        implements Factory<ClassMainPresenter> {
    private final CourseModule module;
    private final Provider<Context> contextProvider;
    private final Provider<BaseView> viewProvider;
    private final Provider<UserInfoModel> userInfoProvider;
    /**
     * Supplies the CourseApi argument. If it is bound with ActivityScope as in CourseModule,
     * repeated get() calls through one component pass the same instance.
     */
    private final Provider<CourseApi> userInteractorProvider;

    public CourseModule_ProvideClassMainPresenterFactory(CourseModule module,
                                                         Provider<Context> contextProvider,
                                                         Provider<BaseView> viewProvider, Provider<UserInfoModel> userInfoProvider,
                                                         Provider<CourseApi> userInteractorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.viewProvider = viewProvider;
        this.userInfoProvider = userInfoProvider;
        this.userInteractorProvider = userInteractorProvider;
    }

    @Override
    public ClassMainPresenter get() {
        // If the module returns null, this throws a NullPointerException with the message below
        // instead of handing null to the caller.
        return Preconditions.checkNotNull(
                module.provideClassMainPresenter(
                        contextProvider.get(),
                        viewProvider.get(),
                        userInfoProvider.get(),
                        userInteractorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClassMainPresenter> create(
            CourseModule module,
            Provider<Context> contextProvider,
            Provider<BaseView> viewProvider,
            Provider<UserInfoModel> userInfoProvider,
            Provider<CourseApi> userInteractorProvider) {
        return new CourseModule_ProvideClassMainPresenterFactory(
                module, contextProvider, viewProvider, userInfoProvider, userInteractorProvider);
    }

    /** Proxies {@link CourseModule#provideClassMainPresenter(Context, BaseView, UserInfoModel, CourseApi)}. */
    public static ClassMainPresenter proxyProvideClassMainPresenter(CourseModule instance, Context context, BaseView baseView, UserInfoModel userInfoModel, CourseApi courseApi) {
        return instance.provideClassMainPresenter(context, baseView, userInfoModel, courseApi);
    }
}
