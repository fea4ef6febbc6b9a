/*
 * Query fields for one page of a user's coin log. By default they ask for page 1 with 20 entries
 * per page.
 */
package com.normetix.quickngonline.business.mall.model;

public class UserCoinLogListRequestModel {
    public int userId = 0;
    public String appCode = "";
    public int infoType = 0;
    public String infoId = "";
    public int pageNumber = 1;
    public int pageSize = 20;
}
