package com.normetix.quickngonline.basic.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/**
 * Finds an app market installed on the device, so a "market://details" link can be sent to it
 * directly. Markets are tried in the order of APP_STORE_PACKAGES.
 */
public class AndroidAppStorePackageModel {

    private static final String[] APP_STORE_PACKAGES = {
            "com.huawei.appmarket",
            "com.xiaomi.market",
            "com.oppo.market",
            "com.heytap.market",
            "com.bbk.appstore",
            "com.tencent.android.qqdownloader",
            "com.qihoo.appstore",
            "com.baidu.appsearch",
            "com.wandoujia.phoenix2",
            "com.android.vending"
    };

    /**
     * The package of the first market that is installed and opens market links, or null.
     */
    public static String getLocalAppStore(Context context) {
        String[] keys = getKeys(context);
        return keys != null ? keys[0] : null;
    }

    /**
     * {package, activity class} of the market activity that opens "market://details" links, for
     * the first installed market; null when none is installed.
     */
    public static String[] getKeys(Context context) {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : APP_STORE_PACKAGES) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            intent.setPackage(packageName);
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list != null && !list.isEmpty() && list.get(0).activityInfo != null) {
                return new String[]{list.get(0).activityInfo.packageName, list.get(0).activityInfo.name};
            }
        }
        return null;
    }

    /**
     * True when some installed activity can handle the intent.
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list != null && list.size() > 0;
    }
}
