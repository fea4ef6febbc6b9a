/*
 * Dagger members injector for NativeWebViewFragment that fills the fragment's passportService
 * field with a TicketPresenter taken from the provider each time injectMembers runs.
 */
package com.normetix.quickngonline.business.cloudservice.view;

import dagger.MembersInjector;

import com.normetix.quickngonline.cloudservice.presenter.TicketPresenter;

import javax.inject.Provider;

public final class NativeWebViewFragment_MembersInjector
    implements MembersInjector<NativeWebViewFragment> {
    private final Provider<TicketPresenter> presenterProvider;

    public NativeWebViewFragment_MembersInjector(Provider<TicketPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NativeWebViewFragment> create(Provider<TicketPresenter> presenterProvider) {
        return new NativeWebViewFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NativeWebViewFragment instance) {
        // Rejects a null fragment up front, so a missing target fails with a clear message instead
        // of a later NullPointerException on the field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.passportService = presenterProvider.get();
    }
}
