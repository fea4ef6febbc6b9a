/*
 * Fills the presenter and userInfoModel fields of a CourseExamPageActivity from two Dagger
 * providers. injectMembers sets both fields from fresh get calls and throws NullPointerException
 * for a null activity, while the static helpers set one field each. The activity uses presenter
 * and userInfoModel without checking them, so injection has to happen before onCreateView loads or
 * submits the exam.
 */
package com.normetix.quickngonline.business.course.view;

import dagger.MembersInjector;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.course.presenter.CourseExamPresenter;

import javax.inject.Provider;

public final class CourseExamPageActivity_MembersInjector
    implements MembersInjector<CourseExamPageActivity> {
  private final Provider<CourseExamPresenter> presenterProvider;

  private final Provider<UserInfoModel> userInfoModelProvider;

  public CourseExamPageActivity_MembersInjector(
      Provider<CourseExamPresenter> presenterProvider,
      Provider<UserInfoModel> userInfoModelProvider) {
    this.presenterProvider = presenterProvider;
    this.userInfoModelProvider = userInfoModelProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CourseExamPageActivity> create(
      Provider<CourseExamPresenter> presenterProvider,
      Provider<UserInfoModel> userInfoModelProvider) {
    return new CourseExamPageActivity_MembersInjector(presenterProvider, userInfoModelProvider);
  }

  @Override
  public void injectMembers(CourseExamPageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.userInfoModel = userInfoModelProvider.get();
  }

  public static void injectPresenter(
      CourseExamPageActivity instance, Provider<CourseExamPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserInfoModel(
      CourseExamPageActivity instance, Provider<UserInfoModel> userInfoModelProvider) {
    instance.userInfoModel = userInfoModelProvider.get();
  }
}
