/*
 * Dialog-styled activity that shows a class's study rules. onCreateView fills yunClassId through
 * RouteNavigator, makes the window full-screen and 331dp wide, then asks the injected presenter to
 * load the rules. The presenter answers through getStudyRuleSuccess, which fills the rate and rule
 * texts, or through getStudyRuleFailed, which shows an error HUD.
 * StudyRuleActivity_MembersInjector sets presenter, and it must be set before onCreateView runs.
 */
package com.normetix.quickngonline.business.course.view;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import annotation.PageRoute;

import app.navigation.RouteNavigator;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.business.course.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.quickngonline.course.presenter.StudyRulePresenter;
import com.normetix.quickngonline.databinding.ActivityStudyRuleBinding;
import com.normetix.quickngonline.util.KeyboardUtils;

public class StudyRuleActivity extends BaseActivity<ActivityStudyRuleBinding> implements StudyRuleView {
    StudyRulePresenter presenter;
    UserInfoModel userInfoModel;
    /**
     * Passed to loadStudyRule, and it stays 0 unless RouteNavigator.fillActivityFields sets it.
     */
    public int yunClassId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_rule;
    }

    // 检查学习规则接口失败后回调
    @Override
    public void getStudyRuleFailed(String message) {
        showHUD(message, IHUDStatus.STATUS_ERROR);
    }

    // 检查学习规则接口成功后回调，使用MyNGClassTrainingSimpleViewModel返回结果
    @Override
    public void getStudyRuleSuccess(MyNGClassTrainingSimpleViewModel studyRuleViewModel) {
        // When both rates are 0, the standard heading and both rate lines are hidden; otherwise
        // the heading shows and each rate appears only when it is non-zero. In the else branch a
        // zero rate keeps whatever visibility it already had: courseLearningRate 80 with
        // examinationPassRate 0 shows the heading and the learning-rate line and leaves the
        // pass-rate line untouched.
        if (studyRuleViewModel.courseLearningRate == 0 && studyRuleViewModel.examinationPassRate == 0) {
            viewBinding.txtNormalStandard.setVisibility(View.GONE);
            viewBinding.txtCourseLearningRate.setVisibility(View.GONE);
            viewBinding.txtExaminationPassRate.setVisibility(View.GONE);
        } else {
            viewBinding.txtNormalStandard.setVisibility(View.VISIBLE);
            if (studyRuleViewModel.courseLearningRate != 0) {
                viewBinding.txtCourseLearningRate.setText(studyRuleViewModel.getCourseLearningRate());
                viewBinding.txtCourseLearningRate.setVisibility(View.VISIBLE);
            }
            if (studyRuleViewModel.examinationPassRate != 0) {
                viewBinding.txtExaminationPassRate.setText(studyRuleViewModel.getExaminationPassRate());
                viewBinding.txtExaminationPassRate.setVisibility(View.VISIBLE);
            }
        }
        // The two rule lines are set in every case, whatever the rates.
        viewBinding.txtRule1.setText(studyRuleViewModel.getPeriodStandard());
        viewBinding.txtRule2.setText(studyRuleViewModel.getPeriodStandardRule());
    }

    @Override
    @PageRoute("CourseComponent")
    public void onCreateView(Bundle savedInstanceState) {
        // Must run before loadStudyRule below so that yunClassId holds the routed value rather
        // than 0.
        RouteNavigator.fillActivityFields(this);

        // 去掉Activity上面的状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 不可以点击activity其他位置关闭activity
        setFinishOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置弹窗宽度
        lp.width = KeyboardUtils.dp2px(this, 331f);
        getWindow().setAttributes(lp);
        // 标题置空
        setTitle("");
        presenter.loadStudyRule(yunClassId);
        viewBinding.flayoutCancel.setOnClickListener(view -> viewFinish());
    }

    @Override
    public void viewFinish() {
        finish();
    }

}
