/*
 * Backs the class main screen: joins the user to a class, fetches the user's approved classes, and
 * builds the static rows of the user-info panel. The network calls report through ClassMainView,
 * while loadUserInfoItems reads only the shared userInfo and string resources and returns its list
 * at once.
 */
package com.normetix.quickngonline.course.presenter;

import android.text.TextUtils;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.model.CommonItem;
import com.normetix.quickngonline.basic.presenter.BasePresenter;
import com.normetix.quickngonline.business.course.view.ClassMainView;
import com.normetix.quickngonline.course.api.CourseApi;
import com.normetix.quickngonline.util.AppVersionUtils;
import com.normetix.quickngonline.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class ClassMainPresenter extends BasePresenter<CourseApi, ClassMainView> {

    /**
     * Success reports the same classId back, so the view knows which class was joined; a rejected
     * reply and a thrown error both reach joinClassFailed.
     */
    public void joinClass(String userInfoId, String classId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("classroomId", classId);
        map.put("studentId", userInfoId);
        interactor.joinClass(map).subscribe(simpleViewModel -> {
            if (simpleViewModel.isSuccess) {
                view.joinClassSuccess(classId);
            } else {
                view.joinClassFailed(simpleViewModel.message);
            }

        }, throwable -> {
            Timber.e(throwable);
            view.joinClassFailed(throwable.getMessage());
        });
    }

    /**
     * Fetches up to 999 approved classes in one page; errors are only logged, so the view gets no
     * callback on failure.
     */
    public void loadUserClasses() {
        HashMap<String, Object> userClassMap = new HashMap<>();
        userClassMap.put("pageNum", 1);
        userClassMap.put("pageSize", 999);
        userClassMap.put("studentId", userInfo.getUserId());
        userClassMap.put("classroomStatus", "APPROVED");

        interactor.getUserNgClassList(userClassMap).subscribe(ngClasses -> {
            view.receiveUserNgClassInfo(ngClasses);
        }, throwable -> {
            Timber.e(throwable);
        });
    }

    /**
     * Rows are added in the order they will be listed, and the panel reads the user fields from
     * userInfo on each call.
     */
    public void loadUserInfoItems() {

        List<CommonItem> commonItems = new ArrayList<>();
        // This first row has only an icon and the router key "hide_user_info", with no title or
        // subtitle.
        commonItems.add(new CommonItem.Builder()
                .setDrawableId(R.drawable.icon_user_info)
                .setRouterConfig("hide_user_info")
                .build());
        commonItems.add(new CommonItem.Builder()
                .setTitle("姓        名")
                .setSubtitle(userInfo.getUserNameInClass())
                .build());
        commonItems.add(new CommonItem.Builder()
                .setTitle("手  机  号")
                .setSubtitle(userInfo.getLoginPhone())
                .build());

        // The identity number is passed through StringUtils.maskIdCard before display.
        commonItems.add(new CommonItem.Builder()
                .setTitle(getContext().getString(R.string.label_credit_number))
                .setSubtitle(StringUtils.maskIdCard(userInfo.getIdentityNumber()))
                .build());

        // The province name always comes first; city and county names are appended only when
        // non-empty, with no separator. E.g. a province "A", empty city and county "C" give "AC".
        String regionString = userInfo.getLocation().getProvince().areaName;
        if (!TextUtils.isEmpty(userInfo.getLocation().getCity().areaName)) {
            regionString += userInfo.getLocation().getCity().areaName;
        }
        if (!TextUtils.isEmpty(userInfo.getLocation().getCounty().areaName)) {
            regionString += userInfo.getLocation().getCounty().areaName;
        }

        // This row and the contact row turn on the divider, which splits the list into groups.
        commonItems.add(new CommonItem.Builder()
                .setTitle("地        区")
                .setSubtitle(regionString)
                .setSubIcon(R.drawable.icon_user_location)
                .setRouterConfig("user_location")
                .setIsShowDivider(true)
                .build());

        commonItems.add(new CommonItem.Builder()
                .setDrawableId(R.drawable.icon_my_item_credit_bean)
                .setSubtitle(getContext().getString(R.string.label_zhinong_bean))
                .setRouterConfig("user_credit_detail")
                .build());
        // The detail text is the installed app's version name from AppVersionUtils.
        commonItems.add(new CommonItem.Builder()
                .setDrawableId(R.drawable.icon_check_update)
                .setSubtitle(getContext().getString(R.string.label_version_check))
                .setRouterConfig("check_update")
                .setDetail(AppVersionUtils.getVersionName(getContext()))
                .build());

        commonItems.add(new CommonItem.Builder()
                .setDrawableId(R.drawable.icon_contact_us)
                .setSubtitle(getContext().getString(R.string.label_contact_us))
                .setIsShowDivider(true)
                .setRouterConfig("contact_us")
                .build());
        commonItems.add(new CommonItem.Builder()
                .setDrawableId(R.drawable.icon_log_out)
                .setSubtitle(getContext().getString(R.string.label_log_out))
                .setRouterConfig("log_out")
                .build());

        // All eight rows go to the view in one call.
        view.loadCommonItemSuccess(commonItems);
    }
}
