/*
 * Builds a ServiceMessagePresenter on every get() by fetching the shared UserService and passing
 * it to CloudServiceModule.provideServiceMessagePresenter. Nothing is cached here, so each
 * injection receives a new presenter bound to the module's callback.
 */
package com.normetix.quickngonline.business.cloudservice.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.api.service.UserService;
import com.normetix.quickngonline.cloudservice.presenter.ServiceMessagePresenter;

import javax.inject.Provider;

public final class CloudServiceModule_ProvideServiceMessagePresenterFactory implements Factory<ServiceMessagePresenter> {
  private final CloudServiceModule module;

  private final Provider<UserService> interactorProvider;

  public CloudServiceModule_ProvideServiceMessagePresenterFactory(CloudServiceModule module,
      Provider<UserService> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * If the module's callback is not a ServiceMessageCallback the module returns null and this
   * throws NullPointerException with the message below, so injecting a ServiceMessageManager
   * fails.
   */
  @Override
  public ServiceMessagePresenter get() {
    return Preconditions.checkNotNull(
        module.provideServiceMessagePresenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceMessagePresenter> create(CloudServiceModule module,
      Provider<UserService> interactorProvider) {
    return new CloudServiceModule_ProvideServiceMessagePresenterFactory(module, interactorProvider);
  }

  /** Proxies {@link CloudServiceModule#provideServiceMessagePresenter(UserService)}. */
  public static ServiceMessagePresenter proxyProvideServiceMessagePresenter(
      CloudServiceModule instance, UserService interactor) {
    // Without the null check, an unmatched callback makes this return null to the caller.
    return instance.provideServiceMessagePresenter(interactor);
  }
}
