/*
 * Provides final, typed references to seven views of activity_user_set_password: two
 * TextInputLayout wrappers, the code and password EditText fields, the next-step button and two
 * text views. The protected constructor assigns each parameter to the field of the same name. The
 * static inflate and bind overloads all resolve to the data binding library with
 * R.layout.activity_user_set_password, the shorter ones supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.support.design.widget.TextInputLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Gives typed access to the id-bearing views of activity_user_set_password.
 */
public abstract class ActivityUserSetPasswordBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnNextStep;
  @NonNull
  public final EditText edtCode;
  @NonNull
  public final EditText edtPassword;
  @NonNull
  public final TextInputLayout tilCode;
  @NonNull
  public final TextInputLayout tilPassword;
  @NonNull
  public final TextView txtActionType;
  @NonNull
  public final TextView txtFormTitle;
  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; view parameters
   * are in alphabetical order of field name.
   */
  protected ActivityUserSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnNextStep
      , EditText edtCode
      , EditText edtPassword
      , TextInputLayout tilCode
      , TextInputLayout tilPassword
      , TextView txtActionType
      , TextView txtFormTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.edtCode = edtCode;
    this.edtPassword = edtPassword;
    this.tilCode = tilCode;
    this.tilPassword = tilPassword;
    this.txtActionType = txtActionType;
    this.txtFormTitle = txtFormTitle;
  }
  @NonNull
  public static ActivityUserSetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, so attachToRoot true adds the tree under root.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserSetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Equivalent to passing a null root and false, which the two-argument overload does.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityUserSetPasswordBinding bind(@NonNull android.view.View view) {
    // Use on the root view of an inflated activity_user_set_password, since the result is cast to
    // this type.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityUserSetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityUserSetPasswordBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_user_set_password, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityUserSetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityUserSetPasswordBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_user_set_password, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityUserSetPasswordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Looks the binding up through the base class's bind with this layout id, then casts it to
    // this type.
    return (ActivityUserSetPasswordBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_user_set_password);
  }
}
