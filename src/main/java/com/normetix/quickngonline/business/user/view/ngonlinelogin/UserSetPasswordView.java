package com.normetix.quickngonline.business.user.view.ngonlinelogin;

import com.normetix.quickngonline.basic.view.BaseView;

/**
 * Callbacks for the password-setting flow. ResetPasswordActivity uses the register results and
 * leaves both phone checks empty.
 */
public interface UserSetPasswordView extends BaseView {
    /**
     * 注册成功
     */
    void registerSuccess();

    /**
     * 注册失败
     * @param errorMessage
     */
    void registerFailed(String errorMessage);

    /**
     * 检查手机号是否存在 错误
     * @param errorMessage
     */
    void checkLoginPhoneError(String errorMessage);

    /**
     * 检查手机号是否存在结果
     * @param data
     * @param <T>
     */
    <T> void checkLoginPhoneResult(T data);
}
