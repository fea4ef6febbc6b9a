/*
 * Runs a screen that sends a verification code to the logged-in user's phone and checks the code
 * the user types. Send and verify requests go to the injected presenter, which reports back
 * through the EvaluationVerificationCodeView callbacks. A successful send starts a 60-second
 * countdown, and while it runs, further SMS or voice requests are refused with a hint. A
 * successful verification closes the screen and posts a "verify_auth_code_success" event on the
 * shared bus. presenter and userInfoModel must be injected before onCreateView, which uses both at
 * once.
 */
package com.normetix.quickngonline.business.course.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import annotation.PageRoute;

import app.navigation.RouteNavigator;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.analytics.AnalyticsTracker;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.course.presenter.EvaluationVerificationCodePresenter;
import com.normetix.quickngonline.databinding.ActivityEvaluationVerificationCodeBinding;
import com.normetix.quickngonline.util.StringUtils;

public class EvaluationVerificationCodeActivity extends BaseActivity<ActivityEvaluationVerificationCodeBinding> implements EvaluationVerificationCodeView {
    /**
     * Filled from outside by EvaluationVerificationCodeActivity_MembersInjector, so it stays
     * package-private.
     */
    EvaluationVerificationCodePresenter presenter;
    UserInfoModel userInfoModel;
    /**
     * Set by each countdown tick and cleared when the timer finishes or a send fails;
     * requestSMSCode checks it.
     */
    private Boolean isCountDownStatus = false;
    /**
     * Held so onDestroy can cancel it; every successful send replaces it.
     */
    private CountDownTimer smsCodeCountDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_verification_code;
    }

    @PageRoute("CourseComponent")
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy.
        RxBusHolder.getBus().register(this);
        setTitle("");
        viewBinding.btnCancel.setOnClickListener(view -> viewFinish());
        viewBinding.btnConfirm.setOnClickListener(view -> verifyAuthCode());
        viewBinding.txtCodeStatus.setOnClickListener(view -> requestSMSCode("sms"));
        // A code is requested as soon as the screen opens, with no tap needed.
        requestSMSCode("sms");
        viewBinding.txtHintInfo.setText("评价需要进行收集验证，已经、向您的手机"
                + StringUtils.maskPhone(userInfoModel.getLoginPhone()) + "号码发送验证码");
        configVoiceVerifyExtrance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusHolder.getBus().unregister(this);
        // The timer exists only after a successful send; cancelling it stops later ticks from
        // updating views after destroy.
        if (smsCodeCountDownTimer != null) {
            smsCodeCountDownTimer.cancel();
        }
    }

    private void configVoiceVerifyExtrance() {
        String txtVoiceVerifyExtrance = getString(R.string.label_voice_verify_code_extrance);
        String clickableSpanMessage = getString(R.string.label_voice_verify_code);
        // The two spaces separate the plain prompt from the clickable label that is appended
        // below.
        viewBinding.txtVoiceVerifyExtrance.setText(txtVoiceVerifyExtrance + "  ");
        SpannableString clickSpannableString = new SpannableString(clickableSpanMessage);
        clickSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default link underline; the link colour comes from the
                // ForegroundColorSpan instead.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // A transparent highlight hides the tap background that LinkMovementMethod would
                // draw.
                viewBinding.txtVoiceVerifyExtrance.setHighlightColor(getResources().getColor(R.color.normetix_full_transparent));
                requestSMSCode("vms");
                // The flag is only set on a later timer tick, so this check sees the state from
                // before the request just made.
                if (!isCountDownStatus)
                    RouteNavigator.navigate(EvaluationVerificationCodeActivity.this, "voice_verify");
            }
        }, 0, clickSpannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        clickSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.normetix_text_color_link)), 0, clickSpannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewBinding.txtVoiceVerifyExtrance.append(clickSpannableString);
        // Without LinkMovementMethod the ClickableSpan receives no taps.
        viewBinding.txtVoiceVerifyExtrance.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void requestSMSCode(String smsSource) {
        // While a countdown runs, no request reaches the presenter, whether the source is SMS or
        // voice.
        if (isCountDownStatus) {
            showHUD(getString(R.string.toast_receive_code_per_min), IHUDStatus.STATUS_INFO);
            return;
        }
        AnalyticsTracker.getInstance().trackGetCode("班级评价", "班级评价");
        presenter.requestSms(userInfoModel.getLoginPhone(), smsSource);
        // The label stays hidden until a presenter callback shows it again, either as a countdown
        // tick or as resend after a failure.
        viewBinding.txtCodeStatus.setVisibility(View.INVISIBLE);
    }

    private void setCountDownStatusView(long millisUntilFinished) {
        isCountDownStatus = true;
        viewBinding.txtCodeStatus.setVisibility(View.VISIBLE);
        viewBinding.txtCodeStatus.setTextColor(getResources().getColor(R.color.normetix_text_color_subtitle));
        // Integer division truncates, so 59500 ms shows as 59.
        viewBinding.txtCodeStatus.setText(millisUntilFinished / 1000 + "秒后可重新发送");
    }

    private void setReSendStatusView() {
        isCountDownStatus = false;
        viewBinding.txtCodeStatus.setVisibility(View.VISIBLE);
        viewBinding.txtCodeStatus.setTextColor(getResources().getColor(R.color.normetix_text_color_link));
        viewBinding.txtCodeStatus.setText("重新发送");
    }

    private void verifyAuthCode() {
        // Only a minimum length of 4 is checked, so longer input is still passed to the presenter.
        if (viewBinding.edtVerificationCode.getText().toString().length() < 4) {
            showHUD("请输入4位验证码", IHUDStatus.STATUS_INFO);
            return;
        }
        presenter.verifyAuthCode(userInfoModel.getLoginPhone(), viewBinding.edtVerificationCode.getText().toString());
    }

    private class SMSCodeCountDownTimer extends CountDownTimer {

        public SMSCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            setCountDownStatusView(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            setReSendStatusView();
        }
    }

    @Override
    public void requestSMSSuccess() {
        // 60 seconds in total with a tick each second, so the label counts down to the resend
        // state.
        smsCodeCountDownTimer = new SMSCodeCountDownTimer(60 * 1000L, 1000L).start();
    }

    @Override
    public void requestSMSFailed(String errorMessage) {
        // Clears the countdown flag, so the user can retry at once.
        setReSendStatusView();
        showHUD(errorMessage, IHUDStatus.STATUS_ERROR);
    }

    @Override
    public void verifyAuthCodeSuccess() {
        viewFinish();
        // Subscribers to this tag learn that verification passed after the screen has been asked
        // to close.
        RxBusHolder.getBus().post("verify_auth_code_success", "success");
    }

    @Override
    public void verifyAuthCodeFailed(String errorMessage) {
        showHUD(errorMessage, IHUDStatus.STATUS_ERROR);
    }
}
