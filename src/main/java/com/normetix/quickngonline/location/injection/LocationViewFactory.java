/*
 * Exposes the view held by a LocationModule as a provider, returning that same stored view on
 * every get. A module constructed with a null view passes build unnoticed and only fails here,
 * with a NullPointerException on the first get.
 */
package com.normetix.quickngonline.location.injection;

import com.normetix.quickngonline.business.location.view.LocationListView;

import dagger.internal.Factory;

public final class LocationViewFactory implements Factory<LocationListView> {
  private final LocationModule locationModule;

  public LocationViewFactory(LocationModule locationModule) {
    this.locationModule = locationModule;
  }

  @Override
  public LocationListView get() {
    LocationListView provided = locationModule.getLocationView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocationListView> create(LocationModule locationModule) {
    return new LocationViewFactory(locationModule);
  }
}
