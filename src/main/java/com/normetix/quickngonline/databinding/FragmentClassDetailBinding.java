/*
 * Holds the header view, root LinearLayout and RecyclerView of fragment_class_detail as final
 * fields, and offers static inflate and bind entry points for that layout. The public overloads
 * only add DataBindingUtil's default component; the deprecated overloads make the actual call into
 * ViewDataBinding with the layout id. The root itself is exposed, as llayoutRoot.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed access to fragment_class_detail: the video header above the course list.
 */
public abstract class FragmentClassDetailBinding extends android.databinding.ViewDataBinding {
  /**
   * This is a custom view type. The layout must hold a NgClassDetailHeaderView under header_view,
   * or the cast in the implementation fails.
   */
  @NonNull
  public final com.normetix.quickngonline.business.course.view.NgClassDetailHeaderView headerView;
  /**
   * The layout's root, exposed directly rather than kept private.
   */
  @NonNull
  public final android.widget.LinearLayout llayoutRoot;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  /**
   * Views arrive in field-name order, not layout order.
   */
  protected FragmentClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.normetix.quickngonline.business.course.view.NgClassDetailHeaderView headerView
      , android.widget.LinearLayout llayoutRoot
      , android.support.v7.widget.RecyclerView recyclerView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.llayoutRoot = llayoutRoot;
    this.recyclerView = recyclerView;
  }
  @NonNull
  public static FragmentClassDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentClassDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent is given, so the layout_* attributes of llayoutRoot are ignored.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Only valid for a view that is the root of fragment_class_detail.
   */
  public static FragmentClassDetailBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentClassDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id determines which binding class the library builds, which is what makes the
    // cast hold.
    return (FragmentClassDetailBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.fragment_class_detail, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static FragmentClassDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FragmentClassDetailBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.fragment_class_detail, null, false, bindingComponent);
  }
  @Deprecated
  public static FragmentClassDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Calls ViewDataBinding's inherited static bind, not this class's two-argument bind.
    return (FragmentClassDetailBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.fragment_class_detail);
  }
}
