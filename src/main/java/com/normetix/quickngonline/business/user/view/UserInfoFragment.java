/*
 * Builds the user's settings page as a RecyclerView list of CommonItem rows, adding personal
 * detail rows and a completion header depending on whether the model has an identity number. Row
 * clicks go through a child-click listener: the scan row starts NormetixCaptureActivity for a
 * result, sometimes after a dialog, and every other row is handed to CommonItemRouterTool by its
 * router string. onActivityResult reads the scanned code and either opens a web view, asks
 * ClassEntryRouter to load a class, or shows an error HUD, while joinClassSuccess and
 * joinClassFailed report the join outcome. An update_user_base_info bus event rebuilds the list
 * and drops the header.
 */
package com.normetix.quickngonline.business.user.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.model.CommonItem;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseFragment;
import com.normetix.quickngonline.basic.view.CommonItemRouterTool;
import com.normetix.quickngonline.basic.view.adapter.CommonAdapter;
import com.normetix.quickngonline.basic.view.scanner.NormetixCaptureActivity;
import com.normetix.quickngonline.business.cloudservice.model.WebViewParams;
import com.normetix.quickngonline.course.router.ClassEntryRouter;
import com.normetix.quickngonline.presenter.user.UserInfoPresenter;
import com.normetix.quickngonline.databinding.FragmentUserInfoBinding;
import com.normetix.quickngonline.databinding.ViewNotCompleteInfoHeaderBinding;
import com.normetix.quickngonline.util.StringUtils;
import com.normetix.quickngonline.util.AppVersionUtils;

import annotation.PageRoute;
import app.navigation.RouteNavigator;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The injected userInfoModel must be set before onCreateViewInner runs, since the list, the header
 * decision and the scan gating all read it.
 */
public class UserInfoFragment extends BaseFragment<FragmentUserInfoBinding> implements UserInfoView {
    @Inject
    UserInfoModel userInfoModel;
    @Inject
    UserInfoPresenter presenter;
    /**
     * Created in initAdapter and shared by the header setup, the row click listener and the bus
     * handler, which replaces its data in place.
     */
    private CommonAdapter commonAdapter;

    /**
     * Request code for the scanner activity; onActivityResult acts only on results carrying this
     * code and a non-null Intent.
     */
    private static final int REQUEST_QR_CODE = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    @PageRoute("UserComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered so updateUserBaseInfoSuccess receives bus events. The matching unregister is
        // in onDestroyView, so each registration is paired with exactly one removal.
        RxBusHolder.getBus().register(this);

        // Must run before initHeaderView, which does nothing while commonAdapter is still null.
        initAdapter();
        // Users without an identity number get a header prompting them to complete their info
        if (TextUtils.isEmpty(userInfoModel.getIdentityNumber())) {
            initHeaderView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBusHolder.getBus().unregister(this);
    }

    /**
     * Returns eight rows when the identity number is present (name, phone, masked ID, then the
     * five action rows) and five otherwise. Rows with a router string are dispatched on that
     * string by the click listener set in initAdapter.
     */
    private List<CommonItem> buildConfiguration() {
        List<CommonItem> configurationList = new ArrayList<>();

        // The phone is formatted and the ID number masked through StringUtils before display.
        if (!TextUtils.isEmpty(userInfoModel.getIdentityNumber())) {
            configurationList.add(new CommonItem.Builder()
                    .setTitle(getContext().getString(R.string.title_me_page_name))
                    .setSubtitle(userInfoModel.getUserName())
                    .build());
            configurationList.add(new CommonItem.Builder()
                    .setTitle(getContext().getString(R.string.title_me_page_phone_number))
                    .setSubtitle(StringUtils.formatPhoneNumber(userInfoModel.getLoginPhone()))
                    .build());
            configurationList.add(new CommonItem.Builder()
                    .setTitle(getContext().getString(R.string.label_credit_number))
                    .setSubtitle(StringUtils.maskIdCard(userInfoModel.getIdentityNumber()))
                    .setIsShowDivider(true)
                    .build());
        }

        // The router string scan_class_code is handled by the fragment itself; all other router
        // strings go to CommonItemRouterTool.
        configurationList.add(new CommonItem.Builder()
                .setDrawableId(R.drawable.icon_scan_green)
                .setSubtitle(getContext().getString(R.string.label_scan_to_join_class))
                .setRouterConfig("scan_class_code")
                .setIsShowDivider05(true)
                .build());

        // mutate on a fresh copy of the constant state gives a drawable whose state is not shared,
        // so the color filter does not tint other users of the same resource.
        Drawable creditDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_my_item_credit_bean).getConstantState().newDrawable().mutate();
        creditDrawable.setColorFilter(getResources().getColor(R.color.normetix_course_exam_right_text_color), PorterDuff.Mode.SRC_ATOP);
        configurationList.add(new CommonItem.Builder()
                .setDrawableId(R.drawable.icon_my_item_credit_bean)
                .setSubtitle(getContext().getString(R.string.label_zhinong_bean))
                .setRouterConfig("user_credit_detail")
                .setIsShowDivider05(true)
                .build());

        Drawable checkUpdateDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_check_update).getConstantState().newDrawable().mutate();
        checkUpdateDrawable.setColorFilter(getResources().getColor(R.color.normetix_course_exam_right_text_color), PorterDuff.Mode.SRC_ATOP);
        // The detail text puts the installed version name beside the version-check row.
        configurationList.add(new CommonItem.Builder()
                .setDrawableId(R.drawable.icon_check_update)
                .setSubtitle(getContext().getString(R.string.label_version_check))
                .setRouterConfig("check_update")
                .setDetail(AppVersionUtils.getVersionName(getContext()))
                .setIsShowDivider05(true)
                .build());

        Drawable contactUsDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_contact_us).getConstantState().newDrawable().mutate();
        contactUsDrawable.setColorFilter(getResources().getColor(R.color.normetix_course_exam_right_text_color), PorterDuff.Mode.SRC_ATOP);
        configurationList.add(new CommonItem.Builder()
                .setDrawableId(R.drawable.icon_contact_us)
                .setSubtitle(getContext().getString(R.string.label_contact_us))
                .setIsShowDivider(true)
                .setRouterConfig("contact_us")
                .setIsShowDivider05(true)
                .build());

        Drawable logOutDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_log_out).getConstantState().newDrawable().mutate();
        logOutDrawable.setColorFilter(getResources().getColor(R.color.normetix_course_exam_right_text_color), PorterDuff.Mode.SRC_ATOP);
        configurationList.add(new CommonItem.Builder()
                .setDrawableId(R.drawable.icon_log_out)
                .setSubtitle(getContext().getString(R.string.label_log_out))
                .setRouterConfig("log_out")
                .build());

        return configurationList;
    }

    private void initAdapter() {
        viewBinding.recyclerConfig.setLayoutManager(new LinearLayoutManager(getContext()));
        commonAdapter = new CommonAdapter();
        viewBinding.recyclerConfig.setAdapter(commonAdapter);
        commonAdapter.setNewData(buildConfiguration());
        // Each click fetches the CommonItem at the clicked position, and its routerConfig string
        // selects the action.
        commonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommonItem commonItem = commonAdapter.getItem(position);
                if (commonItem.routerConfig.equals("scan_class_code")) {
                    // Without an identity number the user is first asked to complete their info,
                    // though the dialog also lets them scan anyway.
                    if (TextUtils.isEmpty(userInfoModel.getIdentityNumber())) {
                        toCompleteUserInfoPage();
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), NormetixCaptureActivity.class);
                        // Started from the fragment rather than its activity, so the result comes
                        // back to this fragment's onActivityResult with REQUEST_QR_CODE.
                        UserInfoFragment.this.startActivityForResult(intent, REQUEST_QR_CODE);
                    }
                } else {
                    CommonItemRouterTool.getDefault().jumpToCommonConfigRouter(getContext(), commonItem);
                }
            }
        });
    }

    private void initHeaderView() {
        if (commonAdapter != null) {
            ViewNotCompleteInfoHeaderBinding headerViewBinding;
            // Inflated with a null parent and inserted at header index 0, ahead of every row;
            // updateUserBaseInfoSuccess removes it again.
            View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_not_complete_info_header, null);
            headerViewBinding = DataBindingUtil.bind(headerView);
            commonAdapter.addHeaderView(headerView, 0);

            // The phone text and button handler are set only when binding returned an object; the
            // button opens the update_user_info route.
            if (headerViewBinding != null) {
                headerViewBinding.txtUserPhone.setText(StringUtils.formatPhoneNumber(userInfoModel.getLoginPhone()));
                headerViewBinding.btnCompleteInfo.setOnClickListener((view) -> RouteNavigator.navigate(getActivity(), "update_user_info"));
            }
        }
    }

    private void toCompleteUserInfoPage() {
        // Both choices lead somewhere: declining still opens the scanner with the same request
        // code, accepting routes to update_user_info.
        UserInfoAlertDialog.getDefault().show(getActivity(), new UserInfoAlertDialog.OnDialogItemClickListener() {
            @Override
            public void onNotToComplete() {
                Intent intent = new Intent();
                intent.setClass(getContext(), NormetixCaptureActivity.class);
                UserInfoFragment.this.startActivityForResult(intent, REQUEST_QR_CODE);
            }

            @Override
            public void onToComplete() {
                RouteNavigator.navigate(getActivity(), "update_user_info");
            }
        });
    }

    @Override
    public void joinClassFailed(String msg) {
        dismissProgressText();
        showHUD(msg, IHUDStatus.STATUS_INFO);
    }

    @Override
    public void joinClassSuccess(String classId) {
        dismissProgressText();
        showHUD(getString(R.string.toast_join_class_success), IHUDStatus.STATUS_SUCCESS);
        // Broadcasts on the bus under the tag scan_code_join_class_success with the payload join,
        // for any subscriber to that tag.
        RxBusHolder.getBus().post("scan_code_join_class_success", "join");

        // Navigation is posted on the root layout with a 1500 ms delay, so it runs on the UI
        // thread after the success HUD has appeared.
        viewBinding.llayoutRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> params = new HashMap<>();
                // classId arrives as a string and is converted with Integer.valueOf, so for the id
                // 42 the route gets the Integer 42 under extra_id.
                params.put("extra_id", Integer.valueOf(classId));
                params.put("extra_data", 0);
                RouteNavigator.navigate(getActivity(), "class_detail", params);
            }
        }, 1500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code itself is not compared; any result for the scan request that carries an
        // Intent is processed, with the scanned text read from the result extra.
        if (requestCode == REQUEST_QR_CODE && data != null) {
            String qrCode = data.getStringExtra("result");
            Timber.e("QRCode -> " + qrCode);

            String decode;
            // A plain web link is opened directly, before any decoding
            if (qrCode.startsWith("http://") || qrCode.startsWith("https://")) {
                HashMap<String, Object> params = new HashMap<>();
                WebViewParams webViewParams = new WebViewParams.Maker()
                        .setUrl(qrCode).make();
                params.put("extra_data", webViewParams);
                RouteNavigator.navigate(getActivity(), "web_view", params);
                return;
            }
            // Anything that is not a web link must be Base64 text; the decoded bytes are turned
            // into a string with the platform default charset.
            try {
                decode = new String(Base64.decode(qrCode, Base64.DEFAULT));
            } catch (IllegalArgumentException exc) {
                // Not Base64: rejected
                showHUD(getString(R.string.toast_scan_correct_qrcode), IHUDStatus.STATUS_ERROR);
                return;
            }
            if (decode.startsWith("normetix://")) {
                if (decode.startsWith("normetix://joinClass/")) {
                    String classId = decode.replaceAll("normetix://joinClass/", "");
                    try {
                        ClassEntryRouter.getInstance().loadClassData(Integer.valueOf(classId));
                    } catch (NumberFormatException exc) {
                        showHUD(getString(R.string.toast_scan_correct_qrcode), IHUDStatus.STATUS_ERROR);
                    }
                } else if (decode.startsWith("normetix://webview/")) {
                    String url = decode.replaceAll("normetix://webview/", "");
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        HashMap<String, Object> params = new HashMap<>();
                        WebViewParams webViewParams = new WebViewParams.Maker()
                                .setUrl(url).make();
                        params.put("extra_data", webViewParams);
                        RouteNavigator.navigate(getActivity(), "web_view", params);
                    }
                }
            } else {
                showHUD(getString(R.string.toast_scan_correct_qrcode), IHUDStatus.STATUS_ERROR);
            }
        }
    }

    /**
     * Delivered on the main thread because it changes the adapter; the handler acts only when the
     * event payload is non-empty.
     */
    @Subscribe(tags = {
            @Tag("update_user_base_info")
    }, thread = EventThread.MAIN_THREAD)
    public void updateUserBaseInfoSuccess(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            // Every header is removed and the rows are rebuilt from the current model, so the
            // identity rows appear if the identity number is now present.
            commonAdapter.removeAllHeaderView();
            commonAdapter.setNewData(buildConfiguration());
        }
    }
}
