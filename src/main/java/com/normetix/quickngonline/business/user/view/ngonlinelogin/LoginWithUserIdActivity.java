/*
 * Logs a user in from a form with a numeric user ID and a password. A tap on the login button runs
 * loginAction, which checks both fields and then calls the injected LoginPresenter. The LoginView
 * callbacks loginFailed and loginSuccess close the progress text that loginAction opens. On
 * success the screen records the returned ID in the app-wide user info, updates the role and
 * analytics, and then hands classTargetIntent to ClassEntryRouter. The loginPresenter and
 * globalUserInfo fields are assigned by LoginWithUserIdActivity_MembersInjector, so they are
 * package-private.
 */
package com.normetix.quickngonline.business.user.view.ngonlinelogin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import annotation.PageRoute;

import app.navigation.RouteNavigator;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.SensorsTracker;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.business.user.view.LoginView;
import com.normetix.quickngonline.course.router.ClassEntryRouter;
import com.normetix.quickngonline.presenter.user.LoginPresenter;
import com.normetix.quickngonline.user.presenter.UserInfoPresenter;
import com.normetix.quickngonline.databinding.ActivityLoginWithUserIdBinding;
import com.normetix.quickngonline.util.KeyboardUtils;

public class LoginWithUserIdActivity extends BaseActivity<ActivityLoginWithUserIdBinding> implements LoginView {
    /**
     * Must be injected before the login button is tapped, or loginAction throws a
     * NullPointerException when it calls loginByPassword.
     */
    LoginPresenter loginPresenter;
    UserInfoModel globalUserInfo;

    // 用户ID登录时实际使用的固定手机号
    private final String devPhoneNumber = "13000000000";

    /**
     * Holds the last ID that passed validation while a request is in flight. It is 0 when none has
     * passed, and loginFailed sets it back to 0.
     */
    private int inputUserId = 0;

    /**
     * Passed unchanged to ClassEntryRouter after a successful login. It stays null unless
     * something outside this class sets it.
     */
    public Intent classTargetIntent = null;


    /**
     * 登录逻辑
     */
    private void loginAction() {

        // The empty-field checks run before parsing, so the user is told which field is missing.
        // Each failed check shows an error HUD and returns before any request is made.
        if (TextUtils.isEmpty(viewBinding.edtUserId.getText())) {
            showHUD("请输入用户ID", IHUDStatus.STATUS_ERROR);
            return;
        }

        if (TextUtils.isEmpty(viewBinding.edtPassword.getText())) {
            showHUD("请输入密码", IHUDStatus.STATUS_ERROR);
            return;
        }
        int userId = 0;
        try {
            // Text with letters, or a value beyond int range such as "3000000000", throws here and
            // is reported as a wrong user ID.
            userId = Integer.parseInt(viewBinding.edtUserId.getText().toString());
        } catch (NumberFormatException e) {

            showHUD("用户ID错误", IHUDStatus.STATUS_ERROR);
            return;
        }

        // Catches text that parses but is not positive, such as "0" or "-5".
        if (userId <= 0) {
            showHUD("用户ID错误", IHUDStatus.STATUS_ERROR);
            return;
        }

        // Hides the keyboard and clears focus before the blocking progress text is shown.
        KeyboardUtils.hideKeyboard(viewBinding.edtPassword);
        LoginWithUserIdActivity.this.getWindow().getDecorView().clearFocus();

        inputUserId = userId;

        showProgressText(getResources().getString(R.string.dialog_login_loading), false);
        // The request carries the fixed devPhoneNumber and the typed password. The typed ID is
        // kept only in inputUserId.
        loginPresenter.loginByPassword(devPhoneNumber, viewBinding.edtPassword.getText().toString());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_with_user_id;
    }

    @Override
    public void loginFailed(String message, int errorCode) {
        dismissProgressText();
        inputUserId = 0;
        if (message.length() > 10) {
            showHUD("登录失败", IHUDStatus.STATUS_ERROR);
        } else {
            showHUD(message, IHUDStatus.STATUS_ERROR);
        }
    }

    @Override
    public void loginSuccess(final int returnUserId) {
        dismissProgressText();
        showHUD(getString(R.string.toast_login_successful), IHUDStatus.STATUS_SUCCESS);
        AppContext.getComponent().getUserInfo().setUserId(returnUserId);
        //保存用户的角色信息
        UserInfoPresenter.getInstance().updateRole(returnUserId);

        //设置神策特定的用户属性
        SensorsTracker.getInstance().registerUserProperties();
        //登录采集
        SensorsTracker tracker = SensorsTracker.getInstance();
        tracker.setEventName("login");
        tracker.addProperty("loginMethod", "帐号密码");
        tracker.track();
        //设置神策用户登录的id
        SensorsTracker.getInstance().login(String.valueOf(returnUserId));

        // Waits 800 ms so the success HUD can be seen before the class-loading progress text
        // replaces it and routing begins.
        viewBinding.llayoutRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgressText(getString(R.string.toast_load_class_info), false);
                ClassEntryRouter.getInstance().handleIntent(classTargetIntent);

            }
        }, 800);
    }

    @Override
    @PageRoute("UserComponent")
    public void onCreateView(Bundle savedInstanceState) {
        // Fills the routed fields of this activity before the title and the click listener are set
        // up.
        RouteNavigator.fillActivityFields(this);
        //设置标题
        setTitle("用户登录");

        viewBinding.btnLogin.setOnClickListener(v -> loginAction());

    }
}
