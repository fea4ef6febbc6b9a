/*
 * Dagger members injector that fills LoginActivity's presenter field from a provider. It works
 * either through an instance made by create or through the static injectPresenter.
 */
package com.normetix.quickngonline.business.user.view;

import dagger.MembersInjector;

import com.normetix.quickngonline.presenter.user.LoginPresenter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      // injectMembers rejects a null activity; the static injectPresenter has no such check.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so what gets assigned depends on how the provider is
    // scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LoginActivity instance,
      Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
