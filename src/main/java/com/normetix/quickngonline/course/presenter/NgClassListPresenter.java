/*
 * Loads the student's approved classes together with per-class detail records and merges the two
 * before handing the class list to the view; it also fetches study time for a single class on
 * demand. The merge uses Observable.zip, so nothing reaches the view until both requests have
 * emitted, and an error from either one goes to loadDataFailed instead.
 */
package com.normetix.quickngonline.course.presenter;

import android.util.Pair;

import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.course.model.NGClassDetailViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.quickngonline.business.course.view.NgClassListView;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.util.ListUtils;

import io.reactivex.Observable;
import timber.log.Timber;

import java.util.HashMap;
import java.util.List;

public class NgClassListPresenter extends BasePresenter<CourseApi, NgClassListView> {

  public void loadNgClassList() {
    final HashMap<String, Object> param = new HashMap<>();
    // A single page of up to 999 entries is requested so the list arrives in one call; classes
    // beyond that count are not loaded.
    param.put("pageNum", 1);
    param.put("pageSize", 999);
    param.put("studentId", userInfo.getUserId());
    param.put("classroomStatus", "APPROVED");
    // combine the class list with the per-class details before handing it to the view
    Observable.zip(interactor.getUserNgClassList(param), interactor.getNgClassDetailList(userInfo.getUserId(), 3), Pair::new)
            .subscribe(
                    data -> {
                      List<MyNGClassTrainingSimpleViewModel> ngClassList = data.first;
                      List<NGClassDetailViewModel> studyTimeList = data.second;
                      if (ListUtils.isNotEmpty(studyTimeList)) {
                        // Each class is checked against every detail record, so a later matching
                        // record overwrites fields set by an earlier one, and unmatched classes
                        // keep their own values. Example: a record with classId 42 fills in the
                        // class whose declareId is "42".
                        for (MyNGClassTrainingSimpleViewModel item : ngClassList) {
                          for (NGClassDetailViewModel study : studyTimeList) {
                            // declareId is a String and classId is numeric, so classId is turned
                            // into text for the comparison.
                            if (String.valueOf(study.classId).equals(item.declareId)) {
                              item.evaluateTitle = study.evaluateDesc;
                              item.organizationName = study.organizationName;
                            }
                          }
                        }
                        view.loadNgClassListSuccess(ngClassList);
                      } else {
                        view.loadNgClassListSuccess(ngClassList);
                      }
                    },
                    err -> {
                      Timber.e(err);
                      view.loadDataFailed(err.getLocalizedMessage());
                    });
  }

  public void loadNgClassStudyTime(int classId, int position) {
    interactor.getStudentStudyTime(userInfo.getUserId() + "", classId)
        .subscribe(studyTimeViewModel -> {
          // The class id is stamped onto the result and the list position passed back, so the view
          // can tie the reply to the row that asked for it.
          studyTimeViewModel.yunClassId = classId;
          view.loadNgClassStudyTimeSuccess(studyTimeViewModel, position);
        }, err -> {
          Timber.e(err);
          view.loadDataFailed(err.getLocalizedMessage());
        });
  }
}
