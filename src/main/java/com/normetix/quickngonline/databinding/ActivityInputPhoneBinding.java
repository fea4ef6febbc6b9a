/*
 * Exposes the phone-entry layout's three id-bearing views as final fields and offers static
 * factories to inflate that layout or wrap an inflated root. The one- and three-argument inflate
 * and the one-argument bind supply the default binding component. They forward to the deprecated
 * overloads, which hand activity_input_phone's resource id to ViewDataBinding.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.normetix.quickngonline.basic.view.splitedittext.ContentSplitEditText;

/**
 * Gives typed access to the id-bearing views of activity_input_phone.
 */
public abstract class ActivityInputPhoneBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnAuthCode;
  /**
   * Typed as ContentSplitEditText, so the implementation's cast fails if the view with this id is
   * of another class.
   */
  @NonNull
  public final ContentSplitEditText edtPhoneNumber;
  @NonNull
  public final TextView txtErrorMsg;
  protected ActivityInputPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnAuthCode
      , ContentSplitEditText edtPhoneNumber
      , TextView txtErrorMsg
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthCode = btnAuthCode;
    this.edtPhoneNumber = edtPhoneNumber;
    this.txtErrorMsg = txtErrorMsg;
  }
  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps an already inflated root of this layout, using the default component.
   */
  public static ActivityInputPhoneBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityInputPhoneBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_input_phone, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Uses no parent and does not attach, so the caller adds the returned view.
    return (ActivityInputPhoneBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_input_phone, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityInputPhoneBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Casts the general binding returned by the base class to this type.
    return (ActivityInputPhoneBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_input_phone);
  }
}
