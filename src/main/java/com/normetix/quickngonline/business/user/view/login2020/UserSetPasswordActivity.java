/*
 * Screen where a user enters an SMS code and a new password for a phone number, then is logged in
 * with that password. Opening the screen sends the first code and starts a 60-second countdown
 * that blocks resending, and a bus event later reports whether the send worked. The submit button
 * unlocks once the code and password pass length checks. Submitting goes to SetPasswordPresenter,
 * whose registerSuccess or registerFailed callback comes back here. On success loginPresenter logs
 * in with the same phone and password, and loginSuccess or loginFailed then routes on to the class
 * entry or back to the login screen.
 */
package com.normetix.quickngonline.business.user.view.login2020;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import annotation.PageRoute;
import app.navigation.RouteNavigator;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.githang.statusbar.StatusBarCompat;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.SensorsTracker;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.analytics.AnalyticsTracker;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.SimpleViewModel;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.business.cloudservice.tool.VerificationCodeSender;
import com.normetix.quickngonline.business.user.view.LoginView;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.UserSetPasswordView;
import com.normetix.quickngonline.course.router.ClassEntryRouter;
import com.normetix.quickngonline.presenter.user.LoginPresenter;
import com.normetix.quickngonline.presenter.user.SetPasswordPresenter;
import com.normetix.quickngonline.user.presenter.UserInfoPresenter;
import com.normetix.quickngonline.databinding.ActivityUserSetPasswordBinding;
import com.normetix.quickngonline.util.KeyboardUtils;

import javax.inject.Inject;

public class UserSetPasswordActivity extends BaseActivity<ActivityUserSetPasswordBinding> implements UserSetPasswordView , LoginView{

    @Inject
    SetPasswordPresenter registerPresenter;
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    UserInfoModel userInfoModel;

    /**
     * Two-state flag for the code button: SENT while the countdown runs and a new request is
     * refused, RESEND when a tap may send again. It starts at RESEND so the request made in
     * onCreateView is not blocked.
     */
    private final int SEND_CODE_STATUS_SENT = 1;
    private final int SEND_CODE_STATUS_RESEND = 2;
    private int sendCodeStatus = SEND_CODE_STATUS_RESEND;
    /**
     * Created on the first send and reused afterwards; starting the same timer again resets it to
     * the full 60 seconds.
     */
    private SMSCodeCountDownTimer countDownTimer;

    public String phoneNumber;
    public Intent classTargetIntent = null;

    @PageRoute("UserComponent")
    @Override
    public void onCreateView(Bundle saveInstanceState) {
        RouteNavigator.fillActivityFields(this);
        // Registered before the first code request below, so the send_verification_code result can
        // reach sendAuthCodeResult; onDestroy unregisters.
        RxBusHolder.getBus().register(this);


        setTitle("");

        viewBinding.btnNextStep.setOnClickListener((View v) ->{
            commitNewPassword();
        });
        viewBinding.txtActionType.setOnClickListener((View v) -> {
            this.sendCodeClick();
        });
        // Starts disabled; the text watchers re-evaluate it on every edit of either field.
        commitButtonEnable(false);
        this.configEditTextListener();
        // The first code is sent as soon as the screen opens.
        this.startCountDownTimer("sms");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_set_password;
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();
        ActionBar actionBar = getSupportActionBar();
        if(actionBar!=null) {
            actionBar.setElevation(0);
        }
    }

    @Override
    public <T> void checkLoginPhoneResult(T result) { }

    @Override
    public void loginSuccess(int userId) {
        this.dismissProgressText();
        showHUD(getString(R.string.toast_login_successful), IHUDStatus.STATUS_SUCCESS);

        AppContext.getComponent().getUserInfo().setUserId(userId);


        UserInfoPresenter.getInstance().updateRole(userId);

        SensorsTracker.getInstance().registerUserProperties();
        SensorsTracker.getInstance().setEventName("login");
        SensorsTracker.getInstance().addProperty("loginMethod", "手机号密码");
        SensorsTracker.getInstance().track();
        SensorsTracker.getInstance().login(String.valueOf(userId));
        // Routing to the class entry waits 800 ms after the success HUD. It is posted on a view so
        // it runs on the main thread, and classTargetIntent is handed on as received.
        viewBinding.txtFormTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgressText(getString(R.string.toast_load_class_info), false);
                ClassEntryRouter.getInstance().handleIntent(classTargetIntent);
            }
        }, 800);
    }

    @Override
    public void checkLoginPhoneError(String errorMessage) { }

    @Override
    public void loginFailed(String errorMessage, int errorCode) {
        this.dismissProgressText();
        showHUD(getString(R.string.toast_login_failed), IHUDStatus.STATUS_ERROR);

        // 报告错误
        UserInfoPresenter.getInstance().submitRequest(this.phoneNumber, "密码登录", errorCode, errorMessage);

        // Falls back to the login screen, clearing activities above it if it is already in the
        // stack, and passes the pending class intent along as extra_data before this screen
        // closes.
        Intent intent = new Intent(this, UserLogin2020Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_type", true);
        intent.putExtra("extra_data", classTargetIntent);
        this.startActivity(intent);

        this.viewFinish(); // 结束当前activity
    }
    @Override
    public void registerFailed(String errorMessage) {
        this.dismissProgressText();
        // The message goes to the code field when it contains the auth-code title text, otherwise
        // to the password field; the other field's error is cleared so only one shows.
        if(errorMessage.contains(getString(R.string.title_auth_code))) {
            viewBinding.tilCode.setErrorEnabled(true);
            viewBinding.tilCode.setError(errorMessage);
            viewBinding.tilPassword.setErrorEnabled(false);
        } else {
            viewBinding.tilPassword.setErrorEnabled(true);
            viewBinding.tilPassword.setError(errorMessage);
            viewBinding.tilCode.setErrorEnabled(false);
        }
    }

    @Override
    public void registerSuccess() {
        this.dismissProgressText();
        showProgressText(getResources().getString(R.string.dialog_login_loading), false);
        // Logs straight in with the password just set; the result returns through loginSuccess or
        // loginFailed.
        loginPresenter.loginByPassword(phoneNumber, viewBinding.edtPassword.getText().toString());
    }

    @Subscribe(
            tags = {@Tag("send_verification_code") },
            thread = EventThread.MAIN_THREAD
    )
    public void sendAuthCodeResult(SimpleViewModel result) {
        if(result.isSuccess) {
            showHUD(getString(R.string.toast_verify_code_sent), IHUDStatus.STATUS_SUCCESS);
        } else {
            // On a failed send the countdown is stopped and the resend state restored at once, so
            // the user can tap again instead of waiting out 60 seconds.
            this.cancelCountDownTimer();
            this.resendCodeStatusView();
            showHUD(result.message, IHUDStatus.STATUS_ERROR);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from updating views of a destroyed activity.
        cancelCountDownTimer();
        RxBusHolder.getBus().unregister(this);
    }

    private void configEditTextListener() {
        viewBinding.edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable inputTextContent) {
                // Typing clears any server error shown for this field before the button state is
                // rechecked.
                viewBinding.tilCode.setErrorEnabled(false);
                configLoginButtonStatus();
            }
        });
        viewBinding.edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable inputTextContent) {
                viewBinding.tilPassword.setErrorEnabled(false);
                configLoginButtonStatus();
            }
        });
    }
    private void configLoginButtonStatus() {
        // Enabled only when the trimmed password has at least 6 characters and the trimmed code
        // exactly 4; for example code "123" with password "abcdef" leaves the button disabled.
        Boolean passwordValid = viewBinding.edtPassword.getText().toString().trim().length() >= 6;
        Boolean codeValid = viewBinding.edtCode.getText().toString().trim().length() == 4;
        commitButtonEnable(passwordValid & codeValid);
    }
    private void commitNewPassword() {
        String password = viewBinding.edtPassword.getText().toString();

        // Keyboard hidden and focus cleared before the progress dialog appears; the presenter
        // answers through registerSuccess or registerFailed.
        KeyboardUtils.hideKeyboard(viewBinding.edtPassword);
        this.getWindow().getDecorView().clearFocus();

        this.showProgressText(getString(R.string.toast_resetting_password), false);
        registerPresenter.register(phoneNumber, password, viewBinding.edtCode.getText().toString());
    }
    private void commitButtonEnable(Boolean enable) {
        viewBinding.btnNextStep.setEnabled(enable);
        if(enable) {
            viewBinding.btnNextStep.setBackground(getResources().getDrawable(R.drawable.normetix_btn_primary_color_bg));
        } else {
            viewBinding.btnNextStep.setBackground(getResources().getDrawable(R.drawable.normetix_btn_disable_background));
        }
    }

    @Override
    protected void setStatusBarColor() {
        // Resources.getColor(int, Theme) exists only from API 23 (M), so older devices use the
        // one-argument form and a different color resource.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.statistic_color_text), true);
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.normetix_ng_bg_window, null), true);
        }
    }


    private void sendCodeClick() {
        // Taps during the countdown are ignored.
        if(sendCodeStatus == SEND_CODE_STATUS_RESEND) {
            this.startCountDownTimer("sms");
        }
    }

    private void startCountDownTimer(String type) {
        // Second guard, so no caller can send while a countdown is active.
        if(sendCodeStatus == SEND_CODE_STATUS_SENT) return;

        if(countDownTimer == null) {
            countDownTimer = new SMSCodeCountDownTimer(1000*60, 1000); // 60秒
        }

        // The request goes out through VerificationCodeSender, and its outcome arrives later as
        // the send_verification_code bus event.
        VerificationCodeSender.getInstance().sendVerificationCode(this.phoneNumber, type);
        AnalyticsTracker.getInstance().trackGetCode("登录", "手机号验证码登录");
        countDownTimer.start();
    }

    private void codeCountdownStatusView(long millisUntilFinished) {
        // SENT is set on each tick rather than when the request goes out, so the flag follows the
        // visible countdown.
        sendCodeStatus = SEND_CODE_STATUS_SENT;
        // Whole seconds left, truncated: 59999 ms remaining gives "( 59s )".
        String t = "( " + millisUntilFinished / 1000 + "s )";
        viewBinding.txtActionType.setText(getResources().getString(R.string.title_resend_auth_code) + t);
        viewBinding.txtActionType.setTextColor(getResources().getColor(R.color.normetix_text_color_placeholder));
        // Right padding of the code field grows to 110dp while the longer countdown text shows;
        // resendCodeStatusView sets it back to 72dp.
        viewBinding.edtCode.setPadding(viewBinding.edtCode.getPaddingLeft(), viewBinding.edtCode.getPaddingTop(), KeyboardUtils.dp2px(this, 110f), viewBinding.edtCode.getPaddingBottom());
    }
    private void resendCodeStatusView() {
        sendCodeStatus = SEND_CODE_STATUS_RESEND;
        viewBinding.txtActionType.setText(R.string.title_resend_auth_code);
        viewBinding.txtActionType.setTextColor(getResources().getColor(R.color.normetix_text_color_placeholder));
        viewBinding.edtCode.setPadding(viewBinding.edtCode.getPaddingLeft(), viewBinding.edtCode.getPaddingTop(), KeyboardUtils.dp2px(this, 72f), viewBinding.edtCode.getPaddingBottom());
    }

    private void cancelCountDownTimer() {
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }


    }
    /**
     * Timer with 1-second ticks; each tick refreshes the countdown label, and finishing returns
     * the button to the resend state.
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

}
