/*
 * Implements CloudServiceComponent by building every provider once in initialize and routing each
 * inject call to a members injector. Data flows from the app component's Retrofit into a cached
 * AccountApi, then a cached UserService, then four unscoped presenter factories whose results the
 * injectors place into the fragments and tools. The builder must be given a CloudServiceModule and
 * an AppComponent before build(); the API module is optional and defaulted. Providers are assigned
 * in dependency order so that each factory can capture the ones created above it.
 */
package com.normetix.quickngonline.business.cloudservice.injection;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.api.AccountApi;
import com.normetix.quickngonline.api.service.UserService;
import com.normetix.quickngonline.basic.injection.AppComponent;
import com.normetix.quickngonline.basic.injection.BaseModule;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.business.cloudservice.tool.ServiceMessageManager;
import com.normetix.quickngonline.business.cloudservice.tool.ServiceMessageManagerInjector;
import com.normetix.quickngonline.business.cloudservice.tool.UserCreditEventPusher;
import com.normetix.quickngonline.business.cloudservice.tool.UserCreditEventPusher_MembersInjector;
import com.normetix.quickngonline.business.cloudservice.tool.VerificationCodeSender;
import com.normetix.quickngonline.business.cloudservice.tool.VerificationCodeSender_MembersInjector;
import com.normetix.quickngonline.business.cloudservice.view.NativeWebViewFragment;
import com.normetix.quickngonline.business.cloudservice.view.NativeWebViewFragment_MembersInjector;
import com.normetix.quickngonline.business.cloudservice.view.WebViewFragment;
import com.normetix.quickngonline.business.cloudservice.view.WebViewFragment_MembersInjector;
import com.normetix.quickngonline.cloudservice.presenter.CreditEventPresenter;
import com.normetix.quickngonline.cloudservice.presenter.ServiceMessagePresenter;
import com.normetix.quickngonline.cloudservice.presenter.SubmitPresenter;
import com.normetix.quickngonline.cloudservice.presenter.TicketPresenter;
import com.normetix.quickngonline.network.di.ApiServiceModule;
import com.normetix.quickngonline.network.di.AccountApiFactory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerCloudServiceComponent implements CloudServiceComponent {
  /**
   * Reads Retrofit from the app component on each get() rather than at build time.
   */
  private Provider<Retrofit> getRetrofitProvider;

  /**
   * Wrapped in DoubleCheck: one AccountApi per component instance, created on first use.
   */
  private Provider<AccountApi> provideCloudServiceProvider;

  /**
   * Also cached per component, so every presenter below shares this one UserService.
   */
  private Provider<UserService> provideCloudServiceInteractorProvider;

  private Provider<ServiceMessagePresenter> provideServiceMessagePresenterProvider;

  private MembersInjector<ServiceMessageManager> serviceMessageToolMembersInjector;

  private Provider<CreditEventPresenter> provideUserCreditPresenterProvider;

  private MembersInjector<UserCreditEventPusher> userCreditToolMembersInjector;

  private Provider<SubmitPresenter> provideVerificationCodePresenterProvider;

  /**
   * Supplies UserInfoModel from the app component; only the VerificationCodeSender injector uses
   * it.
   */
  private Provider<UserInfoModel> getUserInfoProvider;

  private MembersInjector<VerificationCodeSender> verificationCodeToolMembersInjector;

  private Provider<TicketPresenter> provideWebviewPresenterProvider;

  private MembersInjector<WebViewFragment> webViewFragmentMembersInjector;

  private MembersInjector<NativeWebViewFragment> nativeWebViewFragmentMembersInjector;

  /**
   * Private; instances come only from Builder.build(), which has already checked the required
   * inputs.
   */
  private DaggerCloudServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each assignment reads a field set earlier, so moving one above its dependency
   * would hand null to a factory.
   */
  private void initialize(final Builder builder) {
    this.getRetrofitProvider = new Factory<Retrofit>() {
      // Captured once at initialization, so later changes to the builder do not reach this
      // provider.
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public Retrofit get() {
        // A null Retrofit from the app component shows up here as NullPointerException when the
        // API is first needed, not at build().
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The first get() creates and keeps the AccountApi; later calls return the same object.
    this.provideCloudServiceProvider =
        DoubleCheck.provider(
            AccountApiFactory.create(builder.serviceModule, getRetrofitProvider));
    this.provideCloudServiceInteractorProvider =
        DoubleCheck.provider(
            CloudServiceModule_ProvideCloudServiceInteractorFactory.create(
                builder.cloudServiceModule, provideCloudServiceProvider));
    // Not wrapped in DoubleCheck, so every get() builds a fresh ServiceMessagePresenter around the
    // single cached UserService.
    this.provideServiceMessagePresenterProvider =
        CloudServiceModule_ProvideServiceMessagePresenterFactory.create(
            builder.cloudServiceModule, provideCloudServiceInteractorProvider);
    this.serviceMessageToolMembersInjector =
        ServiceMessageManagerInjector.create(provideServiceMessagePresenterProvider);
    this.provideUserCreditPresenterProvider =
        CloudServiceModule_ProvideUserCreditPresenterFactory.create(
            builder.cloudServiceModule, provideCloudServiceInteractorProvider);
    this.userCreditToolMembersInjector =
        UserCreditEventPusher_MembersInjector.create(provideUserCreditPresenterProvider);
    this.provideVerificationCodePresenterProvider =
        CloudServiceModule_ProvideVerificationCodePresenterFactory.create(
            builder.cloudServiceModule, provideCloudServiceInteractorProvider);
    // Same pattern as the Retrofit provider: the app component is captured once, and each get()
    // asks it again for the user info.
    this.getUserInfoProvider =
      new Factory<UserInfoModel>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public UserInfoModel get() {
          return Preconditions.checkNotNull(
            appComponent.getUserInfo(), "Cannot return null from a non-@Nullable component method");
        }
      };
    // VerificationCodeSender has two dependencies, the presenter and the user info, so its
    // injector receives both providers.
    this.verificationCodeToolMembersInjector =
      VerificationCodeSender_MembersInjector.create(
        provideVerificationCodePresenterProvider, getUserInfoProvider);
    this.provideWebviewPresenterProvider =
        CloudServiceModule_ProvideWebviewPresenterFactory.create(
            builder.cloudServiceModule, provideCloudServiceInteractorProvider);
    // Both fragment injectors share this provider, but because it is unscoped each fragment gets
    // its own TicketPresenter.
    this.webViewFragmentMembersInjector =
        WebViewFragment_MembersInjector.create(provideWebviewPresenterProvider);
    this.nativeWebViewFragmentMembersInjector =
        NativeWebViewFragment_MembersInjector.create(provideWebviewPresenterProvider);
  }

  /**
   * Presenters are created during injection, so a callback type that does not match the requested
   * presenter fails here rather than at build().
   */
  @Override
  public void inject(ServiceMessageManager tool) {
    serviceMessageToolMembersInjector.injectMembers(tool);
  }

  @Override
  public void inject(UserCreditEventPusher tool) {
    userCreditToolMembersInjector.injectMembers(tool);
  }

  @Override
  public void inject(VerificationCodeSender tool) {
    verificationCodeToolMembersInjector.injectMembers(tool);
  }

  @Override
  public void inject(WebViewFragment fragment) {
    webViewFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NativeWebViewFragment fragment) {
    nativeWebViewFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the component's inputs; each setter rejects null at once and returns the builder for
   * chaining.
   */
  public static final class Builder {
    private ApiServiceModule serviceModule;

    private CloudServiceModule cloudServiceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().cloudServiceModule(m).appComponent(a).build() succeeds with a default
     * ApiServiceModule, while leaving out appComponent throws IllegalStateException naming
     * AppComponent.
     */
    public CloudServiceComponent build() {
      if (serviceModule == null) {
        this.serviceModule = new ApiServiceModule();
      }
      if (cloudServiceModule == null) {
        throw new IllegalStateException(CloudServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCloudServiceComponent(this);
    }

    public Builder serviceModule(ApiServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder cloudServiceModule(CloudServiceModule cloudServiceModule) {
      this.cloudServiceModule = Preconditions.checkNotNull(cloudServiceModule);
      return this;
    }

    /**
     * Checks the argument for null and then discards it; no provider in this component reads a
     * BaseModule.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
