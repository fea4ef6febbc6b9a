/*
 * Fills the two package-visible fields of LoginWithAuthCodeActivity, the login presenter and the
 * global user info, from two providers. injectMembers sets both fields at once, and the static
 * helpers set each field on its own.
 */
package com.normetix.quickngonline.business.user.view.ngonlinelogin;

import dagger.MembersInjector;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.presenter.user.LoginPresenter;

import javax.inject.Provider;

public final class LoginWithAuthCodeActivity_MembersInjector implements MembersInjector<LoginWithAuthCodeActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<UserInfoModel> globalUserInfoProvider;

  public LoginWithAuthCodeActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider,
      Provider<UserInfoModel> globalUserInfoProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.globalUserInfoProvider = globalUserInfoProvider;
  }

  public static MembersInjector<LoginWithAuthCodeActivity> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<UserInfoModel> globalUserInfoProvider) {
    return new LoginWithAuthCodeActivity_MembersInjector(loginPresenterProvider, globalUserInfoProvider);
  }

  @Override
  public void injectMembers(LoginWithAuthCodeActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether instances are shared depends on how each
    // provider is scoped.
    instance.loginPresenter = loginPresenterProvider.get();
    instance.globalUserInfo = globalUserInfoProvider.get();
  }

  /**
   * Sets only one field, leaving the other untouched.
   */
  public static void injectLoginPresenter(LoginWithAuthCodeActivity instance,
      Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectGlobalUserInfo(LoginWithAuthCodeActivity instance,
      Provider<UserInfoModel> globalUserInfoProvider) {
    instance.globalUserInfo = globalUserInfoProvider.get();
  }
}
