/*
 * Callbacks delivering a list of MultiEvaluateItemViewModel rows, or an error message instead.
 */
package com.normetix.quickngonline.business.course.view;

import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.business.course.model.viewmodel.MultiEvaluateItemViewModel;

import java.util.List;

public interface MultiEvaluationView extends BaseView {
	void receiveData(List<MultiEvaluateItemViewModel> list);
	void receiveDataError(String msg);
}
