/*
 * Requests a verification code for a phone number through the injected SubmitPresenter. The
 * outcome is broadcast on the RxBus tag "send_verification_code". The private constructor injects
 * the singleton with itself as the LoadCallback. onError posts a failed SimpleViewModel carrying
 * the message, and onFinish posts a successful one with an empty message. A listener on that tag
 * therefore receives exactly the result of each request.
 */
package com.normetix.quickngonline.business.cloudservice.tool;

import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.injection.BaseModule;
import com.normetix.quickngonline.basic.model.SimpleViewModel;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.business.cloudservice.injection.CloudServiceModule;
import com.normetix.quickngonline.business.cloudservice.injection.DaggerCloudServiceComponent;
import com.normetix.quickngonline.cloudservice.presenter.SubmitPresenter;

public class VerificationCodeSender implements LoadCallback {

    SubmitPresenter verificationApi;
    UserInfoModel userInfo;

    private VerificationCodeSender() {
        DaggerCloudServiceComponent.builder()
                .appComponent(AppContext.getComponent())
                .cloudServiceModule(new CloudServiceModule(this))
                .baseModule(new BaseModule(AppContext.getTopActivity(), null))
                .build()
                .inject(this);
    }

    private static VerificationCodeSender instance;

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static VerificationCodeSender getInstance() {
        if (instance == null) {
            synchronized (VerificationCodeSender.class) {
                if (instance == null) {
                    instance = new VerificationCodeSender();
                }
            }
        }
        return instance;
    }

    /**
     * Sends the app code and the store id as text, along with the phone and action code as given.
     * The result arrives later through the callbacks below, not as a return value.
     */
    public void sendVerificationCode(String phoneNo, String actionCode) {
        verificationApi.submitForm(ApiConfig.appCode, String.valueOf(ApiConfig.getStoreId()), phoneNo, actionCode);
    }

    @Override
    public void onError(String errorMessage) {
        // Subscribers receive false and the server's message.
        RxBusHolder.getBus().post("send_verification_code", new SimpleViewModel(false, errorMessage));
    }

    @Override
    public void onFinish() {
        // Success carries an empty message, so subscribers should branch on the flag, not on the
        // text.
        RxBusHolder.getBus().post("send_verification_code", new SimpleViewModel(true, ""));
    }

}
