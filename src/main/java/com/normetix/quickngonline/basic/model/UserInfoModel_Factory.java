package com.normetix.quickngonline.basic.model;

import c.b.b_2;

/**
 * get() builds a fresh UserInfoModel on every call. Only the factory itself is shared.
 */
public final class UserInfoModel_Factory implements b_2<UserInfoModel> {
  private static final UserInfoModel_Factory INSTANCE = new UserInfoModel_Factory();

  public static b_2<UserInfoModel> create() {
    return INSTANCE;
  }

  @Override public UserInfoModel get() {
    return new UserInfoModel();
  }
}
