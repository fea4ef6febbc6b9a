/*
 * Asks the course API to add a student to a classroom, sending both ids in a map, and reports
 * success with the class id or failure with a message.
 */
package com.normetix.quickngonline.course.presenter;

import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.course.view.ScanCodeJoinClassConfirmView;
import com.normetix.quickngonline.course.api.CourseApi;

import timber.log.Timber;

import java.util.HashMap;

public class ScanCodeJoinClassPresenter extends BasePresenter<CourseApi, ScanCodeJoinClassConfirmView> {
  public void joinClass(String userId, String classId) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("classroomId", classId);
    params.put("studentId", userId);
    interactor.joinClass(params)
        .subscribe(model -> {
          // On success the view receives the classId given by the caller, not a value read from
          // the reply.
          if (model.isSuccess)
            view.joinClassSuccess(classId);
          else
            view.joinClassFailed(model.message);
        }, err -> {
          Timber.e(err);
          view.joinClassFailed(err.getMessage());
        });
  }
}
