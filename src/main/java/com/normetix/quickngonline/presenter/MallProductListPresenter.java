/*
 * Loads the mall product list page by page for the app code in ApiConfig and feeds each page to
 * the view. The end of the list is detected from the page size. On error, the view receives the
 * throwable's message.
 */
package com.normetix.quickngonline.presenter;

import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.mall.model.MallProdutionItemViewModel;
import com.normetix.quickngonline.business.mall.view.MallProdutionListView;
import com.normetix.quickngonline.mall.service.MallService;

import java.util.List;

public class MallProductListPresenter extends BasePresenter<MallService, MallProdutionListView> {
    /**
     * Fixed page size; a page with fewer items than this counts as the last one.
     */
    private int pageSize = 10;

    public void loadProductList(int pageNumber) {
        this.interactor.getProductList(ApiConfig.APP_CODE, pageNumber, pageSize)
                .subscribe(new io.reactivex.functions.Consumer<List<MallProdutionItemViewModel>>() {
                    @Override
                    public void accept(List<MallProdutionItemViewModel> data) throws Exception {
                        view.receiveData(data);
                        // With pageSize 10, a page of 7 items triggers noMoreData after the items
                        // are shown, while a full page of 10 does not. The end is only detected
                        // when a later page returns fewer items.
                        if (data.size() < pageSize) {
                            view.noMoreData();
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.receiveDataError(throwable.getMessage());
                    }
                });
    }
}
