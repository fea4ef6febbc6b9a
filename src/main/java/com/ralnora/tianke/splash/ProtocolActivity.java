/*
 * Agreement screen for this app. Agreeing finishes any WelcomeActivity still on AppContext's
 * activity stack, then opens the login screen and closes itself. The main tab Intent rides along
 * as extra_data, so after login the flow can continue to MainTabActivity.
 */
package com.ralnora.tianke.splash;

import android.app.Activity;
import android.content.Intent;

import com.ralnora.tianke.R;
import com.ralnora.tianke.maintab.MainTabActivity;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.business.main.NormetixProtocalActivity;
import com.normetix.quickngonline.business.user.view.login2020.UserLogin2020Activity;

public class ProtocolActivity extends NormetixProtocalActivity {

    @Override
    protected void agree() {
        goToLogin();
    }

    @Override
    protected String getAppName() {
        return getString(R.string.app_name);
    }

    private void goToLogin() {
        // Closing the welcome screen first keeps it from remaining beneath login in the back
        // stack.
        for (Activity activity : AppContext.activityStack) {
            if (activity instanceof WelcomeActivity) {
                activity.finish();
            }
        }

        // MainTabActivity 主Tab框架
        Intent targetIntent = new Intent();
        targetIntent.setClass(ProtocolActivity.this, MainTabActivity.class);

        Intent loginIntent = new Intent();
        loginIntent.setClass(ProtocolActivity.this, UserLogin2020Activity.class);
        loginIntent.putExtra("extra_data", targetIntent);
        startActivity(loginIntent);
        finish();
    }
}
