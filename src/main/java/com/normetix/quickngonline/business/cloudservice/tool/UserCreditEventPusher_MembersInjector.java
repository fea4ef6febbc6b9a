package com.normetix.quickngonline.business.cloudservice.tool;

import c.a_2;

import com.normetix.quickngonline.cloudservice.presenter.CreditEventPresenter;

public final class UserCreditEventPusher_MembersInjector implements a_2<UserCreditEventPusher> {
    private final e.a.a_2<CreditEventPresenter> creditEventApiProvider;

    public UserCreditEventPusher_MembersInjector(e.a.a_2<CreditEventPresenter> creditEventApiProvider) {
        this.creditEventApiProvider = creditEventApiProvider;
    }

    public static a_2<UserCreditEventPusher> create(e.a.a_2<CreditEventPresenter> creditEventApiProvider) {
        return new UserCreditEventPusher_MembersInjector(creditEventApiProvider);
    }

    @Override
    public void injectMembers(UserCreditEventPusher instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.creditEventApi = creditEventApiProvider.get();
        }
    }
}
