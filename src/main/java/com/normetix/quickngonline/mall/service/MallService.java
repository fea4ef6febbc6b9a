package com.normetix.quickngonline.mall.service;

import com.normetix.quickngonline.basic.marker.AppMarker;
import com.normetix.quickngonline.business.mall.model.MallProductsDetailViewModel;
import com.normetix.quickngonline.business.mall.model.MallProdutionItemViewModel;
import com.normetix.quickngonline.business.mall.model.UserCoinAccountInfoViewModel;
import com.normetix.quickngonline.business.mall.model.UserCoinLogListRequestModel;
import com.normetix.quickngonline.business.mall.model.UserCreditDetailItemViewModel;
import com.normetix.quickngonline.business.mall.model.UserCreditRankingItemViewModel;

import d.a.i_2;

import java.util.List;

/**
 * Mall and coin account queries. Each method returns an i_2 of view models already shaped for
 * display.
 */
public interface MallService extends AppMarker {

    i_2<List<UserCreditDetailItemViewModel>> getCreditDetails(UserCoinLogListRequestModel requestModel);

    /**
     * The implementation sends productMode as appCode and pageItem as pageNum.
     */
    i_2<List<MallProdutionItemViewModel>> getProductList(String productMode, int pageItem, int pageSize);

    i_2<List<UserCreditRankingItemViewModel>> getCreditRanking(int currentUserId);

    i_2<UserCoinAccountInfoViewModel> getCoinAccountInfo(int userId);

    i_2<MallProductsDetailViewModel> getProductDetail(int productId);
}
