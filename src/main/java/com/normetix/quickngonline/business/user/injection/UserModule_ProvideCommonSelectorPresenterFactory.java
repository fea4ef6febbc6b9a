package com.normetix.quickngonline.business.user.injection;

import c.b.b_2;
import c.b.d_2;

import com.normetix.quickngonline.data.user.UserDataSource;
import com.normetix.quickngonline.presenter.user.AreaPresenter;

import e.a.a_2;

/**
 * Holds the module and the data source provider, not a presenter instance.
 */
public final class UserModule_ProvideCommonSelectorPresenterFactory
    implements b_2<AreaPresenter> {
  private final UserModule module;

  private final a_2<UserDataSource> interactorProvider;

  public UserModule_ProvideCommonSelectorPresenterFactory(
      UserModule module, a_2<UserDataSource> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Asks the module on every get, and the module constructs a new AreaPresenter each time, so no
   * instance is shared between injections. The message states that a null result is not accepted.
   */
  @Override
  public AreaPresenter get() {
    return d_2.a(
        module.provideCommonSelectorPresenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<AreaPresenter> create(
      UserModule module, a_2<UserDataSource> interactorProvider) {
    return new UserModule_ProvideCommonSelectorPresenterFactory(module, interactorProvider);
  }

  /** Proxies {@link UserModule#provideCommonSelectorPresenter(UserDataSource)}. */
  public static AreaPresenter proxyProvideCommonSelectorPresenter(
      UserModule instance, UserDataSource interactor) {
    return instance.provideCommonSelectorPresenter(interactor);
  }
}
