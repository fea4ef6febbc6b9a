/*
 * Exposes the nine views of the activity_class_main layout as public final fields, and offers
 * static factories that either inflate that layout or bind a view that is already inflated. The
 * short overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take it explicitly. Those hand off to ViewDataBinding, which returns a concrete
 * subclass. That subclass passes the view references in through the protected constructor.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

public abstract class ActivityClassMainBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.support.v4.widget.DrawerLayout drawerLayout;
  @NonNull
  public final android.widget.FrameLayout flayoutRoot;
  @NonNull
  public final ImageView imageQrCode;
  @NonNull
  public final ImageView imageUserCenter;
  @NonNull
  public final android.widget.LinearLayout llayoutRoot;
  @NonNull
  public final android.widget.LinearLayout llayoutUserInfo;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerLeft;
  @NonNull
  public final android.widget.LinearLayout rlayoutMain;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  /**
   * _localFieldCount is the number of observable fields that the subclass tracks;
   * ActivityClassMainBindingImpl passes 0. The views are stored as given and are not checked for
   * null here.
   */
  protected ActivityClassMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.support.v4.widget.DrawerLayout drawerLayout
      , android.widget.FrameLayout flayoutRoot
      , ImageView imageQrCode
      , ImageView imageUserCenter
      , android.widget.LinearLayout llayoutRoot
      , android.widget.LinearLayout llayoutUserInfo
      , android.support.v7.widget.RecyclerView recyclerLeft
      , android.widget.LinearLayout rlayoutMain
      , android.support.v7.widget.Toolbar toolbar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.flayoutRoot = flayoutRoot;
    this.imageQrCode = imageQrCode;
    this.imageUserCenter = imageUserCenter;
    this.llayoutRoot = llayoutRoot;
    this.llayoutUserInfo = llayoutUserInfo;
    this.recyclerLeft = recyclerLeft;
    this.rlayoutMain = rlayoutMain;
    this.toolbar = toolbar;
  }
  /**
   * Uses the default component, which stays null unless the app has set one through
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityClassMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ActivityClassMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a view already inflated from activity_class_main, such as an activity's content view,
   * instead of inflating a new one.
   */
  public static ActivityClassMainBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates R.layout.activity_class_main and returns the binding that ViewDataBinding creates for
   * it. The cast holds only because that layout id is tied to a subclass of this type. When
   * attachToRoot is true, the inflated view is also added to root.
   */
  @Deprecated
  @NonNull
  public static ActivityClassMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityClassMainBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_class_main, root, attachToRoot, bindingComponent);
  }
  /**
   * With a null parent, LayoutInflater ignores the layout params declared on the XML root element,
   * so the caller must supply them when adding the view.
   */
  @Deprecated
  @NonNull
  public static ActivityClassMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityClassMainBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_class_main, null, false, bindingComponent);
  }
  /**
   * The argument order differs from this method's: the component comes first, then the view, then
   * the layout id that selects the binding class.
   */
  @Deprecated
  public static ActivityClassMainBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ActivityClassMainBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_class_main);
  }
}
