/*
 * Exposes the views of the activity_course_exam_page layout as public final fields: two buttons, a
 * progress bar, a RecyclerView, four text views and the root LinearLayout. Static inflate and bind
 * factories create or attach the binding. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which cast the
 * result of ViewDataBinding's inflateInternal or bind to this type. A subclass supplies the views
 * through the protected constructor in a fixed argument order.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ActivityCourseExamPageBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnNext;
  @NonNull
  public final Button btnPrevious;
  @NonNull
  public final android.widget.LinearLayout llayoutRoot;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerOptions;
  @NonNull
  public final TextView txtCurrentPage;
  @NonNull
  public final TextView txtExamType;
  @NonNull
  public final TextView txtOptionTitle;
  @NonNull
  public final TextView txtTotalPage;
  /**
   * A subclass must pass the views in exactly this order. Since six of them share the types Button
   * or TextView, a swapped argument compiles and lands in the wrong field.
   */
  protected ActivityCourseExamPageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnNext
      , Button btnPrevious
      , android.widget.LinearLayout llayoutRoot
      , ProgressBar progressBar
      , android.support.v7.widget.RecyclerView recyclerOptions
      , TextView txtCurrentPage
      , TextView txtExamType
      , TextView txtOptionTitle
      , TextView txtTotalPage
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.llayoutRoot = llayoutRoot;
    this.progressBar = progressBar;
    this.recyclerOptions = recyclerOptions;
    this.txtCurrentPage = txtCurrentPage;
    this.txtExamType = txtExamType;
    this.txtOptionTitle = txtOptionTitle;
    this.txtTotalPage = txtTotalPage;
  }
  /**
   * Forwards with the default component, which may be null.
   */
  @NonNull
  public static ActivityCourseExamPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The parent is null and attachToRoot is false, so the result is a detached tree the caller must
   * attach.
   */
  @NonNull
  public static ActivityCourseExamPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Attaches a binding to a view that was already inflated from activity_course_exam_page.
   */
  public static ActivityCourseExamPageBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * inflateInternal inflates R.layout.activity_course_exam_page and builds its binding. The cast
   * relies on that layout id being tied to a subclass of this class.
   */
  @Deprecated
  @NonNull
  public static ActivityCourseExamPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCourseExamPageBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_course_exam_page, root, attachToRoot, bindingComponent);
  }
  /**
   * Without a parent, LayoutInflater drops the root element's layout params, so whoever adds the
   * view must set them.
   */
  @Deprecated
  @NonNull
  public static ActivityCourseExamPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityCourseExamPageBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.normetix.quickngonline.R.layout.activity_course_exam_page, null, false, bindingComponent);
  }
  /**
   * The layout id passed here chooses which binding class is built for the view.
   */
  @Deprecated
  public static ActivityCourseExamPageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ActivityCourseExamPageBinding)bind(bindingComponent, view, com.normetix.quickngonline.R.layout.activity_course_exam_page);
  }
}
