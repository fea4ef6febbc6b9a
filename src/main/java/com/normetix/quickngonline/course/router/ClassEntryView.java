/*
 * Callbacks through which the class-entry flow reports its outcome: opening the class main,
 * evaluation or scan-join screens, signalling a passed evaluation check, or reporting a data
 * error.
 */
package com.normetix.quickngonline.course.router;

import android.content.Intent;

import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.business.course.model.FarmerDeclareBriefInfoViewModel;
import com.normetix.quickngonline.business.course.model.NGClassDetailViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.MyNGClassTrainingSimpleViewModel;

import java.util.List;

public interface ClassEntryView extends BaseView{
  void onEvaluateJudgeSuccess();

  void navigateToEvaluation(NGClassDetailViewModel studyInfo);

  void navigateToScanJoin(MyNGClassTrainingSimpleViewModel ngClass);

  /**
   * launchIntent may be null; ClassEntryRouter then builds its own intent for ClassMainActivity.
   */
  void navigateToClassMain(FarmerDeclareBriefInfoViewModel declareBriefInfo, List<MyNGClassTrainingSimpleViewModel> ngClassList, Intent launchIntent);

  void receiveDataError(String errorContent);
}
