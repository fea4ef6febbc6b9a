/*
 * Carries the profile returned by the server in a nested content object, which callers read only
 * through getters.
 */
package com.normetix.quickngonline.business.user.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;

/**
 * Profile answer. The content is null when the server sends none.
 */
public class UserInfoQueryVer2ResponseModel extends BaseRespModel {

    /**
     * There is no setter or constructor, so only reflection can fill this field; a plain new
     * instance returns null from getContent.
     */
    private UserInfoQueryVer2Content content;

    public UserInfoQueryVer2Content getContent() {
        return content;
    }

    /**
     * Profile fields as the server names them. Missing strings stay null and missing ints read 0.
     */
    public static class UserInfoQueryVer2Content {
        /**
         * None of these fields has a setter, so values arrive only through code that writes
         * private fields by reflection.
         */
        private String userMobile;
        private String userName;
        private String userNickName;
        /**
         * A gender of 0 cannot be told apart from a missing value.
         */
        private int userGender;
        private String userBirthday;
        private String userEmail;
        private String userAvatar;
        private String country;
        private String province;
        private String city;
        private String region;
        private String address;
        private String zipCode;
        /**
         * userPhone and userMobile are separate fields; each getter returns only its own one.
         */
        private String userPhone;
        /**
         * Like userGender, 0 here may also mean the value was absent.
         */
        private int identityType;
        private String identityNumber;

        public String getUserMobile() {
            return userMobile;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public int getUserGender() {
            return userGender;
        }

        public String getUserBirthday() {
            return userBirthday;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getCountry() {
            return country;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getAddress() {
            return address;
        }

        public String getZipCode() {
            return zipCode;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public int getIdentityType() {
            return identityType;
        }

        public String getIdentityNumber() {
            return identityNumber;
        }
    }
}
