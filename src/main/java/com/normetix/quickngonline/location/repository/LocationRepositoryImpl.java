/*
 * Fetches counties, provinces and cities through a ListApi. Each call uses a signed URL built from
 * a method name, POST and version 1.1, plus the caller's parameter map. Each response list is
 * mapped item by item into the matching dbutil model, and a null or empty response becomes an
 * empty list rather than an error. The mapping happens before observeOn, so only the finished list
 * is handed to the Android main thread, while subscribeOn starts the chain on the io scheduler.
 */
package com.normetix.quickngonline.location.repository;

import com.normetix.quickngonline.api.ListApi;
import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.dbutil.model.CityModel;
import com.normetix.quickngonline.dbutil.model.CountyModel;
import com.normetix.quickngonline.dbutil.model.ProvinceModel;
import com.normetix.quickngonline.location.model.CityItem;
import com.normetix.quickngonline.location.model.CountyItem;
import com.normetix.quickngonline.location.model.ProvinceItem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationRepositoryImpl implements LocationRepository {

    /**
     * Set once by the constructor and shared by all three fetch methods; it is not checked for
     * null, so a null client fails at the first fetch call.
     */
    private ListApi apiClient;

    public LocationRepositoryImpl(ListApi apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public Observable<List<CountyModel>> fetchCounties(HashMap<String, Object> params) {
        // Counties come from getCourseCategoryList under the region.region.list method. The signed
        // URL is built when fetchCounties runs and the Observable is assembled, not later when it
        // is subscribed.
        return apiClient.getCourseCategoryList(ApiConfig.buildSignedUrl("region.region.list", "POST", "1.1"), params)
                .map(new Function<List<CountyItem>, List<CountyModel>>() {
                    @Override
                    public List<CountyModel> apply(List<CountyItem> input) throws Exception {
                        // A null or empty input yields a new zero-capacity list, so subscribers
                        // receive an empty list instead of an error.
                        if (input == null || input.size() == 0) {
                            return new ArrayList<>(0);
                        }
                        // Each item maps to exactly one model, in input order; for example, three
                        // items give a three-element list in the same order.
                        List<CountyModel> countyModelList = new ArrayList<>();
                        // A null element in the list would throw at its first getter call and end
                        // the stream with an error.
                        for (CountyItem countyItem : input) {
                            CountyModel countyModel = new CountyModel();
                            // The copy is field by field through the model setters. A field
                            // added to CountyItem is lost unless it is copied here.
                            countyModel.setCountyCode(countyItem.getCountyCode());
                            countyModel.setCountyId(countyItem.getCountyId());
                            countyModel.setCountyName(countyItem.getCountyName());
                            countyModel.setPyCountyName(countyItem.getPyCountyName());
                            countyModel.setProvinceId(countyItem.getProvinceId());
                            countyModel.setCityId(countyItem.getCityId());
                            countyModelList.add(countyModel);
                        }
                        return countyModelList;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Observable<List<ProvinceModel>> fetchProvinces(HashMap<String, Object> params) {
        // Provinces come from getCourseMaterialList under region.province.list; as with counties,
        // the signed URL is built when fetchProvinces runs.
        return apiClient.getCourseMaterialList(ApiConfig.buildSignedUrl("region.province.list", "POST", "1.1"), params)
                .map(new Function<List<ProvinceItem>, List<ProvinceModel>>() {
                    @Override
                    public List<ProvinceModel> apply(List<ProvinceItem> input) throws Exception {
                        // Same empty handling as counties: a null or empty response gives an empty
                        // list, not an error.
                        if (input == null || input.size() == 0) {
                            return new ArrayList<>(0);
                        }
                        List<ProvinceModel> provinceModelList = new ArrayList<>();
                        for (ProvinceItem provinceItem : input) {
                            ProvinceModel provinceModel = new ProvinceModel();
                            provinceModel.setProvinceCode(provinceItem.getProvinceCode());
                            provinceModel.setProvinceId(provinceItem.getProvinceId());
                            provinceModel.setProvinceName(provinceItem.getProvinceName());
                            provinceModel.setPyProvinceName(provinceItem.getPyProvinceName());
                            provinceModelList.add(provinceModel);
                        }
                        return provinceModelList;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Observable<List<CityModel>> fetchCities(HashMap<String, Object> params) {
        // Cities come from getCourseChapterList under region.city.list and are mapped the same
        // way; each city keeps its provinceId as its link to a province.
        return apiClient.getCourseChapterList(ApiConfig.buildSignedUrl("region.city.list", "POST", "1.1"), params)
                .map(new Function<List<CityItem>, List<CityModel>>() {
                    @Override
                    public List<CityModel> apply(List<CityItem> input) throws Exception {
                        // A null or empty city response also gives an empty list, so subscribers
                        // see no items rather than an error.
                        if (input == null || input.size() == 0) {
                            return new ArrayList<>(0);
                        }
                        List<CityModel> cityModelList = new ArrayList<>();
                        for (CityItem cityItem : input) {
                            CityModel cityModel = new CityModel();
                            cityModel.setCityCode(cityItem.getCityCode());
                            cityModel.setCityId(cityItem.getCityId());
                            cityModel.setCityName(cityItem.getCityName());
                            cityModel.setPyCityName(cityItem.getPyCityName());
                            cityModel.setProvinceId(cityItem.getProvinceId());
                            cityModelList.add(cityModel);
                        }
                        return cityModelList;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
