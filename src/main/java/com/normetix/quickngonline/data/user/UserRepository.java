/*
 * Implements UserDataSource by turning each call into a request to a UserApi endpoint. The
 * endpoint URL comes from ApiConfig.buildSignedUrl with a method name and a version. Inside an
 * RxJava map step the raw response is converted into a view model. Response code 1 is treated as
 * success throughout, and most other codes become user-facing text through ServiceMessageManager.
 * Every chain subscribes on the io scheduler and observes on the Android main thread, so the
 * network call runs off the UI thread and subscribers may update views directly. The only shared
 * state is the injected UserApi.
 */
package com.normetix.quickngonline.data.user;

import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.api.UserApi;
import com.normetix.quickngonline.basic.model.BaseRespModel;
import com.normetix.quickngonline.basic.model.LocationModel;
import com.normetix.quickngonline.basic.model.SimpleViewModel;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.business.cloudservice.tool.ServiceMessageManager;
import com.normetix.quickngonline.business.user.model.HotInfomationBannaerItemViewModel;
import com.normetix.quickngonline.business.user.model.LoginViewModel;
import com.normetix.quickngonline.business.user.model.UpdateUserInfoViewModel;
import com.normetix.quickngonline.business.user.model.UserInfoUpdateRequestModel;
import com.normetix.quickngonline.business.user.model.UserLoginPhoneCheckViewModel;
import com.normetix.quickngonline.business.user.model.UserMobileAuthRequest;
import com.normetix.quickngonline.business.user.model.UserTagFavoriteUpdateRequestModel;
import com.normetix.quickngonline.business.user.model.response.DiscoveryMenuRespModel;
import com.normetix.quickngonline.business.user.model.response.LoginIdentityNumberRespModel;
import com.normetix.quickngonline.business.user.model.response.LoginRespModel;
import com.normetix.quickngonline.business.user.model.response.NGCityRespModel;
import com.normetix.quickngonline.business.user.model.response.NGCountyRespModel;
import com.normetix.quickngonline.business.user.model.response.NGProvinceRespModel;
import com.normetix.quickngonline.business.user.model.response.UpdateUserInfoRespModel;
import com.normetix.quickngonline.business.user.model.response.UserInfoQueryVer2ResponseModel;
import com.normetix.quickngonline.util.ListUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserRepository implements UserDataSource {
    /**
     * Set once by the constructor; every overridden method sends its request through it.
     */
    private UserApi apiService;

    /**
     * The UserApi is supplied from outside; the repository neither creates nor closes it.
     */
    public UserRepository(UserApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<LoginViewModel> login(String phone, String password) {
        HashMap dataMap = new HashMap<>();
        dataMap.put("userLoginId", phone);
        // The password is sent under the key userPwd.
        dataMap.put("userPwd", password);
        // Code 1 means success, and the content string is parsed as the numeric user id, so
        // content "1024" gives userId 1024. Content that is not an integer makes parseInt throw,
        // and the map step turns that into onError instead of a failed LoginViewModel.
        return this.apiService.loginByThirdParty(ApiConfig.buildSignedUrl("user2.auth", "POST", "1.1"), dataMap)
                .map(new Function<LoginRespModel, LoginViewModel>() {
                    @Override
                    public LoginViewModel apply(LoginRespModel response) throws Exception {
                        LoginViewModel model = new LoginViewModel();
                        if (response.getCode() == 1) {
                            model.setLoginSucess(true);
                            model.setUserId(Integer.parseInt(response.getContent()));
                            model.setResponseMessage("");
                        } else {
                            // Any other code yields a failed model with id 0, a message looked up
                            // by that code, and the code itself for callers that branch on it.
                            model.setLoginSucess(false);
                            model.setUserId(0);
                            model.setResponseMessage(ServiceMessageManager.getInstance().getMessage(response.getCode()));
                            model.setErrorCode(response.getCode());
                        }
                        return model;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserInfoModel> getUserInfo(int userId) {
        HashMap dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        // userId goes into the raw map as a boxed Integer, not as a string.
        return apiService.getUserInfoV2(ApiConfig.buildSignedUrl("user2.info.query", "1.1"), dataMap)
                .map(new Function<UserInfoQueryVer2ResponseModel, UserInfoModel>() {
                    @Override
                    public UserInfoModel apply(UserInfoQueryVer2ResponseModel response) throws Exception {
                        if (response.getContent() == null) {
                            return null;
                        }
                        com.normetix.quickngonline.business.user.model.response.UserInfoQueryVer2ResponseModel.UserInfoQueryVer2Content content = response.getContent();
                        // Profile fields are copied one to one from the response content.
                        UserInfoModel userInfoModel = UserInfoModel.newInstance();
                        userInfoModel.setLoginPhone(content.getUserMobile());
                        // The id is copied from the argument, not from the response, so the model
                        // carries the id that was requested.
                        userInfoModel.setUserId(userId);
                        userInfoModel.setUserName(content.getUserName());
                        userInfoModel.setNickName(content.getUserNickName());
                        LocationModel locationModel = new LocationModel();
                        // For each area level, only the third AreaItem argument comes from the
                        // response; the others are 0 or empty strings. The response's region field
                        // fills the county level.
                        locationModel.setCountry(new LocationModel.AreaItem(0, "", content.getCountry(), ""));
                        locationModel.setProvince(new LocationModel.AreaItem(0, "", content.getProvince(), ""));
                        locationModel.setCity(new LocationModel.AreaItem(0, "", content.getCity(), ""));
                        locationModel.setCounty(new LocationModel.AreaItem(0, "", content.getRegion(), ""));
                        userInfoModel.setLocation(locationModel);
                        userInfoModel.setGender(content.getUserGender());
                        userInfoModel.setBirthday(content.getUserBirthday());
                        userInfoModel.setAvatarUrl(content.getUserAvatar());
                        userInfoModel.setEmail(content.getUserEmail());
                        userInfoModel.setAddress(content.getAddress());
                        userInfoModel.setZipCode(content.getZipCode());
                        userInfoModel.setUserPhone(content.getUserPhone());
                        userInfoModel.setIdentityType(content.getIdentityType());
                        userInfoModel.setIdentityNumber(content.getIdentityNumber());
                        return userInfoModel;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SimpleViewModel> saveUser(int userId) {
        HashMap<String, Integer> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        // Here observeOn comes before subscribeOn, yet the request still runs on io. subscribeOn
        // acts on the subscription wherever it sits, while observeOn moves emissions to the main
        // thread.
        return apiService.postUserStatus(ApiConfig.buildSignedUrl("edu.user.save", "POST", "1.1"), dataMap)
                .map(new Function<BaseRespModel, SimpleViewModel>() {
                    @Override
                    public SimpleViewModel apply(BaseRespModel response) throws Exception {
                        // The response is never inspected, so a non-success code still emits a
                        // default SimpleViewModel; only a thrown error reaches onError.
                        SimpleViewModel model = new SimpleViewModel();
                        return model;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<NGCountyRespModel>> getCountyList(Map<String, Object> dataMap) {
        return apiService.getCountyList(ApiConfig.buildSignedUrl("region.region.list", "POST", "1.1"), dataMap)
                .map(new Function<List<NGCountyRespModel>, List<NGCountyRespModel>>() {
                    @Override
                    public List<NGCountyRespModel> apply(List<NGCountyRespModel> countyRespModels) throws Exception {
                        // A null or empty list becomes a new empty list, so subscribers can
                        // iterate without a null check.
                        if (countyRespModels == null || countyRespModels.size() == 0) {
                            return new ArrayList<>(0);
                        }
                        return countyRespModels;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LoginViewModel> loginByIdentity(HashMap<String, String> dataMap) {
        // The URL is signed with the two-argument form of buildSignedUrl, without the POST
        // argument that most calls here pass.
        return this.apiService.getLoginIdentityNumber(ApiConfig.buildSignedUrl("edu.user.identity.auth", "1.1"), dataMap)
                .map(new Function<LoginIdentityNumberRespModel, LoginViewModel>() {
                    @Override
                    public LoginViewModel apply(LoginIdentityNumberRespModel responseModel) throws Exception {
                        LoginViewModel viewModel = new LoginViewModel();
                        // Success needs both code 1 and a content object, so code 1 with null
                        // content falls to the failure branch with the message for code 1. Unlike
                        // the other logins, the user id is read as a field instead of parsed from
                        // text, and no error code is stored.
                        if (responseModel.getCode() == 1 && responseModel.getContent() != null) {
                            viewModel.setLoginSucess(true);
                            viewModel.setUserId(responseModel.getContent().getUserId());
                            viewModel.setResponseMessage("");
                        } else {
                            viewModel.setLoginSucess(false);
                            viewModel.setUserId(0);
                            viewModel.setResponseMessage(ServiceMessageManager.getInstance().getMessage(responseModel.getCode()));
                        }
                        return viewModel;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<NGProvinceRespModel>> getProvinceList(Map<String, Object> dataMap) {
        // Same empty-list rule as getCountyList.
        return apiService.getProvinceList(ApiConfig.buildSignedUrl("region.province.list", "POST", "1.1"), dataMap)
                .map(new Function<List<NGProvinceRespModel>, List<NGProvinceRespModel>>() {
                    @Override
                    public List<NGProvinceRespModel> apply(List<NGProvinceRespModel> provinceRespModels) throws Exception {
                        if (provinceRespModels == null || provinceRespModels.size() == 0) {
                            return new ArrayList<>(0);
                        }
                        return provinceRespModels;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<HotInfomationBannaerItemViewModel>> getDiscoveryMenus(HashMap<String, Object> dataMap) {
        return this.apiService.getDiscoveryMenu(ApiConfig.buildSignedUrl("bison.discoveryMenu.list", "POST", "1.1"), dataMap)
                .map(new Function<DiscoveryMenuRespModel, List<HotInfomationBannaerItemViewModel>>() {
                    @Override
                    public List<HotInfomationBannaerItemViewModel> apply(DiscoveryMenuRespModel respModel) throws Exception {
                        // The list starts empty and stays empty when the response is null or its
                        // content is empty, so the subscriber always receives a list.
                        List<HotInfomationBannaerItemViewModel> resultList = new ArrayList<>();
                        if (respModel != null) {
                            if (ListUtils.isNotEmpty(respModel.getContent())) {
                                for (DiscoveryMenuRespModel.DiscoveryItem item : respModel.getContent()) {
                                    // Items keep the order the server sent them in.
                                    resultList.add(toViewModel(item));
                                }
                            }
                        }
                        return resultList;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Copies only the menu name and the image URL; every other field of the item is dropped.
     */
    private HotInfomationBannaerItemViewModel toViewModel(DiscoveryMenuRespModel.DiscoveryItem item) {
        HotInfomationBannaerItemViewModel model = new HotInfomationBannaerItemViewModel();
        model.menuName = item.getMenuName();
        model.imageURL = item.getImageUrl();
        return model;
    }

    @Override
    public Observable<UpdateUserInfoViewModel> updateBaseInfo(Map<String, Object> dataMap) {
        return apiService.updateUserInfo(ApiConfig.buildSignedUrl("user2.base.save", "1.1"), dataMap)
                .map(new Function<UpdateUserInfoRespModel, UpdateUserInfoViewModel>() {
                    @Override
                    public UpdateUserInfoViewModel apply(UpdateUserInfoRespModel respModel) throws Exception {
                        UpdateUserInfoViewModel model = new UpdateUserInfoViewModel();
                        // On success only isSuccess is set, and code, message and phone keep their
                        // defaults. On failure all three are filled, the phone coming from the
                        // content's login phone.
                        model.isSuccess = (respModel.getCode() == 1);
                        if (!model.isSuccess) {
                            model.code = respModel.getCode();
                            model.message = ServiceMessageManager.getInstance().getMessage(respModel.getCode());
                            model.phone = respModel.getContent().getUserLoginPhone();
                        }
                        return model;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<NGCityRespModel>> getCityList(Map<String, Object> dataMap) {
        // Same empty-list rule as getCountyList.
        return apiService.getCityList(ApiConfig.buildSignedUrl("region.city.list", "POST", "1.1"), dataMap)
                .map(new Function<List<NGCityRespModel>, List<NGCityRespModel>>() {
                    @Override
                    public List<NGCityRespModel> apply(List<NGCityRespModel> cityRespModels) throws Exception {
                        if (cityRespModels == null || cityRespModels.size() == 0) {
                            return new ArrayList<>(0);
                        }
                        return cityRespModels;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LoginViewModel> mobileAuth(UserMobileAuthRequest request) {
        HashMap dataMap = new HashMap<>();

        // The request model's fields are copied into the body, with ipAddress sent under the key
        // userIp.
        dataMap.put("userLoginPhone", request.userLoginPhone);
        dataMap.put("userFrom", request.userFrom);
        dataMap.put("regSource", request.regSource);
        dataMap.put("authCode", request.authCode);
        dataMap.put("userIp", request.ipAddress);

        return this.apiService.loginByMobileCode(ApiConfig.buildSignedUrl("user2.auth.mobile", "POST", "1.1"), dataMap)
                .map(new Function<LoginRespModel, LoginViewModel>() {
                    @Override
                    public LoginViewModel apply(LoginRespModel response) throws Exception {
                        LoginViewModel model = new LoginViewModel();
                        // Maps the response exactly as login does: code 1 parses the content into
                        // the user id, and any other code gives id 0, a looked-up message and the
                        // error code.
                        if (response.getCode() == 1) {
                            model.setLoginSucess(true);
                            model.setUserId(Integer.parseInt(response.getContent()));
                            model.setResponseMessage("");
                        } else {
                            model.setLoginSucess(false);
                            model.setUserId(0);
                            model.setResponseMessage(ServiceMessageManager.getInstance().getMessage(response.getCode()));
                            model.setErrorCode(response.getCode());
                        }
                        return model;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LoginViewModel> loginById(String userId, String pwd) {
        // The id and password go to the API as separate arguments rather than in a map.
        return this.apiService.loginWithPassword(ApiConfig.buildSignedUrl("user2.ID.login", "POST", "1.1"), userId, pwd)
                .map(new Function<LoginRespModel, LoginViewModel>() {
                    @Override
                    public LoginViewModel apply(LoginRespModel response) throws Exception {
                        LoginViewModel model = new LoginViewModel();
                        if (response.getCode() == 1) {
                            model.setLoginSucess(true);
                            model.setUserId(Integer.parseInt(response.getContent()));
                            model.setResponseMessage("");
                        } else {
                            model.setLoginSucess(false);
                            model.setUserId(0);
                            // Code 0 shows the server's own message, while other failure codes use
                            // the ServiceMessageManager text. A failure with code 0 therefore
                            // displays whatever message the server sent, while code 5 displays the
                            // text registered for 5.
                            String responseMessage = response.getCode() == 0 ? response.getMessage() : ServiceMessageManager.getInstance().getMessage(response.getCode());
                            model.setResponseMessage(responseMessage);
                            model.setErrorCode(response.getCode());
                        }
                        return model;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserLoginPhoneCheckViewModel> checkLoginPhone(String userLoginPhone) {
        HashMap dataMap = new HashMap<>();
        // The phone is sent under the key loginPhone.
        dataMap.put("loginPhone", userLoginPhone);
        return this.apiService.postUserPreference(ApiConfig.buildSignedUrl("user2.login.phone.exist", "POST", "1.1"), dataMap)
                .map(new Function<BaseRespModel, UserLoginPhoneCheckViewModel>() {
                    @Override
                    public UserLoginPhoneCheckViewModel apply(BaseRespModel baseRespModel) throws Exception {
                        // The first constructor argument is true for any code other than 1, so
                        // code 1 gives false. The message is looked up for every code, including
                        // 1.
                        return new UserLoginPhoneCheckViewModel(baseRespModel.getCode() != 1, ServiceMessageManager.getInstance().getMessage(baseRespModel.getCode()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SimpleViewModel> recoverPassword(String phone, String code, String pwd) {
        HashMap dataMap = new HashMap<>();
        // The SMS code is sent as authCode and the new password as newPassword.
        dataMap.put("mobile", phone);
        dataMap.put("authCode", code);
        dataMap.put("newPassword", pwd);
        return this.apiService.submitProfileForm(ApiConfig.buildSignedUrl("user2.password.recover", "POST", "1.1"), dataMap)
                .map(new Function<BaseRespModel, SimpleViewModel>() {
                    @Override
                    public SimpleViewModel apply(BaseRespModel baseRespModel) throws Exception {
                        SimpleViewModel model = new SimpleViewModel();
                        // isSuccess follows code 1. The message is looked up for every code, so a
                        // success also carries a message.
                        model.isSuccess = (baseRespModel.getCode() == 1);
                        model.message = ServiceMessageManager.getInstance().getMessage(baseRespModel.getCode());
                        return model;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SimpleViewModel> updateUserInfo(UserInfoUpdateRequestModel request) {

        HashMap dataMap = new HashMap<>();
        // All seventeen request fields are copied as they are, including nulls, which a HashMap
        // accepts as values.
        dataMap.put("userId", request.userId);
        dataMap.put("userName", request.userName);
        dataMap.put("userGender", request.userGender);
        dataMap.put("userBirthday", request.userBirthday);
        dataMap.put("userEmail", request.userEmail);
        dataMap.put("userNickName", request.userNickName);
        dataMap.put("userAvatar", request.userAvatar);
        dataMap.put("country", request.country);
        dataMap.put("province", request.province);
        dataMap.put("city", request.city);
        dataMap.put("region", request.region);
        dataMap.put("address", request.address);
        dataMap.put("zipCode", request.zipCode);
        dataMap.put("userPhone", request.userPhone);
        dataMap.put("userMobile", request.userMobile);
        dataMap.put("identityType", request.identityType);
        dataMap.put("identityNumber", request.identityNumber);

        return this.apiService.postUserSettings(ApiConfig.buildSignedUrl("user2.info.update", "1.1"), dataMap)
                .map(new Function<BaseRespModel, SimpleViewModel>() {
                    @Override
                    public SimpleViewModel apply(BaseRespModel baseRespModel) throws Exception {
                        SimpleViewModel model = new SimpleViewModel();
                        // Success and message are derived the same way as in recoverPassword.
                        model.isSuccess = (baseRespModel.getCode() == 1);
                        model.message = ServiceMessageManager.getInstance().getMessage(baseRespModel.getCode());
                        return model;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SimpleViewModel> updateTagFavorite(UserTagFavoriteUpdateRequestModel request) {
        // This endpoint uses version 2.1, where every other call here uses 1.1, and it takes its
        // fields as separate arguments. typeId is passed twice, once as a number and once as its
        // String.valueOf text.
        return this.apiService.saveUserTagAction(
                ApiConfig.buildSignedUrl("user.tag.favorite.update", "POST", "2.1"),
                request.appCode, request.typeId, request.userId, String.valueOf(request.typeId), request.tagContent, request.action, request.ipAddress)
                .map(new Function<BaseRespModel, SimpleViewModel>() {
                    @Override
                    public SimpleViewModel apply(BaseRespModel baseRespModel) throws Exception {
                        SimpleViewModel model = new SimpleViewModel();
                        model.isSuccess = (baseRespModel.getCode() == 1);
                        // The message comes straight from the response instead of from
                        // ServiceMessageManager.
                        model.message = baseRespModel.getMessage();
                        return model;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
