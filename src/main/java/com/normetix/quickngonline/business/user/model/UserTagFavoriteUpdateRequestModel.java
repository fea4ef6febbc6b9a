/*
 * Request fields for updating a user's tag favorite. No field has an initializer, so ints start at
 * 0 and strings at null until set.
 */
package com.normetix.quickngonline.business.user.model;

public class UserTagFavoriteUpdateRequestModel {
    public int userId;

    public int typeId;

    public String tagId;

    public String tagContent;

    public int action;

    public String appCode;

    public String ipAddress;
}
