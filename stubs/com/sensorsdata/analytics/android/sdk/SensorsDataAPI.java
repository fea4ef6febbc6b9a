// Stand-in for SensorsData's (com.sensorsdata.analytics.android.sdk) SensorsDataAPI. An analytics
// service is not rebuilt here: super properties, the profile and the logged-in id are kept in
// memory, events are written to the log (tag "SensorsDataAPI"), nothing is sent. Written from the
// app's calls (SensorsTracker).
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SensorsDataAPI {

    public enum DebugMode {
        DEBUG_OFF, DEBUG_AND_TRACK
    }

    private static final String TAG = "SensorsDataAPI";
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private SAConfigOptions options;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final Map<String, Long> timerStarts = new HashMap<>();
    private String loginId;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        INSTANCE.options = options;
        Log.i(TAG, "started, server " + options.serverUrl);
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        merge(properties, superProperties);
    }

    public synchronized void unregisterSuperProperty(String key) {
        superProperties.remove(key);
    }

    public synchronized void profileSet(JSONObject properties) {
        merge(properties, profile);
        Log.i(TAG, "profile_set " + loginId + " " + properties);
    }

    /**
     * The event is logged on every call in this stub, while the SensorsData SDK records an
     * installation event only once per install.
     */
    public void trackInstallation(String eventName) {
        track(eventName, null);
    }

    public synchronized void login(String loginId) {
        this.loginId = loginId;
    }

    public synchronized void logout() {
        this.loginId = null;
    }

    /**
     * Only the super properties and the given properties go into the event in this stub, while the
     * SensorsData SDK also adds its own preset properties, such as the operating system and app
     * version.
     */
    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        merge(superProperties, event);
        merge(properties, event);
        Log.i(TAG, "track " + eventName + " login_id=" + loginId + " " + event);
    }

    public synchronized void trackTimerStart(String eventName) {
        timerStarts.put(eventName, SystemClock.elapsedRealtime());
    }

    /** Tracks the event with event_duration, the seconds since trackTimerStart, when it was started. */
    public synchronized void trackTimerEnd(String eventName, JSONObject properties) {
        Long start = timerStarts.remove(eventName);
        JSONObject event = new JSONObject();
        merge(properties, event);
        if (start != null) {
            try {
                event.put("event_duration", (SystemClock.elapsedRealtime() - start) / 1000.0);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        track(eventName, event);
    }

    private static void merge(JSONObject from, JSONObject into) {
        if (from == null) {
            return;
        }
        try {
            for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
                String key = keys.next();
                into.put(key, from.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
