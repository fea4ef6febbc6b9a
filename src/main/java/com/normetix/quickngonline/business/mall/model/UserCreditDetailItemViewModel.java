/*
 * One row of a user's credit history: text fields for display, plus changeAmountValue as a number
 * that starts at 0.
 */
package com.normetix.quickngonline.business.mall.model;

public class UserCreditDetailItemViewModel {
    public String actionName = "";
    public String actionTime = "";
    public String creditNumber = "";
    public double changeAmountValue = 0;
    public String actionDesc = "";
}
