/*
 * Models a list reply for mall products: content pairs recordList, a list of MallProdcutItemModel,
 * with totalRecordNumber, on top of BaseRespModel. Each item carries the same seven fields as the
 * single-product detail content, including its own MallProductDetailItemModel list, so a product's
 * values read the same way from either reply.
 */
package com.normetix.quickngonline.business.mall.model.response;

import com.normetix.quickngonline.basic.model.BaseRespModel;
import com.normetix.quickngonline.business.mall.model.MallProductDetailItemModel;

import java.util.List;

public class MallProductListRespModel extends BaseRespModel{

    private MallProductListContentModel content;

    public MallProductListContentModel getContent() {
        return content;
    }

    public static class MallProductListContentModel {

        private List<MallProdcutItemModel> recordList;
        /**
         * totalRecordNumber is stored as received; nothing here derives it from recordList.size(),
         * so code that pages through results must not assume the two match.
         */
        private int totalRecordNumber;

        public List<MallProdcutItemModel> getRecordList() {
            return recordList;
        }

        public int getTotalRecordNumber() {
            return totalRecordNumber;
        }
    }

    public static class MallProdcutItemModel {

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

        /**
         * setProductMode is the only setter on an item, letting a caller change its mode after the
         * list is read; every other field keeps what the reply delivered, or 0 or null if it was
         * absent.
         */
        public void setProductMode(int productMode) {
            this.productMode = productMode;
        }
    }
}
