/*
 * Holds final typed references to ten views of activity_user_credit_detail and offers factories
 * that inflate or bind that layout. The inflate overloads converge on
 * ViewDataBinding.inflateInternal and the bind overloads on the base class's bind, each with
 * R.layout.activity_user_credit_detail. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent(). Field assignment is purely positional, so
 * ActivityUserCreditDetailBindingImpl must pass views in the protected constructor's parameter
 * order.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of activity_user_credit_detail: the collapsing header with the balance and its two
 * buttons, the status bar backing view, the toolbar and the log list.
 */
public abstract class ActivityUserCreditDetailBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final ImageView imgBlur;
  @NonNull
  public final LinearLayout llayoutMall;
  @NonNull
  public final LinearLayout llayoutRanking;
  @NonNull
  public final RecyclerView recyclerContent;
  @NonNull
  public final RelativeLayout rlayoutHeaderInfo;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView txtCredit;
  @NonNull
  public final TextView txtHintInfo;
  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Parameters are listed alphabetically. That is why llayoutMall comes before llayoutRanking,
   * even though the subclass maps ranking to slot 6 and mall to slot 7.
   */
  protected ActivityUserCreditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBar
      , ImageView imgBlur
      , LinearLayout llayoutMall
      , LinearLayout llayoutRanking
      , RecyclerView recyclerContent
      , RelativeLayout rlayoutHeaderInfo
      , Toolbar toolbar
      , TextView txtCredit
      , TextView txtHintInfo
      , View viewStatus
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imgBlur = imgBlur;
    this.llayoutMall = llayoutMall;
    this.llayoutRanking = llayoutRanking;
    this.recyclerContent = recyclerContent;
    this.rlayoutHeaderInfo = rlayoutHeaderInfo;
    this.toolbar = toolbar;
    this.txtCredit = txtCredit;
    this.txtHintInfo = txtHintInfo;
    this.viewStatus = viewStatus;
  }
  @NonNull
  public static ActivityUserCreditDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through to inflateInternal, so a null root with
    // attachToRoot false gives a detached tree.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserCreditDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false, which the
    // two-argument overload hard-codes.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityUserCreditDetailBinding bind(@NonNull android.view.View view) {
    // Use only on a view inflated from activity_user_credit_detail, because the result is cast to
    // this class.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityUserCreditDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The deprecated overloads that take the component as Object do the actual work; the
    // non-deprecated ones call them.
    return (ActivityUserCreditDetailBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_user_credit_detail, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityUserCreditDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityUserCreditDetailBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_user_credit_detail, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityUserCreditDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ActivityUserCreditDetailBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_user_credit_detail);
  }
}
