/*
 * Login screen for two account types, phone number or identity number, chosen by loginType.
 * configLoginInfo sets the titles, the icon and which input is visible for the current type.
 * Switching type opens another login page through the router, with the opposite type and the same
 * classTargetIntent. The login button sends the space-stripped input to the presenter, which
 * answers through loginSuccess or loginFailed. On success the user id is stored and tracked, and
 * after a short delay classTargetIntent goes to the class entry router.
 */
package com.normetix.quickngonline.business.user.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.SensorsTracker;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.hud.NormetixHUDInfoViewModel;
import com.normetix.quickngonline.basic.view.hud.NormetixInfoHUD;
import com.normetix.quickngonline.basic.view.hud.NormetixToastView;
import com.normetix.quickngonline.business.user.model.ILogin;
import com.normetix.quickngonline.presenter.user.LoginPresenter;
import com.normetix.quickngonline.user.presenter.UserInfoPresenter;
import com.normetix.quickngonline.course.router.ClassEntryRouter;
import com.normetix.quickngonline.databinding.ActivityLoginBinding;
import com.normetix.quickngonline.util.PreferenceUtils;

import annotation.PageRoute;
import app.navigation.RouteNavigator;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 登录页
 */
@SuppressLint("NonConstantResourceId")
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements LoginView, TextWatcher {

    /**
     * Assigned by LoginActivity_MembersInjector; the login button sends its requests through it.
     */
    @Inject
    LoginPresenter presenter;

    /**
     * 1 手机号码   2 证件号码
     */
    public int loginType = ILogin.LOGIN_TYPE_PHONE;

    /**
     * Intent to resume after login. It is carried to the other login page when the type is
     * switched and handed to ClassEntryRouter on success, and it stays null unless something sets
     * it.
     */
    public Intent classTargetIntent = null;

    /**
     * Time of the last back press that showed the exit hint. Because it starts at 0, the first
     * press always exceeds the 2000 ms window.
     */
    private long exitTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @PageRoute("UserComponent")
    @Override
    public void onCreateView(Bundle saveInstanceState) {
        // Called before configLoginInfo, so any field values it fills are in place before
        // loginType is read.
        RouteNavigator.fillActivityFields(this);
        configLoginInfo();
    }

    private void configLoginInfo() {
        // Every label below is derived from loginType: the phone type gets the phone wording and
        // offers identity login as the alternative, and any other value gets the reverse.
        String loginWay = getString(loginType == ILogin.LOGIN_TYPE_PHONE ? R.string.label_phone : R.string.label_credit_number);
        String otherTitle = getString(loginType == ILogin.LOGIN_TYPE_PHONE ? R.string.underline_credit_login : R.string.underline_phone_login);
        // The chosen wording is formatted into three templates, so the title, tips and hint stay
        // consistent.
        String loginTitle = getString(R.string.label_login_title, loginWay);
        String loginTips = getString(R.string.label_login_tips_prefix, loginWay);
        String inputHint = getString(R.string.hint_input_prefix, loginWay);
        viewBinding.txtLoginTitle.setText(loginTitle);
        viewBinding.txtLoginSubtitle.setText(loginTips);
        viewBinding.txtChangeLoginType.setText(otherTitle);
        viewBinding.imageLogin.setImageResource(loginType == ILogin.LOGIN_TYPE_PHONE ? R.drawable.icon_phone : R.drawable.icon_credit_card);
        // Only the input for the current type is shown; the other is hidden but keeps its text
        // watcher.
        if (loginType == ILogin.LOGIN_TYPE_PHONE) {
            viewBinding.edtLoginAccount.setHint(inputHint);
            viewBinding.edtLoginAccount.setVisibility(View.VISIBLE);
            viewBinding.edtIdentityNumber.setVisibility(View.GONE);
        } else {
            viewBinding.edtIdentityNumber.setHint(inputHint);
            viewBinding.edtIdentityNumber.setVisibility(View.VISIBLE);
            viewBinding.edtLoginAccount.setVisibility(View.GONE);
        }
        // 按钮事件
        viewBinding.txtChangeLoginType.setOnClickListener(v -> {
            // 路由跳转到另外一个登录页面
            Map<String, Object> paramMap = new HashMap<>();
            // The new page receives the opposite type along with the same pending intent.
            paramMap.put("extra_type", loginType == ILogin.LOGIN_TYPE_PHONE ? ILogin.LOGIN_TYPE_CREDIT_NUMBER : ILogin.LOGIN_TYPE_PHONE);
            paramMap.put("extra_data", classTargetIntent);
            RouteNavigator.navigate(this, "login", paramMap);
        });
        viewBinding.btnLogin.setOnClickListener(v -> {
            // Progress is shown before the request, and both loginSuccess and loginFailed dismiss
            // it.
            showProgressText(getString(R.string.toast_logining), false);
            if (loginType == ILogin.LOGIN_TYPE_PHONE) {
                presenter.loginByAccount(loginType, getInputPhoneNumber(viewBinding.edtLoginAccount.getText().toString()));
            } else {
                // The identity number also goes through the space-stripping helper, so typed
                // spaces never reach the presenter.
                presenter.loginByAccount(loginType, getInputPhoneNumber(viewBinding.edtIdentityNumber.getText().toString()));
            }
        });
        // Both inputs share this activity as their watcher; onTextChanged checks loginType, not
        // which field fired.
        viewBinding.edtLoginAccount.addTextChangedListener(this);
        viewBinding.edtIdentityNumber.addTextChangedListener(this);
    }

    private String getInputPhoneNumber(CharSequence text) {
        // String.valueOf turns null into the text "null" instead of throwing. For example, "123
        // 4567 8901" becomes "12345678901".
        return String.valueOf(text).replace(" ", "");
    }

    @Override
    public void loginSuccess(int userID) {
        dismissProgressText();
        // The user id is recorded in app state, the role update and tracking before the delayed
        // navigation runs.
        AppContext.getComponent().getUserInfo().setUserId(userID);
        UserInfoPresenter.getInstance().updateRole(userID);
        SensorsTracker.getInstance().registerUserProperties();
        SensorsTracker.getInstance().setEventName("login").addProperty("loginMethod", "\u5e10\u53f7\u5bc6\u7801").track();
        SensorsTracker.getInstance().login(String.valueOf(userID));
        // Remembers the login type for each user; for example, user 42 is stored under the key
        // loginType42.
        PreferenceUtils.putInt(this, "loginType" + userID, loginType);
        // After 800 ms the progress text switches to the class-loading message and
        // classTargetIntent is routed; the dismiss above only closed the login progress.
        viewBinding.llayoutRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgressText(getString(R.string.toast_load_class_info), false);
                ClassEntryRouter.getInstance().handleIntent(classTargetIntent);
            }
        }, 800);
    }

    @Override
    public void loginFailed(String message, int code) {
        dismissProgressText();
        // The failure is shown, then submitted with the stripped input, a fixed method label, and
        // the returned code and message.
        showHUD(message, IHUDStatus.STATUS_INFO);
        if (loginType == ILogin.LOGIN_TYPE_PHONE) {
            UserInfoPresenter.getInstance().submitRequest(
                    getInputPhoneNumber(viewBinding.edtLoginAccount.getText().toString()),
                    "密码登录",
                    code,
                    message);
        } else {
            UserInfoPresenter.getInstance().submitRequest(
                    getInputPhoneNumber(viewBinding.edtIdentityNumber.getText().toString()),
                    "身份证登录",
                    code,
                    message);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence text, int i, int i1, int i2) {
        // Phone input enables the button at 11 or more non-space characters, so "123 4567 8901"
        // (13 characters) passes with 11. Identity input counts the raw text, spaces included, and
        // needs at least 16.
        if (loginType == ILogin.LOGIN_TYPE_PHONE) {
            configBtnLoginStatus(getInputPhoneNumber(text).length() >= 11);
        } else {
            configBtnLoginStatus(text.length() >= 16);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    private void configBtnLoginStatus(boolean success) {
        // The enabled state and the background change together, so the button's look matches
        // whether it can be clicked.
        viewBinding.btnLogin.setEnabled(success);
        viewBinding.btnLogin.setBackground(getResources().getDrawable(success ? R.drawable.normetix_btn_primary_color_bg : R.drawable.normetix_btn_disable_background));
    }

    @Override
    public void onBackPressed() {
        // The exit hint appears only when at most one activity is open; otherwise back goes
        // straight to super. With one open, the first press shows the hint and a second press
        // within 2000 ms exits.
        if ((System.currentTimeMillis() - exitTime) > 2000 && AppContext.getActivityCount() <= 1) {
            NormetixInfoHUD hud = new NormetixInfoHUD(this, new NormetixToastView(this));
            NormetixHUDInfoViewModel vm = new NormetixHUDInfoViewModel(getString(R.string.toast_hint_exit_app), "");
            hud.show(vm);
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }
}
