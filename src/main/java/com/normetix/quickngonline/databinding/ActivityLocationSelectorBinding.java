/*
 * Supplies static factories that inflate this layout or wrap an inflated root, and exposes its
 * single RecyclerView. The overloads without a component use DataBindingUtil's default one and
 * forward to the deprecated overloads, which pass activity_location_selector's resource id to
 * ViewDataBinding.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Views of activity_location_selector: the list of areas of one level.
 */
public abstract class ActivityLocationSelectorBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerLocation;

  protected ActivityLocationSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerLocation
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerLocation = recyclerLocation;
  }
  @NonNull
  public static ActivityLocationSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLocationSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates detached: no parent, and attachToRoot is false.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityLocationSelectorBinding bind(@NonNull android.view.View view) {
    // Wraps an already inflated root, using the default component.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityLocationSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root; a non-null root also supplies
    // layout parameters.
    return (ActivityLocationSelectorBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_location_selector, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityLocationSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent means the layout's root gets no parent layout parameters.
    return (ActivityLocationSelectorBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_location_selector, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityLocationSelectorBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Casts the general binding returned by ViewDataBinding's bind to this type.
    return (ActivityLocationSelectorBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_location_selector);
  }
}
