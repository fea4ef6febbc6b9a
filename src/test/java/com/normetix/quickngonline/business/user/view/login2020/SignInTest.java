/*
 * Drives the app under Robolectric from its launcher, through the protocol screen, to the 2020
 * sign-in screen. From there it exercises SMS-code sign-in, password sign-in and its cached
 * restart, password reset by code, the sign-up offer for an unregistered phone, and inline error
 * messages. Each test reaches its screen through signInScreen and the AppRun helpers, sets text by
 * view id and clicks. It then waits on visible text or on the inherited server, which it also
 * queries for issued codes and stored user fields.
 */
package com.normetix.quickngonline.business.user.view.login2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;


import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.model.UserInfoManager;
import com.normetix.quickngonline.util.DeviceIdHelper;
import com.ralnora.tianke.AppRun;
import com.ralnora.tianke.AppTest;
import com.ralnora.tianke.maintab.MainTabActivity;
import com.ralnora.tianke.splash.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


/** Sign-in on UserLogin2020Activity, the screen the app's start leads to, and its reset-password path. */
public class SignInTest extends AppTest {

    /**
     * The phone the server knows as a registered account; server.codeFor and server.userByPhone
     * are keyed by it.
     */
    private static final String PHONE = "13800000001";

    /** From the app's start: launcher, protocol agreed, the sign-in screen. */
    private static Activity signInScreen() throws Exception {
        // AppRun.next returns the activity that the given one started, so agreeing must come
        // before the second next for the protocol screen to open the sign-in screen.
        Activity protocol = AppRun.next(AppRun.launch());
        protocol.findViewById(R.id.txt_agree).performClick();
        return AppRun.next(protocol);
    }

    /**
     * Text is set directly rather than typed key by key; the malformed-phone check below shows the
     * screen's validation still reacts to it.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String error(Activity activity, int layoutId) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layoutId)).getError();
        // getError is null while no error is shown, and the helper keeps that null so callers can
        // wait on it; trimming lets the comparison ignore padding around the message.
        return error == null ? null : error.toString().trim();
    }

    @Test
    public void smsCodeSignInLeadsToTheMainTabWithTheClasses() throws Exception {
        Activity login = signInScreen();
        type(login, R.id.edt_phone_number, PHONE);
        login.findViewById(R.id.txt_action_type).performClick();
        // The code is sent asynchronously, so the test waits for the sent notice before reading
        // the action text, which by then shows a countdown.
        AppRun.waitUntil(() -> AppRun.texts(login).contains("验证码已发送"));
        // Only the prefix is compared because the countdown number keeps changing.
        assertTrue(((TextView) login.findViewById(R.id.txt_action_type)).getText().toString().startsWith("重新获取( 5"));

        // The server reports the code it issued, so the test can enter the right one without
        // knowing it in advance.
        type(login, R.id.edt_code, server.codeFor(PHONE));
        login.findViewById(R.id.btn_login).performClick();
        Activity main = AppRun.signedIn(login, PHONE);
        assertEquals(MainTabActivity.class, main.getClass());
        assertTrue(AppRun.texts(main).contains("2026年现代农业技术培训班"));
        assertTrue(AppRun.texts(main).contains("王小明"));
        // Code sign-in sends the device id.
        assertEquals(new DeviceIdHelper(main).getDeviceId().toString(), server.userByPhone(PHONE).get("userIp").getAsString());
    }

    @Test
    public void passwordSignInIsCachedSoALaterStartGoesStraightToTheMainTab() throws Exception {
        Activity main = AppRun.signIn(PHONE, "pass1234");
        assertEquals(MainTabActivity.class, main.getClass());
        // The cache is written asynchronously, so the test waits for it to hold the signed-in id
        // before it simulates a restart that reads from it.
        AppRun.waitUntil(() -> UserInfoManager.getUserInfoFromCache(main).getUserId() == 10001);

        // A new process starts with what the cache holds, not with the signed-in user in memory.
        AppContext.getComponent().getUserInfo().setUserId(0);
        // With the in-memory id reset to 0, reaching the main tab straight from WelcomeActivity
        // proves the cached sign-in alone is used, with no protocol or sign-in screen.
        Activity welcome = AppRun.launch();
        assertEquals(WelcomeActivity.class, welcome.getClass());
        Activity next = AppRun.nextWhenStarted(welcome);
        assertEquals(MainTabActivity.class, next.getClass());
        assertTrue(AppRun.texts(next).contains("2026年现代农业技术培训班"));
    }

    @Test
    public void forgottenPasswordIsResetWithACodeAndSignsIn() throws Exception {
        Activity login = signInScreen();
        // After switching the sign-in type, the same action link opens the reset-password entry
        // instead of sending a code.
        login.findViewById(R.id.txt_login_type).performClick();
        type(login, R.id.edt_phone_number, PHONE);
        login.findViewById(R.id.txt_action_type).performClick();

        Activity entry = AppRun.next(login);
        assertEquals(ResetPasswordEntryActivity.class, entry.getClass());
        // The typed phone is carried over and shown in 3-4-4 groups.
        assertEquals("138 0000 0001", ((TextView) entry.findViewById(R.id.edt_reset_phone)).getText().toString());
        entry.findViewById(R.id.btn_next_step).performClick();

        Activity setPassword = AppRun.nextWhenStarted(entry);
        assertEquals(UserSetPasswordActivity.class, setPassword.getClass());
        // The set-password screen requests its code on start, so the test waits until the server
        // holds one.
        AppRun.waitUntil(() -> server.codeFor(PHONE) != null);
        type(setPassword, R.id.edt_code, server.codeFor(PHONE));
        type(setPassword, R.id.edt_password, "newpass99");
        setPassword.findViewById(R.id.btn_next_step).performClick();

        Activity main = AppRun.nextWhenStarted(setPassword);
        assertEquals(MainTabActivity.class, main.getClass());
        // The server's stored password confirms the reset, not only the navigation.
        assertEquals("newpass99", server.userByPhone(PHONE).get("password").getAsString());
    }

    @Test
    public void anUnknownPhoneIsOfferedSignUpBySmsCode() throws Exception {
        Activity login = signInScreen();
        login.findViewById(R.id.txt_login_type).performClick();
        type(login, R.id.edt_phone_number, "13900000009");
        login.findViewById(R.id.txt_action_type).performClick();
        Activity entry = AppRun.next(login);
        entry.findViewById(R.id.btn_next_step).performClick();

        // The unregistered answer arrives asynchronously, so the test waits until the newest
        // dialog exists and is showing.
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("手机号13900000009未注册，是否现在进行注册？",
                ((TextView) dialog.findViewById(R.id.txt_content)).getText().toString());
        dialog.findViewById(R.id.txt_confirm).performClick();
        AppRun.idle();

        // Confirming closes the entry screen and returns to sign-in with the phone filled in and
        // the action link back in get-code mode.
        assertTrue(entry.isFinishing());
        assertEquals("139 0000 0009", ((TextView) login.findViewById(R.id.edt_phone_number)).getText().toString());
        assertEquals("获取验证码", ((TextView) login.findViewById(R.id.txt_action_type)).getText().toString());
    }

    @Test
    public void mistakesShowTheMessageAndStay() throws Exception {
        Activity login = signInScreen();
        // An empty phone, once the field is left.
        login.findViewById(R.id.edt_phone_number).requestFocus();
        // Moving focus to the code field makes the phone field lose focus, which is what triggers
        // the check on the empty phone.
        login.findViewById(R.id.edt_code).requestFocus();
        assertEquals("手机号码格式有误", error(login, R.id.til_phone_number));
        // A malformed one, as typed; no code is sent for it.
        type(login, R.id.edt_phone_number, "23800000001");
        assertEquals("手机号码格式有误", error(login, R.id.til_phone_number));
        login.findViewById(R.id.txt_action_type).performClick();
        AppRun.idle();
        // No code for the malformed phone shows the send request never reached the server.
        assertNull(server.codeFor("23800000001"));

        // A wrong code.
        type(login, R.id.edt_phone_number, PHONE);
        login.findViewById(R.id.txt_action_type).performClick();
        AppRun.waitUntil(() -> server.codeFor(PHONE) != null);
        // Picks a code that must differ from the issued one: 1111 if the server issued 0000,
        // otherwise 0000.
        String wrong = server.codeFor(PHONE).equals("0000") ? "1111" : "0000";
        type(login, R.id.edt_code, wrong);
        login.findViewById(R.id.btn_login).performClick();
        AppRun.waitUntil(() -> error(login, R.id.til_code) != null);
        assertEquals("验证码错误或已失效", error(login, R.id.til_code));

        // A wrong password.
        login.findViewById(R.id.txt_login_type).performClick();
        type(login, R.id.edt_password, "wrongpass");
        login.findViewById(R.id.btn_login).performClick();
        AppRun.waitUntil(() -> error(login, R.id.til_password) != null);
        assertEquals("账号或密码错误", error(login, R.id.til_password));
        // Advancing the scheduler 2000 ms gives any delayed navigation its chance, so an empty
        // started-activity queue and a screen that isn't finishing show that the sign-in screen
        // stays open.
        AppRun.advance(2000);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
