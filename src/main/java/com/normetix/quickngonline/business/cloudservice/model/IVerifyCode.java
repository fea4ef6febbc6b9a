/*
 * String keys naming two channels for delivering a verification code.
 */
package com.normetix.quickngonline.business.cloudservice.model;

public interface IVerifyCode {
    String SMS = "sms";
    String VMS = "vms";
}
