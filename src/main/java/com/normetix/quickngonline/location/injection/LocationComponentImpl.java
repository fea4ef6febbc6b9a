/*
 * Builds the provider chain that gives a LocationSelectorActivity its presenter. The view,
 * Retrofit, API client, repository and presenter providers are all wired once, in initialize.
 * Callers obtain a builder, set a LocationModule and an AppComponent, then call build; a missing
 * ApiServiceModule is replaced by a default instance. The API client and repository providers are
 * wrapped in DoubleCheck, so each component creates them at most once, while the presenter
 * provider builds a new presenter on each get. inject hands the activity to the members injector,
 * which pulls a presenter from this chain.
 */
package com.normetix.quickngonline.location.injection;

import com.normetix.quickngonline.api.ListApi;
import com.normetix.quickngonline.network.di.ApiServiceModule;
import com.normetix.quickngonline.network.di.ListApiFactory;
import com.normetix.quickngonline.basic.injection.AppComponent;
import com.normetix.quickngonline.basic.injection.BaseModule;
import com.normetix.quickngonline.business.location.view.LocationListView;
import com.normetix.quickngonline.business.location.view.LocationSelectorActivity;
import com.normetix.quickngonline.business.location.view.LocationSelectorActivityMembersInjector;
import com.normetix.quickngonline.location.presenter.LocationPresenter;
import com.normetix.quickngonline.location.repository.LocationRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class LocationComponentImpl implements LocationComponent {
  private Provider<LocationListView> locationViewProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ListApi> apiClientProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<LocationPresenter> locationPresenterProvider;

  private MembersInjector<LocationSelectorActivity> locationSelectorActivityMembersInjector;

  /**
   * Private so that instances come only from LocationComponentBuilder.build, which has already
   * checked the required modules.
   */
  private LocationComponentImpl(LocationComponentBuilder builder) {

    initialize(builder);
  }

  public static LocationComponentBuilder builder() {
    return new LocationComponentBuilder();
  }

  private void initialize(final LocationComponentBuilder builder) {
    // The view comes straight from the module; nothing is created here, so every get returns that
    // same stored view.
    this.locationViewProvider = LocationViewFactory.create(builder.locationModule);
    // Adapts AppComponent.getRetrofit into a provider that is read on every get; a null Retrofit
    // fails here rather than later inside the API factory.
    this.retrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            Retrofit provided = appComponent.getRetrofit();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // DoubleCheck keeps the first ListApi it builds, so every consumer of this provider shares one
    // client per component.
    this.apiClientProvider =
        DoubleCheck.provider(
            ListApiFactory.create(builder.networkModule, retrofitProvider));
    // Must be assigned after apiClientProvider, because the factory captures that field's current
    // value; it is cached the same way, matching the ActivityScope on the module method.
    this.locationRepositoryProvider =
        DoubleCheck.provider(
            LocationRepositoryFactory.create(builder.locationModule, apiClientProvider));
    // Not cached, so each get builds a fresh presenter around the single cached repository.
    this.locationPresenterProvider =
        LocationPresenterFactory.create(
            builder.locationModule, locationViewProvider, locationRepositoryProvider);
    // Must come last, because it captures locationPresenterProvider, which is only set on the line
    // above.
    this.locationSelectorActivityMembersInjector =
        LocationSelectorActivityMembersInjector.create(locationPresenterProvider);
  }

  @Override
  public void inject(LocationSelectorActivity activity) {
    locationSelectorActivityMembersInjector.injectMembers(activity);
  }

  public static final class LocationComponentBuilder {
    private LocationModule locationModule;

    private ApiServiceModule networkModule;

    private AppComponent appComponent;

    private LocationComponentBuilder() {
    }

    /**
     * The checks run only here: locationModule and appComponent are required and missing ones
     * throw IllegalStateException, while a missing networkModule is filled with a fresh default.
     */
    public LocationComponent build() {
      if (locationModule == null) {
        throw new IllegalStateException(LocationModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new ApiServiceModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LocationComponentImpl(this);
    }

    public LocationComponentBuilder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    @Deprecated
    public LocationComponentBuilder setBaseModule(BaseModule baseModule) {
      Preconditions.checkNotNull(baseModule);
      return this;
    }

    public LocationComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
