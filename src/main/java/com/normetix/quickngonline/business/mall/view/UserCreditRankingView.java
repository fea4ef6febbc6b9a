/*
 * Contract the credit-ranking screen implements: it either receives the ranking rows to show or a
 * message when loading fails.
 */
package com.normetix.quickngonline.business.mall.view;

import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.business.mall.model.UserCreditRankingItemViewModel;

import java.util.List;

public interface UserCreditRankingView extends BaseView {
    void showRankingData(List<UserCreditRankingItemViewModel> arrayList);
    void loadDataFailure(String message);
}
