/*
 * Holds the submit button, the MagicIndicator library's indicator and the support ViewPager of
 * activity_multi_evaluate as final fields. It also gives static inflate and bind entry points for
 * that layout. The short overloads insert DataBindingUtil's default component and forward to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or bind with the layout id and cast
 * the result to this type.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed access to activity_multi_evaluate: the section indicator, the pager and the submit button.
 */
public abstract class ActivityMultiEvaluateBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;
  /**
   * Type from the MagicIndicator library; the subclass casts slot 1 to it.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
  /**
   * Support-library ViewPager, taken from slot 2 in the subclass.
   */
  @NonNull
  public final android.support.v4.view.ViewPager viewPager;
  /**
   * Views arrive in field-name order, not layout order.
   */
  protected ActivityMultiEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnSubmit
      , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
      , android.support.v4.view.ViewPager viewPager
      ) {
    // Passes the local field count to ViewDataBinding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
  @NonNull
  public static ActivityMultiEvaluateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Adds the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMultiEvaluateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent and no attach: uses the two-argument overload.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Only valid for a view that is the root of activity_multi_evaluate.
   */
  public static ActivityMultiEvaluateBinding bind(@NonNull android.view.View view) {
    // Supplies the default component and delegates to the deprecated two-argument bind.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityMultiEvaluateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root. The cast relies on inflateInternal
    // returning this layout's binding.
    return (ActivityMultiEvaluateBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_multi_evaluate, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityMultiEvaluateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ActivityMultiEvaluateBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_multi_evaluate, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityMultiEvaluateBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout id and narrows the result.
    return (ActivityMultiEvaluateBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_multi_evaluate);
  }
}
