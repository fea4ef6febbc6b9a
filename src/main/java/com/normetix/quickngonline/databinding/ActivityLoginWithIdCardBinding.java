/*
 * Keeps typed final references to the seven id-bearing views of layout
 * activity_login_with_id_card, including a ContentSplitEditText. It also provides static factories
 * that inflate that layout or bind an existing view of it. The factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login_with_id_card, and they
 * substitute DataBindingUtil's default component when none is passed. The views are supplied by a
 * concrete subclass through the protected constructor.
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
 * Gives typed access to the id-bearing views of activity_login_with_id_card.
 */
public abstract class ActivityLoginWithIdCardBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnLogin;
  /**
   * Declared as ContentSplitEditText, so the subclass's cast fails if the layout places another
   * view class under this id.
   */
  @NonNull
  public final ContentSplitEditText edtIdentityNumber;
  @NonNull
  public final EditText edtPassword;
  @NonNull
  public final LinearLayout llayoutRoot;
  @NonNull
  public final TextView txtAuthCodeLogin;
  @NonNull
  public final TextView txtErrorMsg;
  @NonNull
  public final TextView txtResetPassword;
  /**
   * Every view is stored once in a final field. The parameters follow field-name order, which a
   * subclass must reproduce.
   */
  protected ActivityLoginWithIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnLogin
      , ContentSplitEditText edtIdentityNumber
      , EditText edtPassword
      , LinearLayout llayoutRoot
      , TextView txtAuthCodeLogin
      , TextView txtErrorMsg
      , TextView txtResetPassword
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtIdentityNumber = edtIdentityNumber;
    this.edtPassword = edtPassword;
    this.llayoutRoot = llayoutRoot;
    this.txtAuthCodeLogin = txtAuthCodeLogin;
    this.txtErrorMsg = txtErrorMsg;
    this.txtResetPassword = txtResetPassword;
  }
  @NonNull
  public static ActivityLoginWithIdCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginWithIdCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Reuses a view already inflated from activity_login_with_id_card instead of inflating another.
   */
  public static ActivityLoginWithIdCardBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityLoginWithIdCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The shared endpoint of the inflate overloads. The cast depends on the library returning this
    // layout's binding class.
    return (ActivityLoginWithIdCardBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_login_with_id_card, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityLoginWithIdCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityLoginWithIdCardBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_login_with_id_card, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityLoginWithIdCardBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Obtains the binding for an existing view of R.layout.activity_login_with_id_card and casts
    // it to this type.
    return (ActivityLoginWithIdCardBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_login_with_id_card);
  }
}
