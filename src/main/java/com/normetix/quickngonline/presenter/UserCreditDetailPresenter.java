/*
 * Backs the credit detail screen with two independent loads from MallService. One fetches a page
 * of credit log entries described by the caller's request model. The other fetches the current
 * user's coin account summary, using the user id from the userInfo inherited from BasePresenter.
 * Log pages go to receiveData, followed by noMoreData when the page is short, and log failures are
 * both logged and forwarded to the view. The two calls share no state and may be issued in either
 * order.
 */
package com.normetix.quickngonline.presenter;

import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.mall.model.UserCoinAccountInfoViewModel;
import com.normetix.quickngonline.business.mall.model.UserCoinLogListRequestModel;
import com.normetix.quickngonline.business.mall.model.UserCreditDetailItemViewModel;
import com.normetix.quickngonline.business.mall.view.UserCreditDetailView;
import com.normetix.quickngonline.mall.service.MallService;

import java.util.List;

import timber.log.Timber;

public class UserCreditDetailPresenter extends BasePresenter<MallService, UserCreditDetailView> {
    /**
     * request is final because the anonymous consumer reads its pageSize after the response
     * arrives.
     */
    public void loadCreditLogs(final UserCoinLogListRequestModel request) {
        this.interactor.getCreditDetails(request)
                .subscribe(new io.reactivex.functions.Consumer<List<UserCreditDetailItemViewModel>>() {
                    @Override
                    public void accept(List<UserCreditDetailItemViewModel> data) throws Exception {
                        view.receiveData(data);
                        // A page shorter than request.pageSize marks the end; for example, a
                        // pageSize of 20 with 12 entries returned triggers noMoreData.
                        if (data.size() < request.pageSize) {
                            view.noMoreData();
                        }

                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Timber.e(throwable);
                        view.receiveDataError(throwable.getMessage());
                    }
                });
    }

    public void loadAccountInfo() {
        this.interactor.getCoinAccountInfo(userInfo.getUserId())
                .subscribe(new io.reactivex.functions.Consumer<UserCoinAccountInfoViewModel>() {
                    @Override
                    public void accept(UserCoinAccountInfoViewModel data) throws Exception {
                        view.showAccountInfo(data);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure to load the account is only logged, and the view receives no
                        // call.
                        Timber.e(throwable);
                    }
                });
    }
}
