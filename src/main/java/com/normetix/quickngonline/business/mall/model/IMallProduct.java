/*
 * Integer mode codes for mall products, compared against productMode fields in the view models.
 */
package com.normetix.quickngonline.business.mall.model;

public interface IMallProduct {
    int MALL_PRODUCT_MODE_NORMAL = 1;
    int MALL_PRODUCT_MODE_VIRTUAL = 2;
    int MALL_PRODUCT_MODE_PHONE_RECHARGE = 3;
}
