/*
 * Builds a PhoneRechargePresenter for Dagger from a MallModule and four providers. On each get(),
 * every provider is asked for a value, the values go to providePhoneRechargePresenter, and a null
 * result throws. create is a static wrapper around the constructor.
 * proxyProvidePhoneRechargePresenter calls the module method with arguments the caller already
 * holds, with no provider lookup and no null check.
 */
package com.normetix.quickngonline.business.mall.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.presenter.PhoneRechargePresenter;
import com.normetix.quickngonline.mall.service.MallService;

import javax.inject.Provider;

public final class MallModule_ProvidePhoneRechargePresenterFactory implements Factory<PhoneRechargePresenter> {
  /**
   * Every presenter made by this factory comes from this one module object.
   */
  private final MallModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<UserInfoModel> userInfoProvider;

  private final Provider<MallService> interactorProvider;

  public MallModule_ProvidePhoneRechargePresenterFactory(
      MallModule module,
      Provider<Context> contextProvider,
      Provider<BaseView> viewProvider,
      Provider<UserInfoModel> userInfoProvider,
      Provider<MallService> interactorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.userInfoProvider = userInfoProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PhoneRechargePresenter get() {
    PhoneRechargePresenter provided =
        module.providePhoneRechargePresenter(
            contextProvider.get(),
            viewProvider.get(),
            userInfoProvider.get(),
            interactorProvider.get());
    // A null from the module becomes a NullPointerException here, so a successful return is never
    // null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Does the same as calling the constructor. The arguments are stored without checks, and no
   * provider is touched until get().
   */
  public static Factory<PhoneRechargePresenter> create(
      MallModule module,
      Provider<Context> contextProvider,
      Provider<BaseView> viewProvider,
      Provider<UserInfoModel> userInfoProvider,
      Provider<MallService> interactorProvider) {
    return new MallModule_ProvidePhoneRechargePresenterFactory(
        module, contextProvider, viewProvider, userInfoProvider, interactorProvider);
  }

  /** Proxies {@link MallModule#providePhoneRechargePresenter(Context, BaseView, UserInfoModel, MallService)}. */
  public static PhoneRechargePresenter proxyProvidePhoneRechargePresenter(
      MallModule instance,
      Context context,
      BaseView baseView,
      UserInfoModel userInfoModel,
      MallService mallService) {
    return instance.providePhoneRechargePresenter(context, baseView, userInfoModel, mallService);
  }
}
