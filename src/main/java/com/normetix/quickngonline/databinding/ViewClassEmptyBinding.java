/*
 * Binding type for view_class_empty that holds no typed views and no variables, only the parent's
 * root. Callers get an instance from the short inflate and bind forms, which pass
 * DataBindingUtil's default component to deprecated overloads. Those overloads inflate the layout
 * through ViewDataBinding.inflateInternal, or hand an existing view to the parent's static bind,
 * and then cast the result to this type.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for view_class_empty. The layout has no views that callers read.
 */
public abstract class ViewClassEmptyBinding extends android.databinding.ViewDataBinding {
  protected ViewClassEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static ViewClassEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root immediately. With false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewClassEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Without a parent, the XML layout params on the root are not resolved, and the caller must
    // attach the returned view itself.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Only valid for a view that is the root of view_class_empty.
   */
  public static ViewClassEmptyBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewClassEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewClassEmptyBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.view_class_empty, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewClassEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ViewClassEmptyBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.view_class_empty, null, false, bindingComponent);
  }
  @Deprecated
  public static ViewClassEmptyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ViewClassEmptyBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.view_class_empty);
  }
}
