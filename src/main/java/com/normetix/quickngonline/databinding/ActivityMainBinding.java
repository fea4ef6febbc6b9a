/*
 * Exposes static inflate and bind entry points for the activity_main layout. Each one resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this type.
 * The one-argument and three-argument forms supply DataBindingUtil's default component and
 * delegate to the deprecated forms that take the component explicitly.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_main. The layout has no id-bearing views, so there are no fields.
 */
public abstract class ActivityMainBinding extends android.databinding.ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass passes 0 for the local field count.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the two-argument overload, so the caller
    // places the returned root.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMainBinding bind(@NonNull android.view.View view) {
    // Attaches a binding to a view already inflated from activity_main, using the default
    // component.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new tree is added to root; otherwise root is not attached to.
    return (ActivityMainBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_main, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityMainBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_main, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Narrows the result of ViewDataBinding.bind for the activity_main layout id.
    return (ActivityMainBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_main);
  }
}
