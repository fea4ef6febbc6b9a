/*
 * Request body for pushing a user credit event, with public fields that callers set directly.
 */
package com.normetix.quickngonline.business.cloudservice.model;

public class UserCreditEventPushRequestModel {
    public int userId;
    public String eventCode;
    public String appCode;
    public int infoType;
    public String infoId;
    public String changeDescription;
    public String ipAddress;
    public String roleCode;

    /**
     * Every string starts empty and every int at 0, with the role set to the plain user role, so
     * fields left unset are sent as empty strings rather than null.
     */
    public UserCreditEventPushRequestModel() {
        this.userId = 0;
        this.eventCode = "";
        this.appCode = "";
        this.infoType = 0;
        this.infoId = "";
        this.changeDescription = "";
        this.ipAddress = "";
        this.roleCode = IUserCreditEnum.ROLE_CODE_USER;
    }
}
