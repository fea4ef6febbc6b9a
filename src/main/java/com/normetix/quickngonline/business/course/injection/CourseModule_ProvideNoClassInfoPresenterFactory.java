/*
 * Supplies a NoClassInfoPresenter on demand by pulling a Context, a BaseView, a UserInfoModel and
 * the course CourseApi from four providers and handing them to
 * CourseModule.provideNoClassInfoPresenter. The providers are fixed at construction, either
 * through create or the constructor. Every get call asks each provider again, so whether inputs
 * are shared depends on how the component wrapped those providers. The static proxy method reaches
 * the same module method with values the caller already holds.
 */
package com.normetix.quickngonline.business.course.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.course.presenter.NoClassInfoPresenter;

import javax.inject.Provider;

public final class CourseModule_ProvideNoClassInfoPresenterFactory implements Factory<NoClassInfoPresenter> {
  private final CourseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<UserInfoModel> userInfoProvider;

  private final Provider<CourseApi> courseInteractorProvider;

  public CourseModule_ProvideNoClassInfoPresenterFactory(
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
  public NoClassInfoPresenter get() {
    // Providers are read in parameter order: context, view, user info, then course API. Nothing is
    // cached here, so each call invokes the module method afresh.
    NoClassInfoPresenter provided =
        module.provideNoClassInfoPresenter(
            contextProvider.get(),
            viewProvider.get(),
            userInfoProvider.get(),
            courseInteractorProvider.get());
    // A null from the module is rejected with a NullPointerException carrying this message,
    // instead of being handed to the injection target.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Only stores the providers; none of them is read until get runs.
   */
  public static Factory<NoClassInfoPresenter> create(
      CourseModule module, 
      Provider<Context> contextProvider, 
      Provider<BaseView> viewProvider, 
      Provider<UserInfoModel> userInfoProvider, 
      Provider<CourseApi> courseInteractorProvider) {
    return new CourseModule_ProvideNoClassInfoPresenterFactory(
        module, contextProvider, viewProvider, userInfoProvider, courseInteractorProvider);
  }

  /** Proxies {@link CourseModule#provideNoClassInfoPresenter(Context, BaseView, UserInfoModel, CourseApi)}. */
  public static NoClassInfoPresenter proxyProvideNoClassInfoPresenter(
      CourseModule instance,
      Context context,
      BaseView view,
      UserInfoModel userInfo,
      CourseApi courseInteractor) {
    // Unlike get, this path applies no null check to the result.
    return instance.provideNoClassInfoPresenter(context, view, userInfo, courseInteractor);
  }
}
