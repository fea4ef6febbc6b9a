/*
 * Exposes the views of the activity_course_exam_result layout as public final fields: a toolbar, a
 * header image, a RecyclerView, three RelativeLayouts and three text views. Static factories
 * either inflate that layout or attach to a view inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding and cast the returned binding to this type. The concrete subclass supplies the
 * views through the protected constructor.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityCourseExamResultBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imgHeader;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerContent;
  @NonNull
  public final android.widget.RelativeLayout rlayoutHeader;
  @NonNull
  public final android.widget.RelativeLayout rlayoutResultMainInfo;
  @NonNull
  public final android.widget.RelativeLayout rlayoutRetry;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final TextView txtRetry;
  @NonNull
  public final TextView txtRightCount;
  @NonNull
  public final TextView txtWrongCount;
  /**
   * A subclass must pass views in this exact order. The three RelativeLayouts and the three
   * TextViews share types, so a misordered argument still compiles and fills the wrong field.
   */
  protected ActivityCourseExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgHeader
      , android.support.v7.widget.RecyclerView recyclerContent
      , android.widget.RelativeLayout rlayoutHeader
      , android.widget.RelativeLayout rlayoutResultMainInfo
      , android.widget.RelativeLayout rlayoutRetry
      , android.support.v7.widget.Toolbar toolbar
      , TextView txtRetry
      , TextView txtRightCount
      , TextView txtWrongCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.recyclerContent = recyclerContent;
    this.rlayoutHeader = rlayoutHeader;
    this.rlayoutResultMainInfo = rlayoutResultMainInfo;
    this.rlayoutRetry = rlayoutRetry;
    this.toolbar = toolbar;
    this.txtRetry = txtRetry;
    this.txtRightCount = txtRightCount;
    this.txtWrongCount = txtWrongCount;
  }
  /**
   * When attachToRoot is false, root is used only for layout params and the view stays unattached.
   */
  @NonNull
  public static ActivityCourseExamResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Returns a detached tree with no parent; the caller must add binding.getRoot() to a container.
   */
  @NonNull
  public static ActivityCourseExamResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Uses the default component; the view must already be inflated from
   * activity_course_exam_result.
   */
  public static ActivityCourseExamResultBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * inflateInternal inflates R.layout.activity_course_exam_result and builds its binding. The cast
   * depends on that layout id being tied to a subclass of this type.
   */
  @Deprecated
  @NonNull
  public static ActivityCourseExamResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCourseExamResultBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_course_exam_result, root, attachToRoot, bindingComponent);
  }
  /**
   * A null parent means the root element's layout params from the XML are not applied during
   * inflation.
   */
  @Deprecated
  @NonNull
  public static ActivityCourseExamResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityCourseExamResultBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_course_exam_result, null, false, bindingComponent);
  }
  /**
   * ViewDataBinding.bind takes the component first and uses the layout id to choose the binding
   * class for the view.
   */
  @Deprecated
  public static ActivityCourseExamResultBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ActivityCourseExamResultBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_course_exam_result);
  }
}
