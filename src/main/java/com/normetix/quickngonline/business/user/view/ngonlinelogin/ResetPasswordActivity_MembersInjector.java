/*
 * Dagger members injector for ResetPasswordActivity. It holds three providers: one for the
 * password presenter, one for the login presenter and one for the user model. injectMembers
 * rejects a null activity, then assigns registerPresenter, loginPresenter and userInfoModel in
 * that order, each from a fresh get() call. The static inject methods each set one field, so a
 * caller can fill a single dependency. All fields are package-private, which is why this class
 * shares the activity's package.
 */
package com.normetix.quickngonline.business.user.view.ngonlinelogin;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.presenter.user.LoginPresenter;
import com.normetix.quickngonline.presenter.user.SetPasswordPresenter;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  /**
   * Supplies the SetPasswordPresenter that is assigned to registerPresenter.
   */
  private final Provider<SetPasswordPresenter> registerPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<UserInfoModel> userInfoModelProvider;

  /**
   * Only stores the three providers; no provider is called until an inject method runs.
   */
  public ResetPasswordActivity_MembersInjector(
      Provider<SetPasswordPresenter> registerPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<UserInfoModel> userInfoModelProvider) {  
    this.registerPresenterProvider = registerPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.userInfoModelProvider = userInfoModelProvider;
  }

  /**
   * Static factory that returns a new injector built from the same three providers.
   */
  public static MembersInjector<ResetPasswordActivity> create(
      Provider<SetPasswordPresenter> registerPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<UserInfoModel> userInfoModelProvider) {  
      return new ResetPasswordActivity_MembersInjector(registerPresenterProvider, loginPresenterProvider, userInfoModelProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {  
    // Fails before any provider is called, so a null activity never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may return a new or a shared object, depending on how the provider is bound; this
    // injector keeps none of them.
    instance.registerPresenter = registerPresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
    instance.userInfoModel = userInfoModelProvider.get();
  }

  /**
   * These helpers have no null check, so a null instance throws at the assignment instead of with
   * the message in injectMembers.
   */
  public static void injectRegisterPresenter(ResetPasswordActivity instance,
      Provider<SetPasswordPresenter> registerPresenterProvider) {  
    instance.registerPresenter = registerPresenterProvider.get();
  }

  public static void injectLoginPresenter(ResetPasswordActivity instance,
      Provider<LoginPresenter> loginPresenterProvider) {  
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectUserInfoModel(ResetPasswordActivity instance,
      Provider<UserInfoModel> userInfoModelProvider) {  
    instance.userInfoModel = userInfoModelProvider.get();
  }
}
