/*
 * Assigns the UserInfoModel and NoClassInfoPresenter fields of a NoClassInfoActivity from two
 * Dagger providers. create only wraps the providers. injectMembers rejects a null activity and
 * then draws one instance from each provider. The static inject methods each set a single field
 * from the provider they are given. All of this depends on those fields being package-private in
 * the same package.
 */
package com.normetix.quickngonline.business.course.view;

import dagger.MembersInjector;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.course.presenter.NoClassInfoPresenter;

import javax.inject.Provider;

public final class NoClassInfoActivity_MembersInjector implements MembersInjector<NoClassInfoActivity> {

    private final Provider<UserInfoModel> userInfoModelProvider;
    private final Provider<NoClassInfoPresenter> presenterProvider;

    public NoClassInfoActivity_MembersInjector(
            Provider<UserInfoModel> userInfoModelProvider,
            Provider<NoClassInfoPresenter> presenterProvider) {

        this.userInfoModelProvider = userInfoModelProvider;

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NoClassInfoActivity> create(
            Provider<UserInfoModel> userInfoModelProvider,
            Provider<NoClassInfoPresenter> presenterProvider) {

        return new NoClassInfoActivity_MembersInjector(
                userInfoModelProvider,
                presenterProvider);
    }


    @Override
    public void injectMembers(NoClassInfoActivity instance) {

        // Fails fast with NullPointerException before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Each get() asks the provider again, so whether activities share one instance depends on
        // that provider's scope.
        instance.userInfoModel = userInfoModelProvider.get();
        instance.presenter = presenterProvider.get();

    }

    public static void injectPresenter(
            NoClassInfoActivity instance,
            Provider<NoClassInfoPresenter> presenterProvider) {

        instance.presenter = presenterProvider.get();
    }

    public static void injectUserInfoModel(
            NoClassInfoActivity instance,
            Provider<UserInfoModel> userInfoModelProvider) {

        instance.userInfoModel = userInfoModelProvider.get();
    }
}
