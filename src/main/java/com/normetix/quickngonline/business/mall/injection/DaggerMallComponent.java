/*
 * Wires the dependencies of five mall activities. The Builder collects the modules and the
 * app-level component. initialize() then chains providers: Retrofit from the app component yields
 * the mall API, the mall API yields a MallService, and that service, together with context, view
 * and user info, feeds five presenter factories. Each inject call passes one activity to its
 * members injector, which sets a presenter and, for three of the activities, the user info.
 */
package com.normetix.quickngonline.business.mall.injection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.api.MallApi;
import com.normetix.quickngonline.network.di.ApiServiceModule;
import com.normetix.quickngonline.network.di.MallApiFactory;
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

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerMallComponent implements MallComponent {
  /**
   * Cached per component instance, so every presenter made by this component gets the same Context
   * and the same BaseView from baseModule.
   */
  private Provider<Context> provideCurrentContextProvider;

  private Provider<BaseView> provideBaseViewProvider;

  /**
   * Asks the app component again on every get() and is not cached, so a changed user info object
   * is picked up by later injections.
   */
  private Provider<UserInfoModel> getUserInfoProvider;

  /**
   * Uses the same uncached delegation as user info, for the Retrofit instance that the mall API is
   * built from.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<MallApi> provideMallServiceProvider;

  /**
   * One MallService per component, always wrapping the same cached mall API.
   */
  private Provider<MallService> provideMallInteractorProvider;

  /**
   * Presenter providers and members injectors come in pairs, one pair for each activity that can
   * be injected.
   */
  private Provider<UserCreditDetailPresenter> provideUserCreditDetailPresenterProvider;

  private MembersInjector<UserCreditDetailActivity> userCreditDetailActivityMembersInjector;

  private Provider<UserCreditRankingPresenter> provideUserCreditRankingPresenterProvider;

  private MembersInjector<UserCreditRankingActivity> userCreditRankingActivityMembersInjector;

  private Provider<MallProductListPresenter> provideMallProdutionListPresenterProvider;

  private MembersInjector<MallProdutionListActivity> mallProdutionListActivityMembersInjector;

  private Provider<MallProductDetailPresenter> provideMallProdutionDetailPresenterProvider;

  private MembersInjector<MallProductionDetailActivity>
      mallProductionDetailActivityMembersInjector;

  private Provider<PhoneRechargePresenter> providePhoneRechargePresenterProvider;

  private MembersInjector<PhoneRechargeActivity> phoneRechargeActivityMembersInjector;

  /**
   * All provider wiring happens once here; by this point build() has already checked or defaulted
   * every module.
   */
  private DaggerMallComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Set baseModule and appComponent, optionally serviceModule and mallModule, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideCurrentContextProvider =
        DoubleCheck.provider(BaseModule_ProvideCurrentContextFactory.create(builder.baseModule));

    this.provideBaseViewProvider =
        DoubleCheck.provider(BaseModule_ProvideBaseViewFactory.create(builder.baseModule));

    this.getUserInfoProvider =
        new Factory<UserInfoModel>() {
          // The app component is read from the builder when initialize runs, so later builder
          // changes do not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserInfoModel get() {
            UserInfoModel userInfo = appComponent.getUserInfo();
            // A null from the app component fails with NullPointerException when an injection
            // runs, not when build() is called.
            Preconditions.checkNotNull(userInfo, "Cannot return null from a non-@Nullable component method");
            return userInfo;
          }
        };

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            Retrofit retrofit = appComponent.getRetrofit();
            Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable component method");
            return retrofit;
          }
        };

    // The mall API is built from serviceModule and Retrofit. Like context, view and MallService,
    // it is wrapped with DoubleCheck.provider.
    this.provideMallServiceProvider =
        DoubleCheck.provider(MallApiFactory.create(builder.serviceModule, getRetrofitProvider));

    // Takes the cached mall API provider, so the MallServiceImpl built by MallModule always wraps
    // one MallApi per component.
    this.provideMallInteractorProvider =
        DoubleCheck.provider(MallModule_ProvideMallInteractorFactory.create(builder.mallModule, provideMallServiceProvider));

    // The presenter providers are used without the DoubleCheck.provider wrapper. Each get() calls MallModule
    // again, so every injection gets a new presenter.
    this.provideUserCreditDetailPresenterProvider =
        MallModule_ProvideUserCreditDetailPresenterFactory.create(
            builder.mallModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideMallInteractorProvider);
    // This activity receives both a presenter and user info; the product list and product detail
    // activities below receive only a presenter.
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
    // Each inject call gets a new presenter from the uncached factory and sets the activity's
    // fields, so injecting the same activity twice replaces its presenter.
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

  /**
   * build() can be called more than once. Each call creates a new component with its own cached
   * context, view, API and service, but all of them share the same module instances.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private ApiServiceModule serviceModule;

    private MallModule mallModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * baseModule and appComponent are required and throw IllegalStateException when missing, while
     * serviceModule and mallModule default to new instances. If both required parts are missing,
     * BaseModule is reported first.
     */
    public MallComponent build() {
      if (baseModule == null) {
        throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        // A default is used only when no module was set, so a module passed in earlier always
        // takes precedence.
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
     * Each setter passes its argument to Preconditions.checkNotNull before storing it. Calling a setter again replaces
     * the earlier module.
     */
    public Builder baseModule(BaseModule baseModule) {
      Preconditions.checkNotNull(baseModule);
      this.baseModule = baseModule;
      return this;
    }

    public Builder serviceModule(ApiServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      this.serviceModule = serviceModule;
      return this;
    }

    public Builder mallModule(MallModule mallModule) {
      Preconditions.checkNotNull(mallModule);
      this.mallModule = mallModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
