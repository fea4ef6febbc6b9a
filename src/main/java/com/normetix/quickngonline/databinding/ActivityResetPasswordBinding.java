/*
 * Declares typed fields for the nine id-bearing views of activity_reset_password and the static
 * factories that produce the binding. Those views are two edit texts, a button, five texts and the
 * root LinearLayout. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads. Those inflate or bind the layout by resource id and cast the result
 * to this type. A subclass constructor supplies every view in the fixed order of the fields.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Gives typed access to the id-bearing views of activity_reset_password.
 */
public abstract class ActivityResetPasswordBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnLogin;
  @NonNull
  public final EditText edtAuthCode;
  @NonNull
  public final EditText edtPassword;
  /**
   * The layout's root itself, exposed as a public field instead of being kept privately.
   */
  @NonNull
  public final LinearLayout llayoutRoot;
  @NonNull
  public final TextView txtAuthCodeLogin;
  @NonNull
  public final TextView txtCodeErrorMsg;
  @NonNull
  public final TextView txtPswErrorMsg;
  @NonNull
  public final TextView txtSendAuthCode;
  @NonNull
  public final TextView txtVoiceVerifyExtrance;
  /**
   * All nine views arrive in field-name order, which does not follow their order in the layout.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnLogin
      , EditText edtAuthCode
      , EditText edtPassword
      , LinearLayout llayoutRoot
      , TextView txtAuthCodeLogin
      , TextView txtCodeErrorMsg
      , TextView txtPswErrorMsg
      , TextView txtSendAuthCode
      , TextView txtVoiceVerifyExtrance
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtAuthCode = edtAuthCode;
    this.edtPassword = edtPassword;
    this.llayoutRoot = llayoutRoot;
    this.txtAuthCodeLogin = txtAuthCodeLogin;
    this.txtCodeErrorMsg = txtCodeErrorMsg;
    this.txtPswErrorMsg = txtPswErrorMsg;
    this.txtSendAuthCode = txtSendAuthCode;
    this.txtVoiceVerifyExtrance = txtVoiceVerifyExtrance;
  }
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityResetPasswordBinding bind(@NonNull android.view.View view) {
    // Binds an existing activity_reset_password root instead of inflating a new one.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by id and returns its binding, which the cast assumes is
    // of this type.
    return (ActivityResetPasswordBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Uses a null parent and attachToRoot false, so the caller adds the returned root to a
    // hierarchy.
    return (ActivityResetPasswordBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_reset_password, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Looks up the binding for a view that is already inflated against this layout id.
    return (ActivityResetPasswordBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_reset_password);
  }
}
