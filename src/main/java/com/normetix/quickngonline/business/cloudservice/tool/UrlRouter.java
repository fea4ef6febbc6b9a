/*
 * Decides how an embedded web view handles a navigation request, for both the platform WebView and
 * the com.tencent.smtt.sdk WebView. Both handleUrl overloads apply the same ordered checks, and
 * every branch returns true, so the view never loads a request on its own. Custom-scheme links
 * lose their prefix and are split into path segments that select an action. tel: links wait for
 * the call permission before opening the dialer. Only http or https links that match the current
 * page, or that arrive inside a WebViewActivity, are loaded back into the view. A single router is
 * shared through a lazily created instance.
 */
package com.normetix.quickngonline.business.cloudservice.tool;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.normetix.quickngonline.business.cloudservice.view.WebViewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class UrlRouter {

    private static UrlRouter instance;

    /**
     * Double-checked creation: the lock is taken only while the instance is still null, and the
     * second check inside it stops two threads that both saw null from each building a router.
     */
    public static UrlRouter getInstance() {
        if (instance == null) {
            synchronized (UrlRouter.class) {
                if (instance == null) {
                    instance = new UrlRouter();
                }
            }
        }
        return instance;
    }

    public boolean handleUrl(WebView view, String url, Activity activity, String curWebUrl, OnLoginRequiredListener onLoginRequiredListener) {
        if (url.startsWith("normetix://")) {
            url = url.replace("normetix://", "");
            handleNormetixScheme(activity, url, onLoginRequiredListener);
            return true;
        } else if (url.startsWith("tel:")) {
            dialPhone(activity, url);
            return true;
        } else if ((url.equals(curWebUrl) || activity instanceof WebViewActivity) && isWebUrl(url)) {
            view.loadUrl(url);
            return true;
        } else {
            handleUnknownScheme(activity, url);
            return true;
        }
    }

    /**
     * Same routing as the overload above, for the com.tencent.smtt.sdk WebView; a change to one
     * branch needs the same change here.
     */
    public boolean handleUrl(com.tencent.smtt.sdk.WebView view, String url, Activity activity,
                             String curWebUrl, OnLoginRequiredListener onLoginRequiredListener) {
        if (url.startsWith("normetix://")) {
            url = url.replace("normetix://", "");
            handleNormetixScheme(activity, url, onLoginRequiredListener);
            return true;
        } else if (url.startsWith("tel:")) {
            dialPhone(activity, url);
            return true;
        } else if ((url.equals(curWebUrl) || activity instanceof WebViewActivity) && isWebUrl(url)) {
            view.loadUrl(url);
            return true;
        } else {
            handleUnknownScheme(activity, url);
            return true;
        }
    }

    /**
     * Nothing happens until the permission result arrives, and nothing at all if it is refused.
     * ACTION_DIAL opens the dialer prefilled with the tel: URI; it does not place the call.
     */
    private void dialPhone(Activity activity, String url) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(new String[]{Manifest.permission.CALL_PHONE})
                .subscribe(isGranted -> {
                    if (isGranted) {
                        //用intent启动拨打电话   
                        Uri data = Uri.parse(url);
                        activity.startActivity(new Intent(Intent.ACTION_DIAL, data));
                    }
                });
    }

    /**
     * Works on the path after the scheme, split on "/". For example, "yunketang/login" gives two
     * segments and calls the listener if one was passed. "yunketang" alone has one segment, so it
     * does nothing.
     */
    private void handleNormetixScheme(Context context, String path, OnLoginRequiredListener onLoginRequiredListener) {
        if (path == null || path.isEmpty()) {
            return;
        }
        String[] pathPatterns = path.split("/");
        if (pathPatterns == null || pathPatterns.length == 0) {
            return;
        }

        if (pathPatterns[0].equals("yunketang")) {
            if (pathPatterns.length >= 2) {
                if (pathPatterns[1].equals("login")) {
                    if (onLoginRequiredListener != null) {
                        onLoginRequiredListener.onLoginRequired();
                    }
                }
            }
        } else if (pathPatterns[0].equals("ngonline")) {
            if (pathPatterns.length == 5) {
                pathPatterns[1].equals("courseId");
            }
        } else if (pathPatterns[0].equals("action.close")) {
            // The cast requires the context to be an Activity; handleUrl always passes its
            // Activity argument here.
            Activity activity = (Activity) context;
            activity.finish();
        }
    }

    private void handleUnknownScheme(Context context, String rawUrl) {
    }

    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
