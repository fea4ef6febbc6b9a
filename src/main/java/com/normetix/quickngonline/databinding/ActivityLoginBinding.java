/*
 * Declares typed final references to the eight id-bearing views of layout activity_login, plus
 * static factories that either inflate that layout or wrap an already inflated one. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_login and a binding
 * component. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * views themselves arrive through the protected constructor, which a concrete subclass calls once
 * it has located them in the view tree.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Gives typed access to the id-bearing views of activity_login, the phone or identity-number login.
 */
public abstract class ActivityLoginBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnLogin;
  @NonNull
  public final EditText edtIdentityNumber;
  @NonNull
  public final EditText edtLoginAccount;
  @NonNull
  public final ImageView imageLogin;
  @NonNull
  public final LinearLayout llayoutRoot;
  @NonNull
  public final TextView txtChangeLoginType;
  @NonNull
  public final TextView txtLoginSubtitle;
  @NonNull
  public final TextView txtLoginTitle;
  /**
   * Only subclasses can call this. Each view argument is stored once in a final field, so the
   * references never change for the life of the binding. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnLogin
      , EditText edtIdentityNumber
      , EditText edtLoginAccount
      , ImageView imageLogin
      , LinearLayout llayoutRoot
      , TextView txtChangeLoginType
      , TextView txtLoginSubtitle
      , TextView txtLoginTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtIdentityNumber = edtIdentityNumber;
    this.edtLoginAccount = edtLoginAccount;
    this.imageLogin = imageLogin;
    this.llayoutRoot = llayoutRoot;
    this.txtChangeLoginType = txtChangeLoginType;
    this.txtLoginSubtitle = txtLoginSubtitle;
    this.txtLoginTitle = txtLoginTitle;
  }
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityLoginBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate paths reach inflateInternal with R.layout.activity_login. The cast assumes the
    // library returns this layout's binding type.
    return (ActivityLoginBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_login, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityLoginBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_login, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for an existing view of R.layout.activity_login using the
    // given component, then casts it to this type.
    return (ActivityLoginBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_login);
  }
}
