/*
 * Sets a new password for phoneNumber using a verification code, then logs in with that password.
 * onCreateView wires the listeners and at once starts a 60-second countdown, which also requests
 * an SMS code. loginAction checks the password and calls SetPasswordPresenter.register.
 * registerSuccess then logs in through LoginPresenter with the same phone number and password.
 * loginSuccess routes classTargetIntent, and loginFailed reports the failure and goes back to
 * LoginEntryActivity. The timer, the send-code link and the voice-code link share
 * isCountDownStatus, which blocks a second code request while the countdown runs.
 */
package com.normetix.quickngonline.business.user.view.ngonlinelogin;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import annotation.PageRoute;

import app.navigation.RouteNavigator;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.SensorsTracker;
import com.normetix.quickngonline.basic.analytics.AnalyticsTracker;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.business.cloudservice.tool.VerificationCodeSender;
import com.normetix.quickngonline.business.user.view.LoginView;
import com.normetix.quickngonline.course.router.ClassEntryRouter;
import com.normetix.quickngonline.presenter.user.LoginPresenter;
import com.normetix.quickngonline.presenter.user.SetPasswordPresenter;
import com.normetix.quickngonline.user.presenter.UserInfoPresenter;
import com.normetix.quickngonline.databinding.ActivityResetPasswordBinding;
import com.normetix.quickngonline.util.KeyboardUtils;

public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding> implements UserSetPasswordView, LoginView {

    /**
     * Receives a SetPasswordPresenter from the injector; its register call sets the new password.
     */
    SetPasswordPresenter registerPresenter;
    LoginPresenter loginPresenter;
    UserInfoModel userInfoModel;

    /**
     * The number used for sending codes, for register, and for the follow-up login. When it is
     * empty or null, the voice-code link shows a hint instead of sending anything.
     */
    public String phoneNumber;

    /**
     * Created on the first send and reused for every later send.
     */
    private SMSCodeCountDownTimer countDownTimer;
    /**
     * Set to true by the first tick and back to false by onFinish, by cancelCountDownTimer or by
     * setReSendStatusView. It starts as false, so unboxing it never hits null.
     */
    private Boolean isCountDownStatus = false;

    /**
     * On success it is handed to ClassEntryRouter. On login failure, or when switching to code
     * login, it is forwarded to LoginEntryActivity as "extra_data".
     */
    public Intent classTargetIntent  = null ;
    /**
     * 显示错误信息
     *
     * @param pswErrorMessge 错误信息
     */
    private void showPswErrorMessge(String pswErrorMessge) {
        viewBinding.txtPswErrorMsg.setText(pswErrorMessge);
        viewBinding.txtPswErrorMsg.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏错误信息
     */
    private void hidePswErrorMessage() {
        // INVISIBLE keeps the row's space, so the layout does not shift. The code error label uses
        // GONE instead.
        viewBinding.txtPswErrorMsg.setVisibility(View.INVISIBLE);
    }

    /**
     * 取消倒计时
     */
    private void cancelCountDownTimer() {
        // Does nothing if no code was ever sent. The flag is reset only when a timer exists.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            isCountDownStatus = false;
        }
    }

    /**
     * 登录逻辑
     */
    private void loginAction() {
        // 文本信息监测
        String pwdStr = viewBinding.edtPassword.getText().toString();
        // Requires at least 6 characters; for example, "12345" shows the hint and sends nothing.
        // The code is not checked here because the button is enabled only once the code has 4 or
        // more characters.
        if (pwdStr.length() < 6) {
            showPswErrorMessge(getString(R.string.hint_register_password));
            return;
        }

        KeyboardUtils.hideKeyboard(viewBinding.edtPassword);
        ResetPasswordActivity.this.getWindow().getDecorView().clearFocus();

        showProgressText(getString(R.string.toast_resetting_password), false);
        // The result comes back through the UserSetPasswordView callbacks registerSuccess and
        // registerFailed.
        registerPresenter.register(phoneNumber, pwdStr,viewBinding.edtAuthCode.getText().toString());

    }

    @Override
    public void registerSuccess() {
        dismissProgressText();

        showProgressText(getResources().getString(R.string.dialog_login_loading), false);
        // Reads the password field again instead of using a saved copy, and logs in with the same
        // phone number that was used for the reset.
        loginPresenter.loginByPassword(phoneNumber, viewBinding.edtPassword.getText().toString());

    }

    @Override
    public void registerFailed(String message) {
        dismissProgressText();
        // A message containing the auth-code title string is treated as a code error: the code
        // label is shown and the password error is hidden. Any other message is shown under the
        // password field.
        if (message.contains(getString(R.string.title_auth_code))) {
            viewBinding.txtCodeErrorMsg.setVisibility(View.VISIBLE);
            hidePswErrorMessage();
        } else {
            viewBinding.txtCodeErrorMsg.setVisibility(View.GONE);
            showPswErrorMessge(message);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void loginSuccess(final int userId) {
        dismissProgressText();
        showHUD(getString(R.string.toast_login_successful), IHUDStatus.STATUS_SUCCESS);
        AppContext.getComponent().getUserInfo().setUserId(userId);
        //保存用户的角色信息
        UserInfoPresenter.getInstance().updateRole(userId);

        //设置神策特定的用户属性
        SensorsTracker.getInstance().registerUserProperties();
        //登录采集
        SensorsTracker tracker = SensorsTracker.getInstance();
        tracker.setEventName("login");
        tracker.addProperty("loginMethod", "帐号密码");
        tracker.track();
        //设置神策用户登录的id
        SensorsTracker.getInstance().login(String.valueOf(userId));

        // The 800 ms delay keeps the success HUD on screen before the class-loading text appears
        // and routing starts.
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

        showHUD(getString(R.string.toast_login_failed), IHUDStatus.STATUS_ERROR);

        // Reports the phone number, method label, error code and message through UserInfoPresenter
        // before leaving the screen.
        UserInfoPresenter.getInstance().submitRequest(phoneNumber,"密码登录",code,message);

        // CLEAR_TOP removes the screens above an existing LoginEntryActivity in the task.
        // extra_type true and the target intent go with it, and viewFinish then closes this
        // screen.
        Intent intent = new Intent(this, LoginEntryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_type",true);
        intent.putExtra("extra_data", classTargetIntent);
        startActivity(intent);
        viewFinish();
    }

    /**
     * Required by UserSetPasswordView; this screen does nothing when the phone check reports.
     */
    @Override
    public void checkLoginPhoneError(String errorMessage) {
    }

    @Override
    public <T> void checkLoginPhoneResult(T data) {
    }

    @Override
    @PageRoute("UserComponent")
    public void onCreateView(Bundle savedInstanceState) {

        // The routed fields are filled before onCreateView reads anything else.
        RouteNavigator.fillActivityFields(this);
        //设置标题
        setTitle(getResources().getString(R.string.title_reset_password));

        // 设置语音验证码提示文字
        configVoiceVerifyExtrance();

        viewBinding.txtAuthCodeLogin.setOnClickListener(view -> loginWithAuthCode());
        // Tapping the link rebuilds its text by calling configVoiceVerifyExtrance again; the span
        // inside has its own click handling.
        viewBinding.txtVoiceVerifyExtrance.setOnClickListener(view -> configVoiceVerifyExtrance());
        // Sets the disabled starting state before the first countdown begins. The send button
        // stays disabled until onFinish enables it.
        loginButtonEnable(false);
        setReSendStatusView(false);
        viewBinding.txtCodeErrorMsg.setVisibility(View.GONE);
        viewBinding.txtSendAuthCode.setOnClickListener(view -> startCountDownTimer("sms"));
        viewBinding.btnLogin.setOnClickListener(view -> loginAction());
        configEditTextListener();
        // The first SMS code is requested as soon as the screen opens, with no user action.
        startCountDownTimer("sms");
    }

    /**
     * reSend倒计时进行中状态视图
     */
    private void setCountDownStatusView(long millisUntilFinished) {
        isCountDownStatus = true;

        // Whole seconds, rounded down by integer division. For example, 59,999 ms left shows "(
        // 59s )".
        String content = "( " + millisUntilFinished / 1000 + "s )";
        viewBinding.txtSendAuthCode.setText(content);
        viewBinding.txtSendAuthCode.setTextColor(getResources().getColor(R.color.normetix_text_color_placeholder));
    }

    /**
     * reSend重新发送状态视图
     */
    private void setReSendStatusView(boolean isEnable) {
        // Clearing the flag lets the next send go through. It is called with false at startup and
        // with true when the countdown ends.
        isCountDownStatus = false;

        viewBinding.txtSendAuthCode.setEnabled(isEnable);
        viewBinding.txtSendAuthCode.setText(getResources().getString(R.string.title_get_acth_code));
        if (isEnable) {
            viewBinding.txtSendAuthCode.setTextColor(getResources().getColor(R.color.normetix_text_color_title));
        } else {
            viewBinding.txtSendAuthCode.setTextColor(getResources().getColor(R.color.normetix_text_color_placeholder));
        }
    }

    /**
     * 登录按钮变換样式
     */
    private void loginButtonEnable(Boolean isEnable) {
        // Sets the enabled state and the background together, so the look always matches whether
        // the button can be tapped.
        viewBinding.btnLogin.setEnabled(isEnable);
        if (isEnable) {
            viewBinding.btnLogin.setBackground(getResources().getDrawable(R.drawable.normetix_btn_primary_color_bg_8r));
        } else {
            viewBinding.btnLogin.setBackground(getResources().getDrawable(R.drawable.normetix_btn_disable_normal_8r));
        }
    }

    /**
     * 切换到验证码登录
     */
    private void loginWithAuthCode() {
        // Starts two activities so that LoginEntryActivity sits below the auth-code screen, and
        // pressing back returns to it. Only the entry intent carries the target intent.
        Intent loginEntryIntent = new Intent(this, LoginEntryActivity.class);
        loginEntryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        loginEntryIntent.putExtra("extra_data", classTargetIntent);

        Intent targetIntent = new Intent(this, LoginWithAuthCodeActivity.class);

        startActivities(new Intent[]{loginEntryIntent, targetIntent});
        finish();

    }


    /**
     * 设置语音验证码入口
     */
    private void configVoiceVerifyExtrance() {
        // Every call resets the text to the label plus two spaces, then appends the clickable
        // text, so repeated calls do not stack the link.
        String lateText = getString(R.string.label_voice_verify_code_extrance);
        String buttonText = getString(R.string.label_voice_verify_code);
        viewBinding.txtVoiceVerifyExtrance.setText(lateText + "  ");
        SpannableString builder = new SpannableString(buttonText);

        //清除点击之后的背景
        ClickableSpan clickString = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // A voice code is requested only when phoneNumber is not empty. The transparent
                // highlight hides the background shown on press.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    viewBinding.txtVoiceVerifyExtrance.setHighlightColor(
                            getResources().getColor(R.color.normetix_full_transparent));
                    //发送语音验证码
                    startCountDownTimer("vms");
                    // start() posts its first tick instead of running it, so right after a fresh
                    // send the flag is still false and the voice page opens. If a countdown was
                    // already running, startCountDownTimer returned early, the flag is still true,
                    // and nothing opens.
                    if (!isCountDownStatus)
                        RouteNavigator.navigate(ResetPasswordActivity.this,  "voice_verify");

                } else {
                    showHUD(getString(R.string.hint_login_account_name), IHUDStatus.STATUS_INFO);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the underline that ClickableSpan draws by default; the color comes from
                // the separate colorSpan.
                ds.setUnderlineText(false);
            }
        };
        // Both spans cover the whole clickable text, from index 0 to its length, so every
        // character responds to taps and takes the link color.
        builder.setSpan(clickString, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置按钮文字颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.normetix_text_color_link));
        builder.setSpan(colorSpan, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewBinding.txtVoiceVerifyExtrance.append(builder);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        viewBinding.txtVoiceVerifyExtrance.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private void configEditTextListener() {
        viewBinding.edtAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the code hides the code error. The button is enabled from 4
                // characters up, so "123" keeps it disabled and "1234" enables it.
                viewBinding.txtCodeErrorMsg.setVisibility(View.GONE);
                if (s.toString().length() < 4) {
                    //不能点击
                    loginButtonEnable(false);
                } else {
                    //可点击
                    loginButtonEnable(true);
                }
            }
        });

        // 密码编辑文本框监听
        viewBinding.edtPassword.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Any edit to the password hides the password error left by loginAction or
                // registerFailed.
                hidePswErrorMessage();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

        });
    }


    private void startCountDownTimer(String type) {
        // A second request during the countdown shows the once-per-minute hint and sends nothing.
        if (isCountDownStatus) {
            showHUD(getString(R.string.toast_receive_code_per_min), IHUDStatus.STATUS_INFO);
            return;
        }
        if (countDownTimer == null) {
            // 60,000 ms in steps of 1,000 ms, which gives about 60 label updates before onFinish.
            countDownTimer = new SMSCodeCountDownTimer(60 * 1000, 1000);
        }

        // The type "sms" or "vms" picks the channel. The analytics event is tracked before the
        // timer restarts.
        VerificationCodeSender.getInstance().sendVerificationCode(phoneNumber, type);
        AnalyticsTracker.getInstance().trackGetCode("找回密码", "找回密码页面");

        countDownTimer.start();
    }

    /**
     * sms计时器
     */
    private class SMSCodeCountDownTimer extends CountDownTimer {

        public SMSCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick sets the flag and shows the remaining seconds.
            setCountDownStatusView(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // When the timer ends, the flag is cleared and the send button is enabled again.
            setReSendStatusView(true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops ticks from reaching views after the activity is destroyed;
        // this object is also unregistered from the RxBusHolder bus.
        cancelCountDownTimer();
        RxBusHolder.getBus().unregister(this);
    }
}
