/*
 * Lets the user enter name, ID card number, gender and region, review them in a confirm panel and
 * send them to the injected presenter. The text watchers and the region selector run judge() to
 * enable or disable the submit button. Submit checks the ID number and region, copies the inputs
 * into the confirm panel and animates the panel open. Confirm sends the panel's values, and the
 * view callbacks updateInfoSuccess, updateInfoFailed or failed then hide the progress text. The
 * selector callbacks fill province, city, region and hasGender, which the checks and the request
 * both read.
 */
package com.normetix.quickngonline.business.user.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import annotation.PageRoute;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.SimpleValueViewModel;
import com.normetix.quickngonline.basic.model.UserInfoManager;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.NormetixSimpleDialog;
import com.normetix.quickngonline.basic.view.jdselector.ISelectAble;
import com.normetix.quickngonline.business.user.model.UpdateUserInfoViewModel;
import com.normetix.quickngonline.user.presenter.AddressPickerPresenter;
import com.normetix.quickngonline.user.presenter.SelectListener;
import com.normetix.quickngonline.presenter.user.UpdateUserInfoPresenter;
import com.normetix.quickngonline.databinding.ActivityUpdateUserInfoBinding;
import com.normetix.quickngonline.util.IdCardUtils;
import com.normetix.quickngonline.util.StringUtils;

import java.util.List;

public class UpdateUserInfoActivity extends BaseActivity<ActivityUpdateUserInfoBinding> implements UpdateUserInfoView, TextWatcher {

    /**
     * Not private because UpdateUserInfoActivity_MembersInjector assigns it directly.
     * updateInfoSuccess writes the new name and ID number into it before caching it.
     */
    UserInfoModel userInfoModel;

    /**
     * Also assigned by the members injector. Only the confirm button uses it, to send the update.
     */
    UpdateUserInfoPresenter presenter;

    /**
     * Set to true once a gender is picked and never reset. judge() needs it before it enables
     * submit.
     */
    private boolean hasGender;

    /**
     * province, city and region stay null until the region selector returns. Submit rejects an
     * empty region, while judge() checks only province.
     */
    private String province;

    private String city;

    private String region;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_user_info;
    }


    @Override
    @PageRoute("UserComponent")
    public void onCreateView(Bundle saveInstanceState) {
        // Paired with the unregister in onDestroy.
        RxBusHolder.getBus().register(this);
        setTitle("个人信息");
        configListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusHolder.getBus().unregister(this);
    }

    private void configListener() {
        viewBinding.edtName.addTextChangedListener(this);
        viewBinding.edtIdCard.addTextChangedListener(this);
        viewBinding.btnSubmit.setOnClickListener(view -> {
            // IdCardUtils.validate returns a message, and any non-empty result counts as invalid.
            // Spaces are removed first, so a number typed in spaced groups is checked as one
            // string.
            if (!TextUtils.isEmpty(IdCardUtils.validate(viewBinding.edtIdCard.getText().toString()
                    .replace(" ", "")))) {
                showHUD("请输入正确的身份证号码", IHUDStatus.STATUS_ERROR);
                return;
            }
            // Checked here because judge() looks only at province before it enables the button.
            if (TextUtils.isEmpty(region)) {
                showHUD("请选择正确的地区信息", IHUDStatus.STATUS_ERROR);
                return;
            }
            // The confirm panel gets copies of the inputs, and the confirm button later reads
            // these copies rather than the edit fields.
            viewBinding.txtConfirmUserName.setText(viewBinding.edtName.getText().toString());
            viewBinding.txtConfirmIdCard.setText(viewBinding.edtIdCard.getText().toString());
            viewBinding.txtConfirmGender.setText(viewBinding.txtGender.getText());
            viewBinding.txtConfirmPosition.setText(viewBinding.txtPosition.getText());
            toggleConfirmViewLayout();
        });
        // Cancel reuses the toggle, which closes an open panel and re-enables the inputs.
        viewBinding.txtCancel.setOnClickListener(view -> toggleConfirmViewLayout());
        viewBinding.txtGender.setOnClickListener(view -> GenderSelector());
        viewBinding.txtPosition.setOnClickListener(view -> PositionSelector());
        viewBinding.btnConfirm.setOnClickListener(view -> {
            showProgressText("正在提交更新", false);
            // Gender is sent as 1 when the confirm text equals "男" and as 0 for any other text,
            // including an unpicked gender. The ID number has its spaces removed again.
            presenter.updateUserInfo(viewBinding.txtConfirmUserName.getText().toString(),
                    viewBinding.txtConfirmGender.getText().equals("男") ? 1 : 0,
                    viewBinding.txtConfirmIdCard.getText().toString().replace(" ", ""),
                    province,
                    city,
                    region);
        });
    }

    // 三级位置选择器
    private void PositionSelector() {
        // Expects at least three levels in the selection: index 0 is the province, 1 the city and
        // 2 the region. A shorter list would throw IndexOutOfBoundsException.
        AddressPickerPresenter.getInstance().showAddressSelector(UpdateUserInfoActivity.this, "地区", new SelectListener() {
            @Override
            public void onSelect(List<ISelectAble> selectAbles) {
                province = selectAbles.get(0).getName();
                city = selectAbles.get(1).getName();
                region = selectAbles.get(2).getName();
                viewBinding.txtPosition.setText(province + " " + city + " " + region);
                viewBinding.txtPosition.setTextColor(getResources().getColor(R.color.normetix_text_color_title));
                // Re-evaluates the submit button now that a province exists.
                judge();
            }

            public void failure(String error) {
                showHUD(error, IHUDStatus.STATUS_ERROR);
            }

        });
    }

    // 性别选择器
    private void GenderSelector() {
        AddressPickerPresenter.getInstance().showSexSelector(UpdateUserInfoActivity.this, new SelectListener() {
            @Override
            public void onSelect(List<ISelectAble> selectAbles) {
                // The chosen entry's argument is cast to SimpleValueViewModel. No judge() call
                // follows here, so the button state changes on the next keystroke or region pick.
                SimpleValueViewModel genderModel = (SimpleValueViewModel) selectAbles.get(0).getArg();
                viewBinding.txtGender.setText(genderModel.getName());
                viewBinding.txtGender.setTextColor(getResources().getColor(R.color.normetix_text_color_title));
                hasGender = true;
            }

            public void failure(String error) {
                showHUD(error, IHUDStatus.STATUS_ERROR);
            }

        });
    }


    /**
     * Locks or unlocks the inputs that the confirm panel covers. The gender and region labels are
     * made non-clickable rather than disabled.
     */
    private void refreshViewUsable(boolean isUsable) {
        viewBinding.edtName.setEnabled(isUsable);
        viewBinding.txtGender.setClickable(isUsable);
        viewBinding.edtIdCard.setEnabled(isUsable);
        viewBinding.txtPosition.setClickable(isUsable);
    }

    private void toggleConfirmViewLayout() {
        int rootHeitht = viewBinding.rlayoutRoot.getHeight();
        ViewPropertyObjectAnimator proAnimator = ViewPropertyObjectAnimator.animate(viewBinding.llayoutConfirm);
        // A non-zero height means the panel is open, so it animates to 0. A closed panel grows to
        // the root's height, so a 1200 px root makes it 1200 px tall.
        proAnimator.height(viewBinding.llayoutConfirm.getHeight() != 0 ? 0 : rootHeitht);
        ObjectAnimator heightAnimator = proAnimator.get();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(heightAnimator);
        animatorSet.setDuration(300);
        animatorSet.start();
        // Runs right after start(), before any layout of the 300 ms animation, so getHeight()
        // still gives the old height. An open panel therefore re-enables the inputs as it closes,
        // and a closed one (0) disables them as it opens.
        refreshViewUsable(viewBinding.llayoutConfirm.getHeight() != 0);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    // 文本框输入时同时判断是否要变色下一步
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Every keystroke in either edit field re-runs the button check.
        judge();
    }

    // 判断是否需要变色
    private void judge() {
        // Needs a non-empty name, non-empty ID text, a picked gender and a picked province. The ID
        // format and the region are checked only when submit is clicked.
        if (viewBinding.edtName.getText().length() > 0
                && viewBinding.edtIdCard.getText().length() > 0
                && hasGender
                && !TextUtils.isEmpty(province)) {
            refreshBtnSubmitStatus(false);
        } else {
            refreshBtnSubmitStatus(true);
        }
    }

    // 根据输入情况控制按钮变色
    private void refreshBtnSubmitStatus(boolean isDisable) {
        // true shows the disabled drawable and blocks clicks, and false shows the green drawable
        // and allows clicks.
        viewBinding.btnSubmit.setBackgroundResource(isDisable ?
                R.drawable.bg_btn_disabled :
                R.drawable.bg_solid_green_4dp);
        viewBinding.btnSubmit.setEnabled(!isDisable);
    }

    @Override
    public void failed(String error) {
        // Hides the progress text shown by the confirm button before showing the error.
        dismissProgressText();
        showHUD(error, IHUDStatus.STATUS_ERROR);
    }

    @Override
    public void updateInfoFailed(UpdateUserInfoViewModel data) {
        dismissProgressText();
        // The phone number is masked first and then formatted for display under the message. The
        // listener leaves both dialog actions empty.
        String phone = StringUtils.formatPhoneNumber(StringUtils.maskPhone(data.phone));
        String dialogText = data.message + "\n手机号：" + phone;
        NormetixSimpleDialog.getDefault().show(this,
                dialogText,
                "请联系所在机构老师",
                false,
                NormetixSimpleDialog.STYLE_WECHAT,
                "好的",
                new NormetixSimpleDialog.OnDiaglogActionListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void updateInfoSuccess() {
        dismissProgressText();
        showHUD("更新用户信息成功", IHUDStatus.STATUS_SUCCESS);
        // The 500 ms delay keeps the success HUD on screen before the activity finishes.
        viewBinding.rlayoutRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only the name and ID number are copied from the edit fields. Gender and region
                // are not written into the cached model here.
                userInfoModel.setUserName(viewBinding.edtName.getText().toString());
                userInfoModel.setIdentityNumber(viewBinding.edtIdCard.getText().toString().replace(" ", ""));
                UserInfoManager.cacheUserInfo(UpdateUserInfoActivity.this, userInfoModel);
                // Announces the change on the bus under this event tag so that registered
                // receivers can react.
                RxBusHolder.getBus().post("update_user_base_info", "update_user_base_info_callback");
                finish();
            }
        }, 500);
    }
}
