/*
 * Dagger members injector that fills ContactUsActivity's presenter field from a provider. It works
 * either through an instance made by create or through the static injectPresenter.
 */
package com.normetix.quickngonline.business.user.view;

import dagger.MembersInjector;

import com.normetix.quickngonline.presenter.user.HotInfoBannerPresenter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<HotInfoBannerPresenter> presenterProvider;

  public ContactUsActivity_MembersInjector(Provider<HotInfoBannerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactUsActivity> create(
      Provider<HotInfoBannerPresenter> presenterProvider) {
    return new ContactUsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    if (instance == null) {
      // injectMembers rejects a null activity; the static injectPresenter below has no such check.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so what gets assigned depends on how the provider is
    // scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ContactUsActivity instance,
      Provider<HotInfoBannerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
