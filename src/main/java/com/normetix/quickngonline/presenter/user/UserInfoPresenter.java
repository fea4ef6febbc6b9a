/*
 * Binds UserDataSource to a UserInfoView through BasePresenter and adds no methods of its own.
 */
package com.normetix.quickngonline.presenter.user;

import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.user.view.UserInfoView;
import com.normetix.quickngonline.data.user.UserDataSource;

public class UserInfoPresenter extends BasePresenter<UserDataSource, UserInfoView> {
    public UserInfoPresenter() {}
}
