package com.normetix.quickngonline.business.user.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;

/**
 * Answer of the phone or identity-number login. The content is null when the server sends none.
 */
public class LoginIdentityNumberRespModel extends BaseRespModel {

    private IdentityContent content;

    public IdentityContent getContent() {
        return content;
    }

    public static class IdentityContent {
        private int userId;

        public int getUserId() {
            return userId;
        }
    }
}
