/*
 * Exposes the ProgressBar and the com.tencent.smtt.sdk WebView of fragment_web_view as typed
 * fields, which the subclass constructor fills from views it has already located. The short
 * inflate and bind forms forward to deprecated overloads with DataBindingUtil's default component.
 * Those overloads pass the layout resource to ViewDataBinding.inflateInternal, or, for bind, to
 * the parent's static bind, and cast the result.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import com.tencent.smtt.sdk.WebView;

/**
 * Views of fragment_web_view: the X5 web view and its loading bar.
 */
public abstract class FragmentWebViewBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ProgressBar progressWebLoading;
  @NonNull
  public final WebView webView;

  /**
   * The parameters come as progress bar, then web view, which differs from the slot numbers used
   * to find them. A subclass must therefore pick each slot by its id and not by its position.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ProgressBar progressWebLoading
      , WebView webView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressWebLoading = progressWebLoading;
    this.webView = webView;
  }
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentWebViewBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentWebViewBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.fragment_web_view, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the layout params on the XML root are not
    // resolved against any container, and the caller adds the view somewhere itself.
    return (FragmentWebViewBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.fragment_web_view, null, false, bindingComponent);
  }
  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (FragmentWebViewBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.fragment_web_view);
  }
}
