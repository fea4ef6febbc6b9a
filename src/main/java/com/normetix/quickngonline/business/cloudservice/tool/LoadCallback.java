/*
 * Callback for a load that either finishes or fails with an error message.
 */
package com.normetix.quickngonline.business.cloudservice.tool;

public interface LoadCallback extends BaseCallback {
    void onFinish();

    void onError(String errorMessage);
}
