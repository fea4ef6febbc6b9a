/*
 * Callbacks reporting a commit's success or failure, each carrying a message.
 */
package com.normetix.quickngonline.business.course.view;

import com.normetix.quickngonline.basic.view.BaseView;

public interface MultiEvaluationFragView extends BaseView {
	void commitSuccess(String msg);
	void commitFailed(String msg);
}
