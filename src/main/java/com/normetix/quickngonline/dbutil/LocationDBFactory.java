/*
 * Stores province, city and county tables in Realm and reads them back as lists or single entries,
 * each ordered by ascending id. Saves insert or overwrite by each model's primary key, so loading
 * the same data again replaces rows instead of duplicating them. Lookups chain downward: a
 * province gives its cities through provinceId, and a city gives its counties through cityId. Some
 * queries go through NormetixRealm and others call Realm.getDefaultInstance directly, which reach
 * the same default Realm.
 */
package com.normetix.quickngonline.dbutil;

import com.normetix.quickngonline.dbutil.model.CityModel;
import com.normetix.quickngonline.dbutil.model.CountyModel;
import com.normetix.quickngonline.dbutil.model.ProvinceModel;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.List;

public class LocationDBFactory {


    /**
     * Each save method writes the whole list in one transaction, so an exception cancels it and
     * none of the list is committed.
     */
    public static void saveProvinceModel(List<ProvinceModel> models){
        NormetixRealm.getInstance().executeTransaction(realm ->
                realm.copyToRealmOrUpdate(models)
        );
    }
    public static void saveCityModel(List<CityModel> models){
        NormetixRealm.getInstance().executeTransaction(realm ->
                realm.copyToRealmOrUpdate(models)
        );
    }
    public static void saveCountyModel(List<CountyModel> models){
        NormetixRealm.getInstance().executeTransaction(realm ->
                realm.copyToRealmOrUpdate(models)
        );
    }

    /**
     * Declared as a List but returns the live query results, sorted by cityId.
     */
    public static List<CityModel> getCity(){
        RealmQuery<CityModel> query = Realm.getDefaultInstance().where(CityModel.class);
        query.sort("cityId");
        return query.findAll();
    }

    public static RealmResults<CountyModel> getRegionList(){
        RealmQuery<CountyModel> query = Realm.getDefaultInstance().where(CountyModel.class);
        query.sort("countyId");
        return query.findAll();
    }

    /**
     * Name matching is exact; with several matches the sort makes findFirst return the lowest
     * cityId, and null comes back when none match.
     */
    public static CityModel getCityByProvinceIdAndCityName(int provinceId, String cityName) {
        RealmQuery<CityModel> query = Realm.getDefaultInstance().where(CityModel.class);
        query.equalTo("provinceId", provinceId);
        query.equalTo("cityName", cityName);
        query.sort("cityId");
        return query.findFirst();
    }

    public static CountyModel getRegionByCityIdAndRegionName(int cityId, String countyName) {
        RealmQuery<CountyModel> query = Realm.getDefaultInstance().where(CountyModel.class);
        query.equalTo("cityId", cityId);
        query.equalTo("countyName", countyName);
        query.sort("countyId");
        return query.findFirst();
    }

    public static RealmResults<ProvinceModel> getAllProvince() {
        RealmQuery<ProvinceModel> query = NormetixRealm.getInstance().where(ProvinceModel.class);
        query.sort("provinceId");
        return query.findAll();
    }

    public static RealmResults<CityModel> getCityList(int provinceId) {
        RealmQuery<CityModel> query = NormetixRealm.getInstance().where(CityModel.class);
        query.equalTo("provinceId",provinceId);
        query.sort("cityId");
        return query.findAll();
    }
    /**
     * Runs the same query as getCityList, reaching the Realm without the wrapper.
     */
    public static RealmResults<CityModel> getCityListByProvinceId(int provinceId) {
        RealmQuery<CityModel> query = Realm.getDefaultInstance().where(CityModel.class);
        query.equalTo("provinceId",provinceId);
        query.sort("cityId");
        return query.findAll();
    }
    public static RealmResults<CountyModel> getCountyList(int cityId) {
        RealmQuery<CountyModel> query = NormetixRealm.getInstance().where(CountyModel.class);
        query.equalTo("cityId",cityId);
        query.sort("countyId");
        return query.findAll();
    }

    /**
     * Returns null if no province has exactly this name.
     */
    public static ProvinceModel getProvinceByName(String provinceName) {
        RealmQuery<ProvinceModel> query = Realm.getDefaultInstance().where(ProvinceModel.class);
        query.equalTo("provinceName", provinceName);
        query.sort("provinceId");
        return query.findFirst();
    }

    /**
     * Same filter and order as getCountyList.
     */
    public static RealmResults<CountyModel> getRegionListByCiyId(int cityId) {
        RealmQuery<CountyModel> query = Realm.getDefaultInstance().where(CountyModel.class);
        query.equalTo("cityId", cityId);
        query.sort("countyId");
        return query.findAll();
    }

}
