/*
 * Sets an NgClassListFragment's presenter field from a provider. injectMembers uses the provider
 * given at construction; the static injectPresenter uses one passed per call.
 */
package com.normetix.quickngonline.business.course.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.normetix.quickngonline.course.presenter.NgClassListPresenter;

public final class NgClassListFragment_MembersInjector implements MembersInjector<NgClassListFragment> {
  private final Provider<NgClassListPresenter> presenterProvider;

  public NgClassListFragment_MembersInjector(Provider<NgClassListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NgClassListFragment> create(
      Provider<NgClassListPresenter> presenterProvider) {
    return new NgClassListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NgClassListFragment instance) {
    // A null fragment fails with NullPointerException before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * There is no null check here, so a null instance fails on the field assignment instead.
   */
  public static void injectPresenter(
      NgClassListFragment instance, Provider<NgClassListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
