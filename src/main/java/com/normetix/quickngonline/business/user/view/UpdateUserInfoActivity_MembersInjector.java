/*
 * Dagger members injector that fills UpdateUserInfoActivity's userInfoModel and presenter fields
 * from two providers. injectMembers sets both fields and rejects a null activity, while the static
 * helpers each set one field from a provider passed in. Each assignment calls the provider's
 * get(), so the provider decides whether the activity receives a shared or a new instance.
 */
package com.normetix.quickngonline.business.user.view;

import dagger.MembersInjector;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.presenter.user.UpdateUserInfoPresenter;

import javax.inject.Provider;

public final class UpdateUserInfoActivity_MembersInjector implements MembersInjector<UpdateUserInfoActivity> {
  private final Provider<UserInfoModel> userInfoModelProvider;

  private final Provider<UpdateUserInfoPresenter> presenterProvider;

  public UpdateUserInfoActivity_MembersInjector(Provider<UserInfoModel> userInfoModelProvider,
      Provider<UpdateUserInfoPresenter> presenterProvider) {
    this.userInfoModelProvider = userInfoModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateUserInfoActivity> create(
      Provider<UserInfoModel> userInfoModelProvider,
      Provider<UpdateUserInfoPresenter> presenterProvider) {
    return new UpdateUserInfoActivity_MembersInjector(userInfoModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdateUserInfoActivity instance) {
    // Throws NullPointerException before assigning any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userInfoModel = userInfoModelProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserInfoModel(UpdateUserInfoActivity instance,
      Provider<UserInfoModel> userInfoModelProvider) {
    instance.userInfoModel = userInfoModelProvider.get();
  }

  public static void injectPresenter(UpdateUserInfoActivity instance,
      Provider<UpdateUserInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
