/*
 * Checks the main screens after sign-in: the class tab's list, switching tabs, refreshing,
 * scanning class codes to join, signing out, the older main screen and the screen shown when there
 * are no classes. Scanning is simulated in three steps. scan clicks the screen's button and gives
 * NormetixCaptureActivity a frame source that returns a QR bitmap built by qr. closeCapture then
 * runs the capture screen that was started and hands its result back to the screen that started
 * it. The frame source is static, so noCamera clears it after each test. The tests run on a
 * 360×1600 dp screen.
 */
package com.normetix.quickngonline.business.course.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.View;

import app.navigation.RouteNavigator;

import com.google.gson.JsonArray;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.model.LocationModel;
import com.normetix.quickngonline.basic.view.scanner.NormetixCaptureActivity;
import com.normetix.quickngonline.business.cloudservice.view.WebViewActivity;
import com.normetix.quickngonline.business.user.view.login2020.UserLogin2020Activity;
import com.normetix.quickngonline.course.router.ClassEntryRouter;
import com.ralnora.tianke.AppRun;
import com.ralnora.tianke.AppTest;
import com.ralnora.tianke.maintab.MainTabActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The main screens after sign-in, from the app's start against the API stand-in: the main tab's class
 * list and tabs, scanning a class code to join, signing out, the older main screen and the screen
 * for a user without classes.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class MainTabTest extends AppTest {

    @After
    public void noCamera() {
        // The frame source is static and outlives the test, so it is cleared here; otherwise a
        // later test's scanner would still see this test's code.
        NormetixCaptureActivity.setFrameSource(null);
    }

    @Test
    public void classTabListsTheClassesRefreshesAndOpensOne() throws Exception {
        // Both classes and all their figures are awaited together, because each class's study
        // figures arrive in a reply of their own.
        Activity main = AppRun.signIn("13800000001", "pass1234");
        // Each class's study figures come in an answer of their own.
        AppRun.waitUntil(() -> AppRun.texts(main).containsAll(Arrays.asList("2026年现代农业技术培训班", "12小时30分钟", "12.5",
                "39%", "果树栽培管理班", "30小时", "100%", "去评价")));
        List<String> texts = AppRun.texts(main);
        // The texts read value, then label: the study time is the duration, the class hours the number.
        assertEquals("学习时长", texts.get(texts.indexOf("12小时30分钟") + 1));
        assertEquals("已学课时", texts.get(texts.indexOf("12.5") + 1));

        // The user tab hides the toolbar and moves the pager to page 1. Going back to the class
        // tab shows the toolbar again.
        main.findViewById(R.id.tab_bar_item_user).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.toolbar).getVisibility());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.pager_main_tab)).getCurrentItem());
        main.findViewById(R.id.tab_bottom_bar_class).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar).getVisibility());
        // Coming back to the class tab reloads the list behind a progress dialog.
        AppRun.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        // A class joined elsewhere shows after the refresh at the list's foot.
        AppRun.join(10001, 2003);
        // The class was joined on the server only, so it appears in the list only after this
        // refresh.
        AppRun.click(main, "刷新学习数据");
        AppRun.waitUntil(() -> AppRun.texts(main).contains("设施蔬菜种植班"));

        AppRun.click(main, "果树栽培管理班");
        Activity detail = AppRun.next(main);
        assertEquals(ClassDetailActivity.class, detail.getClass());
        AppRun.waitUntil(() -> AppRun.texts(detail).contains("果树栽培管理班"));
    }

    @Test
    public void aUserWithoutClassesSeesTheEmptyList() throws Exception {
        Activity main = AppRun.signIn("13800000002", "pass2345");
        assertEquals(MainTabActivity.class, main.getClass());
        // Half a second lets the empty list load before its texts are read; the refresh entry is
        // absent when the list is empty.
        AppRun.advance(500);
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.toString(), texts.contains("暂无班级，扫描班级二维码即可加入"));
        assertFalse(texts.contains("刷新学习数据"));
    }

    @Test
    public void scanningAClassCodeShowsTheClassAndJoiningOpensIt() throws Exception {
        Activity main = AppRun.signIn("13800000001", "pass1234");
        // Scanning the code of a class the user has not joined opens a confirmation screen showing
        // the class's details.
        scan(main, R.id.image_qr_code, "appscheme://joinClass/2003");
        Activity confirm = AppRun.nextWhenStarted(main);
        assertEquals(ScanCodeJoinClassComfirmActivity.class, confirm.getClass());
        assertTrue(AppRun.texts(confirm).containsAll(Arrays.asList("设施蔬菜种植班", "县农业农村局", "2027.02.01", "2027.05.31")));

        confirm.findViewById(R.id.btn_to_join).performClick();
        // Joining shows a success message and adds the class to the user's record on the server.
        AppRun.waitUntil(() -> AppRun.texts(confirm).contains("加入班级成功"));
        assertTrue(classrooms("13800000001").toString().contains("2003"));
        // After joining, the class detail opens and the confirmation screen finishes. The main
        // tab's list takes in the new class without a manual refresh.
        Activity detail = AppRun.nextWhenStarted(confirm);
        assertEquals(ClassDetailActivity.class, detail.getClass());
        assertTrue(confirm.isFinishing());
        AppRun.waitUntil(() -> AppRun.texts(detail).contains("设施蔬菜种植班"));
        // The main tab's list took the joined class in.
        AppRun.waitUntil(() -> AppRun.texts(main).contains("设施蔬菜种植班"));
    }

    @Test
    public void anUnknownCodeNotJoiningAndAForeignCodeJoinNothing() throws Exception {
        Activity main = AppRun.signIn("13800000001", "pass1234");
        // For a class number the server does not know, the confirmation screen shows that it
        // cannot find the class and finishes itself within a second.
        scan(main, R.id.image_qr_code, "appscheme://joinClass/9999");
        Activity unknown = AppRun.nextWhenStarted(main);
        assertTrue(AppRun.texts(unknown).contains("查询不到此班级信息"));
        AppRun.advance(1000);
        assertTrue(unknown.isFinishing());

        // A class the user is in already: the server's refusal shows, then "not join" goes back.
        scan(main, R.id.image_qr_code, "appscheme://joinClass/2001");
        Activity confirm = AppRun.nextWhenStarted(main);
        // Joining a class the user is already in shows the server's refusal and keeps the screen
        // open. Only not joining closes it.
        confirm.findViewById(R.id.btn_to_join).performClick();
        AppRun.waitUntil(() -> AppRun.texts(confirm).contains("您已加入该班级"));
        assertFalse(confirm.isFinishing());
        confirm.findViewById(R.id.btn_not_to_join).performClick();
        assertTrue(confirm.isFinishing());

        // A code of another app (plain text, not Base64) only shows the hint.
        main.findViewById(R.id.image_qr_code).performClick();
        // The frame source can be set after the click because the capture screen is built only in
        // closeCapture.
        NormetixCaptureActivity.setFrameSource(qr("hello"));
        closeCapture(main);
        assertTrue(AppRun.texts(main).contains("请扫描正确的二维码"));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        // The user's classes on the server are unchanged after the rejected scans.
        assertEquals("[2001,2002]", classrooms("13800000001").toString());

        // A plain web address opens in the web view; a class code without a number shows the hint.
        main.findViewById(R.id.image_qr_code).performClick();
        NormetixCaptureActivity.setFrameSource(qr("http://a.b/c"));
        closeCapture(main);
        // Text that is a plain web address, not Base64, opens in the web view.
        assertEquals(WebViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A join code without a number starts nothing.
        scan(main, R.id.image_qr_code, "appscheme://joinClass/abc");
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void signingOutLeadsToASignInThatOpensTheNextUsersTab() throws Exception {
        Activity main = AppRun.signIn("13800000001", "pass1234");
        main.findViewById(R.id.tab_bar_item_user).performClick();
        AppRun.click(main, "退出登录");
        // Signing out asks first. Confirming opens the sign-in screen and finishes the main
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        AppRun.idle();
        Activity login = AppRun.next(main);
        assertEquals(UserLogin2020Activity.class, login.getClass());
        assertTrue(main.isFinishing());

        // Signing in again from that same sign-in screen opens the next user's main tab, which
        // shows the empty list.
        Activity next = AppRun.signIn(login, "13800000002", "pass2345");
        assertEquals(MainTabActivity.class, next.getClass());
        AppRun.advance(500);
        assertTrue(AppRun.texts(next).contains("暂无班级，扫描班级二维码即可加入"));
    }

    @Test
    public void olderMainScreenShowsTheDrawerLocatesJoinsByCodeAndSignsOut() throws Exception {
        Activity main = AppRun.signIn("13800000002", "pass2345");
        // The location values are set as system properties only while the older screen opens, and
        // the finally block clears them so they cannot leak into later tests. The user's stored
        // location then holds them joined by commas.
        System.setProperty("baidu.location.province", "河北省");
        System.setProperty("baidu.location.city", "保定市");
        System.setProperty("baidu.location.district", "竞秀区");
        Activity old;
        try {
            // Opened by the class entry as it does for a sign-in that names no screen.
            ClassEntryRouter.getInstance().processIntent(null);
            old = AppRun.nextWhenStarted(main);
            assertEquals(ClassMainActivity.class, old.getClass());
            AppRun.advance(500);
        } finally {
            for (String key : new String[]{"province", "city", "district"}) {
                System.clearProperty("baidu.location." + key);
            }
        }
        LocationModel located = AppContext.getComponent().getUserInfo().getLocation();
        assertEquals("河北省,保定市,竞秀区", located.getLocationName(","));

        old.findViewById(R.id.image_user_center).performClick();
        // Each pass advances the app's clock 30 ms and then draws the window to a small canvas,
        // 600 ms in all. This gives work that runs during drawing, such as the drawer opening,
        // time to progress before its texts are read.
        Canvas canvas = new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            AppRun.advance(30);
            old.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(AppRun.texts(old).toString(), AppRun.texts(old).containsAll(Arrays.asList("李华", "13800000002", "退出登录")));

        // The older screen accepts the normetix scheme and joins the class on the spot, with no
        // confirmation screen. It shows the class in its own list and then opens the class detail.
        scan(old, R.id.image_qr_code, "normetix://joinClass/2003");
        AppRun.waitUntil(() -> AppRun.texts(old).contains("加入班级成功"));
        AppRun.waitUntil(() -> AppRun.texts(old).contains("设施蔬菜种植班"));
        Activity detail = AppRun.nextWhenStarted(old);
        assertEquals(ClassDetailActivity.class, detail.getClass());
        AppRun.waitUntil(() -> AppRun.texts(detail).contains("设施蔬菜种植班"));

        // Signing out from the older screen also asks first, then opens the sign-in screen and
        // finishes the older screen.
        AppRun.click(old, "退出登录");
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        AppRun.idle();
        assertEquals(UserLogin2020Activity.class, AppRun.next(old).getClass());
        assertTrue(old.isFinishing());
    }

    @Test
    public void olderMainScreenOpensTheOnlyClassAtOnce() throws Exception {
        Activity main = AppRun.signIn("13800000003", "pass3456");
        // A user with one class is taken into it at once on the older screen, so that class's
        // content is showing.
        ClassEntryRouter.getInstance().processIntent(null);
        Activity old = AppRun.nextWhenStarted(main);
        AppRun.waitUntil(() -> AppRun.texts(old).containsAll(Arrays.asList("2026年现代农业技术培训班", "播种前的准备")));
    }

    @Test
    public void noClassScreenShowsTheUserAndScansToTheClass() throws Exception {
        Activity main = AppRun.signIn("13800000002", "pass2345");
        // The route reads the user's id and title from these extras and shows them on the no-class
        // screen.
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("extra_id", "13800000002");
        extras.put("extra_title", "李华");
        RouteNavigator.navigate(main, "no_class_info", extras);
        Activity noClass = AppRun.next(main);
        assertTrue(AppRun.texts(noClass).containsAll(Arrays.asList("您暂时没有班级信息", "李华", "13800000002")));

        // The no-class screen scans from its own layout, and a code for an existing class leads to
        // the same confirmation screen.
        scan(noClass, R.id.llayout_scan_code, "normetix://joinClass/2001");
        Activity confirm = AppRun.nextWhenStarted(noClass);
        assertEquals(ScanCodeJoinClassComfirmActivity.class, confirm.getClass());
        AppRun.waitUntil(() -> AppRun.texts(confirm).contains("2026年现代农业技术培训班"));
    }

    /** Taps the screen's scan button and shows the camera a QR code of the Base64 of the text. */
    private static void scan(Activity screen, int button, String text) throws Exception {
        screen.findViewById(button).performClick();
        // The scanned content is the Base64 of the text, and NO_WRAP keeps line breaks out of the
        // QR payload.
        NormetixCaptureActivity.setFrameSource(qr(Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
        closeCapture(screen);
    }

    /** Runs the scanner that the screen started until it finishes, and hands its result back. */
    private static void closeCapture(Activity screen) {
        // The screen must have started the scanner. Its intent is reused, so the capture screen
        // runs with the extras it was given.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(NormetixCaptureActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<NormetixCaptureActivity> capture = Robolectric.buildActivity(NormetixCaptureActivity.class, intent).setup();
        // Half a second lets the capture screen read the frame, decode it and finish.
        AppRun.advance(500);
        assertTrue(capture.get().isFinishing());
        // The capture screen's result code and data are fed back under the intent that the screen
        // started for a result, as a real return from the scanner would be.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                shadowOf(capture.get()).getResultCode(), shadowOf(capture.get()).getResultIntent());
        // The capture screen's lifecycle is run to the end, so nothing of it remains active when
        // the next scan builds a new one.
        capture.pause().stop().destroy();
        AppRun.idle();
    }

    private static com.normetix.quickngonline.basic.view.scanner.FrameSource qr(String text) throws Exception {
        // The 200×200 matrix is copied pixel by pixel, black for set modules and white for the
        // rest. The returned frame source hands out this same bitmap on every call.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return () -> bitmap;
    }


    private static JsonArray classrooms(String phone) {
        // Reads the user's classes straight from the server's record, so checks cover what the
        // server stored rather than what a screen shows.
        return server.userByPhone(phone).getAsJsonArray("classrooms");
    }

}
