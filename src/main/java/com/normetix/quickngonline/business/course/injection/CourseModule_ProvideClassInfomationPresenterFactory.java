/*
 * Produces ClassroomListPresenter instances through CourseModule.provideClassInfomationPresenter.
 * The four providers are stored untouched at construction and only read inside get(), so their
 * values are taken fresh on every call. A null from the module is turned into a
 * NullPointerException. create and the constructor are interchangeable, while the static proxy
 * takes the module and all four values directly and returns the module's result unchecked.
 */
package com.normetix.quickngonline.business.course.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.course.presenter.ClassroomListPresenter;

import javax.inject.Provider;

public final class CourseModule_ProvideClassInfomationPresenterFactory implements Factory<ClassroomListPresenter> {

    private final CourseModule module;

    private final Provider<Context> contextProvider;

    private final Provider<BaseView> baseViewProvider;

    private final Provider<UserInfoModel> userInfoModelProvider;

    /**
     * The Provider fields are typed, so a swapped argument order in the constructor call fails to
     * compile. Provider<Context>, Provider<BaseView>, Provider<UserInfoModel> and
     * Provider<CourseApi> are all distinct types.
     */
    private final Provider<CourseApi> interactorProvider;

    public CourseModule_ProvideClassInfomationPresenterFactory(CourseModule module,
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
    public ClassroomListPresenter get() {
        // checkNotNull returns its first argument unchanged when it is non-null, so the presenter
        // built by the module is exactly what the caller receives.
        return Preconditions.checkNotNull(
                module.provideClassInfomationPresenter(
                        contextProvider.get(),
                        baseViewProvider.get(),
                        userInfoModelProvider.get(),
                        interactorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClassroomListPresenter> create(CourseModule module,
            Provider<Context> contextProvider,
            Provider<BaseView> baseViewProvider,
            Provider<UserInfoModel> userInfoModelProvider,
            Provider<CourseApi> interactorProvider) {
        return new CourseModule_ProvideClassInfomationPresenterFactory(module, contextProvider, baseViewProvider, userInfoModelProvider, interactorProvider);
    }

    /** Proxies {@link CourseModule#provideClassInfomationPresenter(Context, BaseView, UserInfoModel, CourseApi)}. */
    public static ClassroomListPresenter proxyProvideClassInfomationPresenter(CourseModule instance, Context context, BaseView baseView, UserInfoModel userInfoModel, CourseApi courseApi) {
        return instance.provideClassInfomationPresenter(context, baseView, userInfoModel, courseApi);
    }
}
