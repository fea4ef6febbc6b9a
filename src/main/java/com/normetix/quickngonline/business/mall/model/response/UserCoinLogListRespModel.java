/*
 * Models a list reply of coin change records: content pairs recordList, a list of
 * UserCoinRecodeModel, with totalRecordNumber, on top of BaseRespModel. Each record ties one
 * balance change to a user, an app, an event and a rule. Each record keeps the amount before, the
 * change and the amount after as separate doubles, all exposed through getters only.
 */
package com.normetix.quickngonline.business.mall.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;

import java.util.List;

public class UserCoinLogListRespModel extends BaseRespModel{

    private UserCoinRecordContent content;

    public UserCoinRecordContent getContent() {
        return content;
    }

    public static class UserCoinRecordContent {

        private List<UserCoinRecodeModel> recordList;
        /**
         * totalRecordNumber is kept as received and is not counted from recordList, so it can
         * serve as an overall total independent of how many records this list holds.
         */
        private int totalRecordNumber;

        public List<UserCoinRecodeModel> getRecordList() {
            return recordList;
        }

        public int getTotalRecordNumber() {
            return totalRecordNumber;
        }
    }

    public static class UserCoinRecodeModel {

        /**
         * With no setters, a record holds only what the reply filled in. Omitted numeric fields
         * read as 0 and omitted Strings as null, so an eventId, ruleId or infoType of 0 cannot be
         * told apart from an absent one.
         */
        private int appId;
        private double changeAmount;
        private String changeDescription;
        private int changeType;
        private String changeTypeName;
        /**
         * createTime is the only long field here, so it is the one value wide enough for large
         * numbers; this class applies no unit or conversion to it.
         */
        private long createTime;
        /**
         * originalAmount, changeAmount and currentAmount are stored independently, and nothing in
         * this class computes one from the others. Any check that original plus change equals
         * current has to be made by the caller.
         */
        private double currentAmount;
        private String eventCode;
        private int eventId;
        private String eventName;
        private String infoId;
        private int infoType;
        private String ipAddress;
        /**
         * logId and infoId are Strings while userId, appId, eventId and ruleId are ints, so
         * comparing two log or info ids needs equals rather than ==.
         */
        private String logId;
        private double originalAmount;
        private String ruleCode;
        private int ruleId;
        private String ruleName;
        private int userId;
        private String userName;
        private String userNickName;

        public int getAppId() {
            return appId;
        }

        public double getChangeAmount() {
            return changeAmount;
        }

        public String getChangeDescription() {
            return changeDescription;
        }

        public int getChangeType() {
            return changeType;
        }

        public String getChangeTypeName() {
            return changeTypeName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public double getCurrentAmount() {
            return currentAmount;
        }

        public String getEventCode() {
            return eventCode;
        }

        public int getEventId() {
            return eventId;
        }

        public String getEventName() {
            return eventName;
        }

        public String getInfoId() {
            return infoId;
        }

        public int getInfoType() {
            return infoType;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public String getLogId() {
            return logId;
        }

        public double getOriginalAmount() {
            return originalAmount;
        }

        public String getRuleCode() {
            return ruleCode;
        }

        public int getRuleId() {
            return ruleId;
        }

        public String getRuleName() {
            return ruleName;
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
