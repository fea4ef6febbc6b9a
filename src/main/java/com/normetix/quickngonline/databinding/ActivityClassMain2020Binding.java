/*
 * Gives typed access to eight views of the activity_class_main2020 layout through the data binding
 * library, among them a Toolbar, a ScrollConfigurableViewPager and a BottomBar. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * reach ViewDataBinding.bind. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies every view through the
 * protected constructor. The fields are final, so each keeps the view it was given at
 * construction.
 */
package com.normetix.quickngonline.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.ScrollConfigurableViewPager;
import com.roughike.bottombar.BottomBar;

public abstract class ActivityClassMain2020Binding extends ViewDataBinding {
  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final ImageView imageAppTitle;

  @NonNull
  public final ImageView imageQrCode;

  @NonNull
  public final LinearLayout llayoutLocation;

  @NonNull
  public final ScrollConfigurableViewPager pagerMainTab;

  @NonNull
  public final RelativeLayout rlayoutRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtLocation;

  /**
   * Each parameter is stored in the field of the same name. imageAppTitle and imageQrCode share
   * the type ImageView, so swapping those two arguments would still compile and mix up the two
   * views.
   */
  protected ActivityClassMain2020Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBar bottomBar, ImageView imageAppTitle, ImageView imageQrCode,
      LinearLayout llayoutLocation, ScrollConfigurableViewPager pagerMainTab,
      RelativeLayout rlayoutRoot, Toolbar toolbar, TextView txtLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.imageAppTitle = imageAppTitle;
    this.imageQrCode = imageQrCode;
    this.llayoutLocation = llayoutLocation;
    this.pagerMainTab = pagerMainTab;
    this.rlayoutRoot = rlayoutRoot;
    this.toolbar = toolbar;
    this.txtLocation = txtLocation;
  }

  @NonNull
  public static ActivityClassMain2020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClassMain2020Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassMain2020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassMain2020Binding>inflateInternal(inflater, R.layout.activity_class_main2020, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClassMain2020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassMain2020Binding>inflateInternal(inflater, R.layout.activity_class_main2020, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_class_main2020.
   */
  public static ActivityClassMain2020Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassMain2020Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassMain2020Binding)bind(component, view, R.layout.activity_class_main2020);
  }
}
