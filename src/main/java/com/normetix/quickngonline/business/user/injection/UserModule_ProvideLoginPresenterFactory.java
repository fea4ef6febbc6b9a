/*
 * Produces a LoginPresenter by passing a Context, BaseView, UserInfoModel and UserDataSource to
 * UserModule.provideLoginPresenter. The module and four providers are fixed at construction. Every
 * get asks each provider for a value and calls the module again, so nothing is cached here, and
 * whether each call gives a new presenter depends on what the module returns.
 */
package com.normetix.quickngonline.business.user.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.data.user.UserDataSource;
import com.normetix.quickngonline.presenter.user.LoginPresenter;

import javax.inject.Provider;

public final class UserModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Shared across all get calls and not checked for null here, so a null module fails only when
   * get or the proxy runs.
   */
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<UserInfoModel> userInfoProvider;

  private final Provider<UserDataSource> userInteractorProvider;

  public UserModule_ProvideLoginPresenterFactory(UserModule module,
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
  public LoginPresenter get() {
    LoginPresenter provided = module.provideLoginPresenter(contextProvider.get(), viewProvider.get(), userInfoProvider.get(), userInteractorProvider.get());
    // Turns a null presenter into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor but typed as Factory, so callers depend only on the interface.
   */
  public static Factory<LoginPresenter> create(UserModule module,
      Provider<Context> contextProvider, Provider<BaseView> viewProvider,
      Provider<UserInfoModel> userInfoProvider,
      Provider<UserDataSource> userInteractorProvider) {
    return new UserModule_ProvideLoginPresenterFactory(module, contextProvider, viewProvider, userInfoProvider, userInteractorProvider);
  }

  public static LoginPresenter proxyProvideLoginPresenter(UserModule instance, Context context,
      BaseView view, UserInfoModel userInfoModel, UserDataSource interactor) {
    return instance.provideLoginPresenter(context, view, userInfoModel, interactor);
  }
}
