/*
 * Builds a LocationRepository on each get by taking a ListApi from its provider and handing it to
 * LocationModule.provideLocationRepository. A null result is rejected with a NullPointerException.
 * No caching happens here; the component wraps this factory in DoubleCheck to keep one repository
 * per component.
 */
package com.normetix.quickngonline.location.injection;

import com.normetix.quickngonline.api.ListApi;
import com.normetix.quickngonline.location.repository.LocationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationRepositoryFactory implements Factory<LocationRepository> {
  private final LocationModule locationModule;

  private final Provider<ListApi> apiClientProvider;

  public LocationRepositoryFactory(
      LocationModule locationModule,
      Provider<ListApi> apiClientProvider) {

    this.locationModule = locationModule;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LocationRepository get() {
    // apiClientProvider.get is called here rather than in the constructor, so the API client is
    // only requested when a repository is first needed.
    LocationRepository provided = locationModule.provideLocationRepository(apiClientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocationRepository> create(
      LocationModule locationModule,
      Provider<ListApi> apiClientProvider) {
    return new LocationRepositoryFactory(locationModule, apiClientProvider);
  }
}
