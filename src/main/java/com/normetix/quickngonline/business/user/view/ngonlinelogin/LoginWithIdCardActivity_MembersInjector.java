/*
 * Fills the two injectable fields of LoginWithIdCardActivity from Dagger Providers. The
 * constructor or create stores the providers; injectMembers then takes one value from each
 * provider and assigns both fields, while the static inject methods each set a single field from a
 * provider passed in. The fields are package-private, so this class must stay in the activity's
 * package.
 */
package com.normetix.quickngonline.business.user.view.ngonlinelogin;

import dagger.MembersInjector;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.presenter.user.LoginPresenter;

import javax.inject.Provider;

public final class LoginWithIdCardActivity_MembersInjector implements MembersInjector<LoginWithIdCardActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<UserInfoModel> globalUserInfoProvider;

  public LoginWithIdCardActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider,
      Provider<UserInfoModel> globalUserInfoProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.globalUserInfoProvider = globalUserInfoProvider;
  }

  public static MembersInjector<LoginWithIdCardActivity> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<UserInfoModel> globalUserInfoProvider) {
    return new LoginWithIdCardActivity_MembersInjector(loginPresenterProvider, globalUserInfoProvider);
  }

  @Override
  public void injectMembers(LoginWithIdCardActivity instance) {
    // A null activity is rejected before either provider is queried, so no value is fetched for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether that yields a shared or a new object depends on
    // how the provider is scoped.
    instance.loginPresenter = loginPresenterProvider.get();
    instance.globalUserInfo = globalUserInfoProvider.get();
  }

  public static void injectLoginPresenter(LoginWithIdCardActivity instance,
      Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectGlobalUserInfo(LoginWithIdCardActivity instance,
      Provider<UserInfoModel> globalUserInfoProvider) {
    instance.globalUserInfo = globalUserInfoProvider.get();
  }
}
