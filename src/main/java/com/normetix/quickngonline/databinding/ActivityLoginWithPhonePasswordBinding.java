/*
 * Provides typed final references to the seven id-bearing views of layout
 * activity_login_with_phone_password, one of them a ContentSplitEditText. It also has static
 * factories to inflate that layout or bind an existing view of it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login_with_phone_password, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass finds the views and passes them through the protected constructor.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.normetix.quickngonline.basic.view.splitedittext.ContentSplitEditText;

/**
 * Gives typed access to the id-bearing views of activity_login_with_phone_password.
 */
public abstract class ActivityLoginWithPhonePasswordBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnLogin;
  @NonNull
  public final EditText edtPassword;
  /**
   * A ContentSplitEditText, not a plain EditText. The subclass's cast throws ClassCastException if
   * the layout changes the class used for this id.
   */
  @NonNull
  public final ContentSplitEditText edtPhoneNumber;
  @NonNull
  public final LinearLayout llayoutRoot;
  @NonNull
  public final TextView txtAuthCodeLogin;
  @NonNull
  public final TextView txtErrorMsg;
  @NonNull
  public final TextView txtResetPassword;
  /**
   * Stores each argument once in its final field. Because the parameter order is alphabetical by
   * field, callers must match it exactly.
   */
  protected ActivityLoginWithPhonePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnLogin
      , EditText edtPassword
      , ContentSplitEditText edtPhoneNumber
      , LinearLayout llayoutRoot
      , TextView txtAuthCodeLogin
      , TextView txtErrorMsg
      , TextView txtResetPassword
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtPassword = edtPassword;
    this.edtPhoneNumber = edtPhoneNumber;
    this.llayoutRoot = llayoutRoot;
    this.txtAuthCodeLogin = txtAuthCodeLogin;
    this.txtErrorMsg = txtErrorMsg;
    this.txtResetPassword = txtResetPassword;
  }
  @NonNull
  public static ActivityLoginWithPhonePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginWithPhonePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds an already inflated view of this layout instead of creating a new view tree.
   */
  public static ActivityLoginWithPhonePasswordBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityLoginWithPhonePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads reach inflateInternal with
    // R.layout.activity_login_with_phone_password. The cast assumes this binding type comes back.
    return (ActivityLoginWithPhonePasswordBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_login_with_phone_password, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityLoginWithPhonePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityLoginWithPhonePasswordBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_login_with_phone_password, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityLoginWithPhonePasswordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Casts the binding that ViewDataBinding.bind returns for the given view and this layout.
    return (ActivityLoginWithPhonePasswordBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_login_with_phone_password);
  }
}
