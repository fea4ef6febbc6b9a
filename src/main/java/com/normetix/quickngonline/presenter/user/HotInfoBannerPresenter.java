/*
 * Requests the first page of up to 20 discovery menu items for an app code and reports the outcome
 * to a ContactUsView. It uses the interactor, view and context inherited from BasePresenter. A
 * non-empty list goes to receiveDataSuccess, while an empty result and a stream error both end in
 * receiveDataFailed.
 */
package com.normetix.quickngonline.presenter.user;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.user.model.HotInfomationBannaerItemViewModel;
import com.normetix.quickngonline.business.user.view.ContactUsView;
import com.normetix.quickngonline.data.user.UserDataSource;
import com.normetix.quickngonline.util.ListUtils;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

import java.util.HashMap;
import java.util.List;

public class HotInfoBannerPresenter extends BasePresenter<UserDataSource, ContactUsView> {

    public HotInfoBannerPresenter() {
    }

    public void loadHotInfoBanners(String appCode) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("appCode", appCode);
        map.put("pageNum", 1);
        map.put("pageSize", 20);

        interactor.getDiscoveryMenus(map)
                .subscribe(new Consumer<List<HotInfomationBannaerItemViewModel>>() {
                    @Override
                    public void accept(List<HotInfomationBannaerItemViewModel> modelList) throws Exception {

                        // A list that ListUtils does not report as non-empty counts as a failure,
                        // so the view gets the localized load-failed string instead of data.
                        if (ListUtils.isNotEmpty(modelList)){
                            view.receiveDataSuccess(modelList);
                        }else {
                            view.receiveDataFailed(getContext().getString(R.string.toast_load_info_failed));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are logged first, then the throwable's message is passed on, and
                        // that message can be null.
                        Timber.e(throwable);
                        view.receiveDataFailed(throwable.getMessage());
                    }
                });

    }
}
