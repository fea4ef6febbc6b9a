// Stand-in for Tencent X5's (com.tencent.smtt.sdk) WebViewClient: page-load callbacks of an X5
// WebView, which forwards them from android.webkit. Written from the app's calls (WebViewFragment).
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {

    /** True when the app handles the URL itself; false lets the WebView load it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
