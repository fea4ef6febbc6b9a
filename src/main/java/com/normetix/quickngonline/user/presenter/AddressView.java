/*
 * Callbacks that deliver the results of address loads: one method for each level of provinces,
 * cities and counties, plus one for an error message.
 */
package com.normetix.quickngonline.user.presenter;

import com.normetix.quickngonline.business.user.model.response.NGCityRespModel;
import com.normetix.quickngonline.business.user.model.response.NGCountyRespModel;
import com.normetix.quickngonline.business.user.model.response.NGProvinceRespModel;

import java.util.List;

public interface AddressView {
    void showCities(List<NGCityRespModel> cities);

    void showCounties(List<NGCountyRespModel> counties);

    void showProvinces(List<NGProvinceRespModel> provinces);

    void showError(String message);
}
