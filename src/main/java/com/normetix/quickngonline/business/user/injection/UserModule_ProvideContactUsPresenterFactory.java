/*
 * Builds a HotInfoBannerPresenter for Dagger by handing a Context, BaseView, UserInfoModel and
 * UserDataSource to UserModule.provideContactUsPresenter. The constructor or create stores the
 * module and four providers. Each get then pulls one value from every provider and calls the
 * module, so the providers' own scoping decides whether those inputs are shared between
 * presenters.
 */
package com.normetix.quickngonline.business.user.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.data.user.UserDataSource;
import com.normetix.quickngonline.presenter.user.HotInfoBannerPresenter;

import javax.inject.Provider;

public final class UserModule_ProvideContactUsPresenterFactory implements Factory<HotInfoBannerPresenter> {
  /**
   * The module instance is held for the factory's life, and its provide method runs on every get
   * call.
   */
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<UserInfoModel> userInfoProvider;

  private final Provider<UserDataSource> userInteractorProvider;

  public UserModule_ProvideContactUsPresenterFactory(UserModule module,
      Provider<Context> contextProvider, Provider<BaseView> viewProvider,
      Provider<UserInfoModel> userInfoProvider,
      Provider<UserDataSource> userInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.userInfoProvider = userInfoProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public HotInfoBannerPresenter get() {
    // Arguments are read in declaration order, context first and the data source last, each from
    // its provider at call time.
    HotInfoBannerPresenter provided = module.provideContactUsPresenter(contextProvider.get(), viewProvider.get(), userInfoProvider.get(), userInteractorProvider.get());
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotInfoBannerPresenter> create(UserModule module,
      Provider<Context> contextProvider, Provider<BaseView> viewProvider,
      Provider<UserInfoModel> userInfoProvider,
      Provider<UserDataSource> userInteractorProvider) {
    return new UserModule_ProvideContactUsPresenterFactory(module, contextProvider, viewProvider, userInfoProvider, userInteractorProvider);
  }

  /**
   * Skips the providers and the null check, so whatever the module returns, null included, passes
   * straight back.
   */
  public static HotInfoBannerPresenter proxyProvideContactUsPresenter(UserModule instance,
      Context context, BaseView view, UserInfoModel userInfoModel,
      UserDataSource interactor) {
    return instance.provideContactUsPresenter(context, view, userInfoModel, interactor);
  }
}
