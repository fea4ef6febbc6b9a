/*
 * Lets a screen receive a loaded MallProductsDetailViewModel through showDetailData;
 * MallProductionDetailActivity implements it.
 */
package com.normetix.quickngonline.business.mall.view;

import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.business.mall.model.MallProductsDetailViewModel;

public interface MallProductionDetailView extends BaseView {
    void showDetailData(MallProductsDetailViewModel model);
}
