/*
 * Dagger members injector for UserCreditRankingActivity. It keeps one provider for the presenter
 * and one for the user info model. injectMembers takes a value from each provider and writes it
 * straight into the activity's presenter and userInfoModel fields.
 */
package com.normetix.quickngonline.business.mall.view;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.presenter.UserCreditRankingPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserCreditRankingActivity_MembersInjector implements MembersInjector<UserCreditRankingActivity> {
  private final Provider<UserCreditRankingPresenter> presenterProvider;

  private final Provider<UserInfoModel> userInfoModelProvider;

  public UserCreditRankingActivity_MembersInjector(Provider<UserCreditRankingPresenter> presenterProvider, Provider<UserInfoModel> userInfoModelProvider) {  
    this.presenterProvider = presenterProvider;
    this.userInfoModelProvider = userInfoModelProvider;
  }

  public static MembersInjector<UserCreditRankingActivity> create(Provider<UserCreditRankingPresenter> presenterProvider, Provider<UserInfoModel> userInfoModelProvider) {  
      return new UserCreditRankingActivity_MembersInjector(presenterProvider, userInfoModelProvider);
  }

  @Override
  public void injectMembers(UserCreditRankingActivity instance) {  
    // A null instance throws before either provider is called, so no field is set and no provider
    // value is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
      instance.userInfoModel = userInfoModelProvider.get();
    }
  }

  /**
   * Each static helper sets only its one field. Unlike injectMembers, it does no null check, so a
   * null instance fails with the NullPointerException from the field write.
   */
  public static void injectPresenter(UserCreditRankingActivity instance, Provider<UserCreditRankingPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserInfoModel(UserCreditRankingActivity instance, Provider<UserInfoModel> userInfoModelProvider) {  
    instance.userInfoModel = userInfoModelProvider.get();
  }
}
