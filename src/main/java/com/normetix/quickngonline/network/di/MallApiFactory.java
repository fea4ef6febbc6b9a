/*
 * Supplies MallApi instances to Dagger. Every get() takes a Retrofit from retrofitProvider and
 * calls ApiServiceModule.provideMallApi with it. A null result raises a NullPointerException,
 * because the @Provides method is not @Nullable.
 */
package com.normetix.quickngonline.network.di;

import com.normetix.quickngonline.api.MallApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MallApiFactory implements Factory<MallApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MallApiFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MallApi get() {
    MallApi provided = module.provideMallApi(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MallApi> create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MallApiFactory(module, retrofitProvider);
  }
}
