/*
 * Declares a binding for item_phone_recharge with no typed view fields and no variables; only the
 * parent's root view is held. The short inflate and bind forms hand DataBindingUtil's default
 * component to deprecated overloads. Those overloads inflate the layout through
 * ViewDataBinding.inflateInternal, or wrap an existing view through the parent's static bind, and
 * cast the result.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of one recharge option. The adapter reads its views by id from the root, so no view is
 * kept here.
 */
public abstract class ItemPhoneRechargeBinding extends android.databinding.ViewDataBinding {

  /**
   * No view parameters are taken, so a subclass keeps only the root.
   */
  protected ItemPhoneRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static ItemPhoneRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root immediately. With false, root only
    // lends its layout params.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemPhoneRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ItemPhoneRechargeBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemPhoneRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPhoneRechargeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.item_phone_recharge, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ItemPhoneRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemPhoneRechargeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.item_phone_recharge, null, false, bindingComponent);
  }
  @Deprecated
  public static ItemPhoneRechargeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ItemPhoneRechargeBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.item_phone_recharge);
  }
}
