/*
 * Dagger members injector that assigns ClassMainActivity's package-private presenter and
 * userInfoModel fields from the two providers given at construction. injectMembers asks each
 * provider for a value on every call and rejects a null activity with NullPointerException. The
 * static inject methods each set one field from a provider passed in.
 */
package com.normetix.quickngonline.business.course.view;

import dagger.MembersInjector;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.course.presenter.ClassMainPresenter;

import javax.inject.Provider;

public final class ClassMainActivity_MembersInjector implements MembersInjector<ClassMainActivity> {
    private final Provider<ClassMainPresenter> presenterProvider;
    private final Provider<UserInfoModel> userInfoModelProvider;

    public ClassMainActivity_MembersInjector(Provider<ClassMainPresenter> presenterProvider, Provider<UserInfoModel> userInfoModelProvider) {
        this.presenterProvider = presenterProvider;
        this.userInfoModelProvider = userInfoModelProvider;
    }

    /**
     * Only wraps the constructor; the providers are not read until injection.
     */
    public static MembersInjector<ClassMainActivity> create(Provider<ClassMainPresenter> presenterProvider, Provider<UserInfoModel> userInfoModelProvider) {
        return new ClassMainActivity_MembersInjector(presenterProvider, userInfoModelProvider);
    }

    @Override
    public void injectMembers(ClassMainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
            instance.userInfoModel = this.userInfoModelProvider.get();
        }
    }

    public static void injectPresenter(ClassMainActivity instance, Provider<ClassMainPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectUserInfoModel(ClassMainActivity instance, Provider<UserInfoModel> userInfoModelProvider) {
        instance.userInfoModel = userInfoModelProvider.get();
    }
}
