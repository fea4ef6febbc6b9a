package com.normetix.quickngonline.presenter.user;

import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.user.model.LoginViewModel;
import com.normetix.quickngonline.business.user.model.UserMobileAuthRequest;
import com.normetix.quickngonline.business.user.view.LoginView;
import com.normetix.quickngonline.data.user.UserDataSource;

import timber.log.Timber;

import java.util.HashMap;

/**
 * All four login paths treat a result the same way. On success the view gets the user id. On a
 * rejected login it gets the server's message and error code.
 */
public class LoginPresenter extends BasePresenter<UserDataSource, LoginView> {
    public LoginPresenter() {
    }

    public void loginByPassword(String mobile, String password) {
        interactor.loginByPassword(mobile, password)
                .a((LoginViewModel model) -> {
                    if (model.getLoginSuccess()) {
                        view.loginSuccess(model.getUserId());
                    } else {
                        view.loginFailed(model.getResponseMessage(), model.getErrorCode());
                    }
                }, throwable -> {
                    Timber.a(throwable);
                    // Exceptions always report error code 0 in place of a server code.
                    view.loginFailed(throwable.getMessage(), 0);
                });
    }

    public void loginByPhone(String countryCode, String phoneNumber) {
        interactor.loginByPhone(countryCode, phoneNumber)
                .a((LoginViewModel model) -> {
                    if (model.getLoginSuccess()) {
                        view.loginSuccess(model.getUserId());
                    } else {
                        view.loginFailed(model.getResponseMessage(), model.getErrorCode());
                    }
                }, throwable -> {
                    Timber.a(throwable);
                    view.loginFailed(throwable.getMessage(), 0);
                });
    }

    /**
     * The IP address travels in the request together with the phone and code.
     */
    public void loginByAuthCode(String userLoginPhone, String authCode, String ipAddress) {
        UserMobileAuthRequest request = new UserMobileAuthRequest();
        request.userLoginPhone = userLoginPhone;
        request.authCode = authCode;
        request.ipAddress = ipAddress;

        interactor.loginByAuthCode(request)
                .a((LoginViewModel model) -> {
                    if (model.getLoginSuccess()) {
                        view.loginSuccess(model.getUserId());
                    } else {
                        view.loginFailed(model.getResponseMessage(), model.getErrorCode());
                    }
                }, throwable -> {
                    Timber.a(throwable);
                    view.loginFailed(throwable.getMessage(), 0);
                });
    }

    public void loginByAccount(int loginType, String account) {
        HashMap<String, Object> map = new HashMap<>();
        // 1 = mobile number, otherwise identity number
        if (loginType == 1) {
            map.put("mobile", account);
        } else {
            map.put("identityNumber", account);
        }

        // The map always holds exactly one identifier key, never both.
        interactor.loginByAccount(map)
                .a((LoginViewModel model) -> {
                    if (model.getLoginSuccess()) {
                        view.loginSuccess(model.getUserId());
                    } else {
                        view.loginFailed(model.getResponseMessage(), model.getErrorCode());
                    }
                }, throwable -> {
                    // Unlike the other login paths, this logs and shows the localized message
                    // rather than the throwable itself.
                    Timber.a(throwable.getLocalizedMessage());
                    view.loginFailed(throwable.getLocalizedMessage(), 0);
                });
    }
}
