/*
 * Supplies Retrofit instances to Dagger. Each get() pulls the Application and an OkHttpClient from
 * their providers and passes both to NetworkModule.provideRetrofit. Whether the client is shared
 * therefore depends on okHttpClientProvider; with OkHttpClientFactory every call gets a new one. A
 * null result becomes a NullPointerException, since the @Provides method is not @Nullable.
 */
package com.normetix.quickngonline.network.di;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(NetworkModule module, Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    Retrofit provided = module.provideRetrofit(applicationProvider.get(), okHttpClientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(NetworkModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, applicationProvider, okHttpClientProvider);
  }
}
