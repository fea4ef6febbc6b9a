package com.normetix.quickngonline.business.mall.injection;

import android.content.Context;

import c.b.b_2;
import c.b.d_2;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.presenter.MallProductDetailPresenter;
import com.normetix.quickngonline.mall.service.MallService;

import e.a.a_2;

/**
 * Builds a new MallProductDetailPresenter on every get() from four input providers.
 */
public final class MallModule_ProvideMallProdutionDetailPresenterFactory
    implements b_2<MallProductDetailPresenter> {
  private final MallModule module;

  private final a_2<Context> contextProvider;

  private final a_2<BaseView> viewProvider;

  private final a_2<UserInfoModel> userInfoProvider;

  private final a_2<MallService> interactorProvider;

  public MallModule_ProvideMallProdutionDetailPresenterFactory(
      MallModule module,
      a_2<Context> contextProvider,
      a_2<BaseView> viewProvider,
      a_2<UserInfoModel> userInfoProvider,
      a_2<MallService> interactorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.userInfoProvider = userInfoProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MallProductDetailPresenter get() {
    // All four providers are read on each call, in the order of the MallModule parameters:
    // context, view, user info, service.
    MallProductDetailPresenter presenter =
        module.provideMallProdutionDetailPresenter(
            contextProvider.get(),
            viewProvider.get(),
            userInfoProvider.get(),
            interactorProvider.get());
    // The presenter is passed to d_2.a with the non-null message before it is returned.
    d_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static b_2<MallProductDetailPresenter> create(
      MallModule module,
      a_2<Context> contextProvider,
      a_2<BaseView> viewProvider,
      a_2<UserInfoModel> userInfoProvider,
      a_2<MallService> interactorProvider) {
    // Does the same as the constructor but returns the b_2 interface type. DaggerMallComponent
    // uses this path.
    return new MallModule_ProvideMallProdutionDetailPresenterFactory(
        module, contextProvider, viewProvider, userInfoProvider, interactorProvider);
  }

  /** Proxies {@link MallModule#provideMallProdutionDetailPresenter(Context, BaseView, UserInfoModel, MallService)}. */
  public static MallProductDetailPresenter proxyProvideMallProdutionDetailPresenter(
      MallModule instance,
      Context context,
      BaseView view,
      UserInfoModel userInfoModel,
      MallService mallService) {
    // Calls the module directly with ready values, without providers and without the d_2.a step.
    return instance.provideMallProdutionDetailPresenter(context, view, userInfoModel, mallService);
  }
}
