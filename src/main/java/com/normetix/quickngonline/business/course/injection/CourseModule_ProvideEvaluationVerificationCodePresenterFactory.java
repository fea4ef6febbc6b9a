/*
 * Yields EvaluationVerificationCodePresenter objects by calling
 * CourseModule.provideEvaluationVerificationCodePresenter. Unlike most presenter methods there,
 * that method takes the BaseView first and the Context third. The fields, constructor, create and
 * the argument list in get() all keep that BaseView, UserInfoModel, Context, CourseApi order.
 * get() asks each provider for one value, in that order, and throws a NullPointerException if the
 * module returns null; the static proxy calls the module with given values and no check.
 */
package com.normetix.quickngonline.business.course.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.course.presenter.EvaluationVerificationCodePresenter;

import javax.inject.Provider;

public final class CourseModule_ProvideEvaluationVerificationCodePresenterFactory implements Factory<EvaluationVerificationCodePresenter> {

    private final CourseModule module;

    private final Provider<BaseView> baseViewProvider;

    private final Provider<UserInfoModel> userInfoModelProvider;

    private final Provider<Context> contextProvider;

    private final Provider<CourseApi> courseInteractorProvider;

    /**
     * Stores the providers without calling them; nothing is requested from them until get().
     */
    public CourseModule_ProvideEvaluationVerificationCodePresenterFactory(CourseModule module,
            Provider<BaseView> baseViewProvider, Provider<UserInfoModel> userInfoModelProvider,
            Provider<Context> contextProvider, Provider<CourseApi> courseInteractorProvider) {
        this.module = module;
        this.baseViewProvider = baseViewProvider;
        this.userInfoModelProvider = userInfoModelProvider;
        this.contextProvider = contextProvider;
        this.courseInteractorProvider = courseInteractorProvider;
    }

    @Override
    public EvaluationVerificationCodePresenter get() {
        // The argument order here must follow the module signature. Each provider type differs, so
        // a mistake is a compile error, not a swapped value.
        return Preconditions.checkNotNull(
                module.provideEvaluationVerificationCodePresenter(
                        baseViewProvider.get(),
                        userInfoModelProvider.get(),
                        contextProvider.get(),
                        courseInteractorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor, with the same parameter order.
     */
    public static Factory<EvaluationVerificationCodePresenter> create(
            CourseModule module,
            Provider<BaseView> baseViewProvider,
            Provider<UserInfoModel> userInfoModelProvider,
            Provider<Context> contextProvider,
            Provider<CourseApi> courseInteractorProvider) {
        return new CourseModule_ProvideEvaluationVerificationCodePresenterFactory(
                module,
                baseViewProvider,
                userInfoModelProvider,
                contextProvider,
                courseInteractorProvider);
    }

    /** Proxies {@link CourseModule#provideEvaluationVerificationCodePresenter(BaseView, UserInfoModel, Context, CourseApi)}. */
    public static EvaluationVerificationCodePresenter proxyProvideEvaluationVerificationCodePresenter(CourseModule instance, BaseView baseView, UserInfoModel userInfoModel, Context context, CourseApi courseApi) {
        return instance.provideEvaluationVerificationCodePresenter(baseView, userInfoModel, context, courseApi);
    }
}
