/*
 * Fills a ClassEntryRouter's presenter and userInfo fields from two providers; those fields are
 * package-private, so this injector must share the router's package. Each injectMembers call asks
 * both providers again, so whether the router gets shared or fresh objects depends on the
 * providers.
 */
package com.normetix.quickngonline.course.router;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.course.presenter.ClassroomListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassEntryRouterMembersInjector implements MembersInjector<ClassEntryRouter> {
  private final Provider<ClassroomListPresenter> presenterProvider;

  private final Provider<UserInfoModel> userInfoProvider;

  public ClassEntryRouterMembersInjector(
      Provider<ClassroomListPresenter> presenterProvider, Provider<UserInfoModel> userInfoProvider) {
    this.presenterProvider = presenterProvider;
    this.userInfoProvider = userInfoProvider;
  }

  public static MembersInjector<ClassEntryRouter> create(
      Provider<ClassroomListPresenter> presenterProvider, Provider<UserInfoModel> userInfoProvider) {
    return new ClassEntryRouterMembersInjector(presenterProvider, userInfoProvider);
  }

  @Override
  public void injectMembers(ClassEntryRouter instance) {
    // A null target fails at once with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.userInfo = userInfoProvider.get();
  }
}
