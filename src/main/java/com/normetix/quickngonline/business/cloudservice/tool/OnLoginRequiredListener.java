/*
 * Callback that UrlRouter calls when a routed link asks for a login; each host decides what that
 * means.
 */
package com.normetix.quickngonline.business.cloudservice.tool;

public interface OnLoginRequiredListener {
    void onLoginRequired();
}
