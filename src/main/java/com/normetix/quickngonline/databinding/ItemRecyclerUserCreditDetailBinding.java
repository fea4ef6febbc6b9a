/*
 * Exposes the four TextViews of item_recycler_user_credit_detail, for an action name, description,
 * time and credit change, plus one variable of type UserCreditDetailItemViewModel. The subclass
 * fills the views in its constructor and implements setViewModel, which stores the model in
 * mViewModel and schedules a rebind. getViewModel just reads that field back. The short factory
 * forms forward to deprecated overloads with DataBindingUtil's default component, which inflate
 * the layout or bind an existing view and cast the result.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import com.normetix.quickngonline.business.mall.model.UserCreditDetailItemViewModel;

/**
 * One row of the bean log. Its texts come from the viewModel variable.
 */
public abstract class ItemRecyclerUserCreditDetailBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView txtActionDesc;
  @NonNull
  public final TextView txtActionName;
  @NonNull
  public final TextView txtActionTime;
  @NonNull
  public final TextView txtCreditChangeNumber;

  /**
   * Written by the subclass's setViewModel and read by getViewModel. A null model is allowed and
   * leaves all four texts empty on the next rebind.
   */
  @Nullable
  protected UserCreditDetailItemViewModel mViewModel;

  /**
   * The text views arrive ordered by field name, so a subclass must map each lookup slot to the
   * matching parameter.
   */
  protected ItemRecyclerUserCreditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView txtActionDesc
      , TextView txtActionName
      , TextView txtActionTime
      , TextView txtCreditChangeNumber
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtActionDesc = txtActionDesc;
    this.txtActionName = txtActionName;
    this.txtActionTime = txtActionTime;
    this.txtCreditChangeNumber = txtCreditChangeNumber;
  }

  /**
   * The implementation stores the model and requests a rebind. The texts change only when
   * executeBindings runs.
   */
  public abstract void setViewModel(@Nullable UserCreditDetailItemViewModel viewModel);

  @Nullable
  public UserCreditDetailItemViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ItemRecyclerUserCreditDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemRecyclerUserCreditDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ItemRecyclerUserCreditDetailBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemRecyclerUserCreditDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemRecyclerUserCreditDetailBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.item_recycler_user_credit_detail, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ItemRecyclerUserCreditDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemRecyclerUserCreditDetailBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.item_recycler_user_credit_detail, null, false, bindingComponent);
  }
  @Deprecated
  public static ItemRecyclerUserCreditDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ItemRecyclerUserCreditDetailBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.item_recycler_user_credit_detail);
  }
}
