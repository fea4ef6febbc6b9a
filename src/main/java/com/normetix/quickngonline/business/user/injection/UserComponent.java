/*
 * Declares the user area's injection entry points: each inject overload takes one screen or
 * presenter and has its members filled from the graph DaggerUserComponent builds. Java picks the
 * overload by the argument's static type, so a subclass passed as its parent gets only the
 * parent's members injected.
 */
package com.normetix.quickngonline.business.user.injection;

import com.normetix.quickngonline.basic.injection.ActivityScope;
import com.normetix.quickngonline.business.user.view.ContactUsActivity;
import com.normetix.quickngonline.business.user.view.LoginActivity;
import com.normetix.quickngonline.business.user.view.UpdateUserInfoActivity;
import com.normetix.quickngonline.business.user.view.UserInfoFragment;
import com.normetix.quickngonline.business.user.view.login2020.ResetPasswordEntryActivity;
import com.normetix.quickngonline.business.user.view.login2020.UserLogin2020Activity;
import com.normetix.quickngonline.business.user.view.login2020.UserSetPasswordActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.InputPhoneActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginEntryActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginWithAuthCodeActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginWithIdCardActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginWithPhonePasswordActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginWithUserIdActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.ResetPasswordActivity;
import com.normetix.quickngonline.user.presenter.AddressPickerPresenter;
import com.normetix.quickngonline.user.presenter.UserInfoPresenter;

@ActivityScope
public interface UserComponent {
    void inject(LoginActivity loginActivity);

    /**
     * Declared, but DaggerUserComponent injects nothing into this activity.
     */
    void inject(LoginEntryActivity loginEntryActivity);

    void inject(LoginWithPhonePasswordActivity loginWithPhonePasswordActivity);

    void inject(LoginWithAuthCodeActivity loginWithAuthCodeActivity);

    void inject(LoginWithIdCardActivity loginWithIdCardActivity);

    void inject(LoginWithUserIdActivity loginWithUserIdActivity);

    void inject(ResetPasswordActivity resetPasswordActivity);

    void inject(InputPhoneActivity inputPhoneActivity);

    void inject(ContactUsActivity contactUsActivity);

    void inject(UpdateUserInfoActivity updateUserInfoActivity);

    /**
     * This UserInfoPresenter comes from user.presenter and is distinct from the presenter.user
     * class of the same name that UserModule provides.
     */
    void inject(UserInfoPresenter userInfoTool);

    void inject(UserInfoFragment userInfoFragment);

    void inject(UserLogin2020Activity userLogin2020Activity);

    void inject(ResetPasswordEntryActivity resetPasswordEntryActivity);

    void inject(UserSetPasswordActivity userSetPasswordActivity);

    void inject(AddressPickerPresenter commonSelector);

}
