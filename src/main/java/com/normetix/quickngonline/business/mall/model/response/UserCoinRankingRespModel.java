/*
 * Models a coin ranking reply: content holds one user's balance, high balance, status, rank and
 * identity, plus userRankingList, a list of UserCoinRankingItemModel entries, on top of
 * BaseRespModel. Entries share every content field except ranking and the nested list. A rank for
 * a listed user therefore has to come from outside the entry itself.
 */
package com.normetix.quickngonline.business.mall.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;

import java.util.List;

public class UserCoinRankingRespModel extends BaseRespModel {

    private UserCoinRankingContentModel content;

    public UserCoinRankingContentModel getContent() {
        return content;
    }

    /**
     * UserCoinRankingItemModel has no ranking field, so a display position for an entry, such as
     * its index in userRankingList, must be supplied by whoever renders the list.
     */
    public static class UserCoinRankingItemModel {

        private double accountBalance;
        private String accountStatus;
        /**
         * highBalance is stored alongside accountBalance with no relation enforced between them;
         * both default to 0 if the reply omits them.
         */
        private double highBalance;
        private int userId;
        private String userName;
        private String userNickName;

        public double getAccountBalance() {
            return accountBalance;
        }

        public String getAccountStatus() {
            return accountStatus;
        }

        public double getHighBalance() {
            return highBalance;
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

    public static class UserCoinRankingContentModel {

        private double accountBalance;
        private String accountStatus;
        private double highBalance;
        /**
         * ranking belongs to the user described by this content's own userId and name fields. It
         * reads 0 when the reply leaves it out.
         */
        private int ranking;
        private int userId;
        private String userName;
        private String userNickName;
        private List<UserCoinRankingItemModel> userRankingList;

        public double getAccountBalance() {
            return accountBalance;
        }

        public String getAccountStatus() {
            return accountStatus;
        }

        public double getHighBalance() {
            return highBalance;
        }

        public int getRanking() {
            return ranking;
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

        public List<UserCoinRankingItemModel> getUserRankingList() {
            return userRankingList;
        }
    }
}
