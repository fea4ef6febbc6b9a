/*
 * Drives a set-password screen for a UserSetPasswordView. checkLoginPhone sends a phone number to
 * the data source and hands the resulting model, or the error message, to the view. register
 * submits mobile, password and verify code through the data source's recoverPassword call. Each
 * call is independent, and errors are logged with Timber before being shown.
 */
package com.normetix.quickngonline.presenter.user;

import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.basic.model.SimpleViewModel;
import com.normetix.quickngonline.business.user.model.UserLoginPhoneCheckViewModel;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.UserSetPasswordView;
import com.normetix.quickngonline.data.user.UserDataSource;

import timber.log.Timber;

public class SetPasswordPresenter extends BasePresenter<UserDataSource, UserSetPasswordView> {

    public void checkLoginPhone(String userPhone) {
        interactor.checkLoginPhone(userPhone)
                .subscribe((UserLoginPhoneCheckViewModel model) -> {
                    view.checkLoginPhoneResult(model);
                }, throwable -> {
                    Timber.e(throwable);
                    view.checkLoginPhoneError(throwable.getMessage());
                });
    }

    public void register(String userMobile, String password, String verifyCode) {
        // Arguments go out as mobile, verify code, then password, an order different from this
        // method's own parameters.
        interactor.recoverPassword(userMobile, verifyCode, password)
                .subscribe((SimpleViewModel model) -> {
                    // The server's isSuccess flag picks the callback. On failure the server
                    // message goes to registerFailed, the same callback a thrown error reaches
                    // with the throwable's message.
                    if (model.isSuccess) {
                        view.registerSuccess();
                    } else {
                        view.registerFailed(model.message);
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    view.registerFailed(throwable.getMessage());
                });
    }
}
