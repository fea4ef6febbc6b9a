/*
 * Callbacks that UserInfoPresenter implements for user info results and failures. The progress,
 * finish and getBaseModule methods it also overrides come from BaseView.
 */
package com.normetix.quickngonline.user.presenter;

import com.normetix.quickngonline.basic.model.SimpleViewModel;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;

public interface UserInfoView2 extends BaseView {
    void onUserInfoFetched(UserInfoModel userModel);

    void handleResult(SimpleViewModel model);

    void notifyUserInfoChanged();

    void notifyUserInfoChanged(SimpleViewModel simpleViewModel);

    void onEduUserSaved();

    void onUserInfoUpdated();

    void onUserInfoUpdateFailed(SimpleViewModel model);
}
