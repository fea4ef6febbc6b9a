/*
 * Callbacks the recharge presenter uses to report the config load: an error message on failure or
 * the option list on success.
 */
package com.normetix.quickngonline.business.mall.view;

import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.business.mall.model.PhoneRechargeItemViewModel;

import java.util.List;

public interface PhoneRechargeView extends BaseView {
  void loadConfigFailed(String errorMsg);

  void loadPhoneRechargeConfigSuccess(List<PhoneRechargeItemViewModel> data);
}
