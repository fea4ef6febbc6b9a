package com.normetix.quickngonline.business.cloudservice.tool;

import c.a_2;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.cloudservice.presenter.SubmitPresenter;

public final class VerificationCodeSender_MembersInjector implements a_2<VerificationCodeSender> {
    private final e.a.a_2<SubmitPresenter> verificationApiProvider;
    private final e.a.a_2<UserInfoModel> userInfoProvider;

    public VerificationCodeSender_MembersInjector(e.a.a_2<SubmitPresenter> verificationApiProvider, e.a.a_2<UserInfoModel> userInfoProvider) {
        this.verificationApiProvider = verificationApiProvider;
        this.userInfoProvider = userInfoProvider;
    }

    public static a_2<VerificationCodeSender> create(e.a.a_2<SubmitPresenter> verificationApiProvider, e.a.a_2<UserInfoModel> userInfoProvider) {
        return new VerificationCodeSender_MembersInjector(verificationApiProvider, userInfoProvider);
    }

    @Override
    public void injectMembers(VerificationCodeSender instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.verificationApi = verificationApiProvider.get();
            instance.userInfo = userInfoProvider.get();
        }
    }
}
