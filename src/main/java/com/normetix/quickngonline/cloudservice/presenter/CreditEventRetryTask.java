/*
 * Runnable that carries a presenter and one request model, so a delayed post can run
 * queryCreditEvent for the credit event that was just pushed.
 */
package com.normetix.quickngonline.cloudservice.presenter;

import com.normetix.quickngonline.business.cloudservice.model.UserCreditEventPushRequestModel;

class CreditEventRetryTask implements Runnable {
    final CreditEventPresenter presenter;
    final UserCreditEventPushRequestModel requestModel;

    CreditEventRetryTask(CreditEventPresenter presenter, UserCreditEventPushRequestModel requestModel) {
        this.presenter = presenter;
        this.requestModel = requestModel;
    }

    @Override
    public void run() {
        presenter.queryCreditEvent(requestModel);
    }
}
