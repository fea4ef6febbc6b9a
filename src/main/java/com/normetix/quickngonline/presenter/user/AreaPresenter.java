/*
 * Loads province, city and county lists through UserDataSource for an AddressView. Each call
 * builds a parameter map, subscribes to the returned stream, and passes either the list or the
 * error's toString text to the view. The only state is the two references given to the
 * constructor, so the calls can come in any order.
 */
package com.normetix.quickngonline.presenter.user;

import com.normetix.quickngonline.data.user.UserDataSource;
import com.normetix.quickngonline.user.presenter.AddressView;

import java.util.HashMap;
import java.util.Map;

public class AreaPresenter {
    private UserDataSource api;
    private AddressView view;

    public AreaPresenter(UserDataSource api, AddressView view) {
        this.api = api;
        this.view = view;
    }

    public void loadProvinces() {
        Map<String, Object> param = new HashMap<>();
        param.put("countryId", 1);
        api.getProvinceList(param).subscribe(result -> {
            view.showProvinces(result);
        }, ex -> {
            view.showError(ex.toString());
        });
    }

    public void loadRegions(int cityId) {
        Map<String, Object> param = new HashMap<>();
        // A positive cityId filters by that city, while zero or a negative value sends the fixed
        // countryCode instead, so the map never holds both keys; loadCities applies the same rule
        // to provinceId.
        if (cityId > 0) {
            param.put("cityId", cityId);
        } else {
            param.put("countryCode", "086");
        }
        api.getCountyList(param).subscribe(areaViewModels -> {
            view.showCounties(areaViewModels);
        }, ex -> {
            view.showError(ex.toString());
        });
    }

    public void loadCities(int provinceId) {
        Map<String, Object> param = new HashMap<>();
        if (provinceId > 0) {
            param.put("provinceId", provinceId);
        } else {
            param.put("countryCode", "086");
        }
        api.getCityList(param).subscribe(areaViewModels -> {
            view.showCities(areaViewModels);
        }, ex -> {
            view.showError(ex.toString());
        });
    }
}
