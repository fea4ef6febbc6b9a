/*
 * Acts as an abstract launch screen. On creation it stores the configured login page code as the
 * API channel id and asks for location permission. Whatever the answer, it either hands the
 * subclass's target intent to the class entry router for a signed-in user, or opens one of three
 * login screens for a guest after a one-second delay. Subclasses supply the login page code, the
 * target intent and an app logo.
 */
package com.normetix.quickngonline.business.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.business.user.model.ILogin;
import com.normetix.quickngonline.business.user.view.LoginActivity;
import com.normetix.quickngonline.business.user.view.login2020.UserLogin2020Activity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginEntryActivity;
import com.normetix.quickngonline.databinding.ActivityAppEntranceBinding;
import com.normetix.quickngonline.course.router.ClassEntryRouter;
import com.normetix.quickngonline.util.PermissionUtils;

public abstract class AppEntranceActivity extends BaseActivity<ActivityAppEntranceBinding> {

    // 登录页类型：1、2、3 分别对应不同的登录页
    public abstract int configLoginPage();

    /**
     * Picks the login activity by comparing configLoginPage() with the three ILogin page constants
     * in turn, then attaches the subclass's target intent under "extra_data".
     */
    protected void jumpToTargetIntent() {
        Intent intent = new Intent();
        if (configLoginPage() == ILogin.LOGIN_PAGE_NORMAL) {
            intent.setClass(this, LoginActivity.class);
        } else if (configLoginPage() == ILogin.LOGIN_PAGE_NGONLINE) {
            intent.setClass(this, LoginEntryActivity.class);
        } else if (configLoginPage() == ILogin.LOGIN_PAGE_TIANKE) {
            intent.setClass(this, UserLogin2020Activity.class);
        }
        intent.putExtra("extra_data", classTargetIntent());
        // Start and finish run one second later on the root view's message queue, so this entrance
        // screen stays visible for that time before it closes.
        viewBinding.llayoutRoot.postDelayed(() -> {
            startActivity(intent);
            finish();
        }, 1000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_entrance;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The login page code doubles as the channel id in ApiConfig and is set first, before the
        // permission request and any navigation.
        ApiConfig.channelId = configLoginPage();
        // Both callbacks call loadInfo, so navigation goes ahead whether or not location
        // permission is granted.
        PermissionUtils.requestLocationPermissions(this, new PermissionUtils.PermissionCallback() {
            @Override
            public void getPermissionSuccess() {
                loadInfo();
            }

            @Override
            public void getPermissionFailed() {
                loadInfo();
            }
        });
    }

    protected void loadInfo() {
        // A user who is not a guest skips login and goes straight to the router with
        // classTargetIntent(). Unlike the guest branch, this branch does not finish the activity
        // itself.
        if (!AppContext.getComponent().getUserInfo().isGuest()) {
            ClassEntryRouter.getInstance().processIntent(classTargetIntent());
        } else {
            jumpToTargetIntent();
        }
    }

    public abstract Intent classTargetIntent();

    public abstract Drawable configAppLogo();

}
