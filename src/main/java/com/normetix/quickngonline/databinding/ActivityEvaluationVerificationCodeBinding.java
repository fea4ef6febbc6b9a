/*
 * Holds typed references to the id-bearing views of the verification-code layout and offers static
 * factories that inflate the layout or attach to an already inflated root. The short inflate and
 * bind overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads pass this layout's resource id to ViewDataBinding and cast the result
 * to this type. Each view field is final and is set once, in the constructor.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed access to activity_evaluation_verification_code: the hint, the code field, the resend
 * status, the voice-code link and the two buttons.
 */
public abstract class ActivityEvaluationVerificationCodeBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;
  @NonNull
  public final android.widget.Button btnConfirm;
  @NonNull
  public final android.widget.EditText edtVerificationCode;
  @NonNull
  public final android.widget.TextView txtCodeStatus;
  @NonNull
  public final android.widget.TextView txtHintInfo;
  /**
   * The name matches the layout id txt_voice_verify_extrance as written, and the implementation
   * maps that id into this field.
   */
  @NonNull
  public final android.widget.TextView txtVoiceVerifyExtrance;
  /**
   * Views arrive in field-name order, not layout order.
   */
  protected ActivityEvaluationVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnCancel
      , android.widget.Button btnConfirm
      , android.widget.EditText edtVerificationCode
      , android.widget.TextView txtCodeStatus
      , android.widget.TextView txtHintInfo
      , android.widget.TextView txtVoiceVerifyExtrance
      ) {
    // The root and the local field count go to the base class before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtVerificationCode = edtVerificationCode;
    this.txtCodeStatus = txtCodeStatus;
    this.txtHintInfo = txtHintInfo;
    this.txtVoiceVerifyExtrance = txtVoiceVerifyExtrance;
  }
  @NonNull
  public static ActivityEvaluationVerificationCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed through unchanged; with attachToRoot true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityEvaluationVerificationCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Only valid for a view that is the root of activity_evaluation_verification_code.
   */
  public static ActivityEvaluationVerificationCodeBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityEvaluationVerificationCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because the resource id passed here is this binding's own layout.
    return (ActivityEvaluationVerificationCodeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_evaluation_verification_code, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityEvaluationVerificationCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as the four-argument overload, but with a null parent and attachToRoot false.
    return (ActivityEvaluationVerificationCodeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_evaluation_verification_code, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityEvaluationVerificationCodeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // ViewDataBinding's bind returns the general binding type, so the result is cast to this
    // class.
    return (ActivityEvaluationVerificationCodeBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_evaluation_verification_code);
  }
}
