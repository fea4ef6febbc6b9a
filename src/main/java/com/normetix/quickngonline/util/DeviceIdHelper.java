package com.normetix.quickngonline.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * A stable id of this device: made once (from ANDROID_ID when the platform gives a usable one,
 * otherwise at random) and kept in the app's preferences, so every later call returns the same
 * UUID.
 */
public class DeviceIdHelper {

    private static final String PREFS_FILE = "device_id";

    private static final String PREFS_DEVICE_ID = "device_id";

    /**
     * The ANDROID_ID some old devices all share, which identifies nothing.
     */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    private static UUID uuid;

    public DeviceIdHelper(Context context) {
        if (uuid == null) {
            synchronized (DeviceIdHelper.class) {
                if (uuid == null) {
                    SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                    String id = prefs.getString(PREFS_DEVICE_ID, null);
                    if (id != null) {
                        uuid = UUID.fromString(id);
                    } else {
                        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        if (!TextUtils.isEmpty(androidId) && !BROKEN_ANDROID_ID.equals(androidId)) {
                            uuid = UUID.nameUUIDFromBytes(androidId.getBytes(Charset.forName("UTF-8")));
                        } else {
                            uuid = UUID.randomUUID();
                        }
                        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
                    }
                }
            }
        }
    }

    public UUID getDeviceId() {
        return uuid;
    }
}
