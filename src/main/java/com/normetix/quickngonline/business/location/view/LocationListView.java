/*
 * Callback contract through which loaded province, city or county lists are handed to a screen,
 * each through its own method.
 */
package com.normetix.quickngonline.business.location.view;

import com.normetix.quickngonline.dbutil.model.CityModel;
import com.normetix.quickngonline.dbutil.model.CountyModel;
import com.normetix.quickngonline.dbutil.model.ProvinceModel;

import java.util.List;

public interface LocationListView {
    void showCities(List<CityModel> cities);
    void showCounties(List<CountyModel> counties);
    void showProvinces(List<ProvinceModel> provinces);
}
