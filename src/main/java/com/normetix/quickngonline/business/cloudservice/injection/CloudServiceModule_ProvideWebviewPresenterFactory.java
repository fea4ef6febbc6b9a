/*
 * Builds TicketPresenter instances for the web view fragments from the shared UserService and the
 * module's callback. The component hands this one factory to both fragment injectors, and since
 * get() asks the module each time, every injection receives its own presenter.
 */
package com.normetix.quickngonline.business.cloudservice.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.api.service.UserService;
import com.normetix.quickngonline.cloudservice.presenter.TicketPresenter;

import javax.inject.Provider;

public final class CloudServiceModule_ProvideWebviewPresenterFactory implements Factory<TicketPresenter> {
  private final CloudServiceModule module;

  private final Provider<UserService> interactorProvider;

  public CloudServiceModule_ProvideWebviewPresenterFactory(CloudServiceModule module,
      Provider<UserService> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TicketPresenter get() {
    // Throws NullPointerException when the module's callback is not a WebViewView, because the
    // module then returns null.
    return Preconditions.checkNotNull(
        module.provideWebviewPresenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketPresenter> create(CloudServiceModule module,
      Provider<UserService> interactorProvider) {
    return new CloudServiceModule_ProvideWebviewPresenterFactory(module, interactorProvider);
  }

  /** Proxies {@link CloudServiceModule#provideWebviewPresenter(UserService)}. */
  public static TicketPresenter proxyProvideWebviewPresenter(CloudServiceModule instance,
      UserService interactor) {
    // Skips the null check, so it may return null.
    return instance.provideWebviewPresenter(interactor);
  }
}
