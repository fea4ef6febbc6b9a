/*
 * Shows a class's evaluation forms as swipeable pages, one fragment per item the presenter
 * returns, and drives one submit button whose look and action depend on the status of the page in
 * view. onCreateView fills the route fields, registers on the bus and asks the presenter for
 * items. receiveData then builds the pager, counts items already completed and sets the button for
 * currentPage, and every page change sets it again. Submitting passes through a confirmation
 * dialog and then either commits the current fragment, calls a device-based evaluation, or opens a
 * verification page whose result returns as a bus event. A fragment calls fragmentChangeStatus
 * after a successful commit, and onBackPressed posts a success event only when every item counts
 * as committed.
 */
package com.normetix.quickngonline.business.course.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import annotation.PageRoute;
import app.navigation.RouteNavigator;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.NormetixSimpleDialog;
import com.normetix.quickngonline.basic.view.adapter.FragmentPagerAdapter;
import com.normetix.quickngonline.business.course.model.EvaluateViewParams;
import com.normetix.quickngonline.business.course.model.viewmodel.MultiEvaluateItemViewModel;
import com.normetix.quickngonline.course.presenter.MultiEvaluationListPresenter;
import com.normetix.quickngonline.course.router.ClassEntryRouter;
import com.normetix.quickngonline.databinding.ActivityMultiEvaluateBinding;
import com.normetix.quickngonline.util.DeviceIdHelper;
import com.normetix.quickngonline.util.ListUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

public class MultiEvaluateActivity extends BaseActivity<ActivityMultiEvaluateBinding> implements MultiEvaluationView {

    /**
     * Starts false; onCreateView sets it true when params say no verification code is needed, and
     * only then does the dialog's confirm commit straight away.
     */
    private Boolean verifyMobileSuccess = false;

    /**
     * Filled by RouteNavigator.fillActivityFields; when it is null, no items are loaded and the
     * submit button gets no click listener.
     */
    public EvaluateViewParams params;

    /**
     * Index of the page in view, kept by the page listener and used to pick the matching mList
     * entry in receiveData and fragmentChangeStatus.
     */
    private int currentPage = 0;
    /**
     * Null until receiveData assigns it, which happens before the pager gets its adapter and so
     * before any page-selected callback reads it.
     */
    private List<MultiEvaluateItemViewModel> mList;

    //分段评价的按钮状态设置
    private static int STATUS_NOT_START = 1;
    private static int STATUS_EVALUATE_FINISHED = 2;
    private static int STATUS_EVALUATE_START_NOT_FINISHED = 3;

    /**
     * Holds one of the three STATUS values, written only by changeSubmitBtnStatus and read by
     * submitEvaluation; its default 0 matches none, so before data arrives a tap does nothing.
     */
    private int currentPlanStatus;
    /**
     * Stays true until a verification success event arrives; after that, sectioned submissions
     * commit without the confirmation dialog.
     */
    private Boolean isShowDialog = true;
    private FragmentPagerAdapter adapter;
    /**
     * Number of completed items: raised once per completed item in receiveData and once per
     * successful commit, then compared with mList's size in onBackPressed.
     */
    private int committedTimes = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_multi_evaluate;
    }

    /**
     * Package-visible so the members injector can assign it together with userInfoModel; both are
     * used by onCreateView whenever params is present.
     */
    MultiEvaluationListPresenter presenter;
    UserInfoModel userInfoModel;

    /**
     * setExpertGroupViewPager appends to this list, which is then handed to the pager adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    @PageRoute("CourseComponent")
    public void onCreateView(Bundle savedInstanceState) {
        // Route fields must be filled before params is read below.
        RouteNavigator.fillActivityFields(this);
        // Registration lets the two @Subscribe methods receive their tagged events; onDestroy
        // undoes it.
        RxBusHolder.getBus().register(this);
        this.setTitle(getString(R.string.label_evaluate));
        if(params != null) {
            //请求评价列表
            this.presenter.loadEvaluateItems(params.getClassId(), userInfoModel.getUserId());
            //判断是否需要验证码
            this.verifyMobileSuccess = !params.getShouldGetVerifyCode();
            //不分段时隐藏指示器
            if(!params.getSection()){
                viewBinding.magicIndicator.setVisibility(View.GONE);
            }
            //评价bbtn点击
            viewBinding.btnSubmit.setOnClickListener(view -> {
                        submitEvaluation();
                    }
            );
        }
        //滑动事件
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Recomputes the button for the newly selected item, so swiping to a finished
                // section shows the finished state.
                changeSubmitBtnStatus(transformEvaluateStatus(mList.get(position)));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * A non-empty payload commits the current page and then clears isShowDialog, so later
     * sectioned submits skip confirmation.
     */
    @Subscribe(tags = {@Tag("verify_auth_code_success")}, thread = EventThread.MAIN_THREAD)
    public void verifyAuthCodeSuccess(String str) {
        if(!TextUtils.isEmpty(str)){
            commitEvaluateInfo();
            isShowDialog = false;
        }
    }

    /**
     * A non-empty payload opens the verification page instead of committing.
     */
    @Subscribe(tags = {@Tag("evaluate_judge_success")}, thread = EventThread.MAIN_THREAD)
    public void evaluateJudgeSuccess(String str) {
        if(!TextUtils.isEmpty(str)){
            verifyMobile();
        }
    }

    //提交评价按钮
    private void submitEvaluation(){
        // Sectioned: not started and finished only show a notice, while started-but-unfinished
        // confirms until verification has succeeded once. Unsectioned: a not-started status does
        // nothing and an unfinished one always confirms.
        if(params.getSection()){
            if(currentPlanStatus == STATUS_NOT_START){
                showHUD("未启动此分段评价", IHUDStatus.STATUS_INFO);
            }else if(currentPlanStatus == STATUS_EVALUATE_FINISHED){
                showHUD("你已提交过评价", IHUDStatus.STATUS_INFO);
            }else if(currentPlanStatus == STATUS_EVALUATE_START_NOT_FINISHED){
                if(isShowDialog){
                    showDialog();
                }else {
                    commitEvaluateInfo();
                }
            }
        }else {
            if(currentPlanStatus == STATUS_EVALUATE_FINISHED){
                showHUD("你已提交过评价", IHUDStatus.STATUS_INFO);
            }else if(currentPlanStatus == STATUS_EVALUATE_START_NOT_FINISHED){
                showDialog();
            }
        }
    }

    //提交评价内容
    private void commitEvaluateInfo(){
        // The cast holds because every page is built by MultiEvaluateFragment.newInstance; the
        // fragment itself picks the sectioned or plain request.
        MultiEvaluateFragment fragment = (MultiEvaluateFragment) adapter.getCurrentFragment();
        fragment.submitClassEvaluation(params.getSection());
    }

    //获取评价数据后根据数据设置提交按钮的状态
    private int transformEvaluateStatus(MultiEvaluateItemViewModel model){
        // Example: plan status "EVALUATE_START" with isEvaluate "已完成" gives FINISHED, with "未完成"
        // gives START_NOT_FINISHED, and any other value keeps NOT_START. An empty plan status
        // gives FINISHED only for "已完成" and otherwise START_NOT_FINISHED.
        int status = STATUS_NOT_START;
        if(!TextUtils.isEmpty(model.getPlanStatus())){
            if(model.getPlanStatus().equals("EVALUATE_START")){
                if(model.getIsEvaluate().equals("已完成")){
                    status = STATUS_EVALUATE_FINISHED;
                }else if(model.getIsEvaluate().equals("未完成")){
                    status = STATUS_EVALUATE_START_NOT_FINISHED;
                }
            }else if(model.getPlanStatus().equals("EVALUATE_NOT_START")){
                status = STATUS_NOT_START;
            }
        }else {
            status = model.getIsEvaluate().equals("已完成") ? STATUS_EVALUATE_FINISHED : STATUS_EVALUATE_START_NOT_FINISHED;
        }
        return status;
    }

    //根据评价数据状态设置提交按钮状态
    private void changeSubmitBtnStatus(int status){
        // Records the status that submitEvaluation will act on before the button is restyled.
        currentPlanStatus = status == STATUS_NOT_START ?  STATUS_NOT_START : status;
        // Not started and finished share the secondary background and differ only in text; only
        // the open, unfinished state gets the primary background.
        if(status == STATUS_NOT_START){
            //未开始
            viewBinding.btnSubmit.setBackgroundResource(R.drawable.normetix_btn_secondary_pressed);
            viewBinding.btnSubmit.setTextColor(this.getResources().getColor(R.color.normetix_bg_content));
            viewBinding.btnSubmit.setText("提交");
        }else if(status == STATUS_EVALUATE_FINISHED){
            //已评价完成
            viewBinding.btnSubmit.setBackgroundResource(R.drawable.normetix_btn_secondary_pressed);
            viewBinding.btnSubmit.setTextColor(this.getResources().getColor(R.color.normetix_bg_content));
            viewBinding.btnSubmit.setText("已提交");
        }else if(status == STATUS_EVALUATE_START_NOT_FINISHED){
            //评价开启状态/未评价
            viewBinding.btnSubmit.setBackgroundResource(R.drawable.normetix_btn_primary_color_bg);
            viewBinding.btnSubmit.setTextColor(this.getResources().getColor(R.color.normetix_bg_content));
            viewBinding.btnSubmit.setText("提交");
        }
    }

    @Override
    public void receiveData(List<MultiEvaluateItemViewModel> models) {
        // Stored first so that page callbacks can read it; the list needs at least one item,
        // because models.get(currentPage) runs at the end.
        mList = models;
        //获取已评价的分段数量
        for(MultiEvaluateItemViewModel model : models){
            if(model.getIsEvaluate().equals("已完成")){
                committedTimes ++;
            }
        }
        //显示评价内容
        setExpertGroupViewPager(models);
        // The guide overlay appears only for sectioned evaluations where no item is completed yet.
        if(isShowLayer(models) && params.getSection()){
            initLayer();
        }
        changeSubmitBtnStatus(transformEvaluateStatus(models.get(currentPage)));
    }

    //当前分段提交成功后改变按钮状态
    public void fragmentChangeStatus(){
        // Marking the item as started and completed makes transformEvaluateStatus return FINISHED
        // when the user swipes back to it, and adds the commit toward the back-press check.
        committedTimes ++;
        //设置当前模块状态
        mList.get(currentPage).setPlanStatus("EVALUATE_START");
        mList.get(currentPage).setIsEvaluate("已完成");
        changeSubmitBtnStatus(STATUS_EVALUATE_FINISHED);
    }

    @Override
    public void receiveDataError(String msg) {
        showHUD(msg, IHUDStatus.STATUS_ERROR);
    }
    //设置评价分页
    private void setExpertGroupViewPager(List<MultiEvaluateItemViewModel> models){
        List<String> titles = new ArrayList<>();
        //设置缓存大小
        viewBinding.viewPager.setOffscreenPageLimit(models.size());
        for(MultiEvaluateItemViewModel model : models){
            fragments.add(MultiEvaluateFragment.newInstance(model));
            titles.add(model.getClassName());
        }
        initChildFragment(fragments, titles);
    }

    //设置分页和指示器
    private void initChildFragment(List<Fragment> datalist, List<String> titles) {
        // Kept in a field because commitEvaluateInfo asks it for the current fragment.
        adapter =
                new FragmentPagerAdapter(getSupportFragmentManager(), datalist, titles);
        viewBinding.viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // One circle per page; clicking a circle moves the pager, and ViewPagerHelper.bind keeps
        // the indicator in step with swipes.
        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(this);
        circleNavigator.setCircleCount(datalist.size());
        circleNavigator.setNormalCircleColor(this.getResources().getColor(R.color.normetix_indicator_normal));
        circleNavigator.setSelectedCircleColor(this.getResources().getColor(R.color.colorPrimary));
        circleNavigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                viewBinding.viewPager.setCurrentItem(index);
            }
        });
        viewBinding.magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.viewPager);
    }

    //跳页面进行验证码验证
    private void verifyMobile(){
        // The verification page reports success through the verify_auth_code_success event handled
        // above.
        RouteNavigator.navigate(this, "classevaluationverification");
    }

    //提交前确认弹窗
    private void showDialog() {
        NormetixSimpleDialog dialog = NormetixSimpleDialog.getDefault();
        dialog.show(this, params.getDialogContent(), true, new NormetixSimpleDialog.OnDiaglogActionListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Confirm takes one of three paths: already verified commits now; otherwise a
                // non-zero device commit counter sends the class id and device id to
                // ClassEntryRouter; otherwise the verification page opens. Cancel does nothing.
                if (verifyMobileSuccess) {
                    commitEvaluateInfo();
                } else if(params.getDeviceCommitCounter() != 0){
                    DeviceIdHelper deviceIdHelper = new DeviceIdHelper(MultiEvaluateActivity.this);
                    String deviceId = deviceIdHelper.getDeviceId().toString();
                    ClassEntryRouter.getInstance().evaluateClass(params.getClassId(), deviceId);
                }else {
                    verifyMobile();
                }
            }
        });
    }

    //初始化浮层
    private void initLayer(){
        // A layered dialog that closes on a tap anywhere on its view or on its button.
        Dialog dialog = new Dialog(this, R.style.NormetixLayerDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bg_multi_evaluate_layer, null);
        view.setOnClickListener(view1 -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_layer).setOnClickListener(view1->{
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();

        // 全屏
        Display display = getWindowManager().getDefaultDisplay();
        // The size is set after show() and taken from the display, so the overlay covers the whole
        // screen.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = display.getWidth();
        layoutParams.height = display.getHeight();
        dialog.getWindow().setAttributes(layoutParams);
    }

    //分段时判断分段是否进行过评价
    private boolean isShowLayer(List<MultiEvaluateItemViewModel> models){
        // Returns false as soon as any item is "已完成"; for example, ["未完成", "已完成"] gives false and
        // ["未完成"] gives true.
        boolean status = true;
        for(MultiEvaluateItemViewModel model : models){
            if(model.getIsEvaluate().equals("已完成")){
                status = false;
            }
        }
        return status;
    }

    @Override
    public void onBackPressed() {
        // Example: three items, two completed on load and one committed here, gives committedTimes
        // 3, so the success event is posted before leaving.
        if(ListUtils.isNotEmpty(mList) && mList.size() == committedTimes){
            RxBusHolder.getBus().post("multi_evaluation_commit_success", "success");
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        RxBusHolder.getBus().unregister(this);
    }
}
