/*
 * Collects a phone number, checks it as the user types, and asks the injected presenter whether
 * the number is already registered before moving on. Each edit hides the error and disables the
 * next button. Once the digits, with spaces removed, reach 11 characters,
 * StringUtils.isMobileNumber decides between showing the error and enabling the button. The
 * presenter answers through the view callbacks. A registered number, or a failed check, opens the
 * reset-password page. An unregistered number opens a confirm dialog that leads to the entry page
 * with auth-code login stacked above it.
 */
package com.normetix.quickngonline.business.user.view.ngonlinelogin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import annotation.PageRoute;
import app.navigation.RouteNavigator;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.NormetixSimpleDialog;
import com.normetix.quickngonline.basic.view.splitedittext.ContentSplitEditText;
import com.normetix.quickngonline.business.user.model.UserLoginPhoneCheckViewModel;
import com.normetix.quickngonline.databinding.ActivityInputPhoneBinding;
import com.normetix.quickngonline.presenter.user.SetPasswordPresenter;
import com.normetix.quickngonline.util.KeyboardUtils;
import com.normetix.quickngonline.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class InputPhoneActivity extends BaseActivity<ActivityInputPhoneBinding> implements UserSetPasswordView {
    @Inject
    SetPasswordPresenter registerPresenter;

    /**
     * Nothing in this class assigns it. It is only forwarded as "extra_data" to the reset-password
     * page and to the entry page, so it may be null there.
     */
    public Intent classTargetIntent = null;

    /**
     * When it is non-empty at creation time, it is put into the field and the button is enabled
     * directly, without passing through the text listener's checks.
     */
    public String defaultPhoneNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_phone;
    }

    @Override
    @PageRoute("UserComponent")
    public void onCreateView(Bundle saveInstanceState) {
        RouteNavigator.fillActivityFields(this);
        viewBinding.txtErrorMsg.setVisibility(View.INVISIBLE);
        viewBinding.btnAuthCode.setOnClickListener(view ->nextStepAction());
        // The button starts disabled. Only a prefilled number or a valid 11-character entry turns
        // it on.
        nextButtonEnable(false);
        setTitle(getResources().getString(R.string.title_reset_password));
        if(!TextUtils.isEmpty(defaultPhoneNumber)){
            viewBinding.edtPhoneNumber.setToTextEdit(defaultPhoneNumber);
            nextButtonEnable(true);
        }
        viewBinding.edtPhoneNumber.setOnTextChangeListener(new ContentSplitEditText.OnTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                viewBinding.txtErrorMsg.setVisibility(View.INVISIBLE);
                nextButtonEnable(false);
                String inputPhoneNumber = getInputPhoneNumber();
                // Partial input is not flagged as an error. For example, "138 0013" becomes 7
                // characters and returns here, leaving the button disabled.
                if(inputPhoneNumber.length() < 11){
                    return;
                }

                if(!StringUtils.isMobileNumber(inputPhoneNumber)){
                    viewBinding.txtErrorMsg.setVisibility(View.VISIBLE);
                    nextButtonEnable(false);
                }else{
                    viewBinding.txtErrorMsg.setVisibility(View.INVISIBLE);
                    nextButtonEnable(true);
                    // After a valid number, the keyboard is hidden and focus is cleared, so the
                    // user can go straight to the button.
                    KeyboardUtils.hideKeyboard(viewBinding.edtPhoneNumber);
                    getWindow().getDecorView().clearFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

    }



    private String getInputPhoneNumber(){
        // Removes every space. For example, "138 0013 8000" becomes "13800138000", which has 11
        // characters.
        return viewBinding.edtPhoneNumber.getText().toString().replace(" ", "");
    }

    private void jumpToAuthCodeLogin(){
        Intent jumpAuthBoardIntent = new Intent(this, LoginEntryActivity.class);
        // The entry page is placed beneath the auth-code page. CLEAR_TOP closes whatever sits
        // above an existing entry page in the task. The finish() call then drops this page, so
        // Back from auth-code login lands on the entry page.
        jumpAuthBoardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        jumpAuthBoardIntent.putExtra("extra_data", classTargetIntent);

        Intent jumpAuthCodeIntent = new Intent(this, LoginWithAuthCodeActivity.class);
        startActivities(new Intent[]{jumpAuthBoardIntent, jumpAuthCodeIntent});
        finish();
    }

    private void jumpToResetPassword(){
        Map<String, Object> pageParam = new HashMap<>();
        // The reset page gets the space-free number under "extra_id". This page is not finished,
        // so Back returns here.
        pageParam.put("extra_id", getInputPhoneNumber());
        pageParam.put("extra_data", classTargetIntent);
        RouteNavigator.navigate(this, "reset_password", pageParam);
    }

    @Override
    public void registerSuccess() {

    }

    @Override
    public void registerFailed(String errMsg) {

    }

    @Override
    public void checkLoginPhoneError(String errMsg) {
        // A failed check is handled like a registered number and still routes to reset password.
        jumpToResetPassword();
    }

    @Override
    public <T> void checkLoginPhoneResult(T result) {
        // Results of any other type are ignored.
        if (result instanceof UserLoginPhoneCheckViewModel){
            UserLoginPhoneCheckViewModel checkViewModel = (UserLoginPhoneCheckViewModel) result;

            if(checkViewModel.isExist){
                jumpToResetPassword();
            }else {
                NormetixSimpleDialog.getDefault().show(this, "注册", getString(R.string.title_login_account_name) + getInputPhoneNumber() +"未注册，是否现在进行注册？"
                        , true, NormetixSimpleDialog.STYLE_NORMETIX, "是", new NormetixSimpleDialog.OnDiaglogActionListener() {
                            @Override
                            public void onConfirm() {
                                // Agreeing to sign up goes to auth-code login, with the entry page
                                // under it.
                                jumpToAuthCodeLogin();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        }
    }

    /**
     * Keeps the enabled state and the background drawable in step.
     */
    private void nextButtonEnable(Boolean isEnable){
        viewBinding.btnAuthCode.setEnabled(isEnable);
        if(isEnable){
            viewBinding.btnAuthCode.setBackground(getResources().getDrawable(R.drawable.normetix_btn_primary_color_bg_8r));
        }else{
            viewBinding.btnAuthCode.setBackground(getResources().getDrawable(R.drawable.normetix_btn_disable_normal_8r));
        }
    }

    private void nextStepAction(){
        // The answer arrives later through checkLoginPhoneResult or checkLoginPhoneError.
        registerPresenter.checkLoginPhone(getInputPhoneNumber());
    }
}
