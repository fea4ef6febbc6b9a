/*
 * Confirms joining a class found by QR code. It shows the class name, organization and training
 * period from mViewModel and lets the user join or decline. Without a view model, or when
 * yunClassId is 0, the page shows an error and closes after one second. Joining shows progress and
 * calls the presenter with the user id and class id as strings. The presenter answers through
 * ScanCodeJoinClassConfirmView, where success broadcasts an RxBus event and then opens the class
 * detail page.
 */
package com.normetix.quickngonline.business.course.view;

import android.os.Bundle;
import android.text.TextUtils;

import annotation.PageRoute;

import app.navigation.RouteNavigator;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.business.course.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.quickngonline.course.presenter.ScanCodeJoinClassPresenter;
import com.normetix.quickngonline.databinding.ActivityScanCodeJoinClassComfirmBinding;
import com.normetix.quickngonline.util.DateUtils;

import java.util.Date;
import java.util.HashMap;

public class ScanCodeJoinClassComfirmActivity extends BaseActivity<ActivityScanCodeJoinClassComfirmBinding> implements ScanCodeJoinClassConfirmView {

    UserInfoModel userInfoModel;
    ScanCodeJoinClassPresenter presenter;
    /**
     * Must be non-null with a nonzero yunClassId; onCreateView checks this before refreshView
     * reads any field.
     */
    public MyNGClassTrainingSimpleViewModel mViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_code_join_class_comfirm;
    }

    private void refreshView() {
        viewBinding.txtClassName.setText(mViewModel.className);
        viewBinding.txtOrganizationName.setText(mViewModel.organizationName);
        // new Date(long) reads the training times as epoch milliseconds before DateUtils formats
        // them.
        viewBinding.txtClassOpenStartTime.setText(DateUtils.formatDate(new Date(mViewModel.trainingBeginTime)));
        viewBinding.txtClassCloseTime.setText(DateUtils.formatDate(new Date(mViewModel.trainingEndTime)));
        viewBinding.btnToJoin.setOnClickListener(v -> scanCodeJoinClass());
        viewBinding.btnNotToJoin.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * 扫码加入班级
     */
    private void scanCodeJoinClass() {
        showProgressText(getString(R.string.toast_joining_class), true);
        // The progress text stays up until joinClassFailed or joinClassSuccess dismisses it.
        presenter.joinClass(String.valueOf(userInfoModel.getUserId()), String.valueOf(mViewModel.yunClassId));
    }

    @PageRoute("CourseComponent")
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        RouteNavigator.fillActivityFields(this);
        this.setTitle("");
        if (mViewModel == null || mViewModel.yunClassId == 0) {
            showHUD("查询不到此班级信息", IHUDStatus.STATUS_ERROR);
            viewBinding.scrollRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        } else {
            refreshView();
        }
    }

    @Override
    public void joinClassFailed(String errorMessage) {
        dismissProgressText();
        // A null or empty message falls back to a fixed failure text.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = "加入班级失败";
        }
        showHUD(errorMessage, IHUDStatus.STATUS_INFO);
    }

    @Override
    public void joinClassSuccess(String classId) {
        dismissProgressText();
        showHUD(getString(R.string.toast_join_class_success), IHUDStatus.STATUS_SUCCESS);
        // The event is posted under the "scan_code_join_class_success" tag before the delay, so
        // listeners get it at once.
        RxBusHolder.getBus().post("scan_code_join_class_success", "join");
        viewBinding.scrollRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> extras = new HashMap<>();
                // classId arrives as a string and is converted to an Integer for the route;
                // extra_data is set to 0 for the detail page.
                extras.put("extra_id", Integer.valueOf(classId));
                extras.put("extra_data", 0);
                RouteNavigator.navigate(ScanCodeJoinClassComfirmActivity.this, "class_detail", extras);
                // Finishing after navigating removes this confirmation page from the back stack.
                finish();
            }
        }, 1500);
    }
}
