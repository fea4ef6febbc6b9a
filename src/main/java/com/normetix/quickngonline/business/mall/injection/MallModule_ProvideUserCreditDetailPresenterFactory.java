/*
 * Builds a UserCreditDetailPresenter for Dagger. The factory keeps a MallModule and providers for
 * context, view, user info and mall service. get() resolves all four, passes them to
 * provideUserCreditDetailPresenter and throws on a null result. create returns a new factory over
 * the same inputs. The static proxy skips the providers and the null check and forwards ready
 * arguments straight to the module.
 */
package com.normetix.quickngonline.business.mall.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.presenter.UserCreditDetailPresenter;
import com.normetix.quickngonline.mall.service.MallService;

import javax.inject.Provider;

public final class MallModule_ProvideUserCreditDetailPresenterFactory implements Factory<UserCreditDetailPresenter> {
  /**
   * This single module instance handles every get() call on this factory.
   */
  private final MallModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<UserInfoModel> userInfoProvider;

  private final Provider<MallService> interactorProvider;

  public MallModule_ProvideUserCreditDetailPresenterFactory(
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
  public UserCreditDetailPresenter get() {
    UserCreditDetailPresenter provided =
        module.provideUserCreditDetailPresenter(
            contextProvider.get(),
            viewProvider.get(),
            userInfoProvider.get(),
            interactorProvider.get());
    // Turns a null from the module into a NullPointerException with this message, so callers of
    // get() never see null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Just forwards to the constructor. No argument is checked and no provider is called at this
   * point.
   */
  public static Factory<UserCreditDetailPresenter> create(
      MallModule module,
      Provider<Context> contextProvider,
      Provider<BaseView> viewProvider,
      Provider<UserInfoModel> userInfoProvider,
      Provider<MallService> interactorProvider) {
    return new MallModule_ProvideUserCreditDetailPresenterFactory(
        module, contextProvider, viewProvider, userInfoProvider, interactorProvider);
  }

  /** Proxies {@link MallModule#provideUserCreditDetailPresenter(Context, BaseView, UserInfoModel, MallService)}. */
  public static UserCreditDetailPresenter proxyProvideUserCreditDetailPresenter(
      MallModule instance,
      Context context,
      BaseView baseView,
      UserInfoModel userInfoModel,
      MallService mallService) {
    return instance.provideUserCreditDetailPresenter(context, baseView, userInfoModel, mallService);
  }
}
