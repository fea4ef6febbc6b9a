/*
 * Runs a login screen where the user types a phone number and a 4-digit verification code,
 * requests that code by SMS or voice call, and signs in through the injected presenter. Text
 * watchers on both inputs keep the login button and the send-code link in step with what has been
 * typed. A reusable 60-second countdown timer and the isCountDownStatus flag stop the user from
 * asking for codes too often. Send results come back as bus events, and login results come back
 * through the LoginView callbacks. On success the screen hands the incoming classTargetIntent to
 * ClassEntryRouter.
 */
package com.normetix.quickngonline.business.user.view.ngonlinelogin;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.SensorsTracker;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.analytics.AnalyticsTracker;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.SimpleViewModel;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.splitedittext.ContentSplitEditText;
import com.normetix.quickngonline.business.cloudservice.tool.VerificationCodeSender;
import com.normetix.quickngonline.business.cloudservice.view.VoiceVerifyActivity;
import com.normetix.quickngonline.business.user.view.LoginView;
import com.normetix.quickngonline.course.router.ClassEntryRouter;
import com.normetix.quickngonline.presenter.user.LoginPresenter;
import com.normetix.quickngonline.user.presenter.UserInfoPresenter;
import com.normetix.quickngonline.databinding.ActivityLoginWithAuthCodeBinding;
import com.normetix.quickngonline.util.DeviceInfo;
import com.normetix.quickngonline.util.StringUtils;
import com.normetix.quickngonline.util.KeyboardUtils;

import annotation.PageRoute;

public class LoginWithAuthCodeActivity extends BaseActivity<ActivityLoginWithAuthCodeBinding> implements LoginView {
    /**
     * Set by the members injector before this screen is used; loginWithAuthCode dereferences it
     * directly.
     */
    LoginPresenter loginPresenter;
    UserInfoModel globalUserInfo;
    private SMSCodeCountDownTimer countDownTimer;
    /**
     * True only while the countdown is running. onTick sets it, and setReSendStatusView and
     * cancelCountDownTimer clear it, so right after start() it is still false until the first
     * tick.
     */
    private Boolean isCountDownStatus = false;
    /**
     * Forwarded unchanged to the password screen, or routed after a successful login; it may be
     * null if the launcher sent no "extra_data".
     */
    public Intent classTargetIntent = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_with_auth_code;
    }

    @Override
    @PageRoute(value = "UserComponent")
    public void onCreateView(Bundle savedInstanceState) {
        // Must stay paired with the unregister in onDestroy, or sendAuthCodeResult keeps receiving
        // events after the screen is gone.
        RxBusHolder.getBus().register(this);
        this.setTitle(getString(R.string.title_user_phone_login));
        classTargetIntent = getIntent().getParcelableExtra("extra_data");

        // Both controls start disabled and only become active once the phone watcher sees a valid
        // number.
        loginButtonEnable(false);
        setReSendStatusView(false);

        configVoiceVerifyExtrance();
        viewBinding.txtSendAuthCode.setOnClickListener(view -> startCountDownTimer("sms"));
        viewBinding.btnLogin.setOnClickListener(view -> {
            loginWithAuthCode();
        });
        viewBinding.txtPasswordLogin.setOnClickListener(view -> {
            loginWithPassword();
        });
        configEditTextListener();
    }

    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            isCountDownStatus = false;
        }
    }

    /**
     * Enables login only when the space-stripped number passes the mobile check and the code is
     * exactly 4 characters; any other length disables it.
     */
    private void checkMessageIsComplete() {
        if (StringUtils.isMobileNumber(getInputPhoneNumber()) && viewBinding.edtAuthCode.getText().toString().length() == 4) {
            loginButtonEnable(true);
        } else {
            loginButtonEnable(false);
        }
    }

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
                // Each edit clears the old error. The send link is reset only when no countdown is
                // running, so a live countdown label is not overwritten here.
                hideErrorMessage();
                if (!isCountDownStatus) {
                    setReSendStatusView(false);
                }

                String mobileNumber = getInputPhoneNumber();
                // Fewer than 11 digits counts as still typing, so no error is shown yet. For
                // example "138 0013" becomes "1380013", which has 7 digits and simply disables
                // login.
                if (mobileNumber.length() < 11) {
                    loginButtonEnable(false);
                    return;
                }

                // This branch resets the send link whether or not a countdown is running. While
                // the timer is still going, its next tick puts the countdown text and the flag
                // back.
                if (!StringUtils.isMobileNumber(mobileNumber)) {
                    showErrorMessge(getString(R.string.toast_wrong_phone_format));
                    loginButtonEnable(false);
                    setReSendStatusView(false);
                } else {
                    hideErrorMessage();
                    if (!isCountDownStatus) {
                        setReSendStatusView(true);
                    }
                    checkMessageIsComplete();
                }
            }
        });

        viewBinding.edtAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                hideErrorMessage();
                String textValue = s.toString();
                // Codes shorter than 4 characters disable login. Once 4 are typed, the keyboard
                // closes and the full check runs, because the phone number may still be invalid.
                if (textValue.length() < 4) {
                    loginButtonEnable(false);
                    return;
                }
                hideKeyboard();
                checkMessageIsComplete();
            }
        });
    }

    private void configVoiceVerifyExtrance() {
        String textContent01 = getString(R.string.label_voice_verify_code_extrance);
        String textContent02 = getString(R.string.label_voice_verify_code);

        // The two spaces separate the plain prompt from the clickable link appended below.
        viewBinding.txtVoiceVerifyExtrance.setText(textContent01 + "  ");

        SpannableString textLink02 = new SpannableString(textContent02);
        textLink02.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String mobileNumber = getInputPhoneNumber();
                // An empty number only produces a hint and sends nothing. A non-empty but invalid
                // number still goes through to the sender.
                if (!TextUtils.isEmpty(mobileNumber)) {
                    // A transparent highlight stops the link from flashing a colored background
                    // when tapped.
                    viewBinding.txtVoiceVerifyExtrance.setHighlightColor(getResources().getColor(R.color.normetix_full_transparent));
                    startCountDownTimer("vms");
                    // A fresh start leaves the flag false, because it only turns true on the first
                    // tick, so the voice screen opens. If a countdown was already running,
                    // startCountDownTimer shows its HUD, the flag stays true, and no screen opens.
                    if (!isCountDownStatus) {
                        Intent intent = new Intent();
                        intent.setClass(LoginWithAuthCodeActivity.this, VoiceVerifyActivity.class);
                        startActivity(intent);
                    }
                } else {
                    showHUD(getString(R.string.hint_login_account_name), IHUDStatus.STATUS_INFO);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default link underline; the color comes from the ForegroundColorSpan
                // set below.
                ds.setUnderlineText(false);
            }
        }, 0, textLink02.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textLink02.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.normetix_text_color_link)), 0, textLink02.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewBinding.txtVoiceVerifyExtrance.append(textLink02);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        viewBinding.txtVoiceVerifyExtrance.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private String getInputPhoneNumber() {
        // The split edit text inserts spaces for display, so every caller strips them before
        // validating or sending the number.
        return viewBinding.edtPhoneNumber.getText().toString().replace(" ", "");
    }

    private void hideErrorMessage() {
        viewBinding.txtErrorMsg.setVisibility(View.INVISIBLE);
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(viewBinding.edtAuthCode);
        // Clearing focus keeps the code field from reopening the keyboard.
        getWindow().getDecorView().clearFocus();
    }

    private void loginButtonEnable(Boolean enable) {
        viewBinding.btnLogin.setEnabled(enable);
        if (enable) {
            viewBinding.btnLogin.setBackground(getResources().getDrawable(R.drawable.normetix_btn_primary_color_bg_8r));
        } else {
            viewBinding.btnLogin.setBackground(getResources().getDrawable(R.drawable.normetix_btn_disable_normal_8r));
        }
    }

    private void loginWithAuthCode() {
        hideKeyboard();
        // The progress text stays up until loginSuccess or loginFailed dismisses it.
        showProgressText(getResources().getString(R.string.dialog_login_loading),false);
        loginPresenter.loginByAuthCode(getInputPhoneNumber(), viewBinding.edtAuthCode.getText().toString(), DeviceInfo.getDeviceId(this));
    }

    private void loginWithPassword() {
        Intent intent = new Intent();
        intent.setClass(this, LoginWithPhonePasswordActivity.class);
        // Passes the pending class target on so the password login screen can route to it, and
        // finish() removes this screen from the back stack.
        intent.putExtra("extra_data", classTargetIntent);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onTick and onFinish from touching views after the screen is destroyed.
        cancelCountDownTimer();
        RxBusHolder.getBus().unregister(this);
    }

    private void setCountDownStatusView(long millisUntilFinished) {
        isCountDownStatus = true;
        // Integer division truncates. For example, 59999 ms left displays as "( 59s )", and the
        // last tick before 1000 ms shows "( 0s )".
        String value = "( " + millisUntilFinished / 1000 + "s )";
        viewBinding.txtSendAuthCode.setText(value);
        viewBinding.txtSendAuthCode.setTextColor(getResources().getColor(R.color.normetix_text_color_placeholder));
    }

    private void setReSendStatusView(boolean status) {
        // Clears the countdown flag whether the link is being enabled or disabled.
        isCountDownStatus = false;
        viewBinding.txtSendAuthCode.setEnabled(status);
        viewBinding.txtSendAuthCode.setText(getResources().getString(R.string.title_get_acth_code));
        viewBinding.txtSendAuthCode.setTextColor(status ? getResources().getColor(R.color.normetix_text_color_title) : getResources().getColor(R.color.normetix_text_color_placeholder));
    }

    private void showErrorMessge(String message) {
        viewBinding.txtErrorMsg.setText(message);
        viewBinding.txtErrorMsg.setVisibility(View.VISIBLE);
    }

    private void startCountDownTimer(String codeType) {
        // Stops a second request within the 60-second window, for both SMS and voice codes.
        if (isCountDownStatus) {
            showHUD(getString(R.string.toast_receive_code_per_min), IHUDStatus.STATUS_INFO);
            return;
        }

        if (countDownTimer == null) {
            // A single timer of 60000 ms ticking every 1000 ms is created lazily and restarted
            // with start() on each later send.
            countDownTimer = new SMSCodeCountDownTimer(1000 * 60, 1000);
        }
        // Sends the request and starts the timer without waiting for a result. Failure arrives
        // later through sendAuthCodeResult, which cancels the timer.
        VerificationCodeSender.getInstance().sendVerificationCode(getInputPhoneNumber(), codeType);
        AnalyticsTracker.getInstance().trackGetCode("登录", "手机号验证码登录");

        countDownTimer.start();
    }

    @Override
    public void loginSuccess(int userId) {
        dismissProgressText();
        showHUD(getString(R.string.toast_login_successful), IHUDStatus.STATUS_SUCCESS);
        // Stores the id on the shared user info before the role update and tracker login use it.
        AppContext.getComponent().getUserInfo().setUserId(userId);
        // 设置用户开通角色
        UserInfoPresenter.getInstance().updateRole(userId);

        // 注册神策数据
        SensorsTracker.getInstance().registerUserProperties();
        SensorsTracker tracker = SensorsTracker.getInstance();
        tracker.setEventName("login");
        tracker.addProperty("loginMethod", "手机验证码");
        tracker.track();
        SensorsTracker.getInstance().login(String.valueOf(userId));
        // The 800 ms delay gives the success HUD time to show before the loading text replaces it
        // and routing begins.
        viewBinding.llayoutRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgressText(getString(R.string.toast_load_class_info),false);
                ClassEntryRouter.getInstance().handleIntent(classTargetIntent);
            }
        }, 800);
    }

    @Override
    public void loginFailed(String msg, int errorCode) {
        dismissProgressText();
        showErrorMessge(msg);
        // Reports the failure along with the space-stripped number, a fixed login-method label,
        // the error code and the message.
        UserInfoPresenter.getInstance().submitRequest(getInputPhoneNumber(), "手机号验证码登录", errorCode, msg);
    }

    /**
     * Receives "send_verification_code" bus events on the main thread, so it may touch views
     * directly.
     */
    @Subscribe(tags = @Tag(value = "send_verification_code"), thread = EventThread.MAIN_THREAD)
    public void sendAuthCodeResult(SimpleViewModel value) {
        if (value.isSuccess) {
            showHUD(getString(R.string.toast_verify_code_sent), IHUDStatus.STATUS_SUCCESS);
            KeyboardUtils.showKeyboard(viewBinding.edtAuthCode);
        } else {
            // On failure the countdown stops and the link is enabled again right away, so the user
            // can retry without waiting 60 seconds.
            cancelCountDownTimer();
            setReSendStatusView(true);
            showHUD(value.message, IHUDStatus.STATUS_ERROR);
        }
    }

    /**
     * An inner class so its callbacks can reach the activity's view helpers; onFinish makes the
     * link clickable again after the full minute.
     */
    private class SMSCodeCountDownTimer extends CountDownTimer {

        public SMSCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            setReSendStatusView(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            setCountDownStatusView(millisUntilFinished);
        }
    }


}
