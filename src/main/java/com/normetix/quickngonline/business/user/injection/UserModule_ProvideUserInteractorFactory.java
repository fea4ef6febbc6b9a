/*
 * Turns a UserApi into the UserDataSource that the presenter factories take as their interactor,
 * by calling UserModule.provideUserInteractor with the stored UserApi provider's value on every
 * get.
 */
package com.normetix.quickngonline.business.user.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.api.UserApi;
import com.normetix.quickngonline.data.user.UserDataSource;

import javax.inject.Provider;

public final class UserModule_ProvideUserInteractorFactory implements Factory<UserDataSource> {
  private final UserModule module;

  private final Provider<UserApi> serviceProvider;

  public UserModule_ProvideUserInteractorFactory(UserModule module,
      Provider<UserApi> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserDataSource get() {
    UserDataSource provided = module.provideUserInteractor(serviceProvider.get());
    // A null data source throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDataSource> create(UserModule module,
      Provider<UserApi> serviceProvider) {
    return new UserModule_ProvideUserInteractorFactory(module, serviceProvider);
  }

  /**
   * Direct module call, with no provider lookup and no null check.
   */
  public static UserDataSource proxyProvideUserInteractor(UserModule instance, UserApi service) {
    return instance.provideUserInteractor(service);
  }
}
