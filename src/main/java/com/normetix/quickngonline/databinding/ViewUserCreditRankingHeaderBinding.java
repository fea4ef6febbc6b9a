package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the top-three header. The ranking screen reads its views by id, so no view is kept
 * here.
 */
public abstract class ViewUserCreditRankingHeaderBinding extends android.databinding.ViewDataBinding {

  protected ViewUserCreditRankingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static ViewUserCreditRankingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewUserCreditRankingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ViewUserCreditRankingHeaderBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewUserCreditRankingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewUserCreditRankingHeaderBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.view_user_credit_ranking_header, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewUserCreditRankingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ViewUserCreditRankingHeaderBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.view_user_credit_ranking_header, null, false, bindingComponent);
  }
  @Deprecated
  public static ViewUserCreditRankingHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ViewUserCreditRankingHeaderBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.view_user_credit_ranking_header);
  }
}
