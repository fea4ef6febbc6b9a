/*
 * Request for updating a user's profile. Every field is a String that starts at null, so any field
 * the caller does not set stays null.
 */
package com.normetix.quickngonline.business.user.model;

public class UserInfoUpdateRequestModel {
    /**
     * userId is a String here, while the other models in this package hold user ids as int.
     */
    public String userId = null;

    public String userName = null;

    public String userGender = null;

    public String userBirthday = null;

    public String userNickName = null;

    public String userAvatar = null;

    public String userEmail = null;

    public String country = null;

    public String province = null;

    public String city = null;

    public String region = null;

    public String address = null;

    public String zipCode = null;

    public String userPhone = null;

    public String userMobile = null;

    public String identityType = null;

    public String identityNumber = null;
}
