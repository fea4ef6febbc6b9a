/*
 * Fetches one mall product's detail from the MallService interactor inherited from BasePresenter
 * and passes the resulting model to the view's showDetailData. A failure is only logged with
 * Timber, and the view receives no call, so it is not told the load failed.
 */
package com.normetix.quickngonline.presenter;

import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.mall.model.MallProductsDetailViewModel;
import com.normetix.quickngonline.business.mall.view.MallProductionDetailView;
import com.normetix.quickngonline.mall.service.MallService;

import timber.log.Timber;

public class MallProductDetailPresenter extends BasePresenter<MallService, MallProductionDetailView> {
    public void loadDetail(int productId) {
        this.interactor.getProductDetail(productId)
                .subscribe(new io.reactivex.functions.Consumer<MallProductsDetailViewModel>() {
                    @Override
                    public void accept(MallProductsDetailViewModel data) throws Exception {
                        view.showDetailData(data);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Timber.e(throwable);
                    }
                });
    }
}
