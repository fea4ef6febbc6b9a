/*
 * Builds the course presenters from four inputs: a Context, a BaseView, a UserInfoModel and a
 * CourseApi. provideUserInteractor wraps the api-package CourseApi client in a CourseApiImpl, and
 * each presenter method takes a course.api CourseApi as its interactor. Each presenter method
 * creates a new BasePresenter.PresenterBuilder, hands it the view, context, user and interactor,
 * and lets create build the presenter named by its class literal. The CourseModule_*Factory
 * classes call these methods and reject a null result.
 */
package com.normetix.quickngonline.business.course.injection;

import android.content.Context;

import com.normetix.quickngonline.basic.injection.ActivityScope;
import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.course.api.CourseApiImpl;
import com.normetix.quickngonline.course.presenter.ClassDetailPresenter;
import com.normetix.quickngonline.course.presenter.ClassMainPresenter;
import com.normetix.quickngonline.course.presenter.ClassroomListPresenter;
import com.normetix.quickngonline.course.presenter.CourseExamPresenter;
import com.normetix.quickngonline.course.presenter.EvaluationVerificationCodePresenter;
import com.normetix.quickngonline.course.presenter.MultiEvaluationListPresenter;
import com.normetix.quickngonline.course.presenter.MultiEvaluationPresenter;
import com.normetix.quickngonline.course.presenter.NgClassListPresenter;
import com.normetix.quickngonline.course.presenter.NoClassInfoPresenter;
import com.normetix.quickngonline.course.presenter.ScanCodeJoinClassPresenter;
import com.normetix.quickngonline.course.presenter.StudyRulePresenter;
import com.normetix.quickngonline.course.router.ClassEntryView;
import com.normetix.quickngonline.business.course.view.ClassDetailView;
import com.normetix.quickngonline.business.course.view.ClassMainView;
import com.normetix.quickngonline.business.course.view.CourseExamPageView;
import com.normetix.quickngonline.business.course.view.EvaluationVerificationCodeView;
import com.normetix.quickngonline.business.course.view.MultiEvaluationFragView;
import com.normetix.quickngonline.business.course.view.MultiEvaluationView;
import com.normetix.quickngonline.business.course.view.NgClassListView;
import com.normetix.quickngonline.business.course.view.NoClassInfoView;
import com.normetix.quickngonline.business.course.view.ScanCodeJoinClassConfirmView;
import com.normetix.quickngonline.business.course.view.StudyRuleView;

/**
 * Holds no state. One instance can back all of its methods, and they may be called in any order.
 */
public class CourseModule {

    /**
     * This is the only scoped binding here. Presenters built in one component therefore share this
     * CourseApi, which wraps the given api.CourseApi client, while each presenter is new per request.
     */
    @ActivityScope
    CourseApi provideUserInteractor(com.normetix.quickngonline.api.CourseApi apiClient) {
        // The return type is the course.api interface, while the parameter is the separate
        // api.CourseApi type. The parameter is written out in full because both types share a
        // simple name and only one can be imported.
        return new CourseApiImpl(apiClient);
    }

    /**
     * Takes BaseView first and Context third, the same order as the two methods below it. The
     * remaining methods take Context first, and each factory passes its providers in the order of
     * the method it calls.
     */
    MultiEvaluationPresenter provideMultiEvaluationFragPresenter(BaseView baseView, UserInfoModel userInfoModel, Context context, CourseApi courseApi) {
        // A new builder is made on every call, so nothing set here carries over to the next
        // presenter. The view type parameter is MultiEvaluationFragView, yet setView still
        // receives the plain BaseView from the graph.
        BasePresenter.PresenterBuilder<CourseApi, MultiEvaluationFragView> presenterBuilder = new BasePresenter.PresenterBuilder<>();
        presenterBuilder.setView(baseView);
        presenterBuilder.setContext(context);
        presenterBuilder.setUser(userInfoModel);
        presenterBuilder.setInteractor(courseApi);
        // create is given the class literal, which decides the concrete presenter built from the
        // four values set above.
        return presenterBuilder.create(MultiEvaluationPresenter.class);
    }

    EvaluationVerificationCodePresenter provideEvaluationVerificationCodePresenter(BaseView baseView, UserInfoModel userInfoModel, Context context, CourseApi courseApi){
        BasePresenter.PresenterBuilder<CourseApi, EvaluationVerificationCodeView> presenterBuilder = new BasePresenter.PresenterBuilder<>();
        presenterBuilder.setView(baseView);
        presenterBuilder.setContext(context);
        presenterBuilder.setUser(userInfoModel);
        presenterBuilder.setInteractor(courseApi);
        return presenterBuilder.create(EvaluationVerificationCodePresenter.class);
    }

    /**
     * Builds MultiEvaluationListPresenter, paired with MultiEvaluationView as its view type, from
     * the same four inputs.
     */
    MultiEvaluationListPresenter provideMultiEvaluationPresenter(BaseView baseView, UserInfoModel userInfoModel, Context context, CourseApi courseApi){
        BasePresenter.PresenterBuilder<CourseApi, MultiEvaluationView> presenterBuilder = new BasePresenter.PresenterBuilder<>();
        presenterBuilder.setView(baseView);
        presenterBuilder.setContext(context);
        presenterBuilder.setUser(userInfoModel);
        presenterBuilder.setInteractor(courseApi);
        return presenterBuilder.create(MultiEvaluationListPresenter.class);
    }

    /**
     * Same pattern, with ScanCodeJoinClassConfirmView as the view type. The parameter list starts
     * with Context, unlike the three methods above.
     */
    ScanCodeJoinClassPresenter provideScanCodejoinClassConfirmPresenter(Context context, BaseView baseView, UserInfoModel userInfoModel, CourseApi courseApi){
        BasePresenter.PresenterBuilder<CourseApi, ScanCodeJoinClassConfirmView> presenterBuilder = new BasePresenter.PresenterBuilder<>();
        presenterBuilder.setView(baseView);
        presenterBuilder.setContext(context);
        presenterBuilder.setUser(userInfoModel);
        presenterBuilder.setInteractor(courseApi);
        return presenterBuilder.create(ScanCodeJoinClassPresenter.class);
    }

    StudyRulePresenter provideStudyRulePresenter(Context context, BaseView baseView, UserInfoModel userInfoModel, CourseApi courseApi){
        BasePresenter.PresenterBuilder<CourseApi, StudyRuleView> presenterBuilder = new BasePresenter.PresenterBuilder<>();
        presenterBuilder.setView(baseView);
        presenterBuilder.setContext(context);
        presenterBuilder.setInteractor(courseApi);
        presenterBuilder.setUser(userInfoModel);
        return presenterBuilder.create(StudyRulePresenter.class);
    }

    ClassMainPresenter provideClassMainPresenter(Context context, BaseView baseView, UserInfoModel userInfoModel, CourseApi courseApi){
        BasePresenter.PresenterBuilder<CourseApi, ClassMainView> presenterBuilder = new BasePresenter.PresenterBuilder<>();
        presenterBuilder.setView(baseView);
        presenterBuilder.setContext(context);
        presenterBuilder.setUser(userInfoModel);
        presenterBuilder.setInteractor(courseApi);
        return presenterBuilder.create(ClassMainPresenter.class);
    }

    ClassDetailPresenter provideClassDetailPresenter(Context context, BaseView baseView, UserInfoModel userInfoModel, CourseApi courseApi){
        BasePresenter.PresenterBuilder<CourseApi, ClassDetailView> presenterBuilder = new BasePresenter.PresenterBuilder<>();
        presenterBuilder.setView(baseView);
        presenterBuilder.setContext(context);
        presenterBuilder.setUser(userInfoModel);
        presenterBuilder.setInteractor(courseApi);
        return presenterBuilder.create(ClassDetailPresenter.class);
    }

    /**
     * Builds ClassroomListPresenter with ClassEntryView as its view type parameter. ClassEntryView
     * comes from the router package rather than from business.course.view.
     */
    ClassroomListPresenter provideClassInfomationPresenter(Context context, BaseView baseView, UserInfoModel userInfoModel, CourseApi courseApi){
        BasePresenter.PresenterBuilder<CourseApi, ClassEntryView> presenterBuilder = new BasePresenter.PresenterBuilder<>();
        presenterBuilder.setView(baseView);
        presenterBuilder.setContext(context);
        presenterBuilder.setUser(userInfoModel);
        presenterBuilder.setInteractor(courseApi);
        return presenterBuilder.create(ClassroomListPresenter.class);
    }

    CourseExamPresenter provideCourseExamPagePresenter(Context context, BaseView baseView, UserInfoModel userInfoModel, CourseApi courseApi){
        BasePresenter.PresenterBuilder<CourseApi, CourseExamPageView> presenterBuilder = new BasePresenter.PresenterBuilder<>();
        presenterBuilder.setView(baseView);
        presenterBuilder.setContext(context);
        presenterBuilder.setUser(userInfoModel);
        presenterBuilder.setInteractor(courseApi);
        return presenterBuilder.create(CourseExamPresenter.class);
    }

    NoClassInfoPresenter provideNoClassInfoPresenter(Context context, BaseView baseView, UserInfoModel userInfoModel, CourseApi courseApi){
        BasePresenter.PresenterBuilder<CourseApi, NoClassInfoView> presenterBuilder = new BasePresenter.PresenterBuilder<>();
        presenterBuilder.setView(baseView);
        presenterBuilder.setContext(context);
        presenterBuilder.setInteractor(courseApi);
        presenterBuilder.setUser(userInfoModel);
        return presenterBuilder.create(NoClassInfoPresenter.class);
    }
    /**
     * Returns NgClassListPresenter for the view type NgClassListView. Like the StudyRule and
     * NoClassInfo methods, it sets the interactor before the user.
     */
    NgClassListPresenter provideNgClassListPresenter(Context context, BaseView baseView, UserInfoModel userInfoModel, CourseApi courseApi){
        BasePresenter.PresenterBuilder<CourseApi, NgClassListView> presenterBuilder = new BasePresenter.PresenterBuilder<>();
        presenterBuilder.setView(baseView);
        presenterBuilder.setContext(context);
        presenterBuilder.setInteractor(courseApi);
        presenterBuilder.setUser(userInfoModel);
        return presenterBuilder.create(NgClassListPresenter.class);
    }
}
