/*
 * Builds a UserInfoPresenter for Dagger from a Context, BaseView, UserInfoModel, UserDataSource
 * and course.api.CourseApi. The providers are stored at construction and resolved inside get. One
 * factory can therefore be asked for a presenter any number of times, with the module doing the
 * actual construction each time.
 */
package com.normetix.quickngonline.business.user.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.data.user.UserDataSource;
import com.normetix.quickngonline.presenter.user.UserInfoPresenter;

import javax.inject.Provider;

/**
 * Supplies the UserInfoPresenter from UserModule.provideUserInfoPresenter. It is the only
 * presenter here that also takes a CourseApi, so it needs five providers instead of four.
 */
public final class UserModule_ProvideUserInfoPresenterFactory implements Factory<UserInfoPresenter> {
  /**
   * The module's provideUserInfoPresenter does the actual construction; this factory adds only
   * provider lookup and a null check.
   */
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<UserInfoModel> userInfoProvider;

  private final Provider<UserDataSource> userInteractorProvider;

  /**
   * Yields the course.api.CourseApi type, the same type UserModule_ProvideCourseInteractorFactory
   * supplies, so that factory fits this slot by type.
   */
  private final Provider<CourseApi> courseInteractorProvider;

  public UserModule_ProvideUserInfoPresenterFactory(UserModule module,
      Provider<Context> contextProvider, Provider<BaseView> viewProvider,
      Provider<UserInfoModel> userInfoProvider,
      Provider<UserDataSource> userInteractorProvider,
      Provider<CourseApi> courseInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.userInfoProvider = userInfoProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.courseInteractorProvider = courseInteractorProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // The five providers are read left to right on each call, with the CourseApi last. The
    // module is invoked anew each time, and nothing is cached.
    UserInfoPresenter provided = module.provideUserInfoPresenter(contextProvider.get(), viewProvider.get(), userInfoProvider.get(), userInteractorProvider.get(), courseInteractorProvider.get());
    // If the module returns null, this throws NullPointerException with the given message rather
    // than handing null to the injection site.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same six arguments, but returns the Factory
   * interface.
   */
  public static Factory<UserInfoPresenter> create(UserModule module,
      Provider<Context> contextProvider, Provider<BaseView> viewProvider,
      Provider<UserInfoModel> userInfoProvider,
      Provider<UserDataSource> userInteractorProvider,
      Provider<CourseApi> courseInteractorProvider) {
    return new UserModule_ProvideUserInfoPresenterFactory(module, contextProvider, viewProvider, userInfoProvider, userInteractorProvider, courseInteractorProvider);
  }

  /**
   * For callers holding the five inputs directly; it calls the module once and returns its result
   * without the null check.
   */
  public static UserInfoPresenter proxyProvideUserInfoPresenter(UserModule instance,
      Context context, BaseView view, UserInfoModel userInfoModel, UserDataSource interactor,
      CourseApi courseInteractor) {
    return instance.provideUserInfoPresenter(context, view, userInfoModel, interactor, courseInteractor);
  }
}
