/*
 * Binds province, city and county rows into a RecyclerView list with one shared item layout,
 * setting each row's title from the name of whichever model the item's location type code selects.
 */
package com.normetix.quickngonline.business.location.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.view.adapter.RecyclerViewBaseViewHolder;
import com.normetix.quickngonline.dbutil.model.CityModel;
import com.normetix.quickngonline.dbutil.model.CountyModel;
import com.normetix.quickngonline.dbutil.model.ProvinceModel;
import com.normetix.quickngonline.location.model.LocationTypeProvider;

public class LocationSelectorAdapter<L extends LocationTypeProvider> extends BaseQuickAdapter<L, RecyclerViewBaseViewHolder> {

    public LocationSelectorAdapter() {
        // All three location levels inflate this one layout, and only its title view is filled in
        // convert.
        super(R.layout.item_recycler_location_selector);
    }

    /**
     * The type code decides the cast: 0 casts to ProvinceModel, 1 to CityModel and 2 to
     * CountyModel. Any other code leaves a recycled row's old title in place, and a code that does
     * not match the item's real class throws ClassCastException.
     */
    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, L item) {
        // 0: province, 1: city, 2: county
        switch (item.getLocationType()) {
            case 0:
                helper.setText(R.id.title, ((ProvinceModel) item).getProvinceName());
                ((ProvinceModel) item).getProvinceId();
                break;
            case 1:
                helper.setText(R.id.title, ((CityModel) item).getCityName());
                ((CityModel) item).getCityId();
                break;
            case 2:
                helper.setText(R.id.title, ((CountyModel) item).getCountyName());
                ((CountyModel) item).getCountyId();
                break;
        }
    }

}
