/*
 * Fields for a product exchange request: product, item, quantity, user, IP address and shipping
 * address.
 */
package com.normetix.quickngonline.business.mall.model;

public class ProductsExchangeRequestModel {
    public int productId = 0;
    public int productItemId = 0;
    public int number = 0;
    public int userId = 0;
    public String ipAddress = "";
    /**
     * Starts as null, unlike every other field here.
     */
    public ShippingAddressViewModel addressViewModel;
}
