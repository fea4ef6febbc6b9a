/*
 * Lets a user sign in with an ID-card number and a password, then continues into class entry.
 * onCreateView wires the three click targets and calls configEditTextListener, whose watcher keeps
 * the login button disabled until the space-stripped ID reaches 18 characters and passes
 * IdCardUtils validation. loginAction checks the password before calling
 * loginPresenter.loginByPassword, and the result comes back through the LoginView callbacks
 * loginSuccess or loginFailed. classTargetIntent is handed on unchanged to the auth-code page, the
 * reset-password route and ClassEntryRouter.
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
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.splitedittext.ContentSplitEditText;
import com.normetix.quickngonline.business.user.view.LoginView;
import com.normetix.quickngonline.course.router.ClassEntryRouter;
import com.normetix.quickngonline.presenter.user.LoginPresenter;
import com.normetix.quickngonline.user.presenter.UserInfoPresenter;
import com.normetix.quickngonline.databinding.ActivityLoginWithIdCardBinding;
import com.normetix.quickngonline.util.IdCardUtils;
import com.normetix.quickngonline.util.KeyboardUtils;

import java.util.HashMap;

public class LoginWithIdCardActivity extends BaseActivity<ActivityLoginWithIdCardBinding> implements LoginView {

    /**
     * Presenter that performs the password login; it is assigned by
     * LoginWithIdCardActivity_MembersInjector, and loginAction dereferences it, so it must be set
     * before the login button can be clicked.
     */
    LoginPresenter loginPresenter;
    UserInfoModel globalUserInfo;

    /**
     * Stays null unless something sets it from outside; it is forwarded as extra_data to the
     * auth-code and reset pages and passed to ClassEntryRouter after a successful login.
     */
    public Intent classTargetIntent = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_with_id_card;
    }

    @PageRoute("UserComponent")
    @Override
    public void onCreateView(Bundle saveInstanceState) {
        // Called before any listener is wired, so whatever it fills on this activity is already in
        // place when the handlers below run.
        RouteNavigator.fillActivityFields(this);

        setTitle(getString(R.string.title_id_number_login));
        // The button starts disabled; only the ID-number watcher enables it, after a valid
        // 18-character number.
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
        viewBinding.edtIdentityNumber.setOnTextChangeListener(new ContentSplitEditText.OnTextChangeListener() {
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

                // Spaces are stripped first, so a number shown as groups of 6, 8 and 4 digits with
                // two spaces counts as 18 characters, not 20.
                String inputText = getInputIdentityNumber();
                // 输入框中账号不足18位，登录按钮不可用状态
                if (inputText.length() < 18) {
                    loginButtonEnable(false);
                    return;
                }

                // 身份证号校验不通过时，提示错误且登录按钮不可用
                String errorMsg = IdCardUtils.validateIdCard(inputText);
                // validateIdCard returns an error text, and TextUtils.isEmpty treats both null and
                // "" as a pass.
                if (!TextUtils.isEmpty(errorMsg)) {
                    showErrorMessge(getString(R.string.toast_wrong_id_card));
                    loginButtonEnable(false);
                } else {
                    hideErrorMessage();
                    loginButtonEnable(true);
                    // On a valid number the keyboard is shown for the password field so the user
                    // can type the password next.
                    KeyboardUtils.showKeyboard(viewBinding.edtPassword);
                }
            }
        });

        // Password edits only clear the error and never change the button state; the password
        // rules are checked later in loginAction.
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
        // INVISIBLE rather than GONE keeps the message's space in the layout, so showing or hiding
        // it does not shift the views around it.
        viewBinding.txtErrorMsg.setVisibility(View.INVISIBLE);
    }

    /**
     * 获取输入框中输入的身份证号（去除空格）
     *
     * @return String 身份证号
     */
    private String getInputIdentityNumber() {
        String originString = viewBinding.edtIdentityNumber.getText().toString();
        String emptyString = " ";
        // Only the plain ' ' character is removed, so "1 2" becomes "12"; the same stripped value
        // is used for validation, login and failure reporting.
        String inputString = originString.replace(emptyString, "");
        return inputString;
    }

    /**
     * 设置登录按钮状态
     *
     * @param enable true：可点击：false：不可点击
     */
    private void loginButtonEnable(Boolean enable) {
        // Enabled state and background drawable are always set together, so the button's look
        // matches whether it can be clicked.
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
        // Checks run in order: an empty password first, then one shorter than 6 characters; a
        // 5-character password shows the length message and nothing is sent.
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
        // This progress text is closed again in loginSuccess or loginFailed, whichever the
        // presenter calls.
        showProgressText(getResources().getString(R.string.dialog_login_loading), false);
        // Sends the space-stripped ID number, not the raw field text.
        loginPresenter.loginByPassword(getInputIdentityNumber(), password);
    }

    /**
     * 跳转验证码登录页面
     */
    private void jumpToAuthCodeLogin() {
        Intent intent = new Intent();
        intent.setClass(this, LoginWithAuthCodeActivity.class);
        intent.putExtra("extra_data", classTargetIntent);
        startActivity(intent);
        // Closing this page means that pressing back on the auth-code page does not return here.
        finish();
    }

    /**
     * 重置密码
     */
    private void resetPasswordAction() {
        HashMap parameters = new HashMap<>();
        // extra_id is always empty here, so the reset flow opens with no account prefilled.
        parameters.put("extra_id", "");
        parameters.put("extra_data", classTargetIntent);
        RouteNavigator.navigate(this, "login_phone", parameters);
    }

    @Override
    public void loginSuccess(int userId) {
        // Closes the progress text, shows the success HUD, stores the user id in the shared user
        // info and refreshes the role before any analytics call.
        dismissProgressText();
        showHUD(getString(R.string.toast_login_successful), IHUDStatus.STATUS_SUCCESS);
        AppContext.getComponent().getUserInfo().setUserId(userId);
        UserInfoPresenter.getInstance().updateRole(userId);

        // Registers the user properties, sends a "login" event with its loginMethod property, then
        // binds the analytics identity to the user id as a string.
        SensorsTracker.getInstance().registerUserProperties();
        SensorsTracker tracker = SensorsTracker.getInstance();
        tracker.setEventName("login");
        tracker.addProperty("loginMethod", "帐号密码");
        tracker.track();
        SensorsTracker.getInstance().login(String.valueOf(userId));

        // Class entry waits 800 ms on the root layout's message queue, so the success HUD stays
        // visible before the loading text and ClassEntryRouter take over.
        viewBinding.llayoutRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgressText(getString(R.string.toast_load_class_info), false);
                // classTargetIntent is handed over as it stands, including when nothing ever set
                // it.
                ClassEntryRouter.getInstance().handleIntent(classTargetIntent);
            }
        }, 800);
    }

    @Override
    public void loginFailed(String message, int errorCode) {
        dismissProgressText();
        // The presenter's message is shown as is in the error line under the form.
        showErrorMessge(message);
        // The failure is also reported with the stripped ID number, an ID-card-login label, the
        // error code and the message.
        UserInfoPresenter.getInstance().submitRequest(getInputIdentityNumber(), "身份证登录", errorCode, message);
    }
}
