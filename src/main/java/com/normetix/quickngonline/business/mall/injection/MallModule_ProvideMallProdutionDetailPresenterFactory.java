/*
 * Adapts MallModule's product detail presenter method to Dagger's Factory interface. It holds the
 * module and four providers, and on each get() it takes a value from every provider and asks the
 * module for a new presenter. DaggerMallComponent builds it through create() and passes it to the
 * product detail activity's members injector.
 */
package com.normetix.quickngonline.business.mall.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.presenter.MallProductDetailPresenter;
import com.normetix.quickngonline.mall.service.MallService;

import javax.inject.Provider;

/**
 * Caches nothing itself: every get() makes a new presenter, and any reuse of context, view or
 * service comes from the providers passed in.
 */
public final class MallModule_ProvideMallProdutionDetailPresenterFactory
    implements Factory<MallProductDetailPresenter> {
  private final MallModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<UserInfoModel> userInfoProvider;

  private final Provider<MallService> interactorProvider;

  /**
   * Only stores the providers without calling them, so no dependency is built until get() runs.
   * None of the arguments is checked for null here.
   */
  public MallModule_ProvideMallProdutionDetailPresenterFactory(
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
  public MallProductDetailPresenter get() {
    // Values are fetched in parameter order: context, view, user info, then service. Inside
    // DaggerMallComponent, a null user info from the app component throws at that step, before the
    // module method is reached.
    MallProductDetailPresenter presenter =
        module.provideMallProdutionDetailPresenter(
            contextProvider.get(),
            viewProvider.get(),
            userInfoProvider.get(),
            interactorProvider.get());
    // The presenter is passed to Preconditions.checkNotNull with the non-null message before it is returned.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<MallProductDetailPresenter> create(
      MallModule module,
      Provider<Context> contextProvider,
      Provider<BaseView> viewProvider,
      Provider<UserInfoModel> userInfoProvider,
      Provider<MallService> interactorProvider) {
    // Does the same as the constructor but returns the Factory interface type. DaggerMallComponent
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
    // Calls the module directly with ready values, without providers and without the Preconditions.checkNotNull step.
    return instance.provideMallProdutionDetailPresenter(context, view, userInfoModel, mallService);
  }
}
