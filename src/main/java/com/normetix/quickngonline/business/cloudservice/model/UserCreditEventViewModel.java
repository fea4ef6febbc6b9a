/*
 * Immutable record of one credit event, made only through its Builder. The Builder checks that an
 * event code is set and that an info id comes with any event other than check-in or turning on
 * notifications.
 */
package com.normetix.quickngonline.business.cloudservice.model;

import android.text.TextUtils;

public class UserCreditEventViewModel {
    private String eventCode;
    private int infoType;
    private String infoId;

    public String getEventCode() {
        return eventCode;
    }

    public String getInfoId() {
        return infoId;
    }

    public int getInfoType() {
        return infoType;
    }

    /**
     * Private, so instances come only from Builder.build, after its checks.
     */
    private UserCreditEventViewModel(String eventCode, int infoType, String infoId) {
        this.eventCode = "";
        this.infoType = 0;
        this.infoId = "";
        this.eventCode = eventCode;
        this.infoId = infoId;
        this.infoType = infoType;
    }

    /**
     * Starts with an empty event code, type 0 and an empty id; each setter returns the builder, so
     * calls can chain before build.
     */
    public static class Builder {
        private String eventCode;
        private int infoType;
        private String infoId;

        public Builder() {
            this.eventCode = "";
            this.infoType = 0;
            this.infoId = "";
        }

        /**
         * Throws IllegalStateException when eventCode is null or empty. For example, CLICK with
         * infoId "" fails, while CHECK_IN with no infoId passes.
         */
        public UserCreditEventViewModel build() {
            if (TextUtils.isEmpty(eventCode)) {
                throw new IllegalStateException("eventCode required.");
            }
            if ((!eventCode.equals(IUserCreditEnum.EVENT_CODE_CHECK_IN))
                    && (!eventCode.equals(IUserCreditEnum.EVENT_CODE_TURN_ON_NOTIFICATION))
                    && (TextUtils.isEmpty(infoId))) {
                throw new IllegalStateException("infoId required.");
            }
            return new UserCreditEventViewModel(eventCode, infoType, infoId);
        }

        public Builder setEventCode(String eventCode) {
            this.eventCode = eventCode;
            return this;
        }

        public Builder setInfoId(String infoId) {
            this.infoId = infoId;
            return this;
        }

        public Builder setInfoType(int infoType) {
            this.infoType = infoType;
            return this;
        }
    }
}
