/*
 * Fills two package-private fields of the recharge activity, presenter and userInfoModel, each
 * from its own Provider. injectMembers rejects a null instance, then calls get() on each provider
 * once, presenter first. The activity reads userInfoModel and then presenter inside onCreateView,
 * so this injection must finish before that method runs or it fails with a NullPointerException.
 * The two static inject methods each set one field without the null check, and create only wraps
 * both providers in a new injector.
 */
package com.normetix.quickngonline.business.mall.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.presenter.PhoneRechargePresenter;

public final class PhoneRechargeActivity_MembersInjector
    implements MembersInjector<PhoneRechargeActivity> {
  private final Provider<PhoneRechargePresenter> presenterProvider;

  private final Provider<UserInfoModel> userInfoModelProvider;

  public PhoneRechargeActivity_MembersInjector(
      Provider<PhoneRechargePresenter> presenterProvider,
      Provider<UserInfoModel> userInfoModelProvider) {
    this.presenterProvider = presenterProvider;
    this.userInfoModelProvider = userInfoModelProvider;
  }

  public static MembersInjector<PhoneRechargeActivity> create(
      Provider<PhoneRechargePresenter> presenterProvider,
      Provider<UserInfoModel> userInfoModelProvider) {
    return new PhoneRechargeActivity_MembersInjector(presenterProvider, userInfoModelProvider);
  }

  @Override
  public void injectMembers(PhoneRechargeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // Needed before onCreateView because getUserLoginPhone reads the login phone from this model.
    instance.userInfoModel = userInfoModelProvider.get();
  }

  public static void injectPresenter(
      PhoneRechargeActivity instance, Provider<PhoneRechargePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserInfoModel(
      PhoneRechargeActivity instance, Provider<UserInfoModel> userInfoModelProvider) {
    instance.userInfoModel = userInfoModelProvider.get();
  }
}
