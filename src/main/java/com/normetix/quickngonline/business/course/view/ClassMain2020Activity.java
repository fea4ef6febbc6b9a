/*
 * Abstract home screen that combines a tab pager and bottom bar with a location label and a QR
 * scanner entry. onCreateView reads the class list from the launch intent, registers an RxBus
 * subscriber, builds the pages from the subclass's initTabs, and fills the location label from the
 * injected userInfoModel. Scan results come back through onActivityResult, which opens web pages
 * or hands a class id to the join router; a successful join later opens ClassDetailActivity. The
 * inner subscriber is registered in onCreateView and unregistered in onDestroy. It saves a newly
 * picked location and handles logout by opening a login screen and finishing.
 */
package com.normetix.quickngonline.business.course.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import annotation.PageRoute;
import app.navigation.RouteNavigator;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.BaiduLocationHelper;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.SensorsTracker;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.model.CommonItem;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.LocationModel;
import com.normetix.quickngonline.basic.model.UserInfoManager;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.adapter.FragmentPagerAdapter;
import com.normetix.quickngonline.basic.view.hud.NormetixHUDInfoViewModel;
import com.normetix.quickngonline.basic.view.hud.NormetixInfoHUD;
import com.normetix.quickngonline.basic.view.hud.NormetixToastView;
import com.normetix.quickngonline.basic.view.scanner.NormetixCaptureActivity;
import com.normetix.quickngonline.business.cloudservice.model.WebViewParams;
import com.normetix.quickngonline.business.cloudservice.view.WebViewActivity;
import com.normetix.quickngonline.business.course.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.quickngonline.business.location.view.LocationSelectorActivity;
import com.normetix.quickngonline.business.user.model.UserTagFavoriteUpdateRequestModel;
import com.normetix.quickngonline.business.user.view.LoginActivity;
import com.normetix.quickngonline.business.user.view.UserInfoAlertDialog;
import com.normetix.quickngonline.business.user.view.login2020.UserLogin2020Activity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginEntryActivity;
import com.normetix.quickngonline.databinding.ActivityClassMain2020Binding;
import com.normetix.quickngonline.course.presenter.ClassMainPresenter;
import com.normetix.quickngonline.course.router.ClassEntryRouter;
import com.normetix.quickngonline.location.model.LocationFilter;
import com.normetix.quickngonline.user.presenter.UserInfoPresenter;
import com.normetix.quickngonline.util.DensityUtil;
import com.normetix.quickngonline.util.DeviceInfo;
import com.normetix.quickngonline.util.GsonUtil;
import com.normetix.quickngonline.util.ListUtils;
import com.normetix.quickngonline.util.PreferenceUtils;
import com.roughike.bottombar.BottomBar;

import timber.log.Timber;

import java.util.HashMap;
import java.util.List;

/**
 * Subclasses supply the tab fragments, the tab setup, the tab selection handling and the title
 * image. The first fragment returned by initTabs must be an NgClassListFragment, because it is
 * cast as one in several places.
 */
public abstract class ClassMain2020Activity extends BaseActivity<ActivityClassMain2020Binding> implements ClassMainView {
    /**
     * Request code that ties scanner launches to the matching branch in onActivityResult.
     */
    private static final int REQUEST_QR_CODE = 1;
    private RxBuxSubscribeObject rxBuxSubscribeObject;
    /**
     * Package-private so the generated members injector in this package can assign it.
     * userInfoModel is dereferenced without null checks here, so it must be injected before
     * onCreateView runs.
     */
    UserInfoModel userInfoModel;
    ClassMainPresenter presenter;
    /**
     * Time of the last back press that showed the exit hint. Because it starts at 0, the first
     * press always shows the hint.
     */
    private long exitTime = 0;
    private FragmentPagerAdapter adapter;
    private List<MyNGClassTrainingSimpleViewModel> list;
    private BaiduLocationHelper locationService;
    /**
     * The warning badge currently added to the root layout, or null when none is shown.
     */
    private ImageView warningImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_main2020;
    }

    @Override
    @PageRoute(value = "CourseComponent")
    public void onCreateView(Bundle saveInstanceState) {
        // The launch intent must carry a HashMap under extra_data whose own extra_data entry holds
        // the class list. The cast to that list is unchecked.
        list = (List<MyNGClassTrainingSimpleViewModel>) ((HashMap)getIntent().getSerializableExtra("extra_data")).get("extra_data");
        // The subscriber object, not the activity, is registered, so its @Subscribe methods are
        // the ones that receive bus events.
        rxBuxSubscribeObject = new RxBuxSubscribeObject();
        // 注册RxBus订阅者
        RxBusHolder.getBus().register(rxBuxSubscribeObject);
        // Builds the pager and hands the intent's class list to the first page; tab setup and the
        // location label follow.
        configPageFragments();
        setTabItems();
        configUserLocation();


    }

    @Override
    public void loadCommonItemSuccess(List<CommonItem> itemList) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window gains focus, the badge is rebuilt or removed. This keeps it in step
        // with whether an identity number has been filled in since the last check; an empty number
        // shows the badge.
        if (hasFocus) {
            if (TextUtils.isEmpty(userInfoModel.getIdentityNumber())) {
                LinearLayout userTab = viewBinding.bottomBar.getTabWithId(R.id.tab_bar_item_user);
                int[] location = new int[2];
                userTab.getLocationOnScreen(location);
                // Removing any earlier badge first keeps repeated focus gains from stacking
                // several images.
                removeWarningImage();
                warningImage = new ImageView(this);
                // A 12 dp square, converted to pixels.
                RelativeLayout.LayoutParams imageViewLayoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(this, 12), DensityUtil.dp2px(this, 12));
                float density = getResources().getDisplayMetrics().density;
                // Places the badge 7 dp below the top edge of the bottom bar. With a root of 1920
                // px, a bar of 168 px and density 3, topMargin is 1920 - 168 + 21 = 1773.
                imageViewLayoutParams.topMargin = viewBinding.rlayoutRoot.getHeight() - viewBinding.bottomBar.getHeight() + (int) (7 * density);
                // Horizontal offset derived from the user tab's screen x. For x = 600 it is 600 +
                // 300 + 10 = 910 px.
                imageViewLayoutParams.leftMargin = location[0] + location[0] / 2 + 10;
                warningImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                warningImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_warning));
                warningImage.setLayoutParams(imageViewLayoutParams);
                viewBinding.rlayoutRoot.addView(warningImage);
            } else {
                removeWarningImage();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters only when a subscriber was created, matching the register call in
        // onCreateView.
        if (this.rxBuxSubscribeObject != null) {
            RxBusHolder.getBus().unregister(this.rxBuxSubscribeObject);
        }
    }

    /**
     * Shows the location's smallest area name, or the default title when that name is empty. It
     * then stores the location in userInfoModel, caches and saves the user, and sends a
     * favorite-tag update whose content is the location name joined with commas.
     */
    private void saveLocation(LocationModel locationModel) {
        String areaName = locationModel.getSmallestAreaName();
        if (TextUtils.isEmpty(areaName)) {
            viewBinding.txtLocation.setText(leftTopBarDefaultTitle());
        } else {
            viewBinding.txtLocation.setText(areaName);
        }
        userInfoModel.setLocation(locationModel);
        UserInfoManager.cacheUserInfo(this, userInfoModel);
        UserInfoPresenter.getInstance().saveUserInfo(userInfoModel);

        UserTagFavoriteUpdateRequestModel requestModel = new UserTagFavoriteUpdateRequestModel();
        // action and typeId are both fixed at 1, and tagId is left empty for this location tag.
        requestModel.action = 1;
        requestModel.userId = userInfoModel.getUserId();
        requestModel.appCode = ApiConfig.appCode;
        requestModel.typeId = 1;
        requestModel.ipAddress = DeviceInfo.getIpAddress(this);
        requestModel.tagId = "";
        requestModel.tagContent = locationModel.getLocationName(",");
        UserInfoPresenter.getInstance().updateFavoriteTags(requestModel);
    }

    private void configPageFragments() {
        // initTabs is called once, and the same list backs both the adapter and the listener
        // closures below.
        final List<Fragment> fragmentList = initTabs();
        this.adapter = new FragmentPagerAdapter(this.getSupportFragmentManager(), fragmentList);
        viewBinding.pagerMainTab.setAdapter(this.adapter);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // destroy them. The first page is then cast to NgClassListFragment and given the class
        // list read from the intent.
        viewBinding.pagerMainTab.setOffscreenPageLimit(4);
        ((NgClassListFragment) fragmentList.get(0)).refreshClassList(this.list);
        viewBinding.bottomBar.setOnTabSelectListener(this::selectTabItem);
        viewBinding.pagerMainTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Refreshes only when the selected page is an NgClassListFragment and the static
                // hasInitDagger flag is set. The refresh call goes to the first page.
                if (ListUtils.isNotEmpty(fragmentList) && fragmentList.get(position) instanceof NgClassListFragment) {
                    if (NgClassListFragment.hasInitDagger) {
                        ((NgClassListFragment) fragmentList.get(0)).onRefresh();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Reselecting any tab refreshes the first page's list, provided the list holds a first
        // page.
        viewBinding.bottomBar.setOnTabReselectListener(tab -> {
            if (ListUtils.isNotEmpty(fragmentList) && fragmentList.get(0) != null) {
                ((NgClassListFragment) fragmentList.get(0)).onRefresh();
            }
        });
    }

    private void removeWarningImage() {
        if (warningImage != null) {
            viewBinding.rlayoutRoot.removeView(warningImage);
            warningImage = null;
        }
    }

    /**
     * Both dialog choices lead on. Completing navigates to the update_user_info route, while
     * declining still opens the scanner with REQUEST_QR_CODE.
     */
    private void toCompleteUserInfoPage() {
        UserInfoAlertDialog.getDefault().show(this, new UserInfoAlertDialog.OnDialogItemClickListener() {
            @Override
            public void onToComplete() {
                RouteNavigator.navigate(ClassMain2020Activity.this, "update_user_info");
            }

            @Override
            public void onNotToComplete() {
                Intent intent = new Intent();
                intent.setClass(ClassMain2020Activity.this, NormetixCaptureActivity.class);
                startActivityForResult(intent, REQUEST_QR_CODE);

            }
        });
    }

    private void configUserLocation() {
        // Picks the most specific non-empty name, preferring county over city over province. For
        // example, province A, city B and an empty county gives B.
        String displayedLocationName = userInfoModel.getLocation().getProvince().areaName;
        if (!TextUtils.isEmpty(userInfoModel.getLocation().getCity().areaName)) {
            displayedLocationName = userInfoModel.getLocation().getCity().areaName;
        }

        if (!TextUtils.isEmpty(userInfoModel.getLocation().getCounty().areaName)) {
            displayedLocationName = userInfoModel.getLocation().getCounty().areaName;
        }

        viewBinding.txtLocation.setText(displayedLocationName);
        // The title image comes from the subclass's setAppImageTitle.
        viewBinding.imageAppTitle.setImageDrawable(setAppImageTitle());

        viewBinding.llayoutLocation.setOnClickListener(view -> {
            Intent intent = new Intent(ClassMain2020Activity.this, LocationSelectorActivity.class);
            // The selector starts at the top level: page 0, parent 0 and includeAll set, passed as
            // JSON under extra_data.
            LocationFilter filter = new LocationFilter();
            filter.pageNo = 0;
            filter.parentId = 0;
            filter.includeAll = true;
            intent.putExtra("extra_data", GsonUtil.getGson().toJson(filter));
            startActivity(intent);
        });

        viewBinding.imageQrCode.setOnClickListener(view -> {
            // Scanning requires an identity number. Without one, the completion dialog is shown
            // instead of the scanner.
            if (TextUtils.isEmpty(userInfoModel.getIdentityNumber())) {
                //跳转至补全信息页面
                toCompleteUserInfoPage();
                return;
            }
            Intent intent = new Intent();
            intent.setClass(ClassMain2020Activity.this, NormetixCaptureActivity.class);
            startActivityForResult(intent, REQUEST_QR_CODE);
        });
    }

    private String leftTopBarDefaultTitle() {
        // Used when a picked location has no smallest area name. Falls back to
        // ApiConfig.location's smallest area name, or to the fixed nationwide hint when that
        // location is null.
        String localHint = "全国";
        LocationModel currentLocation= ApiConfig.location;
        if (currentLocation != null) {
            localHint = currentLocation.getSmallestAreaName();
        }
        return localHint;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner results that come back with an intent are handled; resultCode is not
        // examined.
        if (requestCode == REQUEST_QR_CODE && data != null) {
            String result = data.getStringExtra("result");
            Timber.e("QRCode -> " + result);

            String decodedResult;
            // A raw http(s) URL is opened in the web view before any decoding. A payload that is
            // not Base64 shows the scan hint.
            if (result.startsWith("http://") || result.startsWith("https://")) {
                Intent intent = new Intent();
                intent.setClass(ClassMain2020Activity.this, WebViewActivity.class);
                intent.putExtra("extra_data", new WebViewParams.Maker().setUrl(result).make());
                startActivity(intent);
                return;
            }
            try {
                // The decoded bytes are turned into text with the platform default charset.
                decodedResult = new String(Base64.decode(result, Base64.DEFAULT));
            } catch (IllegalArgumentException e) {
                String tip = getString(R.string.toast_scan_correct_qrcode);
                showHUD(tip, IHUDStatus.STATUS_ERROR);
                return;
            }

            if (decodedResult.startsWith("appscheme://")) {
                if (decodedResult.startsWith("appscheme://joinClass/")) {
                    // replaceAll strips every occurrence of the prefix. A remainder that is not an
                    // integer shows the scan hint.
                    String classId = decodedResult.replaceAll("appscheme://joinClass/", "");
                    try {
                        ClassEntryRouter.getInstance().loadClassData(Integer.valueOf(classId));
                    } catch (NumberFormatException e) {
                        showHUD(getString(R.string.toast_scan_correct_qrcode), IHUDStatus.STATUS_ERROR);
                    }
                } else if (decodedResult.startsWith("appscheme://webview/")) {
                    // A remainder that is not an http or https URL is ignored without a hint.
                    String webUrl = decodedResult.replaceAll("appscheme://webview/", "");
                    if (webUrl.startsWith("http://") || webUrl.startsWith("https://")) {
                        Intent intent = new Intent();
                        intent.setClass(ClassMain2020Activity.this, WebViewActivity.class);
                        intent.putExtra("extra_data", new WebViewParams.Maker().setUrl(webUrl).make());
                        startActivity(intent);
                    }
                }
            } else {
                String tip = getString(R.string.toast_scan_correct_qrcode);
                showHUD(tip, IHUDStatus.STATUS_ERROR);
            }

        }
    }

    @Override
    public void receiveUserNgClassInfo(List<MyNGClassTrainingSimpleViewModel> list) {
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. A press at time t shows the hint and stores t; a press
        // at t + 1500 calls super, while one at t + 2500 shows the hint again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            String hint = getString(R.string.toast_hint_exit_app);
            new NormetixInfoHUD(this, new NormetixToastView(this)).show(new NormetixHUDInfoViewModel(hint, ""));
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void joinClassFailed(String message) {
        // Both join callbacks close the progress text before showing their HUD.
        dismissProgressText();
        showHUD(message, IHUDStatus.STATUS_INFO);
    }

    @Override
    public void joinClassSuccess(String classId) {
        dismissProgressText();
        showHUD(getString(R.string.toast_join_class_success), IHUDStatus.STATUS_SUCCESS);
        // Posts on the scan_code_join_class_success tag so other bus subscribers learn of the join
        // before the detail page opens.
        RxBusHolder.getBus().post("scan_code_join_class_success", "join");

        // The detail screen opens 1500 ms after the success HUD is shown. classId must be a
        // decimal integer string for Integer.valueOf.
        viewBinding.rlayoutRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(ClassMain2020Activity.this, ClassDetailActivity.class);
                intent.putExtra("extra_id", Integer.valueOf(classId));
                intent.putExtra("extra_data", 0);
                startActivity(intent);
            }
        }, 1500);

    }

    /**
     * RxBus订阅者
     */
    public class RxBuxSubscribeObject {

        /**
         * Runs on the main thread for rx_location_selected events; a null location is ignored.
         */
        @Subscribe(tags = {
                @Tag("rx_location_selected")
        }, thread = EventThread.MAIN_THREAD
        )
        public void userLocationChanged(LocationModel locationModel) {
            if (locationModel != null) {
                saveLocation(locationModel);
            }
        }

        /**
         * Picks the login screen by ApiConfig.channelId and passes the app's launch intent under
         * extra_data. It then clears the stored user, resets tracking and finishes this screen.
         */
        @Subscribe(tags = {
                @Tag("user_log_out")
        }, thread = EventThread.MAIN_THREAD
        )
        public void userLogout(String data) {
            Intent intent = new Intent();
            int channelId = ApiConfig.channelId;
            if (channelId == 1) {
                intent.setClass(ClassMain2020Activity.this, LoginActivity.class);
                // Channel 1 reads the stored login type for this user id; an absent or zero value
                // becomes 1.
                int loginType = PreferenceUtils.getInt(ClassMain2020Activity.this, "loginType" + userInfoModel.getUserId(), 0);
                if (loginType == 0) {
                    loginType = 1;
                }
                intent.putExtra("extra_type", loginType);
            } else if (channelId == 2) {
                intent.setClass(ClassMain2020Activity.this, LoginEntryActivity.class);
            } else if (channelId == 3) {
                intent.setClass(ClassMain2020Activity.this, UserLogin2020Activity.class);
            }
            intent.putExtra("extra_data", AppContext.getLaunchIntent());
            startActivity(intent);

            logoutAction();

            SensorsTracker.getInstance().logout();
            SensorsTracker.getInstance().clearLocationProperties();
            finish();
        }
    }

    private void logoutAction() {
        // Clears the user held by the app component rather than the injected userInfoModel, then
        // refreshes the device id cache.
        UserInfoManager.clearUserInfo(this, AppContext.getComponent().getUserInfo());
        UserInfoPresenter.getInstance().refreshDeviceIdCache();
    }

    protected abstract void setTabItems();

    protected abstract void selectTabItem(@IdRes int resId);

    /**
     * needRefresh is not read; the jump always goes through the plain tab switch.
     */
    protected void transToTab(int index, Boolean needRefresh) {
        transToNormalTab(index);
    }

    protected abstract List<Fragment> initTabs();

    protected Toolbar getToolbar() {
        return viewBinding.toolbar;
    }

    protected BottomBar getBottomBar() {
        return viewBinding.bottomBar;
    }

    protected abstract Drawable setAppImageTitle();

    /**
     * 跳转普通TAB
     */
    private void transToNormalTab(int position) {
        // Passing false switches pages without the scroll animation.
        viewBinding.pagerMainTab.setCurrentItem(position, false);
    }
}
