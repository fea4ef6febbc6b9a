/*
 * Fills a MultiEvaluateFragment's userInfoModel and presenter fields from the two providers
 * supplied at construction. injectMembers sets both fields in a single call. The static
 * injectUserInfoModel and injectPresenter methods each set one field from a provider passed per
 * call, without an injector instance. The fragment fields are assigned directly, so they must be
 * visible within this package.
 */
package com.normetix.quickngonline.business.course.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.course.presenter.MultiEvaluationPresenter;

public final class MultiEvaluateFragment_MembersInjector implements MembersInjector<MultiEvaluateFragment> {
  private final Provider<UserInfoModel> userInfoModelProvider;

  private final Provider<MultiEvaluationPresenter> presenterProvider;

  public MultiEvaluateFragment_MembersInjector(
      Provider<UserInfoModel> userInfoModelProvider,
      Provider<MultiEvaluationPresenter> presenterProvider) {
    this.userInfoModelProvider = userInfoModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MultiEvaluateFragment> create(
      Provider<UserInfoModel> userInfoModelProvider,
      Provider<MultiEvaluationPresenter> presenterProvider) {
    return new MultiEvaluateFragment_MembersInjector(userInfoModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MultiEvaluateFragment instance) {
    // A null fragment fails with NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again, so injecting the same fragment twice replaces both
    // fields with whatever get() returns at that time.
    instance.userInfoModel = userInfoModelProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * There is no null check on instance here, so a null fragment fails on the field assignment
   * rather than with the message above.
   */
  public static void injectUserInfoModel(
      MultiEvaluateFragment instance, Provider<UserInfoModel> userInfoModelProvider) {
    instance.userInfoModel = userInfoModelProvider.get();
  }

  public static void injectPresenter(
      MultiEvaluateFragment instance, Provider<MultiEvaluationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
