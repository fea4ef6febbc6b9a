/*
 * Adapts CloudServiceModule.provideCloudServiceInteractor to a Provider: each get() pulls an
 * AccountApi from the wrapped provider and passes it to the module. It keeps no result itself;
 * DaggerCloudServiceComponent wraps it in DoubleCheck so the service is built once per component.
 */
package com.normetix.quickngonline.business.cloudservice.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.api.AccountApi;
import com.normetix.quickngonline.api.service.UserService;

import javax.inject.Provider;

public final class CloudServiceModule_ProvideCloudServiceInteractorFactory implements Factory<UserService> {
  private final CloudServiceModule module;

  private final Provider<AccountApi> serviceProvider;

  public CloudServiceModule_ProvideCloudServiceInteractorFactory(CloudServiceModule module,
      Provider<AccountApi> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  /**
   * The null check guards the non-nullable contract; the module method always returns a new
   * UserServiceImpl, so it does not fire here.
   */
  @Override
  public UserService get() {
    return Preconditions.checkNotNull(
        module.provideCloudServiceInteractor(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(CloudServiceModule module,
      Provider<AccountApi> serviceProvider) {
    return new CloudServiceModule_ProvideCloudServiceInteractorFactory(module, serviceProvider);
  }

  /** Proxies {@link CloudServiceModule#provideCloudServiceInteractor(AccountApi)}. */
  public static UserService proxyProvideCloudServiceInteractor(CloudServiceModule instance,
      AccountApi cloudServiceApi) {
    // Calls the module directly, skipping the null check that get() applies.
    return instance.provideCloudServiceInteractor(cloudServiceApi);
  }
}
