/*
 * Collects profile fields for the current user into a map, sends it through updateBaseInfo, and
 * reports success, a server-side failure model or a stream error to an UpdateUserInfoView. The
 * user id comes from the userInfo inherited from BasePresenter, not from the caller.
 */
package com.normetix.quickngonline.presenter.user;

import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.user.model.UpdateUserInfoViewModel;
import com.normetix.quickngonline.business.user.view.UpdateUserInfoView;
import com.normetix.quickngonline.data.user.UserDataSource;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

public class UpdateUserInfoPresenter extends BasePresenter<UserDataSource, UpdateUserInfoView> {
    public UpdateUserInfoPresenter() {
    }

    public void updateUserInfo(String userNickName,
                  int userGender,
                  String identityNumber,
                  String Province,
                  String City,
                  String region) {
        Map<String, Object> data = new HashMap<>();
        data.put("userId", userInfo.getUserId());
        data.put("userName", userNickName);
        data.put("userGender", userGender);
        data.put("identityNumber", identityNumber);
        // country is always sent as an empty string, while province, city and region come from the
        // caller.
        data.put("country", "");
        data.put("province", Province);
        data.put("city", City);
        data.put("region", region);

        interactor.updateBaseInfo(data)
                .subscribe((UpdateUserInfoViewModel model) -> {
                    if (model.isSuccess) {
                        view.updateInfoSuccess();
                    } else {
                        view.updateInfoFailed(model);
                    }
                }, throwable -> {
                    // A stream error reaches the view only as a fixed message through failed, not
                    // through updateInfoFailed, so the throwable's text appears only in the log.
                    Timber.e(throwable.getLocalizedMessage());
                    view.failed("更新用户信息失败");
                });
    }
}
