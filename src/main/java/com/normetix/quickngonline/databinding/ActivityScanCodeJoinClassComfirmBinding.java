/*
 * Declares typed fields for seven views of activity_scan_code_join_class_comfirm, including the
 * root ScrollView, together with the static factories that produce the binding. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * inflate or bind the layout by resource id and cast the result to this type. A subclass
 * constructor fills every field.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed access to activity_scan_code_join_class_comfirm: the scanned class's details and the join
 * and not-join buttons.
 */
public abstract class ActivityScanCodeJoinClassComfirmBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNotToJoin;
  @NonNull
  public final android.widget.Button btnToJoin;
  /**
   * The layout's root itself, exposed as a public field.
   */
  @NonNull
  public final android.widget.ScrollView scrollRoot;
  @NonNull
  public final android.widget.TextView txtClassCloseTime;
  @NonNull
  public final android.widget.TextView txtClassName;
  @NonNull
  public final android.widget.TextView txtClassOpenStartTime;
  @NonNull
  public final android.widget.TextView txtOrganizationName;
  /**
   * Views arrive in field-name order, not layout order.
   */
  protected ActivityScanCodeJoinClassComfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnNotToJoin
      , android.widget.Button btnToJoin
      , android.widget.ScrollView scrollRoot
      , android.widget.TextView txtClassCloseTime
      , android.widget.TextView txtClassName
      , android.widget.TextView txtClassOpenStartTime
      , android.widget.TextView txtOrganizationName
      ) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotToJoin = btnNotToJoin;
    this.btnToJoin = btnToJoin;
    this.scrollRoot = scrollRoot;
    this.txtClassCloseTime = txtClassCloseTime;
    this.txtClassName = txtClassName;
    this.txtClassOpenStartTime = txtClassOpenStartTime;
    this.txtOrganizationName = txtOrganizationName;
  }
  @NonNull
  public static ActivityScanCodeJoinClassComfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityScanCodeJoinClassComfirmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Only valid for a view that is the root of activity_scan_code_join_class_comfirm.
   */
  public static ActivityScanCodeJoinClassComfirmBinding bind(@NonNull android.view.View view) {
    // Uses the default component for the lookup.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityScanCodeJoinClassComfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by id and returns its binding; the cast assumes that
    // binding belongs to this class.
    return (ActivityScanCodeJoinClassComfirmBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_scan_code_join_class_comfirm, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityScanCodeJoinClassComfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the caller must place the returned root itself.
    return (ActivityScanCodeJoinClassComfirmBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_scan_code_join_class_comfirm, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityScanCodeJoinClassComfirmBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Looks up the binding of an already inflated view against this layout id, then casts it.
    return (ActivityScanCodeJoinClassComfirmBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_scan_code_join_class_comfirm);
  }
}
