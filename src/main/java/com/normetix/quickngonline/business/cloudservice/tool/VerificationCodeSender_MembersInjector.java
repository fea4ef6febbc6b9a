/*
 * Dagger members injector for VerificationCodeSender. It holds one provider per injected field
 * and, in injectMembers, assigns verificationApi and userInfo from them.
 */
package com.normetix.quickngonline.business.cloudservice.tool;

import dagger.MembersInjector;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.cloudservice.presenter.SubmitPresenter;

public final class VerificationCodeSender_MembersInjector implements MembersInjector<VerificationCodeSender> {
    private final javax.inject.Provider<SubmitPresenter> verificationApiProvider;
    private final javax.inject.Provider<UserInfoModel> userInfoProvider;

    /**
     * Stores the two providers, which are called only when injectMembers runs, not here.
     */
    public VerificationCodeSender_MembersInjector(javax.inject.Provider<SubmitPresenter> verificationApiProvider, javax.inject.Provider<UserInfoModel> userInfoProvider) {
        this.verificationApiProvider = verificationApiProvider;
        this.userInfoProvider = userInfoProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<VerificationCodeSender> create(javax.inject.Provider<SubmitPresenter> verificationApiProvider, javax.inject.Provider<UserInfoModel> userInfoProvider) {
        return new VerificationCodeSender_MembersInjector(verificationApiProvider, userInfoProvider);
    }

    @Override
    public void injectMembers(VerificationCodeSender instance) {
        // A null target throws before either provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Both providers are asked on every call, verificationApi first and then userInfo, so
            // whether the objects are shared depends on each provider's scope.
            instance.verificationApi = verificationApiProvider.get();
            instance.userInfo = userInfoProvider.get();
        }
    }
}
