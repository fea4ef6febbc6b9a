/*
 * Persists one county row in Realm, keyed by countyId and carrying both its cityId and provinceId,
 * and presents it to the location selector through the two interfaces it implements.
 */
package com.normetix.quickngonline.dbutil.model;

import com.normetix.quickngonline.basic.view.jdselector.ISelectAble;
import com.normetix.quickngonline.location.model.LocationTypeProvider;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CountyModel extends RealmObject implements LocationTypeProvider, ISelectAble {
    @PrimaryKey
    public int countyId;
    public int cityId;
    public int provinceId;
    public String countyName;
    public String countyCode;
    public String pyCountyName;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getPyCountyName() {
        return pyCountyName;
    }

    public void setPyCountyName(String pyCountyName) {
        this.pyCountyName = pyCountyName;
    }


    /**
     * Type 2 marks the deepest level, after province 0 and city 1.
     */
    @Override
    public int getLocationType() {
        return 2;
    }

    /**
     * Returns this model so the selector's choice can be cast back to CountyModel.
     */
    @Override
    public Object getArg() {
        return this;
    }

    /**
     * Id and name for the selector are countyId and countyName.
     */
    @Override
    public int getId() {
        return countyId;
    }

    @Override
    public String getName() {
        return countyName;
    }
}
