/*
 * Dagger members injector for ServiceMessageManager that fills its repository field from a
 * provider.
 */
package com.normetix.quickngonline.business.cloudservice.tool;

import com.normetix.quickngonline.cloudservice.presenter.ServiceMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceMessageManagerInjector implements MembersInjector<ServiceMessageManager> {
    private final Provider<ServiceMessagePresenter> repositoryProvider;

    public ServiceMessageManagerInjector(Provider<ServiceMessagePresenter> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<ServiceMessageManager> create(Provider<ServiceMessagePresenter> repositoryProvider) {
        return new ServiceMessageManagerInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(ServiceMessageManager instance) {
        // A null target is rejected with a NullPointerException before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Asks the provider for a presenter on each injection, so the result follows the
            // provider's scoping.
            instance.repository = this.repositoryProvider.get();
        }
    }
}
