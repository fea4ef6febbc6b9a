/*
 * Holds six views of activity_no_class_info as final fields and gives static inflate and bind
 * entry points. The views are the login button, the llayoutRoot and scan-code LinearLayouts, and
 * the user name, phone and credit text views. The non-deprecated overloads supply
 * DataBindingUtil's default component and call the deprecated forms. Those reach
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result to this type.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed access to activity_no_class_info: the account rows, the login button and the scan entry.
 */
public abstract class ActivityNoClassInfoBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btnLogin;
  /**
   * The subclass fills this from slot 0, the layout's root view.
   */
  @NonNull
  public final android.widget.LinearLayout llayoutRoot;
  /**
   * Filled from slot 5 in the subclass.
   */
  @NonNull
  public final android.widget.LinearLayout llayoutScanCode;
  @NonNull
  public final android.widget.TextView txtUserCredit;
  @NonNull
  public final android.widget.TextView txtUserName;
  @NonNull
  public final android.widget.TextView txtUserPhone;
  /**
   * Views arrive in field-name order, not layout order.
   */
  protected ActivityNoClassInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnLogin
      , android.widget.LinearLayout llayoutRoot
      , android.widget.LinearLayout llayoutScanCode
      , android.widget.TextView txtUserCredit
      , android.widget.TextView txtUserName
      , android.widget.TextView txtUserPhone
      ) {
    // The subclass passes 0 here, as no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.llayoutRoot = llayoutRoot;
    this.llayoutScanCode = llayoutScanCode;
    this.txtUserCredit = txtUserCredit;
    this.txtUserName = txtUserName;
    this.txtUserPhone = txtUserPhone;
  }
  @NonNull
  public static ActivityNoClassInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityNoClassInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and unattached, via the two-argument overload.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Only valid for a view that is the root of activity_no_class_info.
   */
  public static ActivityNoClassInfoBinding bind(@NonNull android.view.View view) {
    // Delegates to the deprecated bind with the default component.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityNoClassInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root. The cast relies on inflateInternal
    // returning this layout's binding.
    return (ActivityNoClassInfoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_no_class_info, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityNoClassInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The four-argument form with root null and attachToRoot false.
    return (ActivityNoClassInfoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_no_class_info, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityNoClassInfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Narrows the result of ViewDataBinding.bind for this layout id.
    return (ActivityNoClassInfoBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_no_class_info);
  }
}
