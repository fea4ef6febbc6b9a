// Stand-in helper of updatepluginlib (org.lzh.framework.updatepluginlib): finds the application and
// the resumed activity, on which the update dialog is shown. The app gives the library no context,
// so both are read from the framework's own records (android.app.ActivityThread, by reflection);
// this works on a device and under Robolectric alike and needs no manifest entry.
package org.lzh.framework.updatepluginlib.util;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.util.Map;

public final class ActivityManager {

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot find the application", e);
        }
    }

    /** The activity of this process that is resumed now, or null. */
    public static Activity topActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            for (Object record : ((Map<?, ?>) activitiesField.get(thread)).values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity != null && (Boolean) Activity.class.getMethod("isResumed").invoke(activity)) {
                    return activity;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot find the resumed activity", e);
        }
    }
}
