package com.ralnora.tianke.app;

import android.app.Application;
import android.content.Intent;

import com.ralnora.tianke.maintab.MainTabActivity;
import com.normetix.quickngonline.basic.SensorsTracker;
import com.normetix.quickngonline.basic.app.AppBootstrap;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.business.cloudservice.tool.ServiceMessageManager;

/**
 * The app's Application: sets the library up through AppContext.init, then starts what needs the
 * app component (analytics, the server's message texts).
 */
public class TiankeApplication extends Application implements AppBootstrap {

    /**
     * The key the API server knows this app by; it signs every API URL.
     */
    private static final String APP_KEY = "tianke-app-key";

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        SensorsTracker.getInstance().setDebugMode(false).init(this);
        ServiceMessageManager.getInstance().refresh();
    }

    @Override
    public void configure() {
        // The screen a signed-out user returns to after signing in again.
        AppContext.setLaunchIntent(new Intent(this, MainTabActivity.class));
    }

    @Override
    public String getAppKey() {
        return APP_KEY;
    }
}
