/*
 * Dagger members injector that fills UserCreditEventPusher's creditEventApi field from a provider
 * it holds.
 */
package com.normetix.quickngonline.business.cloudservice.tool;

import dagger.MembersInjector;

import com.normetix.quickngonline.cloudservice.presenter.CreditEventPresenter;

public final class UserCreditEventPusher_MembersInjector implements MembersInjector<UserCreditEventPusher> {
    private final javax.inject.Provider<CreditEventPresenter> creditEventApiProvider;

    public UserCreditEventPusher_MembersInjector(javax.inject.Provider<CreditEventPresenter> creditEventApiProvider) {
        this.creditEventApiProvider = creditEventApiProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<UserCreditEventPusher> create(javax.inject.Provider<CreditEventPresenter> creditEventApiProvider) {
        return new UserCreditEventPusher_MembersInjector(creditEventApiProvider);
    }

    @Override
    public void injectMembers(UserCreditEventPusher instance) {
        // A null target fails at once with NullPointerException; it is not skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked on every call, so whether the presenter is shared depends on
            // how that provider is scoped.
            instance.creditEventApi = creditEventApiProvider.get();
        }
    }
}
