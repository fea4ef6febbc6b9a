/*
 * Drill-down picker for province, city and county, where each level runs as its own instance of
 * this activity. An instance is configured by a LocationFilter read as JSON from "extra_data":
 * pageNo is the level (0 to 2), parentId the parent area, pageSize the last level, and includeAll
 * whether an "all" entry is offered. The presenter answers loadAreas through showProvinces,
 * showCities or showCounties, which filter and display the list. A tap either returns a result or
 * starts a child level with request 2000. The child's result, code 1000 with a LocationModel JSON,
 * is merged into this level's selection and passed up again, so the choice bubbles back through
 * each level.
 */
package com.normetix.quickngonline.business.location.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import annotation.PageRoute;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.model.LocationModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.NormetixItemDecoration;
import com.normetix.quickngonline.business.location.view.adapter.LocationSelectorAdapter;
import com.normetix.quickngonline.databinding.ActivityLocationSelectorBinding;
import com.normetix.quickngonline.dbutil.model.CityModel;
import com.normetix.quickngonline.dbutil.model.CountyModel;
import com.normetix.quickngonline.dbutil.model.ProvinceModel;
import com.normetix.quickngonline.location.model.LocationFilter;
import com.normetix.quickngonline.location.model.LocationTypeProvider;
import com.normetix.quickngonline.location.presenter.LocationPresenter;
import com.normetix.quickngonline.util.GsonUtil;
import com.normetix.quickngonline.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LocationSelectorActivity extends BaseActivity<ActivityLocationSelectorBinding> implements LocationListView {
    /**
     * Package-private so the Dagger members injector can assign it; it is used in loadAreas and
     * onDestroy.
     */
    LocationPresenter presenter;
    private LocationSelectorAdapter<LocationTypeProvider> adapter;
    /**
     * Parsed in onCreateView, and every level-dependent switch reads it. It is set to null in
     * returnResult just before finishing.
     */
    private LocationFilter state;
    /**
     * Holds this level's own pick plus any deeper levels merged from a child's result.
     */
    private LocationModel selectedLocation = new LocationModel();

    /**
     * Any pageNo outside 0 to 2 leaves the title unchanged.
     */
    private void updateTitle() {
        switch (state.pageNo) {
            case 0:
                setTitle(getString(R.string.label_please_choose_province));
                break;
            case 1:
                setTitle(getString(R.string.label_please_choose_city));
                break;
            case 2:
                setTitle(getString(R.string.label_please_choose_region));
                break;
        }
    }

    /**
     * Works on a copy so the presenter's list is untouched. Entries whose pinyin name is null are
     * dropped. The casts assume the list's type matches state.pageNo, and a mismatch throws
     * ClassCastException. At levels 1 and 2 with includeAll set, a synthetic "all" entry is placed
     * first; its empty code and id 0 let onItemClick recognise it. The province level never gets
     * one.
     */
    private <T extends LocationTypeProvider> void showAreas(List<T> items) {
        List<LocationTypeProvider> data = new ArrayList<>(items);
        Iterator<LocationTypeProvider> iterator = data.iterator();
        while (iterator.hasNext()) {
            switch (state.pageNo) {
                case 0: {
                    ProvinceModel provinceModel = (ProvinceModel) iterator.next();
                    if (provinceModel.getPyProvinceName() == null) {
                        iterator.remove();
                    }
                    break;
                }
                case 1: {
                    CityModel cityModel = (CityModel) iterator.next();
                    if (cityModel.getPyCityName() == null) {
                        iterator.remove();
                    }
                    break;
                }
                case 2: {
                    CountyModel countyModel = (CountyModel) iterator.next();
                    if (countyModel.getPyCountyName() == null) {
                        iterator.remove();
                    }
                    break;
                }
            }
        }
        // setNewData must come before addData so the "all" entry lands at index 0 of the new data
        // rather than the old.
        adapter.setNewData(data);
        switch (state.pageNo) {
            case 1: {
                if (state.includeAll) {
                    // The parent id on this entry is the province id this page was opened for.
                    CityModel city = new CityModel();
                    city.setCityCode("");
                    city.setCityName(getString(R.string.label_all_province));
                    city.setCityId(0);
                    city.setProvinceId(state.parentId);
                    adapter.addData(0, (T) city);
                }
                break;
            }
            case 2: {
                if (state.includeAll) {
                    CountyModel county = new CountyModel();
                    county.setCountyCode("");
                    county.setCountyName(getString(R.string.label_all_city));
                    county.setCountyId(0);
                    county.setCityId(state.parentId);
                    adapter.addData(0, (T) county);
                }
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void loadAreas() {
        switch (state.pageNo) {
            case 0:
                presenter.loadProvinces();
                break;
            case 1:
                presenter.loadCities(state.parentId);
                break;
            case 2:
                presenter.loadCounties(state.parentId);
                break;
        }
    }

    /**
     * A location that picked an "all" entry returns an empty area name instead of the label text.
     * The checks compare against the same string resources used to build those entries.
     */
    private void returnResult() {
        showProgressText(getString(R.string.toast_changing_location), false);
        if (selectedLocation!=null) {
            if (selectedLocation.getCity()!=null && selectedLocation.getCity().areaName.equals(getString(R.string.label_all_province))) {
                selectedLocation.getCity().areaName = "";
            }
            if (selectedLocation.getCounty()!=null && selectedLocation.getCounty().areaName.equals(getString(R.string.label_all_city))) {
                selectedLocation.getCounty().areaName = "";
            }
        }
        // The bus event is posted only when this level's pageNo equals the requested locationType.
        // Other levels only pass their result back through the intent.
        if (state.pageNo == state.locationType) {
            RxBusHolder.getBus().post("rx_location_selected", selectedLocation);
        }

        Intent returnIntent = new Intent();
        returnIntent.putExtra("extra_data",  GsonUtil.getGson().toJson(selectedLocation));
        // Result code 1000 is what onActivityResult in the parent level checks for.
        setResult(1000, returnIntent);
        state = null;
        finish();
    }

    /**
     * Request 2000 matches the child started in onItemClick. At level 0 the child's city and
     * county are copied in and this level's province is kept. At level 1 only the county is
     * copied. For example, province P, then city C, then county X arrives at level 0 as P, C, X,
     * and is then returned again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000) {
            if (resultCode == 1000) {
                String jsonString = data.getStringExtra("extra_data");
                LocationModel receivedLocationModel = GsonUtil.getGson().fromJson(jsonString, LocationModel.class);
                switch (state.pageNo) {
                    case 0:
                        selectedLocation.setCity(receivedLocationModel.getCity());
                        selectedLocation.setCounty(receivedLocationModel.getCounty());
                        break;
                    case 1:
                        selectedLocation.setCounty(receivedLocationModel.getCounty());
                        break;
                    default:
                }
                returnResult();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_selector;
    }

    @Override
    public void showProvinces(List<ProvinceModel> result) {
        showAreas(result);
    }

    /**
     * The order matters: state must be parsed before updateTitle and loadAreas, which both switch
     * on it. The adapter must also exist before loadAreas, because the presenter's callback fills
     * it. The bus registration here is undone in onDestroy.
     */
    @PageRoute(value = "LocationComponent")
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        String jsonString = getIntent().getStringExtra("extra_data");
        state = GsonUtil.getGson().fromJson(jsonString, LocationFilter.class);
        RxBusHolder.getBus().register(this);
        updateTitle();
        adapter = new LocationSelectorAdapter<>();
        viewBinding.recyclerLocation.setAdapter(adapter);
        viewBinding.recyclerLocation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        viewBinding.recyclerLocation.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter shadows the field, and onItemClick reads its data through
                // this.adapter.
                LocationSelectorActivity.this.onItemClick(adapter, view, position);
            }
        });
        // Dividers are 1 dp high with 16 dp of padding, converted to pixels for this device.
        viewBinding.recyclerLocation.addItemDecoration(new NormetixItemDecoration.Builder().setContext(this).setDeviderSpace(KeyboardUtils.dp2px(this, 1)).setColor(getResources().getColor(R.color.statistic_color_text_20)).setPadding(KeyboardUtils.dp2px(this, 16)).build());
        loadAreas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressText();
        RxBusHolder.getBus().unregister(this);
        presenter.detachView();
    }

    /**
     * Dismisses the progress text shown by returnResult when this page leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissProgressText();
    }

    /**
     * The tapped entry is turned into an AreaItem for the current level. Its id becomes parentId,
     * the query key for the next level. At level 2 the stored id is the county's city id.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LocationTypeProvider item = this.adapter.getData().get(position);
        String code = "";
        int parentId = 0;
        String name = "";
        switch (state.pageNo) {
            case 0:
                ProvinceModel province = (ProvinceModel) item;
                parentId = province.getProvinceId();
                code = province.getProvinceCode();
                name = province.getProvinceName();
                selectedLocation.setProvince(new LocationModel.AreaItem(parentId, code, name, province.getPyProvinceName()));
                break;
            case 1:
                CityModel city = (CityModel) item;
                parentId = city.getCityId();
                code = city.getCityCode();
                name = city.getCityName();
                selectedLocation.setCity(new LocationModel.AreaItem(parentId, code, name, city.getPyCityName()));
                break;
            case 2:
                CountyModel county = (CountyModel) item;
                parentId = county.getCityId();
                code = county.getCountyCode();
                name = county.getCountyName();
                selectedLocation.setCounty(new LocationModel.AreaItem(parentId, code, name, county.getPyCountyName()));
                break;
        }

        // Reaching pageSize ends the drill-down. With pageSize 1, a province tap opens level 1 and
        // a city tap there returns.
        if (state.pageNo == state.pageSize) {
            returnResult();
        } else {
            // The synthetic "all" entry is recognised by the includeAll flag, an empty code, an id
            // of 0 and its label, and it returns without opening a deeper level.
            if (state.includeAll && code.equals("") && parentId == 0 && (name.equals(getString(R.string.label_all_province)) || name.equals(getString(R.string.label_all_city)))) {
                returnResult();
            } else {
                // The child copies every setting, advances pageNo by one, and uses the tapped id
                // as its parent.
                LocationFilter locationChildState = new LocationFilter();
                locationChildState.pageNo = state.pageNo + 1;
                locationChildState.locationType = state.locationType;
                locationChildState.parentId = parentId;
                locationChildState.pageSize = state.pageSize;
                locationChildState.includeAll = state.includeAll;

                Intent intent = new Intent();
                intent.setClass(this, LocationSelectorActivity.class);
                intent.putExtra("extra_data", GsonUtil.getGson().toJson(locationChildState));
                startActivityForResult(intent, 2000);
            }
        }
    }

    @Override
    public void showCities(List<CityModel> result) {
        showAreas(result);
    }

    @Override
    public void showCounties(List<CountyModel> result) {
        showAreas(result);
    }
}
