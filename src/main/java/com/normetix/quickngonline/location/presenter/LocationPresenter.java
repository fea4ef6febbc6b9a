/*
 * Loads province, city and county lists for a location picker, cache first. Each public load
 * method reads the matching Realm table through LocationDBFactory. If that table holds rows, they
 * go straight to the view and a network fetch refreshes the table quietly; otherwise the fetch
 * both saves and shows its result. Every subscription goes into one CompositeDisposable, so
 * detachView can cancel all pending fetches at once.
 */
package com.normetix.quickngonline.location.presenter;

import com.normetix.quickngonline.business.location.view.LocationListView;
import com.normetix.quickngonline.location.repository.LocationRepository;
import com.normetix.quickngonline.dbutil.LocationDBFactory;
import com.normetix.quickngonline.dbutil.model.CityModel;
import com.normetix.quickngonline.dbutil.model.CountyModel;
import com.normetix.quickngonline.dbutil.model.ProvinceModel;
import com.normetix.quickngonline.util.ListUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import io.realm.RealmResults;

import timber.log.Timber;

import java.util.HashMap;
import java.util.List;

public class LocationPresenter {
    LocationRepository service;
    LocationListView view;
    /**
     * Holds every fetch subscription. clear() disposes them but leaves the container usable, so
     * the presenter can start new loads after detachView.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LocationPresenter(LocationRepository service, LocationListView view) {
        this.service = service;
        this.view = view;
    }

    /**
     * Stops pending fetches so the view is no longer updated after the screen closes.
     */
    public void detachView() {
        this.disposables.clear();
    }

    /**
     * Shows cached provinces at once when any exist and still refreshes them from the server. With
     * an empty cache the screen stays blank until the fetch succeeds; on failure only a log line
     * is written.
     */
    public void loadProvinces() {
        RealmResults<ProvinceModel> provinceModels = LocationDBFactory.getAllProvince();
        if (ListUtils.isNotEmpty(provinceModels)) {
            this.view.showProvinces(provinceModels);
            this.fetchProvinces(false);
        } else {
            this.fetchProvinces(true);
        }
    }

    /**
     * Same cache-then-refresh rule for the counties of one city. A cityId of zero or less makes
     * the fetch ask by country code instead of by city.
     */
    public void loadCounties(final int cityId) {
        RealmResults<CountyModel> countyModels = LocationDBFactory.getCountyList(cityId);
        if (ListUtils.isNotEmpty(countyModels)) {
            this.view.showCounties(countyModels);
            fetchCounties(cityId, false);
        } else {
            fetchCounties(cityId, true);
        }
    }

    /**
     * notifyView is false when cached rows were already shown, so the fresh list is only saved to
     * Realm and appears on the next load. Errors are logged and never passed to the view.
     */
    private void fetchProvinces(final boolean notifyView) {
        HashMap<String, Object> parameter = new HashMap<>();
        // Provinces are always requested for the same fixed country id.
        parameter.put("countryId", 1);
        this.disposables.add(this.service.fetchProvinces(parameter)
                .subscribe(new Consumer<List<ProvinceModel>>() {
                    @Override
                    public void accept(List<ProvinceModel> provinceModels) throws Exception {
                        LocationDBFactory.saveProvinceModel(provinceModels);
                        if (notifyView) {
                            view.showProvinces(provinceModels);
                        }
                    }
                }, e -> Timber.e(e.getMessage())));
    }

    private void fetchCounties(final int cityId, final boolean notifyView) {
        HashMap<String, Object> parameter = new HashMap<>();
        // Example: cityId 25 sends {cityId=25}, while cityId 0 sends only the fixed countryCode
        // entry.
        if (cityId > 0) {
            parameter.put("cityId", cityId);
        } else {
            parameter.put("countryCode", "086");
        }
        this.disposables.add(this.service.fetchCounties(parameter)
                .subscribe(new Consumer<List<CountyModel>>() {
                    @Override
                    public void accept(List<CountyModel> countyModels) throws Exception {
                        LocationDBFactory.saveCountyModel(countyModels);
                        if (notifyView) {
                            view.showCounties(countyModels);
                        }
                    }
                }, e -> Timber.e(e.getMessage())));
    }

    /**
     * Cache-then-refresh for the cities of one province, mirroring loadCounties, including the
     * country-code request when provinceId is zero or less.
     */
    public void loadCities(int provinceId) {
        RealmResults<CityModel> cityModels = LocationDBFactory.getCityList(provinceId);
        if (ListUtils.isNotEmpty(cityModels)) {
            this.view.showCities(cityModels);
            this.fetchCities(provinceId, false);
        } else {
            this.fetchCities(provinceId, true);
        }
    }

    private void fetchCities(final int provinceId, final boolean notifyView) {
        HashMap<String, Object> parameter = new HashMap<>();
        if (provinceId > 0) {
            parameter.put("provinceId", provinceId);
        } else {
            parameter.put("countryCode", "086");
        }
        this.disposables.add(this.service.fetchCities(parameter)
                .subscribe(new Consumer<List<CityModel>>() {
                    @Override
                    public void accept(List<CityModel> cityModels) throws Exception {
                        LocationDBFactory.saveCityModel(cityModels);
                        if (notifyView) {
                            view.showCities(cityModels);
                        }
                    }
                }, e -> Timber.e(e.getMessage())));
    }
}
