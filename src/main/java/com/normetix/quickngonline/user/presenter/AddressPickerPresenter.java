/*
 * A single shared instance shows selector dialogs: a fixed two-item sex picker and a three-step
 * address picker whose lists come from the injected AreaPresenter. For the address picker, each
 * tab's data request stores its receiver and tab index in shared fields and starts a load. The
 * matching AddressView show* callback converts the returned models to ISelectAble and sends them
 * to that receiver, but only if the stored tab still matches. Only one dialog is tracked at a
 * time: opening another dismisses a showing one, and a selection dismisses the dialog before
 * passing the chosen items to the caller's SelectListener.
 */
package com.normetix.quickngonline.user.presenter;

import android.app.Activity;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.injection.BaseModule;
import com.normetix.quickngonline.basic.model.SimpleValueViewModel;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.jdselector.DataProvider;
import com.normetix.quickngonline.basic.view.jdselector.ISelectAble;
import com.normetix.quickngonline.basic.view.jdselector.SelectedListener;
import com.normetix.quickngonline.basic.view.jdselector.Selector;
import com.normetix.quickngonline.basic.view.jdselector.SelectorDialog;
import com.normetix.quickngonline.business.user.injection.DaggerUserComponent;
import com.normetix.quickngonline.business.user.injection.UserModule;
import com.normetix.quickngonline.business.user.model.response.NGCityRespModel;
import com.normetix.quickngonline.business.user.model.response.NGCountyRespModel;
import com.normetix.quickngonline.business.user.model.response.NGProvinceRespModel;
import com.normetix.quickngonline.presenter.user.AreaPresenter;

import java.util.ArrayList;
import java.util.List;

public class AddressPickerPresenter implements AddressView {

    /**
     * Package-private, which lets AddressPickerPresenterMembersInjector in the same package assign
     * it during construction.
     */
    AreaPresenter addressManager;
    UserInfoModel userInfoModel;
    /**
     * Holds the receiver of the tab that most recently requested data. Each show* callback sends
     * to it only when that tab asked for the same kind of list.
     */
    private DataProvider.DataReceiver mDataReceiver;
    /**
     * -1 until the first address request; after that it holds 0, 1 or 2, the tab whose receiver is
     * stored.
     */
    private int mDataTab = -1;
    private SelectorDialog dialog;
    private static AddressPickerPresenter instance;

    /**
     * Builds the Dagger component with this presenter passed to UserModule, and with the activity
     * that is on top when the instance is first created. Because the instance is shared, later
     * callers keep that first activity inside BaseModule.
     */
    private AddressPickerPresenter() {
        DaggerUserComponent
                .builder()
                .appComponent(AppContext.getComponent())
                .userModule(new UserModule(this))
                .baseModule(new BaseModule(AppContext.getTopActivity(), null))
                .build()
                .inject(this);
    }

    /**
     * Copies each model into a new list of ISelectAble, the element type the receiver accepts; a
     * null list throws NullPointerException in the loop.
     */
    private List<ISelectAble> toCityItems(List<NGCityRespModel> cities) {
        List<ISelectAble> items = new ArrayList<>();
        for (NGCityRespModel city : cities) {
            items.add(city);
        }
        return items;
    }

    private List<ISelectAble> toCountyItems(List<NGCountyRespModel> counties) {
        List<ISelectAble> items = new ArrayList<>();
        for (NGCountyRespModel county : counties) {
            items.add(county);
        }
        return items;
    }

    private List<ISelectAble> toProvinceItems(List<NGProvinceRespModel> provinces) {
        List<ISelectAble> items = new ArrayList<>();
        for (NGProvinceRespModel province : provinces) {
            items.add(province);
        }
        return items;
    }


    @Override
    public void showCities(List<NGCityRespModel> cities) {
        if (mDataReceiver != null && mDataTab == 1) {
            mDataReceiver.send(toCityItems(cities));
        }
    }

    @Override
    public void showCounties(List<NGCountyRespModel> counties) {
        // Tab 2 requests go through loadRegions, and their results are expected here as counties.
        if (mDataReceiver != null && mDataTab == 2) {
            mDataReceiver.send(toCountyItems(counties));
        }

    }

    @Override
    public void showProvinces(List<NGProvinceRespModel> provinces) {
        // Each show* method guards on its own tab: provinces 0, cities 1, counties 2. Example:
        // after a tab-0 request, the user reaches tab 1 and mDataTab becomes 1. A province list
        // that arrives late then fails this check and is dropped, while the city list passes the
        // check in showCities.
        if (mDataReceiver != null && mDataTab == 0) {
            mDataReceiver.send(toProvinceItems(provinces));
        }
    }

    /**
     * Empty: on a failed load nothing reaches the stored receiver.
     */
    @Override
    public void showError(String message) {
    }

    /**
     * Lazily creates the shared instance with double-checked locking, so the Dagger setup in the
     * constructor runs once.
     */
    public static AddressPickerPresenter getInstance() {
        if (instance == null) {
            synchronized (AddressPickerPresenter.class) {
                if (instance == null) {
                    instance = new AddressPickerPresenter();
                }
            }
        }
        return instance;
    }

    public void showSexSelector(Activity activity, SelectListener listener) {
        List<ISelectAble> items = new ArrayList<>();
        // Male comes first and female second, paired with the values "1" and "2".
        items.add(new SimpleValueViewModel(0, "1", activity.getString(R.string.label_user_male)));
        items.add(new SimpleValueViewModel(1, "2", activity.getString(R.string.label_user_female)));
        showSelector(activity, items, activity.getString(R.string.label_user_sex), listener);
    }


    /**
     * Builds a one-level Selector over a fixed list; only tab 0 is answered, always with that same
     * list.
     */
    private void showSelector(Activity activity, List<ISelectAble> items, String title, SelectListener listener) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new SelectorDialog(activity);
        Selector pickerView = new Selector(activity, 1, title);
        pickerView.setDataProvider(new DataProvider() {
            @Override
            public void provideData(int currentTab, int parentId, DataProvider.DataReceiver dataReceiver) {
                if (currentTab == 0) {
                    dataReceiver.send(items);
                }
            }
        });

        pickerView.setSelectedListener(new SelectedListener() {
            @Override
            public void onAddressSelected(ArrayList<ISelectAble> selectAbleList) {
                // The dialog that produced the selection is dismissed before the listener runs.
                dialog.dismiss();
                listener.onSelect(selectAbleList);
            }
        });

        dialog.init(activity, pickerView);
        dialog.show();

    }

    public void showAddressSelector(Activity activity, String title, SelectListener listener) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new SelectorDialog(activity);

        Selector pickerView = new Selector(activity, 3, title);
        pickerView.setDataProvider(new DataProvider() {
            @Override
            public void provideData(int currentTab, int parentId, DataProvider.DataReceiver dataReceiver) {
                // Tab 0 loads provinces, tab 1 cities and tab 2 regions. The receiver is stored
                // before each load so the show* callback can reach it. Any other tab index
                // requests nothing.
                switch (currentTab) {
                    case 0:
                        // Only the latest request is kept. A new request on any tab overwrites the
                        // receiver and tab, so an earlier request that has not returned gets no
                        // data.
                        mDataReceiver = dataReceiver;
                        mDataTab = currentTab;
                        addressManager.loadProvinces();
                        break;
                    case 1:
                        mDataReceiver = dataReceiver;
                        mDataTab = currentTab;
                        addressManager.loadCities(parentId);

                        break;
                    case 2:
                        mDataReceiver = dataReceiver;
                        mDataTab = currentTab;
                        addressManager.loadRegions(parentId);

                        break;
                }
            }
        });

        pickerView.setSelectedListener(new SelectedListener() {
            @Override
            public void onAddressSelected(ArrayList<ISelectAble> selectAbleList) {
                // Reads the dialog field when the selection fires, which by then holds the dialog
                // opened by the latest selector call.
                dialog.dismiss();
                listener.onSelect(selectAbleList);
            }
        });

        dialog.init(activity, pickerView);
        dialog.show();
    }

}
