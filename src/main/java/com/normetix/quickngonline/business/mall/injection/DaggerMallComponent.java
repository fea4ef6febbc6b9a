package com.normetix.quickngonline.business.mall.injection;

import android.content.Context;

import c.b.b_2;
import c.b.d_2;

import com.normetix.quickngonline.api.MallApi;
import com.normetix.quickngonline.network.di.ApiServiceModule;
import com.normetix.quickngonline.api.injection.ApiServiceModule_ProvideMallServiceFactory;
import com.normetix.quickngonline.basic.injection.AppComponent;
import com.normetix.quickngonline.basic.injection.BaseModule;
import com.normetix.quickngonline.basic.injection.BaseModule_ProvideBaseViewFactory;
import com.normetix.quickngonline.basic.injection.BaseModule_ProvideCurrentContextFactory;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.business.mall.view.MallProductionDetailActivity;
import com.normetix.quickngonline.business.mall.view.MallProductionDetailActivity_MembersInjector;
import com.normetix.quickngonline.business.mall.view.MallProdutionListActivity;
import com.normetix.quickngonline.business.mall.view.MallProdutionListActivity_MembersInjector;
import com.normetix.quickngonline.business.mall.view.PhoneRechargeActivity;
import com.normetix.quickngonline.business.mall.view.PhoneRechargeActivity_MembersInjector;
import com.normetix.quickngonline.business.mall.view.UserCreditDetailActivity;
import com.normetix.quickngonline.business.mall.view.UserCreditDetailActivity_MembersInjector;
import com.normetix.quickngonline.business.mall.view.UserCreditRankingActivity;
import com.normetix.quickngonline.business.mall.view.UserCreditRankingActivity_MembersInjector;
import com.normetix.quickngonline.presenter.MallProductDetailPresenter;
import com.normetix.quickngonline.presenter.MallProductListPresenter;
import com.normetix.quickngonline.presenter.PhoneRechargePresenter;
import com.normetix.quickngonline.presenter.UserCreditDetailPresenter;
import com.normetix.quickngonline.presenter.UserCreditRankingPresenter;
import com.normetix.quickngonline.mall.service.MallService;

import e.a.a_2;

import i.n;

/**
 * Component for the five mall activities. Builder.build requires a BaseModule and an AppComponent.
 * ApiServiceModule and MallModule default to new instances.
 */
public final class DaggerMallComponent implements MallComponent {
  private a_2<Context> provideCurrentContextProvider;

  private a_2<BaseView> provideBaseViewProvider;

  private a_2<UserInfoModel> getUserInfoProvider;

  private a_2<n> getRetrofitProvider;

  private a_2<MallApi> provideMallServiceProvider;

  private a_2<MallService> provideMallInteractorProvider;

  private a_2<UserCreditDetailPresenter> provideUserCreditDetailPresenterProvider;

  private c.a_2<UserCreditDetailActivity> userCreditDetailActivityMembersInjector;

  private a_2<UserCreditRankingPresenter> provideUserCreditRankingPresenterProvider;

  private c.a_2<UserCreditRankingActivity> userCreditRankingActivityMembersInjector;

  private a_2<MallProductListPresenter> provideMallProdutionListPresenterProvider;

  private c.a_2<MallProdutionListActivity> mallProdutionListActivityMembersInjector;

  private a_2<MallProductDetailPresenter> provideMallProdutionDetailPresenterProvider;

  private c.a_2<MallProductionDetailActivity>
      mallProductionDetailActivityMembersInjector;

  private a_2<PhoneRechargePresenter> providePhoneRechargePresenterProvider;

  private c.a_2<PhoneRechargeActivity> phoneRechargeActivityMembersInjector;

  /**
   * Only reached through Builder.build, after the required modules have been checked.
   */
  private DaggerMallComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each field is built from fields assigned above it. The sequence is
   * context, view, user info and Retrofit, then the mall API, then MallService, then presenters,
   * then injectors.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideCurrentContextProvider =
        c.b.a_2.a(BaseModule_ProvideCurrentContextFactory.create(builder.baseModule));

    this.provideBaseViewProvider =
        c.b.a_2.a(BaseModule_ProvideBaseViewFactory.create(builder.baseModule));

    // User info is fetched from appComponent on every get(), not stored once.
    this.getUserInfoProvider =
        new b_2<UserInfoModel>() {
          // Captures the builder's appComponent at this point. Changing the builder later does not
          // affect this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserInfoModel get() {
            UserInfoModel userInfo = appComponent.getUserInfo();
            d_2.a(userInfo, "Cannot return null from a non-@Nullable component method");
            return userInfo;
          }
        };

    // Retrofit also comes from the parent AppComponent on each get(), with the same non-null
    // message.
    this.getRetrofitProvider =
        new b_2<n>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public n get() {
            n retrofit = appComponent.getRetrofit();
            d_2.a(retrofit, "Cannot return null from a non-@Nullable component method");
            return retrofit;
          }
        };

    // The mall API is built from serviceModule and Retrofit. Like context, view and MallService,
    // it is wrapped with c.b.a_2.a.
    this.provideMallServiceProvider =
        c.b.a_2.a(ApiServiceModule_ProvideMallServiceFactory.create(builder.serviceModule, getRetrofitProvider));

    this.provideMallInteractorProvider =
        c.b.a_2.a(MallModule_ProvideMallInteractorFactory.create(builder.mallModule, provideMallServiceProvider));

    // The presenter providers are used without the c.b.a_2.a wrapper. Each get() calls MallModule
    // again, so every injection gets a new presenter.
    this.provideUserCreditDetailPresenterProvider =
        MallModule_ProvideUserCreditDetailPresenterFactory.create(
            builder.mallModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideMallInteractorProvider);
    // The detail, ranking and recharge injectors also receive user info. The list and product
    // detail injectors receive only their presenter.
    this.userCreditDetailActivityMembersInjector =
        UserCreditDetailActivity_MembersInjector.create(
            provideUserCreditDetailPresenterProvider, getUserInfoProvider);

    this.provideUserCreditRankingPresenterProvider =
        MallModule_ProvideUserCreditRankingPresenterFactory.create(
            builder.mallModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideMallInteractorProvider);
    this.userCreditRankingActivityMembersInjector =
        UserCreditRankingActivity_MembersInjector.create(
            provideUserCreditRankingPresenterProvider, getUserInfoProvider);

    this.provideMallProdutionListPresenterProvider =
        MallModule_ProvideMallProdutionListPresenterFactory.create(
            builder.mallModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideMallInteractorProvider);
    this.mallProdutionListActivityMembersInjector =
        MallProdutionListActivity_MembersInjector.create(
            provideMallProdutionListPresenterProvider);

    this.provideMallProdutionDetailPresenterProvider =
        MallModule_ProvideMallProdutionDetailPresenterFactory.create(
            builder.mallModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideMallInteractorProvider);
    this.mallProductionDetailActivityMembersInjector =
        MallProductionDetailActivity_MembersInjector.create(
            provideMallProdutionDetailPresenterProvider);

    this.providePhoneRechargePresenterProvider =
        MallModule_ProvidePhoneRechargePresenterFactory.create(
            builder.mallModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideMallInteractorProvider);
    this.phoneRechargeActivityMembersInjector =
        PhoneRechargeActivity_MembersInjector.create(
            providePhoneRechargePresenterProvider, getUserInfoProvider);
  }

  @Override
  public void inject(UserCreditDetailActivity activity) {
    userCreditDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserCreditRankingActivity activity) {
    userCreditRankingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MallProdutionListActivity activity) {
    mallProdutionListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MallProductionDetailActivity activity) {
    mallProductionDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PhoneRechargeActivity activity) {
    phoneRechargeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BaseModule baseModule;

    private ApiServiceModule serviceModule;

    private MallModule mallModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * baseModule and appComponent cannot be defaulted. BaseModule supplies the context and view,
     * and AppComponent supplies user info and Retrofit.
     */
    public MallComponent build() {
      if (baseModule == null) {
        throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        this.serviceModule = new ApiServiceModule();
      }
      if (mallModule == null) {
        this.mallModule = new MallModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMallComponent(this);
    }

    /**
     * Each setter passes its argument to d_2.a before storing it. Calling a setter again replaces
     * the earlier module.
     */
    public Builder baseModule(BaseModule baseModule) {
      d_2.a(baseModule);
      this.baseModule = baseModule;
      return this;
    }

    public Builder serviceModule(ApiServiceModule serviceModule) {
      d_2.a(serviceModule);
      this.serviceModule = serviceModule;
      return this;
    }

    public Builder mallModule(MallModule mallModule) {
      d_2.a(mallModule);
      this.mallModule = mallModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
