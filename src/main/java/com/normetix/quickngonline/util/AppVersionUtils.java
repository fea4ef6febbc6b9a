package com.normetix.quickngonline.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Version name and code of the running app, from its PackageInfo.
 */
public class AppVersionUtils {

    /**
     * The manifest's versionName, or "" when the package cannot be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null || packageInfo.versionName == null) {
            return "";
        }
        return packageInfo.versionName;
    }

    /**
     * The manifest's versionCode, or 0 when the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            return 0;
        }
        return packageInfo.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
