/*
 * One row of the credit ranking list. The avatar and name strings start empty, and isSelf starts
 * as false.
 */
package com.normetix.quickngonline.business.mall.model;

public class UserCreditRankingItemViewModel {
    public String avatarURL = "";
    public String userName = "";
    public int number = 0;//排名
    public String creditValue = "";//金币
    public boolean isSelf = false;//是否是自己
}
