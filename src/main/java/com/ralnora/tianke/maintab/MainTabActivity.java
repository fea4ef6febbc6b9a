/*
 * Two-tab main screen built on ClassMain2020Activity. It supplies the bottom bar items from XML,
 * the active tab color, the title image and the tab fragments, with the course list first and user
 * info second. selectTabItem maps each bar item id to a fragment index, so the indexes there must
 * match the order in initTabs.
 */
package com.ralnora.tianke.maintab;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ralnora.tianke.R;
import com.normetix.quickngonline.business.course.view.ClassMain2020Activity;
import com.normetix.quickngonline.business.course.view.NgClassListFragment;
import com.normetix.quickngonline.business.user.view.UserInfoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主Tab框架
 */
public class MainTabActivity extends ClassMain2020Activity {

    @Override
    protected void selectTabItem(int resMenuId) {
        // Both tabs pass false as transToTab's second argument.
        Boolean show = false;
        //配置每一个Tab项的点击事件
        switch (resMenuId) {
            case R.id.tab_bottom_bar_class:
                // The toolbar shows on the course tab and is hidden on the user tab.
                getToolbar().setVisibility(View.VISIBLE);
                transToTab(0, show);
                break;
            case R.id.tab_bar_item_user:
                getToolbar().setVisibility(View.GONE);
                transToTab(1, show);

            default:
                break;
        }
    }

    @Override
    protected void setTabItems(){
        getBottomBar().setItems(R.xml.bottom_bar_quickngonline);
        getBottomBar().setActiveTabColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    protected Drawable setAppImageTitle() {
        return getResources().getDrawable(R.drawable.bg_app_title);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
    }

    //创建fragment
    @Override
    protected List<Fragment> initTabs() {
        List<Fragment> fragments = new ArrayList<>(2);
        // The course list starts with an empty list argument.
        fragments.add(NgClassListFragment.newInstance(new ArrayList<>()));
        fragments.add(new UserInfoFragment());
        return fragments;
    }
}
