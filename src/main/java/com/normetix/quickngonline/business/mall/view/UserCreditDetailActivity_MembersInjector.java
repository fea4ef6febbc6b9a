/*
 * Fills the two injected fields of UserCreditDetailActivity, presenter and userInfoModel, from the
 * providers given at construction. injectMembers sets both at once and rejects a null instance;
 * the static helpers set one field each.
 */
package com.normetix.quickngonline.business.mall.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.presenter.UserCreditDetailPresenter;

public final class UserCreditDetailActivity_MembersInjector implements MembersInjector<UserCreditDetailActivity> {
  private final Provider<UserCreditDetailPresenter> presenterProvider;

  private final Provider<UserInfoModel> userInfoModelProvider;

  public UserCreditDetailActivity_MembersInjector(
      Provider<UserCreditDetailPresenter> presenterProvider,
      Provider<UserInfoModel> userInfoModelProvider) {
    this.presenterProvider = presenterProvider;
    this.userInfoModelProvider = userInfoModelProvider;
  }

  public static MembersInjector<UserCreditDetailActivity> create(
      Provider<UserCreditDetailPresenter> presenterProvider,
      Provider<UserInfoModel> userInfoModelProvider) {
    return new UserCreditDetailActivity_MembersInjector(presenterProvider, userInfoModelProvider);
  }

  @Override
  public void injectMembers(UserCreditDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field comes from its provider's get(), so whether the activity gets a shared or a new
    // object depends on how that provider is bound.
    instance.presenter = presenterProvider.get();
    instance.userInfoModel = userInfoModelProvider.get();
  }

  public static void injectPresenter(
      UserCreditDetailActivity instance,
      Provider<UserCreditDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserInfoModel(
      UserCreditDetailActivity instance,
      Provider<UserInfoModel> userInfoModelProvider) {
    instance.userInfoModel = userInfoModelProvider.get();
  }
}
