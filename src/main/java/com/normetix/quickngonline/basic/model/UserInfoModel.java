/*
 * Holds one user's profile, login data and role flags as a mutable bean that can pass between
 * Android components as a Parcelable and can also be stored as Serializable. Several role answers
 * (expert, group id, group leader, guide expert) are not fields: they are parsed on demand from
 * string entries in the extension map. getLocation never returns null, and the expert-service,
 * device-location and class-nickname getters never return null either. isGuest links the model to
 * the cached user: when no positive id is held, it pulls the cached profile in through copyValue
 * before answering. writeToParcel and the Parcel constructor must handle the fields in the same
 * order.
 */
package com.normetix.quickngonline.basic.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.util.StringUtils;

import java.io.Serializable;
import java.util.HashMap;

public class UserInfoModel implements Parcelable, Serializable {

    /**
     * Stays -1 until setAuthType is called; clearUserInfo and copyValue do not touch it, so it
     * survives both a reset and a copy.
     */
    private int authType = -1;//用户认证类型
    /**
     * Zero or negative is what isGuest treats as no logged-in user; clearUserInfo sets it back to
     * 0.
     */
    private int userId;//用户id
    private String loginPhone;//用户登录手机号码
    private String password;//用户密码
    private String openId;//第三方登录id
    private String wxOpenId;//微信登录的openId
    private String userName;//用户真实姓名
    private String nickName;//昵称
    private String avatarUrl;//头像地址
    private LocationModel location;//区域
    private LocationModel industryLocation = null;//产业区域
    private String address;//详细地址
    private String zipCode;//邮政编码
    private int gender;//性别
    private String birthday;//生日
    private String email;//电子邮箱
    private String userPhone;//用户手机号码
    private int identityType;//身份证类型
    private String identityNumber;//身份证号码
    /**
     * getExpertId, getGroupId, hasGuideExpert, isExpert and isGroupLeader read their answers from
     * this map under the keys expertUserID, userGroupID, haveGuideExpert and isGroupLeader.
     * setExtendInfo and copyValue replace the reference rather than copying entries, so the map
     * object can be shared with another model.
     */
    private HashMap<String, String> extendInfoMap = new HashMap<>();//用户扩展属性
    private boolean isProFarmer = false;//是否是专业职农（默认不是）
    private boolean hasSetUserInterest = false;//用户是否设置过关注兴趣（默认false，如果是true就为设置过）
    private int yunClassId = 0;//云班课id(默认0)
    private int classId = 0;//班级id(默认0)
    private String userClassName = "";//班级名称
    private String adminUserLevel = "";//管理员权限
    private LocationModel declareLocation = null;//项目申报地
    /**
     * The four device-location names are left out of clearUserInfo, copyValue and the parcel, so
     * an unparcelled model has them back at their empty-string defaults.
     */
    private String userDeviceCountryName = "";
    private String userDeviceProvinceName = "";
    private String userDeviceCityName = "";
    private String userDeviceCountyName = "";
    private String expertServiceProvince = "";//专家服务省
    private String expertServiceCity = "";//专家服务市
    private String expertServiceRegion = "";//专家服务区
    /**
     * clearUserInfo resets this field, but copyValue does not copy it and writeToParcel does not
     * write it.
     */
    private String userNameInClass = "";//班级内昵称


    /**
     * Gives a model with every field at its declared default, for example authType -1 and an empty
     * extension map.
     */
    public static UserInfoModel newInstance() {
        return new UserInfoModel();
    }

    /**
     * Sets the account-bound fields to zero, empty string, null or false and empties the extension
     * map in place, so any other holder of that same map sees it emptied too. authType, userName,
     * location, gender, birthday, email and the device-location names keep their current values.
     */
    public void clearUserInfo() {
        userId = 0;
        nickName = "";
        loginPhone = "";
        password = "";
        avatarUrl = "";
        openId = "";
        wxOpenId = "";
        industryLocation = null;
        address = "";
        zipCode = "";
        userPhone = "";
        identityNumber = "";
        identityType = 0;
        extendInfoMap.clear();
        isProFarmer = false;
        hasSetUserInterest = false;
        yunClassId = 0;
        classId = 0;
        userClassName = "";
        adminUserLevel = "";
        declareLocation = null;
        expertServiceProvince = "";
        expertServiceCity = "";
        expertServiceRegion = "";
        userNameInClass = "";
    }

    /**
     * Overwrites this model field by field from the source. It reads location through getLocation,
     * so the copied location is never null. authType, gender, birthday, email, the device-location
     * names and userNameInClass are not copied. The map and the location objects are assigned by
     * reference, so afterwards both models share them and a change through either shows in both.
     */
    public void copyValue(UserInfoModel srcUserInfoModel) {
        this.userId = srcUserInfoModel.getUserId();
        this.nickName = srcUserInfoModel.getNickName();
        this.loginPhone = srcUserInfoModel.getLoginPhone();
        // A null or empty password in the source keeps the one already held here instead of
        // erasing it.
        if (!TextUtils.isEmpty(srcUserInfoModel.getPassword()))//如果不为空才填充
            this.password = srcUserInfoModel.getPassword();
        this.location = srcUserInfoModel.getLocation();
        this.avatarUrl = srcUserInfoModel.getAvatarUrl();
        this.openId = srcUserInfoModel.getOpenId();
        this.wxOpenId = srcUserInfoModel.getWxOpenId();
        this.industryLocation = srcUserInfoModel.getIndustryLocation();
        this.address = srcUserInfoModel.getAddress();
        this.zipCode = srcUserInfoModel.getZipCode();
        this.userPhone = srcUserInfoModel.getUserPhone();
        this.identityNumber = srcUserInfoModel.getIdentityNumber();
        this.identityType = srcUserInfoModel.getIdentityType();
        this.extendInfoMap = srcUserInfoModel.getExtendInfo();
        this.userName = srcUserInfoModel.getUserName();
        this.isProFarmer = srcUserInfoModel.isProFarmer;
        this.hasSetUserInterest = srcUserInfoModel.hasSetUserInterest;
        this.yunClassId = srcUserInfoModel.getYunClassId();
        this.classId = srcUserInfoModel.getClassId();
        this.userClassName = srcUserInfoModel.getUserClassName();
        this.adminUserLevel = srcUserInfoModel.getAdminUserLevel();
        this.declareLocation = srcUserInfoModel.getDeclareLocation();
        this.expertServiceProvince = srcUserInfoModel.getExpertServiceProvince();
        this.expertServiceCity = srcUserInfoModel.getExpertServiceCity();
        this.expertServiceRegion = srcUserInfoModel.getExpertServiceRegion();
    }

    public String getAddress() {
        return address;
    }

    public String getAdminUserLevel() {
        return adminUserLevel;
    }


    public int getAuthType() {
        return authType;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getClassId() {
        return classId;
    }

    public LocationModel getDeclareLocation() {
        return declareLocation;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Parses the expertUserID entry as an int, so "57" gives 57. It returns 0 when the map is
     * empty or the entry is missing or empty. A non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getExpertId() {
        if (extendInfoMap.size() > 0 && (!StringUtils.isEmpty(extendInfoMap.get("expertUserID"))))
            return Integer.parseInt(extendInfoMap.get("expertUserID"));
        return 0;
    }

    public String getExpertServiceCity() {
        // Maps null to an empty string so callers can compare or display the value without a null
        // check. The other expert-service getters, the device-location getters and
        // getUserNameInClass do the same.
        if (expertServiceCity == null) {
            return "";
        }
        return expertServiceCity;
    }

    public String getExpertServiceProvince() {
        if (expertServiceProvince == null) {
            return "";
        }
        return expertServiceProvince;
    }

    public String getExpertServiceRegion() {
        if (expertServiceRegion == null) {
            return "";
        }
        return expertServiceRegion;
    }

    /**
     * Returns the live map, not a copy, so a caller's changes directly alter the role checks
     * derived from it.
     */
    public HashMap<String, String> getExtendInfo() {
        return extendInfoMap;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Uses the same parsing as getExpertId, but on the userGroupID entry: a missing or empty entry
     * gives 0, and a non-numeric one throws.
     */
    public int getGroupId() {
        if (extendInfoMap.size() > 0 && (!StringUtils.isEmpty(extendInfoMap.get("userGroupID"))))
            return Integer.parseInt(extendInfoMap.get("userGroupID"));
        return 0;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public int getIdentityType() {
        return identityType;
    }

    public LocationModel getIndustryLocation() {
        return industryLocation;
    }

    /**
     * When no location is set, creates an empty LocationModel on first access and keeps it. A
     * caller can therefore write into the returned object and the change stays with this model.
     */
    public LocationModel getLocation() {
        if (location == null) {
            location = new LocationModel();
        }
        return location;
    }

    public String getLoginPhone() {
        return loginPhone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPassword() {
        return password;
    }

    public String getUserClassName() {
        return userClassName;
    }

    public String getUserDeviceCityName() {
        if (userDeviceCityName == null) {
            return "";
        }
        return userDeviceCityName;
    }

    public String getUserDeviceCountryName() {
        if (userDeviceCountryName == null) {
            return "";
        }
        return userDeviceCountryName;
    }

    public String getUserDeviceCountyName() {
        if (userDeviceCountyName == null) {
            return "";
        }
        return userDeviceCountyName;
    }

    public String getUserDeviceProvinceName() {
        if (userDeviceProvinceName == null) {
            return "";
        }
        return userDeviceProvinceName;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNameInClass() {
        if (userNameInClass == null) {
            return "";
        } else {
            return userNameInClass;
        }
    }

    @Deprecated
    public String getUserPhone() {
        return userPhone;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public int getYunClassId() {
        return yunClassId;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * True only when the haveGuideExpert entry equals exactly "yes", case-sensitive. "Yes", "no",
     * a missing entry or an empty map all give false.
     */
    public boolean hasGuideExpert() {
        if (extendInfoMap.size() > 0 && !StringUtils.isEmpty(extendInfoMap.get("haveGuideExpert")))
            return extendInfoMap.get("haveGuideExpert").equals("yes");
        return false;
    }


    /**
     * True when expertUserID parses to a positive integer: "12" gives true, while "0" or "-3" give
     * false. A missing or empty entry gives false, and a non-numeric one throws
     * NumberFormatException from Integer.valueOf.
     */
    public boolean isExpert() {
        if (extendInfoMap.size() > 0 && (!TextUtils.isEmpty(extendInfoMap.get("expertUserID")))) {
            if (Integer.valueOf(extendInfoMap.get("expertUserID")) > 0)
                return true;
        }
        return false;
    }

    /**
     * The && chain short-circuits, so parseInt only runs on a non-empty value. Only "1" counts as
     * a leader; "0" or "2" do not.
     */
    public boolean isGroupLeader() {
        return extendInfoMap.size() > 0 && (!StringUtils.isEmpty(extendInfoMap.get("isGroupLeader")))
                && Integer.parseInt(extendInfoMap.get("isGroupLeader")) == 1;
    }

    /**
     * This is not a pure query. When the held id is 0 or negative, it loads the cached user
     * through UserInfoManager, using the application from AppContext, copies that user into this
     * object, and then tests the id again. The result is therefore true only if the cached profile
     * also lacks a positive id. The return type is a boxed Boolean.
     */
    public Boolean isGuest() {
        if (getUserId() <= 0) {
            UserInfoModel userModel = UserInfoManager.getUserInfoFromCache(AppContext.getComponent().getApplication());
            copyValue(userModel);
        }
        return getUserId() <= 0;
    }

    public boolean isHasSetUserInterest() {
        return hasSetUserInterest;
    }

    public boolean isProFarmer() {
        return isProFarmer;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdminUserLevel(String adminUserLevel) {
        this.adminUserLevel = adminUserLevel;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setDeclareLocation(LocationModel declareLocation) {
        this.declareLocation = declareLocation;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpertServiceCity(String expertServiceCity) {
        this.expertServiceCity = expertServiceCity;
    }

    public void setExpertServiceProvince(String expertServiceProvince) {
        this.expertServiceProvince = expertServiceProvince;
    }

    public void setExpertServiceRegion(String expertServiceRegion) {
        this.expertServiceRegion = expertServiceRegion;
    }

    public void setExtendInfo(HashMap<String, String> extendInfoMap) {
        this.extendInfoMap = extendInfoMap;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHasSetUserInterest(boolean hasSetUserInterest) {
        this.hasSetUserInterest = hasSetUserInterest;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public void setIndustryLocation(LocationModel industryLocation) {
        this.industryLocation = industryLocation;
    }

    /**
     * null is accepted here; getLocation then replaces it with a new empty LocationModel on its
     * next call.
     */
    public void setLocation(LocationModel location) {
        this.location = location;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProFarmer(boolean proFarmer) {
        isProFarmer = proFarmer;
    }

    public void setUserClassName(String userClassName) {
        this.userClassName = userClassName;
    }

    public void setUserDeviceCityName(String userDeviceCityName) {
        this.userDeviceCityName = userDeviceCityName;
    }

    public void setUserDeviceCountryName(String userDeviceCountryName) {
        this.userDeviceCountryName = userDeviceCountryName;
    }

    public void setUserDeviceCountyName(String userDeviceCountyName) {
        this.userDeviceCountyName = userDeviceCountyName;
    }

    public void setUserDeviceProvinceName(String userDeviceProvinceName) {
        this.userDeviceProvinceName = userDeviceProvinceName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNameInClass(String userNameInClass) {
        this.userNameInClass = userNameInClass;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public void setYunClassId(int yunClassId) {
        this.yunClassId = yunClassId;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.authType);
        dest.writeInt(this.userId);
        dest.writeString(this.loginPhone);
        dest.writeString(this.password);
        dest.writeString(this.openId);
        dest.writeString(this.wxOpenId);
        dest.writeString(this.userName);
        dest.writeString(this.nickName);
        dest.writeString(this.avatarUrl);
        dest.writeParcelable(this.location, flags);
        dest.writeParcelable(this.industryLocation, flags);
        dest.writeString(this.address);
        dest.writeString(this.zipCode);
        dest.writeInt(this.gender);
        dest.writeString(this.birthday);
        dest.writeString(this.email);
        dest.writeString(this.userPhone);
        dest.writeInt(this.identityType);
        dest.writeString(this.identityNumber);
        dest.writeSerializable(this.extendInfoMap);
        dest.writeByte(this.isProFarmer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasSetUserInterest ? (byte) 1 : (byte) 0);
        dest.writeInt(this.yunClassId);
        dest.writeInt(this.classId);
        dest.writeString(this.userClassName);
        dest.writeString(this.adminUserLevel);
        dest.writeParcelable(this.declareLocation, flags);
        dest.writeString(this.expertServiceProvince);
        dest.writeString(this.expertServiceCity);
        dest.writeString(this.expertServiceRegion);
    }

    public UserInfoModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Fields that are not in the parcel (the
     * device-location names and userNameInClass) keep their initializer values, because
     * initializers run before this body.
     */
    protected UserInfoModel(Parcel in) {
        this.authType = in.readInt();
        this.userId = in.readInt();
        this.loginPhone = in.readString();
        this.password = in.readString();
        this.openId = in.readString();
        this.wxOpenId = in.readString();
        this.userName = in.readString();
        this.nickName = in.readString();
        this.avatarUrl = in.readString();
        this.location = in.readParcelable(LocationModel.class.getClassLoader());
        this.industryLocation = in.readParcelable(LocationModel.class.getClassLoader());
        this.address = in.readString();
        this.zipCode = in.readString();
        this.gender = in.readInt();
        this.birthday = in.readString();
        this.email = in.readString();
        this.userPhone = in.readString();
        this.identityType = in.readInt();
        this.identityNumber = in.readString();
        // Unchecked cast back to the map type that writeSerializable stored. Deserializing builds
        // a new map, so it is not the sender's instance.
        this.extendInfoMap = (HashMap<String, String>) in.readSerializable();
        // Any nonzero byte reads as true, which matches the 1 or 0 written for each boolean.
        this.isProFarmer = in.readByte() != 0;
        this.hasSetUserInterest = in.readByte() != 0;
        this.yunClassId = in.readInt();
        this.classId = in.readInt();
        this.userClassName = in.readString();
        this.adminUserLevel = in.readString();
        this.declareLocation = in.readParcelable(LocationModel.class.getClassLoader());
        this.expertServiceProvince = in.readString();
        this.expertServiceCity = in.readString();
        this.expertServiceRegion = in.readString();
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild single instances
     * and arrays from a parcel.
     */
    public static final Creator<UserInfoModel> CREATOR = new Creator<UserInfoModel>() {
        @Override
        public UserInfoModel createFromParcel(Parcel source) {
            return new UserInfoModel(source);
        }

        @Override
        public UserInfoModel[] newArray(int size) {
            return new UserInfoModel[size];
        }
    };
}
