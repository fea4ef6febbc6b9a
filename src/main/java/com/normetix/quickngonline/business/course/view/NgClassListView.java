/*
 * Callbacks that NgClassListFragment implements: the loaded class list, one shared error path, and
 * per-row study-time and evaluate-status results. The per-row results carry a row position into
 * the fragment's adapter data.
 */
package com.normetix.quickngonline.business.course.view;

import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.business.course.model.CourseUserViewModel;
import com.normetix.quickngonline.business.course.model.NGClassDetailViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.MyNGClassTrainingSimpleViewModel;

import java.util.List;

public interface NgClassListView extends BaseView {
	void loadNgClassListSuccess(List<MyNGClassTrainingSimpleViewModel> list);

	void loadDataFailed(String errorMsg);

	/**
	 * position selects the adapter row to update. Out-of-range values are ignored by the fragment.
	 */
	void loadNgClassStudyTimeSuccess(CourseUserViewModel model, int position);

	void loadDeclareClassEvaluateStatusSuccess(NGClassDetailViewModel ngClassDetailViewModel, int position);
}
