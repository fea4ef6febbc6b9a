/*
 * Dagger-style members injector that sets InputPhoneActivity.registerPresenter from a provider.
 * The injectMembers method throws NullPointerException for a null activity. The static
 * injectRegisterPresenter makes the same assignment without that check. Each call asks the
 * provider again, so whether instances are shared depends on how the provider is bound.
 */
package com.normetix.quickngonline.business.user.view.ngonlinelogin;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.normetix.quickngonline.presenter.user.SetPasswordPresenter;

public final class InputPhoneActivity_MembersInjector implements MembersInjector<InputPhoneActivity> {
  private final Provider<SetPasswordPresenter> registerPresenterProvider;

  public InputPhoneActivity_MembersInjector(Provider<SetPasswordPresenter> registerPresenterProvider) {
    this.registerPresenterProvider = registerPresenterProvider;
  }

  public static MembersInjector<InputPhoneActivity> create(
      Provider<SetPasswordPresenter> registerPresenterProvider) {
      return new InputPhoneActivity_MembersInjector(registerPresenterProvider);
  }

  @Override
  public void injectMembers(InputPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.registerPresenter = registerPresenterProvider.get();
  }

  public static void injectRegisterPresenter(InputPhoneActivity instance,
      Provider<SetPasswordPresenter> registerPresenterProvider) {
    instance.registerPresenter = registerPresenterProvider.get();
  }
}
