/*
 * Produces a ScanCodeJoinClassPresenter by collecting a Context, a BaseView, a UserInfoModel and
 * the course CourseApi from its providers and passing them to
 * CourseModule.provideScanCodejoinClassConfirmPresenter. Providers are bound once, through create
 * or the constructor, and consulted again on every get. This class keeps no presenter of its own,
 * and whether the inputs repeat is up to those providers.
 * proxyProvideScanCodejoinClassConfirmPresenter skips the providers and forwards caller-supplied
 * arguments straight to the module method.
 */
package com.normetix.quickngonline.business.course.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.course.presenter.ScanCodeJoinClassPresenter;

import javax.inject.Provider;

public final class CourseModule_ProvideScanCodejoinClassConfirmPresenterFactory implements Factory<ScanCodeJoinClassPresenter> {
  private final CourseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseView> baseViewProvider;

  private final Provider<UserInfoModel> userInfoModelProvider;

  private final Provider<CourseApi> courseInteractorProvider;

  public CourseModule_ProvideScanCodejoinClassConfirmPresenterFactory(
      CourseModule module, 
      Provider<Context> contextProvider, 
      Provider<BaseView> baseViewProvider, 
      Provider<UserInfoModel> userInfoModelProvider, 
      Provider<CourseApi> courseInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseViewProvider = baseViewProvider;
    this.userInfoModelProvider = userInfoModelProvider;
    this.courseInteractorProvider = courseInteractorProvider;
  }

  @Override
  public ScanCodeJoinClassPresenter get() {
    // Each get resolves all four providers, in the order the module method declares them, before
    // the module runs. An exception from any provider ends the call without reaching the module.
    ScanCodeJoinClassPresenter provided =
        module.provideScanCodejoinClassConfirmPresenter(
            contextProvider.get(),
            baseViewProvider.get(),
            userInfoModelProvider.get(),
            courseInteractorProvider.get());
    // Guards the non-nullable binding: a null presenter becomes a NullPointerException with this
    // message at injection time.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ScanCodeJoinClassPresenter> create(
      CourseModule module, 
      Provider<Context> contextProvider, 
      Provider<BaseView> baseViewProvider, 
      Provider<UserInfoModel> userInfoModelProvider, 
      Provider<CourseApi> courseInteractorProvider) {
    // Only records the module and providers; nothing is resolved until get is called.
    return new CourseModule_ProvideScanCodejoinClassConfirmPresenterFactory(
        module,
        contextProvider,
        baseViewProvider,
        userInfoModelProvider,
        courseInteractorProvider);
  }

  /**
   * Proxies {@link CourseModule#provideScanCodejoinClassConfirmPresenter(Context, BaseView, UserInfoModel, CourseApi)}.
   */
  public static ScanCodeJoinClassPresenter proxyProvideScanCodejoinClassConfirmPresenter(
      CourseModule instance,
      Context context,
      BaseView baseView,
      UserInfoModel userInfoModel,
      CourseApi courseInteractor) {
    // Returns whatever the module gives, null included, because this path has no null check.
    return instance.provideScanCodejoinClassConfirmPresenter(
        context, baseView, userInfoModel, courseInteractor);
  }
}
