/*
 * Models the reply for a single mall product: BaseRespModel supplies the shared reply fields, and
 * content holds the product's media link, price, description, id, mode, name and its list of
 * MallProductDetailItemModel entries.
 */
package com.normetix.quickngonline.business.mall.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;
import com.normetix.quickngonline.business.mall.model.MallProductDetailItemModel;

import java.util.List;

public class MallProductDetailRespModel extends BaseRespModel{

    private MallProductDetailContentModel content;

    public MallProductDetailContentModel getContent() {
        return content;
    }

    /**
     * All of these fields are read-only through their getters except productMode, which
     * setProductMode can overwrite after the reply is read. Fields left unset read back as 0 (int,
     * double) or null (String, list), so a price or id of 0 cannot be told apart from a missing
     * value.
     */
    public static class MallProductDetailContentModel {

        private String mediaUrl;
        private double price;
        private String productDesc;
        private int productId;
        private List<MallProductDetailItemModel> productItemList;
        private int productMode;
        private String productName;

        public String getMediaUrl() {
            return mediaUrl;
        }

        public double getPrice() {
            return price;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public int getProductId() {
            return productId;
        }

        public List<MallProductDetailItemModel> getProductItemList() {
            return productItemList;
        }

        public int getProductMode() {
            return productMode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductMode(int productMode) {
            this.productMode = productMode;
        }
    }

}
