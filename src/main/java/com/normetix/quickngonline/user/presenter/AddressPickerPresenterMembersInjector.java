package com.normetix.quickngonline.user.presenter;

import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.presenter.user.AreaPresenter;

/**
 * Fills the two package-visible fields of AddressPickerPresenter from their providers. The fields
 * are not final so they can be set after construction.
 */
public final class AddressPickerPresenterMembersInjector implements c.a_2<AddressPickerPresenter> {
  private final e.a.a_2<UserInfoModel> userInfoModelProvider;

  private final e.a.a_2<AreaPresenter> addressManagerProvider;

  public AddressPickerPresenterMembersInjector(e.a.a_2<UserInfoModel> userInfoModelProvider,
      e.a.a_2<AreaPresenter> addressManagerProvider) {
    this.userInfoModelProvider = userInfoModelProvider;
    this.addressManagerProvider = addressManagerProvider;
  }

  public static c.a_2<AddressPickerPresenter> create(e.a.a_2<UserInfoModel> userInfoModelProvider, e.a.a_2<AreaPresenter> addressManagerProvider) {
    return new AddressPickerPresenterMembersInjector(userInfoModelProvider, addressManagerProvider);
  }

  @Override
  public void injectMembers(AddressPickerPresenter instance) {
    // A null target fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userInfoModel = userInfoModelProvider.get();
    instance.addressManager = addressManagerProvider.get();
  }
}
