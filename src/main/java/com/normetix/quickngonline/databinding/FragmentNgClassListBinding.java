/*
 * Holds the RecyclerView of fragment_ng_class_list and supplies static inflate and bind methods
 * that return this abstract type. Non-deprecated methods add DataBindingUtil's default component
 * and forward to the deprecated ones, which give R.layout.fragment_ng_class_list to
 * ViewDataBinding and cast its result.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed access to the class list of fragment_ng_class_list.
 */
public abstract class FragmentNgClassListBinding extends android.databinding.ViewDataBinding {
  /**
   * Only the list is exposed here; the root FrameLayout is not.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  /**
   * Views arrive in field-name order, not layout order.
   */
  protected FragmentNgClassListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.support.v7.widget.RecyclerView recyclerView
      ) {
    // Passes the observed field count up; the implementation gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
  @NonNull
  public static FragmentNgClassListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is added to root; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentNgClassListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are ignored.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Only valid for a view that is the root of fragment_ng_class_list.
   */
  public static FragmentNgClassListBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentNgClassListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects the binding class the library builds, which is why the cast holds.
    return (FragmentNgClassListBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.fragment_ng_class_list, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static FragmentNgClassListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FragmentNgClassListBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.fragment_ng_class_list, null, false, bindingComponent);
  }
  @Deprecated
  public static FragmentNgClassListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Resolves to the inherited ViewDataBinding.bind, not to this overload.
    return (FragmentNgClassListBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.fragment_ng_class_list);
  }
}
