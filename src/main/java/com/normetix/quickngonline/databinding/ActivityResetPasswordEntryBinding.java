/*
 * Declares typed fields for the phone entry views and the next-step button of
 * activity_reset_password_entry, together with static factories for the binding. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * inflate or bind the layout by resource id and cast the result to this type. A subclass
 * constructor supplies the three views in field-name order.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.support.design.widget.TextInputLayout;
import android.widget.Button;
import com.normetix.quickngonline.basic.view.splitedittext.ContentSplitEditText;

/**
 * Gives typed access to the id-bearing views of activity_reset_password_entry.
 */
public abstract class ActivityResetPasswordEntryBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnNextStep;
  /**
   * ContentSplitEditText is this app's own view class; the layout must use it for the cast in the
   * subclass to succeed.
   */
  @NonNull
  public final ContentSplitEditText edtResetPhone;
  /**
   * The TextInputLayout for the phone entry, taken from the support design library.
   */
  @NonNull
  public final TextInputLayout tilResetPhone;
  /**
   * The views arrive in field-name order; _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected ActivityResetPasswordEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnNextStep
      , ContentSplitEditText edtResetPhone
      , TextInputLayout tilResetPhone
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.edtResetPhone = edtResetPhone;
    this.tilResetPhone = tilResetPhone;
  }
  @NonNull
  public static ActivityResetPasswordEntryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityResetPasswordEntryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityResetPasswordEntryBinding bind(@NonNull android.view.View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityResetPasswordEntryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates by layout id and returns its binding; the cast assumes that binding
    // is of this class.
    return (ActivityResetPasswordEntryBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_reset_password_entry, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityResetPasswordEntryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the caller must add the returned root to a hierarchy.
    return (ActivityResetPasswordEntryBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_reset_password_entry, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityResetPasswordEntryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Resolves the binding for the view against this layout id.
    return (ActivityResetPasswordEntryBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_reset_password_entry);
  }
}
