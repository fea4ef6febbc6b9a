/*
 * Request for phone sign-in with an auth code. userFrom defaults to 1 and ipAddress to empty.
 */
package com.normetix.quickngonline.business.user.model;

import com.normetix.quickngonline.api.ApiConfig;

public class UserMobileAuthRequest {
    public String userLoginPhone = "";
    public String authCode = "";
    public int userFrom = 1;
    /**
     * Built when each instance is created by joining ApiConfig.appCode with the suffix _Android.
     */
    public String regSource = ApiConfig.appCode + "_Android";
    public String ipAddress = "";
}
