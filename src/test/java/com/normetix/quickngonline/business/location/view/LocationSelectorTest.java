package com.normetix.quickngonline.business.location.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.model.LocationModel;
import com.normetix.quickngonline.dbutil.LocationDBFactory;
import com.ralnora.tianke.AppRun;
import com.ralnora.tianke.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The location bar of the main tab, from the app's start against the API stand-in: province, city and
 * county from the server's region lists, kept in the local store, and the pick shown on the main tab.
 */
@Config(qualifiers = "w360dp-h1000dp")
public class LocationSelectorTest extends AppTest {

    @Test
    public void provinceCityCountyPickComesBackToTheMainTabAndTheAllRowStopsEarly() throws Exception {
        Activity main = AppRun.signIn("13800000001", "pass1234");
        TextView bar = main.findViewById(R.id.txt_location);
        assertEquals("东城区", bar.getText().toString());

        main.findViewById(R.id.llayout_location).performClick();
        ActivityController<LocationSelectorActivity> provinces = level(main, "请选择省份", "北京市", "河北省");
        ActivityController<LocationSelectorActivity> cities = pick(provinces, "河北省", "请选择城市", "全省", "石家庄市", "保定市");
        ActivityController<LocationSelectorActivity> counties = pick(cities, "石家庄市", "请选择区县", "全市", "长安区", "桥西区");
        tap(counties.get(), "桥西区");
        back(counties, cities);
        back(cities, provinces);
        assertTrue(provinces.get().isFinishing());
        provinces.pause().stop().destroy();
        AppRun.idle();

        assertEquals("桥西区", bar.getText().toString());
        LocationModel location = AppContext.getComponent().getUserInfo().getLocation();
        // A county's item holds its city's id.
        assertEquals(130100, location.getCounty().areaId);
        assertEquals(130100, location.getCity().areaId);
        AppRun.waitUntil(() -> server.userByPhone("13800000001").has("tagContent"));
        assertEquals("河北省,石家庄市,桥西区", server.userByPhone("13800000001").get("tagContent").getAsString());
        // The lists are kept in the local store for the next time.
        assertEquals(2, LocationDBFactory.getCountyList(130100).size());

        // The "all" row of a province ends the pick there.
        main.findViewById(R.id.llayout_location).performClick();
        provinces = level(main, "请选择省份", "北京市", "河北省");
        cities = pick(provinces, "河北省", "请选择城市", "全省", "石家庄市", "保定市");
        tap(cities.get(), "全省");
        back(cities, provinces);
        provinces.pause().stop().destroy();
        AppRun.idle();
        assertEquals("河北省", bar.getText().toString());
        assertEquals("", AppContext.getComponent().getUserInfo().getLocation().getCity().areaName);

        // The "all" row of a city ends the pick at the city, and a new sign-in keeps it.
        main.findViewById(R.id.llayout_location).performClick();
        provinces = level(main, "请选择省份", "北京市", "河北省");
        cities = pick(provinces, "河北省", "请选择城市", "全省", "石家庄市", "保定市");
        counties = pick(cities, "保定市", "请选择区县", "全市", "竞秀区");
        tap(counties.get(), "全市");
        back(counties, cities);
        back(cities, provinces);
        provinces.pause().stop().destroy();
        AppRun.idle();
        assertEquals("保定市", bar.getText().toString());
        AppRun.waitUntil(() -> "保定市".equals(server.userByPhone("13800000001").get("city").getAsString()));
        main.findViewById(R.id.tab_bar_item_user).performClick();
        AppRun.idle();
        AppRun.click(main, "退出登录");
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        AppRun.idle();
        Activity again = AppRun.signIn(AppRun.next(main), "13800000001", "pass1234");
        assertEquals("保定市", ((TextView) again.findViewById(R.id.txt_location)).getText().toString());
    }

    /** Starts the level the screen started and waits until it shows its title and these rows. */
    private static ActivityController<LocationSelectorActivity> level(Activity from, String title, String... rows)
            throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<LocationSelectorActivity> level = Robolectric.buildActivity(LocationSelectorActivity.class, intent).setup();
        AppRun.waitUntil(() -> AppRun.texts(level.get()).containsAll(Arrays.asList(rows)));
        assertEquals(title, level.get().getTitle().toString());
        assertEquals(Arrays.asList(rows), AppRun.texts(level.get()).subList(0, rows.length));
        return level;
    }

    private static ActivityController<LocationSelectorActivity> pick(ActivityController<LocationSelectorActivity> level,
            String row, String title, String... rows) throws Exception {
        tap(level.get(), row);
        return level(level.get(), title, rows);
    }

    /** Taps the row with this name, as a finger does (the list takes taps through a touch listener). */
    private static void tap(Activity level, String name) {
        RecyclerView list = level.findViewById(R.id.recycler_location);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.title)).getText().toString())) {
                float x = row.getLeft() + 5;
                float y = row.getTop() + row.getHeight() / 2f;
                long t = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no row " + name + " in " + AppRun.texts(level));
    }

    /** The finished level hands its result to the level that started it, as Android does. */
    private static void back(ActivityController<LocationSelectorActivity> child, ActivityController<LocationSelectorActivity> parent) {
        assertTrue(child.get().isFinishing());
        shadowOf(parent.get()).receiveResult(shadowOf(parent.get()).getNextStartedActivityForResult().intent,
                shadowOf(child.get()).getResultCode(), shadowOf(child.get()).getResultIntent());
        child.pause().stop().destroy();
        AppRun.idle();
    }
}
