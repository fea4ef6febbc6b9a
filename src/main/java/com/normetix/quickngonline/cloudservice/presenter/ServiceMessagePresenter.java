/*
 * Loads the service message list from the user API and hands it to the callback. A list that
 * arrives goes to onMessagesLoaded; a thrown error is logged and its message goes to onLoadFailed.
 */
package com.normetix.quickngonline.cloudservice.presenter;

import com.normetix.quickngonline.business.cloudservice.tool.ServiceMessageCallback;
import com.normetix.quickngonline.api.service.UserService;

import timber.log.Timber;

public class ServiceMessagePresenter {
    private ServiceMessageCallback view;
    private UserService api;

    public ServiceMessagePresenter(UserService api, ServiceMessageCallback view) {
        this.api = api;
        this.view = view;
    }

    public void queryMessages(String language) {
        // The first argument is always the empty string here, and the caller's language is passed
        // through unchanged.
        api.getServiceMessages("", language)
                .subscribe(serviceMessageModels -> {
                    view.onMessagesLoaded(serviceMessageModels);
                }, throwable -> {
                    Timber.e(throwable);
                    view.onLoadFailed(throwable.getMessage());
                });
    }
}
