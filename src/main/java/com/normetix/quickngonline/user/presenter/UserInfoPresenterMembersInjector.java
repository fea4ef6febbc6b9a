package com.normetix.quickngonline.user.presenter;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.presenter.user.UserProfilePresenter;

/**
 * Fills userRepository and userInfo of UserInfoPresenter from their providers. The fields stay
 * package-visible and non-final so they can be set after construction.
 */
public final class UserInfoPresenterMembersInjector implements c.a_2<UserInfoPresenter> {
  private final e.a.a_2<UserProfilePresenter> userRepositoryProvider;

  private final e.a.a_2<UserInfoModel> userInfoModelProvider;

  public UserInfoPresenterMembersInjector(e.a.a_2<UserProfilePresenter> userRepositoryProvider,
      e.a.a_2<UserInfoModel> userInfoModelProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoModelProvider = userInfoModelProvider;
  }

  public static c.a_2<UserInfoPresenter> create(e.a.a_2<UserProfilePresenter> userRepositoryProvider, e.a.a_2<UserInfoModel> userInfoModelProvider) {
    return new UserInfoPresenterMembersInjector(userRepositoryProvider, userInfoModelProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    // A null target fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
    instance.userInfo = userInfoModelProvider.get();
  }
}
