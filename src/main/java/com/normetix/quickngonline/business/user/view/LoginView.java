/*
 * Callbacks the login presenter uses to report a user id, or a failure message with its code.
 */
package com.normetix.quickngonline.business.user.view;

import com.normetix.quickngonline.basic.view.BaseView;

public interface LoginView extends BaseView {
    void loginSuccess(int userID);

    void loginFailed(String message, int code);
}
