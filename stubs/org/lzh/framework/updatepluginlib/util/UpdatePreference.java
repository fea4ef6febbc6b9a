// Stand-in for updatepluginlib's (org.lzh.framework.updatepluginlib) UpdatePreference: remembers
// the version codes the user chose to ignore, in the app's shared preferences.
package org.lzh.framework.updatepluginlib.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class UpdatePreference {
    private static final String PREFS = "update_plugin_ignore";

    public static void saveIgnoreVersion(int versionCode) {
        prefs().edit().putBoolean(String.valueOf(versionCode), true).apply();
    }

    public static boolean isIgnored(int versionCode) {
        return prefs().getBoolean(String.valueOf(versionCode), false);
    }

    private static SharedPreferences prefs() {
        return ActivityManager.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
