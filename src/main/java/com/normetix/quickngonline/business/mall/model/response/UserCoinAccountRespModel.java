/*
 * Models the reply for one user's coin account: content holds the balance as a double, the account
 * status as a free-form String, and the user's int id, name and nickname, all read-only, on top of
 * BaseRespModel.
 */
package com.normetix.quickngonline.business.mall.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;

public class UserCoinAccountRespModel extends BaseRespModel{

    private UserCoinAccountContent content;

    public UserCoinAccountContent getContent() {
        return content;
    }

    public static class UserCoinAccountContent {

        private double accountBalance;
        private String accountStatus;
        private int userId;
        private String userName;
        private String userNickName;

        public double getAccountBalance() {
            return accountBalance;
        }

        public String getAccountStatus() {
            return accountStatus;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNickName() {
            return userNickName;
        }
    }
}
