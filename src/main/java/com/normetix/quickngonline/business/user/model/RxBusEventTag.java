/*
 * Tags naming events on an RxBus. Each value is a distinct lowercase string, so a poster and its
 * subscribers agree only when both use the same constant.
 */
package com.normetix.quickngonline.business.user.model;

public interface RxBusEventTag {
    String TO_EXAM_PAGE = "to_exam_page";
    String MULTI_EVALUATION_COMMIT_SUCCESS = "multi_evaluation_commit_success";
    String MALL_PRODUCTS_EXCHANGE_SUCCESS = "mall_products_exchange_success";
    String MALL_PRODUCTS_DAIL_PHONE = "mall_products_dail_phone";
    String ORIENTATION_LANDSCAPE_STATUS = "orientation_landscape_status";
    String RX_LOCATION_SELECTED = "rx_location_selected";
    String NG_LESSON_CHANGE = "ng_lesson_change";
    String NG_LESSON_ITEM_TAP = "ng_lesson_item_tap";
    String USER_LOG_OUT = "user_log_out";
    String USER_INFO_UPDATE = "user_info_update";
    String RESET_PASSWORD_RESULT = "reset_password_result";
    /**
     * These two names have no underscores, but their values do, so search by value as well as by
     * name.
     */
    String EVALUATEJUDGESUCCESS = "evaluate_judge_success";
    String VERIFYAUTHCODESUCCESS = "verify_auth_code_success";
    String SCAN_CODE_JOIN_CLASS_SUCCESS = "scan_code_join_class_success";
    String EDU_USER_SAVE_SUCCESS = "edu_user_save_success";
    String LOAD_USER_CLASS_INFO = "load_user_class_info";
    String RX_PHONE_CALL_STATE = "rx_phone_call_state";
    /**
     * The names and values list their words in a different order (VERIFICATION_CODE_SEND is
     * send_verification_code), so a search by one may miss the other.
     */
    String VERIFICATION_CODE_SEND = "send_verification_code";
    String VERIFICATION_CODE_VERIFY = "verify_verification_code";
    String RX_LOGIN_STATE_CHANGE = "rx_login_state_change";
    String UPDATE_USER_BASE_INFO = "update_user_base_info";
}
