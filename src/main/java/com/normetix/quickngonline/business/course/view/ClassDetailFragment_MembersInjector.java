/*
 * Dagger members injector for ClassDetailFragment. It holds one provider per injected field. On
 * injection it takes a value from each provider and writes it straight into the fragment's
 * presenter and userInfoModel fields, so those fields must be reachable from this package.
 */
package com.normetix.quickngonline.business.course.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.course.presenter.ClassDetailPresenter;

public final class ClassDetailFragment_MembersInjector implements MembersInjector<ClassDetailFragment> {
  private final Provider<ClassDetailPresenter> presenterProvider;

  private final Provider<UserInfoModel> userInfoModelProvider;

  public ClassDetailFragment_MembersInjector(Provider<ClassDetailPresenter> presenterProvider,
      Provider<UserInfoModel> userInfoModelProvider) {
    this.presenterProvider = presenterProvider;
    this.userInfoModelProvider = userInfoModelProvider;
  }

  public static MembersInjector<ClassDetailFragment> create(
      Provider<ClassDetailPresenter> presenterProvider,
      Provider<UserInfoModel> userInfoModelProvider) {
    return new ClassDetailFragment_MembersInjector(presenterProvider, userInfoModelProvider);
  }

  @Override
  public void injectMembers(ClassDetailFragment instance) {
    // A null fragment fails fast with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.userInfoModel = userInfoModelProvider.get();
  }

  /**
   * The static helpers each set a single field and call get() on every use. Whether the same
   * instance comes back depends on the provider's scope.
   */
  public static void injectPresenter(ClassDetailFragment instance,
      Provider<ClassDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserInfoModel(ClassDetailFragment instance,
      Provider<UserInfoModel> userInfoModelProvider) {
    instance.userInfoModel = userInfoModelProvider.get();
  }
}
