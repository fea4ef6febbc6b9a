// Stand-in for Tencent X5's (com.tencent.smtt.sdk) WebChromeClient: browser-chrome callbacks of an
// X5 WebView, forwarded from android.webkit. Written from the app's calls (WebViewFragment).
package com.tencent.smtt.sdk;

public class WebChromeClient {

    /** The page's load progress, 0 to 100. */
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
