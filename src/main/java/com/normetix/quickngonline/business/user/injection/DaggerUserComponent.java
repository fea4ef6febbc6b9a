/*
 * Builds and holds the user-area dependency graph. initialize turns the builder's modules and the
 * parent AppComponent into Providers, chains them into presenter factories, and wraps those in
 * MembersInjectors; each inject method hands its target to one of these injectors. The context,
 * base view, UserApi, UserDataSource, network CourseApi and course interactor sit behind
 * DoubleCheck, so each component reuses one instance of each across every injector. The presenter
 * providers and the two AppComponent bridges build or fetch their value on every get(). A
 * component can only be created through builder(), whose build() checks the required inputs before
 * the constructor runs initialize once.
 */
package com.normetix.quickngonline.business.user.injection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.api.CourseApi;
import com.normetix.quickngonline.api.UserApi;
import com.normetix.quickngonline.network.di.ApiServiceModule;
import com.normetix.quickngonline.network.di.CourseApiFactory;
import com.normetix.quickngonline.network.di.UserApiFactory;
import com.normetix.quickngonline.basic.injection.AppComponent;
import com.normetix.quickngonline.basic.injection.BaseModule;
import com.normetix.quickngonline.basic.injection.BaseModule_ProvideBaseViewFactory;
import com.normetix.quickngonline.basic.injection.BaseModule_ProvideCurrentContextFactory;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.business.user.view.ContactUsActivity;
import com.normetix.quickngonline.business.user.view.ContactUsActivity_MembersInjector;
import com.normetix.quickngonline.business.user.view.LoginActivity;
import com.normetix.quickngonline.business.user.view.LoginActivity_MembersInjector;
import com.normetix.quickngonline.business.user.view.UpdateUserInfoActivity;
import com.normetix.quickngonline.business.user.view.UpdateUserInfoActivity_MembersInjector;
import com.normetix.quickngonline.business.user.view.UserInfoFragment;
import com.normetix.quickngonline.business.user.view.UserInfoFragment_MembersInjector;
import com.normetix.quickngonline.business.user.view.login2020.ResetPasswordEntryActivity;
import com.normetix.quickngonline.business.user.view.login2020.ResetPasswordEntryActivity_MembersInjector;
import com.normetix.quickngonline.business.user.view.login2020.UserLogin2020Activity;
import com.normetix.quickngonline.business.user.view.login2020.UserLogin2020Activity_MembersInjector;
import com.normetix.quickngonline.business.user.view.login2020.UserSetPasswordActivity;
import com.normetix.quickngonline.business.user.view.login2020.UserSetPasswordActivity_MembersInjector;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.InputPhoneActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.InputPhoneActivity_MembersInjector;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginEntryActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginWithAuthCodeActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginWithAuthCodeActivity_MembersInjector;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginWithIdCardActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginWithIdCardActivity_MembersInjector;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginWithPhonePasswordActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginWithPhonePasswordActivity_MembersInjector;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginWithUserIdActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginWithUserIdActivity_MembersInjector;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.ResetPasswordActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.ResetPasswordActivity_MembersInjector;
import com.normetix.quickngonline.data.user.UserDataSource;
import com.normetix.quickngonline.presenter.user.AreaPresenter;
import com.normetix.quickngonline.presenter.user.HotInfoBannerPresenter;
import com.normetix.quickngonline.presenter.user.LoginPresenter;
import com.normetix.quickngonline.presenter.user.SetPasswordPresenter;
import com.normetix.quickngonline.presenter.user.UpdateUserInfoPresenter;
import com.normetix.quickngonline.presenter.user.UserInfoPresenter;
import com.normetix.quickngonline.presenter.user.UserProfilePresenter;
import com.normetix.quickngonline.user.presenter.AddressPickerPresenter;
import com.normetix.quickngonline.user.presenter.AddressPickerPresenterMembersInjector;
import com.normetix.quickngonline.user.presenter.UserInfoPresenterMembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerUserComponent implements UserComponent {
  /**
   * These fields are written only in initialize and read only by the inject methods, so an
   * injector not assigned there would make its inject method fail with a NullPointerException.
   */
  private Provider<BaseView> provideBaseViewProvider;
  private Provider<Context> provideCurrentContextProvider;
  private Provider<UserInfoModel> getUserInfoProvider;
  private Provider<Retrofit> getRetrofitProvider;
  private Provider<UserApi> provideUserServiceProvider;
  private Provider<UserDataSource> provideUserInteractorProvider;
  private Provider<LoginPresenter> provideLoginPresenterProvider;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private MembersInjector<LoginWithPhonePasswordActivity> loginWithPhonePasswordActivityMembersInjector;
  private MembersInjector<LoginWithAuthCodeActivity> loginWithAuthCodeActivityMembersInjector;
  private MembersInjector<LoginWithIdCardActivity> loginWithIdCardActivityMembersInjector;
  private MembersInjector<LoginWithUserIdActivity> loginWithUserIdActivityMembersInjector;
  private Provider<SetPasswordPresenter> provideUserRegisterPresenterProvider;
  private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;
  private MembersInjector<InputPhoneActivity> inputPhoneActivityMembersInjector;
  private Provider<HotInfoBannerPresenter> provideContactUsPresenterProvider;
  private MembersInjector<ContactUsActivity> contactUsActivityMembersInjector;
  private Provider<UpdateUserInfoPresenter> provideUpdateUserInfoPresenterProvider;
  private MembersInjector<UpdateUserInfoActivity> updateUserInfoActivityMembersInjector;
  private Provider<UserProfilePresenter> provideUserInfoToolPresenterProvider;
  /**
   * Fully qualified because presenter.user.UserInfoPresenter is imported under the same simple
   * name; this field injects the user.presenter class, not the one UserModule provides.
   */
  private MembersInjector<com.normetix.quickngonline.user.presenter.UserInfoPresenter> userInfoToolMembersInjector;
  private Provider<CourseApi> provideCourseServiceProvider;
  /**
   * The course interactor type from course.api, distinct from the imported network api.CourseApi
   * that provideCourseServiceProvider supplies.
   */
  private Provider<com.normetix.quickngonline.course.api.CourseApi> provideCourseInteractorProvider;
  private Provider<UserInfoPresenter> provideUserInfoPresenterProvider;
  private MembersInjector<UserInfoFragment> userInfoFragmentMembersInjector;
  private MembersInjector<UserLogin2020Activity> userLogin2020ActivityMembersInjector;
  private MembersInjector<ResetPasswordEntryActivity> resetPasswordEntryActivityMembersInjector;
  private MembersInjector<UserSetPasswordActivity> userSetPasswordActivityMembersInjector;
  private Provider<AreaPresenter> provideCommonSelectorPresenterProvider;
  private MembersInjector<AddressPickerPresenter> commonSelectorMembersInjector;

  /**
   * Private, so build() is the only way in; that method has already checked and defaulted every
   * module this reads.
   */
  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each create call captures the current value of the fields passed to it, so a
    // provider must be assigned above any factory that takes it. Moving a factory above its inputs
    // would hand it null.
    this.provideCurrentContextProvider =
        DoubleCheck.provider(
            BaseModule_ProvideCurrentContextFactory.create(builder.baseModule));

    this.provideBaseViewProvider =
        DoubleCheck.provider(BaseModule_ProvideBaseViewFactory.create(builder.baseModule));

    // Bridge to the parent AppComponent with no memoizing, so every get() asks getUserInfo() again
    // and each presenter receives whatever it returns at that moment; a null result throws
    // NullPointerException with this message.
    this.getUserInfoProvider =
        new Factory<UserInfoModel>() {
          // Copied once from the builder, so setting a new AppComponent on the Builder after
          // build() does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserInfoModel get() {
            return Preconditions.checkNotNull(
                appComponent.getUserInfo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same bridge for Retrofit; it is read only by the two API factories below, and those are
    // memoized, so getRetrofit() is asked at most once per API.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The UserApi is created from Retrofit on first use and then reused by the repository below.
    this.provideUserServiceProvider =
        DoubleCheck.provider(
            UserApiFactory.create(builder.serviceModule, getRetrofitProvider));

    // Memoized to match @ActivityScope on provideUserInteractor: every presenter built by this
    // component shares one UserRepository.
    this.provideUserInteractorProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserInteractorFactory.create(
                builder.userModule, provideUserServiceProvider));

    // Not memoized, so each get() builds a new LoginPresenter. For example, injecting
    // LoginActivity and then UserLogin2020Activity yields two distinct presenters that share the
    // same context, view and repository.
    this.provideLoginPresenterProvider =
        UserModule_ProvideLoginPresenterFactory.create(
            builder.userModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideUserInteractorProvider);

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(provideLoginPresenterProvider);

    this.loginWithPhonePasswordActivityMembersInjector =
        LoginWithPhonePasswordActivity_MembersInjector.create(provideLoginPresenterProvider);

    // Besides the presenter, this screen and the two below also receive the user model straight
    // from AppComponent.
    this.loginWithAuthCodeActivityMembersInjector =
        LoginWithAuthCodeActivity_MembersInjector.create(
            provideLoginPresenterProvider, getUserInfoProvider);

    this.loginWithIdCardActivityMembersInjector =
        LoginWithIdCardActivity_MembersInjector.create(
            provideLoginPresenterProvider, getUserInfoProvider);

    this.loginWithUserIdActivityMembersInjector =
        LoginWithUserIdActivity_MembersInjector.create(
            provideLoginPresenterProvider, getUserInfoProvider);

    // One unmemoized provider feeds four injectors: reset password, phone input, reset-password
    // entry and set password.
    this.provideUserRegisterPresenterProvider =
        UserModule_ProvideUserRegisterPresenterFactory.create(
            builder.userModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideUserInteractorProvider);

    // This screen takes two fresh presenters, a SetPasswordPresenter and a LoginPresenter, plus
    // the user model; UserSetPasswordActivity is wired the same way below.
    this.resetPasswordActivityMembersInjector =
        ResetPasswordActivity_MembersInjector.create(
            provideUserRegisterPresenterProvider, provideLoginPresenterProvider, getUserInfoProvider);

    this.inputPhoneActivityMembersInjector =
        InputPhoneActivity_MembersInjector.create(provideUserRegisterPresenterProvider);

    // ContactUsActivity is served a HotInfoBannerPresenter built with the same four common inputs.
    this.provideContactUsPresenterProvider =
        UserModule_ProvideContactUsPresenterFactory.create(
            builder.userModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideUserInteractorProvider);

    this.contactUsActivityMembersInjector =
        ContactUsActivity_MembersInjector.create(provideContactUsPresenterProvider);

    this.provideUpdateUserInfoPresenterProvider =
        UserModule_ProvideUpdateUserInfoPresenterFactory.create(
            builder.userModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideUserInteractorProvider);

    this.updateUserInfoActivityMembersInjector =
        UpdateUserInfoActivity_MembersInjector.create(
            getUserInfoProvider, provideUpdateUserInfoPresenterProvider);

    // This presenter is injected into an object from user.presenter rather than into a view class.
    this.provideUserInfoToolPresenterProvider =
        UserModule_ProvideUserInfoToolPresenterFactory.create(
            builder.userModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideUserInteractorProvider);

    this.userInfoToolMembersInjector =
        UserInfoPresenterMembersInjector.create(
            provideUserInfoToolPresenterProvider, getUserInfoProvider);

    // A second API is created from the same Retrofit bridge, memoized so the course interactor
    // below wraps one instance.
    this.provideCourseServiceProvider =
        DoubleCheck.provider(CourseApiFactory.create(builder.serviceModule, getRetrofitProvider));

    this.provideCourseInteractorProvider =
        DoubleCheck.provider(
            UserModule_ProvideCourseInteractorFactory.create(
                builder.userModule, provideCourseServiceProvider));

    // The only presenter factory that takes the course interactor in addition to context, view,
    // user and repository.
    this.provideUserInfoPresenterProvider =
        UserModule_ProvideUserInfoPresenterFactory.create(
            builder.userModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideUserInteractorProvider,
            provideCourseInteractorProvider);

    this.userInfoFragmentMembersInjector =
        UserInfoFragment_MembersInjector.create(
            getUserInfoProvider, provideUserInfoPresenterProvider);

    this.userLogin2020ActivityMembersInjector =
        UserLogin2020Activity_MembersInjector.create(provideLoginPresenterProvider);

    this.resetPasswordEntryActivityMembersInjector =
        ResetPasswordEntryActivity_MembersInjector.create(provideUserRegisterPresenterProvider);

    this.userSetPasswordActivityMembersInjector =
        UserSetPasswordActivity_MembersInjector.create(
            provideUserRegisterPresenterProvider, provideLoginPresenterProvider, getUserInfoProvider);

    // The only presenter built from the repository alone; its view is the selectorView held by the
    // UserModule passed to the builder.
    this.provideCommonSelectorPresenterProvider =
        UserModule_ProvideCommonSelectorPresenterFactory.create(
            builder.userModule, provideUserInteractorProvider);

    // The argument order follows the injector's create signature: user model first, then
    // presenter.
    this.commonSelectorMembersInjector =
        AddressPickerPresenterMembersInjector.create(
            getUserInfoProvider, provideCommonSelectorPresenterProvider);
  }

  /**
   * Each inject method delegates to the injector prepared in initialize, which fills the target's
   * injected members from the providers above.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The no-op injector sets nothing on LoginEntryActivity; the method exists because UserComponent
   * declares it.
   */
  @Override
  public void inject(LoginEntryActivity activity) {
    MembersInjectors.<LoginEntryActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(LoginWithPhonePasswordActivity activity) {
    loginWithPhonePasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginWithAuthCodeActivity activity) {
    loginWithAuthCodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginWithIdCardActivity activity) {
    loginWithIdCardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginWithUserIdActivity activity) {
    loginWithUserIdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ResetPasswordActivity activity) {
    resetPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InputPhoneActivity activity) {
    inputPhoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ContactUsActivity activity) {
    contactUsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UpdateUserInfoActivity activity) {
    updateUserInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The target here is a presenter object, which receives a UserProfilePresenter and the user
   * model.
   */
  @Override
  public void inject(com.normetix.quickngonline.user.presenter.UserInfoPresenter userInfoTool) {
    userInfoToolMembersInjector.injectMembers(userInfoTool);
  }

  @Override
  public void inject(UserInfoFragment fragment) {
    userInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UserLogin2020Activity activity) {
    userLogin2020ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ResetPasswordEntryActivity activity) {
    resetPasswordEntryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserSetPasswordActivity activity) {
    userSetPasswordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * AddressPickerPresenter receives the user model and a new AreaPresenter.
   */
  @Override
  public void inject(AddressPickerPresenter commonSelector) {
    commonSelectorMembersInjector.injectMembers(commonSelector);
  }

  /**
   * Holds the four inputs until build(). Each setter rejects null with a NullPointerException, and
   * calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private UserModule userModule;
    private ApiServiceModule serviceModule;
    private BaseModule baseModule;

    private Builder() {}

    /**
     * BaseModule and AppComponent are mandatory, while ApiServiceModule and UserModule fall back
     * to no-arg instances. For example, builder().baseModule(b).appComponent(a).build() gets a
     * UserModule whose selectorView is null.
     */
    public UserComponent build() {
      if (baseModule == null) {
        throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        this.serviceModule = new ApiServiceModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      // Checked after the defaults are filled in. When both required inputs are missing, the
      // BaseModule check runs first, so the exception names BaseModule.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    /**
     * Setters return this so calls can be chained before build().
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder serviceModule(ApiServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
