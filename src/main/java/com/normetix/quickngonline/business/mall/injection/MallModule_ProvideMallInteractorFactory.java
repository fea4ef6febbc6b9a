package com.normetix.quickngonline.business.mall.injection;

import c.b.b_2;
import c.b.d_2;

import com.normetix.quickngonline.api.MallApi;
import com.normetix.quickngonline.mall.service.MallService;

import e.a.a_2;

/**
 * Provider for MallService. It calls MallModule.provideMallInteractor with the MallApi current at
 * each get().
 */
public final class MallModule_ProvideMallInteractorFactory
    implements b_2<MallService> {
  private final MallModule module;

  private final a_2<MallApi> serviceProvider;

  public MallModule_ProvideMallInteractorFactory(
      MallModule module, a_2<MallApi> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MallService get() {
    MallService mallService = module.provideMallInteractor(serviceProvider.get());
    // The result is passed to d_2.a with the non-null message before it is returned.
    d_2.a(mallService, "Cannot return null from a non-@Nullable @Provides method");
    return mallService;
  }

  public static b_2<MallService> create(
      MallModule module, a_2<MallApi> serviceProvider) {
    return new MallModule_ProvideMallInteractorFactory(module, serviceProvider);
  }

  /** Proxies {@link MallModule#provideMallInteractor(MallApi)}. */
  public static MallService proxyProvideMallInteractor(MallModule instance, MallApi mallApi) {
    // Calls the module directly, without the provider and without the d_2.a step.
    return instance.provideMallInteractor(mallApi);
  }
}
