/*
 * Assigns the activity's userInfoModel and presenter fields from two Dagger providers. The
 * constructor and create only keep the providers; injectMembers fills both fields in a single
 * call, while each static method fills one field from a provider it is passed.
 */
package com.normetix.quickngonline.business.course.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.course.presenter.MultiEvaluationListPresenter;

public final class MultiEvaluateActivity_MembersInjector
    implements MembersInjector<MultiEvaluateActivity> {
  private final Provider<UserInfoModel> userInfoModelProvider;

  private final Provider<MultiEvaluationListPresenter> presenterProvider;

  public MultiEvaluateActivity_MembersInjector(
      Provider<UserInfoModel> userInfoModelProvider,
      Provider<MultiEvaluationListPresenter> presenterProvider) {
    this.userInfoModelProvider = userInfoModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MultiEvaluateActivity> create(
      Provider<UserInfoModel> userInfoModelProvider,
      Provider<MultiEvaluationListPresenter> presenterProvider) {
    return new MultiEvaluateActivity_MembersInjector(userInfoModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MultiEvaluateActivity instance) {
    // A null activity fails here with a message before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether instances are shared depends on how the providers
    // are scoped.
    instance.userInfoModel = userInfoModelProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserInfoModel(
      MultiEvaluateActivity instance, Provider<UserInfoModel> userInfoModelProvider) {
    instance.userInfoModel = userInfoModelProvider.get();
  }

  public static void injectPresenter(
      MultiEvaluateActivity instance, Provider<MultiEvaluationListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
