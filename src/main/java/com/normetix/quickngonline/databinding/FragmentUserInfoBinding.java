/*
 * Gives callers the root LinearLayout and the RecyclerView of fragment_user_info as typed final
 * fields. The subclass constructor fills these fields once, from views it has already found. Every
 * static factory ends in one of the three deprecated overloads, which take an explicit binding
 * component. The plain forms pass DataBindingUtil's default component to those overloads.
 * Inflation hands the layout resource to ViewDataBinding.inflateInternal, while bind wraps a view
 * that already exists, and both results are cast to this type.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

/**
 * Gives typed access to the id-bearing views of fragment_user_info.
 */
public abstract class FragmentUserInfoBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llayoutRoot;
  @NonNull
  public final RecyclerView recyclerConfig;
  /**
   * _localFieldCount sizes the parent's table of observed fields. The view arguments must already
   * be the matching views of this layout, because they are stored without any check.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout llayoutRoot
      , RecyclerView recyclerConfig
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llayoutRoot = llayoutRoot;
    this.recyclerConfig = recyclerConfig;
  }
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must place the returned root view
    // into a container itself.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentUserInfoBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentUserInfoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.fragment_user_info, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FragmentUserInfoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.fragment_user_info, null, false, bindingComponent);
  }
  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (FragmentUserInfoBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.fragment_user_info);
  }
}
