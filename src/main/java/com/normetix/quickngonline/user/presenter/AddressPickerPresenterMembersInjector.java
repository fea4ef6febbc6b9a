/*
 * Fills the two injected fields of AddressPickerPresenter from their providers. create returns a
 * new injector over the two providers. injectMembers calls get() on each provider once per call
 * and assigns the result to the matching package-private field.
 */
package com.normetix.quickngonline.user.presenter;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.presenter.user.AreaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressPickerPresenterMembersInjector implements MembersInjector<AddressPickerPresenter> {
  private final Provider<UserInfoModel> userInfoModelProvider;

  private final Provider<AreaPresenter> addressManagerProvider;

  public AddressPickerPresenterMembersInjector(Provider<UserInfoModel> userInfoModelProvider,
      Provider<AreaPresenter> addressManagerProvider) {
    this.userInfoModelProvider = userInfoModelProvider;
    this.addressManagerProvider = addressManagerProvider;
  }

  public static MembersInjector<AddressPickerPresenter> create(Provider<UserInfoModel> userInfoModelProvider, Provider<AreaPresenter> addressManagerProvider) {
    return new AddressPickerPresenterMembersInjector(userInfoModelProvider, addressManagerProvider);
  }

  @Override
  public void injectMembers(AddressPickerPresenter instance) {
    // A null target fails at once with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // userInfoModel is assigned before addressManager, each from its own provider.
    instance.userInfoModel = userInfoModelProvider.get();
    instance.addressManager = addressManagerProvider.get();
  }
}
