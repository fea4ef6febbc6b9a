/*
 * A shared instance forwards load, save and update calls to the injected UserProfilePresenter. It
 * passes itself into BaseModule. The UserInfoView2 callbacks it implements turn results into
 * tracker calls or into RxBusHolder posts under the keys user_info_update and
 * edu_user_save_success. Its progress and finish view methods are empty, so this presenter shows
 * nothing itself.
 */
package com.normetix.quickngonline.user.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.SensorsTracker;
import com.normetix.quickngonline.basic.analytics.AnalyticsTracker;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.injection.BaseModule;
import com.normetix.quickngonline.basic.model.SimpleViewModel;
import com.normetix.quickngonline.basic.model.UserInfoManager;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.business.user.injection.DaggerUserComponent;
import com.normetix.quickngonline.business.user.model.UserTagFavoriteUpdateRequestModel;
import com.normetix.quickngonline.presenter.user.UserProfilePresenter;
import com.normetix.quickngonline.util.ACache;

public class UserInfoPresenter implements UserInfoView2 {
    UserProfilePresenter userRepository;
    UserInfoModel userInfo;
    private static UserInfoPresenter instance;

    /**
     * Injection uses the context that getContext returns at this moment; the singleton keeps
     * whatever context was chosen at first use.
     */
    private UserInfoPresenter() {
        DaggerUserComponent
                .builder()
                .appComponent(AppContext.getComponent())
                .baseModule(getBaseModule())
                .build()
                .inject(this);
    }

    public static UserInfoPresenter getInstance() {
        if (instance == null) {
            synchronized (UserInfoPresenter.class) {
                if (instance == null) {
                    instance = new UserInfoPresenter();
                }
            }
        }
        return instance;
    }

    /**
     * Loads user info for the given user id, then starts a sync.
     */
    public void updateRole(int userId){
        userRepository.loadUserInfo(userId);
        reloadUser();
    }

    @Override
    public void notifyUserInfoChanged() {
        // Posts a success model (true, empty message) under the same key that failures use, so one
        // subscriber sees both outcomes.
        RxBusHolder.getBus().post("user_info_update", new SimpleViewModel(true, ""));
    }

    /**
     * Clears the whole cache but keeps the device id. The id must be read before clear(), since
     * afterwards it would be gone. Example: with a device id and a cached profile stored, only the
     * device id remains; with no device id, the cache ends empty.
     */
    public void refreshDeviceIdCache() {
        ACache dataCache = ACache.get(AppContext.getComponent().getApplication());
        String deviceId = dataCache.getAsString(UserInfoManager.KEY_USER_DEVICE_ID_CACHE);
        dataCache.clear();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        dataCache.put(UserInfoManager.KEY_USER_DEVICE_ID_CACHE, deviceId);
    }

    @Override
    public void onEduUserSaved() {
        RxBusHolder.getBus().post("edu_user_save_success", "success");
    }

    /**
     * Only calls saveEduUser on the repository and returns no result.
     */
    public void reloadUser() {
        userRepository.saveEduUser();
    }

    @Override
    public void viewFinish() {

    }

    @Override
    public void showProgressText(CharSequence msg, boolean isCancelable) {

    }

    @Override
    public void dismissProgressText() {

    }

    @Override
    public BaseModule getBaseModule() {
        return new BaseModule(getContext(), this);
    }

    /**
     * Falls back to the application when no activity is on top, so a context is always supplied.
     */
    private Context getContext() {
        return AppContext.getTopActivity() == null ? AppContext.getComponent().getApplication() : AppContext.getTopActivity();
    }

    @Override
    public void notifyUserInfoChanged(SimpleViewModel simpleViewModel) {
        RxBusHolder.getBus().post("user_info_update", simpleViewModel);
    }

    @Override
    public void onUserInfoFetched(UserInfoModel userInfo) {
        SensorsTracker.getInstance().registerUserProperties();
    }

    /**
     * Forwards the model to the repository first, then registers the tracker properties.
     */
    public void saveUserInfo(UserInfoModel userInfoModel) {
        cacheUserInfo(userInfoModel);

        SensorsTracker.getInstance().registerUserProperties();
    }


    @Override
    public void handleResult(SimpleViewModel simpleViewModel) {
    }

    @Override
    public void onUserInfoUpdated() {
        notifyUserInfoChanged();
    }

    @Override
    public void onUserInfoUpdateFailed(SimpleViewModel simpleViewModel) {
        notifyUserInfoChanged(simpleViewModel);
    }

    public void updateFavoriteTags(UserTagFavoriteUpdateRequestModel requestModel) {
        userRepository.updateUserTagFavorite(requestModel);
    }

    public void submitRequest(String account, String loginType, int errorType, String errorMessage) {
        // Always reports a failed login, because the success flag passed is false.
        AnalyticsTracker.getInstance().trackLoginResult(account, loginType, false, errorType , errorMessage);
    }

    public void cacheUserInfo(UserInfoModel userInfoModel) {
        userRepository.updateUserInfo(userInfoModel);
    }
}
