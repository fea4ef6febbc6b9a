/*
 * Dagger members injector for LoginWithUserIdActivity. It keeps one Provider per injected field,
 * and injectMembers calls get() on each one and assigns the result to the activity's
 * package-private fields. The static inject methods set a single field from its provider. This
 * lets a caller fill just one dependency.
 */
package com.normetix.quickngonline.business.user.view.ngonlinelogin;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.presenter.user.LoginPresenter;

public final class LoginWithUserIdActivity_MembersInjector implements MembersInjector<LoginWithUserIdActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<UserInfoModel> globalUserInfoProvider;

  /**
   * Stores the providers only; nothing is fetched until an inject call is made.
   */
  public LoginWithUserIdActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider, Provider<UserInfoModel> globalUserInfoProvider) {  
    this.loginPresenterProvider = loginPresenterProvider;
    this.globalUserInfoProvider = globalUserInfoProvider;
  }

  public static MembersInjector<LoginWithUserIdActivity> create(Provider<LoginPresenter> loginPresenterProvider, Provider<UserInfoModel> globalUserInfoProvider) {  
      return new LoginWithUserIdActivity_MembersInjector(loginPresenterProvider, globalUserInfoProvider);
  }

  @Override
  public void injectMembers(LoginWithUserIdActivity instance) {  
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() each time injection runs, so whether the activity receives a new or a shared
    // object depends on the provider's binding. This class caches nothing.
    instance.loginPresenter = loginPresenterProvider.get();
    instance.globalUserInfo = globalUserInfoProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers have no null check, so a null instance fails at the field
   * assignment.
   */
  public static void injectLoginPresenter(LoginWithUserIdActivity instance, Provider<LoginPresenter> loginPresenterProvider) {  
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectGlobalUserInfo(LoginWithUserIdActivity instance, Provider<UserInfoModel> globalUserInfoProvider) {  
    instance.globalUserInfo = globalUserInfoProvider.get();
  }
}
