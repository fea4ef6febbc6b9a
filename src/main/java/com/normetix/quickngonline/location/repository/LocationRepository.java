/*
 * Declares three region lookups, for counties, provinces and cities. Each takes a map of request
 * parameters and emits its results as a list of dbutil model objects through an RxJava Observable.
 */
package com.normetix.quickngonline.location.repository;

import com.normetix.quickngonline.basic.marker.AppMarker;
import com.normetix.quickngonline.dbutil.model.CityModel;
import com.normetix.quickngonline.dbutil.model.CountyModel;
import com.normetix.quickngonline.dbutil.model.ProvinceModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface LocationRepository extends AppMarker {
    Observable<List<CountyModel>> fetchCounties(HashMap<String, Object> params);
    Observable<List<ProvinceModel>> fetchProvinces(HashMap<String, Object> params);
    Observable<List<CityModel>> fetchCities(HashMap<String, Object> params);
}
