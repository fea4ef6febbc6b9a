/*
 * Int constants for three groups: which page hosts the login, whether login uses a phone or an ID
 * number, and whether phone login uses a password or a code.
 */
package com.normetix.quickngonline.business.user.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ILogin {

    int LOGIN_PAGE_NORMAL = 1;//普通登录
    int LOGIN_PAGE_NGONLINE = 2;//问田tab登录
    int LOGIN_PAGE_TIANKE = 3;//田课tab登录

    /**
     * These annotations have no members and source retention, so they are dropped after compiling
     * and do no value checking on their own.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface LoginType {
    }

    //手机登录
    int LOGIN_TYPE_PHONE = 1;
    //证件号登录
    int LOGIN_TYPE_CREDIT_NUMBER = 2;

    @Retention(RetentionPolicy.SOURCE)
    @interface PhoneLoginType {
    }

    //手机登录方式:密码登录
    int PHONE_LOGIN_TYPE_PASSWORD = 1;

    //手机登录方式:验证码登录
    int PHONE_LOGIN_TYPE_AUTH_CODE = 2;
}
