// Stand-in for Tencent X5's (com.tencent.smtt.sdk) CookieSyncManager: sync() writes the web
// cookies to storage, through android.webkit.CookieManager. Written from the app's calls
// (WebViewFragment).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.webkit.CookieManager;

public class CookieSyncManager {
    private static CookieSyncManager instance;

    private CookieSyncManager() {
    }

    public static synchronized CookieSyncManager createInstance(Context context) {
        if (instance == null) {
            instance = new CookieSyncManager();
        }
        return instance;
    }

    /** The instance made by createInstance. */
    public static synchronized CookieSyncManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("CookieSyncManager::createInstance() needs to be called before CookieSyncManager::getInstance()");
        }
        return instance;
    }

    public void sync() {
        CookieManager.getInstance().flush();
    }
}
