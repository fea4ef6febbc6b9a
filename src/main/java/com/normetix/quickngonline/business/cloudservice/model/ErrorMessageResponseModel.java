/*
 * Parsed reply carrying a list of server error messages, each with an app code, language, numeric
 * code, text and number.
 */
package com.normetix.quickngonline.business.cloudservice.model;

import com.normetix.quickngonline.basic.model.BaseRespModel;

import java.util.List;

public class ErrorMessageResponseModel extends BaseRespModel {
    /**
     * Has no setter or initializer, so it stays null unless filled by deserialization.
     */
    private List<ErrorMessageModel> content;

    public List<ErrorMessageModel> getContent() {
        return content;
    }

    /**
     * Static nested, so entries can be created without an enclosing reply; unlike the reply it has
     * setters, so callers can also build entries by hand.
     */
    public static class ErrorMessageModel {
        private String appCode;
        private String language;
        private int messageCode;
        private String messageContent;
        private int messageNumber;

        public String getAppCode() {
            return appCode;
        }

        public String getLanguage() {
            return language;
        }

        public int getMessageCode() {
            return messageCode;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public int getMessageNumber() {
            return messageNumber;
        }

        public void setAppCode(String appCode) {
            this.appCode = appCode;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setMessageCode(int messageCode) {
            this.messageCode = messageCode;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public void setMessageNumber(int messageNumber) {
            this.messageNumber = messageNumber;
        }
    }
}
