/*
 * Declares typed, final references to the thirteen id-bearing views of activity_user_update_info,
 * plus the static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the base
 * class's bind with the same id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * which view lands in which field depends entirely on the argument order
 * ActivityUpdateUserInfoBindingImpl uses.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Gives typed access to the id-bearing views of activity_update_user_info.
 */
public abstract class ActivityUpdateUserInfoBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnConfirm;
  @NonNull
  public final Button btnSubmit;
  @NonNull
  public final EditText edtIdCard;
  @NonNull
  public final EditText edtName;
  @NonNull
  public final LinearLayout llayoutConfirm;
  /**
   * The layout's root view itself: ActivityUpdateUserInfoBindingImpl fills it from slot 0 of its
   * bindings array, not from an id entry.
   */
  @NonNull
  public final RelativeLayout rlayoutRoot;
  @NonNull
  public final TextView txtCancel;
  @NonNull
  public final TextView txtConfirmGender;
  @NonNull
  public final TextView txtConfirmIdCard;
  @NonNull
  public final TextView txtConfirmPosition;
  @NonNull
  public final TextView txtConfirmUserName;
  @NonNull
  public final TextView txtGender;
  @NonNull
  public final TextView txtPosition;
  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks, and the subclass
   * passes 0. Views arrive in alphabetical order of field name and are assigned one to one.
   */
  protected ActivityUpdateUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnConfirm
      , Button btnSubmit
      , EditText edtIdCard
      , EditText edtName
      , LinearLayout llayoutConfirm
      , RelativeLayout rlayoutRoot
      , TextView txtCancel
      , TextView txtConfirmGender
      , TextView txtConfirmIdCard
      , TextView txtConfirmPosition
      , TextView txtConfirmUserName
      , TextView txtGender
      , TextView txtPosition
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSubmit = btnSubmit;
    this.edtIdCard = edtIdCard;
    this.edtName = edtName;
    this.llayoutConfirm = llayoutConfirm;
    this.rlayoutRoot = rlayoutRoot;
    this.txtCancel = txtCancel;
    this.txtConfirmGender = txtConfirmGender;
    this.txtConfirmIdCard = txtConfirmIdCard;
    this.txtConfirmPosition = txtConfirmPosition;
    this.txtConfirmUserName = txtConfirmUserName;
    this.txtGender = txtGender;
    this.txtPosition = txtPosition;
  }
  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach inflateInternal unchanged: with attachToRoot true the inflated
    // tree is added under root, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates detached, because the two-argument overload passes a null parent and false.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityUpdateUserInfoBinding bind(@NonNull android.view.View view) {
    // The view should come from activity_update_user_info, since the two-argument overload casts
    // the result to this type.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityUpdateUserInfoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_update_user_info, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityUpdateUserInfoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_update_user_info, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityUpdateUserInfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ActivityUpdateUserInfoBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_update_user_info);
  }
}
