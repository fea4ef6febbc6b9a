/*
 * Summary of a user's coin account. The balance is kept as text and starts as "0".
 */
package com.normetix.quickngonline.business.mall.model;

public class UserCoinAccountInfoViewModel {
    public String userName = "";
    public String userNickName = "";
    public String accountBalance = "0"; //账户余额
    public String status = "";
}
