/*
 * Supplies the Application held by an AppModule to DaggerAppComponent. DaggerAppComponent wraps
 * this factory in DoubleCheck, so get runs at most once per component and the result is cached.
 */
package com.normetix.quickngonline.basic.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link AppModule}.
 */
public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
    private final AppModule module;

    public AppModule_ProvideApplicationFactory(AppModule module) {
        this.module = module;
    }

    /**
     * If provideApplication returns null, checkNotNull throws NullPointerException with this
     * message.
     */
    @Override
    public Application get() {
        return Preconditions.checkNotNull(
                module.provideApplication(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Application> create(AppModule module) {
        return new AppModule_ProvideApplicationFactory(module);
    }

    /**
     * Proxies {AppModule#provideApplication()}.
     */
    public static Application proxyProvideApplication(AppModule instance) {
        return instance.provideApplication();
    }
}
