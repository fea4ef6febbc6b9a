/*
 * Holds the four views of the login-by-user-id layout that carry ids as final fields: the root
 * LinearLayout, the user id and password fields and the login button. It also offers static
 * inflate and bind entry points. Every entry point ends in ViewDataBinding.inflateInternal or bind
 * with the activity_login_with_user_id layout id and casts the result. The class is abstract, so
 * the object returned is always a subclass instance.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Gives typed access to the id-bearing views of activity_login_with_user_id.
 */
public abstract class ActivityLoginWithUserIdBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnLogin;
  @NonNull
  public final EditText edtPassword;
  @NonNull
  public final EditText edtUserId;
  @NonNull
  public final LinearLayout llayoutRoot;
  /**
   * The subclass passes views in field-name order (btnLogin, edtPassword, edtUserId, llayoutRoot).
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and the subclass
   * passes 0.
   */
  protected ActivityLoginWithUserIdBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnLogin
      , EditText edtPassword
      , EditText edtUserId
      , LinearLayout llayoutRoot
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtPassword = edtPassword;
    this.edtUserId = edtUserId;
    this.llayoutRoot = llayoutRoot;
  }
  @NonNull
  public static ActivityLoginWithUserIdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default binding component and delegates to the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginWithUserIdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent: goes through the two-argument overload, which inflates with a null root and
    // attachToRoot false, so the caller must add the returned root view itself.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityLoginWithUserIdBinding bind(@NonNull android.view.View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree, using the
    // default component.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityLoginWithUserIdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. The cast relies on
    // inflateInternal returning the binding for activity_login_with_user_id.
    return (ActivityLoginWithUserIdBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_login_with_user_id, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityLoginWithUserIdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityLoginWithUserIdBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_login_with_user_id, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityLoginWithUserIdBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding.bind with the same layout id, then narrows the result to this
    // type.
    return (ActivityLoginWithUserIdBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_login_with_user_id);
  }
}
