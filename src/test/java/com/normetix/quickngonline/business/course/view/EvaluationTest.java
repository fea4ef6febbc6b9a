/*
 * Runs the class evaluation from sign-in to the ratings that the server records. openForms opens a
 * forms screen and keeps it in forms, so the @After method can unregister it from the app's bus.
 * confirmAndVerify submits, confirms the dialog and waits on the verification screen until the SMS
 * countdown shows. type enters a code there, and the tests then read server.evaluations() to check
 * the payload. For the device limit, evaluateOnThisDevice posts two other students' evaluations
 * straight over HTTP with this device's id, before the app tries a third.
 */
package com.normetix.quickngonline.business.course.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.business.cloudservice.view.VoiceVerifyActivity;
import com.normetix.quickngonline.util.DeviceIdHelper;
import com.ralnora.tianke.AppRun;
import com.ralnora.tianke.AppTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class evaluation from the app's start: class list or class detail → the forms → confirm → device
 * check → SMS verification → the ratings submitted to the stand-in.
 */
public class EvaluationTest extends AppTest {

    /**
     * Holds every forms screen that openForms started during the current test. The screens are
     * never destroyed in these tests, so their bus registrations would otherwise outlive the test.
     */
    private final List<Activity> forms = new ArrayList<>();

    /** Forms screens of this test stop listening on the app's bus, as their onDestroy does. */
    @After
    public void unregisterForms() {
        for (Activity activity : forms) {
            RxBusHolder.getBus().unregister(activity);
        }
    }

    @Test
    public void sectionEvaluationFromClassListIsVerifiedAndSubmitted() throws Exception {
        Activity main = AppRun.signIn("13800000001", "pass1234");
        Activity eval = openForms(main, main.findViewById(R.id.llayout_evaluate));
        // section mode, nothing evaluated yet: the overlay first, then one page a section with its header
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_layer).performClick();
        List<String> texts = AppRun.texts(eval);
        assertTrue(texts.toString(), texts.contains("小麦高产栽培集中授课") && texts.contains("农机安全现场教学"));
        assertTrue(texts.contains("提交"));
        // first item down to three stars, the second left unrated
        RatingBar stars = eval.findViewById(R.id.ratingbar_score);
        // The untouched second item is sent as 5.0 and this one as 3.0 after four presses, so
        // ratings start at five and each left press lowers them by half a star.
        for (int i = 0; i < 4; i++) {
            stars.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        }
        assertEquals("一般", ((TextView) ((View) stars.getParent()).findViewById(R.id.txt_evaluate_level)).getText().toString());

        Activity verify = confirmAndVerify(eval);
        String code = server.codeFor("13800000001");
        // a wrong code: the message, the page stays, nothing is taken
        type(verify, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        AppRun.waitUntil(() -> AppRun.texts(verify).contains("验证码错误或已失效"));
        assertFalse(verify.isFinishing());
        // A refused code sends nothing: the server still holds no evaluation.
        assertEquals(0, server.evaluations().size());

        type(verify, code);
        // The right code finishes the verification screen and marks the forms screen as submitted.
        AppRun.waitUntil(() -> AppRun.texts(eval).contains("已提交"));
        assertTrue(verify.isFinishing());
        assertTrue(AppRun.texts(eval).contains("评教成功"));
        // The payload carries the user, the class, section mode and one rating per item in page
        // order.
        JsonObject sent = server.evaluations().get(0).getAsJsonObject();
        assertEquals(10001, sent.get("userId").getAsInt());
        assertEquals(3001, sent.get("classId").getAsInt());
        assertTrue(sent.get("sections").getAsBoolean());
        JsonArray ratings = sent.getAsJsonArray("ratings");
        assertEquals(2, ratings.size());
        assertRating(ratings, 0, 70011, 3.0);
        assertRating(ratings, 1, 70012, 5.0);

        // the indicator's second circle: the second section, submitted at once in this verified screen
        View navigator = ((ViewGroup) eval.findViewById(R.id.magic_indicator)).getChildAt(0);
        // Touching one pixel inside the indicator's right edge lands on its second circle, which
        // switches the pager to the second section.
        tap(navigator, navigator.getWidth() - 1);
        assertEquals(1, ((ViewPager) eval.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(AppRun.texts(eval).contains("提交"));
        eval.findViewById(R.id.btn_submit).performClick();
        AppRun.waitUntil(() -> server.evaluations().size() == 2);
        // No verification screen starts this time: once verified, this forms screen submits
        // directly, and the wait on the server's count proves the request was sent.
        assertNull(shadowOf(eval).getNextStartedActivity());
        assertRating(server.evaluations().get(1).getAsJsonObject().getAsJsonArray("ratings"), 0, 70021, 5.0);
    }

    @Test
    public void classEvaluationFromClassDetailIsVerifiedByVoiceCode() throws Exception {
        Activity main = AppRun.signIn("13800000006", "pass6789");
        // The class title sits inside a card, so the loop climbs to the card that is a direct
        // child of the RecyclerView, which is the view that opens the class.
        View card = main.findViewById(R.id.txt_class_title);
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        card.performClick();
        Activity detail = AppRun.nextWhenStarted(main);
        AppRun.waitUntil(() -> AppRun.texts(detail).contains("畜禽养殖技术班"));
        Activity eval = openForms(detail, detail.findViewById(R.id.btn_class_evaluate));
        // one class-wide form: no section indicator
        assertEquals(View.GONE, eval.findViewById(R.id.magic_indicator).getVisibility());
        assertTrue(AppRun.texts(eval).containsAll(Arrays.asList("课程内容", "培训组织")));

        Activity verify = confirmAndVerify(eval);
        TextView voiceLink = verify.findViewById(R.id.txt_voice_verify_extrance);
        // The voice-code entry is a ClickableSpan inside the text rather than a view, so the test
        // takes the first span and calls onClick on it directly.
        ClickableSpan link = ((Spanned) voiceLink.getText()).getSpans(0, voiceLink.length(), ClickableSpan.class)[0];
        // within the minute of the SMS code the voice code is refused
        link.onClick(voiceLink);
        AppRun.idle();
        assertTrue(AppRun.texts(verify).contains("验证码每分钟只能获取一次"));
        assertNull(shadowOf(verify).getNextStartedActivity());
        // 61 seconds is a full minute plus one, and the resend label shows that the SMS countdown
        // has ended.
        AppRun.advance(61000);
        assertTrue(AppRun.texts(verify).contains("重新发送"));
        link.onClick(voiceLink);
        Activity voice = AppRun.nextWhenStarted(verify);
        assertTrue(voice instanceof VoiceVerifyActivity);
        // A successful voice request starts the countdown again on the verification screen.
        AppRun.waitUntil(() -> AppRun.texts(verify).toString().contains("秒后可重新发送"));

        type(verify, server.codeFor("13800000006"));
        AppRun.waitUntil(() -> AppRun.texts(eval).contains("已提交"));
        JsonObject sent = server.evaluations().get(0).getAsJsonObject();
        assertEquals(3004, sent.get("classId").getAsInt());
        // A class-wide form is sent with sections false and its two item ratings, both left at the
        // starting five.
        assertFalse(sent.get("sections").getAsBoolean());
        assertRating(sent.getAsJsonArray("ratings"), 0, 74011, 5.0);
        assertRating(sent.getAsJsonArray("ratings"), 1, 74012, 5.0);
    }

    @Test
    public void deviceUsedByTwoOtherStudentsIsRefused() throws Exception {
        // Two other students have already evaluated on this device, so this third submission is
        // refused before any verification.
        evaluateOnThisDevice("13800000003", 10003);
        evaluateOnThisDevice("13800000004", 10004);
        Activity main = AppRun.signIn("13800000001", "pass1234");
        Activity eval = openForms(main, main.findViewById(R.id.llayout_evaluate));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_layer).performClick();
        eval.findViewById(R.id.btn_submit).performClick();
        AppRun.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        AppRun.waitUntil(() -> AppRun.texts(eval).contains("数据有误"));
        // Half a second gives a verification screen time to start if one were going to, and none
        // does. The server still holds only the two seeded evaluations.
        AppRun.advance(500);
        assertNull(shadowOf(eval).getNextStartedActivity());
        assertEquals(2, server.evaluations().size());
    }

    /** Taps the evaluate button and returns the loaded forms screen. */
    private Activity openForms(Activity from, View evaluateButton) throws Exception {
        evaluateButton.performClick();
        Activity eval = AppRun.nextWhenStarted(from);
        forms.add(eval);
        // This rating label is present only once the forms have loaded, so the wait separates the
        // screen starting from its data arriving.
        AppRun.waitUntil(() -> AppRun.texts(eval).contains("非常满意"));
        return eval;
    }

    /** Submit, confirm the dialog, pass the device check: the verification screen with its SMS code sent. */
    private static Activity confirmAndVerify(Activity eval) throws Exception {
        eval.findViewById(R.id.btn_submit).performClick();
        // Idling lets the click's dialog show before ShadowDialog is asked for the latest one.
        AppRun.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog text is compared with the app's own string resource, which ties the check to
        // the resource rather than to a copy of its text.
        assertEquals(eval.getString(R.string.dialog_evaluate_content),
                ((TextView) confirm.findViewById(R.id.txt_content)).getText().toString());
        confirm.findViewById(R.id.txt_confirm).performClick();
        Activity verify = AppRun.nextWhenStarted(eval);
        assertTrue(verify instanceof EvaluationVerificationCodeActivity);
        AppRun.waitUntil(() -> AppRun.texts(verify).toString().contains("秒后可重新发送"));
        return verify;
    }

    private static void type(Activity verify, String code) {
        ((TextView) verify.findViewById(R.id.edt_verification_code)).setText(code);
        // Sets the code without typing it key by key, then confirms.
        verify.findViewById(R.id.btn_confirm).performClick();
    }

    private static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and place, halfway down the view, count as a single
        // tap at x.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
        AppRun.idle();
    }

    private static void assertRating(JsonArray ratings, int index, int itemId, double score) {
        JsonObject rating = ratings.get(index).getAsJsonObject();
        assertEquals(itemId, rating.get("itemId").getAsInt());
        // Scores are compared within 0.001, so half-star values such as 3.0 match even after a
        // round trip through JSON.
        assertEquals(score, rating.get("score").getAsDouble(), 0.001);
    }

    /** Another student of class 3001 evaluates its second section on this device, straight at the stand-in. */
    private static void evaluateOnThisDevice(String phone, int userId) throws Exception {
        // The device id comes from the same helper the app uses, so these evaluations count
        // against the device this test runs on.
        String device = new DeviceIdHelper(RuntimeEnvironment.getApplication()).getDeviceId().toString();
        // The SMS code is sent and affirmed for the phone before the evaluation is posted, the
        // same order the app follows.
        post("declare.admin.sms.validate.send", "mobile=" + phone + "&sys=NMJYPX&source=sms");
        post("declare.admin.sms.validate.affirm", "mobile=" + phone + "&code=" + server.codeFor(phone));
        post("declare.trainingClassPlan.evaluate.add", "userId=" + userId + "&classId=3001&planId=7002&deviceId=" + device
                + "&planIds=70021&infoIds=21&infoTypes=1&evaluateItems=" + URLEncoder.encode("组织安排", "UTF-8") + "&scores=4");
    }

    private static void post(String method, String form) throws Exception {
        // The URL is signed by ApiConfig for the method and version 1.1, as the app's own requests
        // are.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + ApiConfig.buildPostSignedUrl(method, "1.1")).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The reply must contain a code of 1. Any other reply fails the seeding step at once,
        // rather than failing later in the test.
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":1"));
    }
}
