package com.normetix.quickngonline.business.user.injection;

import android.content.Context;

import c.a_2;
import c.b.b_2;
import c.b.c_2;
import c.b.d_2;

import com.normetix.quickngonline.api.CourseApi;
import com.normetix.quickngonline.api.UserApi;
import com.normetix.quickngonline.network.di.ApiServiceModule;
import com.normetix.quickngonline.api.injection.ApiServiceModule_ProvideCourseServiceFactory;
import com.normetix.quickngonline.api.injection.ApiServiceModule_ProvideUserServiceFactory;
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
import com.normetix.quickngonline.feature.course.interactor.CourseInteractor;
import com.normetix.quickngonline.data.user.UserDataSource;
import com.normetix.quickngonline.presenter.user.AreaPresenter;
import com.normetix.quickngonline.presenter.user.HotInfoBannerPresenter;
import com.normetix.quickngonline.presenter.user.LoginPresenter;
import com.normetix.quickngonline.presenter.user.SetPasswordPresenter;
import com.normetix.quickngonline.presenter.user.UpdateUserInfoPresenter;
import com.normetix.quickngonline.feature.user.presenter.UserInfoPresenter;
import com.normetix.quickngonline.presenter.user.UserProfilePresenter;
import com.normetix.quickngonline.user.presenter.AddressPickerPresenter;
import com.normetix.quickngonline.user.presenter.AddressPickerPresenterMembersInjector;
import com.normetix.quickngonline.feature.user.tool.UserInfoTool;
import com.normetix.quickngonline.feature.user.tool.UserInfoToolMembersInjector;

import i.n;

/**
 * Builds the object graph for the user screens. The caller must supply a BaseModule and an
 * AppComponent. Each Builder.build call yields its own instance.
 */
public final class DaggerUserComponent implements UserComponent {
  /**
   * These fields are assigned once in initialize and never reassigned. Every injector keeps
   * whatever provider it was handed at that moment.
   */
  private e.a.a_2<BaseView> provideBaseViewProvider;
  private e.a.a_2<Context> provideCurrentContextProvider;
  private e.a.a_2<UserInfoModel> getUserInfoProvider;
  private e.a.a_2<n> getRetrofitProvider;
  private e.a.a_2<UserApi> provideUserServiceProvider;
  private e.a.a_2<UserDataSource> provideUserInteractorProvider;
  private e.a.a_2<LoginPresenter> provideLoginPresenterProvider;
  private a_2<LoginActivity> loginActivityMembersInjector;
  private a_2<LoginWithPhonePasswordActivity> loginWithPhonePasswordActivityMembersInjector;
  private a_2<LoginWithAuthCodeActivity> loginWithAuthCodeActivityMembersInjector;
  private a_2<LoginWithIdCardActivity> loginWithIdCardActivityMembersInjector;
  private a_2<LoginWithUserIdActivity> loginWithUserIdActivityMembersInjector;
  private e.a.a_2<SetPasswordPresenter> provideUserRegisterPresenterProvider;
  private a_2<ResetPasswordActivity> resetPasswordActivityMembersInjector;
  private a_2<InputPhoneActivity> inputPhoneActivityMembersInjector;
  private e.a.a_2<HotInfoBannerPresenter> provideContactUsPresenterProvider;
  private a_2<ContactUsActivity> contactUsActivityMembersInjector;
  private e.a.a_2<UpdateUserInfoPresenter> provideUpdateUserInfoPresenterProvider;
  private a_2<UpdateUserInfoActivity> updateUserInfoActivityMembersInjector;
  private e.a.a_2<UserProfilePresenter> provideUserInfoToolPresenterProvider;
  private a_2<UserInfoTool> userInfoToolMembersInjector;
  private e.a.a_2<CourseApi> provideCourseServiceProvider;
  private e.a.a_2<CourseInteractor> provideCourseInteractorProvider;
  private e.a.a_2<UserInfoPresenter> provideUserInfoPresenterProvider;
  private a_2<UserInfoFragment> userInfoFragmentMembersInjector;
  private a_2<UserLogin2020Activity> userLogin2020ActivityMembersInjector;
  private a_2<ResetPasswordEntryActivity> resetPasswordEntryActivityMembersInjector;
  private a_2<UserSetPasswordActivity> userSetPasswordActivityMembersInjector;
  private e.a.a_2<AreaPresenter> provideCommonSelectorPresenterProvider;
  private a_2<AddressPickerPresenter> commonSelectorMembersInjector;

  /**
   * Only reachable through Builder.build, which has already checked that baseModule and
   * appComponent are set.
   */
  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each create call receives the current value of the fields passed to it, so a
   * field must be assigned before any line that hands it on. For example, moving
   * provideUserInteractorProvider below provideLoginPresenterProvider would pass null into the
   * login presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Context and BaseView both come from the single BaseModule given to the builder, so every
    // presenter built here shares that module's context and view.
    this.provideCurrentContextProvider =
        c.b.a_2.a(
            BaseModule_ProvideCurrentContextFactory.create(builder.baseModule));

    this.provideBaseViewProvider =
        c.b.a_2.a(BaseModule_ProvideBaseViewFactory.create(builder.baseModule));

    // Only the AppComponent reference is kept. getUserInfo is called again on every get, so this
    // provider holds no UserInfoModel of its own. The message states that a null result is not
    // accepted.
    this.getUserInfoProvider =
        new b_2<UserInfoModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserInfoModel get() {
            return d_2.a(
                appComponent.getUserInfo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern for getRetrofit. Its result feeds both the user and the course API services
    // below.
    this.getRetrofitProvider =
        new b_2<n>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public n get() {
            return d_2.a(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both API services read serviceModule, which build replaces with a new ApiServiceModule when
    // none was set.
    this.provideUserServiceProvider =
        c.b.a_2.a(
            ApiServiceModule_ProvideUserServiceFactory.create(builder.serviceModule, getRetrofitProvider));

    this.provideUserInteractorProvider =
        c.b.a_2.a(
            UserModule_ProvideUserInteractorFactory.create(
                builder.userModule, provideUserServiceProvider));

    // Presenter factories are used as created, unlike the data source providers above. They take
    // context, view, user and the user data source.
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

    // These three login screens receive the login presenter plus the user info. The phone and
    // password screen above gets the presenter only.
    this.loginWithAuthCodeActivityMembersInjector =
        LoginWithAuthCodeActivity_MembersInjector.create(
            provideLoginPresenterProvider, getUserInfoProvider);

    this.loginWithIdCardActivityMembersInjector =
        LoginWithIdCardActivity_MembersInjector.create(
            provideLoginPresenterProvider, getUserInfoProvider);

    this.loginWithUserIdActivityMembersInjector =
        LoginWithUserIdActivity_MembersInjector.create(
            provideLoginPresenterProvider, getUserInfoProvider);

    this.provideUserRegisterPresenterProvider =
        UserModule_ProvideUserRegisterPresenterFactory.create(
            builder.userModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideUserInteractorProvider);

    // This screen, and UserSetPasswordActivity below, receive both the register and the login
    // presenter as well as the user info.
    this.resetPasswordActivityMembersInjector =
        ResetPasswordActivity_MembersInjector.create(
            provideUserRegisterPresenterProvider, provideLoginPresenterProvider, getUserInfoProvider);

    this.inputPhoneActivityMembersInjector =
        InputPhoneActivity_MembersInjector.create(provideUserRegisterPresenterProvider);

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

    this.provideUserInfoToolPresenterProvider =
        UserModule_ProvideUserInfoToolPresenterFactory.create(
            builder.userModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideUserInteractorProvider);

    this.userInfoToolMembersInjector =
        UserInfoToolMembersInjector.create(
            provideUserInfoToolPresenterProvider, getUserInfoProvider);

    this.provideCourseServiceProvider =
        c.b.a_2.a(ApiServiceModule_ProvideCourseServiceFactory.create(builder.serviceModule, getRetrofitProvider));

    // The course interactor is only consumed by the user info presenter, so it must be assigned
    // before provideUserInfoPresenterProvider.
    this.provideCourseInteractorProvider =
        c.b.a_2.a(
            UserModule_ProvideCourseInteractorFactory.create(
                builder.userModule, provideCourseServiceProvider));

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

    // The area presenter takes no context, view or user here. Its view is whatever UserModule was
    // constructed with, which is null for the UserModule that build creates by default.
    this.provideCommonSelectorPresenterProvider =
        UserModule_ProvideCommonSelectorPresenterFactory.create(
            builder.userModule, provideUserInteractorProvider);

    this.commonSelectorMembersInjector =
        AddressPickerPresenterMembersInjector.create(
            getUserInfoProvider, provideCommonSelectorPresenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginEntryActivity activity) {
    // This activity has no injector field, and initialize prepares nothing for it.
    c_2.<LoginEntryActivity>a().injectMembers(activity);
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

  @Override
  public void inject(UserInfoTool userInfoTool) {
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

  @Override
  public void inject(AddressPickerPresenter commonSelector) {
    commonSelectorMembersInjector.injectMembers(commonSelector);
  }

  /**
   * baseModule and appComponent are required; serviceModule and userModule are filled with
   * defaults in build. Each setter overwrites any earlier value, so the last call wins.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private UserModule userModule;
    private ApiServiceModule serviceModule;
    private BaseModule baseModule;

    private Builder() {}

    /**
     * The builder is not reset, so build may be called again and returns a new component sharing
     * the same modules.
     */
    public UserComponent build() {
      // Checked before appComponent, so when both are missing the error names BaseModule.
      if (baseModule == null) {
        throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        this.serviceModule = new ApiServiceModule();
      }
      // A default UserModule has no AddressView, so any AreaPresenter this component builds gets a
      // null view. Pass new UserModule(view) to supply one.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = d_2.a(userModule);
      return this;
    }

    public Builder serviceModule(ApiServiceModule serviceModule) {
      this.serviceModule = d_2.a(serviceModule);
      return this;
    }

    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = d_2.a(baseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = d_2.a(appComponent);
      return this;
    }
  }
}
