/*
 * Shipping address fields. Every field starts as an empty string except country, which starts as
 * 中国.
 */
package com.normetix.quickngonline.business.mall.model;

public class ShippingAddressViewModel {
    public String country = "中国";
    public String userName = "";
    public String phoneNumber = "";
    public String province = "";
    public String city = "";
    public String county = "";
    public String address = "";
}
