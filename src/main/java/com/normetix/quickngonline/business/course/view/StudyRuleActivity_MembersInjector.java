/*
 * Dagger members injector for StudyRuleActivity. create wraps the two providers, injectMembers
 * pulls a value from each into userInfoModel and presenter, and each static inject method sets a
 * single field. The activity uses presenter in onCreateView, so injection has to happen before
 * that.
 */
package com.normetix.quickngonline.business.course.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.course.presenter.StudyRulePresenter;

public final class StudyRuleActivity_MembersInjector implements MembersInjector<StudyRuleActivity> {
  private final Provider<UserInfoModel> userInfoModelProvider;
  private final Provider<StudyRulePresenter> presenterProvider;

  public StudyRuleActivity_MembersInjector(Provider<UserInfoModel> userInfoModelProvider,
      Provider<StudyRulePresenter> presenterProvider) {
    this.userInfoModelProvider = userInfoModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudyRuleActivity> create(Provider<UserInfoModel> userInfoModelProvider,
      Provider<StudyRulePresenter> presenterProvider) {
    return new StudyRuleActivity_MembersInjector(userInfoModelProvider, presenterProvider);
  }

  public static void injectUserInfoModel(StudyRuleActivity instance, Provider<UserInfoModel> userInfoModelProvider) {
    instance.userInfoModel = userInfoModelProvider.get();
  }

  public static void injectPresenter(StudyRuleActivity instance, Provider<StudyRulePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(StudyRuleActivity instance) {
    // Rejects a null activity up front, before either provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userInfoModel = userInfoModelProvider.get();
    // presenter is the field onCreateView calls loadStudyRule on.
    instance.presenter = presenterProvider.get();
  }
}
