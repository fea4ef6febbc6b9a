package com.normetix.quickngonline.api;

import com.normetix.quickngonline.business.mall.model.response.MallProductDetailRespModel;
import com.normetix.quickngonline.business.mall.model.response.MallProductListRespModel;
import com.normetix.quickngonline.business.mall.model.response.UserCoinAccountRespModel;
import com.normetix.quickngonline.business.mall.model.response.UserCoinLogListRespModel;
import com.normetix.quickngonline.business.mall.model.response.UserCoinRankingRespModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Coin account and mall calls. The String-keyed map goes as a JSON body.
 */
public interface MallApi {

    /**
     * coin.user.account.log.list
     */
    @POST
    Observable<UserCoinLogListRespModel> getUserCoinLogList(@Url String url, @Body Map params);

    /**
     * coin.user.ranking.list
     */
    @POST
    Observable<UserCoinRankingRespModel> getUserCoinRanking(@Url String url, @Body Map params);

    /**
     * coin.user.account.query
     */
    @POST
    Observable<UserCoinAccountRespModel> getUserCoinAccount(@Url String url, @Body Map params);

    /**
     * exchange.product.info
     */
    @POST
    Observable<MallProductDetailRespModel> getMallProductDetail(@Url String url, @Body Map params);

    /**
     * exchange.product.list.v2
     */
    @POST
    Observable<MallProductListRespModel> getMallProductList(@Url String url, @Body Map params);
}
