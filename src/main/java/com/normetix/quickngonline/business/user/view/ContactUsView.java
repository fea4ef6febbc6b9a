/*
 * Callbacks through which the banner presenter delivers results to the contact screen.
 */
package com.normetix.quickngonline.business.user.view;

import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.business.user.model.HotInfomationBannaerItemViewModel;

import java.util.List;

public interface ContactUsView extends BaseView {
    void receiveDataFailed(String message);

    /**
     * ContactUsActivity reads only the first banner.
     */
    void receiveDataSuccess(List<HotInfomationBannaerItemViewModel> banners);
}
