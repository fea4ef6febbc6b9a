/*
 * Exposes the four views of activity_web_view as final public fields and offers static ways to
 * obtain them, either by inflating the layout or by binding an already inflated root.
 * Non-deprecated overloads supply DataBindingUtil's default component and defer to the deprecated
 * ones, which hand the layout id to ViewDataBinding.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of activity_web_view: the toolbar with its title and share button, and the frame that
 * holds the web fragment.
 */
public abstract class ActivityWebViewBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final LinearLayout llayoutShare;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView txtTitle;

  /**
   * The local field count is passed through to ViewDataBinding; ActivityWebViewBindingImpl passes
   * 0.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout contentFrame
      , LinearLayout llayoutShare
      , Toolbar toolbar
      , TextView txtTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.llayoutShare = llayoutShare;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; either way the binding of that
    // layout is returned.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are dropped.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityWebViewBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects the binding the library builds, which is what makes this cast hold.
    return (ActivityWebViewBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_web_view, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityWebViewBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_web_view, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Resolves to the inherited three-argument ViewDataBinding.bind. The cast assumes the view was
    // inflated from activity_web_view.
    return (ActivityWebViewBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_web_view);
  }
}
