/*
 * City entry for a selector. It implements ISelectAble with cityId as the id and cityName as the
 * name, and returns itself from getArg. NGCityModel is a slimmer selectable city that adds a
 * country id, and NGCityViewModelList wraps a list of them.
 */
package com.normetix.quickngonline.business.user.model.response;

import com.normetix.quickngonline.basic.view.jdselector.ISelectAble;

import java.util.List;

public class NGCityRespModel implements ISelectAble {

    public int cityId;
    public String cityCode;
    public String cityName;
    public int provinceId;
    public String pyCityName;

    public String getCityCode() {
        // Maps a null code to an empty string. getCityName and getPyCityName do the same.
        return (cityCode == null ? "" : cityCode);
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return (cityName == null ? "" : cityName);
    }

    @Override
    public int getId() {
        return cityId;
    }

    /**
     * Unlike getCityName, this returns the raw field, so it can be null.
     */
    @Override
    public String getName() {
        return cityName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getPyCityName() {
        return (pyCityName == null ? "" : pyCityName);
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setPyCityName(String pyCityName) {
        this.pyCityName = pyCityName;
    }

    @Override
    public Object getArg() {
        return this;
    }


    /**
     * A non-static inner class, so creating one needs an enclosing NGCityRespModel instance,
     * unlike the static NGCityModel.
     */
    public class NGCityViewModelList {
        public List<NGCityModel> cityList;
    }

    public static class NGCityModel implements ISelectAble {

        public int countryId;
        public int cityId;
        public String cityCode;
        public String cityName;
        public int provinceId;

        @Override
        public int getId() {
            return cityId;
        }

        @Override
        public String getName() {
            return cityName;
        }

        @Override
        public Object getArg() {
            return this;
        }
    }

}
