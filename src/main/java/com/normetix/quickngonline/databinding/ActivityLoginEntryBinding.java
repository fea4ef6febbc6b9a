/*
 * Exposes typed final references to four views of layout activity_login_entry: two LinearLayouts
 * and two TextViews. It also provides static factories that inflate or bind that layout. Each
 * factory passes through to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_login_entry, using DataBindingUtil's default component when the caller gives
 * none. A subclass finds the views and hands them in through the protected constructor.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Gives typed access to the id-bearing views of activity_login_entry, the login chooser.
 */
public abstract class ActivityLoginEntryBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llayoutLoginIdCard;
  @NonNull
  public final LinearLayout llayoutLoginPhonePsw;
  @NonNull
  public final TextView txtLoginPhone;
  @NonNull
  public final TextView txtLoginTitle;
  /**
   * Stores each located view once in a final field. The parameters are ordered by field name, so a
   * subclass must pass them in exactly this order.
   */
  protected ActivityLoginEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout llayoutLoginIdCard
      , LinearLayout llayoutLoginPhonePsw
      , TextView txtLoginPhone
      , TextView txtLoginTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llayoutLoginIdCard = llayoutLoginIdCard;
    this.llayoutLoginPhonePsw = llayoutLoginPhonePsw;
    this.txtLoginPhone = txtLoginPhone;
    this.txtLoginTitle = txtLoginTitle;
  }
  @NonNull
  public static ActivityLoginEntryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginEntryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds to a view already inflated from activity_login_entry rather than inflating a new one.
   */
  public static ActivityLoginEntryBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityLoginEntryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The shared endpoint of both inflate paths. The cast relies on the library producing this
    // layout's binding.
    return (ActivityLoginEntryBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_login_entry, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityLoginEntryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityLoginEntryBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_login_entry, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityLoginEntryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Casts the binding that ViewDataBinding.bind yields for this view and
    // R.layout.activity_login_entry.
    return (ActivityLoginEntryBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_login_entry);
  }
}
