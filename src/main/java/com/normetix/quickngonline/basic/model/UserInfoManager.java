/*
 * Persists user data in ACache under two fixed keys. The user profile is stored as JSON passed
 * through CryptoUtils.encode, while the device id is plain JSON wrapped in UserDeviceIDCacheModel.
 * Each read reverses its write and falls back to a fresh UserInfoModel or "" when nothing is
 * stored. Clearing resets the given model and writes it back, so the cache keeps an emptied record
 * rather than nothing.
 */
package com.normetix.quickngonline.basic.model;

import android.content.Context;
import android.text.TextUtils;

import com.normetix.quickngonline.util.ACache;
import com.normetix.quickngonline.util.CryptoUtils;
import com.normetix.quickngonline.util.GsonUtil;
import com.normetix.quickngonline.util.StringUtils;

public class UserInfoManager {
    public static final String KEY_USER_INFO_CACHE = "key_user_info_cache";
    public static final String KEY_USER_DEVICE_ID_CACHE = "key_user_device_id_cache";

    public static void cacheUserInfo(final Context context, UserInfoModel userInfo)
    {
        String userInfoJson = StringUtils.toJson(userInfo);
        // Because the profile is stored encoded, getUserInfoFromCache must decode it before
        // parsing. The device id skips this step.
        ACache.get(context).put(KEY_USER_INFO_CACHE, CryptoUtils.encode(userInfoJson));
    }

    public static void cacheUserDeviceID(final Context context, String deviceID)
    {
        UserDeviceIDCacheModel userDeviceIDCacheModel = new UserDeviceIDCacheModel(deviceID);
        String userDeviceIDCacheJson = StringUtils.toJson(userDeviceIDCacheModel);
        ACache.get(context).put(KEY_USER_DEVICE_ID_CACHE, userDeviceIDCacheJson);
    }

    public static String getUserDeviceID(Context context) {
        // A missing or empty entry skips parsing entirely and yields "".
        String deviceIdJson = ACache.get(context).getAsString(KEY_USER_DEVICE_ID_CACHE);
        if(!TextUtils.isEmpty(deviceIdJson)) {
            UserDeviceIDCacheModel userDeviceIDCacheModel = GsonUtil.getGson().fromJson(deviceIdJson, UserDeviceIDCacheModel.class);
            if (userDeviceIDCacheModel != null) {
                return userDeviceIDCacheModel.deviceId;
            }
        }
        return "";
    }

    public static UserInfoModel getUserInfoFromCache(final Context context)
    {
        String userInfoData = ACache.get(context).getAsString(KEY_USER_INFO_CACHE);
        // Only non-empty data is decoded and parsed; otherwise a new default model is returned
        // instead of null.
        if (!TextUtils.isEmpty(userInfoData)) {
            String userInfoJson = CryptoUtils.decode(userInfoData);
            return GsonUtil.getGson().fromJson(userInfoJson, UserInfoModel.class);
        }
        return UserInfoModel.newInstance();
    }

    // 清空用户信息
    public static void clearUserInfo(final Context context, UserInfoModel userInfo)
    {
        // Resets the caller's own object in place before caching, so that reference sees the
        // cleared fields too.
        userInfo.clearUserInfo();
        cacheUserInfo(context, userInfo);
    }

    public static class UserDeviceIDCacheModel {

        public String deviceId = "";

        public UserDeviceIDCacheModel(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
