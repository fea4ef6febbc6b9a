/*
 * Callbacks StudyRuleActivity implements for the study-rule load: the view model on success, or an
 * error message on failure.
 */
package com.normetix.quickngonline.business.course.view;

import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.business.course.model.viewmodel.MyNGClassTrainingSimpleViewModel;

public interface StudyRuleView extends BaseView {

    void getStudyRuleFailed(String message);

    void getStudyRuleSuccess(MyNGClassTrainingSimpleViewModel studyRuleViewModel);
}
