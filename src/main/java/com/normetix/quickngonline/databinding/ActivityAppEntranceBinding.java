/*
 * Gives typed access to the two views of the activity_app_entrance layout, a RelativeLayout root
 * and an ImageView, through the data binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass sets the final view fields once,
 * through the protected constructor.
 */
package com.normetix.quickngonline.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.normetix.quickngonline.R;

public abstract class ActivityAppEntranceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final RelativeLayout llayoutRoot;

  /**
   * Called by the concrete subclass with the views it found; _localFieldCount is passed to the
   * base class unchanged.
   */
  protected ActivityAppEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLogo, RelativeLayout llayoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.llayoutRoot = llayoutRoot;
  }

  @NonNull
  public static ActivityAppEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not attached to any
   * container.
   */
  @NonNull
  public static ActivityAppEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppEntranceBinding>inflateInternal(inflater, R.layout.activity_app_entrance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAppEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppEntranceBinding>inflateInternal(inflater, R.layout.activity_app_entrance, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_app_entrance instead of inflating a new
   * one.
   */
  public static ActivityAppEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppEntranceBinding)bind(component, view, R.layout.activity_app_entrance);
  }
}
