/*
 * Analytics constants: event names that AnalyticsTracker hands to SensorsTracker, plus Chinese
 * property values for code-request pages and services, login methods and shop item types.
 */
package com.normetix.quickngonline.basic.model;

public interface SensorEvent {
    String GETCODE = "getCode";
    String STARTWATCH = "startWatch";
    String LOGINRESULT = "loginResult";
    String BEANSHOPVIEW = "beanShopView";
    String ITEMDETAILVIEW = "itemDetailView";

    /**
     * Some values repeat, such as this and LOGIN_RESULT_TYPE_AUTH_CODE, so they cannot be told
     * apart by value.
     */
    String GET_CODE_CURRENT_PAGE_LOGIN = "手机号验证码登录";
    String GET_CODE_CURRENT_PAGE_CLASS_EVALUATE = "班级评价";
    String GET_CODE_CURRENT_PAGE_FIND_PWD = "找回密码页面";

    String GET_CODE_SERVICE_TYPE_LOGIN = "登录";
    String GET_CODE_SERVICE_TYPE_CLASS_EVALUATE = "班级评价";
    String GET_CODE_SERVICE_TYPE_FIND_PWD = "找回密码";

    String LOGIN = "login";

    String LOGIN_RESULT_TYPE_IDCARD = "身份证登录";
    String LOGIN_RESULT_TYPE_PWD = "密码登录";
    String LOGIN_RESULT_TYPE_AUTH_CODE = "手机号验证码登录";



    String MALL_ITEM_TYPE_REAL = "实物";
    String MALL_ITEM_TYPE_VIRTUAL = "虚拟";
    String MALL_ITEM_TYPE_RECHARGE = "话费";



}
