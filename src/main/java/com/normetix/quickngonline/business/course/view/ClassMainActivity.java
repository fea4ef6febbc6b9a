/*
 * Runs the course home screen, with a main area that shows either a class list or one class's
 * detail, and a side drawer of configurable user-info items. The launching intent supplies the
 * first class list, and the injected ClassMainPresenter reports back through the ClassMainView
 * methods with drawer items, join results and reloaded classes. RxBus events, handled on the main
 * thread, deliver location choices and logout, so the activity registers on the bus in
 * onCreateView and unregisters in onDestroy. A one-shot Baidu location request started at creation
 * may fill in an empty user location; it is torn down on its first result or in onStop. Scanned QR
 * codes come back through onActivityResult and either open a web page or join a class.
 */
package com.normetix.quickngonline.business.course.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import annotation.PageRoute;

import cn.jzvd.Jzvd;

import com.baidu.location.BDLocation;
import com.baidu.location.BDAbstractLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.normetix.quickngonline.basic.view.CommonItemRouterTool;
import com.normetix.quickngonline.basic.view.adapter.CommonAdapter;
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
import com.normetix.quickngonline.business.user.view.login2020.UserLogin2020Activity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginEntryActivity;
import com.normetix.quickngonline.course.presenter.ClassMainPresenter;
import com.normetix.quickngonline.databinding.ActivityClassMainBinding;
import com.normetix.quickngonline.location.model.LocationFilter;
import com.normetix.quickngonline.user.presenter.UserInfoPresenter;
import com.normetix.quickngonline.util.DeviceInfo;
import com.normetix.quickngonline.util.GsonUtil;
import com.normetix.quickngonline.util.ListUtils;
import com.normetix.quickngonline.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class ClassMainActivity extends BaseActivity<ActivityClassMainBinding> implements ClassMainView {

    /**
     * Initial classes read from the launching intent in onCreateView; configMainFragment uses its
     * size to decide which fragment to add.
     */
    public List<MyNGClassTrainingSimpleViewModel> list;
    private CommonAdapter commonAdapter;
    /**
     * Request code for the scanner activity, matched again in onActivityResult.
     */
    private static final int REQUEST_QR_CODE = 1;
    /**
     * configMainFragment sets at most one of these two fields; receiveUserNgClassInfo can also
     * create ngClassListFragment later.
     */
    private ClassDetailFragment classDetailFragment;
    private NgClassListFragment ngClassListFragment;
    /**
     * Last drawer items from the presenter. saveLocation edits items of this list and then
     * notifies the adapter by index, relying on loadCommonItemSuccess having given the adapter
     * this same list.
     */
    private List<CommonItem> currentLeftConfiguration = new ArrayList<>();
    /**
     * Time in ms of the last back press that showed the exit hint. The starting value of 0 makes
     * the first press always show the hint.
     */
    private long exitTime = 0;

    /**
     * Package-private so ClassMainActivity_MembersInjector can assign it.
     */
    ClassMainPresenter presenter;

    /**
     * Injected current user; its id is read on logout and on joining a class, and its location is
     * changed by saveLocation and the location listener.
     */
    UserInfoModel userInfoModel;


    /**
     * Wires the drawer: sets a scrim colour, pauses any playing video when the drawer opens, opens
     * it from the avatar, closes it from the main area, and launches the scanner from the QR icon,
     * whose result returns to onActivityResult under REQUEST_QR_CODE.
     */
    private void configDrawerLayout() {
        viewBinding.drawerLayout.setScrimColor(getResources().getColor(R.color.normetix_main_bg_cover));
        viewBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Jzvd.CURRENT_JZVD is the player currently bound, if any, so the pause call is
                // made only when there is a player to pause.
                if (Jzvd.CURRENT_JZVD != null) {
                    Jzvd.goOnPlayOnPause();
                }
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        viewBinding.imageUserCenter.setOnClickListener(v -> {
            // The check makes repeated taps do nothing while the drawer is already open.
            if (!viewBinding.drawerLayout.isDrawerOpen(viewBinding.llayoutUserInfo))
                viewBinding.drawerLayout.openDrawer(viewBinding.llayoutUserInfo);
        });
        viewBinding.rlayoutMain.setOnClickListener(v -> {
            if (viewBinding.drawerLayout.isDrawerOpen(viewBinding.llayoutUserInfo))
                viewBinding.drawerLayout.closeDrawer(viewBinding.llayoutUserInfo);
        });
        viewBinding.imageQrCode.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(ClassMainActivity.this, NormetixCaptureActivity.class);
            startActivityForResult(intent, REQUEST_QR_CODE);
        });
    }

    /**
     * The order matters. The bus registration comes first. configLeftView creates the adapter that
     * loadCommonItemSuccess fills, and without it items would only be stored, not shown. The list
     * must be read from the intent before configMainFragment uses it.
     */
    @PageRoute(value = "CourseComponent")
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        RxBusHolder.getBus().register(this);

        configDrawerLayout();
        configLeftView();
        initLocationService();
        // The intent extra is a HashMap whose own "extra_data" key holds the class list, and the
        // unchecked cast assumes that shape.
        list = (List<MyNGClassTrainingSimpleViewModel>) ((HashMap) getIntent().getSerializableExtra("extra_data")).get("extra_data");
        configMainFragment();
        presenter.loadUserInfoItems();

    }

    /**
     * Picks the main content from the initial list. Two or more classes show NgClassListFragment,
     * exactly one opens ClassDetailFragment directly, and a null or empty list adds nothing.
     */
    private void configMainFragment() {
        if (ListUtils.isNotEmpty(list)) {
            if (list.size() > 1) {
                ngClassListFragment = NgClassListFragment.newInstance(list);
                getSupportFragmentManager().beginTransaction().add(R.id.flayout_root, ngClassListFragment).commit();
            } else {
                // A blank declareId is passed as 0; otherwise it is parsed as an integer, so "12"
                // gives 12.
                classDetailFragment = ClassDetailFragment.newInstance(list.get(0).yunClassId, TextUtils.isEmpty(list.get(0).declareId) ? 0 : Integer.valueOf(list.get(0).declareId));
                getSupportFragmentManager().beginTransaction().add(R.id.flayout_root, classDetailFragment).commit();
            }
        }
    }


    /**
     * Sets up the drawer's item list, where each child click is routed by the item's routerConfig
     * string.
     */
    private void configLeftView() {
        viewBinding.recyclerLeft.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter();
        viewBinding.recyclerLeft.setAdapter(commonAdapter);
        commonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommonItem item = commonAdapter.getItem(position);
                // Only a click on the image child closes the drawer for "hide_user_info". A click
                // on any other child of that item falls through to the generic router below.
                if (view.getId() == R.id.image && item.routerConfig.equals("hide_user_info")) {
                    if (viewBinding.drawerLayout.isDrawerOpen(viewBinding.llayoutUserInfo))
                        viewBinding.drawerLayout.closeDrawer(viewBinding.llayoutUserInfo);
                } else if (item.routerConfig.equals("user_location")) {
                    Intent intent = new Intent(ClassMainActivity.this, LocationSelectorActivity.class);
                    // The picker receives this filter as JSON, with pageNo 0, parentId 0 and
                    // includeAll true.
                    LocationFilter filter = new LocationFilter();
                    filter.pageNo = 0;
                    filter.parentId = 0;
                    filter.includeAll = true;
                    intent.putExtra("extra_data", GsonUtil.getGson().toJson(filter));
                    startActivity(intent);
                } else {
                    CommonItemRouterTool.getDefault().jumpToCommonConfigRouter(ClassMainActivity.this, item);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_main;
    }

    /**
     * Keeps the items for saveLocation and shows them. The null check covers a callback that
     * arrives before configLeftView has created the adapter.
     */
    @Override
    public void loadCommonItemSuccess(List<CommonItem> items) {
        currentLeftConfiguration = items;
        if (commonAdapter != null) {
            commonAdapter.setNewData(items);
        }
    }

    /**
     * Bus handler for a picked location, run on the main thread; a null event is ignored.
     */
    @Subscribe(tags = {
            @Tag("rx_location_selected")
    }, thread = EventThread.MAIN_THREAD)
    public void userLocationChanged(LocationModel location) {
        if (location != null) {
            saveLocation(location);
        }
    }

    /**
     * Opens the login screen chosen by ApiConfig.channelId (1, 2 or 3), clears the stored user and
     * the analytics identity, then finishes this screen.
     */
    @Subscribe(tags = {
            @Tag("user_log_out")
    }, thread = EventThread.MAIN_THREAD)
    public void userLogout(String action) {
        Intent intent = new Intent();
        if (ApiConfig.channelId == 1) {
            intent.setClass(this, LoginActivity.class);
            // The preference key is per user, so user 42 reads "loginType42". A missing value
            // defaults to 0, which is sent on as 1; any other stored value is passed unchanged.
            int loginType = PreferenceUtils.getInt(ClassMainActivity.this, "loginType" + userInfoModel.getUserId(), 0);
            intent.putExtra("extra_type", loginType == 0 ? 1 : loginType);
        } else if (ApiConfig.channelId == 2) {
            intent.setClass(this, LoginEntryActivity.class);
        } else if (ApiConfig.channelId == 3) {
            intent.setClass(this, UserLogin2020Activity.class);
        }
        startActivity(intent);
        // The login screen is started before the user data is cleared and this activity finishes.
        logoutAction();
        SensorsTracker.getInstance().logout();
        SensorsTracker.getInstance().clearLocationProperties();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描二维码/条码回传
        if (requestCode == REQUEST_QR_CODE && data != null) {
            String result = data.getStringExtra("result");
            Timber.e("QRCode -> " + result);

            String decResult = "";
            if (result.startsWith("http://") || result.startsWith("https://")) {
                Intent intent = new Intent();
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("extra_data", new WebViewParams.Maker().setUrl(result).make());
                startActivity(intent);
                // Returning here keeps the URL from also going through the Base64 branch.
                return;
            }
            try {
                decResult = new String(Base64.decode(result, Base64.DEFAULT));
            } catch (IllegalArgumentException e) {
                showHUD(getString(R.string.toast_scan_correct_qrcode), IHUDStatus.STATUS_ERROR);
                return;
            }

            if (decResult.startsWith("normetix://")) {
                if (decResult.startsWith("normetix://joinClass/")) {
                    String classId = decResult.replaceAll("normetix://joinClass/", "");
                    showProgressText(getString(R.string.toast_joining_class), true);
                    presenter.joinClass(String.valueOf(userInfoModel.getUserId()), classId);
                } else if (decResult.startsWith("normetix://webview/")) {
                    decResult = decResult.replaceAll("normetix://webview/", "");
                    if (decResult.startsWith("http://") || decResult.startsWith("https://")) {
                        Intent intent = new Intent();
                        intent.setClass(this, WebViewActivity.class);
                        intent.putExtra("extra_data", new WebViewParams.Maker().setUrl(decResult).make());
                        startActivity(intent);
                    }
                }
            } else {
                showHUD(getString(R.string.toast_scan_correct_qrcode), IHUDStatus.STATUS_ERROR);
            }
        }
    }

    /**
     * After a successful join, removes any single-class detail fragment, asks the presenter to
     * reload the user's classes, and opens ClassDetailActivity for the joined class after a 1500
     * ms delay, so the success HUD shows first.
     */
    @Override
    public void joinClassSuccess(String classId) {
        dismissProgressText();
        showHUD(getString(R.string.toast_join_class_success), IHUDStatus.STATUS_SUCCESS);
        // Removing the detail fragment frees flayout_root for a class list that
        // receiveUserNgClassInfo may add.
        if (classDetailFragment != null) getSupportFragmentManager().beginTransaction().remove(classDetailFragment).commit();
        presenter.loadUserClasses();
        viewBinding.llayoutRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(ClassMainActivity.this, ClassDetailActivity.class);
                // Integer.valueOf requires classId, the text taken from the scanned code, to be
                // numeric.
                intent.putExtra("extra_id", Integer.valueOf(classId));
                intent.putExtra("extra_data", 0);
                startActivity(intent);
            }
        }, 1500);
    }

    @Override
    public void joinClassFailed(String message) {
        dismissProgressText();
        showHUD(message, IHUDStatus.STATUS_INFO);
    }

    /**
     * Clears the user held by the app component and has UserInfoPresenter refresh its cached
     * device id.
     */
    private void logoutAction() {
        UserInfoManager.clearUserInfo(this, AppContext.getComponent().getUserInfo());
        UserInfoPresenter.getInstance().refreshDeviceIdCache();
    }

    /**
     * Applies a newly chosen location. It updates the subtitle of the drawer's location item,
     * stores the location in the user model, caches and saves that model, then builds a tag update
     * request with action 1 and typeId 1.
     */
    private void saveLocation(LocationModel locationModel) {
        String cacheLocation = locationModel.getLocationName();
        if (TextUtils.isEmpty(cacheLocation)) {
            // A location without a name falls back to the title from leftTopBarDefaultTitle.
            cacheLocation = leftTopBarDefaultTitle();
        }
        int changedPosition = -1;
        // Every user_location item gets the new subtitle. changedPosition keeps the index of the
        // last match, and stays -1 if there is none, in which case no redraw is requested.
        for (CommonItem item : currentLeftConfiguration) {
            if (item.routerConfig.equals("user_location")) {
                item.subtitle = cacheLocation;
                changedPosition = currentLeftConfiguration.indexOf(item);
            }
        }
        if (changedPosition != -1) {
            commonAdapter.notifyItemChanged(changedPosition);
        }
        userInfoModel.setLocation(locationModel);
        UserInfoManager.cacheUserInfo(this, userInfoModel);
        UserInfoPresenter.getInstance().saveUserInfo(userInfoModel);
        //更新服务器上的用户所在地
        UserTagFavoriteUpdateRequestModel type1UpdateModel = new UserTagFavoriteUpdateRequestModel();
        type1UpdateModel.action = 1;
        type1UpdateModel.userId = userInfoModel.getUserId();
        type1UpdateModel.appCode = ApiConfig.appCode;
        type1UpdateModel.typeId = 1;
        type1UpdateModel.ipAddress = DeviceInfo.getIpAddress(this);
        type1UpdateModel.tagId = "";
        // The tag content uses the comma-joined form of the name, while the drawer subtitle uses
        // the form from getLocationName() with no argument.
        type1UpdateModel.tagContent = locationModel.getLocationName(",");
        UserInfoPresenter.getInstance().updateFavoriteTags(type1UpdateModel);
    }

    /**
     * Returns the smallest area name of ApiConfig.location, or the fixed fallback literal when no
     * location is set.
     */
    private String leftTopBarDefaultTitle() {
        return ApiConfig.location == null ? "全国" : ApiConfig.location.getSmallestAreaName();
    }

    /**
     * Back closes the drawer if it is open; otherwise leaving needs two presses within 2000 ms.
     * For example, a press at t=10000 shows the hint and stores 10000. A press at t=11500 (1500
     * later) calls super, while one at t=12500 shows the hint again.
     */
    @Override
    public void onBackPressed() {
        if (viewBinding.drawerLayout.isDrawerOpen(viewBinding.llayoutUserInfo)) {
            viewBinding.drawerLayout.closeDrawer(viewBinding.llayoutUserInfo);
        } else {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                NormetixHUDInfoViewModel hudInfoModel = new NormetixHUDInfoViewModel(getString(R.string.toast_hint_exit_app), "");
                new NormetixInfoHUD(this, new NormetixToastView(this)).show(hudInfoModel);
                exitTime = System.currentTimeMillis();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreateView, so the bus stops delivering events to a
        // destroyed screen.
        RxBusHolder.getBus().unregister(this);
    }

    /**
     * Non-null only while a location request is running; destroyLocationService sets it back to
     * null.
     */
    private BaiduLocationHelper locationService;

    /**
     * Handles the first location result. If the user's province, city and county names are all
     * empty, it fills them from the result with id 0 and empty other fields. A null result, a
     * server error, or any existing name leaves the user unchanged. Either way the service is then
     * shut down, so only one result is used.
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                //定位失败，或者系统错误
            } else {
                String province = userInfoModel.getLocation().getProvince().areaName;
                String city = userInfoModel.getLocation().getCity().areaName;
                String county = userInfoModel.getLocation().getCounty().areaName;
                if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city) && TextUtils.isEmpty(county)) {
                    userInfoModel.getLocation().setProvince(new LocationModel.AreaItem(0, "", location.getProvince(), ""));
                    userInfoModel.getLocation().setCity(new LocationModel.AreaItem(0, "", location.getCity(), ""));
                    userInfoModel.getLocation().setCounty(new LocationModel.AreaItem(0, "", location.getDistrict(), ""));
                }
            }
            destroyLocationService();
        }
    };

    /**
     * Repeat calls do nothing, because the helper is set to null after its listener is removed and
     * it is stopped.
     */
    private void destroyLocationService() {
        if (locationService != null) {
            locationService.unregisterListener(locationListener); //注销掉监听
            locationService.stop();
            locationService = null;
        }
    }

    /**
     * Creates the helper on the application context, attaches the listener before calling start,
     * and reapplies the helper's own option.
     */
    private void initLocationService() {
        // -----------location config ------------
        locationService = new BaiduLocationHelper(getApplicationContext());
        locationService.registerListener(locationListener);
        //注册监听
        locationService.setOption(locationService.getOption());
        locationService.start();
    }

    @Override
    protected void onStop() {
        // Stops any request still running when the screen leaves the foreground. It is not
        // restarted on return, because only onCreateView starts it.
        destroyLocationService();
        super.onStop();
    }

    /**
     * If a list fragment already exists, it refreshes itself and this list is not used. Otherwise
     * a new list fragment is built from the list and added to flayout_root.
     */
    @Override
    public void receiveUserNgClassInfo(List<MyNGClassTrainingSimpleViewModel> list) {
        if (ngClassListFragment != null) {
            ngClassListFragment.onRefresh();
        } else {
            ngClassListFragment = NgClassListFragment.newInstance(list);
            getSupportFragmentManager().beginTransaction().add(R.id.flayout_root, ngClassListFragment).commit();
        }
    }


}
