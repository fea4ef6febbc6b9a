/*
 * Outcomes of the user-info update that the activity shows: success, a rejected update with its
 * details, or an error text.
 */
package com.normetix.quickngonline.business.user.view;

import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.business.user.model.UpdateUserInfoViewModel;

public interface UpdateUserInfoView extends BaseView {
    void updateInfoSuccess();

    void updateInfoFailed(UpdateUserInfoViewModel data);

    void failed(String error);
}
