/*
 * Holds the view passed in at construction and supplies the location bindings: the view itself, a
 * repository built on a ListApi, and a presenter that combines view and repository. The factories
 * in this package call these methods; the view is stored as given, so a null view only surfaces
 * when LocationViewFactory.get checks it.
 */
package com.normetix.quickngonline.location.injection;

import com.normetix.quickngonline.api.ListApi;
import com.normetix.quickngonline.basic.injection.ActivityScope;
import com.normetix.quickngonline.business.location.view.LocationListView;
import com.normetix.quickngonline.location.presenter.LocationPresenter;
import com.normetix.quickngonline.location.repository.LocationRepository;
import com.normetix.quickngonline.location.repository.LocationRepositoryImpl;

public class LocationModule {
  private LocationListView locationView;

  public LocationModule(LocationListView locationView) {
    this.locationView = locationView;
  }

  LocationListView getLocationView () {
    return locationView;
  }

  @ActivityScope
  LocationRepository provideLocationRepository(ListApi apiClient) {
    return new LocationRepositoryImpl(apiClient);
  }

  /**
   * The arguments are passed to the constructor in the opposite order, repository first.
   */
  LocationPresenter provideLocationPresenter (LocationListView locationView, LocationRepository locationRepository) {
    return new LocationPresenter(locationRepository,locationView);
  }
}
