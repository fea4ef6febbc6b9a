/*
 * Dagger members injector for ScanCodeJoinClassComfirmActivity that copies values from two
 * providers into the activity's userInfoModel and presenter fields. create only wraps the
 * providers, and nothing is fetched until injectMembers runs, which fills both fields. The static
 * injectUserInfoModel and injectPresenter each set one field from a provider passed in. The fields
 * are written directly, so they cannot be private in the activity.
 */
package com.normetix.quickngonline.business.course.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.course.presenter.ScanCodeJoinClassPresenter;

public final class ScanCodeJoinClassComfirmActivity_MembersInjector implements MembersInjector<ScanCodeJoinClassComfirmActivity> {
    private final Provider<UserInfoModel> userInfoModelProvider;
    private final Provider<ScanCodeJoinClassPresenter> presenterProvider;

    public ScanCodeJoinClassComfirmActivity_MembersInjector(Provider<UserInfoModel> userInfoModelProvider,
                                                            Provider<ScanCodeJoinClassPresenter> presenterProvider) {
        this.userInfoModelProvider = userInfoModelProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ScanCodeJoinClassComfirmActivity> create(Provider<UserInfoModel> userInfoModelProvider,
                                                                           Provider<ScanCodeJoinClassPresenter> presenterProvider) {
        return new ScanCodeJoinClassComfirmActivity_MembersInjector(userInfoModelProvider, presenterProvider);
    }

    public static void injectUserInfoModel(ScanCodeJoinClassComfirmActivity instance, Provider<UserInfoModel> userInfoModelProvider) {
        instance.userInfoModel = userInfoModelProvider.get();
    }

    public static void injectPresenter(ScanCodeJoinClassComfirmActivity instance, Provider<ScanCodeJoinClassPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(ScanCodeJoinClassComfirmActivity instance) {
        // A null activity fails here with a message before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again, so whether this activity shares an instance with
        // others depends on the provider's scope.
        instance.userInfoModel = userInfoModelProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
