/*
 * Fetches the evaluation items for one class and student and passes them to the view, or reports
 * an error when there are none or the request fails.
 */
package com.normetix.quickngonline.course.presenter;

import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.course.model.viewmodel.MultiEvaluateItemViewModel;
import com.normetix.quickngonline.business.course.view.MultiEvaluationView;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.util.ListUtils;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

import java.util.List;

public class MultiEvaluationListPresenter extends BasePresenter<CourseApi, MultiEvaluationView> {

  public void loadEvaluateItems(int classId, int studentId) {
    interactor.getEvaluateItems(classId, studentId)
        .subscribe(new Consumer<List<MultiEvaluateItemViewModel>>() {
          @Override
          public void accept(List<MultiEvaluateItemViewModel> multiEvaluateItemViewModels) throws Exception {
            // A list that ListUtils.isNotEmpty rejects is reported through receiveDataError with a
            // fixed message instead of being shown as an empty screen, so receiveData is only
            // called with a non-empty list.
            if (ListUtils.isNotEmpty(multiEvaluateItemViewModels))
              view.receiveData(multiEvaluateItemViewModels);
            else
              view.receiveDataError("该班级没有需要评价的内容");
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // The same message goes to the log and to the view; it may be null for errors created
            // without one.
            Timber.e(throwable.getMessage());
            view.receiveDataError(throwable.getMessage());
          }
        });
  }
}
