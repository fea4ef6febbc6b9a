/*
 * Response to a user-info update. It is the base response plus content, a nested UpdateRespModel
 * holding a user id, a login id, a login phone and a password value.
 */
package com.normetix.quickngonline.business.user.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;

public class UpdateUserInfoRespModel extends BaseRespModel{

    /**
     * Has no initializer, so getContent returns null until setContent is called.
     */
    private UpdateRespModel content;

    public UpdateRespModel getContent() {
        return content;
    }

    public void setContent(UpdateRespModel content) {
        this.content = content;
    }

    /**
     * A static nested class, so it can be instantiated without an outer response object.
     */
    public static class UpdateRespModel {
        private int userId;
        private String userLoginId;
        private String userLoginPhone;
        private String userPwd;

        public int getUserId() {
            return userId;
        }

        public String getUserLoginId() {
            // The three string getters turn null into an empty string, so callers can compare
            // without null checks. The int userId simply defaults to 0.
            return (userLoginId==null?"":userLoginId);
        }

        public String getUserLoginPhone() {
            return (userLoginPhone==null?"":userLoginPhone);
        }

        public String getUserPwd() {
            return (userPwd==null?"":userPwd);
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserLoginId(String userLoginId) {
            this.userLoginId = userLoginId;
        }

        public void setUserLoginPhone(String userLoginPhone) {
            this.userLoginPhone = userLoginPhone;
        }

        public void setUserPwd(String userPwd) {
            this.userPwd = userPwd;
        }
    }
}
