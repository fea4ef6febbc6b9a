/*
 * Splash entry point: onCreateView sets ApiConfig.channelId from configLoginPage and calls
 * loadInfo, and jumpToTargetIntent picks the next screen. If the stored protocol preference is
 * empty, the protocol screen opens with request code 100. Otherwise, after a one-second delay,
 * login opens carrying the main tab Intent as extra_data and this screen finishes.
 */
package com.ralnora.tianke.splash;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralnora.tianke.R;
import com.ralnora.tianke.maintab.MainTabActivity;
import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.business.main.AppEntranceActivity;
import com.normetix.quickngonline.business.user.view.login2020.UserLogin2020Activity;
import com.normetix.quickngonline.util.PreferenceUtils;

public class WelcomeActivity extends AppEntranceActivity {

    @Override
    public Intent classTargetIntent(){
        Intent targetIntent = new Intent();
        targetIntent.setClass(this, MainTabActivity.class);
        return targetIntent;
    }

    @Override
    protected void jumpToTargetIntent() {
        // The key is the app name plus _protocol, for example Foo_protocol for an app named Foo.
        String protocol = PreferenceUtils.getString(this, getString(R.string.app_name)+ "_protocol", "");
        if(TextUtils.isEmpty(protocol)) {
            Intent protocolIntent = new Intent();
            protocolIntent.setClass(this, ProtocolActivity.class);
            startActivityForResult(protocolIntent,100);
        } else {
            Intent targetIntent = new Intent();
            targetIntent.setClass(this, UserLogin2020Activity.class);
            targetIntent.putExtra("extra_data",classTargetIntent());
            // The delay is posted on the root view, so it runs on the main thread after 1000 ms.
            viewBinding.llayoutRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(targetIntent);
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) { //协议
            // A result carrying data from the protocol screen makes this screen act as if Back
            // were pressed.
            if (data != null) {
                onBackPressed();
            }
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        ApiConfig.channelId = configLoginPage();
        loadInfo();
    }

    @Override
    public int configLoginPage() {
        return 3;
    }


    @Override
    public Drawable configAppLogo() {
        return getResources().getDrawable(R.mipmap.icon);
    }

}
