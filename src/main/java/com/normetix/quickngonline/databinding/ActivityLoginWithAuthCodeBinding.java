/*
 * Holds typed final references to the eight id-bearing views of layout
 * activity_login_with_auth_code, one of which is a ContentSplitEditText. It also offers static
 * factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login_with_auth_code, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * locates the views and supplies them through the protected constructor.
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
 * Gives typed access to the id-bearing views of activity_login_with_auth_code.
 */
public abstract class ActivityLoginWithAuthCodeBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnLogin;
  @NonNull
  public final EditText edtAuthCode;
  /**
   * Typed as ContentSplitEditText rather than EditText. The subclass's cast fails with
   * ClassCastException if the layout uses a different view class for this id.
   */
  @NonNull
  public final ContentSplitEditText edtPhoneNumber;
  @NonNull
  public final LinearLayout llayoutRoot;
  @NonNull
  public final TextView txtErrorMsg;
  @NonNull
  public final TextView txtPasswordLogin;
  @NonNull
  public final TextView txtSendAuthCode;
  @NonNull
  public final TextView txtVoiceVerifyExtrance;
  /**
   * Each argument is assigned once to its final field. The order is alphabetical by field name, so
   * callers must match it exactly.
   */
  protected ActivityLoginWithAuthCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnLogin
      , EditText edtAuthCode
      , ContentSplitEditText edtPhoneNumber
      , LinearLayout llayoutRoot
      , TextView txtErrorMsg
      , TextView txtPasswordLogin
      , TextView txtSendAuthCode
      , TextView txtVoiceVerifyExtrance
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtAuthCode = edtAuthCode;
    this.edtPhoneNumber = edtPhoneNumber;
    this.llayoutRoot = llayoutRoot;
    this.txtErrorMsg = txtErrorMsg;
    this.txtPasswordLogin = txtPasswordLogin;
    this.txtSendAuthCode = txtSendAuthCode;
    this.txtVoiceVerifyExtrance = txtVoiceVerifyExtrance;
  }
  @NonNull
  public static ActivityLoginWithAuthCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginWithAuthCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Attaches a binding to a view already inflated from this layout instead of creating a new tree.
   */
  public static ActivityLoginWithAuthCodeBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityLoginWithAuthCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflate paths end here with R.layout.activity_login_with_auth_code. The cast assumes
    // the library returns this binding type.
    return (ActivityLoginWithAuthCodeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_login_with_auth_code, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityLoginWithAuthCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityLoginWithAuthCodeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_login_with_auth_code, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityLoginWithAuthCodeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Returns the binding the library produces for this view and layout, cast to this type.
    return (ActivityLoginWithAuthCodeBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_login_with_auth_code);
  }
}
