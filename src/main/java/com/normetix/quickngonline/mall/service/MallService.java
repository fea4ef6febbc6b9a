package com.normetix.quickngonline.mall.service;

import com.normetix.quickngonline.basic.marker.AppMarker;
import com.normetix.quickngonline.business.mall.model.MallProductsDetailViewModel;
import com.normetix.quickngonline.business.mall.model.MallProdutionItemViewModel;
import com.normetix.quickngonline.business.mall.model.UserCoinAccountInfoViewModel;
import com.normetix.quickngonline.business.mall.model.UserCoinLogListRequestModel;
import com.normetix.quickngonline.business.mall.model.UserCreditDetailItemViewModel;
import com.normetix.quickngonline.business.mall.model.UserCreditRankingItemViewModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Mall and coin account queries. Each method returns an Observable of view models already shaped for
 * display.
 */
public interface MallService extends AppMarker {

    Observable<List<UserCreditDetailItemViewModel>> getCreditDetails(UserCoinLogListRequestModel requestModel);

    /**
     * The implementation sends appCode as appCode and pageNumber as pageNum.
     */
    Observable<List<MallProdutionItemViewModel>> getProductList(String appCode, int pageNumber, int pageSize);

    Observable<List<UserCreditRankingItemViewModel>> getCreditRanking(int currentUserId);

    Observable<UserCoinAccountInfoViewModel> getCoinAccountInfo(int userId);

    Observable<MallProductsDetailViewModel> getProductDetail(int productId);
}
