/*
 * Holds one county record as returned by the county list call, with ids linking it to a city and a
 * province. LocationRepositoryImpl copies each field into a CountyModel through these getters.
 */
package com.normetix.quickngonline.location.model;

public class CountyItem {

    public int cityId;

    public int provinceId;

    public String countyCode;

    public int countyId;

    public String countyName;

    public String pyCountyName;

    public int getCityId() {
        return cityId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public int getCountyId() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getPyCountyName() {
        return pyCountyName;
    }
}
