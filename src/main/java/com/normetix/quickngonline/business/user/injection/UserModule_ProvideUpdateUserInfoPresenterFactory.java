/*
 * Supplies an UpdateUserInfoPresenter by feeding UserModule.provideUpdateUserInfoPresenter a
 * Context, BaseView, UserInfoModel and UserDataSource. Construction only stores the providers.
 * They are resolved in get, in parameter order, and the module's result is checked before it is
 * returned.
 */
package com.normetix.quickngonline.business.user.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.data.user.UserDataSource;
import com.normetix.quickngonline.presenter.user.UpdateUserInfoPresenter;

import javax.inject.Provider;

public final class UserModule_ProvideUpdateUserInfoPresenterFactory implements Factory<UpdateUserInfoPresenter> {
  private final UserModule module;

  /**
   * Providers, not values, are kept, so each get may see a different Context or view if the
   * binding behind a provider is unscoped.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<UserInfoModel> userInfoProvider;

  private final Provider<UserDataSource> userInteractorProvider;

  public UserModule_ProvideUpdateUserInfoPresenterFactory(UserModule module,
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
  public UpdateUserInfoPresenter get() {
    // The module runs on every call, so two get calls mean two separate module invocations.
    UpdateUserInfoPresenter provided = module.provideUpdateUserInfoPresenter(contextProvider.get(), viewProvider.get(), userInfoProvider.get(), userInteractorProvider.get());
    // Non-null is a contract of the binding, so a null result throws NullPointerException with
    // this text.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateUserInfoPresenter> create(UserModule module,
      Provider<Context> contextProvider, Provider<BaseView> viewProvider,
      Provider<UserInfoModel> userInfoProvider,
      Provider<UserDataSource> userInteractorProvider) {
    return new UserModule_ProvideUpdateUserInfoPresenterFactory(module, contextProvider, viewProvider, userInfoProvider, userInteractorProvider);
  }

  /**
   * Lets a caller that already holds all four inputs invoke the module directly; the result is
   * returned as is, with no null check.
   */
  public static UpdateUserInfoPresenter proxyProvideUpdateUserInfoPresenter(UserModule instance,
      Context context, BaseView view, UserInfoModel userInfoModel, UserDataSource interactor) {
    return instance.provideUpdateUserInfoPresenter(context, view, userInfoModel, interactor);
  }
}
