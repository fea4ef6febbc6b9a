/*
 * Result of a user-info update for the view: a success flag, a code, a phone and a message, with
 * the strings defaulting to empty.
 */
package com.normetix.quickngonline.business.user.model;

public class UpdateUserInfoViewModel {
    public boolean isSuccess = false;
    public int code;
    public String phone = "";
    public String message = "";
}
