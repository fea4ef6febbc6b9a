/*
 * Supplies the user info held by an AppModule to DaggerAppComponent. DaggerAppComponent wraps this
 * factory in DoubleCheck, so get runs at most once per component and later calls reuse that value.
 */
package com.normetix.quickngonline.basic.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.model.UserInfoModel;

/**
 * A {@link Factory} for {@link AppModule}.
 */
public final class AppModule_ProvideUserInfoFactory implements Factory<UserInfoModel> {
    private final AppModule module;

    public AppModule_ProvideUserInfoFactory(AppModule module) {
        this.module = module;
    }

    /**
     * If provideUserInfo returns null, checkNotNull throws NullPointerException with this message.
     */
    @Override
    public UserInfoModel get() {
        return Preconditions.checkNotNull(
                module.provideUserInfo(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserInfoModel> create(AppModule module) {
        return new AppModule_ProvideUserInfoFactory(module);
    }

    /**
     * Proxies {AppModule#provideUserInfo()}.
     */
    public static UserInfoModel proxyProvideUserInfo(AppModule instance) {
        return instance.provideUserInfo();
    }
}
