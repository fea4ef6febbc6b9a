/*
 * Loads the credit ranking for the current user, whose id comes from the userInfo inherited from
 * BasePresenter, and passes the list to showRankingData. Failures go to loadDataFailure with the
 * throwable's message and, unlike in the credit detail presenter, are not logged.
 */
package com.normetix.quickngonline.presenter;

import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.mall.model.UserCreditRankingItemViewModel;
import com.normetix.quickngonline.business.mall.view.UserCreditRankingView;
import com.normetix.quickngonline.mall.service.MallService;

import java.util.List;

public class UserCreditRankingPresenter extends BasePresenter<MallService, UserCreditRankingView> {
    public void loadRanking() {
        this.interactor.getCreditRanking(userInfo.getUserId())
                .subscribe(new io.reactivex.functions.Consumer<List<UserCreditRankingItemViewModel>>() {
                    @Override
                    public void accept(List<UserCreditRankingItemViewModel> data) throws Exception {
                        // The list is passed on as returned, with no empty check and no paging.
                        view.showRankingData(data);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.loadDataFailure(throwable.getMessage());
                    }
                });
    }
}
