/*
 * Supplies a ClassDetailPresenter on demand by forwarding to
 * CourseModule.provideClassDetailPresenter. The constructor only stores the module and four
 * providers. Each get() then pulls a Context, BaseView, UserInfoModel and CourseApi from them, in
 * that order, and fails with a NullPointerException carrying the given message if the module
 * returns null. The static create gives the same factory behind the Factory interface, and the
 * proxy method calls the module with ready values, skipping both the providers and the null check.
 */
package com.normetix.quickngonline.business.course.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.course.presenter.ClassDetailPresenter;

import javax.inject.Provider;

/**
 * Immutable after construction. It keeps no presenter, so every get() calls the module again.
 */
public final class CourseModule_ProvideClassDetailPresenterFactory implements Factory<ClassDetailPresenter> {

    private final CourseModule module;

    private final Provider<Context> contextProvider;

    private final Provider<BaseView> baseViewProvider;

    private final Provider<UserInfoModel> userInfoModelProvider;

    private final Provider<CourseApi> interactorProvider;

    public CourseModule_ProvideClassDetailPresenterFactory(CourseModule module,
            Provider<Context> contextProvider, Provider<BaseView> baseViewProvider,
            Provider<UserInfoModel> userInfoModelProvider,
            Provider<CourseApi> interactorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.baseViewProvider = baseViewProvider;
        this.userInfoModelProvider = userInfoModelProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ClassDetailPresenter get() {
        // Java evaluates the arguments left to right, so the providers are asked in the order
        // context, view, user, interactor. That matches the module method's parameter order.
        return Preconditions.checkNotNull(
                module.provideClassDetailPresenter(
                        contextProvider.get(),
                        baseViewProvider.get(),
                        userInfoModelProvider.get(),
                        interactorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClassDetailPresenter> create(CourseModule module,
                                                       Provider<Context> contextProvider,
                                                       Provider<BaseView> baseViewProvider,
                                                       Provider<UserInfoModel> userInfoModelProvider,
                                                       Provider<CourseApi> interactorProvider) {
        return new CourseModule_ProvideClassDetailPresenterFactory(module, contextProvider, baseViewProvider, userInfoModelProvider, interactorProvider);
    }

    /** Proxies {@link CourseModule#provideClassDetailPresenter(Context, BaseView, UserInfoModel, CourseApi)}. */
    public static ClassDetailPresenter proxyProvideClassDetailPresenter(CourseModule instance, Context context, BaseView baseView, UserInfoModel userInfoModel, CourseApi courseApi) {
        return instance.provideClassDetailPresenter(context, baseView, userInfoModel, courseApi);
    }
}
