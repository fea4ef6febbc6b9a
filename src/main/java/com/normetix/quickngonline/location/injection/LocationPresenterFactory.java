/*
 * Produces a LocationPresenter on each get by pulling the current view and repository from their
 * providers and passing them to LocationModule.provideLocationPresenter. Nothing is cached here,
 * so repeated gets yield separate presenters unless the caller wraps this factory. A null result
 * from the module is rejected with a NullPointerException. create is the static entry point the
 * component uses.
 */
package com.normetix.quickngonline.location.injection;

import com.normetix.quickngonline.business.location.view.LocationListView;
import com.normetix.quickngonline.location.presenter.LocationPresenter;
import com.normetix.quickngonline.location.repository.LocationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationPresenterFactory implements Factory<LocationPresenter> {
  private final LocationModule locationModule;

  private final Provider<LocationListView> locationViewProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public LocationPresenterFactory(
      LocationModule locationModule,
      Provider<LocationListView> locationViewProvider,
      Provider<LocationRepository> locationRepositoryProvider) {

    this.locationModule = locationModule;
    this.locationViewProvider = locationViewProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public LocationPresenter get() {
    // The view provider is asked before the repository provider, so a failing view lookup stops
    // before the repository provider is reached.
    LocationPresenter provided =
        locationModule.provideLocationPresenter(locationViewProvider.get(), locationRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocationPresenter> create(
      LocationModule locationModule,
      Provider<LocationListView> locationViewProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationPresenterFactory(
        locationModule, locationViewProvider, locationRepositoryProvider);
  }
}
