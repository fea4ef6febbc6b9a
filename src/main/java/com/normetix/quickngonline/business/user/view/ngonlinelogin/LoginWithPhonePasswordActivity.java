/*
 * Lets a user sign in with a mobile number and a password, then continues into class entry.
 * onCreateView wires the click targets and calls configEditTextListener, whose watcher keeps the
 * login button disabled until the space-stripped number reaches 11 characters and passes
 * StringUtils.isMobileNumber. loginAction checks the password and calls presenter.loginByPassword;
 * the result arrives through loginSuccess or loginFailed. resetPasswordAction prefills the reset
 * page with the number only when it is valid, and classTargetIntent is passed on to every page
 * this one leads to.
 */
package com.normetix.quickngonline.business.user.view.ngonlinelogin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import annotation.PageRoute;

import app.navigation.RouteNavigator;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.SensorsTracker;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.splitedittext.ContentSplitEditText;
import com.normetix.quickngonline.business.user.view.LoginView;
import com.normetix.quickngonline.course.router.ClassEntryRouter;
import com.normetix.quickngonline.presenter.user.LoginPresenter;
import com.normetix.quickngonline.user.presenter.UserInfoPresenter;
import com.normetix.quickngonline.databinding.ActivityLoginWithPhonePasswordBinding;
import com.normetix.quickngonline.util.StringUtils;
import com.normetix.quickngonline.util.KeyboardUtils;

import java.util.HashMap;

public class LoginWithPhonePasswordActivity extends BaseActivity<ActivityLoginWithPhonePasswordBinding> implements LoginView {

    /**
     * Set by LoginWithPhonePasswordActivity_MembersInjector; loginAction dereferences it, so
     * injection must happen before the button can be used.
     */
    LoginPresenter presenter;

    /**
     * Null unless set from outside; forwarded as extra_data to the auth-code and reset pages and
     * given to ClassEntryRouter after login.
     */
    public Intent classTargetIntent = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_with_phone_password;
    }

    @PageRoute("UserComponent")
    @Override
    public void onCreateView(Bundle saveInstanceState) {
        // Runs before any listener is wired, so anything it fills on this activity is ready when
        // the handlers run.
        RouteNavigator.fillActivityFields(this);

        setTitle("手机号密码登录");
        // Disabled until the phone watcher sees a valid number.
        loginButtonEnable(false);

        viewBinding.txtResetPassword.setOnClickListener(view -> resetPasswordAction());
        viewBinding.btnLogin.setOnClickListener(view -> loginAction());
        viewBinding.txtAuthCodeLogin.setOnClickListener(view -> jumpToAuthCodeLogin());

        // 绑定输入框事件监听器
        configEditTextListener();
    }

    /**
     * 绑定输入框事件监听器
     */
    private void configEditTextListener() {
        viewBinding.edtPhoneNumber.setOnTextChangeListener(new ContentSplitEditText.OnTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入框内容改变时，清除错误提示文字
                hideErrorMessage();

                // Spaces are stripped first, so a number shown as groups of 3, 4 and 4 digits with
                // two spaces counts as 11 characters, not 13.
                String inputPhone = getInputPhoneNumber();
                // 输入框中账号不足11位，登录按钮不可用状态
                if (inputPhone.length() < 11) {
                    loginButtonEnable(false);
                    return;
                }

                // 手机号码格式有误时，提示错误且登录按钮不可用
                if (!StringUtils.isMobileNumber(inputPhone)) {
                    showErrorMessge("手机号码格式有误");
                    loginButtonEnable(false);
                } else {
                    hideErrorMessage();
                    loginButtonEnable(true);
                    // A valid number moves the keyboard to the password field.
                    KeyboardUtils.showKeyboard(viewBinding.edtPassword);
                }
            }
        });

        // Password edits only clear the error; the password rules run in loginAction.
        viewBinding.edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入框内容改变时，清除错误提示文字
                hideErrorMessage();
            }
        });
    }

    /**
     * 显示错误内容
     *
     * @param text 提示文字
     */
    private void showErrorMessge(String text) {
        viewBinding.txtErrorMsg.setText(text);
        viewBinding.txtErrorMsg.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏错误提示信息
     */
    private void hideErrorMessage() {
        // INVISIBLE keeps the message's layout space, so the form does not jump when the message
        // toggles.
        viewBinding.txtErrorMsg.setVisibility(View.INVISIBLE);
    }

    /**
     * 获取输入框中的输入的手机号
     *
     * @return String 手机号
     */
    private String getInputPhoneNumber() {
        String originString = viewBinding.edtPhoneNumber.getText().toString();
        String emptyString = " ";
        // Only plain ' ' characters are removed before the number is checked or sent.
        String inputString = originString.replace(emptyString, "");
        return inputString;
    }

    /**
     * 设置登录按钮状态
     *
     * @param enable true：可点击：false：不可点击
     */
    private void loginButtonEnable(Boolean enable) {
        // Clickability and background are always updated together.
        viewBinding.btnLogin.setEnabled(enable);
        if (enable) {
            viewBinding.btnLogin.setBackground(getResources().getDrawable(R.drawable.normetix_btn_primary_color_bg_8r));
        } else {
            viewBinding.btnLogin.setBackground(getResources().getDrawable(R.drawable.normetix_btn_disable_normal_8r));
        }
    }

    /**
     * 校验密码并登录
     */
    private void loginAction() {
        // Empty passwords are rejected first, then anything under 6 characters; for example,
        // "12345" shows the length message and no request is made.
        String password = viewBinding.edtPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showErrorMessge("请输入密码");
            return;
        }
        if (password.length() < 6) {
            showErrorMessge("密码不能少于6位");
            return;
        }
        KeyboardUtils.hideKeyboard(viewBinding.edtPassword);
        //clearFocus
        this.getWindow().getDecorView().clearFocus();
        showProgressText(getResources().getString(R.string.dialog_login_loading), false);
        // Sends the space-stripped phone number; the progress text shown above is closed by either
        // callback.
        presenter.loginByPassword(getInputPhoneNumber(), password);
    }

    /**
     * 跳转验证码登录页面
     */
    private void jumpToAuthCodeLogin() {
        Intent intent = new Intent();
        intent.setClass(this, LoginWithAuthCodeActivity.class);
        intent.putExtra("extra_data", classTargetIntent);
        startActivity(intent);
        // This page is closed, so back from the auth-code page does not return here.
        finish();
    }

    /**
     * 重置密码
     */
    private void resetPasswordAction() {
        String inputPhone = getInputPhoneNumber();
        HashMap parameters = new HashMap<>();
        // Only a number that passes isMobileNumber is passed on; a partial entry such as 7 digits
        // sends "" so the reset page opens empty.
        parameters.put("extra_id", StringUtils.isMobileNumber(inputPhone) ? inputPhone : "");
        parameters.put("extra_data", classTargetIntent);
        RouteNavigator.navigate(this, "login_phone", parameters);
    }

    @Override
    public void loginSuccess(int userId) {
        // Closes the progress text, shows the success HUD, then stores the user id and refreshes
        // its role before analytics.
        dismissProgressText();
        showHUD(getString(R.string.toast_login_successful), IHUDStatus.STATUS_SUCCESS);
        AppContext.getComponent().getUserInfo().setUserId(userId);
        UserInfoPresenter.getInstance().updateRole(userId);

        // Registers user properties, tracks a "login" event with its loginMethod property, then
        // ties the analytics identity to the user id string.
        SensorsTracker.getInstance().registerUserProperties();
        SensorsTracker tracker = SensorsTracker.getInstance();
        tracker.setEventName("login");
        tracker.addProperty("loginMethod", "帐号密码");
        tracker.track();
        SensorsTracker.getInstance().login(String.valueOf(userId));

        // After 800 ms on the root view's queue the loading text replaces the success HUD and
        // ClassEntryRouter receives classTargetIntent, null included.
        viewBinding.llayoutRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgressText(getString(R.string.toast_load_class_info), false);
                ClassEntryRouter.getInstance().handleIntent(classTargetIntent);
            }
        }, 800);
    }

    @Override
    public void loginFailed(String message, int errorCode) {
        dismissProgressText();
        showErrorMessge(message);
        // The failure is reported with the stripped phone number, a password-login label, the
        // error code and the message.
        UserInfoPresenter.getInstance().submitRequest(getInputPhoneNumber(), "密码登录", errorCode, message);
    }
}
