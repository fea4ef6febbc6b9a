/*
 * Province entry for a selector. It implements ISelectAble with provinceId as the id and
 * provinceName as the name, and returns itself from getArg. NGProvinceModel is a lighter
 * selectable copy without the English name, and ProvinceViewModelList wraps a list of those.
 */
package com.normetix.quickngonline.business.user.model.response;

import com.normetix.quickngonline.basic.view.jdselector.ISelectAble;

import java.util.List;

public class NGProvinceRespModel implements ISelectAble {

    public String provinceCode;
    public int provinceId;
    public int countryId;
    public String provinceName;
    public String provinceNameEn;

    public int getCountryId() {
        return countryId;
    }

    @Override
    public int getId() {
        return provinceId;
    }

    @Override
    public String getName() {
        return provinceName;
    }

    /**
     * Unlike the city and county models, these getters return fields unchanged, so a missing code
     * or name comes back null.
     */
    public String getProvinceCode() {
        return provinceCode;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceNameEn() {
        return provinceNameEn;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setProvinceNameEn(String provinceNameEn) {
        this.provinceNameEn = provinceNameEn;
    }

    @Override
    public Object getArg() {
        // Returning this hands the reader of the argument the full province record, including
        // countryId and codes.
        return this;
    }


    /**
     * A non-static inner class, so creating one needs an enclosing NGProvinceRespModel instance.
     */
    public class ProvinceViewModelList {
        public List<NGProvinceModel> provinceList;
    }

    /**
     * A static nested class, so it can be created independently of NGProvinceRespModel.
     */
    public static class NGProvinceModel implements ISelectAble {
        public String provinceCode;
        public int provinceId;
        public int countryId;
        public String provinceName;

        @Override
        public int getId() {
            return provinceId;
        }

        @Override
        public String getName() {
            return provinceName;
        }

        @Override
        public Object getArg() {
            return this;
        }
    }

}
