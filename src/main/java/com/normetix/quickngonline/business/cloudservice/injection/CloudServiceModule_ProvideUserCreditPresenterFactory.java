/*
 * Feeds CreditEventPresenter instances to UserCreditEventPusher injection. Each get() asks the
 * module for a fresh presenter built from the shared UserService and the module's callback.
 */
package com.normetix.quickngonline.business.cloudservice.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.api.service.UserService;
import com.normetix.quickngonline.cloudservice.presenter.CreditEventPresenter;

import javax.inject.Provider;

public final class CloudServiceModule_ProvideUserCreditPresenterFactory implements Factory<CreditEventPresenter> {
  private final CloudServiceModule module;

  /**
   * Source of the UserService; the component passes its cached provider, so every presenter from
   * one component shares one service.
   */
  private final Provider<UserService> interacorProvider;

  public CloudServiceModule_ProvideUserCreditPresenterFactory(CloudServiceModule module,
      Provider<UserService> interacorProvider) {
    this.module = module;
    this.interacorProvider = interacorProvider;
  }

  /**
   * Succeeds only when the module's callback is a SimpleCallback; otherwise the module's null
   * turns into a NullPointerException here.
   */
  @Override
  public CreditEventPresenter get() {
    return Preconditions.checkNotNull(
        module.provideUserCreditPresenter(interacorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditEventPresenter> create(CloudServiceModule module,
      Provider<UserService> interacorProvider) {
    return new CloudServiceModule_ProvideUserCreditPresenterFactory(module, interacorProvider);
  }

  /** Proxies {@link CloudServiceModule#provideUserCreditPresenter(UserService)}. */
  public static CreditEventPresenter proxyProvideUserCreditPresenter(CloudServiceModule instance,
      UserService interactor) {
    // Returns the module's result unchecked, so it may be null.
    return instance.provideUserCreditPresenter(interactor);
  }
}
