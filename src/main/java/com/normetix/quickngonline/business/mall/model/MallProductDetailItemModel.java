/*
 * Read-only data for one item of a mall product: cost, stock, price, id and name. There is no
 * constructor and there are no setters, so each field keeps its default of 0 or null unless it is
 * filled by other means.
 */
package com.normetix.quickngonline.business.mall.model;

public class MallProductDetailItemModel {
    private double cost;
    /**
     * Stock is held as a double, not an integer.
     */
    private double inventoryQuantity;
    private double price;
    private int productItemId;
    private String productItemName;

    public double getCost() {
        return cost;
    }

    public double getInventoryQuantity() {
        return inventoryQuantity;
    }

    public double getPrice() {
        return price;
    }

    public int getProductItemId() {
        return productItemId;
    }

    public String getProductItemName() {
        return productItemName;
    }
}
