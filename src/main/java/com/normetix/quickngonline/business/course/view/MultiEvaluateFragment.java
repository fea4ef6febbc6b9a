/*
 * Shows one evaluation item's questions in a list, with an optional header holding the training
 * content, and sends the answers as comma-joined strings through the presenter. The activity
 * builds each page with newInstance and calls submitClassEvaluation on the page in view. The
 * presenter answers through commitSuccess or commitFailed, and success calls the hosting
 * activity's fragmentChangeStatus so that its counter and button follow.
 */
package com.normetix.quickngonline.business.course.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import annotation.PageRoute;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseFragment;
import com.normetix.quickngonline.basic.view.NormetixItemDecoration;
import com.normetix.quickngonline.business.course.model.viewmodel.EvaluateItemModel;
import com.normetix.quickngonline.business.course.model.viewmodel.MultiEvaluateItemViewModel;
import com.normetix.quickngonline.business.course.view.adapter.MultiEvaluateAdapter;
import com.normetix.quickngonline.course.presenter.MultiEvaluationPresenter;
import com.normetix.quickngonline.databinding.FragmentMultiEvaluateBinding;
import com.normetix.quickngonline.databinding.ItemMultiEvaluateHeaderBinding;
import com.normetix.quickngonline.util.DensityUtil;
import com.normetix.quickngonline.util.DeviceIdHelper;

public class MultiEvaluateFragment extends BaseFragment<FragmentMultiEvaluateBinding> implements MultiEvaluationFragView {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_multi_evaluate;
    }

    /**
     * Package-visible like userInfoModel; submitClassEvaluation uses both, so they must be set
     * before it runs.
     */
    MultiEvaluationPresenter presenter;

    private MultiEvaluateAdapter adapter;
    private MultiEvaluateActivity parentActivity;

    private MultiEvaluateItemViewModel viewModel;
    /**
     * Header inflated by the latest onCreateViewInner; it stays null when the item has no training
     * content.
     */
    private View topView = null;

    public static MultiEvaluateFragment newInstance(MultiEvaluateItemViewModel model){
        MultiEvaluateFragment fragment = new MultiEvaluateFragment();
        // The item is kept in a plain field; every later use checks it for null.
        fragment.viewModel = model;
        return fragment;
    }

    UserInfoModel userInfoModel;

    @Override
    @PageRoute("CourseComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered for bus events and unregistered in onDestroyView.
        RxBusHolder.getBus().register(this);
        adapter = new MultiEvaluateAdapter();
        if(viewModel != null)
            adapter.setNewData(viewModel.getData());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.setAdapter(adapter);
        // Draws 1dp dividers inset by 16dp, both converted to pixels for the current screen.
        viewBinding.recyclerView.addItemDecoration(new NormetixItemDecoration.Builder().setContext(getActivity()).setOrientation(LinearLayoutManager.VERTICAL
        ).setDeviderSpace(DensityUtil.dip2px(getActivity(), 1)).setPadding(DensityUtil.dip2px(getActivity(), 16))
                .setColor(getResources().getColor(R.color.statistic_color_text_20)).build());
        if (topView != null)
            adapter.removeHeaderView(topView);
        // The header is added only for non-empty training content, placed at position 0 and bound
        // to show that text.
        if (viewModel != null && !TextUtils.isEmpty(viewModel.getTrainingContent())) {
            topView = LayoutInflater.from(getActivity()).inflate(R.layout.item_multi_evaluate_header, null);
            adapter.addHeaderView(topView, 0);
            ItemMultiEvaluateHeaderBinding topViewBinding = (ItemMultiEvaluateHeaderBinding) DataBindingUtil.bind(topView);
            topViewBinding.txtTitle.setText(viewModel.getTrainingContent());
        }
    }

    @Override
    public void commitSuccess(String message) {
        // Closes the progress text opened by submitClassEvaluation before the result message is
        // shown.
        dismissProgressText();
        showHUD(message, IHUDStatus.STATUS_SUCCESS);
        // The activity is checked first because the reply can arrive after the fragment is
        // detached.
        if (getActivity() != null){
            ((MultiEvaluateActivity) getActivity()).fragmentChangeStatus();
        }
    }

    @Override
    public void commitFailed(String message) {
        dismissProgressText();
        showHUD(message, IHUDStatus.STATUS_ERROR);
    }

    /**
     * Builds five parallel strings in row order, adding a comma before every row except the first,
     * detected by infoIds still being empty. Example: rows with infoId 7 and 9 and scores 0 and 3
     * give infoIds "7,9" and score "5,3".
     */
    public void submitClassEvaluation(boolean isSection) {
        if (viewModel == null) return;
        String infoIds = "";
        String planIds = "";
        String infoType = "";
        String item = "";
        String score = "";

        for (int i = 0; i < adapter.getData().size(); i++) {
            EvaluateItemModel model = adapter.getData().get(i);
            if (!TextUtils.isEmpty(infoIds)) {
                infoIds += ",";
                infoType += ",";
                item += ",";
                score += ",";
                planIds += ",";
            }
            infoIds += model.infoId;
            infoType += model.infoType;
            item += model.evaluateItem;
            // An unscored row counts as 5, and the default is written back into the row model
            // itself.
            if (model.evaluateScore == 0){
                model.evaluateScore = 5;
            }
            score += model.evaluateScore;
            planIds += model.itemId;
        }
        DeviceIdHelper deviceIdHelper = new DeviceIdHelper(getActivity());
        String deviceId = deviceIdHelper.getDeviceId().toString();
        showProgressText("提交中", true);
        // The sectioned request also sends the first row's planId and the per-row plan ids; the
        // plain request sends neither.
        if(isSection){
            presenter.commitTrainingCampEvaluation(userInfoModel.getUserId(), viewModel.getClassId(), viewModel.getData().get(0).planId, deviceId, planIds, infoIds, infoType, item, score);
        }else {
            presenter.commitEvaluation(userInfoModel.getUserId(), viewModel.getClassId(), deviceId, infoIds, infoType, item, score);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBusHolder.getBus().unregister(this);
    }
}
