/*
 * Holds the five text views of activity_normetix_protocal as final fields and offers static
 * inflate and bind entry points for that layout. The short overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result to this type.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

/**
 * Gives typed access to the five text views of activity_normetix_protocal: the consent text, the
 * two links and the two choices. The root has no id and therefore no field here.
 */
public abstract class ActivityNormetixProtocalBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView txtAgree;
  @NonNull
  public final TextView txtDisagree;
  @NonNull
  public final TextView txtPrivacy;
  @NonNull
  public final TextView txtProtocol;
  @NonNull
  public final TextView txtUserProtocol;
  /**
   * Views arrive in field-name order.
   */
  protected ActivityNormetixProtocalBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView txtAgree
      , TextView txtDisagree
      , TextView txtPrivacy
      , TextView txtProtocol
      , TextView txtUserProtocol
      ) {
    // Hands the component, root and local field count to ViewDataBinding before the five views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAgree = txtAgree;
    this.txtDisagree = txtDisagree;
    this.txtPrivacy = txtPrivacy;
    this.txtProtocol = txtProtocol;
    this.txtUserProtocol = txtUserProtocol;
  }
  @NonNull
  public static ActivityNormetixProtocalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Adds the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityNormetixProtocalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent and no attach: root null and attachToRoot false, via the two-argument overload.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityNormetixProtocalBinding bind(@NonNull android.view.View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityNormetixProtocalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. The cast relies on
    // inflateInternal returning this layout's binding.
    return (ActivityNormetixProtocalBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_normetix_protocal, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityNormetixProtocalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ActivityNormetixProtocalBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_normetix_protocal, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityNormetixProtocalBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout id and narrows the result.
    return (ActivityNormetixProtocalBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_normetix_protocal);
  }
}
