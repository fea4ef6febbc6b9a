/*
 * Contract the credit detail activity implements: the list callbacks from BaseDataView, typed to
 * credit log rows, plus one call that shows the account balance.
 */
package com.normetix.quickngonline.business.mall.view;

import com.normetix.quickngonline.basic.view.BaseDataView;
import com.normetix.quickngonline.business.mall.model.UserCoinAccountInfoViewModel;
import com.normetix.quickngonline.business.mall.model.UserCreditDetailItemViewModel;

import java.util.List;

public interface UserCreditDetailView extends BaseDataView<List<UserCreditDetailItemViewModel>> {
    void showAccountInfo(UserCoinAccountInfoViewModel data);
}
