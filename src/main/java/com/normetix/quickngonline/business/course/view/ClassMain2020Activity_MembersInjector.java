/*
 * Dagger members injector for the abstract ClassMain2020Activity. It writes a ClassMainPresenter
 * and a UserInfoModel into the activity's package-private fields, and each injection calls get()
 * on both providers.
 */
package com.normetix.quickngonline.business.course.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.course.presenter.ClassMainPresenter;

public final class ClassMain2020Activity_MembersInjector implements MembersInjector<ClassMain2020Activity> {
    private final Provider<ClassMainPresenter> presenterProvider;
    private final Provider<UserInfoModel> userInfoModelProvider;

    public ClassMain2020Activity_MembersInjector(Provider<ClassMainPresenter> presenterProvider, Provider<UserInfoModel> userInfoModelProvider) {
        this.presenterProvider = presenterProvider;
        this.userInfoModelProvider = userInfoModelProvider;
    }

    public static MembersInjector<ClassMain2020Activity> create(Provider<ClassMainPresenter> presenterProvider, Provider<UserInfoModel> userInfoModelProvider) {
        return new ClassMain2020Activity_MembersInjector(presenterProvider, userInfoModelProvider);
    }

    @Override
    public void injectMembers(ClassMain2020Activity instance) {
        // Rejects a null activity with a NullPointerException. Otherwise presenter is set before
        // userInfoModel, though neither depends on the other here.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
            // userInfoModel must be set before onCreateView runs. The activity reads it there to
            // fill the location label, and again in its focus, scan and logout handling.
            instance.userInfoModel = this.userInfoModelProvider.get();
        }
    }

    /**
     * Single-field variants of injectMembers, each pulling a value from the given provider on
     * every call.
     */
    public static void injectPresenter(ClassMain2020Activity instance, Provider<ClassMainPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectUserInfoModel(ClassMain2020Activity instance, Provider<UserInfoModel> userInfoModelProvider) {
        instance.userInfoModel = userInfoModelProvider.get();
    }
}
