/*
 * Supplies the BaseView held by a BaseModule to DaggerBaseComponent, which wraps this factory in
 * DoubleCheck so the view is fetched once per component.
 */
package com.normetix.quickngonline.basic.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.view.BaseView;

/**
 * A {@link Factory} for {@link BaseModule}.
 */
public final class BaseModule_ProvideBaseViewFactory implements Factory<BaseView> {
  private final BaseModule module;

  public BaseModule_ProvideBaseViewFactory(BaseModule module) {
    this.module = module;
  }

  /**
   * If provideBaseView returns null, checkNotNull throws NullPointerException with this message.
   */
  @Override
  public BaseView get() {
    return Preconditions.checkNotNull(
        module.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseView> create(BaseModule module) {
    return new BaseModule_ProvideBaseViewFactory(module);
  }

  /** Proxies {BaseModule#provideBaseView()}. */
  public static BaseView proxyProvideBaseView(BaseModule instance) {
    return instance.provideBaseView();
  }
}
