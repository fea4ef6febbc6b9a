/*
 * Holds the title TextView of item_multi_evaluate_header as a final field that the subclass
 * constructor fills. The short factory forms supply DataBindingUtil's default component to the
 * deprecated overloads. Those overloads pass the layout resource to
 * ViewDataBinding.inflateInternal when inflating, or to the parent's static bind for an existing
 * view, and cast the result to this type.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed access to the title of item_multi_evaluate_header.
 */
public abstract class ItemMultiEvaluateHeaderBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtTitle;
  /**
   * Views arrive in field-name order, not layout order.
   */
  protected ItemMultiEvaluateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView txtTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }
  @NonNull
  public static ItemMultiEvaluateHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header becomes a child of root at once. With false, root is used
    // only to build its layout params.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemMultiEvaluateHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent is given, so the layout params on the XML root are not resolved for any container.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Only valid for a view that is the root of item_multi_evaluate_header.
   */
  public static ItemMultiEvaluateHeaderBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMultiEvaluateHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemMultiEvaluateHeaderBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.item_multi_evaluate_header, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ItemMultiEvaluateHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemMultiEvaluateHeaderBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.item_multi_evaluate_header, null, false, bindingComponent);
  }
  @Deprecated
  public static ItemMultiEvaluateHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Uses the same layout resource as the inflate overloads to decide which binding to build for
    // the given view.
    return (ItemMultiEvaluateHeaderBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.item_multi_evaluate_header);
  }
}
