/*
 * Supplies the Context held by a BaseModule to DaggerBaseComponent, which wraps this factory in
 * DoubleCheck so the context is fetched once per component.
 */
package com.normetix.quickngonline.basic.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link BaseModule}.
 */
public final class BaseModule_ProvideCurrentContextFactory implements Factory<Context> {
  private final BaseModule module;

  public BaseModule_ProvideCurrentContextFactory(BaseModule module) {
    this.module = module;
  }

  /**
   * If provideCurrentContext returns null, checkNotNull throws NullPointerException with this
   * message.
   */
  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideCurrentContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(BaseModule module) {
    return new BaseModule_ProvideCurrentContextFactory(module);
  }

  /** Proxies {BaseModule#provideCurrentContext()}. */
  public static Context proxyProvideCurrentContext(BaseModule instance) {
    return instance.provideCurrentContext();
  }
}
