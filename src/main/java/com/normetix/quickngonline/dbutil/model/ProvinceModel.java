/*
 * Persists one province row in Realm keyed by provinceId, the top of the province, city and county
 * chain, and exposes it to the location selector through the two implemented interfaces.
 */
package com.normetix.quickngonline.dbutil.model;

import com.normetix.quickngonline.basic.view.jdselector.ISelectAble;
import com.normetix.quickngonline.location.model.LocationTypeProvider;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProvinceModel extends RealmObject  implements LocationTypeProvider, ISelectAble{
    @PrimaryKey
    public int provinceId;
    public String provinceCode;
    public String provinceName;
    public String pyProvinceName;
    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }


    public String getPyProvinceName() {
        return pyProvinceName;
    }

    public void setPyProvinceName(String pyProvinceName) {
        this.pyProvinceName = pyProvinceName;
    }

    /**
     * Type 0 is the top level; cities return 1 and counties 2.
     */
    @Override
    public int getLocationType() {
        return 0;
    }

    /**
     * Returns this model, letting the selector's result be cast back to ProvinceModel.
     */
    @Override
    public Object getArg() {
        return this;
    }

    /**
     * Selector id and name come from provinceId and provinceName; cities point back to this id
     * through their provinceId.
     */
    @Override
    public int getId() {
        return provinceId;
    }

    @Override
    public String getName() {
        return provinceName;
    }
}
