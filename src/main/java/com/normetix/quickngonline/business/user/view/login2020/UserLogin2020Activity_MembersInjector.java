/*
 * Sets the activity's injected presenter field from a Provider, either through injectMembers,
 * which throws for a null activity, or through the static injectPresenter, which has no null
 * check.
 */
package com.normetix.quickngonline.business.user.view.login2020;

import dagger.MembersInjector;

import com.normetix.quickngonline.presenter.user.LoginPresenter;

import javax.inject.Provider;

public final class UserLogin2020Activity_MembersInjector implements MembersInjector<UserLogin2020Activity> {
  private final Provider<LoginPresenter> presenterProvider;

  public UserLogin2020Activity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserLogin2020Activity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new UserLogin2020Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserLogin2020Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(UserLogin2020Activity instance,
      Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
