/*
 * Display data for one mall product's detail page. Every field starts as an empty string, 0 or an
 * empty list, so none is null at first.
 */
package com.normetix.quickngonline.business.mall.model;

import java.util.ArrayList;
import java.util.List;

public class MallProductsDetailViewModel {
    public String imageURL = "";
    public String productName = "";
    public String beanNumber = "";
    public String detail = "";
    public int productId = 0;
    public List<PhoneRechargeItemViewModel> productItemList = new ArrayList<PhoneRechargeItemViewModel>();

    public int productMode = 0;

    /**
     * Maps productMode to a label: 1 gives 实物, 2 gives 虚拟, and any other value, including the
     * default 0, falls through to 话费.
     */
    public String getProductMode(){
        if (productMode == IMallProduct.MALL_PRODUCT_MODE_NORMAL) {
            return "实物";
        }
        if (productMode == IMallProduct.MALL_PRODUCT_MODE_VIRTUAL) {
            return "虚拟";
        }
        return "话费";
    }
}
