/*
 * Callbacks through which a join-class request reports either a failure message or the joined
 * class id back to its page.
 */
package com.normetix.quickngonline.business.course.view;

import com.normetix.quickngonline.basic.view.BaseView;

public interface NoClassInfoView extends BaseView {
    void joinClassFailed(String errorMessage);

    void joinClassSuccess(String classId);
}
