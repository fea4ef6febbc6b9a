/*
 * Dagger members injector that fills the three @Inject fields of UserSetPasswordActivity from
 * their providers. create builds it from the providers, injectMembers sets all three fields in one
 * call, and the static inject methods set one field each. Direct field writes work because the
 * activity's fields are package-private and this class shares its package.
 */
package com.normetix.quickngonline.business.user.view.login2020;

import dagger.MembersInjector;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.presenter.user.LoginPresenter;
import com.normetix.quickngonline.presenter.user.SetPasswordPresenter;

import javax.inject.Provider;

public final class UserSetPasswordActivity_MembersInjector implements MembersInjector<UserSetPasswordActivity> {
  /**
   * Each provider is asked for a value at injection time, not at construction, so the provider's
   * own scope decides whether instances are shared.
   */
  private final Provider<SetPasswordPresenter> registerPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<UserInfoModel> userInfoModelProvider;

  public UserSetPasswordActivity_MembersInjector(
      Provider<SetPasswordPresenter> registerPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<UserInfoModel> userInfoModelProvider) {
    this.registerPresenterProvider = registerPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.userInfoModelProvider = userInfoModelProvider;
  }

  public static MembersInjector<UserSetPasswordActivity> create(
      Provider<SetPasswordPresenter> registerPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<UserInfoModel> userInfoModelProvider) {
    return new UserSetPasswordActivity_MembersInjector(registerPresenterProvider, loginPresenterProvider, userInfoModelProvider);
  }

  @Override
  public void injectMembers(UserSetPasswordActivity instance) {
    // A null target fails fast with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.registerPresenter = registerPresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
    instance.userInfoModel = userInfoModelProvider.get();
  }

  /**
   * Sets only registerPresenter, drawing one value from the given provider.
   */
  public static void injectRegisterPresenter(UserSetPasswordActivity instance,
      Provider<SetPasswordPresenter> registerPresenterProvider) {
    instance.registerPresenter = registerPresenterProvider.get();
  }

  public static void injectLoginPresenter(UserSetPasswordActivity instance,
      Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectUserInfoModel(UserSetPasswordActivity instance,
      Provider<UserInfoModel> userInfoModelProvider) {
    instance.userInfoModel = userInfoModelProvider.get();
  }
}
