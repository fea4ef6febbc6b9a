/*
 * Builds a SetPasswordPresenter through UserModule.provideUserRegisterPresenter from a Context,
 * BaseView, UserInfoModel and UserDataSource. Construction stores the module and four providers.
 * Each get resolves all four, calls the module and checks the result, so repeated gets call the
 * module repeatedly.
 */
package com.normetix.quickngonline.business.user.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.data.user.UserDataSource;
import com.normetix.quickngonline.presenter.user.SetPasswordPresenter;

import javax.inject.Provider;

public final class UserModule_ProvideUserRegisterPresenterFactory implements Factory<SetPasswordPresenter> {
  private final UserModule module;

  /**
   * Held as providers so resolution waits until get; the constructor itself never calls any of
   * them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<UserInfoModel> userInfoProvider;

  private final Provider<UserDataSource> userInteractorProvider;

  public UserModule_ProvideUserRegisterPresenterFactory(UserModule module,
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
  public SetPasswordPresenter get() {
    // The arguments keep the module method's order: context, view, user info model, then data
    // source.
    SetPasswordPresenter provided = module.provideUserRegisterPresenter(contextProvider.get(), viewProvider.get(), userInfoProvider.get(), userInteractorProvider.get());
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetPasswordPresenter> create(UserModule module,
      Provider<Context> contextProvider, Provider<BaseView> viewProvider,
      Provider<UserInfoModel> userInfoProvider,
      Provider<UserDataSource> userInteractorProvider) {
    return new UserModule_ProvideUserRegisterPresenterFactory(module, contextProvider, viewProvider, userInfoProvider, userInteractorProvider);
  }

  /**
   * Calls the module once with the supplied values; unlike get, a null result is returned rather
   * than rejected.
   */
  public static SetPasswordPresenter proxyProvideUserRegisterPresenter(UserModule instance,
      Context context, BaseView view, UserInfoModel userInfoModel, UserDataSource interactor) {
    return instance.provideUserRegisterPresenter(context, view, userInfoModel, interactor);
  }
}
