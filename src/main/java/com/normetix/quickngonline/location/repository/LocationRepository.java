package com.normetix.quickngonline.location.repository;

import com.normetix.quickngonline.basic.marker.AppMarker;
import com.normetix.quickngonline.dbutil.model.CityModel;
import com.normetix.quickngonline.dbutil.model.CountyModel;
import com.normetix.quickngonline.dbutil.model.ProvinceModel;

import d.a.i_2;

import java.util.HashMap;
import java.util.List;

/**
 * Province, city and county lookups. Each takes a mutable parameter map that is sent with the
 * request.
 */
public interface LocationRepository extends AppMarker {
    i_2<List<CountyModel>> fetchCounties(HashMap<String, Object> params);
    i_2<List<ProvinceModel>> fetchProvinces(HashMap<String, Object> params);
    i_2<List<CityModel>> fetchCities(HashMap<String, Object> params);
}
