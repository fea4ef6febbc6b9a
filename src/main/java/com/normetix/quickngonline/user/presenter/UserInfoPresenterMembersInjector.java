/*
 * Fills the two injected fields of UserInfoPresenter from their providers: the repository goes
 * into userRepository and the model into userInfo. create wraps the providers in a new injector.
 * injectMembers calls get() on each provider once per call and assigns the result directly to the
 * package-private field.
 */
package com.normetix.quickngonline.user.presenter;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.presenter.user.UserProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoPresenterMembersInjector implements MembersInjector<UserInfoPresenter> {
  private final Provider<UserProfilePresenter> userRepositoryProvider;

  private final Provider<UserInfoModel> userInfoModelProvider;

  public UserInfoPresenterMembersInjector(Provider<UserProfilePresenter> userRepositoryProvider,
      Provider<UserInfoModel> userInfoModelProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoModelProvider = userInfoModelProvider;
  }

  public static MembersInjector<UserInfoPresenter> create(Provider<UserProfilePresenter> userRepositoryProvider, Provider<UserInfoModel> userInfoModelProvider) {
    return new UserInfoPresenterMembersInjector(userRepositoryProvider, userInfoModelProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    // A null target fails with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
    instance.userInfo = userInfoModelProvider.get();
  }
}
