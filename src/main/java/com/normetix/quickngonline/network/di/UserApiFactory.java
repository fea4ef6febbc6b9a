/*
 * Supplies UserApi instances to Dagger. Every get() takes a Retrofit from retrofitProvider and
 * hands it to ApiServiceModule.provideUserApi. A null result is turned into a
 * NullPointerException, because that @Provides method is not @Nullable.
 */
package com.normetix.quickngonline.network.di;

import com.normetix.quickngonline.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserApiFactory implements Factory<UserApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserApiFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    UserApi provided = module.provideUserApi(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserApi> create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserApiFactory(module, retrofitProvider);
  }
}
