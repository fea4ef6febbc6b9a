/*
 * Holds the SwipeRefreshLayout and RecyclerView of the product list layout as final fields. It
 * also provides inflate and bind entry points for activity_mall_prodution_list. The non-deprecated
 * overloads fill in DataBindingUtil's default component and call the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result to this type.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Views of activity_mall_prodution_list: the pull-to-refresh layout and the product grid inside it.
 */
public abstract class ActivityMallProdutionListBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerContent;
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * recyclerContent comes before swipeLayout because the parameters follow field-name order, not
   * nesting.
   */
  protected ActivityMallProdutionListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerContent
      , SwipeRefreshLayout swipeLayout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContent = recyclerContent;
    this.swipeLayout = swipeLayout;
  }
  @NonNull
  public static ActivityMallProdutionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMallProdutionListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and unattached, through the two-argument form.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMallProdutionListBinding bind(@NonNull android.view.View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityMallProdutionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal returning the binding for this layout id. With
    // attachToRoot true the tree is added to root.
    return (ActivityMallProdutionListBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_mall_prodution_list, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityMallProdutionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (ActivityMallProdutionListBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_mall_prodution_list, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityMallProdutionListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Narrows the result of ViewDataBinding.bind for this layout id.
    return (ActivityMallProdutionListBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_mall_prodution_list);
  }
}
