/*
 * Sets the activity's presenter and userInfoModel fields from two Providers, calling get() on each
 * at injection time. create() builds an injector, and injectMembers fills both fields on a
 * non-null instance. The static injectPresenter and injectUserInfoModel each set one field. The
 * fields are package-private, so this class must share the activity's package.
 */
package com.normetix.quickngonline.business.course.view;

import dagger.MembersInjector;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.course.presenter.EvaluationVerificationCodePresenter;

import javax.inject.Provider;

public final class EvaluationVerificationCodeActivity_MembersInjector implements MembersInjector<EvaluationVerificationCodeActivity> {
  private final Provider<EvaluationVerificationCodePresenter> presenterProvider;

  private final Provider<UserInfoModel> userInfoModelProvider;

  public EvaluationVerificationCodeActivity_MembersInjector(
      Provider<EvaluationVerificationCodePresenter> presenterProvider, Provider<UserInfoModel> userInfoModelProvider) {
    this.presenterProvider = presenterProvider;
    this.userInfoModelProvider = userInfoModelProvider;
  }

  public static MembersInjector<EvaluationVerificationCodeActivity> create(
      Provider<EvaluationVerificationCodePresenter> presenterProvider, Provider<UserInfoModel> userInfoModelProvider) {
    return new EvaluationVerificationCodeActivity_MembersInjector(presenterProvider, userInfoModelProvider);
  }

  @Override
  public void injectMembers(EvaluationVerificationCodeActivity instance) {
    // A null target fails at once with NullPointerException, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether instances are shared depends on each provider's scope, since get() is called on
    // every injection.
    instance.presenter = presenterProvider.get();
    instance.userInfoModel = userInfoModelProvider.get();
  }

  public static void injectPresenter(EvaluationVerificationCodeActivity instance,
      Provider<EvaluationVerificationCodePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserInfoModel(EvaluationVerificationCodeActivity instance,
      Provider<UserInfoModel> userInfoModelProvider) {
    instance.userInfoModel = userInfoModelProvider.get();
  }
}
