/*
 * Pairs a flag saying whether a login phone exists with a message. The only constructor takes both
 * values.
 */
package com.normetix.quickngonline.business.user.model;

public class UserLoginPhoneCheckViewModel {
    /**
     * The constructor overwrites these initializers, so passing null leaves null here rather than
     * false or empty.
     */
    public Boolean isExist = false;
    public String message = "";

    public UserLoginPhoneCheckViewModel(Boolean isExist, String message) {
        this.isExist = isExist;
        this.message = message;
    }

}
