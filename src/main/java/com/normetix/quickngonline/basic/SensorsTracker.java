/*
 * Singleton wrapper over the Sensors Data analytics SDK. setDebugMode must come before init,
 * because init reads debugMode and trackEnabled to choose the server project and logging. init
 * then starts the SDK, registers app-wide and user super properties and records an install event.
 * Events are built by setEventName, then addProperty calls, then track. The property object is
 * instance state shared by every caller and survives until a later setEventName clears it, and
 * trackTimer's end call sends that same object.
 */
package com.normetix.quickngonline.basic;

import android.content.Context;
import android.text.TextUtils;

import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.app.AppContext;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI.DebugMode;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker {

    private static SensorsTracker instance = null;
    /**
     * Defaults to DEBUG_OFF, so init picks the production project unless setDebugMode(true) ran
     * first.
     */
    private DebugMode debugMode = DebugMode.DEBUG_OFF;
    private String eventName;
    /**
     * Pending event properties; null until addProperty first creates it.
     */
    private JSONObject properties = null;
    private boolean trackEnabled = true;

    /**
     * 实现SensorsTracker的单例化
     *
     * @return
     */
    public static SensorsTracker getInstance() {
        if (instance == null) {
            synchronized (SensorsTracker.class) {
                if (instance == null) {
                    instance = new SensorsTracker();
                }
            }
        }
        return instance;
    }

    /**
     * 注册公共属性
     */
    private void registerCommonProperties() {
        JSONObject properties = new JSONObject();

        try {
            properties.put("app_name", ApiConfig.appCode);
            properties.put("platformType", "Android");
            // Registered as super properties, which the SDK attaches to later events.
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 注册用户属性：登录手机号，以及省、市、区和是否培育对象等公共属性
     */

    public void registerUserProperties() {
        // These four keys must match the ones that clearLocationProperties removes.
        final String province = "province";
        final String city = "city";
        final String region = "region";
        final String isNurturingMember = "isNurturingMember";
        JSONObject profileProperties = new JSONObject();
        JSONObject superProperties = new JSONObject();
        // Only JSONException is caught, so anything else thrown by the chained user-info getters
        // reaches the caller, init included.
        try {
            profileProperties.put("phone", AppContext.getComponent().getUserInfo().getLoginPhone()); //设置用户登录手机
            // The phone profile is sent before the location properties are built, so it stays set
            // even if a later step throws.
            SensorsDataAPI.sharedInstance().profileSet(profileProperties);

            superProperties.put(province, AppContext.getComponent().getUserInfo().getLocation().getProvince().areaName);
            superProperties.put(city, AppContext.getComponent().getUserInfo().getLocation().getCity().areaName);
            superProperties.put(region, AppContext.getComponent().getUserInfo().getLocation().getCounty().areaName);
            // True when the user has an industry location, false when that getter returns null.
            superProperties.put(isNurturingMember, AppContext.getComponent().getUserInfo().getIndustryLocation() != null);

            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);//注册公共属性
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void trackInstallation() {
        SensorsDataAPI.sharedInstance().trackInstallation("AppInstall");
    }

    /**
     * 添加追踪属性
     *
     * @param name
     * @param value
     * @return
     */
    public SensorsTracker addProperty(String name, Object value) {
        try {
            // Lazily created, so calling addProperty before setEventName puts values into an
            // object that setEventName then discards.
            if (properties == null) {
                properties = new JSONObject();
            }
            properties.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 设置事件名
     *
     * @param eventName
     * @return
     */
    public SensorsTracker setEventName(String eventName) {
        // Only a non-empty object is dropped; for example setEventName(a), addProperty(x, 1),
        // track, then setEventName(b) resets properties to null, so b is tracked with no
        // properties unless new ones are added.
        if (properties != null && properties.length() != 0) {
            properties = null;
        }
        this.eventName = eventName;
        return this;
    }

    /**
     * 用户登录
     *
     * @param userId
     * @return
     */
    public SensorsTracker login(String userId) {
        SensorsDataAPI.sharedInstance().login(userId);
        return this;
    }

    /**
     * 取消用户登录
     *
     * @return
     */
    public SensorsTracker logout() {
        SensorsDataAPI.sharedInstance().logout();
        return this;
    }

    /**
     * 追踪
     */
    public SensorsTracker track() {
        // An event name must have been set; otherwise track throws before any call reaches the
        // SDK.
        if (TextUtils.isEmpty(eventName)) {
            throw new IllegalArgumentException("event must be set.");
        }
        SensorsDataAPI.sharedInstance().track(this.eventName, properties);
        return this;
    }

    /**
     * 设置debug模式
     *
     * @param status
     * @return
     */
    public SensorsTracker setDebugMode(boolean status) {
        trackEnabled = status;
        // debugMode is only read by init to pick the server project, while trackEnabled controls
        // logging.
        debugMode = status ? DebugMode.DEBUG_AND_TRACK : DebugMode.DEBUG_OFF;
        return this;
    }

    /**
     * 初始化
     *
     * @param context
     * @return
     */
    public SensorsTracker init(Context context) {
        String SA_SERVER_URL = debugMode == DebugMode.DEBUG_OFF ? "http://sa.tracking.example/sa?project=production" : "http://sa.tracking.example/sa?project=default";
        SAConfigOptions sainitConfig = new SAConfigOptions(SA_SERVER_URL);
        // Logging follows trackEnabled, and crash tracking is always enabled.
        sainitConfig.setAutoTrackEventType(15)
                .enableLog(trackEnabled) //debug模式下开启日志
                .enableTrackAppCrash();
        SensorsDataAPI.startWithConfigOptions(context, sainitConfig);
        // Runs after the SDK start above, since each of these calls goes through
        // SensorsDataAPI.sharedInstance().
        registerCommonProperties();
        registerUserProperties();
        trackInstallation();
        return this;
    }

    /**
     * 取消某个属性
     *
     * @param key
     * @return
     */
    public SensorsTracker unregisterProperty(String key) {
        SensorsDataAPI.sharedInstance().unregisterSuperProperty(key);
        return this;
    }

    /**
     * 计时事件打点
     *
     * @param isStart
     * @param key
     * @return
     */
    public SensorsTracker trackTimer(boolean isStart, String key) {
        if (isStart) {
            SensorsDataAPI.sharedInstance().trackTimerStart(key);
        } else {
            // The end call sends whatever properties are pending on this tracker at that moment.
            SensorsDataAPI.sharedInstance().trackTimerEnd(key, properties);
        }
        return this;
    }

    /**
     * 清除位置相关的公共属性
     */
    public void clearLocationProperties() {
        unregisterProperty("province");
        unregisterProperty("city");
        unregisterProperty("region");
        unregisterProperty("isNurturingMember");
    }
}
