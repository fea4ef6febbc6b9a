/*
 * Display data for one entry in a mall list: an image as a URL or a drawable id, a name, a bean
 * value string, ids and a mode.
 */
package com.normetix.quickngonline.business.mall.model;

public class MallProdutionItemViewModel {
    public String imageURL = "";
    public int imageDrawableId = 0;
    public String itemName = "";
    public String beanValue = "";
    public int itemId = 0;
    public int productItemId = 0;

    public int productMode = 0;
}
