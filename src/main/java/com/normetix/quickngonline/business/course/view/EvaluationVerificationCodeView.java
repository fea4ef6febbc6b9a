/*
 * Callbacks the presenter uses to report SMS-request and verification outcomes to the screen;
 * failures carry a message to display.
 */
package com.normetix.quickngonline.business.course.view;

import com.normetix.quickngonline.basic.view.BaseView;

public interface EvaluationVerificationCodeView extends BaseView {

    public void requestSMSSuccess();

    void requestSMSFailed(String errorMessage);

    public void verifyAuthCodeSuccess();

    void verifyAuthCodeFailed(String errorMessage);

}
