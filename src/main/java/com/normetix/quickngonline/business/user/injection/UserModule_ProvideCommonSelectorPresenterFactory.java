/*
 * Adapts UserModule.provideCommonSelectorPresenter to Dagger's Factory interface, so
 * DaggerUserComponent can pass it as the AreaPresenter provider for the AddressPickerPresenter
 * injector.
 */
package com.normetix.quickngonline.business.user.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.data.user.UserDataSource;
import com.normetix.quickngonline.presenter.user.AreaPresenter;

import javax.inject.Provider;

public final class UserModule_ProvideCommonSelectorPresenterFactory
    implements Factory<AreaPresenter> {
  private final UserModule module;

  private final Provider<UserDataSource> interactorProvider;

  public UserModule_ProvideCommonSelectorPresenterFactory(
      UserModule module, Provider<UserDataSource> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call reads the data source from its provider, which the component memoizes, so the same
   * repository is used each time. The module method runs anew on every call, and a null result
   * throws NullPointerException.
   */
  @Override
  public AreaPresenter get() {
    return Preconditions.checkNotNull(
        module.provideCommonSelectorPresenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps its arguments; nothing is created or cached until get() is called.
   */
  public static Factory<AreaPresenter> create(
      UserModule module, Provider<UserDataSource> interactorProvider) {
    return new UserModule_ProvideCommonSelectorPresenterFactory(module, interactorProvider);
  }

  /** Proxies {@link UserModule#provideCommonSelectorPresenter(UserDataSource)}. */
  public static AreaPresenter proxyProvideCommonSelectorPresenter(
      UserModule instance, UserDataSource interactor) {
    return instance.provideCommonSelectorPresenter(interactor);
  }
}
