/*
 * Gives typed access to the single button of the activity_voice_verify layout, and static ways to
 * obtain it by inflating the layout or by binding an already inflated root. Every non-deprecated
 * entry point fills in DataBindingUtil's default component and forwards to a deprecated overload,
 * which passes the layout id to the library.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

/**
 * Views of activity_voice_verify: the button that closes the notice.
 */
public abstract class ActivityVoiceVerifyBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btn;

  /**
   * Called by ActivityVoiceVerifyBindingImpl once it has found and cast the button.
   */
  protected ActivityVoiceVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btn
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }
  @NonNull
  public static ActivityVoiceVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The deprecated four-argument overload does the work; this one only supplies the default
    // component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityVoiceVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root's layout_* attributes are not
    // resolved against any parent.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityVoiceVerifyBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityVoiceVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityVoiceVerifyBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_voice_verify, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityVoiceVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityVoiceVerifyBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_voice_verify, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityVoiceVerifyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // The three-argument bind here is ViewDataBinding's inherited static method, not a call back
    // into this class.
    return (ActivityVoiceVerifyBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_voice_verify);
  }
}
