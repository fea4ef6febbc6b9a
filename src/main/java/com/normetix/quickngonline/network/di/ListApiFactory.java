/*
 * Supplies ListApi instances to Dagger. Every get() takes a fresh Retrofit from retrofitProvider
 * and passes it to ApiServiceModule.provideListApi. A null result is turned into a
 * NullPointerException, since that @Provides method is not @Nullable.
 */
package com.normetix.quickngonline.network.di;

import com.normetix.quickngonline.api.ListApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListApiFactory implements Factory<ListApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ListApiFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ListApi get() {
    ListApi provided = module.provideListApi(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ListApi> create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ListApiFactory(module, retrofitProvider);
  }
}
