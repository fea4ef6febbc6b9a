/*
 * Asks the user API for a ticket URL for a user and target address, then tells the web view either
 * to load that URL or to show an error.
 */
package com.normetix.quickngonline.cloudservice.presenter;

import android.text.TextUtils;

import com.normetix.quickngonline.business.cloudservice.view.WebViewView;
import com.normetix.quickngonline.api.service.UserService;

import timber.log.Timber;

public class TicketPresenter {
    private WebViewView view;
    private UserService api;

    public TicketPresenter(UserService api, WebViewView view) {
        this.api = api;
        this.view = view;
    }

    public void requestTicket(int userId, String targetUrl) {
        api.getTicket(userId, targetUrl)
                .subscribe(userTicketViewModel -> {
                    // TextUtils.isEmpty treats null and "" alike, so a missing ticketUrl sends the
                    // reply's errorMessage to showError instead of loading a page.
                    if (!TextUtils.isEmpty(userTicketViewModel.ticketUrl)) {
                        view.loadUrl(userTicketViewModel.ticketUrl);
                    } else {
                        view.showError(userTicketViewModel.errorMessage);
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    // Transport errors share showError with server-side failures.
                    view.showError(throwable.getMessage());
                });
    }
}
