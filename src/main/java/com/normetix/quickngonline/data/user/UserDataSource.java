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

import java.util.HashMap;
import java.util.List;

/**
 * Contract for user account operations: several login paths, profile read and update, region lists
 * and discovery menus. Every method returns a d.a.i_2 typed by the model it yields.
 */
public interface UserDataSource extends AppMarker {
    d.a.i_2<SimpleViewModel> updateUserInfo(UserInfoUpdateRequestModel userInfoUpdateRequestModel);

    d.a.i_2<LoginViewModel> mobileAuth(UserMobileAuthRequest request);

    d.a.i_2<SimpleViewModel> updateTagFavorite(UserTagFavoriteUpdateRequestModel request);

    d.a.i_2<UserLoginPhoneCheckViewModel> checkLoginPhone(String userLoginPhone);

    d.a.i_2<LoginViewModel> loginById(String userId, String pwd);

    /**
     * The implementation names these phone, code and pwd. The order is phone, SMS code, new
     * password.
     */
    d.a.i_2<SimpleViewModel> recoverPassword(String phone, String smsCode, String password);

    d.a.i_2<List<NGCityRespModel>> getCityList(HashMap<String, Object> dataMap);

    d.a.i_2<LoginViewModel> login(String phone, String code);

    /**
     * The id is an int here, while loginById takes the id as a String.
     */
    d.a.i_2<UserInfoModel> getUserInfo(int userId);

    d.a.i_2<UpdateUserInfoViewModel> updateBaseInfo(HashMap<String, Object> dataMap);

    d.a.i_2<SimpleViewModel> saveUser(int userId);

    d.a.i_2<List<NGCountyRespModel>> getCountyList(HashMap<String, Object> dataMap);

    /**
     * The map's keys go to the identity login request exactly as given.
     */
    d.a.i_2<LoginViewModel> loginByIdentity(HashMap<String, String> dataMap);

    d.a.i_2<List<NGProvinceRespModel>> getProvinceList(HashMap<String, Object> dataMap);

    /**
     * The map is passed through unchanged as the request body for the menu list.
     */
    d.a.i_2<List<HotInfomationBannaerItemViewModel>> getDiscoveryMenus(HashMap<String, Object> dataMap);
}
