/*
 * Collects a phone number for a password reset and enables the next-step button only when the
 * number passes the format checks. The button sends the number to the injected
 * SetPasswordPresenter. The view callbacks then choose the next screen. A known number, or a
 * failed check, opens the "user_set_pwd" route with the number and classTargetIntent. An unknown
 * number shows a dialog whose confirm posts the number on the RxBus "reset_password_result" topic
 * and closes this screen.
 */
package com.normetix.quickngonline.business.user.view.login2020;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import annotation.PageRoute;
import app.navigation.RouteNavigator;

import com.githang.statusbar.StatusBarCompat;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.NormetixSimpleDialog;
import com.normetix.quickngonline.basic.view.splitedittext.ContentSplitEditText;
import com.normetix.quickngonline.business.user.model.UserLoginPhoneCheckViewModel;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.UserSetPasswordView;
import com.normetix.quickngonline.databinding.ActivityResetPasswordEntryBinding;
import com.normetix.quickngonline.presenter.user.SetPasswordPresenter;
import com.normetix.quickngonline.util.KeyboardUtils;
import com.normetix.quickngonline.util.StringUtils;

import java.util.HashMap;

public class ResetPasswordEntryActivity extends BaseActivity<ActivityResetPasswordEntryBinding> implements UserSetPasswordView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password_entry;
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
        }
    }

    @PageRoute("UserComponent")
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setTitle("");
        // This runs before defaultPhoneNumber is read, so the prefill check below sees whatever
        // RouteNavigator has filled in.
        RouteNavigator.fillActivityFields(this);
        // A prefilled number enables the button without any format check. Otherwise the button
        // starts disabled until typing passes the checks in configEditTextListener.
        if (!TextUtils.isEmpty(defaultPhoneNumber)) {
            viewBinding.edtResetPhone.setToTextEdit(defaultPhoneNumber);
            nextButtonEnable(true);
        } else {
            nextButtonEnable(false);
        }
        viewBinding.btnNextStep.setOnClickListener(v -> {
            nextStepAction();
        });
        configEditTextListener();
    }
    public String defaultPhoneNumber;
    public Intent classTargetIntent = null;
    /**
     * ResetPasswordEntryActivity_MembersInjector sets this field. nextStepAction uses it, so
     * injection must happen before the button can be clicked.
     */
    SetPasswordPresenter registerPresenter;

    private void configEditTextListener() {
        viewBinding.edtResetPhone.setOnTextChangeListener(new ContentSplitEditText.OnTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any earlier format error is cleared on every edit, so the error shows only while
                // the current text is invalid.
                viewBinding.tilResetPhone.setErrorEnabled(false);
                String phoneNumber = getInputPhoneNumber();
                // Fewer than 11 digits only disables the button and shows no error. For example,
                // "138 0013" becomes "1380013", which has 7 digits and is treated as still typing.
                // At 11 or more digits, the format check decides.
                if (phoneNumber.length() < 11) {
                    nextButtonEnable(false);
                } else if (!StringUtils.isMobileNumber(phoneNumber)) {
                    viewBinding.tilResetPhone.setErrorEnabled(true);
                    viewBinding.tilResetPhone.setError(warningInfo("手机号码格式有误"));
                    nextButtonEnable(false);
                } else {
                    nextButtonEnable(true);
                }
            }
        });
    }

    private String getInputPhoneNumber() {
        // The split edit text shows spaces between digit groups. Stripping them here means the
        // length check, the format check, the presenter call and the route parameter all see bare
        // digits.
        String phoneNumber = viewBinding.edtResetPhone.getText().toString().replace(" ", "");
        return phoneNumber;
    }

    /**
     * The message gets two leading spaces, and an ImageSpan over index 0 to 1 replaces the first
     * with a 12dp warning icon. The second space is left as a gap before the text.
     */
    private SpannableString warningInfo(String message) {
        Drawable errIcon = getResources().getDrawable(R.drawable.icon_warning);
        errIcon.setBounds(0, 0, KeyboardUtils.dpToPx(this, 12), KeyboardUtils.dpToPx(this, 12));
        SpannableString ss = new SpannableString("  " + message);
        ss.setSpan(new ImageSpan(errIcon, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return ss;
    }

    /**
     * The enabled state and the background drawable are changed together so the button's look
     * matches whether it can be clicked.
     */
    private void nextButtonEnable(Boolean isEnable) {
        viewBinding.btnNextStep.setEnabled(isEnable);
        if (isEnable) {
            viewBinding.btnNextStep.setBackground(getResources().getDrawable(R.drawable.normetix_btn_primary_color_bg));
        } else {
            viewBinding.btnNextStep.setBackground(getResources().getDrawable(R.drawable.normetix_btn_disable_background));
        }
    }

    private void nextStepAction() {
        registerPresenter.checkLoginPhone(getInputPhoneNumber());
    }

    @Override
    public void registerSuccess() {

    }

    @Override
    public void registerFailed(String msg) {

    }

    /**
     * The bare number is passed as extra_id and classTargetIntent as extra_data, then this screen
     * finishes through viewFinish.
     */
    private void jumpToResetPassword() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("extra_id", getInputPhoneNumber());
        params.put("extra_data", classTargetIntent);
        RouteNavigator.navigate(this, "user_set_pwd", params);
        viewFinish();
    }

    /**
     * The number is posted to any subscriber of the reset_password_result topic, and the screen
     * closes without opening another page.
     */
    private void jumpToAuthCodeLogin() {
        RxBusHolder.getBus().post("reset_password_result", getInputPhoneNumber());
        finish();
    }

    @Override
    public <T> void checkLoginPhoneResult(T result) {
        // A result of any other type is ignored, and the screen stays as it is.
        if (result instanceof UserLoginPhoneCheckViewModel) {
            UserLoginPhoneCheckViewModel loginPhoneCheckViewModel = (UserLoginPhoneCheckViewModel) result;
            if (loginPhoneCheckViewModel.isExist) {
                jumpToResetPassword();
            } else {
                // The number is not registered. Confirm posts it back over the bus and closes this
                // screen, while cancel does nothing and leaves the screen open.
                NormetixSimpleDialog.getDefault().show(this, getString(R.string.title_register), getString(R.string.title_login_account_name) + getInputPhoneNumber()
                        + "未注册，是否现在进行注册？",
                        true, NormetixSimpleDialog.STYLE_NORMETIX, "是", new NormetixSimpleDialog.OnDiaglogActionListener() {
                            @Override
                            public void onConfirm() {
                                jumpToAuthCodeLogin();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        }
    }

    @Override
    public void checkLoginPhoneError(String errorMessage) {
        // An error from the check does not stop the user. It goes to the set-password route the
        // same way an existing number does, and errorMessage is not shown.
        jumpToResetPassword();
    }

    @Override
    protected void setStatusBarColor() {
        // Below API 23 this uses the single-argument getColor. From API 23 on it uses the
        // theme-aware overload with a null theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.statistic_color_text), true);
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.normetix_ng_bg_window, null), true);
        }
    }
}
