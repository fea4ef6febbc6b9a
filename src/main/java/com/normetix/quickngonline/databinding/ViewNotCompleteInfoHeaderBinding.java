package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Gives typed access to the id-bearing views of view_not_complete_info_header.
 */
public abstract class ViewNotCompleteInfoHeaderBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnCompleteInfo;
  @NonNull
  public final TextView txtUserPhone;
  protected ViewNotCompleteInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnCompleteInfo
      , TextView txtUserPhone
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleteInfo = btnCompleteInfo;
    this.txtUserPhone = txtUserPhone;
  }
  @NonNull
  public static ViewNotCompleteInfoHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewNotCompleteInfoHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ViewNotCompleteInfoHeaderBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewNotCompleteInfoHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewNotCompleteInfoHeaderBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.view_not_complete_info_header, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewNotCompleteInfoHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ViewNotCompleteInfoHeaderBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.view_not_complete_info_header, null, false, bindingComponent);
  }
  @Deprecated
  public static ViewNotCompleteInfoHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ViewNotCompleteInfoHeaderBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.view_not_complete_info_header);
  }
}
