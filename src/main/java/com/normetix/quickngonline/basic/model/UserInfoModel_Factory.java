/*
 * Dagger factory for UserInfoModel: create always returns one shared factory, and each get call
 * builds a new, empty model.
 */
package com.normetix.quickngonline.basic.model;

import dagger.internal.Factory;

public final class UserInfoModel_Factory implements Factory<UserInfoModel> {
  private static final UserInfoModel_Factory INSTANCE = new UserInfoModel_Factory();

  public static Factory<UserInfoModel> create() {
    return INSTANCE;
  }

  @Override public UserInfoModel get() {
    return new UserInfoModel();
  }
}
