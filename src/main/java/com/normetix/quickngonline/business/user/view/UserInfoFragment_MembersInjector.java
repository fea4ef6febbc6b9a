/*
 * Fills UserInfoFragment's package-private userInfoModel and presenter fields for Dagger:
 * injectMembers takes one instance from each provider and assigns both fields. The static inject
 * methods set a single field each from the given provider, and create only wraps the two providers
 * in a new injector.
 */
package com.normetix.quickngonline.business.user.view;

import dagger.MembersInjector;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.presenter.user.UserInfoPresenter;

import javax.inject.Provider;

public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
  private final Provider<UserInfoModel> userInfoModelProvider;

  private final Provider<UserInfoPresenter> presenterProvider;

  public UserInfoFragment_MembersInjector(Provider<UserInfoModel> userInfoModelProvider,
      Provider<UserInfoPresenter> presenterProvider) {
    this.userInfoModelProvider = userInfoModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserInfoFragment> create(
      Provider<UserInfoModel> userInfoModelProvider,
      Provider<UserInfoPresenter> presenterProvider) {
    return new UserInfoFragment_MembersInjector(userInfoModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    // A null fragment is rejected with a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userInfoModel = userInfoModelProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(UserInfoFragment instance,
      Provider<UserInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserInfoModel(UserInfoFragment instance,
      Provider<UserInfoModel> userInfoModelProvider) {
    instance.userInfoModel = userInfoModelProvider.get();
  }
}
