/*
 * Builds a MallProductListPresenter for Dagger. The factory holds one MallModule and four
 * providers. Each get() call pulls a value from every provider, passes them to the module's
 * provideMallProdutionListPresenter method and rejects a null result. create wraps the same five
 * inputs in a new factory. The static proxy calls the module method directly with arguments
 * already in hand, so it uses no providers and makes no null check.
 */
package com.normetix.quickngonline.business.mall.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.presenter.MallProductListPresenter;
import com.normetix.quickngonline.mall.service.MallService;

import javax.inject.Provider;

public final class MallModule_ProvideMallProdutionListPresenterFactory implements Factory<MallProductListPresenter> {
  /**
   * The same module instance serves every get() call, so every presenter built by this factory
   * comes from this one object.
   */
  private final MallModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<UserInfoModel> userInfoProvider;

  private final Provider<MallService> interactorProvider;

  public MallModule_ProvideMallProdutionListPresenterFactory(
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
  public MallProductListPresenter get() {
    MallProductListPresenter provided =
        module.provideMallProdutionListPresenter(
            contextProvider.get(),
            viewProvider.get(),
            userInfoProvider.get(),
            interactorProvider.get());
    // Throws a NullPointerException with this message if the module returns null, so get() never
    // hands back a null presenter.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Does the same as the constructor. It checks no argument and calls no provider until get()
   * runs.
   */
  public static Factory<MallProductListPresenter> create(
      MallModule module,
      Provider<Context> contextProvider,
      Provider<BaseView> viewProvider,
      Provider<UserInfoModel> userInfoProvider,
      Provider<MallService> interactorProvider) {
    return new MallModule_ProvideMallProdutionListPresenterFactory(
        module, contextProvider, viewProvider, userInfoProvider, interactorProvider);
  }

  /** Proxies {@link MallModule#provideMallProdutionListPresenter(Context, BaseView, UserInfoModel, MallService)}. */
  public static MallProductListPresenter proxyProvideMallProdutionListPresenter(
      MallModule instance,
      Context context,
      BaseView baseView,
      UserInfoModel userInfoModel,
      MallService mallService) {
    return instance.provideMallProdutionListPresenter(context, baseView, userInfoModel, mallService);
  }
}
