/*
 * Supplies the SubmitPresenter that VerificationCodeSender is injected with. Each get() fetches
 * the UserService and asks CloudServiceModule.provideVerificationCodePresenter for a new
 * presenter, caching nothing between calls.
 */
package com.normetix.quickngonline.business.cloudservice.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.api.service.UserService;
import com.normetix.quickngonline.cloudservice.presenter.SubmitPresenter;

import javax.inject.Provider;

public final class CloudServiceModule_ProvideVerificationCodePresenterFactory implements Factory<SubmitPresenter> {
  private final CloudServiceModule module;

  private final Provider<UserService> interactorProvider;

  public CloudServiceModule_ProvideVerificationCodePresenterFactory(CloudServiceModule module,
      Provider<UserService> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Requires a LoadCallback in the module; with any other callback type the module returns null
   * and this call throws NullPointerException carrying the message below.
   */
  @Override
  public SubmitPresenter get() {
    return Preconditions.checkNotNull(
        module.provideVerificationCodePresenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitPresenter> create(CloudServiceModule module,
      Provider<UserService> interactorProvider) {
    return new CloudServiceModule_ProvideVerificationCodePresenterFactory(module, interactorProvider);
  }

  /** Proxies {@link CloudServiceModule#provideVerificationCodePresenter(UserService)}. */
  public static SubmitPresenter proxyProvideVerificationCodePresenter(CloudServiceModule instance,
      UserService interactor) {
    // Unlike get(), passes a null result straight through when the callback is not a LoadCallback.
    return instance.provideVerificationCodePresenter(interactor);
  }
}
