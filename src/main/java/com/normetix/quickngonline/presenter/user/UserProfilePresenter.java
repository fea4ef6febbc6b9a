/*
 * Loads, caches and updates the signed-in user's profile for a UserInfoView2, working on the
 * userInfo object inherited from BasePresenter. loadUserInfo copies a fetched profile into that
 * object and caches it. updateUserInfo turns a UserInfoModel into a request via toUpdateRequest
 * before sending it. Failures are logged with Timber and, where the view is told, wrapped in a
 * SimpleViewModel built from localized strings.
 */
package com.normetix.quickngonline.presenter.user;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.basic.model.SimpleViewModel;
import com.normetix.quickngonline.basic.model.UserInfoManager;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.business.user.model.UserInfoUpdateRequestModel;
import com.normetix.quickngonline.business.user.model.UserTagFavoriteUpdateRequestModel;
import com.normetix.quickngonline.data.user.UserDataSource;
import com.normetix.quickngonline.user.presenter.UserInfoView2;

import timber.log.Timber;

public class UserProfilePresenter extends BasePresenter<UserDataSource, UserInfoView2> {
    public UserProfilePresenter() {
    }

    public void loadUserInfo(int userId) {
        interactor.getUserInfo(userId)
                .subscribe((UserInfoModel model) -> {
                    if (model != null) {
                        // Only a profile whose id matches the signed-in user overwrites the shared
                        // userInfo and the cache. In both cases the view receives userInfo, so a
                        // fetched profile for a different user is never handed on.
                        if (model.getUserId() == userInfo.getUserId()) {
                            userInfo.copyValue(model);
                            UserInfoManager.cacheUserInfo(getContext(), userInfo);
                        }
                        view.onUserInfoFetched(userInfo);
                    } else {
                        view.handleResult(new SimpleViewModel(false, getContext().getString(R.string.toast_load_user_info_failed)));
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    view.handleResult(new SimpleViewModel(false, getContext().getString(R.string.toast_load_user_info_failed)));
                });
    }

    public void saveEduUser() {
        interactor.saveUser(userInfo.getUserId())
                .subscribe((SimpleViewModel model) -> {
                    // The view is told on any emitted result without checking isSuccess. Errors
                    // are only logged, so the view hears nothing on failure.
                    view.onEduUserSaved();
                }, throwable -> {
                    Timber.e(throwable);
                });
    }

    /**
     * The parameter shadows the inherited userInfo field, so this converts whatever model is
     * passed in. Numeric fields become strings, and when getLocation() returns null all four area
     * names become empty strings.
     */
    private UserInfoUpdateRequestModel toUpdateRequest(UserInfoModel userInfo) {
        UserInfoUpdateRequestModel model = new UserInfoUpdateRequestModel();
        model.userId = String.valueOf(userInfo.getUserId());
        model.userName = userInfo.getUserName();
        model.userNickName = userInfo.getNickName();
        model.userGender = String.valueOf(userInfo.getGender());
        model.userBirthday = userInfo.getBirthday();
        model.userAvatar = userInfo.getAvatarUrl();
        model.userEmail = userInfo.getEmail();
        model.country =  (userInfo.getLocation() == null ? "" : userInfo.getLocation().getCountry().areaName);
        model.province = (userInfo.getLocation() == null ? "" : userInfo.getLocation().getProvince().areaName);
        model.city = (userInfo.getLocation() == null ? "" : userInfo.getLocation().getCity().areaName);
        model.region = (userInfo.getLocation() == null ? "" : userInfo.getLocation().getCounty().areaName);
        model.address = userInfo.getAddress();
        model.zipCode = userInfo.getZipCode();
        model.userPhone = userInfo.getUserPhone();
        model.userMobile = userInfo.getLoginPhone();
        model.identityType = String.valueOf(userInfo.getIdentityType());
        model.identityNumber = userInfo.getIdentityNumber();
        return model;
    }

    public void updateUserInfo(UserInfoModel userInfo) {
        // A null model or a non-positive id ends the call silently, with no view callback.
        if (userInfo == null || userInfo.getUserId() <= 0) {
            return;
        }
        UserInfoUpdateRequestModel reqModel = toUpdateRequest(userInfo);
        // The nickname copied by toUpdateRequest is cleared, so the request always carries an
        // empty userNickName.
        reqModel.userNickName = "";

        interactor.updateUserInfo(reqModel)
                .subscribe((SimpleViewModel model) -> {
                    if (model.isSuccess) {
                        view.onUserInfoUpdated();
                    } else {
                        // The server's message is appended directly to the localized failure
                        // prefix.
                        view.onUserInfoUpdateFailed(new SimpleViewModel(false, getContext().getString(R.string.toast_update_user_info_failed) + model.message));
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    view.onUserInfoUpdateFailed(new SimpleViewModel(false, getContext().getString(R.string.toast_update_user_info_failed)));
                });
    }

    public void updateUserTagFavorite(UserTagFavoriteUpdateRequestModel request) {
        // Results are ignored and errors only logged, so callers get no confirmation either way.
        interactor.updateTagFavorite(request)
                .subscribe((SimpleViewModel model) -> {
                }, Timber::e);

    }
}
