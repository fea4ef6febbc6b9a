/*
 * Exposes the three id-bearing views of activity_user_credit_ranking (a RecyclerView, a Toolbar
 * and a plain View) as final fields set once by the protected constructor. The static inflate and
 * bind overloads all pass R.layout.activity_user_credit_ranking to the data binding library. The
 * shorter ones fill in DataBindingUtil.getDefaultComponent(), and inflate(inflater) also supplies
 * a null parent with attachToRoot false.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Views of activity_user_credit_ranking: the ranking list under the status bar view and toolbar.
 */
public abstract class ActivityUserCreditRankingBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerContent;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final View viewStatus;

  /**
   * ActivityUserCreditRankingBindingImpl passes 0 for _localFieldCount and supplies the views from
   * slots 1, 3 and 2, in that order.
   */
  protected ActivityUserCreditRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerContent
      , Toolbar toolbar
      , View viewStatus
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContent = recyclerContent;
    this.toolbar = toolbar;
    this.viewStatus = viewStatus;
  }
  @NonNull
  public static ActivityUserCreditRankingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserCreditRankingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityUserCreditRankingBinding bind(@NonNull android.view.View view) {
    // Expects a view inflated from activity_user_credit_ranking, because the library's bind result
    // is cast to this type.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityUserCreditRankingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go to inflateInternal unchanged, so attachToRoot true adds the tree
    // under root.
    return (ActivityUserCreditRankingBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_user_credit_ranking, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityUserCreditRankingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Always inflates detached, with a null parent and attachToRoot false.
    return (ActivityUserCreditRankingBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_user_credit_ranking, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityUserCreditRankingBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ActivityUserCreditRankingBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_user_credit_ranking);
  }
}
