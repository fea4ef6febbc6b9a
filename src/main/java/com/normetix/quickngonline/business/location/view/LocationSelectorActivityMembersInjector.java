/*
 * Dagger members injector that assigns LocationSelectorActivity's package-private presenter field
 * from a Provider. Each injectMembers call asks the provider for a presenter, so whether instances
 * are shared depends on the provider's scope.
 */
package com.normetix.quickngonline.business.location.view;

import com.normetix.quickngonline.location.presenter.LocationPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocationSelectorActivityMembersInjector implements MembersInjector<LocationSelectorActivity> {
  private final Provider<LocationPresenter> presenterProvider;

  public LocationSelectorActivityMembersInjector(Provider<LocationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocationSelectorActivity> create(
      Provider<LocationPresenter> presenterProvider) {
    return new LocationSelectorActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocationSelectorActivity instance) {
    // A null target fails fast with a NullPointerException rather than failing inside the
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
