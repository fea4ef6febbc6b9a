/*
 * County-level (region) entry for a selector. It implements ISelectAble with regionId as the id
 * and regionName as the name, and returns itself from getArg. It points upward through cityId,
 * provinceId and countryId. NGCountyModel is a lighter selectable copy of the same fields without
 * the English name, and NGRegionViewModelList wraps a list of those.
 */
package com.normetix.quickngonline.business.user.model.response;

import com.normetix.quickngonline.basic.view.jdselector.ISelectAble;

import java.util.List;

public class NGCountyRespModel implements ISelectAble {

    public int cityId;
    public int regionId;
    public String regionCode;
    public int provinceId;
    public int countryId;
    public String regionName;
    public String regionNameEn;

    public int getCityId() {
        return cityId;
    }

    public int getCountryId() {
        return countryId;
    }

    @Override
    public int getId() {
        return regionId;
    }

    /**
     * Returns the raw regionName, which can be null, while getRegionName maps null to an empty
     * string.
     */
    @Override
    public String getName() {
        return regionName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    /**
     * Like getRegionName and getRegionNameEn, this turns a null field into "", so callers get a
     * non-null string even when the field was never set.
     */
    public String getRegionCode() {
        return (regionCode == null ? "" : regionCode);
    }

    public int getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return (regionName == null ? "" : regionName);
    }

    public String getRegionNameEn() {
        return (regionNameEn == null ? "" : regionNameEn);
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRegionNameEn(String regionNameEn) {
        this.regionNameEn = regionNameEn;
    }

    @Override
    public Object getArg() {
        return this;
    }


    /**
     * A static nested class, so it can be built on its own without a NGCountyRespModel instance.
     */
    public static class NGCountyModel implements ISelectAble {

        public int cityId;
        public int regionId;
        public String regionCode;
        public int provinceId;
        public int countryId;
        public String regionName;

        @Override
        public int getId() {
            return regionId;
        }

        @Override
        public String getName() {
            return regionName;
        }

        @Override
        public Object getArg() {
            return this;
        }
    }

    /**
     * A non-static inner class, so an instance can only be created from an enclosing
     * NGCountyRespModel.
     */
    public class NGRegionViewModelList {
        public List<NGCountyModel> regionList;
    }
}
