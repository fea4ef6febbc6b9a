/*
 * Shows the user's login phone number and a two-column grid of recharge options for the product id
 * passed in by route, letting one option be selected at a time. onCreateView first fills routed
 * fields, then formats the phone, builds the adapter and asks the presenter for the config of
 * productId; the presenter replies through loadPhoneRechargeConfigSuccess or loadConfigFailed.
 * currentSelectItem is shared by the tap handler, the success callback and refreshConfirmButton,
 * which enables the confirm button only while an item is selected. The confirm button opens a
 * dialog whose confirm action launches another page through AppLauncher.
 */
package com.normetix.quickngonline.business.mall.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import annotation.PageRoute;
import app.navigation.RouteNavigator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.NormetixSimpleDialog;
import com.normetix.quickngonline.business.mall.model.PhoneRechargeItemViewModel;
import com.normetix.quickngonline.business.mall.view.adapter.PhoneRechargeItemAdapter;
import com.normetix.quickngonline.presenter.PhoneRechargePresenter;
import com.normetix.quickngonline.databinding.ActivityPhoneRechargeBinding;
import com.normetix.quickngonline.util.AppLauncher;
import com.normetix.quickngonline.util.ListUtils;

import java.util.List;

public class PhoneRechargeActivity extends BaseActivity<ActivityPhoneRechargeBinding>
    implements PhoneRechargeView {
  PhoneRechargePresenter presenter;
  UserInfoModel userInfoModel;
  /**
   * Filled by RouteNavigator.fillActivityFields and sent to the presenter to pick which recharge
   * config to load.
   */
  public int productId;
  private PhoneRechargeItemAdapter phoneRechargeItemAdapter;
  private PhoneRechargeItemViewModel currentSelectItem;

  @Override
  public int getLayoutId() {
    return R.layout.activity_phone_recharge;
  }

  @Override
  @PageRoute("MallComponent")
  public void onCreateView(Bundle savedInstanceState) {
    // Runs before anything else so productId is set by the time loadRechargeConfig reads it.
    RouteNavigator.fillActivityFields(this);
    setTitle(getString(R.string.label_phone_recharge));
    //显示手机号码
    viewBinding.txtPhone.setText(getUserLoginPhone());
    initAdapter();

    viewBinding.btnRechargeConfirm.setOnClickListener(
        (view) -> {
          jumpToConfirmPage();
        });

    presenter.loadRechargeConfig(productId);
  }

  /**
   * Splits the number into groups of 3, 4 and the rest, e.g. "13812345678" becomes "138 1234
   * 5678"; the login phone must be non-null and at least 7 characters long, or substring throws.
   */
  private String getUserLoginPhone() {
    String loginPhone = userInfoModel.getLoginPhone();
    String phoneNo =
        loginPhone.substring(0, 3)
            + " "
            + loginPhone.substring(3, 7)
            + " "
            + loginPhone.substring(7, loginPhone.length());
    return phoneNo;
  }

  private void initAdapter() {
    viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    phoneRechargeItemAdapter = new PhoneRechargeItemAdapter();
    viewBinding.recyclerView.setAdapter(phoneRechargeItemAdapter);
    phoneRechargeItemAdapter.setOnItemClickListener(
        new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // getItem returns null for a position outside the data; then every flag is cleared,
            // currentSelectItem becomes null and the confirm button is disabled.
            PhoneRechargeItemViewModel targetItem =
                phoneRechargeItemAdapter.getItem(position);
            List<PhoneRechargeItemViewModel> list = phoneRechargeItemAdapter.getData();
            // Clearing every flag before setting the tapped one keeps at most one item selected;
            // the full notifyDataSetChanged redraws both the old and the new selection.
            for (PhoneRechargeItemViewModel model : list) {
              model.isSelected = false;
            }
            if (targetItem != null) {
              targetItem.isSelected = true;
            }
            phoneRechargeItemAdapter.notifyDataSetChanged();

            currentSelectItem = targetItem;
            refreshConfirmButton();
          }
        });
  }

  /**
   * Shown whatever option is selected; the confirm callback launches the other page and the cancel
   * callback does nothing.
   */
  private void jumpToConfirmPage() {
    NormetixSimpleDialog.getDefault()
        .show(
            this,
            "样例集市暂时未开通兑换，如需兑换请前往样例平台",
            true,
            new NormetixSimpleDialog.OnDiaglogActionListener() {
              @Override
              public void onConfirm() {
                AppLauncher.launchFarmCourses(PhoneRechargeActivity.this);
              }

              @Override
              public void onCancel() {}
            });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void loadConfigFailed(String errorMsg) {
    // Only reports the error; the grid stays as it was and the confirm button keeps its current
    // state.
    showHUD(errorMsg, IHUDStatus.STATUS_ERROR);
  }

  @Override
  public void loadPhoneRechargeConfigSuccess(List<PhoneRechargeItemViewModel> data) {
    // A null or empty list changes nothing; otherwise the first option becomes the current
    // selection and the button is refreshed to match.
    if (ListUtils.isNotEmpty(data)) {
      currentSelectItem = data.get(0);
      phoneRechargeItemAdapter.setNewData(data);
      refreshConfirmButton();
    }
  }

  /**
   * A selection gives an enabled button with the green background; no selection gives a disabled
   * button with the translucent gray one.
   */
  private void refreshConfirmButton() {
    if (currentSelectItem != null) {
      viewBinding.btnRechargeConfirm.setEnabled(true);
      viewBinding.btnRechargeConfirm.setBackgroundResource(R.drawable.bg_5_dp_green);
    } else {
      viewBinding.btnRechargeConfirm.setEnabled(false);
      viewBinding.btnRechargeConfirm.setBackgroundResource(
          R.drawable.bg_5_dp_20percent_alpha_gray);
    }
  }
}
