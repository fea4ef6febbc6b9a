package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for view_class_list_refresh. Its refresh text is looked up by id, not read from here.
 */
public abstract class ViewClassListRefreshBinding extends android.databinding.ViewDataBinding {
  protected ViewClassListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static ViewClassListRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewClassListRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Only valid for a view that is the root of view_class_list_refresh.
   */
  public static ViewClassListRefreshBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewClassListRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewClassListRefreshBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.view_class_list_refresh, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewClassListRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ViewClassListRefreshBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.view_class_list_refresh, null, false, bindingComponent);
  }
  @Deprecated
  public static ViewClassListRefreshBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ViewClassListRefreshBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.view_class_list_refresh);
  }
}
