/*
 * Holds the six id-bearing views of the product detail layout as final fields and supplies inflate
 * and bind entry points for activity_mall_production_detail. These are the exchange button, the
 * product image, the bean count, name and introduction text views, and a NumberPickerView. The
 * short overloads add DataBindingUtil's default component and call the deprecated overloads. Those
 * end in ViewDataBinding.inflateInternal or bind with this layout id and cast the result to this
 * type.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.normetix.quickngonline.basic.view.NumberPickerView;

/**
 * Views of activity_mall_production_detail: the banner, name, bean price, quantity picker, HTML
 * description and the exchange button.
 */
public abstract class ActivityMallProductionDetailBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnExchange;
  @NonNull
  public final ImageView imgProduction;
  @NonNull
  public final TextView txtBeanNumber;
  @NonNull
  public final TextView txtProductionName;
  @NonNull
  public final TextView txtProductsIntrodution;
  /**
   * A custom view from the app's basic.view package. The subclass's cast to this type throws
   * ClassCastException at construction if its slot holds another class.
   */
  @NonNull
  public final NumberPickerView viewNumberPicker;

  /**
   * Parameters are in field-name order, so the subclass must reorder its slot array to match.
   */
  protected ActivityMallProductionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnExchange
      , ImageView imgProduction
      , TextView txtBeanNumber
      , TextView txtProductionName
      , TextView txtProductsIntrodution
      , NumberPickerView viewNumberPicker
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchange = btnExchange;
    this.imgProduction = imgProduction;
    this.txtBeanNumber = txtBeanNumber;
    this.txtProductionName = txtProductionName;
    this.txtProductsIntrodution = txtProductsIntrodution;
    this.viewNumberPicker = viewNumberPicker;
  }
  @NonNull
  public static ActivityMallProductionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMallProductionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with root null and attachToRoot false, so the caller places the returned root.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMallProductionDetailBinding bind(@NonNull android.view.View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityMallProductionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on inflateInternal producing the binding for this layout id. With
    // attachToRoot true the tree is added to root.
    return (ActivityMallProductionDetailBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_mall_production_detail, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityMallProductionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (ActivityMallProductionDetailBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_mall_production_detail, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityMallProductionDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding.bind with the product detail layout id and narrows the result.
    return (ActivityMallProductionDetailBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_mall_production_detail);
  }
}
