/*
 * Submits a student's evaluation scores, either for an ordinary class or for a training-camp plan,
 * and reports the outcome to the view. Both methods forward their arguments unchanged to the
 * course API and map the reply the same way: isSuccess true gives commitSuccess with a fixed
 * message, false gives commitFailed with the server's message, and a thrown error gives
 * commitFailed with the error's message.
 */
package com.normetix.quickngonline.course.presenter;

import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.basic.model.SimpleViewModel;
import com.normetix.quickngonline.business.course.view.MultiEvaluationFragView;
import com.normetix.quickngonline.course.api.CourseApi;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public class MultiEvaluationPresenter extends BasePresenter<CourseApi, MultiEvaluationFragView> {

  /**
   * The ids, types, items and scores arrive already encoded as strings; nothing here parses or
   * checks them, so their format must already match what saveDeclareInfo expects.
   */
  public void commitEvaluation(int userId, int classId, String deviceId, String infoIds, String infoTypes, String evaluateItems, String scores) {
    interactor.saveDeclareInfo(userId, classId, deviceId, infoIds, infoTypes, evaluateItems, scores)
        .subscribe(new Consumer<SimpleViewModel>() {
              @Override
              public void accept(SimpleViewModel simpleViewModel) throws Exception {
                if (simpleViewModel.isSuccess)
                  view.commitSuccess("评教成功");
                else
                  view.commitFailed(simpleViewModel.message);
              }
            }
            , new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                // The view receives the raw exception message, which can be null.
                Timber.e(throwable.getMessage());
                view.commitFailed(throwable.getMessage());
              }
            });
  }

  /**
   * Arguments are forwarded to updateStudentInfo in exactly this order, so swapping two same-typed
   * values would go unnoticed.
   */
  public void commitTrainingCampEvaluation(int userId, int classId, int planId, String deviceId, String planIds, String infoIds, String infoTypes, String evaluateItems, String scores) {
    interactor.updateStudentInfo(userId, classId, planId, deviceId, planIds, infoIds, infoTypes, evaluateItems, scores)
        .subscribe(new Consumer<SimpleViewModel>() {
              @Override
              public void accept(SimpleViewModel simpleViewModel) throws Exception {
                if (simpleViewModel.isSuccess)
                  view.commitSuccess("评教成功");
                else
                  view.commitFailed(simpleViewModel.message);
              }
            }
            , new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                Timber.e(throwable.getMessage());
                view.commitFailed(throwable.getMessage());
              }
            });
  }
}
