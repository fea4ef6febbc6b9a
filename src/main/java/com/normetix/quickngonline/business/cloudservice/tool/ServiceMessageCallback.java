/*
 * Callback for loading service messages: a list of messages on success, an error text on failure.
 */
package com.normetix.quickngonline.business.cloudservice.tool;

import com.normetix.quickngonline.dbutil.model.ServiceMessageModel;

import java.util.List;

public interface ServiceMessageCallback extends BaseCallback{
    void onMessagesLoaded(List<ServiceMessageModel> messageList);
    void onLoadFailed(String errorMessage);
}
