/*
 * Turns four injected dependencies into a StudyRulePresenter through
 * CourseModule.provideStudyRulePresenter. The constructor or create stores a CourseModule and
 * providers for Context, BaseView, UserInfoModel and the course CourseApi. get then reads each
 * provider and calls the module, and the static proxy does the same with arguments the caller
 * supplies. The factory holds no cache, so every get reaches the module method.
 */
package com.normetix.quickngonline.business.course.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.course.presenter.StudyRulePresenter;

import javax.inject.Provider;

public final class CourseModule_ProvideStudyRulePresenterFactory implements Factory<StudyRulePresenter> {
  private final CourseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<UserInfoModel> userInfoProvider;

  private final Provider<CourseApi> courseInteractorProvider;

  public CourseModule_ProvideStudyRulePresenterFactory(
      CourseModule module, 
      Provider<Context> contextProvider, 
      Provider<BaseView> viewProvider, 
      Provider<UserInfoModel> userInfoProvider, 
      Provider<CourseApi> courseInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.userInfoProvider = userInfoProvider;
    this.courseInteractorProvider = courseInteractorProvider;
  }

  @Override
  public StudyRulePresenter get() {
    // Arguments are fetched in the module method's order: context, view, user info, then
    // interactor.
    StudyRulePresenter provided =
        module.provideStudyRulePresenter(
            contextProvider.get(),
            viewProvider.get(),
            userInfoProvider.get(),
            courseInteractorProvider.get());
    // Null is not allowed for this binding, so a null presenter fails here with a
    // NullPointerException instead of reaching the injection target.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<StudyRulePresenter> create(
      CourseModule module, 
      Provider<Context> contextProvider, 
      Provider<BaseView> viewProvider, 
      Provider<UserInfoModel> userInfoProvider, 
      Provider<CourseApi> courseInteractorProvider) {
    // DaggerCourseComponent uses the factory built here without DoubleCheck, so each
    // StudyRuleActivity injection triggers a new get.
    return new CourseModule_ProvideStudyRulePresenterFactory(
        module, contextProvider, viewProvider, userInfoProvider, courseInteractorProvider);
  }

  /** Proxies {@link CourseModule#provideStudyRulePresenter(Context, BaseView, UserInfoModel, CourseApi)}. */
  public static StudyRulePresenter proxyProvideStudyRulePresenter(
      CourseModule instance,
      Context context,
      BaseView view,
      UserInfoModel userInfo,
      CourseApi courseInteractor) {
    // Bypasses the providers and the null check; the caller owns the argument values.
    return instance.provideStudyRulePresenter(context, view, userInfo, courseInteractor);
  }
}
