/*
 * Keeps process-wide static state: the AppComponent, a stack of live activities, the launch intent
 * and the install channel. init(Application) fills this in one pass. An AppBootstrap application
 * first stores its app key in ApiConfig and configures itself. Then SDKs start, the component is
 * built around cached user info, the activity stack is created and lifecycle callbacks keep it
 * current, and analytics start with the resolved channel. getComponent and getChannel return null
 * until init has run.
 */
package com.normetix.quickngonline.basic.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.injection.AppComponent;
import com.normetix.quickngonline.basic.injection.AppModule;
import com.normetix.quickngonline.basic.injection.DaggerAppComponent;
import com.normetix.quickngonline.basic.model.UserInfoManager;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.util.sdk.SdkInitializer;
import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;
import com.umeng.commonsdk.UMConfigure;

import java.util.NoSuchElementException;
import java.util.Stack;

public class AppContext {
    private static AppComponent component;
    /**
     * The lifecycle callbacks add each activity when it is created and remove it when it is
     * destroyed, so the last element is the newest live activity.
     */
    public static Stack<Activity> activityStack;
    private static Intent launchIntent;
    private static String channel;

    /**
     * Number of activities created since init and not yet destroyed.
     */
    public static int getActivityCount() {
        try {
            return activityStack.size();
        } catch (NoSuchElementException e) {
            return 0;
        }
    }

    public static AppComponent getComponent() {
        return component;
    }

    /**
     * Order matters here. AppModule takes the cached user info when it is constructed.
     * activityStack must exist before registerLifecycle, whose onActivityCreated pushes onto it.
     * initAnalytics runs last and is what sets channel.
     */
    public static void init(Application application) {
        // Only applications that implement AppBootstrap set ApiConfig.reservedValue and get
        // configure() called; for others both steps are skipped.
        if (application instanceof AppBootstrap) {
            AppBootstrap appBootstrap = (AppBootstrap) application;
            ApiConfig.reservedValue = appBootstrap.getAppKey();
            appBootstrap.configure();
        }
        SdkInitializer.initialize(application);
        UserInfoModel userInfoModel = UserInfoManager.getUserInfoFromCache(application);
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(application, userInfoModel))
                .build();
        component.inject(application);
        activityStack = new Stack<>();
        registerLifecycle(application);
        initAnalytics(application);
    }

    /**
     * Returns the newest live activity. lastElement throws NoSuchElementException on an empty
     * stack, and that is mapped to null here.
     */
    public static Activity getTopActivity() {
        try {
            return activityStack.lastElement();
        } catch (NoSuchElementException e) {
            return null;
        }
    }

    public static String getChannel() {
        return channel;
    }

    /**
     * Stored as is for later getLaunchIntent calls; nothing in this class reads or clears it.
     */
    public static void setLaunchIntent(Intent intent) {
        launchIntent = intent;
    }

    private static void registerLifecycle(Application application) {
        // Only creation and destruction affect the stack, so the other callbacks are left empty.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Vector.remove(Object) drops the first equal entry, and does nothing if the
                // activity was never added, such as one created before init.
                activityStack.remove(activity);
            }
        });
    }

    /**
     * The channel falls back to "greenfield" when no ChannelInfo is found or its getChannel() is empty. It
     * is set before UMConfigure.init because it is passed to it.
     */
    private static void initAnalytics(Application application) {
        ChannelInfo channelInfo = WalleChannelReader.getChannelInfo(application.getApplicationContext());
        if (channelInfo != null && !TextUtils.isEmpty(channelInfo.getChannel())) {
            channel = channelInfo.getChannel();
        } else {
            channel = "greenfield";
        }
        // Passes the resolved channel and the phone device type, with null as the final argument.
        UMConfigure.init(application.getApplicationContext(),
                ApiConfig.getUmengKey(),
                channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                null);
        // Logging and encryption are switched on after init, on every launch.
        UMConfigure.setLogEnabled(true);
        UMConfigure.setEncryptEnabled(true);
    }

    public static Intent getLaunchIntent() {
        return launchIntent;
    }
}
