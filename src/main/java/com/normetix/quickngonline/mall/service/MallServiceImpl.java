/*
 * Turns the mall and coin API's raw responses into view models ready for display. Each method
 * builds a parameter map, signs a POST URL from a method name and version through ApiConfig, calls
 * the matching MallApi endpoint, and maps the response in an anonymous Function. The request and
 * the mapping run on the io scheduler, and results arrive on the Android main thread. A response
 * that fails its null or code checks maps to an empty list or a blank model rather than an error.
 */
package com.normetix.quickngonline.mall.service;

import android.text.TextUtils;

import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.api.MallApi;
import com.normetix.quickngonline.business.mall.model.MallProductDetailItemModel;
import com.normetix.quickngonline.business.mall.model.MallProductsDetailViewModel;
import com.normetix.quickngonline.business.mall.model.MallProdutionItemViewModel;
import com.normetix.quickngonline.business.mall.model.PhoneRechargeItemViewModel;
import com.normetix.quickngonline.business.mall.model.UserCoinAccountInfoViewModel;
import com.normetix.quickngonline.business.mall.model.UserCoinLogListRequestModel;
import com.normetix.quickngonline.business.mall.model.UserCreditDetailItemViewModel;
import com.normetix.quickngonline.business.mall.model.UserCreditRankingItemViewModel;
import com.normetix.quickngonline.business.mall.model.response.MallProductDetailRespModel;
import com.normetix.quickngonline.business.mall.model.response.MallProductListRespModel;
import com.normetix.quickngonline.business.mall.model.response.UserCoinAccountRespModel;
import com.normetix.quickngonline.business.mall.model.response.UserCoinLogListRespModel;
import com.normetix.quickngonline.business.mall.model.response.UserCoinRankingRespModel;
import com.normetix.quickngonline.util.ListUtils;
import com.normetix.quickngonline.util.TimeUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallServiceImpl implements MallService {
    /**
     * Only used to issue requests; the service keeps no other state between calls.
     */
    private MallApi apiClient;

    public MallServiceImpl(MallApi apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public Observable<List<UserCreditDetailItemViewModel>> getCreditDetails(UserCoinLogListRequestModel requestModel) {
        // Copies the request model's filter and paging fields into the map, with pageNumber sent
        // under the key pageNum.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", requestModel.userId);
        params.put("appCode", requestModel.appCode);
        params.put("infoType", requestModel.infoType);
        params.put("infoId", requestModel.infoId);
        params.put("pageNum", requestModel.pageNumber);
        params.put("pageSize", requestModel.pageSize);
        String method = "coin.user.account.log.list";
        String version = "1.1";
        return this.apiClient.getUserCoinLogList(ApiConfig.buildSignedUrl(method, "POST", version), params)
                .map(new Function<UserCoinLogListRespModel, List<UserCreditDetailItemViewModel>>() {
                    @Override
                    public List<UserCreditDetailItemViewModel> apply(UserCoinLogListRespModel respModel) throws Exception {
                        List<UserCreditDetailItemViewModel> itemModels = new ArrayList<>();
                        // A null response, null content or an empty record list yields an empty
                        // list, not an error.
                        if (respModel != null && respModel.getContent() != null && ListUtils.isNotEmpty(respModel.getContent().getRecordList())) {
                            for (UserCoinLogListRespModel.UserCoinRecodeModel itemModel : respModel.getContent().getRecordList()) {
                                UserCreditDetailItemViewModel item = new UserCreditDetailItemViewModel();
                                // Any positive changeType counts as income; zero or negative
                                // counts as spending.
                                String numPrefix = itemModel.getChangeType() > 0 ? "+" : "-";
                                // Whole amounts drop the decimal: 50.0 becomes "+50", while 2.5
                                // stays "+2.5".
                                if ((itemModel.getChangeAmount() % 1) == 0){
                                    item.creditNumber = numPrefix + (int)itemModel.getChangeAmount();
                                }else {
                                    item.creditNumber = numPrefix + itemModel.getChangeAmount();
                                }


                                // Only spending rows get a description. Example: a 20-character
                                // text becomes its first 13 characters plus "...", while one of
                                // exactly 14 characters is kept whole.
                                if (itemModel.getChangeType() < 0 && !TextUtils.isEmpty(itemModel.getChangeDescription())) {
                                    if (itemModel.getChangeDescription().length() > 14) {
                                        item.actionDesc = itemModel.getChangeDescription().substring(0, 13) + "...";
                                    } else {
                                        item.actionDesc = itemModel.getChangeDescription();
                                    }
                                }
                                // createTime is treated as milliseconds and divided down to
                                // seconds before formatting.
                                item.actionTime = TimeUtil.formatTime(itemModel.getCreateTime() / 1000L, "yyyy-MM-dd HH:mm:ss", true);
                                item.actionName = itemModel.getEventName();
                                // Signed numeric form of the same change: changeType -1 with
                                // amount 30 gives -30.0.
                                item.changeAmountValue = itemModel.getChangeType() > 0 ? itemModel.getChangeAmount() : -itemModel.getChangeAmount();
                                itemModels.add(item);
                            }
                        }

                        return itemModels;
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    /**
     * Builds the leaderboard with the current user's row moved to a fixed place, following the
     * placement steps below.
     */
    @Override
    public Observable<List<UserCreditRankingItemViewModel>> getCreditRanking(int currentUserId) {
        HashMap<String, Integer> params = new HashMap<>();
        params.put("userId", currentUserId);
        String method = "coin.user.ranking.list";
        String version = "1.1";
        return this.apiClient.getUserCoinRanking(ApiConfig.buildSignedUrl(method, "POST", version), params)
                .map(new Function<UserCoinRankingRespModel, List<UserCreditRankingItemViewModel>>() {
                    // Both formats live on the Function instance and are reused for every response
                    // it maps; formatCreditValue resets their rounding to FLOOR on each call.
                    DecimalFormat integerFormat = new DecimalFormat("#,###");
                    DecimalFormat oneDecimalFormat = new DecimalFormat("#,###.0");
                    @Override
                    public List<UserCreditRankingItemViewModel> apply(UserCoinRankingRespModel respModel) throws Exception {
                        List<UserCreditRankingItemViewModel> itemModels = new ArrayList<>();
                        // This method checks getCode() == 1 before reading content; any other
                        // code, or an empty ranking list, gives an empty list.
                        if (respModel.getCode() == 1 && respModel.getContent() != null && ListUtils.isNotEmpty(respModel.getContent().getUserRankingList())) {
                            UserCreditRankingItemViewModel self = null;
                            // index counts rows in server order, the current user's row included.
                            // So item.number is the 1-based server rank, and formatCreditValue
                            // sees 0 to 2 for the top three.
                            int index = 0;
                            for (UserCoinRankingRespModel.UserCoinRankingItemModel rankItemModel : respModel.getContent().getUserRankingList()) {
                                UserCreditRankingItemViewModel item = new UserCreditRankingItemViewModel();
                                // Avatar URLs are derived from the user id alone through
                                // ApiConfig.
                                item.avatarURL = ApiConfig.getAvatarUrl(rankItemModel.getUserId());
                                item.userName = rankItemModel.getUserNickName();
                                item.isSelf = rankItemModel.getUserId() == currentUserId;
                                item.creditValue = formatCreditValue(index, rankItemModel.getHighBalance());
                                index++;
                                item.number = index;
                                // The current user's row is held back from the list so it can be
                                // placed afterwards.
                                if (item.isSelf) {
                                    self = item;
                                } else {
                                    itemModels.add(item);
                                }
                            }

                            // The current user was not in the returned list. A stand-alone entry
                            // is built from the content's own user fields and inserted at index 3,
                            // the fourth row, or appended to a shorter list. It uses the ranking
                            // number from the response.
                            if (self == null) {
                                UserCreditRankingItemViewModel tempSelf = new UserCreditRankingItemViewModel();
                                tempSelf.avatarURL = ApiConfig.getAvatarUrl(respModel.getContent().getUserId());
                                tempSelf.userName = respModel.getContent().getUserNickName();
                                tempSelf.isSelf = true;
                                // Passing 3 forces plain grouped formatting, never the 万 form,
                                // whatever the user's real ranking.
                                tempSelf.creditValue = formatCreditValue(3, respModel.getContent().getHighBalance());
                                tempSelf.number = respModel.getContent().getRanking();
                                itemModels.add(Math.min(3, itemModels.size()), tempSelf);
                            } else {
                                // Placement example: rank 2 goes back to index 1, its own slot,
                                // and rank 4 lands at index 3. Rank 10 is also pulled up to index
                                // 3, just below the top three; the list then holds at least four
                                // rows, so index 3 is valid.
                                int number = self.number;
                                if (number > 4) {
                                    itemModels.add(3, self);
                                } else {
                                    itemModels.add(number - 1, self);
                                }
                            }
                        }
                        return itemModels;
                    }

                    // The top three ranks (index 0 to 2) shorten balances of 10000 or more to
                    // units of 万 with one floored decimal; everything else is floored to whole
                    // digits with comma grouping. Examples: index 0 with 12345 gives "1.2万", 20000
                    // gives "2万" and 9876.7 gives "9,876"; index 5 with 12345 gives "12,345".
                    private String formatCreditValue(int rankIndex, double balance) {
                        String result ;
                        integerFormat.setRoundingMode(RoundingMode.FLOOR);
                        oneDecimalFormat.setRoundingMode(RoundingMode.FLOOR);
                        if (rankIndex < 3) {
                            if (balance < 10000) {
                                result = integerFormat.format(balance);
                            } else {
                                balance = balance/10000;
                                // A whole quotient is cast and printed without a decimal, so 20000
                                // shows as "2万" and not "2.0万".
                                if (balance % 1==0) {
                                    result = integerFormat.format((int)balance) + "万";
                                } else {
                                    result = oneDecimalFormat.format(balance) + "万";
                                }
                            }
                        } else {
                            result = integerFormat.format(balance);
                        }
                        return result;
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Maps the account query to names, a formatted balance and a status.
     */
    @Override
    public Observable<UserCoinAccountInfoViewModel> getCoinAccountInfo(int userId) {
        HashMap<String, Integer> params = new HashMap<>();
        params.put("userId", userId);
        String method = "coin.user.account.query";
        String version = "1.1";
        return this.apiClient.getUserCoinAccount(ApiConfig.buildSignedUrl(method, "POST", version), params)
                .map(new Function<UserCoinAccountRespModel, UserCoinAccountInfoViewModel>() {

                    @Override
                    public UserCoinAccountInfoViewModel apply(UserCoinAccountRespModel respModel) throws Exception {
                        UserCoinAccountInfoViewModel resultModel = new UserCoinAccountInfoViewModel();
                        // With a null response or null content, the model is returned with its
                        // fields unset.
                        if (respModel != null && respModel.getContent() != null) {
                            resultModel.userName = respModel.getContent().getUserName();
                            resultModel.userNickName = respModel.getContent().getUserNickName();
                            DecimalFormat integerFormat = new DecimalFormat("#,###");
                            DecimalFormat oneDecimalFormat = new DecimalFormat("#,###.0");
                            // Whole balances print as grouped integers, so 1200.0 gives "1,200".
                            // Others keep one decimal under DecimalFormat's default half-even
                            // rounding, so 1234.56 gives "1,234.6". A balance below 1, such as
                            // 0.5, prints as ".5" because the pattern has no required integer
                            // digit.
                            if ((respModel.getContent().getAccountBalance() % 1) == 0) {
                                resultModel.accountBalance = integerFormat.format((int)respModel.getContent().getAccountBalance());
                            }else {
                                resultModel.accountBalance = oneDecimalFormat.format(respModel.getContent().getAccountBalance());
                            }
                            resultModel.status = respModel.getContent().getAccountStatus();
                        }
                        return resultModel;
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Maps one product, plus its purchasable sub-items, into a detail model.
     */
    @Override
    public Observable<MallProductsDetailViewModel> getProductDetail(int productId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        String method = "exchange.product.info";
        String version = "1.1";
        return this.apiClient.getMallProductDetail(ApiConfig.buildSignedUrl(method, "POST", version), params)
                .map(new Function<MallProductDetailRespModel, MallProductsDetailViewModel>() {
                    @Override
                    public MallProductsDetailViewModel apply(MallProductDetailRespModel respModel) throws Exception {
                        MallProductsDetailViewModel productDetail = new MallProductsDetailViewModel();
                        // Any code other than 1, or missing content, returns an empty detail
                        // model.
                        if (respModel.getCode() == 1 && respModel.getContent() != null) {
                            productDetail.productId = respModel.getContent().getProductId();
                            productDetail.productName = respModel.getContent().getProductName();
                            // The price is truncated toward zero, so 99.9 shows as "99".
                            productDetail.beanNumber = String.valueOf((int)respModel.getContent().getPrice());
                            productDetail.imageURL = respModel.getContent().getMediaUrl();
                            productDetail.detail = respModel.getContent().getProductDesc();
                            productDetail.productMode = respModel.getContent().getProductMode();
                            if (ListUtils.isNotEmpty(respModel.getContent().getProductItemList())) {
                                int index = 0;
                                for (MallProductDetailItemModel itemModel : respModel.getContent().getProductItemList()) {
                                    PhoneRechargeItemViewModel rechargeItem = new PhoneRechargeItemViewModel();
                                    rechargeItem.productId = productDetail.productId;
                                    rechargeItem.itemId = itemModel.getProductItemId();
                                    // For each sub-item, cost becomes price and price becomes
                                    // bean, both truncated to int.
                                    rechargeItem.price = (int)itemModel.getCost();
                                    rechargeItem.bean = (int)itemModel.getPrice();
                                    // Only the first sub-item starts selected, which gives the
                                    // recharge picker a default choice.
                                    if (index == 0) {
                                        rechargeItem.isSelected = true;
                                    }
                                    productDetail.productItemList.add(rechargeItem);
                                    index++;
                                }
                            }
                        }
                        return productDetail;
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Maps one page of mall products into list rows.
     */
    @Override
    public Observable<List<MallProdutionItemViewModel>> getProductList(String appCode, int pageNumber, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        // pageNumber is sent under the key pageNum.
        params.put("appCode", appCode);
        params.put("pageNum", pageNumber);
        params.put("pageSize", pageSize);

        String method = "exchange.product.list.v2";
        String version = "1.1";
        return this.apiClient.getMallProductList(ApiConfig.buildSignedUrl(method, "POST", version), params)
                .map(new Function<MallProductListRespModel, List<MallProdutionItemViewModel>>() {
                    @Override
                    public List<MallProdutionItemViewModel> apply(MallProductListRespModel respModel) throws Exception {
                        List<MallProdutionItemViewModel> productItemList = new ArrayList<>();
                        // A code other than 1, null content or an empty record list gives an empty
                        // page.
                        if (respModel.getCode() == 1 && respModel.getContent() != null) {
                            if (ListUtils.isNotEmpty(respModel.getContent().getRecordList())) {
                                for (MallProductListRespModel.MallProdcutItemModel itemModel : respModel.getContent().getRecordList()) {
                                    MallProdutionItemViewModel productItem = new MallProdutionItemViewModel();
                                    // The price is truncated to an int string, so 150.0 shows as
                                    // "150".
                                    productItem.beanValue = String.valueOf((int)itemModel.getPrice());
                                    productItem.imageURL = itemModel.getMediaUrl();
                                    productItem.itemId = itemModel.getProductId();
                                    productItem.itemName = itemModel.getProductName();
                                    productItem.productMode = itemModel.getProductMode();
                                    // Only the first sub-item's id is kept; a product with no
                                    // sub-items leaves productItemId at its default.
                                    if (ListUtils.isNotEmpty(itemModel.getProductItemList())) {
                                        productItem.productItemId = itemModel.getProductItemList().get(0).getProductItemId();
                                    }
                                    productItemList.add(productItem);
                                }
                            }
                        }
                        return productItemList;
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
