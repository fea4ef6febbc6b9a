/*
 * Callbacks that deliver loading and submission outcomes to the exam page: a failure message or
 * the question list after loading, and a failure message or a graded result after submitting.
 */
package com.normetix.quickngonline.business.course.view;

import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseExamOptionViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseExamResultViewModel;

import java.util.List;

public interface CourseExamPageView extends BaseView {
    void queryExaminationPaperFailed(String message);
    void showExaminationPaper(List<CourseExamOptionViewModel> examPaper);

    void submitExamFailed(String message);
    void submitExamSuccess(CourseExamResultViewModel resultViewModel);
}
