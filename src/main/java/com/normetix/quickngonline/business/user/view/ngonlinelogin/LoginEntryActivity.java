/*
 * Landing page that offers the login channels: phone, ID card, phone plus password, and a hidden
 * user-ID login reached by tapping the title. It reads the "extra_data" intent from its own launch
 * intent and forwards it to every channel except the phone one. The Back key shows an exit hint
 * first when this is the only open activity.
 */
package com.normetix.quickngonline.business.user.view.ngonlinelogin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import annotation.PageRoute;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.hud.NormetixHUDInfoViewModel;
import com.normetix.quickngonline.basic.view.hud.NormetixInfoHUD;
import com.normetix.quickngonline.basic.view.hud.NormetixToastView;
import com.normetix.quickngonline.business.user.view.login2020.UserLogin2020Activity;
import com.normetix.quickngonline.databinding.ActivityLoginEntryBinding;

import timber.log.Timber;

public class LoginEntryActivity extends BaseActivity<ActivityLoginEntryBinding> {
    /**
     * Together with lastClickTitleTime, this tracks the hidden title-tap sequence. exitTime holds
     * the time the last exit hint was shown.
     */
    private int clickTitleCounts = 0;
    private long lastClickTitleTime = 0;
    private long exitTime = 0;

    public Intent classTargetIntent = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_entry;
    }

    @Override
    @PageRoute("UserComponent")
    public void onCreateView(Bundle saveInstanceState) {
        setTitle("");
        viewBinding.txtLoginPhone.setOnClickListener(view -> loginWithPhone());
        viewBinding.llayoutLoginIdCard.setOnClickListener(view -> loginWithIdCard());
        viewBinding.llayoutLoginPhonePsw.setOnClickListener(view -> loginWithPassword());
        viewBinding.txtLoginTitle.setOnClickListener(view -> loginWithUserId());

        // The value is read after the listeners are set. This is still in time, because clicks can
        // only arrive after onCreateView returns.
        classTargetIntent = getIntent().getParcelableExtra("extra_data");
    }

    /**
     * Unlike the other channels, this one forwards no "extra_data".
     */
    private void loginWithPhone(){
        Intent loginPhoneIntent = new Intent();
        loginPhoneIntent.setClass(LoginEntryActivity.this, UserLogin2020Activity.class);
        startActivity(loginPhoneIntent);
    }

    /**
     * 身份证登录通道
     */
    private void loginWithIdCard(){
        Intent loginIdCardIntent = new Intent();
        loginIdCardIntent.setClass(LoginEntryActivity.this, LoginWithIdCardActivity.class);
        loginIdCardIntent.putExtra("extra_data", classTargetIntent);
        startActivity(loginIdCardIntent);
    }

    /**
     * 手机号 + 密码 通道
     */
    private void loginWithPassword(){
        Intent loginPswIntent = new Intent();
        loginPswIntent.setClass(LoginEntryActivity.this, LoginWithPhonePasswordActivity.class);
        loginPswIntent.putExtra("extra_data", classTargetIntent);
        startActivity(loginPswIntent);
    }

    /**
     * ID登录通道：标题在时限内连续点击6次后进入
     */
    private void loginWithUserId(){
        // The one-second window is measured from the start of a run, not from the previous tap,
        // because lastClickTitleTime only changes on a reset or a launch. For example, taps at 0,
        // 100, 200, 300, 400 and 500 ms reach six. A late tap restarts the window but sets the
        // count to 0, not 1, so six more taps are then needed.
        if(lastClickTitleTime == 0){
            // 第一次点击
            lastClickTitleTime = System.currentTimeMillis();
            clickTitleCounts = 1;
        }else{
            // 连续点击
            if(System.currentTimeMillis() - lastClickTitleTime < 1000){
                // 限定在时间内点击
                clickTitleCounts ++;
                Timber.d("点击次数" + clickTitleCounts);

                if(clickTitleCounts == 6){
                    // After a launch, the count restarts from 0, so another six quick taps are
                    // required to open the page again.
                    lastClickTitleTime = System.currentTimeMillis();
                    clickTitleCounts = 0;

                    Intent userIdLoginIntent = new Intent();
                    userIdLoginIntent.setClass(LoginEntryActivity.this, LoginWithUserIdActivity.class);
                    userIdLoginIntent.putExtra("extra_data", classTargetIntent);
                    startActivity(userIdLoginIntent);
                }
            }else{
                // 点击超时，重新计数
                lastClickTitleTime = System.currentTimeMillis();
                clickTitleCounts = 0;
            }
        }
    }

    @Override
    protected void initActionBar(){
        super.initActionBar();
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            // Elevation 0 removes the action bar's shadow on this page.
            actionBar.setElevation(0);
        }
    }

    /**
     * 覆盖执行返回键退出程序
     */
    @Override
    public void onBackPressed() {
        // 判断当前是否有打开其他的activity
        if ((System.currentTimeMillis() - exitTime) > 2000L && AppContext.getActivityCount() <= 1) {
            // exitTime starts at 0, so the first press always shows the hint. A second press
            // within 2000 ms falls through to the default Back handling. When other activities are
            // open, Back behaves normally at once.
            new NormetixInfoHUD(this, new NormetixToastView(this)).show(new NormetixHUDInfoViewModel(getString(R.string.toast_hint_exit_app), ""));
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }
}
