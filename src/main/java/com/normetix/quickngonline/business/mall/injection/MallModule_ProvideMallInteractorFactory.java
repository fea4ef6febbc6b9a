package com.normetix.quickngonline.business.mall.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.api.MallApi;
import com.normetix.quickngonline.mall.service.MallService;

import javax.inject.Provider;

/**
 * Provider for MallService. It calls MallModule.provideMallInteractor with the MallApi current at
 * each get().
 */
public final class MallModule_ProvideMallInteractorFactory
    implements Factory<MallService> {
  private final MallModule module;

  private final Provider<MallApi> serviceProvider;

  public MallModule_ProvideMallInteractorFactory(
      MallModule module, Provider<MallApi> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MallService get() {
    MallService mallService = module.provideMallInteractor(serviceProvider.get());
    // The result is passed to Preconditions.checkNotNull with the non-null message before it is returned.
    Preconditions.checkNotNull(mallService, "Cannot return null from a non-@Nullable @Provides method");
    return mallService;
  }

  public static Factory<MallService> create(
      MallModule module, Provider<MallApi> serviceProvider) {
    return new MallModule_ProvideMallInteractorFactory(module, serviceProvider);
  }

  /** Proxies {@link MallModule#provideMallInteractor(MallApi)}. */
  public static MallService proxyProvideMallInteractor(MallModule instance, MallApi mallApi) {
    // Calls the module directly, without the provider and without the Preconditions.checkNotNull step.
    return instance.provideMallInteractor(mallApi);
  }
}
