/*
 * Holds typed references to the phone text, the recharge list and the confirm button, and provides
 * static factories that create or attach the binding. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or bind
 * the layout by its resource id and cast the result to this type. A subclass constructor supplies
 * the three views.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Views of activity_phone_recharge: the phone number, the recharge options and the confirm button.
 */
public abstract class ActivityPhoneRechargeBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnRechargeConfirm;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView txtPhone;

  /**
   * Views come in field-name order; _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected ActivityPhoneRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnRechargeConfirm
      , RecyclerView recyclerView
      , TextView txtPhone
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRechargeConfirm = btnRechargeConfirm;
    this.recyclerView = recyclerView;
    this.txtPhone = txtPhone;
  }
  @NonNull
  public static ActivityPhoneRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPhoneRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityPhoneRechargeBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityPhoneRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by id and returns its binding; the cast assumes that
    // binding belongs to this class.
    return (ActivityPhoneRechargeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_phone_recharge, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityPhoneRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ActivityPhoneRechargeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_phone_recharge, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityPhoneRechargeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Resolves the binding for an existing view against this layout id, then casts it.
    return (ActivityPhoneRechargeBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_phone_recharge);
  }
}
