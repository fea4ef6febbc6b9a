/*
 * One selectable phone recharge option. isSelected starts as false on every new instance.
 */
package com.normetix.quickngonline.business.mall.model;

public class PhoneRechargeItemViewModel {
    public int itemId;
    public int price;
    public int bean;
    public int productId;
    public boolean isSelected = false;
}
