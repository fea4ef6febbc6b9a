/*
 * Declares typed fields for six views of activity_study_rule, which are a FrameLayout and five
 * texts, together with the static factories that produce the binding. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those inflate or
 * bind the layout by resource id and cast the result to this type. A subclass constructor supplies
 * every view in the order of the fields.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed access to activity_study_rule: the standard block, the two rule texts and the cancel area.
 */
public abstract class ActivityStudyRuleBinding extends android.databinding.ViewDataBinding {
  /**
   * A FrameLayout rather than a button, so any click handling is attached to this container.
   */
  @NonNull
  public final android.widget.FrameLayout flayoutCancel;
  @NonNull
  public final android.widget.TextView txtCourseLearningRate;
  @NonNull
  public final android.widget.TextView txtExaminationPassRate;
  @NonNull
  public final android.widget.TextView txtNormalStandard;
  @NonNull
  public final android.widget.TextView txtRule1;
  @NonNull
  public final android.widget.TextView txtRule2;
  /**
   * Views arrive in field-name order, not layout order.
   */
  protected ActivityStudyRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout flayoutCancel
      , android.widget.TextView txtCourseLearningRate
      , android.widget.TextView txtExaminationPassRate
      , android.widget.TextView txtNormalStandard
      , android.widget.TextView txtRule1
      , android.widget.TextView txtRule2
      ) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.flayoutCancel = flayoutCancel;
    this.txtCourseLearningRate = txtCourseLearningRate;
    this.txtExaminationPassRate = txtExaminationPassRate;
    this.txtNormalStandard = txtNormalStandard;
    this.txtRule1 = txtRule1;
    this.txtRule2 = txtRule2;
  }
  @NonNull
  public static ActivityStudyRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityStudyRuleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Only valid for a view that is the root of activity_study_rule.
   */
  public static ActivityStudyRuleBinding bind(@NonNull android.view.View view) {
    // Uses the default component for the lookup.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityStudyRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by id and returns its binding; the cast assumes that
    // binding is of this class.
    return (ActivityStudyRuleBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_study_rule, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityStudyRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ActivityStudyRuleBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_study_rule, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityStudyRuleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Resolves the binding for an existing view against this layout id, then casts it.
    return (ActivityStudyRuleBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_study_rule);
  }
}
