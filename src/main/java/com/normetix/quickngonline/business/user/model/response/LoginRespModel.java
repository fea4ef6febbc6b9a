package com.normetix.quickngonline.business.user.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;

/**
 * Login answer. On code 1 the content holds the user id as a decimal string.
 */
public class LoginRespModel extends BaseRespModel {

    private String content;

    public String getContent() {
        return content;
    }
}
