/*
 * Holds three views of the activity_contact_us layout as public final fields, together with
 * factories that inflate that layout or bind an existing view. Each short overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload that calls into
 * ViewDataBinding. The subclass that ViewDataBinding creates fills the fields through the
 * protected constructor.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityContactUsBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imgQrCode;
  @NonNull
  public final TextView txtNumber3Content;
  @NonNull
  public final TextView txtWechatNumber;
  /**
   * The parameter order here is the order a subclass must pass views in. Reordering it without
   * changing the subclass swaps the two TextView fields silently, because both have the same type.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgQrCode
      , TextView txtNumber3Content
      , TextView txtWechatNumber
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQrCode = imgQrCode;
    this.txtNumber3Content = txtNumber3Content;
    this.txtWechatNumber = txtWechatNumber;
  }
  /**
   * Delegates with the default component; when attachToRoot is false, root only provides layout
   * params.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates detached with no parent; the caller owns placing the returned root view.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Reuses an already inflated activity_contact_us view instead of inflating a new one.
   */
  public static ActivityContactUsBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes R.layout.activity_contact_us so that ViewDataBinding picks the binding class for that
   * layout.
   */
  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityContactUsBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_contact_us, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityContactUsBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_contact_us, null, false, bindingComponent);
  }
  /**
   * The view must come from activity_contact_us, because the layout id passed here decides which
   * binding is built.
   */
  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ActivityContactUsBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_contact_us);
  }
}
