/*
 * Supplies AccountApi instances to Dagger. Each get() takes the current Retrofit from
 * retrofitProvider and passes it to ApiServiceModule.provideAccountApi, so this class keeps no
 * instance itself. A null result becomes a NullPointerException, because the @Provides method is
 * not marked @Nullable and injection sites expect a value.
 */
package com.normetix.quickngonline.network.di;

import com.normetix.quickngonline.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountApiFactory implements Factory<AccountApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountApiFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    AccountApi provided = module.provideAccountApi(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AccountApi> create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AccountApiFactory(module, retrofitProvider);
  }
}
