/*
 * Callback contract for the class-detail screen. One success callback carries the course detail
 * model and another carries the user's class study time; failures arrive as a message string.
 */
package com.normetix.quickngonline.business.course.view;

import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.business.course.model.CourseUserViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseDetailInfoViewModel;

public interface ClassDetailView extends BaseView {
    void loadNgCourseDetailSuccess(CourseDetailInfoViewModel model);

    void loadFailed(String msg);

    void loadNgClassStudyTimeSuccess(CourseUserViewModel viewModel);
}
