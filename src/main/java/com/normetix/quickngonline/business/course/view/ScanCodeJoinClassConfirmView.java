/*
 * Callbacks the scan-to-join confirmation screen receives with the result of a join request.
 */
package com.normetix.quickngonline.business.course.view;

import com.normetix.quickngonline.basic.view.BaseView;

public interface ScanCodeJoinClassConfirmView extends BaseView {
    void joinClassSuccess(String message);

    void joinClassFailed(String errorMessage);
}
