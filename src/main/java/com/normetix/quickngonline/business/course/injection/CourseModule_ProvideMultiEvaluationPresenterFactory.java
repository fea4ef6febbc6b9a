/*
 * Supplies MultiEvaluationListPresenter through provideMultiEvaluationPresenter; CourseModule
 * builds it with MultiEvaluationView as its view type. Its constructor only stores the module and
 * four providers, in the BaseView, UserInfoModel, Context, CourseApi order of that method. Each
 * get() draws one value from every provider, forwards them, and converts a null result into a
 * NullPointerException. create is a static wrapper around the constructor, and the proxy forwards
 * already resolved values straight to the module.
 */
package com.normetix.quickngonline.business.course.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.course.presenter.MultiEvaluationListPresenter;

import javax.inject.Provider;

/**
 * No mutable state: all five fields are final and set only in the constructor, so one factory can
 * serve repeated get() calls.
 */
public final class CourseModule_ProvideMultiEvaluationPresenterFactory implements Factory<MultiEvaluationListPresenter> {

    private final CourseModule module;

    private final Provider<BaseView> baseViewProvider;

    private final Provider<UserInfoModel> userInfoModelProvider;

    private final Provider<Context> contextProvider;

    private final Provider<CourseApi> courseInteractorProvider;

    public CourseModule_ProvideMultiEvaluationPresenterFactory(CourseModule module,
            Provider<BaseView> baseViewProvider, Provider<UserInfoModel> userInfoModelProvider,
            Provider<Context> contextProvider, Provider<CourseApi> courseInteractorProvider) {
        this.module = module;
        this.baseViewProvider = baseViewProvider;
        this.userInfoModelProvider = userInfoModelProvider;
        this.contextProvider = contextProvider;
        this.courseInteractorProvider = courseInteractorProvider;
    }

    @Override
    public MultiEvaluationListPresenter get() {
        // Providers are queried on each get(). A provider that returns new objects therefore
        // yields a presenter with its own value each time.
        return Preconditions.checkNotNull(
                module.provideMultiEvaluationPresenter(
                        baseViewProvider.get(),
                        userInfoModelProvider.get(),
                        contextProvider.get(),
                        courseInteractorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MultiEvaluationListPresenter> create(
            CourseModule module,
            Provider<BaseView> baseViewProvider,
            Provider<UserInfoModel> userInfoModelProvider,
            Provider<Context> contextProvider,
            Provider<CourseApi> courseInteractorProvider) {
        return new CourseModule_ProvideMultiEvaluationPresenterFactory(
                module,
                baseViewProvider,
                userInfoModelProvider,
                contextProvider,
                courseInteractorProvider);
    }

    /** Proxies {@link CourseModule#provideMultiEvaluationPresenter(BaseView, UserInfoModel, Context, CourseApi)}. */
    public static MultiEvaluationListPresenter proxyProvideMultiEvaluationPresenter(CourseModule instance, BaseView baseView, UserInfoModel userInfoModel, Context context, CourseApi courseApi) {
        return instance.provideMultiEvaluationPresenter(baseView, userInfoModel, context, courseApi);
    }
}
