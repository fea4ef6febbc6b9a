/*
 * Gives callers final, typed handles to twelve views of activity_user_login_2020. Among them are
 * three TextInputLayout wrappers, two EditText fields and a ContentSplitEditText held as
 * edtPhoneNumber. The protected constructor only stores what a subclass passes, in alphabetical
 * parameter order. The static factories create instances by inflating or binding
 * R.layout.activity_user_login_2020 through the data binding library, defaulting the component to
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
import com.normetix.quickngonline.basic.view.splitedittext.ContentSplitEditText;

/**
 * Gives typed access to the id-bearing views of activity_user_login_2020.
 */
public abstract class ActivityUserLogin2020Binding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnLogin;
  @NonNull
  public final EditText edtCode;
  @NonNull
  public final EditText edtPassword;
  /**
   * Typed as ContentSplitEditText, so the subclass casts slot 3 to that class; any other view type
   * under edt_phone_number would make that cast throw ClassCastException.
   */
  @NonNull
  public final ContentSplitEditText edtPhoneNumber;
  @NonNull
  public final TextInputLayout tilCode;
  @NonNull
  public final TextInputLayout tilPassword;
  @NonNull
  public final TextInputLayout tilPhoneNumber;
  @NonNull
  public final TextView txtActionType;
  @NonNull
  public final TextView txtFormTitle;
  @NonNull
  public final TextView txtLoginType;
  @NonNull
  public final TextView txtPrivacy;
  @NonNull
  public final TextView txtUserProtocol;
  /**
   * Each parameter is assigned to the field of the same name. The subclass pairs, for example,
   * slot 9 with btnLogin and slot 3 with edtPhoneNumber.
   */
  protected ActivityUserLogin2020Binding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnLogin
      , EditText edtCode
      , EditText edtPassword
      , ContentSplitEditText edtPhoneNumber
      , TextInputLayout tilCode
      , TextInputLayout tilPassword
      , TextInputLayout tilPhoneNumber
      , TextView txtActionType
      , TextView txtFormTitle
      , TextView txtLoginType
      , TextView txtPrivacy
      , TextView txtUserProtocol
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtCode = edtCode;
    this.edtPassword = edtPassword;
    this.edtPhoneNumber = edtPhoneNumber;
    this.tilCode = tilCode;
    this.tilPassword = tilPassword;
    this.tilPhoneNumber = tilPhoneNumber;
    this.txtActionType = txtActionType;
    this.txtFormTitle = txtFormTitle;
    this.txtLoginType = txtLoginType;
    this.txtPrivacy = txtPrivacy;
    this.txtUserProtocol = txtUserProtocol;
  }
  @NonNull
  public static ActivityUserLogin2020Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added under root; with false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserLogin2020Binding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates detached, because the two-argument overload passes a null parent and false.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityUserLogin2020Binding bind(@NonNull android.view.View view) {
    // The view must be a root of activity_user_login_2020, since the result is cast to this type.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityUserLogin2020Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityUserLogin2020Binding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_user_login_2020, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityUserLogin2020Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityUserLogin2020Binding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_user_login_2020, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityUserLogin2020Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ActivityUserLogin2020Binding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_user_login_2020);
  }
}
