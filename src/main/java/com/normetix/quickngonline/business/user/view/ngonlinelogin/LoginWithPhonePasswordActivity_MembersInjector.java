/*
 * Fills LoginWithPhonePasswordActivity's package-private presenter field from a Dagger Provider.
 * injectMembers rejects a null activity and then assigns the field, while the static
 * injectPresenter sets the same field with no null check; both take a fresh value from the
 * provider on each call.
 */
package com.normetix.quickngonline.business.user.view.ngonlinelogin;

import dagger.MembersInjector;

import com.normetix.quickngonline.presenter.user.LoginPresenter;

import javax.inject.Provider;

public final class LoginWithPhonePasswordActivity_MembersInjector implements MembersInjector<LoginWithPhonePasswordActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginWithPhonePasswordActivity_MembersInjector(
      Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginWithPhonePasswordActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new LoginWithPhonePasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginWithPhonePasswordActivity instance) {
    // Fails before touching the provider when no activity is given.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's loginAction relies on this assignment having happened before the login button
    // is clicked.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LoginWithPhonePasswordActivity instance,
      Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
