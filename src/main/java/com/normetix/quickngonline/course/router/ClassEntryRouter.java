/*
 * Entry point into a class: it takes a launch intent or a class id, asks the injected
 * ClassroomListPresenter to load data, and navigates from whichever ClassEntryView callback is
 * invoked. It works against the activity currently on top, or the Application context when there
 * is none, so progress and HUD feedback appear only when that activity is a BaseActivity.
 */
package com.normetix.quickngonline.course.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.navigation.RouteNavigator;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.SensorsTracker;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.injection.BaseModule;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.business.course.injection.DaggerCourseComponent;
import com.normetix.quickngonline.business.course.model.EvaluateViewParams;
import com.normetix.quickngonline.business.course.model.FarmerDeclareBriefInfoViewModel;
import com.normetix.quickngonline.business.course.model.NGClassDetailViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.quickngonline.business.course.view.ClassMainActivity;
import com.normetix.quickngonline.course.presenter.ClassroomListPresenter;

import java.util.HashMap;
import java.util.List;

public class ClassEntryRouter implements ClassEntryView {
    public static ClassEntryRouter instance;
    ClassroomListPresenter presenter;
    UserInfoModel userInfo;

    /**
     * Injection runs in the constructor, so presenter and userInfo are set before getInstance
     * returns; the BaseModule is built from the context current at creation time, with this router
     * as its view argument.
     */
    private ClassEntryRouter() {
        DaggerCourseComponent.builder()
                .appComponent(AppContext.getComponent())
                .baseModule(getBaseModule())
                .build().inject(this);
    }

    private Context getContext() {
        if (AppContext.getTopActivity() == null)
            return AppContext.getComponent().getApplication();
        return AppContext.getTopActivity();
    }

    public static ClassEntryRouter getInstance() {
        // The outer test skips the lock once an instance exists, and the inner test keeps two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ClassEntryRouter.class) {
                if (instance == null)
                    instance = new ClassEntryRouter();
            }
        }
        return instance;
    }

    /**
     * Only delegates, so both entry points behave identically.
     */
    public void handleIntent(Intent intent) {
        processIntent(intent);
    }

    public void processIntent(Intent intent) {
        presenter.loadFarmerDeclare(intent);
        SensorsTracker.getInstance().registerUserProperties();
    }

    @Override
    public BaseModule getBaseModule() {
        return new BaseModule(getContext(), this);
    }

    /**
     * The progress and finish callbacks are left empty; the router drives progress through the top
     * BaseActivity instead.
     */
    @Override
    public void showProgressText(CharSequence content, boolean cancel) {
    }

    @Override
    public void dismissProgressText() {
    }

    @Override
    public void viewFinish() {
    }

    public void enterClass(int classId) {
        // The dialog appears only for a BaseActivity on top; the navigation and error methods
        // below dismiss it.
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).showProgressText(getContext().getResources().getString(R.string.dialog_jumping), false);
        }
        presenter.loadNgClassDetail(userInfo.getUserId(), classId);
    }

    public void loadClassData(int classId) {
        presenter.loadClassroomDetail(classId);

    }

    public void evaluateClass(int classId, String deviceId) {
        presenter.submitClassEvaluation(classId, deviceId);
    }

    @Override
    public void navigateToClassMain(FarmerDeclareBriefInfoViewModel declareBriefInfo, List<MyNGClassTrainingSimpleViewModel> list, Intent urlIntent) {
        if (getContext() instanceof BaseActivity) {
            BaseActivity context = (BaseActivity) getContext();
            context.dismissProgressText();
            context.showHUD(context.getString(R.string.toast_login_successful), IHUDStatus.STATUS_SUCCESS);
        }

        // The declared name is the name shown in the class screens.
        userInfo.setUserNameInClass(declareBriefInfo.userName);
        HashMap<String, Object> hashMapData = new HashMap<>();
        hashMapData.put("extra_data", list);
        Context current = getContext();
        // A null urlIntent means a plain launch of ClassMainActivity; otherwise the caller's
        // intent is reused and only gains the list extra.
        if (urlIntent == null) {
            Intent intent = new Intent();
            intent.setClass(current, ClassMainActivity.class);
            intent.putExtra("extra_data", hashMapData);
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context such as the Application.
            if (!(current instanceof Activity))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            current.startActivity(intent);
        } else {
            urlIntent.putExtra("extra_data", hashMapData);
            if (!(current instanceof Activity))
                urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            current.startActivity(urlIntent);
        }
        // Finishes the activity on top at this moment, if any, after the start call.
        if (AppContext.getTopActivity() != null)
            AppContext.getTopActivity().finish();
    }

    @Override
    public void navigateToEvaluation(NGClassDetailViewModel studyInfo) {
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).dismissProgressText();
        }
        HashMap<String, Object> hashMapData = new HashMap<>();
        // Combines classId, hadEvaluated and section from studyInfo with a fixed commit counter of
        // 3, the evaluate dialog text and a request for a verification code.
        hashMapData.put("extra_data", new EvaluateViewParams.Maker().setClassId(studyInfo.classId)
                .setDeviceCommitCounter(3)
                .setDialogContent(getContext().getResources().getString(R.string.dialog_evaluate_content))
                .setHadEvaluated(studyInfo.hadEvaluated)
                .setShouldGetVerifyCode(true)
                .setSection(studyInfo.section).make());
        RouteNavigator.navigate(getContext(), "multi_evaluation", hashMapData);
    }

    @Override
    public void receiveDataError(String errorContent) {
        if (getContext() instanceof BaseActivity) {
            BaseActivity context = (BaseActivity) getContext();
            context.dismissProgressText();
            // The HUD shows a fixed message; errorContent is not displayed.
            context.showHUD("数据有误", IHUDStatus.STATUS_ERROR);
        }
    }

    @Override
    public void onEvaluateJudgeSuccess() {
        // Posts a tagged event on the shared bus so subscribers elsewhere can react to a
        // successful evaluation check.
        RxBusHolder.getBus().post("evaluate_judge_success", "success");
    }

    @Override
    public void navigateToScanJoin(MyNGClassTrainingSimpleViewModel myNGClassTrainingSimpleViewModel) {
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).dismissProgressText();
        }
        HashMap<String, Object> hashMapData = new HashMap<>();
        hashMapData.put("extra_data", myNGClassTrainingSimpleViewModel);
        RouteNavigator.navigate(getContext(), "scan_code_join_class_confirm", hashMapData);
    }
}
