/*
 * Opens login pages 1 and 2 the way the entrance does: launch the app, drop WelcomeActivity's
 * queued screens, and start the chosen page with the welcome's class target intent as its extra.
 * LoginActivity is tested for phone and ID-number sign-in. LoginEntryActivity is tested for phone
 * password, ID-card password, SMS code, voice code, the hidden user-id screen, password reset and
 * the sign-up offer. Most tests first provoke an error message and stay on the same screen, then
 * correct the input and must reach the main tab. Results arrive asynchronously and are awaited
 * through AppRun.waitUntil on visible texts or on the inherited server, which also supplies issued
 * codes and stored user fields.
 */
package com.normetix.quickngonline.business.user.view.ngonlinelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;


import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.business.cloudservice.view.VoiceVerifyActivity;
import com.normetix.quickngonline.business.user.view.LoginActivity;
import com.normetix.quickngonline.util.DeviceIdHelper;
import com.ralnora.tianke.AppRun;
import com.ralnora.tianke.AppTest;
import com.ralnora.tianke.maintab.MainTabActivity;
import com.ralnora.tianke.splash.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


/**
 * The sign-in screens of login pages 1 (LoginActivity) and 2 (LoginEntryActivity and what it opens),
 * each started the way its callers start it, after the app's start.
 */
public class OtherSignInTest extends AppTest {

    private static final String PHONE = "13800000001";
    /**
     * The ID number the server knows; the tests use one that differs only in its last digit as an
     * unknown account.
     */
    private static final String ID_NUMBER = "110101199003074514";

    /** The app's start, then the login page as AppEntranceActivity.jumpToTargetIntent opens it for page 1 or 2. */
    private static Activity openedByTheEntrance(Class<? extends Activity> page) throws Exception {
        WelcomeActivity welcome = (WelcomeActivity) AppRun.launch();
        // This shell's own next screen (the protocol, then page 3) is set aside for page 1 or 2.
        shadowOf(welcome).clearNextStartedActivities();
        // The intent targets the page class directly and carries the welcome's classTargetIntent
        // under extra_data, as the entrance passes it.
        Intent intent = new Intent();
        intent.setClass(welcome, page);
        intent.putExtra("extra_data", welcome.classTargetIntent());
        // AppRun.start launches the built intent and returns the resulting activity, so the page
        // starts with the same extras its real callers give it.
        return AppRun.start(intent);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Errors appear only after the server answers, so the click is followed by a wait for the
     * expected text rather than an immediate check.
     */
    private static void clickAndWaitFor(Activity activity, int id, String shown) throws Exception {
        activity.findViewById(id).performClick();
        AppRun.waitUntil(() -> AppRun.texts(activity).contains(shown));
    }

    private static void assertMainTab(Activity activity) {
        assertEquals(MainTabActivity.class, activity.getClass());
        assertTrue(AppRun.texts(activity).contains("2026年现代农业技术培训班"));
    }

    /** Clicks the link span that ends the text view, as a tap on it does. */
    private static void clickLink(TextView view) {
        Spanned text = (Spanned) view.getText();
        // Calls onClick on the first ClickableSpan over the whole text, with no touch event; if
        // the text isn't Spanned the cast throws, and if it holds no span the index throws.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
    }

    /**
     * Opens page 2, clicks the given option and returns the screen that option starts.
     */
    private static Activity entryChoice(int choice) throws Exception {
        Activity entry = openedByTheEntrance(LoginEntryActivity.class);
        entry.findViewById(choice).performClick();
        return AppRun.next(entry);
    }

    @Test
    public void loginActivitySignsInByPhone() throws Exception {
        Activity login = openedByTheEntrance(LoginActivity.class);
        assertEquals("手机号登录", text(login, R.id.txt_login_title));
        // This page signs in with the phone alone; an unknown phone only shows the not-found
        // message and the screen stays open.
        type(login, R.id.edt_login_account, "13900000009");
        clickAndWaitFor(login, R.id.btn_login, "用户不存在");

        type(login, R.id.edt_login_account, PHONE);
        login.findViewById(R.id.btn_login).performClick();
        assertMainTab(AppRun.nextWhenStarted(login));
    }

    @Test
    public void loginActivitySwitchesToIdNumberSignIn() throws Exception {
        Activity byPhone = openedByTheEntrance(LoginActivity.class);
        // Switching to ID-number sign-in starts a separate activity instead of changing this one,
        // so the test continues on the next started screen.
        byPhone.findViewById(R.id.txt_change_login_type).performClick();
        Activity byId = AppRun.next(byPhone);
        assertEquals("身份证号登录", text(byId, R.id.txt_login_title));
        assertEquals("使用手机号登录", text(byId, R.id.txt_change_login_type));
        type(byId, R.id.edt_identity_number, "110101199003074515");
        clickAndWaitFor(byId, R.id.btn_login, "用户不存在");

        type(byId, R.id.edt_identity_number, ID_NUMBER);
        byId.findViewById(R.id.btn_login).performClick();
        assertMainTab(AppRun.nextWhenStarted(byId));
    }

    @Test
    public void phoneAndPasswordSignIn() throws Exception {
        Activity screen = entryChoice(R.id.llayout_login_phone_psw);
        assertEquals(LoginWithPhonePasswordActivity.class, screen.getClass());
        type(screen, R.id.edt_phone_number, PHONE);
        type(screen, R.id.edt_password, "wrongpass");
        clickAndWaitFor(screen, R.id.btn_login, "账号或密码错误");

        type(screen, R.id.edt_password, "pass1234");
        screen.findViewById(R.id.btn_login).performClick();
        assertMainTab(AppRun.nextWhenStarted(screen));
    }

    @Test
    public void idCardAndPasswordSignIn() throws Exception {
        Activity screen = entryChoice(R.id.llayout_login_id_card);
        assertEquals(LoginWithIdCardActivity.class, screen.getClass());
        type(screen, R.id.edt_identity_number, "110101199003074515");
        // The format error appears while typing, with no server call, and the login button stays
        // disabled.
        assertEquals("身份证号格式有误", text(screen, R.id.txt_error_msg));
        assertFalse(screen.findViewById(R.id.btn_login).isEnabled());

        // A second account with its own password; the class name checked below belongs to its list
        // and not to PHONE's.
        type(screen, R.id.edt_identity_number, "130102199305150025");
        type(screen, R.id.edt_password, "pass6789");
        screen.findViewById(R.id.btn_login).performClick();
        Activity main = AppRun.nextWhenStarted(screen);
        assertEquals(MainTabActivity.class, main.getClass());
        assertTrue(AppRun.texts(main).contains("畜禽养殖技术班"));
    }

    @Test
    public void smsCodeSignIn() throws Exception {
        Activity password = entryChoice(R.id.llayout_login_phone_psw);
        // The code-login link on the password screen opens the SMS code screen.
        password.findViewById(R.id.txt_auth_code_login).performClick();
        Activity screen = AppRun.next(password);
        assertEquals(LoginWithAuthCodeActivity.class, screen.getClass());
        type(screen, R.id.edt_phone_number, PHONE);
        clickAndWaitFor(screen, R.id.txt_send_auth_code, "验证码已发送");
        String code = server.codeFor(PHONE);
        // Chooses a code that must be wrong: 1111 if the issued code is 0000, otherwise 0000.
        type(screen, R.id.edt_auth_code, code.equals("0000") ? "1111" : "0000");
        clickAndWaitFor(screen, R.id.btn_login, "验证码错误或已失效");

        type(screen, R.id.edt_auth_code, code);
        screen.findViewById(R.id.btn_login).performClick();
        assertMainTab(AppRun.nextWhenStarted(screen));
        // Code sign-in also stores the device id in the user's userIp field on the server.
        assertEquals(new DeviceIdHelper(screen).getDeviceId().toString(), server.userByPhone(PHONE).get("userIp").getAsString());
    }

    @Test
    public void voiceCodeIsSentAndItsNoticeShown() throws Exception {
        Activity idCard = entryChoice(R.id.llayout_login_id_card);
        idCard.findViewById(R.id.txt_auth_code_login).performClick();
        Activity screen = AppRun.next(idCard);
        type(screen, R.id.edt_phone_number, PHONE);
        // The voice-code entry is a link span inside the text view, so it is clicked through its
        // span rather than the view.
        clickLink(screen.findViewById(R.id.txt_voice_verify_extrance));
        Activity notice = AppRun.next(screen);
        assertEquals(VoiceVerifyActivity.class, notice.getClass());
        assertTrue(AppRun.texts(notice).contains("语音验证码"));
        // The voice code request reaches the server after the notice opens, so the test waits for
        // the issued code.
        AppRun.waitUntil(() -> server.codeFor(PHONE) != null);

        notice.findViewById(R.id.btn).performClick();
        assertTrue(notice.isFinishing());
    }

    @Test
    public void hiddenUserIdSignInAfterSixTapsOnTheTitle() throws Exception {
        Activity entry = openedByTheEntrance(LoginEntryActivity.class);
        // Six taps on the title open the hidden user-id screen.
        for (int i = 0; i < 6; i++) {
            entry.findViewById(R.id.txt_login_title).performClick();
        }
        Activity screen = AppRun.next(entry);
        assertEquals(LoginWithUserIdActivity.class, screen.getClass());
        // Any ID signs in to the account of the fixed phone 13000000000, with its password.
        type(screen, R.id.edt_user_id, "10001");
        type(screen, R.id.edt_password, "pass1234");
        clickAndWaitFor(screen, R.id.btn_login, "账号或密码错误");

        type(screen, R.id.edt_password, "dev0000");
        screen.findViewById(R.id.btn_login).performClick();
        assertMainTab(AppRun.nextWhenStarted(screen));
        // The signed-in id is 10007 although 10001 was typed, which shows the typed id doesn't
        // choose the account.
        assertEquals(10007, AppContext.getComponent().getUserInfo().getUserId());
    }

    @Test
    public void forgottenPasswordIsResetWithACodeAndSignsIn() throws Exception {
        Activity password = entryChoice(R.id.llayout_login_phone_psw);
        type(password, R.id.edt_phone_number, PHONE);
        // The reset link carries the typed phone to InputPhoneActivity, shown there in 3-4-4
        // groups.
        password.findViewById(R.id.txt_reset_password).performClick();
        Activity input = AppRun.next(password);
        assertEquals(InputPhoneActivity.class, input.getClass());
        assertEquals("138 0000 0001", text(input, R.id.edt_phone_number));
        input.findViewById(R.id.btn_auth_code).performClick();

        Activity reset = AppRun.nextWhenStarted(input);
        assertEquals(ResetPasswordActivity.class, reset.getClass());
        AppRun.waitUntil(() -> server.codeFor(PHONE) != null);
        String code = server.codeFor(PHONE);
        type(reset, R.id.edt_auth_code, code.equals("0000") ? "1111" : "0000");
        type(reset, R.id.edt_password, "newpass99");
        reset.findViewById(R.id.btn_login).performClick();
        // A wrong code shows an inline error view rather than text, so the test waits on its
        // visibility before retrying with the right code.
        AppRun.waitUntil(() -> reset.findViewById(R.id.txt_code_error_msg).getVisibility() == View.VISIBLE);

        type(reset, R.id.edt_auth_code, code);
        reset.findViewById(R.id.btn_login).performClick();
        assertMainTab(AppRun.nextWhenStarted(reset));
        assertEquals("newpass99", server.userByPhone(PHONE).get("password").getAsString());
    }

    @Test
    public void anUnknownPhoneIsOfferedSignUpBySmsCode() throws Exception {
        Activity password = entryChoice(R.id.llayout_login_phone_psw);
        password.findViewById(R.id.txt_reset_password).performClick();
        Activity input = AppRun.next(password);
        type(input, R.id.edt_phone_number, "13900000009");
        input.findViewById(R.id.btn_auth_code).performClick();

        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("手机号13900000009未注册，是否现在进行注册？",
                ((TextView) dialog.findViewById(R.id.txt_content)).getText().toString());
        dialog.findViewById(R.id.txt_confirm).performClick();

        // Confirming makes the phone screen start two activities in order, the code sign-in screen
        // and then LoginEntryActivity, each popped here from its started queue, and then finish.
        assertEquals(LoginWithAuthCodeActivity.class, AppRun.next(input).getClass());
        assertEquals(LoginEntryActivity.class.getName(), shadowOf(input).getNextStartedActivity().getComponent().getClassName());
        assertTrue(input.isFinishing());
    }
}
