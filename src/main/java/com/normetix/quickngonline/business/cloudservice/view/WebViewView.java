/*
 * Callbacks the web fragment implements so other code can make it load a URL or show an error.
 */
package com.normetix.quickngonline.business.cloudservice.view;

import com.normetix.quickngonline.business.cloudservice.tool.BaseCallback;

public interface WebViewView extends BaseCallback {
    void loadUrl(String url);
    void showError(String message);
}
