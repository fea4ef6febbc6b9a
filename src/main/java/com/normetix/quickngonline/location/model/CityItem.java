package com.normetix.quickngonline.location.model;

/**
 * One city from the response. It carries its province id and is copied into CityModel.
 */
public class CityItem {

    public String cityCode;

    public int cityId;

    public String cityName;

    public String pyCityName;

    public int provinceId;

    public String getCityCode() {
        return cityCode;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getPyCityName() {
        return pyCityName;
    }

    public int getProvinceId() {
        return provinceId;
    }
}
