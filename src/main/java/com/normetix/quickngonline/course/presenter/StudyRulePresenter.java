/*
 * Loads the classroom detail for the current user and a given classroom and hands the whole reply
 * to the view as the study rule.
 */
package com.normetix.quickngonline.course.presenter;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.course.view.StudyRuleView;
import com.normetix.quickngonline.course.api.CourseApi;

import java.util.HashMap;

public class StudyRulePresenter extends BasePresenter<CourseApi, StudyRuleView> {

  public void loadStudyRule(int classroomId) {
    HashMap<String, Integer> basicMap = new HashMap<>();
    basicMap.put("classroomId", classroomId);
    basicMap.put("userId", userInfo.getUserId());
    interactor.getClassroomDetail(basicMap)
        .subscribe(model -> {
          view.getStudyRuleSuccess(model);
        }, err -> {
          // Failures show a fixed localized message from resources, so the view never receives the
          // raw exception text.
          err.printStackTrace();
          view.getStudyRuleFailed(getContext().getString(R.string.toast_load_info_failed));
        });
  }

}
