/*
 * Persists one city row in Realm, keyed by cityId and linked to its province by provinceId, and
 * exposes it to the location selector through the two implemented interfaces.
 */
package com.normetix.quickngonline.dbutil.model;

import com.normetix.quickngonline.basic.view.jdselector.ISelectAble;
import com.normetix.quickngonline.location.model.LocationTypeProvider;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CityModel extends RealmObject implements LocationTypeProvider, ISelectAble {
    @PrimaryKey
    public int cityId;
    public int provinceId;
    public String cityName;
    public String pyCityName;
    public String cityCode;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getPyCityName() {
        return pyCityName;
    }

    public void setPyCityName(String pyCityName) {
        this.pyCityName = pyCityName;
    }

    /**
     * Location type 1 places cities between provinces (0) and counties (2).
     */
    @Override
    public int getLocationType() {
        return 1;
    }

    /**
     * Hands the selector this model itself, so callers can cast the argument back to CityModel.
     */
    @Override
    public Object getArg() {
        return this;
    }

    /**
     * The selector's id and name come from cityId and cityName.
     */
    @Override
    public int getId() {
        return cityId;
    }

    @Override
    public String getName() {
        return cityName;
    }
}
