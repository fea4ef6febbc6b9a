/*
 * Callbacks UserInfoFragment implements to report whether joining a class succeeded or failed.
 */
package com.normetix.quickngonline.business.user.view;

import com.normetix.quickngonline.basic.view.BaseView;

public interface UserInfoView extends BaseView {
    public void joinClassFailed(String msg);

    public void joinClassSuccess(String msg);
}
