package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed access to view_ng_class_detail_header: the player, the class title, the two study-rule
 * icons and the evaluate button.
 */
public abstract class ViewNgClassDetailHeaderBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btnClassEvaluate;
  @NonNull
  public final android.widget.ImageView imageStudyRule;
  @NonNull
  public final android.widget.ImageView imageStudyRule1;
  @NonNull
  public final android.widget.TextView txtClassName;
  @NonNull
  public final com.normetix.quickngonline.basic.view.jzvd.NormetixVideoPlayer videoPlayer;
  /**
   * Views arrive in field-name order, not layout order.
   */
  protected ViewNgClassDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnClassEvaluate
      , android.widget.ImageView imageStudyRule
      , android.widget.ImageView imageStudyRule1
      , android.widget.TextView txtClassName
      , com.normetix.quickngonline.basic.view.jzvd.NormetixVideoPlayer videoPlayer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClassEvaluate = btnClassEvaluate;
    this.imageStudyRule = imageStudyRule;
    this.imageStudyRule1 = imageStudyRule1;
    this.txtClassName = txtClassName;
    this.videoPlayer = videoPlayer;
  }
  @NonNull
  public static ViewNgClassDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewNgClassDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Only valid for a view that is the root of view_ng_class_detail_header.
   */
  public static ViewNgClassDetailHeaderBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewNgClassDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewNgClassDetailHeaderBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.view_ng_class_detail_header, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewNgClassDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ViewNgClassDetailHeaderBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.view_ng_class_detail_header, null, false, bindingComponent);
  }
  @Deprecated
  public static ViewNgClassDetailHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ViewNgClassDetailHeaderBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.view_ng_class_detail_header);
  }
}
