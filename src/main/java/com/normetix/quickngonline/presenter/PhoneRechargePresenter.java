/*
 * Reads the phone recharge options from a product's detail via MallService and shows its
 * productItemList when that list has entries. Errors are logged, and their localized message is
 * sent to loadConfigFailed.
 */
package com.normetix.quickngonline.presenter;

import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.mall.model.MallProductsDetailViewModel;
import com.normetix.quickngonline.business.mall.view.PhoneRechargeView;
import com.normetix.quickngonline.mall.service.MallService;
import com.normetix.quickngonline.util.ListUtils;

import timber.log.Timber;

public class PhoneRechargePresenter extends BasePresenter<MallService, PhoneRechargeView> {
    public void loadRechargeConfig(int productId) {
        this.interactor.getProductDetail(productId)
                .subscribe(model -> {
                    // An empty item list calls neither the success nor the failure method on the
                    // view.
                    if (ListUtils.isNotEmpty(model.productItemList)) {
                        view.loadPhoneRechargeConfigSuccess(model.productItemList);
                    }

                }, throwable -> {
                    Timber.e(throwable.getLocalizedMessage());
                    view.loadConfigFailed(throwable.getLocalizedMessage());
                });
    }
}
