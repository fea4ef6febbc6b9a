/*
 * Wires the course screens' dependencies. A Builder collects a BaseModule, an ApiServiceModule, a
 * CourseModule and an AppComponent, and the constructor's initialize step turns them into a chain
 * of providers and members-injectors held in fields. Context, BaseView, the service CourseApi and
 * the course-layer CourseApi are wrapped in DoubleCheck, so each is created at most once per
 * component. User info and Retrofit are fetched from the AppComponent on every request, and each
 * presenter provider calls its module method every time it is asked. Each inject overload hands
 * its activity, fragment or router to the matching injector, which fills it from those providers.
 */
package com.normetix.quickngonline.business.course.injection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.api.CourseApi;
import com.normetix.quickngonline.network.di.ApiServiceModule;
import com.normetix.quickngonline.network.di.CourseApiFactory;
import com.normetix.quickngonline.basic.injection.AppComponent;
import com.normetix.quickngonline.basic.injection.BaseModule;
import com.normetix.quickngonline.basic.injection.BaseModule_ProvideBaseViewFactory;
import com.normetix.quickngonline.basic.injection.BaseModule_ProvideCurrentContextFactory;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.business.course.view.ClassDetailFragment;
import com.normetix.quickngonline.business.course.view.ClassDetailFragment_MembersInjector;
import com.normetix.quickngonline.business.course.view.ClassMain2020Activity;
import com.normetix.quickngonline.business.course.view.ClassMain2020Activity_MembersInjector;
import com.normetix.quickngonline.business.course.view.ClassMainActivity;
import com.normetix.quickngonline.business.course.view.ClassMainActivity_MembersInjector;
import com.normetix.quickngonline.business.course.view.CourseExamPageActivity;
import com.normetix.quickngonline.business.course.view.CourseExamPageActivity_MembersInjector;
import com.normetix.quickngonline.business.course.view.EvaluationVerificationCodeActivity;
import com.normetix.quickngonline.business.course.view.EvaluationVerificationCodeActivity_MembersInjector;
import com.normetix.quickngonline.business.course.view.MultiEvaluateActivity;
import com.normetix.quickngonline.business.course.view.MultiEvaluateActivity_MembersInjector;
import com.normetix.quickngonline.business.course.view.MultiEvaluateFragment;
import com.normetix.quickngonline.business.course.view.MultiEvaluateFragment_MembersInjector;
import com.normetix.quickngonline.business.course.view.NgClassListFragment;
import com.normetix.quickngonline.business.course.view.NgClassListFragment_MembersInjector;
import com.normetix.quickngonline.business.course.view.NoClassInfoActivity;
import com.normetix.quickngonline.business.course.view.NoClassInfoActivity_MembersInjector;
import com.normetix.quickngonline.business.course.view.ScanCodeJoinClassComfirmActivity;
import com.normetix.quickngonline.business.course.view.ScanCodeJoinClassComfirmActivity_MembersInjector;
import com.normetix.quickngonline.business.course.view.StudyRuleActivity;
import com.normetix.quickngonline.business.course.view.StudyRuleActivity_MembersInjector;
import com.normetix.quickngonline.course.presenter.ClassDetailPresenter;
import com.normetix.quickngonline.course.presenter.ClassroomListPresenter;
import com.normetix.quickngonline.course.presenter.ClassMainPresenter;
import com.normetix.quickngonline.course.presenter.CourseExamPresenter;
import com.normetix.quickngonline.course.presenter.EvaluationVerificationCodePresenter;
import com.normetix.quickngonline.course.presenter.MultiEvaluationPresenter;
import com.normetix.quickngonline.course.presenter.MultiEvaluationListPresenter;
import com.normetix.quickngonline.course.presenter.NgClassListPresenter;
import com.normetix.quickngonline.course.presenter.NoClassInfoPresenter;
import com.normetix.quickngonline.course.presenter.ScanCodeJoinClassPresenter;
import com.normetix.quickngonline.course.presenter.StudyRulePresenter;
import com.normetix.quickngonline.course.router.ClassEntryRouter;
import com.normetix.quickngonline.course.router.ClassEntryRouterMembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerCourseComponent implements CourseComponent {
  /**
   * Cached per component through DoubleCheck and shared by every presenter factory below, so all
   * presenters built by one component receive the same Context.
   */
  private Provider<Context> provideCurrentContextProvider;

  /**
   * Also DoubleCheck-cached, so every presenter built by this component is given the same BaseView
   * instance.
   */
  private Provider<BaseView> provideBaseViewProvider;

  /**
   * Not cached: each get goes to AppComponent.getUserInfo, so a screen injected later sees
   * whatever user info the app component returns at that moment.
   */
  private Provider<UserInfoModel> getUserInfoProvider;

  private Provider<Retrofit> getRetrofitProvider;

  /**
   * This is the service-side CourseApi from the api package. provideUserInteractorProvider holds
   * the course.api CourseApi built from it, and only the latter reaches the presenters.
   */
  private Provider<CourseApi> provideCourseServiceProvider;

  private Provider<com.normetix.quickngonline.course.api.CourseApi> provideUserInteractorProvider;

  private Provider<ClassMainPresenter> provideClassMainPresenterProvider;

  private MembersInjector<ClassMainActivity> classMainActivityMembersInjector;

  private Provider<NoClassInfoPresenter> provideNoClassInfoPresenterProvider;

  private MembersInjector<NoClassInfoActivity> noClassInfoActivityMembersInjector;

  private Provider<StudyRulePresenter> provideStudyRulePresenterProvider;

  private MembersInjector<StudyRuleActivity> studyRuleActivityMembersInjector;

  private Provider<MultiEvaluationListPresenter> provideMultiEvaluationPresenterProvider;

  private MembersInjector<MultiEvaluateActivity> multiEvaluateActivityMembersInjector;

  private Provider<EvaluationVerificationCodePresenter>
      provideEvaluationVerificationCodePresenterProvider;

  private MembersInjector<EvaluationVerificationCodeActivity>
      evaluationVerificationCodeActivityMembersInjector;

  private Provider<CourseExamPresenter> provideCourseExamPagePresenterProvider;

  private MembersInjector<CourseExamPageActivity> courseExamPageActivityMembersInjector;

  /**
   * Has no presenter provider of its own; it reuses the ClassMainPresenter provider set up for
   * ClassMainActivity.
   */
  private MembersInjector<ClassMain2020Activity> classMain2020ActivityMembersInjector;

  private Provider<ScanCodeJoinClassPresenter> provideScanCodejoinClassConfirmPresenterProvider;

  private MembersInjector<ScanCodeJoinClassComfirmActivity>
      scanCodeJoinClassComfirmActivityMembersInjector;

  private Provider<ClassDetailPresenter> provideClassDetailPresenterProvider;

  private MembersInjector<ClassDetailFragment> classDetailFragmentMembersInjector;

  private Provider<NgClassListPresenter> provideNgClassListPresenterProvider;

  private MembersInjector<NgClassListFragment> ngClassListFragmentMembersInjector;

  private Provider<MultiEvaluationPresenter> provideMultiEvaluationFragPresenterProvider;

  private MembersInjector<MultiEvaluateFragment> multiEvaluateFragmentMembersInjector;

  private Provider<ClassroomListPresenter> provideClassInfomationPresenterProvider;

  /**
   * Fills ClassEntryRouter instances using the ClassroomListPresenter provider stored just above
   * and the user info provider.
   */
  private MembersInjector<ClassEntryRouter> classInfomationToolMembersInjector;

  /**
   * Construction is reachable only through Builder.build, which has already validated or defaulted
   * every module, so initialize reads the builder's fields without null checks.
   */
  private DaggerCourseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes this lazy: BaseModule's factory runs on the first get, and the same
    // Context is returned afterwards.
    this.provideCurrentContextProvider =
        DoubleCheck.provider(BaseModule_ProvideCurrentContextFactory.create(builder.baseModule));

    // Same lazy caching as the Context, from the same BaseModule.
    this.provideBaseViewProvider =
        DoubleCheck.provider(BaseModule_ProvideBaseViewFactory.create(builder.baseModule));

    this.getUserInfoProvider =
        new Factory<UserInfoModel>() {
          // The app component is captured into a field when this anonymous factory is built, so
          // later calls use that reference and not the builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserInfoModel get() {
            UserInfoModel provided = appComponent.getUserInfo();
            // A null from the parent component fails fast with a NullPointerException instead of
            // leaking into a presenter.
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Also uncached here; its only consumer in this component is the DoubleCheck-wrapped service
    // provider below.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            Retrofit provided = appComponent.getRetrofit();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Builds the api-package CourseApi from ApiServiceModule and Retrofit, and keeps it for the
    // component's lifetime after the first request.
    this.provideCourseServiceProvider =
        DoubleCheck.provider(
            CourseApiFactory.create(
                builder.serviceModule, getRetrofitProvider));

    // Converts that service into the course-layer CourseApi once per component; every presenter
    // factory below shares this single provider.
    this.provideUserInteractorProvider =
        DoubleCheck.provider(
            CourseModule_ProvideUserInteractorFactory.create(
                builder.courseModule, provideCourseServiceProvider));

    // Presenter providers are not DoubleCheck-wrapped, so each injection calls the module method
    // again instead of reusing an earlier presenter.
    this.provideClassMainPresenterProvider =
        CourseModule_ProvideClassMainPresenterFactory.create(
            builder.courseModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideUserInteractorProvider);

    // Argument order must match each injector's create parameters, and it differs between
    // injectors: the presenter comes first here, but user info comes first for
    // NoClassInfoActivity.
    this.classMainActivityMembersInjector =
        ClassMainActivity_MembersInjector.create(
            provideClassMainPresenterProvider, this.getUserInfoProvider);

    this.provideNoClassInfoPresenterProvider =
        CourseModule_ProvideNoClassInfoPresenterFactory.create(
            builder.courseModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideUserInteractorProvider);

    this.noClassInfoActivityMembersInjector =
        NoClassInfoActivity_MembersInjector.create(
            this.getUserInfoProvider, this.provideNoClassInfoPresenterProvider);

    this.provideStudyRulePresenterProvider =
        CourseModule_ProvideStudyRulePresenterFactory.create(
            builder.courseModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideUserInteractorProvider);

    this.studyRuleActivityMembersInjector =
        StudyRuleActivity_MembersInjector.create(
            this.getUserInfoProvider, this.provideStudyRulePresenterProvider);

    // This factory takes view, user info and context before the interactor, unlike most presenter
    // factories here, so the arguments follow that factory's create signature.
    this.provideMultiEvaluationPresenterProvider =
        CourseModule_ProvideMultiEvaluationPresenterFactory.create(
            builder.courseModule,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideCurrentContextProvider,
            provideUserInteractorProvider);

    this.multiEvaluateActivityMembersInjector =
        MultiEvaluateActivity_MembersInjector.create(
            this.getUserInfoProvider, this.provideMultiEvaluationPresenterProvider);

    this.provideEvaluationVerificationCodePresenterProvider =
        CourseModule_ProvideEvaluationVerificationCodePresenterFactory.create(
            builder.courseModule,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideCurrentContextProvider,
            provideUserInteractorProvider);

    this.evaluationVerificationCodeActivityMembersInjector =
        EvaluationVerificationCodeActivity_MembersInjector.create(
            this.provideEvaluationVerificationCodePresenterProvider, this.getUserInfoProvider);

    this.provideCourseExamPagePresenterProvider =
        CourseModule_ProvideCourseExamPagePresenterFactory.create(
            builder.courseModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideUserInteractorProvider);

    this.courseExamPageActivityMembersInjector =
        CourseExamPageActivity_MembersInjector.create(
            this.provideCourseExamPagePresenterProvider, this.getUserInfoProvider);

    // ClassMain2020Activity receives its presenter from the same ClassMainPresenter factory as
    // ClassMainActivity. Because that factory is uncached, the two screens trigger separate calls
    // to the module.
    this.classMain2020ActivityMembersInjector =
        ClassMain2020Activity_MembersInjector.create(
            this.provideClassMainPresenterProvider, this.getUserInfoProvider);

    this.provideScanCodejoinClassConfirmPresenterProvider =
        CourseModule_ProvideScanCodejoinClassConfirmPresenterFactory.create(
            builder.courseModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideUserInteractorProvider);

    this.scanCodeJoinClassComfirmActivityMembersInjector =
        ScanCodeJoinClassComfirmActivity_MembersInjector.create(
            this.getUserInfoProvider, this.provideScanCodejoinClassConfirmPresenterProvider);

    // Fragments and the router are wired the same way as the activities: a presenter factory over
    // the four shared providers, then an injector.
    this.provideClassDetailPresenterProvider =
        CourseModule_ProvideClassDetailPresenterFactory.create(
            builder.courseModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideUserInteractorProvider);

    this.classDetailFragmentMembersInjector =
        ClassDetailFragment_MembersInjector.create(
            this.provideClassDetailPresenterProvider, this.getUserInfoProvider);

    this.provideNgClassListPresenterProvider =
        CourseModule_ProvideNgClassListPresenterFactory.create(
            builder.courseModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideUserInteractorProvider);

    // This injector takes only the presenter provider, so NgClassListFragment is not given user
    // info by injection.
    this.ngClassListFragmentMembersInjector =
        NgClassListFragment_MembersInjector.create(this.provideNgClassListPresenterProvider);

    // Uses the same argument order as the multi-evaluation list factory above: view, user info,
    // context, then interactor.
    this.provideMultiEvaluationFragPresenterProvider =
        CourseModule_ProvideMultiEvaluationFragPresenterFactory.create(
            builder.courseModule,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideCurrentContextProvider,
            provideUserInteractorProvider);

    this.multiEvaluateFragmentMembersInjector =
        MultiEvaluateFragment_MembersInjector.create(
            this.getUserInfoProvider, this.provideMultiEvaluationFragPresenterProvider);

    this.provideClassInfomationPresenterProvider =
        CourseModule_ProvideClassInfomationPresenterFactory.create(
            builder.courseModule,
            provideCurrentContextProvider,
            provideBaseViewProvider,
            getUserInfoProvider,
            provideUserInteractorProvider);

    this.classInfomationToolMembersInjector =
        ClassEntryRouterMembersInjector.create(
            this.provideClassInfomationPresenterProvider, this.getUserInfoProvider);
  }

  @Override
  public void inject(ClassMainActivity fragment) {
    // Each inject overload only delegates to its stored injector. The target's fields are filled
    // from providers at the moment of the call, so the presenter module method runs again on every
    // inject.
    classMainActivityMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NoClassInfoActivity noClassInfoActivity) {
    noClassInfoActivityMembersInjector.injectMembers(noClassInfoActivity);
  }

  @Override
  public void inject(StudyRuleActivity studyRuleActivity) {
    studyRuleActivityMembersInjector.injectMembers(studyRuleActivity);
  }

  @Override
  public void inject(MultiEvaluateActivity multiEvaluateActivity) {
    multiEvaluateActivityMembersInjector.injectMembers(multiEvaluateActivity);
  }

  @Override
  public void inject(EvaluationVerificationCodeActivity evaluationVerificationCodeActivity) {
    evaluationVerificationCodeActivityMembersInjector.injectMembers(
        evaluationVerificationCodeActivity);
  }

  @Override
  public void inject(CourseExamPageActivity courseExamPageActivity) {
    courseExamPageActivityMembersInjector.injectMembers(courseExamPageActivity);
  }

  @Override
  public void inject(ClassMain2020Activity classMain2020Activity) {
    classMain2020ActivityMembersInjector.injectMembers(classMain2020Activity);
  }

  @Override
  public void inject(ScanCodeJoinClassComfirmActivity scanCodeJoinClassComfirmActivity) {
    scanCodeJoinClassComfirmActivityMembersInjector.injectMembers(scanCodeJoinClassComfirmActivity);
  }

  @Override
  public void inject(ClassDetailFragment fragment) {
    classDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NgClassListFragment ngClassListFragment) {
    ngClassListFragmentMembersInjector.injectMembers(ngClassListFragment);
  }

  @Override
  public void inject(MultiEvaluateFragment multiEvlluatefragment) {
    // Fills MultiEvaluateFragment from the MultiEvaluationPresenter provider, which is separate
    // from the list presenter used by MultiEvaluateActivity.
    multiEvaluateFragmentMembersInjector.injectMembers(multiEvlluatefragment);
  }

  @Override
  public void inject(ClassEntryRouter classInformationTool) {
    classInfomationToolMembersInjector.injectMembers(classInformationTool);
  }

  /**
   * Collects the four inputs. The setters reject null immediately, so an unset module can only be
   * detected in build.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private ApiServiceModule serviceModule;

    private CourseModule courseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * BaseModule and AppComponent are mandatory and raise IllegalStateException when absent.
     * ApiServiceModule and CourseModule are created with their no-argument constructors if not
     * supplied. Because baseModule is checked first, a builder missing both mandatory inputs
     * reports BaseModule.
     */
    public CourseComponent build() {
      if (baseModule == null) {
        throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        // Defaulting writes into the builder, so a second build call reuses the same default
        // modules.
        this.serviceModule = new ApiServiceModule();
      }
      if (courseModule == null) {
        this.courseModule = new CourseModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed on; initialize copies what it needs into providers and
      // injectors.
      return new DaggerCourseComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Passing null throws NullPointerException here instead of being treated as unset.
      Preconditions.checkNotNull(baseModule);
      this.baseModule = baseModule;
      return this;
    }

    public Builder serviceModule(ApiServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      this.serviceModule = serviceModule;
      return this;
    }

    public Builder courseModule(CourseModule courseModule) {
      Preconditions.checkNotNull(courseModule);
      this.courseModule = courseModule;
      return this;
    }

    /**
     * The parent component supplies the user info and Retrofit that the anonymous factories in
     * initialize read.
     */
    public Builder appComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
