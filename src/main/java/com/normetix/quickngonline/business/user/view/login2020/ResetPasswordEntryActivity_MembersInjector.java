/*
 * A Dagger members injector that sets ResetPasswordEntryActivity's package-visible
 * registerPresenter field from a Provider, calling get() once for each injection. create wraps the
 * given provider in a new injector. injectMembers rejects a null activity, while the static
 * injectRegisterPresenter writes the field without that check.
 */
package com.normetix.quickngonline.business.user.view.login2020;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.normetix.quickngonline.presenter.user.SetPasswordPresenter;

public final class ResetPasswordEntryActivity_MembersInjector implements MembersInjector<ResetPasswordEntryActivity> {
  private final Provider<SetPasswordPresenter> registerPresenterProvider;

  public ResetPasswordEntryActivity_MembersInjector(Provider<SetPasswordPresenter> registerPresenterProvider) {
    this.registerPresenterProvider = registerPresenterProvider;
  }

  public static MembersInjector<ResetPasswordEntryActivity> create(
      Provider<SetPasswordPresenter> registerPresenterProvider) {
    return new ResetPasswordEntryActivity_MembersInjector(registerPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordEntryActivity instance) {
    // A null activity throws here, with a message, before the field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.registerPresenter = registerPresenterProvider.get();
  }

  public static void injectRegisterPresenter(ResetPasswordEntryActivity instance,
      Provider<SetPasswordPresenter> registerPresenterProvider) {
    instance.registerPresenter = registerPresenterProvider.get();
  }
}
