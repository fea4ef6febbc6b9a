package com.normetix.quickngonline.business.course.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import annotation.PageRoute;

import app.navigation.RouteNavigator;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.hud.NormetixHUDInfoViewModel;
import com.normetix.quickngonline.basic.view.hud.NormetixInfoHUD;
import com.normetix.quickngonline.basic.view.hud.NormetixToastView;
import com.normetix.quickngonline.basic.view.scanner.NormetixCaptureActivity;
import com.normetix.quickngonline.business.cloudservice.model.WebViewParams;
import com.normetix.quickngonline.business.user.view.LoginActivity;
import com.normetix.quickngonline.business.user.view.login2020.UserLogin2020Activity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginEntryActivity;
import com.normetix.quickngonline.course.presenter.NoClassInfoPresenter;
import com.normetix.quickngonline.course.router.ClassEntryRouter;
import com.normetix.quickngonline.databinding.ActivityNoClassInfoBinding;
import com.normetix.quickngonline.util.PreferenceUtils;

import java.util.HashMap;

import timber.log.Timber;

public class NoClassInfoActivity extends BaseActivity<ActivityNoClassInfoBinding> implements NoClassInfoView {

    public String loginAccount;
    /**
     * Shown as the user name by configUserInfo, so it must be set before onCreateView calls that
     * method.
     */
    public String userName;
    /**
     * Stays null unless assigned elsewhere. It is passed to the login page under "extra_data" and,
     * after a successful join, handed to ClassEntryRouter.processIntent.
     */
    public Intent classTargetIntent = null;
    /**
     * Request code that onActivityResult matches to recognize results coming back from
     * NormetixCaptureActivity.
     */
    private static final int REQUEST_QR_CODE = 1;
    private int loginType; // 用户登录方式
    /**
     * Package-private, like presenter, so NoClassInfoActivity_MembersInjector in the same package
     * can assign it; configUserInfo reads the phone and identity number from it.
     */
    UserInfoModel userInfoModel;
    NoClassInfoPresenter presenter;
    private long exitTime = 0L; //退出时间


    private void configUserInfo() {
        // Defaults to 1 when no login type is stored; the value only reaches the login page when
        // channelId is 1.
        loginType = PreferenceUtils.getInt(this, "loginType", 1);
        this.viewBinding.txtUserName.setText(this.userName);
        this.viewBinding.txtUserPhone.setText(userInfoModel.getLoginPhone());
        this.viewBinding.txtUserCredit.setText(userInfoModel.getIdentityNumber());
        this.viewBinding.btnLogin.setOnClickListener(v -> jumpToLoginPage());
        this.viewBinding.llayoutScanCode.setOnClickListener(v -> scanQRCode());
    }

    /**
     * 进入扫描二维码页
     */
    private void scanQRCode() {
        Intent intent = new Intent();
        intent.setClass(this, NormetixCaptureActivity.class);
        // The scanner's answer comes back to onActivityResult under REQUEST_QR_CODE, with the
        // scanned text in the "result" extra.
        startActivityForResult(intent, REQUEST_QR_CODE);
    }

    /**
     * 将目标组装的相关信息,保存到intent中,然后页面跳转
     */
    private void jumpToLoginPage() {
        Intent intent = new Intent();
        int channelId = ApiConfig.channelId;
        // Channel 1 opens LoginActivity with the stored login type, 2 opens LoginEntryActivity and
        // 3 opens UserLogin2020Activity; any other channel sets no target class.
        if (channelId == 1) {
            intent.setClass(this, LoginActivity.class);
            intent.putExtra("extra_type", this.loginType);
        } else if (channelId == 2) {
            intent.setClass(this, LoginEntryActivity.class);
        } else if (channelId == 3) {
            intent.setClass(this, UserLogin2020Activity.class);
        }
        // The pending class intent is attached under "extra_data" whichever login screen is
        // chosen.
        intent.putExtra("extra_data", classTargetIntent);
        startActivity(intent);
        viewFinish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_class_info;
    }

    @PageRoute("CourseComponent")
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Route fields are filled first, so the values configUserInfo binds are already in place.
        RouteNavigator.fillActivityFields(this);
        this.configUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is ignored without any message.
        if (requestCode == REQUEST_QR_CODE) {
            if (data != null) {
                String qrCodeString = data.getStringExtra("result");
                Timber.e("QRCode -> " + qrCodeString);
                String resultDecoded;
                try {
                    // Decodes with Base64.DEFAULT; the resulting bytes become a String in the
                    // platform default charset.
                    byte[] result = Base64.decode(qrCodeString, Base64.DEFAULT);
                    resultDecoded = new String(result);
                } catch (IllegalArgumentException e) {
                    // 非Base64内容按无效二维码处理
                    resultDecoded = "";
                }
                Timber.e("resultDecoded -> " + resultDecoded);
                if (resultDecoded.startsWith("normetix://")) {
                    if (resultDecoded.startsWith("normetix://joinClass/")) {
                        //加入班级二维码
                        String classId = resultDecoded.replaceAll("normetix://joinClass/", "");
                        Integer parsedClassId;
                        try {
                            parsedClassId = Integer.valueOf(classId);
                        } catch (NumberFormatException e) {
                            showHUD(getString(R.string.toast_scan_correct_qrcode), IHUDStatus.STATUS_ERROR);
                            return;
                        }
                        ClassEntryRouter.getInstance().loadClassData(parsedClassId);
                    } else if (resultDecoded.startsWith("normetix://webview/")) {
                        //网页跳转
                        String url = resultDecoded.replaceAll("normetix://webview/", "");
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            HashMap<String, Object> extras = new HashMap<>(1);
                            // The URL is wrapped in WebViewParams and passed under "extra_data" to
                            // the "web_view" route.
                            extras.put("extra_data", new WebViewParams.Maker().setUrl(url).make());
                            RouteNavigator.navigate(this, "web_view", extras);
                        }
                    }
                } else {
                    showHUD(getString(R.string.toast_scan_correct_qrcode), IHUDStatus.STATUS_ERROR);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        //重写改方法,用户双击才退出APP
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            new NormetixInfoHUD(NoClassInfoActivity.this, new NormetixToastView(NoClassInfoActivity.this)).show(new NormetixHUDInfoViewModel(getString(R.string.toast_hint_exit_app), ""));
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void joinClassFailed(String errorMessage) {
        dismissProgressText();
        // The given message is shown as it is, with no fallback text when it is empty.
        showHUD(errorMessage, IHUDStatus.STATUS_INFO);
    }

    @Override
    public void joinClassSuccess(String classId) {
        dismissProgressText();
        showHUD(getString(R.string.toast_join_class_success), IHUDStatus.STATUS_SUCCESS);
        // Waits 800 ms after the success toast before ClassEntryRouter processes
        // classTargetIntent.
        viewBinding.llayoutRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                ClassEntryRouter.getInstance().processIntent(classTargetIntent);
            }
        }, 800);
    }
}
