/*
 * Declares the user-account operations that presenters subscribe to, each returning an RxJava
 * Observable that emits the mapped model. UserRepository below implements every method: it builds
 * a request body, calls a signed endpoint of the user API and converts the raw response. Callers
 * pass typed request models, plain values or maps whose keys go straight into the request, so the
 * map-based methods depend on the caller supplying the keys the endpoint expects.
 */
package com.normetix.quickngonline.data.user;

import com.normetix.quickngonline.basic.marker.AppMarker;
import com.normetix.quickngonline.basic.model.SimpleViewModel;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.business.user.model.HotInfomationBannaerItemViewModel;
import com.normetix.quickngonline.business.user.model.LoginViewModel;
import com.normetix.quickngonline.business.user.model.UpdateUserInfoViewModel;
import com.normetix.quickngonline.business.user.model.UserInfoUpdateRequestModel;
import com.normetix.quickngonline.business.user.model.UserLoginPhoneCheckViewModel;
import com.normetix.quickngonline.business.user.model.UserMobileAuthRequest;
import com.normetix.quickngonline.business.user.model.UserTagFavoriteUpdateRequestModel;
import com.normetix.quickngonline.business.user.model.response.NGCityRespModel;
import com.normetix.quickngonline.business.user.model.response.NGCountyRespModel;
import com.normetix.quickngonline.business.user.model.response.NGProvinceRespModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contract for user account operations: several login paths, profile read and update, region lists
 * and discovery menus. Every method returns an Observable typed by the model it yields.
 */
public interface UserDataSource extends AppMarker {
    Observable<SimpleViewModel> updateUserInfo(UserInfoUpdateRequestModel userInfoUpdateRequestModel);

    Observable<LoginViewModel> mobileAuth(UserMobileAuthRequest request);

    Observable<SimpleViewModel> updateTagFavorite(UserTagFavoriteUpdateRequestModel request);

    Observable<UserLoginPhoneCheckViewModel> checkLoginPhone(String userLoginPhone);

    /**
     * Unlike login, the implementation passes the id and password to the API as separate
     * arguments, not in a map.
     */
    Observable<LoginViewModel> loginById(String userId, String pwd);

    Observable<SimpleViewModel> recoverPassword(String phone, String smsCode, String password);

    /**
     * Map-typed methods forward the map unchanged as the request body. The region-list methods
     * emit an empty list instead of a null or empty response.
     */
    Observable<List<NGCityRespModel>> getCityList(Map<String, Object> dataMap);

    Observable<LoginViewModel> login(String phone, String password);

    Observable<UserInfoModel> getUserInfo(int userId);

    Observable<UpdateUserInfoViewModel> updateBaseInfo(Map<String, Object> dataMap);

    /**
     * In UserRepository the emitted SimpleViewModel is a new default instance whatever code the
     * server returns.
     */
    Observable<SimpleViewModel> saveUser(int userId);

    Observable<List<NGCountyRespModel>> getCountyList(Map<String, Object> dataMap);

    /**
     * The identity fields and their keys are chosen by the caller and sent as they are.
     */
    Observable<LoginViewModel> loginByIdentity(HashMap<String, String> dataMap);

    Observable<List<NGProvinceRespModel>> getProvinceList(Map<String, Object> dataMap);

    Observable<List<HotInfomationBannaerItemViewModel>> getDiscoveryMenus(HashMap<String, Object> dataMap);
}
