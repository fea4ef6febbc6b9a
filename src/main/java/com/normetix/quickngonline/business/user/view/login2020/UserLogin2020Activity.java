/*
 * Runs a phone-number login screen with two modes, password and SMS code, and keeps the form, its
 * error hints and the login button in step with the input as the user types. loginType and
 * sendCodeStatus are shared by the listeners and decide which field shows, what the action label
 * does and which presenter call loginAction makes. Results come back through the LoginView
 * callbacks loginSuccess and loginFailed, and through RxBus events for code sending and password
 * reset. onCreateView registers on the bus and onDestroy unregisters it and cancels the countdown,
 * so the subscriber methods only fire between the two.
 */
package com.normetix.quickngonline.business.user.view.login2020;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;

import annotation.PageRoute;

import app.navigation.RouteNavigator;

import com.githang.statusbar.StatusBarCompat;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.SensorsTracker;
import com.normetix.quickngonline.basic.analytics.AnalyticsTracker;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.SimpleViewModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.splitedittext.ContentSplitEditText;
import com.normetix.quickngonline.business.cloudservice.model.WebViewParams;
import com.normetix.quickngonline.business.cloudservice.tool.VerificationCodeSender;
import com.normetix.quickngonline.business.user.model.ILogin;
import com.normetix.quickngonline.business.user.view.LoginView;
import com.normetix.quickngonline.databinding.ActivityUserLogin2020Binding;
import com.normetix.quickngonline.course.router.ClassEntryRouter;
import com.normetix.quickngonline.presenter.user.LoginPresenter;
import com.normetix.quickngonline.user.presenter.UserInfoPresenter;
import com.normetix.quickngonline.util.DeviceInfo;
import com.normetix.quickngonline.util.KeyboardUtils;
import com.normetix.quickngonline.util.StringUtils;

import java.util.HashMap;

import javax.inject.Inject;

public class UserLogin2020Activity extends BaseActivity<ActivityUserLogin2020Binding> implements LoginView {

    @Inject
    LoginPresenter presenter;

    /**
     * Code-sending states: NORMAL before any send, SENT while the countdown runs, RESEND after it
     * ends or a send fails. actionTypeClick sends only from NORMAL or RESEND, and
     * startCountDownTimer refuses to send while in SENT.
     */
    private final int SEND_CODE_STATUS_NORMAL = 0;
    private final int SEND_CODE_STATUS_SENT = 1;
    private final int SEND_CODE_STATUS_RESEND = 2;

    /**
     * Holds the current mode and is read by almost every listener. It is set from the launch
     * intent, then by changeToPasswordView and changeToAuthCodeView.
     */
    public int loginType = ILogin.PHONE_LOGIN_TYPE_AUTH_CODE;
    /**
     * Taken from the "extra_data" extra, so it is null when that extra is absent. It is forwarded
     * to the reset-password page and to ClassEntryRouter after a successful login.
     */
    public Intent classTargetIntent = null;
    private int sendCodeStatus = SEND_CODE_STATUS_NORMAL;

    /**
     * Created on the first send and reused for later sends. It stays null until then, which is why
     * cancelCountDownTimer checks it.
     */
    private SMSCodeCountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login_2020;
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
        }
    }

    @Override
    @PageRoute("UserComponent")
    public void onCreateView(Bundle saveInstanceState) {
        // Without this registration the @Subscribe methods would never receive the
        // "send_verification_code" or "reset_password_result" events.
        RxBusHolder.getBus().register(this);
        setTitle("");

        // Any type other than PASSWORD, including a missing extra, falls through to auth-code
        // mode.
        loginType = getIntent().getIntExtra("extra_type", ILogin.PHONE_LOGIN_TYPE_AUTH_CODE);
        classTargetIntent = getIntent().getParcelableExtra("extra_data");
        if (loginType == ILogin.PHONE_LOGIN_TYPE_PASSWORD) {
            changeToPasswordView();
        } else {
            changeToAuthCodeView();
        }
        // The fields start empty, so the button starts disabled; the text listeners enable it
        // later through configLoginButtonStatus.
        loginButtonEnable(false);

        // Flips the mode. Each switch also clears the newly shown field and its error.
        viewBinding.txtLoginType.setOnClickListener(v -> {
            if (loginType == ILogin.PHONE_LOGIN_TYPE_PASSWORD) {
                changeToAuthCodeView();
            } else {
                changeToPasswordView();
            }
        });

        // 用户协议
        viewBinding.txtUserProtocol.setOnClickListener(v -> jumpToProtocolPage());
        // 隐私政策
        viewBinding.txtPrivacy.setOnClickListener(v -> jumpToPrivacyPage());


        viewBinding.btnLogin.setOnClickListener(v -> loginAction());

        viewBinding.txtActionType.setOnClickListener(v -> actionTypeClick());

        configEditTextListener();
    }

    private void configEditTextListener() {
        viewBinding.edtPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Validation runs only when focus leaves the phone field, not when it enters it.
                if (hasFocus)
                    return;

                // clear phone number error
                viewBinding.tilPhoneNumber.setErrorEnabled(false);

                // Spaces are removed before the length check, so a 13-character entry with two
                // grouping spaces counts as 11 digits and passes.
                if (getInputPhoneNumber().length() < 11) {
                    // show error
                    viewBinding.tilPhoneNumber.setErrorEnabled(true);
                    viewBinding.tilPhoneNumber.setError(warningInfo(getString(R.string.toast_wrong_phone_format)));
                    loginButtonEnable(false);
                }
            }
        });
        viewBinding.edtPhoneNumber.setOnTextChangeListener(new ContentSplitEditText.OnTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the phone field is emptied, the current mode's view is set up again. This
                // clears the password or code input and, in code mode, resets the send-code label.
                if (s.length() == 0) {
                    if (loginType == ILogin.PHONE_LOGIN_TYPE_PASSWORD) changeToPasswordView();
                    else changeToAuthCodeView();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewBinding.tilPhoneNumber.setErrorEnabled(false);
                String phoneNumber = getInputPhoneNumber();
                // Below 11 digits the button is disabled without an error message. The error for a
                // short number appears only through the focus listener.
                if (phoneNumber.length() < 11) {
                    loginButtonEnable(false);
                    return;
                }
                // Once the number is valid, the keyboard moves to the password or code field,
                // whichever matches the mode, and the button state is checked again.
                if (StringUtils.isMobileNumber(phoneNumber)) {
                    viewBinding.tilPhoneNumber.setErrorEnabled(false);
                    if (loginType == ILogin.PHONE_LOGIN_TYPE_PASSWORD) {
                        KeyboardUtils.showKeyboard(viewBinding.edtPassword);
                    } else {
                        KeyboardUtils.showKeyboard(viewBinding.edtCode);
                    }
                    configLoginButtonStatus();
                } else {
                    viewBinding.tilPhoneNumber.setErrorEnabled(true);
                    viewBinding.tilPhoneNumber.setError(warningInfo(getString(R.string.toast_wrong_phone_format)));
                    loginButtonEnable(false);
                }
            }
        });

        viewBinding.edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing clears any error that loginFailed put on this field, then re-checks the
                // button.
                viewBinding.tilPassword.setErrorEnabled(false);
                configLoginButtonStatus();
            }
        });

        viewBinding.edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same as for the password field: typing clears the error left by loginFailed and
                // re-checks the button.
                viewBinding.tilCode.setErrorEnabled(false);
                configLoginButtonStatus();
            }
        });
    }

    /**
     * Both branches hide the keyboard, clear focus and show a progress text before calling the
     * presenter. The outcome arrives later through loginSuccess or loginFailed, which dismiss that
     * progress. Code login also sends the device id.
     */
    private void loginAction() {
        if (loginType == ILogin.PHONE_LOGIN_TYPE_PASSWORD) {
            KeyboardUtils.hideKeyboard(viewBinding.edtPassword);
            getWindow().getDecorView().clearFocus();
            showProgressText(getResources().getString(R.string.dialog_login_loading), false);
            presenter.loginByPassword(getInputPhoneNumber(), viewBinding.edtPassword.getText().toString()
            );
        } else {
            KeyboardUtils.hideKeyboard(viewBinding.edtCode);
            getWindow().getDecorView().clearFocus();
            showProgressText(getResources().getString(R.string.dialog_login_loading), false);
            presenter.loginByAuthCode(getInputPhoneNumber(), viewBinding.edtCode.getText().toString(),
                    DeviceInfo.getDeviceId(this)
            );
        }
    }

    /**
     * In password mode the action label reads as find-password and opens the reset page. In code
     * mode it sends a code, but only for a valid number and only when no countdown is running.
     */
    private void actionTypeClick() {
        if (loginType == ILogin.PHONE_LOGIN_TYPE_PASSWORD) {
            jumpToResetPasswordPage();
        } else {
            if (!StringUtils.isMobileNumber(getInputPhoneNumber()))
                return;

            // 发送验证码并倒计时
            if (sendCodeStatus == SEND_CODE_STATUS_NORMAL || sendCodeStatus == SEND_CODE_STATUS_RESEND) {
                startCountDownTimer("sms");
            }
        }
    }

    /**
     * Enables the button only for a valid number plus a trimmed password of at least 6 characters,
     * or a trimmed code of exactly 4. For example, a code of "123 " trims to 3 characters and
     * keeps the button disabled, and so does a 5-digit code.
     */
    private void configLoginButtonStatus() {
        loginButtonEnable(
            StringUtils.isMobileNumber(getInputPhoneNumber())
            && (loginType == ILogin.PHONE_LOGIN_TYPE_PASSWORD ?
                    viewBinding.edtPassword.getText().toString().trim().length() >= 6 :
                    viewBinding.edtCode.getText().toString().trim().length() == 4
            )
        );
    }

    /**
     * The background drawable is swapped together with the enabled state, so the two always match.
     */
    private void loginButtonEnable(Boolean enable) {
        viewBinding.btnLogin.setEnabled(enable);
        if (enable) {
            viewBinding.btnLogin
                    .setBackground(getResources().getDrawable(R.drawable.normetix_btn_primary_color_bg));
        } else {
            viewBinding.btnLogin
                    .setBackground(getResources().getDrawable(R.drawable.normetix_btn_disable_background));
        }
    }

    /**
     * The phone field can contain spaces, which are removed here. Every validation, send and login
     * call uses this space-free number.
     */
    private String getInputPhoneNumber() {
        return viewBinding.edtPhoneNumber.getText().toString().replace(" ", "");
    }

    /**
     * Opens the user agreement through the "web_view" route, with the toolbar, passport and share
     * button turned off and the X5 web core selected.
     */
    private void jumpToProtocolPage() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("extra_data", (new WebViewParams.Maker())
                .setShowToolBar(false)
                .setNeedPassport(false)
                .setShowShareBtn(false)
                .setWebViewCore(WebViewParams.CORE_TENCENT_X5)
                .setUrl(ApiConfig.getUserProtocolUrl())
                .make()
        );
        RouteNavigator.navigate(this, "web_view", params);
    }

    /**
     * Uses the same web-view settings as jumpToProtocolPage, but loads the privacy policy URL.
     */
    private void jumpToPrivacyPage() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("extra_data", (new WebViewParams.Maker())
                .setShowToolBar(false)
                .setNeedPassport(false)
                .setShowShareBtn(false)
                .setWebViewCore(WebViewParams.CORE_TENCENT_X5)
                .setUrl(ApiConfig.getPrivacyPolicyUrl())
                .make()
        );
        RouteNavigator.navigate(this, "web_view", params);
    }

    private void jumpToResetPasswordPage() {
        String phoneNumber = getInputPhoneNumber();
        // An invalid number is passed on as an empty string, so the reset page receives no partial
        // number.
        if (!StringUtils.isMobileNumber(phoneNumber)) phoneNumber = "";
        HashMap<String, Object> params = new HashMap<>();
        params.put("extra_id", phoneNumber);
        params.put("extra_data", classTargetIntent);
        RouteNavigator.navigate(this, "reset_password_entry", params);

    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer here stops onTick and onFinish from updating the views after the
        // activity is destroyed.
        super.onDestroy();
        cancelCountDownTimer();
        RxBusHolder.getBus().unregister(this);
    }

    /**
     * Puts two spaces in front of the message and replaces the first one with a 12dp warning icon
     * through an ImageSpan (span 0..1). The second space separates the icon from the text.
     */
    private SpannableString warningInfo(String info) {
        Drawable warnIcon = getResources().getDrawable(R.drawable.icon_warning);
        warnIcon.setBounds(0, 0, KeyboardUtils.dpToPx(this, 12f), KeyboardUtils.dpToPx(this, 12f));
        SpannableString spannableString = new SpannableString("  " + info);
        spannableString.setSpan(new ImageSpan(warnIcon, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Updates the action label once a second with the seconds left, then switches it to the resend
     * state when time runs out.
     */
    private class SMSCodeCountDownTimer extends CountDownTimer {
        public SMSCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            codeCountdownStatusView(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            resendCodeStatusView();
        }
    }

    /**
     * Cancels any running countdown so its ticks cannot change the label that now reads
     * find-password. sendCodeStatus is left unchanged here; changeToAuthCodeView sets it back to
     * NORMAL.
     */
    private void changeToPasswordView() {
        loginType = ILogin.PHONE_LOGIN_TYPE_PASSWORD;
        viewBinding.tilPassword.setVisibility(View.VISIBLE);
        viewBinding.tilCode.setVisibility(View.GONE);
        viewBinding.txtFormTitle.setText(R.string.title_login_with_password);
        viewBinding.txtLoginType.setText(R.string.title_auth_code_login);
        viewBinding.txtActionType.setText(R.string.label_find_password);
        viewBinding.edtPassword.setText("");
        viewBinding.tilPassword.setErrorEnabled(false);
        viewBinding.txtActionType.setTextColor(getResources().getColor(R.color.normetix_text_color_section_header));
        // 防止另一个倒计时计时器在此刻执行
        cancelCountDownTimer();
    }

    /**
     * Calls sendCodeNormalStatusView, which sets sendCodeStatus to NORMAL so that a code can be
     * requested right after the switch.
     */
    private void changeToAuthCodeView() {
        loginType = ILogin.PHONE_LOGIN_TYPE_AUTH_CODE;
        viewBinding.tilPassword.setVisibility(View.GONE);
        viewBinding.tilCode.setVisibility(View.VISIBLE);
        viewBinding.txtFormTitle.setText(getResources().getString(R.string.label_login) + getString(R.string.app_name));
        viewBinding.txtLoginType.setText(R.string.title_login_with_password);
        viewBinding.txtActionType.setText(R.string.title_get_acth_code);
        viewBinding.edtCode.setText("");
        viewBinding.tilCode.setErrorEnabled(false);
        sendCodeNormalStatusView();
    }

    /**
     * The code field's right padding leaves room for the action label and changes with the label's
     * length: 86dp here, 110dp during the countdown, 72dp for resend.
     */
    private void sendCodeNormalStatusView() {
        sendCodeStatus = SEND_CODE_STATUS_NORMAL;
        viewBinding.txtActionType.setText(R.string.title_get_acth_code);
        viewBinding.txtActionType.setTextColor(getResources().getColor(R.color.normetix_text_color_section_header));
        viewBinding.edtCode.setPadding(viewBinding.edtCode.getPaddingLeft(),
                viewBinding.edtCode.getPaddingTop(),
                KeyboardUtils.dpToPx(this, 86f),
                viewBinding.edtCode.getPaddingBottom()
        );
    }

    /**
     * Integer division drops the fraction: 59500 ms left shows as "( 59s )". Each tick sets the
     * status to SENT again.
     */
    private void codeCountdownStatusView(long millisUntilFinished) {
        sendCodeStatus = SEND_CODE_STATUS_SENT;
        String timeInfo = "( " + millisUntilFinished / 1000 + "s )";
        viewBinding.txtActionType.setText(getResources().getString(R.string.title_resend_auth_code) + timeInfo);
        viewBinding.txtActionType.setTextColor(getResources().getColor(R.color.normetix_text_color_placeholder));
        viewBinding.edtCode.setPadding(viewBinding.edtCode.getPaddingLeft(),
                viewBinding.edtCode.getPaddingTop(),
                KeyboardUtils.dpToPx(this, 110f),
                viewBinding.edtCode.getPaddingBottom()
        );
    }

    private void resendCodeStatusView() {
        sendCodeStatus = SEND_CODE_STATUS_RESEND;
        viewBinding.txtActionType.setText(R.string.title_resend_auth_code);
        viewBinding.txtActionType.setTextColor(getResources().getColor(R.color.normetix_text_color_placeholder));
        viewBinding.edtCode.setPadding(viewBinding.edtCode.getPaddingLeft(),
                viewBinding.edtCode.getPaddingTop(),
                KeyboardUtils.dpToPx(this, 72f),
                viewBinding.edtCode.getPaddingBottom()
        );
    }

    /**
     * Sends the code and starts the 60-second, 1-second-step countdown at once, before the send
     * result is known. If the send fails, sendAuthCodeResult cancels the countdown.
     */
    private void startCountDownTimer(String verifyMethod) {
        // 秒数计时阶段防止重复请求执行
        if (sendCodeStatus == SEND_CODE_STATUS_SENT) {
            return;
        }
        if (countDownTimer == null) {
            countDownTimer = new SMSCodeCountDownTimer(1000 * 60, 1000);
        }
        VerificationCodeSender.getInstance().sendVerificationCode(getInputPhoneNumber(), verifyMethod);
        AnalyticsTracker.getInstance().trackGetCode("登录", "手机号验证码登录");
        countDownTimer.start();
    }

    /**
     * Shows the message under the field of the current mode, then reports the number, a mode
     * label, the status code and the message to UserInfoPresenter.
     */
    @Override
    public void loginFailed(String msg, int statusCode) {
        dismissProgressText();
        if (loginType != ILogin.PHONE_LOGIN_TYPE_PASSWORD) {
            viewBinding.tilCode.setErrorEnabled(true);
            viewBinding.tilCode.setError(warningInfo(msg));
            UserInfoPresenter.getInstance().submitRequest(getInputPhoneNumber(), "手机号验证码登录", statusCode, msg);
        } else {
            viewBinding.tilPassword.setErrorEnabled(true);
            viewBinding.tilPassword.setError(warningInfo(msg));
            UserInfoPresenter.getInstance().submitRequest(getInputPhoneNumber(), "密码登录", statusCode, msg);
        }
    }

    @Override
    public void loginSuccess(int userId) {
        dismissProgressText();
        String type = (loginType == ILogin.PHONE_LOGIN_TYPE_PASSWORD ? "手机号密码" : "手机验证码");
        showHUD(getResources().getString(R.string.toast_login_successful), IHUDStatus.STATUS_SUCCESS);
        // 本地保存用户数据
        AppContext.getComponent().getUserInfo().setUserId(userId);
        UserInfoPresenter.getInstance().updateRole(userId);
        SensorsTracker.getInstance().registerUserProperties();
        SensorsTracker tracker = SensorsTracker.getInstance();
        tracker.setEventName("login");
        tracker.addProperty("loginMethod", type);
        tracker.track();
        // 上报用户登录id
        SensorsTracker.getInstance().login(String.valueOf(userId));
        viewBinding.txtFormTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgressText(getString(R.string.toast_load_class_info), false);
                ClassEntryRouter.getInstance().handleIntent(classTargetIntent);
            }
        }, 400 * 2);
    }

    @Subscribe(tags = @Tag(value = "send_verification_code"), thread = EventThread.MAIN_THREAD)
    public void sendAuthCodeResult(SimpleViewModel modelResult) {
        if (modelResult.isSuccess) {
            showHUD(getString(R.string.toast_verify_code_sent), IHUDStatus.STATUS_SUCCESS);
            if (loginType == ILogin.PHONE_LOGIN_TYPE_AUTH_CODE)
                KeyboardUtils.showKeyboard(viewBinding.edtCode);
        } else {
            cancelCountDownTimer();
            resendCodeStatusView();
            showHUD(modelResult.message, IHUDStatus.STATUS_ERROR);
        }
    }

    @Override
    protected void setStatusBarColor() {
        // The two-argument getColor, which takes a theme, exists only from API 23 (M), so older
        // devices use the one-argument form with a different color.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.statistic_color_text), true);
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.normetix_ng_bg_window, null), true);
        }
    }

    @Subscribe(tags = @Tag(value = "reset_password_result"), thread = EventThread.MAIN_THREAD)
    public void resetPasswordResult(String phoneNumber) {
        changeToAuthCodeView();
        viewBinding.edtPhoneNumber.setToTextEdit(phoneNumber);
    }
}
