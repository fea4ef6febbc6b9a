/*
 * Supplies OkHttpClient instances to Dagger. Each get() takes the Application from
 * applicationProvider and calls NetworkModule.provideOkHttpClient, so every call builds a new
 * client with new interceptors. A null result is rejected with a NullPointerException, since the
 * @Provides method is not marked @Nullable.
 */
package com.normetix.quickngonline.network.di;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient provided = module.provideOkHttpClient(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new OkHttpClientFactory(module, applicationProvider);
  }
}
