/*
 * Offers four ways to log in: mobile and password, country code and phone number, mobile auth
 * code, and either mobile or identity number. Each way calls a different UserDataSource method but
 * maps the returned LoginViewModel onto the same two LoginView callbacks. A successful model gives
 * loginSuccess with the user id, and an unsuccessful one gives loginFailed with the server's
 * message and error code. A stream error gives loginFailed with the throwable's message and code
 * 0. No state is kept between calls.
 */
package com.normetix.quickngonline.presenter.user;

import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.user.model.LoginViewModel;
import com.normetix.quickngonline.business.user.model.UserMobileAuthRequest;
import com.normetix.quickngonline.business.user.view.LoginView;
import com.normetix.quickngonline.data.user.UserDataSource;

import timber.log.Timber;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<UserDataSource, LoginView> {
    public LoginPresenter() {
    }

    public void loginByPassword(String mobile, String password) {
        interactor.login(mobile, password)
                .subscribe((LoginViewModel model) -> {
                    // The server's message and error code pass through unchanged here, whereas the
                    // error handler below always passes code 0.
                    if (model.getLoginSuccess()) {
                        view.loginSuccess(model.getUserId());
                    } else {
                        view.loginFailed(model.getResponseMessage(), model.getErrorCode());
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    view.loginFailed(throwable.getMessage(), 0);
                });
    }

    public void loginByPhone(String countryCode, String phoneNumber) {
        interactor.loginById(countryCode, phoneNumber)
                .subscribe((LoginViewModel model) -> {
                    if (model.getLoginSuccess()) {
                        view.loginSuccess(model.getUserId());
                    } else {
                        view.loginFailed(model.getResponseMessage(), model.getErrorCode());
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    view.loginFailed(throwable.getMessage(), 0);
                });
    }

    public void loginByAuthCode(String userLoginPhone, String authCode, String ipAddress) {
        // The request object is filled field by field before the call, so the data source receives
        // phone, auth code and IP address together in one object.
        UserMobileAuthRequest request = new UserMobileAuthRequest();
        request.userLoginPhone = userLoginPhone;
        request.authCode = authCode;
        request.ipAddress = ipAddress;

        interactor.mobileAuth(request)
                .subscribe((LoginViewModel model) -> {
                    if (model.getLoginSuccess()) {
                        view.loginSuccess(model.getUserId());
                    } else {
                        view.loginFailed(model.getResponseMessage(), model.getErrorCode());
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    view.loginFailed(throwable.getMessage(), 0);
                });
    }

    public void loginByAccount(int loginType, String account) {
        HashMap<String, String> map = new HashMap<>();
        // 1 = mobile number, otherwise identity number
        if (loginType == 1) {
            map.put("mobile", account);
        } else {
            map.put("identityNumber", account);
        }

        // The map holds exactly one key, so the data source sees either mobile or identityNumber,
        // never both.
        interactor.loginByIdentity(map)
                .subscribe((LoginViewModel model) -> {
                    if (model.getLoginSuccess()) {
                        view.loginSuccess(model.getUserId());
                    } else {
                        view.loginFailed(model.getResponseMessage(), model.getErrorCode());
                    }
                }, throwable -> {
                    // Unlike the other three methods, this handler logs and reports the localized
                    // message rather than the throwable itself or getMessage.
                    Timber.e(throwable.getLocalizedMessage());
                    view.loginFailed(throwable.getLocalizedMessage(), 0);
                });
    }
}
