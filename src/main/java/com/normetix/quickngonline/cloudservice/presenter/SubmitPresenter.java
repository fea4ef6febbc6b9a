package com.normetix.quickngonline.cloudservice.presenter;

import com.normetix.quickngonline.business.cloudservice.tool.LoadCallback;
import com.normetix.quickngonline.api.service.UserService;

import timber.log.Timber;

public class SubmitPresenter {
    private LoadCallback view;
    private UserService api;


    public SubmitPresenter(UserService api, LoadCallback view) {
        this.api = api;
        this.view = view;
    }

    /**
     * The four values are forwarded unchanged. A reply that is not a success goes to onError
     * with the server's message, the same as a thrown error.
     */
    public void submitForm(String appCode, String storeId, String mobile, String authType) {
        api.sendAuthCode(appCode, storeId, mobile, authType)
                .subscribe(simpleViewModel -> {
                    if (simpleViewModel.isSuccess) {
                        view.onFinish();
                    } else {
                        view.onError(simpleViewModel.message);
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    view.onError(throwable.getMessage());
                });
    }
}
