package com.normetix.quickngonline.api;

import com.normetix.quickngonline.basic.model.BaseRespModel;
import com.normetix.quickngonline.business.user.model.response.DiscoveryMenuRespModel;
import com.normetix.quickngonline.business.user.model.response.LoginIdentityNumberRespModel;
import com.normetix.quickngonline.business.user.model.response.LoginRespModel;
import com.normetix.quickngonline.business.user.model.response.NGCityRespModel;
import com.normetix.quickngonline.business.user.model.response.NGCountyRespModel;
import com.normetix.quickngonline.business.user.model.response.NGProvinceRespModel;
import com.normetix.quickngonline.business.user.model.response.UpdateUserInfoRespModel;
import com.normetix.quickngonline.business.user.model.response.UserInfoQueryVer2ResponseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Login, user info, preference and region calls. Maps (String-keyed, raw so that callers' raw and
 * typed maps both keep the typed result) go as a JSON body, separate arguments as form fields.
 */
public interface UserApi {

    /**
     * user2.auth
     */
    @POST
    Observable<LoginRespModel> loginByThirdParty(@Url String url, @Body Map params);

    /**
     * user2.info.query
     */
    @POST
    Observable<UserInfoQueryVer2ResponseModel> getUserInfoV2(@Url String url, @Body Map params);

    /**
     * edu.user.save
     */
    @POST
    Observable<BaseRespModel> postUserStatus(@Url String url, @Body Map params);

    /**
     * region.region.list: a bare JSON array.
     */
    @POST
    Observable<List<NGCountyRespModel>> getCountyList(@Url String url, @Body Map params);

    /**
     * edu.user.identity.auth
     */
    @POST
    Observable<LoginIdentityNumberRespModel> getLoginIdentityNumber(@Url String url, @Body Map params);

    /**
     * region.province.list: a bare JSON array.
     */
    @POST
    Observable<List<NGProvinceRespModel>> getProvinceList(@Url String url, @Body Map params);

    /**
     * bison.discoveryMenu.list
     */
    @POST
    Observable<DiscoveryMenuRespModel> getDiscoveryMenu(@Url String url, @Body Map params);

    /**
     * user2.base.save
     */
    @POST
    Observable<UpdateUserInfoRespModel> updateUserInfo(@Url String url, @Body Map params);

    /**
     * region.city.list: a bare JSON array.
     */
    @POST
    Observable<List<NGCityRespModel>> getCityList(@Url String url, @Body Map params);

    /**
     * user2.auth.mobile
     */
    @POST
    Observable<LoginRespModel> loginByMobileCode(@Url String url, @Body Map params);

    /**
     * user2.login.phone.exist
     */
    @POST
    Observable<BaseRespModel> postUserPreference(@Url String url, @Body Map params);

    /**
     * user2.password.recover
     */
    @POST
    Observable<BaseRespModel> submitProfileForm(@Url String url, @Body Map params);

    /**
     * user2.info.update
     */
    @POST
    Observable<BaseRespModel> postUserSettings(@Url String url, @Body Map params);

    /**
     * user2.ID.login
     */
    @FormUrlEncoded
    @POST
    Observable<LoginRespModel> loginWithPassword(@Url String url, @Field("userId") String userId, @Field("pwd") String pwd);

    /**
     * user.tag.favorite.update (version 2.1)
     */
    @FormUrlEncoded
    @POST
    Observable<BaseRespModel> saveUserTagAction(@Url String url, @Field("appCode") String appCode, @Field("typeId") int typeId,
                                                @Field("userId") int userId, @Field("tagId") String tagId,
                                                @Field("tagContent") String tagContent, @Field("action") int action,
                                                @Field("ipAddress") String ipAddress);
}
