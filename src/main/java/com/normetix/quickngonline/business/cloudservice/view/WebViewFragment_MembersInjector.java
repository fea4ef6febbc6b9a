/*
 * Dagger members injector for WebViewFragment that assigns a TicketPresenter from the provider to
 * the fragment's presenter field on each injectMembers call, after rejecting a null target.
 */
package com.normetix.quickngonline.business.cloudservice.view;

import dagger.MembersInjector;

import com.normetix.quickngonline.cloudservice.presenter.TicketPresenter;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
    private final Provider<TicketPresenter> presenterProvider;

    public WebViewFragment_MembersInjector(Provider<TicketPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WebViewFragment> create(Provider<TicketPresenter> presenterProvider) {
        return new WebViewFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WebViewFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A new provider get() runs on each call, so injecting the fragment twice assigns the
        // presenter twice.
        instance.presenter = presenterProvider.get();
    }
}
