/*
 * Sends a phone number and code to the course API, and separately asks it to send an SMS, turning
 * each reply into a success or failure call on the view. In both methods a reply with isSuccess
 * false and a thrown error end in the same failure callback, each with a message for the view to
 * show.
 */
package com.normetix.quickngonline.course.presenter;

import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.course.view.EvaluationVerificationCodeView;
import com.normetix.quickngonline.course.api.CourseApi;

public class EvaluationVerificationCodePresenter extends BasePresenter<CourseApi, EvaluationVerificationCodeView> {
  public void verifyAuthCode(String tel, String authCode) {
    interactor.submitFeedback(tel, authCode)
        .subscribe(model -> {
          // A reply with isSuccess false carries its own message, which becomes the failure reason
          // shown by the view.
          if (model.isSuccess) {
            view.verifyAuthCodeSuccess();
          } else {
            view.verifyAuthCodeFailed(model.message);
          }
        }, (err) -> {
          // Throwable.getMessage can return null, so the view may be handed a null reason here.
          err.printStackTrace();
          view.verifyAuthCodeFailed(err.getMessage());
        });
  }

  /**
   * The fixed second argument is sent as it stands; smsSource is passed through untouched.
   */
  public void requestSms(String phoneNumber, String smsSource) {
    interactor.updateUserContact(phoneNumber, "NMJYPX", smsSource)
        .subscribe(model -> {
          if (model.isSuccess) {
            view.requestSMSSuccess();
          } else {
            view.requestSMSFailed(model.message);
          }
        }, err -> {
          err.printStackTrace();
          view.requestSMSFailed(err.getMessage());
        });
  }
}
