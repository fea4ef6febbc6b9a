/*
 * Holds one province record as returned by the province list call. LocationRepositoryImpl copies
 * its code, id, name and py name into a ProvinceModel through these getters.
 */
package com.normetix.quickngonline.location.model;

public class ProvinceItem {

    public String provinceCode;

    public int provinceId;

    public String provinceName;

    public String pyProvinceName;

    public String getProvinceCode() {
        return provinceCode;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getPyProvinceName() {
        return pyProvinceName;
    }
}
