/*
 * Implements AppComponent with providers built from an AppModule and a NetworkModule. The Builder
 * requires the AppModule and creates a default NetworkModule if none is given. initialize then
 * creates one DoubleCheck-cached provider per binding, so the Application, user info, OkHttpClient
 * and Retrofit are each created once per component, on first use. The OkHttpClient depends on the
 * Application provider, and Retrofit on both of those.
 */
package com.normetix.quickngonline.basic.injection;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.network.di.NetworkModule;
import com.normetix.quickngonline.network.di.OkHttpClientFactory;
import com.normetix.quickngonline.network.di.RetrofitFactory;
import com.normetix.quickngonline.basic.model.UserInfoModel;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<UserInfoModel> provideUserInfoProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. The OkHttp factory receives
   * provideApplicationProvider, and the Retrofit factory receives both earlier providers.
   * Reordering these steps would hand null providers to the later factories.
   */
  private void initialize(final Builder builder) {
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.provideUserInfoProvider =
        DoubleCheck.provider(AppModule_ProvideUserInfoFactory.create(builder.appModule));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(builder.retrofitModule, provideApplicationProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            RetrofitFactory.create(
                builder.retrofitModule, provideApplicationProvider, provideOkHttpClientProvider));
  }

  /**
   * No members of the Application are injected, so this does nothing.
   */
  @Override
  public void inject(Application application) {
    MembersInjectors.noOp().injectMembers(application);
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  /**
   * The first call runs the Retrofit factory, which pulls the OkHttpClient and the Application
   * through their providers; later calls return the cached instance.
   */
  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public UserInfoModel getUserInfo() {
    return provideUserInfoProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule retrofitModule;

    private Builder() {}

    /**
     * A missing AppModule is an error. A missing NetworkModule is replaced by a default instance,
     * which is why AppContext.init can set only appModule.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (retrofitModule == null) {
        this.retrofitModule = new NetworkModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument is rejected here by checkNotNull rather than later at build().
     */
    public Builder retrofitModule(NetworkModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
