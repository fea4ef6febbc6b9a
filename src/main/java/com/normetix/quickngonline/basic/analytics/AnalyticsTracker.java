/*
 * Turns app actions (requesting a verification code, starting a watch, logging in, opening the
 * bean shop or an item) into analytics events sent through the shared SensorsTracker. A lazily
 * created singleton exposes one method per event. Each method takes SensorsTracker's instance,
 * sets an event name from SensorEvent, adds named properties and then calls track. trackStartWatch
 * is the exception: it uses trackTimer instead.
 */
package com.normetix.quickngonline.basic.analytics;

import com.normetix.quickngonline.basic.SensorsTracker;
import com.normetix.quickngonline.basic.model.SensorEvent;

public class AnalyticsTracker {

    /**
     * Stays null until the first getInstance call creates the single instance.
     */
    private static AnalyticsTracker instance = null;

    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            // The outer check avoids taking the lock once the instance exists. The inner check
            // stops a second thread that also saw null from creating another instance.
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }

        return instance;
    }

    /**
     * Each track method sets the event name, then adds properties, and calls track last.
     */
    public void trackGetCode(String getCodeServiceType, String getCodeCurrentPage) {
        SensorsTracker tracker = SensorsTracker.getInstance();
        tracker.setEventName(SensorEvent.GETCODE);
        tracker.addProperty("service_type", getCodeServiceType);
        tracker.addProperty("current_page", getCodeCurrentPage);
        tracker.track();
    }

    public void trackStartWatch() {
        // Uses SensorsTracker's timer path with flag true instead of setting a name, adding
        // properties and calling track.
        SensorsTracker.getInstance().trackTimer(true, SensorEvent.STARTWATCH);
    }

    public void trackLoginResult(String account, String loginType, boolean isSuccess, int errorType, String errorMessage) {
        SensorsTracker tracker = SensorsTracker.getInstance();
        tracker.setEventName(SensorEvent.LOGINRESULT);
        tracker.addProperty("account", account);
        tracker.addProperty("login_type", loginType);
        tracker.addProperty("is_success", isSuccess);
        // The int errorType is sent under the key error_code.
        tracker.addProperty("error_code", errorType);
        tracker.addProperty("error_message", errorMessage);
        tracker.track();
    }

    public void trackBeanShopView() {
        SensorsTracker tracker = SensorsTracker.getInstance();
        tracker.setEventName(SensorEvent.BEANSHOPVIEW);
        tracker.track();
    }

    public void trackItemDetailView(String item_name, String item_id, int item_bean_num, String item_type) {
        SensorsTracker tracker = SensorsTracker.getInstance();
        tracker.setEventName(SensorEvent.ITEMDETAILVIEW);
        tracker.addProperty("item_name", item_name);
        // Keys are sent exactly as written, including the casing of item_ID and Item_type.
        tracker.addProperty("item_ID", item_id);
        tracker.addProperty("item_bean_num", item_bean_num);
        tracker.addProperty("Item_type", item_type);
        tracker.track();
    }


}
