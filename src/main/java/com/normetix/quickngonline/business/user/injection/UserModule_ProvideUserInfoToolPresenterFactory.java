/*
 * Supplies a UserProfilePresenter by calling UserModule.provideUserInfoToolPresenter with a
 * Context, BaseView, UserInfoModel and UserDataSource. The module and four providers are set once
 * in the constructor. Then get resolves each provider in turn, calls the module and refuses a null
 * result, so injection sites never receive null from this path.
 */
package com.normetix.quickngonline.business.user.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.data.user.UserDataSource;
import com.normetix.quickngonline.presenter.user.UserProfilePresenter;

import javax.inject.Provider;

public final class UserModule_ProvideUserInfoToolPresenterFactory implements Factory<UserProfilePresenter> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<UserInfoModel> userInfoProvider;

  private final Provider<UserDataSource> userInteractorProvider;

  public UserModule_ProvideUserInfoToolPresenterFactory(UserModule module,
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
  public UserProfilePresenter get() {
    // Provider values are fetched here, not at construction, so a dependency is only resolved when
    // a presenter is first requested.
    UserProfilePresenter provided = module.provideUserInfoToolPresenter(contextProvider.get(), viewProvider.get(), userInfoProvider.get(), userInteractorProvider.get());
    // A null presenter triggers NullPointerException with this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same object as the constructor, typed as the Factory interface that injection code
   * works against.
   */
  public static Factory<UserProfilePresenter> create(UserModule module,
      Provider<Context> contextProvider, Provider<BaseView> viewProvider,
      Provider<UserInfoModel> userInfoProvider,
      Provider<UserDataSource> userInteractorProvider) {
    return new UserModule_ProvideUserInfoToolPresenterFactory(module, contextProvider, viewProvider, userInfoProvider, userInteractorProvider);
  }

  /**
   * Invokes the module with the given arguments and returns the result unchecked, so null can
   * reach the caller.
   */
  public static UserProfilePresenter proxyProvideUserInfoToolPresenter(UserModule instance,
      Context context, BaseView view, UserInfoModel userInfoModel, UserDataSource interactor) {
    return instance.provideUserInfoToolPresenter(context, view, userInfoModel, interactor);
  }
}
