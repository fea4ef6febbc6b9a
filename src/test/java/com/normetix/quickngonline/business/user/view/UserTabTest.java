/*
 * Exercises the user tab after sign-in: the profile rows, the info form with its region selector,
 * the contact screen, the update check and sign-out. `userTab` signs in and switches tabs, `row`
 * climbs from a label to its clickable row root, and `pick` waits until the open selector dialog
 * lists a name and then clicks it. `checkForUpdate` resets ShadowDialog before each check, so
 * `getLatestDialog` only returns a dialog from that check. Tests read and change the `server`
 * data, and some of them call `AppRun.join` before signing in.
 */
package com.normetix.quickngonline.business.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.model.UserInfoManager;
import com.normetix.quickngonline.basic.view.jdselector.ISelectAble;
import com.normetix.quickngonline.basic.view.scanner.NormetixCaptureActivity;
import com.normetix.quickngonline.business.mall.view.UserCreditDetailActivity;
import com.normetix.quickngonline.business.user.view.login2020.UserLogin2020Activity;
import com.ralnora.tianke.AppRun;
import com.ralnora.tianke.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.Arrays;
import java.util.List;

/**
 * The main tab's user tab, from the app's start against the API stand-in: the profile rows or the
 * "complete your info" header, completing the info, contact us, check for update, sign out.
 */
@Config(qualifiers = "w360dp-h1000dp")
public class UserTabTest extends AppTest {

    @Test
    public void profileRowsShowTheUserAndOpenCreditsAndTheScanner() throws Exception {
        Activity main = userTab("13800000001", "pass1234");
        List<String> texts = AppRun.texts(main);
        // A complete profile shows the ID number masked and no prompt to complete the info.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("王小明", "138 0000 0001", "110101199003****14")));
        assertFalse(texts.contains("完善信息"));

        row(main, "智农豆").performClick();
        // The credits row starts its screen with startActivity, while the scanner row expects a
        // result.
        assertEquals(UserCreditDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        row(main, "扫码加入班级").performClick();
        assertEquals(NormetixCaptureActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void completingTheInfoSavesItOnTheServerAndTheTabShowsIt() throws Exception {
        AppRun.join(10002, 2003);
        Activity main = userTab("13800000002", "pass2345");
        // This user has no name or ID number yet, so the header shows the completion prompt.
        assertTrue(AppRun.texts(main).containsAll(Arrays.asList("138 0000 0002", "完善信息")));
        assertFalse(AppRun.texts(main).contains("李华"));

        // Scanning without an ID number asks first; "complete" opens the form.
        row(main, "扫码加入班级").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_to_complete).performClick();
        Activity form = AppRun.next(main);
        // Sets the text directly instead of typing key by key.
        type(form, R.id.edt_name, "李华");
        type(form, R.id.edt_id_card, "130102199506150021");
        form.findViewById(R.id.txt_gender).performClick();
        pick("女");
        form.findViewById(R.id.txt_position).performClick();
        // Province, city and county are picked in three steps of the same selector, each waiting
        // for its list from the server.
        pick("河北省");
        pick("石家庄市");
        pick("长安区");
        // The position text joins the three names with single spaces.
        assertEquals("河北省 石家庄市 长安区", text(form, R.id.txt_position));
        form.findViewById(R.id.btn_submit).performClick();
        // After 400 ms the confirm panel has grown to a non-zero height.
        AppRun.advance(400);
        assertTrue(form.findViewById(R.id.llayout_confirm).getHeight() > 0);
        assertEquals("130102199506150021", text(form, R.id.txt_confirm_id_card));
        form.findViewById(R.id.btn_confirm).performClick();
        // Advances the clock on each poll until the form closes itself after saving.
        AppRun.waitUntil(() -> {
            AppRun.advance(100);
            return form.isFinishing();
        });

        JsonObject saved = server.userByPhone("13800000002");
        assertEquals("130102199506150021", saved.get("identityNumber").getAsString());
        assertEquals("石家庄市", saved.get("city").getAsString());
        assertEquals("长安区", saved.get("region").getAsString());
        assertEquals("130102199506150021", UserInfoManager.getUserInfoFromCache(main).getIdentityNumber());
        AppRun.idle();
        List<String> texts = AppRun.texts(main);
        // The tab masks the ID number, keeping its first 12 and last 2 of 18 characters with four
        // stars between them.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("李华", "130102199506****21")));
        assertFalse(texts.contains("完善信息"));
    }

    @Test
    public void theFormWantsNameAreaAndAValidIdNumberAndShowsTheServersRefusal() throws Exception {
        AppRun.join(10002, 2003);
        Activity main = userTab("13800000002", "pass2345");
        main.findViewById(R.id.btn_complete_info).performClick();
        Activity form = AppRun.next(main);
        View submit = form.findViewById(R.id.btn_submit);
        // An ID number the form rejects later, on submit.
        type(form, R.id.edt_id_card, "130102199506150022");
        form.findViewById(R.id.txt_gender).performClick();
        pick("男");
        type(form, R.id.edt_name, "李华");
        // Name, gender and ID number alone leave submit disabled until an area is picked.
        assertFalse("no area yet", submit.isEnabled());
        // A city without districts comes back with an empty district, which submit refuses.
        form.findViewById(R.id.txt_position).performClick();
        pick("河北省");
        pick("沧州市");
        // The city has no districts, so picking ends after two levels and the text ends in a space
        // left by the empty district.
        AppRun.waitUntil(() -> text(form, R.id.txt_position).equals("河北省 沧州市 "));
        // A valid ID number here means the refusal below can only come from the area.
        type(form, R.id.edt_id_card, "130102199506150021");
        submit.performClick();
        AppRun.advance(400);
        assertTrue(AppRun.texts(form).contains("请选择正确的地区信息"));
        type(form, R.id.edt_id_card, "130102199506150022");
        form.findViewById(R.id.txt_position).performClick();
        pick("北京市");
        pick("北京市");
        pick("西城区");
        assertTrue(submit.isEnabled());
        type(form, R.id.edt_name, "");
        // Clearing the name disables submit again.
        assertFalse("empty name", submit.isEnabled());
        type(form, R.id.edt_name, "李华");

        submit.performClick();
        AppRun.advance(400);
        assertTrue(AppRun.texts(form).contains("请输入正确的身份证号码"));
        // The invalid ID number is refused before the confirm panel opens, so its height stays 0.
        assertEquals(0, form.findViewById(R.id.llayout_confirm).getHeight());

        // 王小明's ID number: the server refuses it and names his phone, masked.
        type(form, R.id.edt_id_card, "110101199003074514");
        submit.performClick();
        AppRun.advance(400);
        form.findViewById(R.id.btn_confirm).performClick();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_content) != null);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) refusal.findViewById(R.id.txt_title)).getText().toString().contains("手机号：138 **** 0001"));
        assertEquals("请联系所在机构老师", ((TextView) refusal.findViewById(R.id.txt_content)).getText().toString());
        // The form stays open and the server still holds an empty ID number for this user.
        assertFalse(form.isFinishing());
        assertEquals("", server.userByPhone("13800000002").get("identityNumber").getAsString());
    }

    @Test
    public void contactUsShowsTheServersQrCodeCallsAndSavesTheCode() throws Exception {
        // Calling, camera and storage are granted up front so those steps run without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = userTab("13800000001", "pass1234");
        row(main, "联系我们").performClick();
        Activity contact = AppRun.next(main);
        ImageView qr = contact.findViewById(R.id.img_qr_code);
        // Advances the clock on each poll until the QR code drawable is set.
        AppRun.waitUntil(() -> {
            AppRun.advance(100);
            return qr.getDrawable() != null;
        });
        assertEquals("微信号：tianke_helper", text(contact, R.id.txt_wechat_number));

        contact.findViewById(R.id.txt_number3_content).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("010-55501234", ((TextView) ask.findViewById(R.id.txt_phone_number)).getText().toString());
        ask.findViewById(R.id.txt_call).performClick();
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call intent carries the number with its dash removed: "010-55501234" becomes
        // "tel:01055501234".
        assertEquals("tel:01055501234", call.getDataString());

        qr.performLongClick();
        AppRun.idle();
        View item = AppRun.viewWithText(contact.getWindow().getDecorView(), "保存二维码");
        // Climbs to the ListView row so the click goes through the menu by that row's position.
        while (!(item.getParent() instanceof ListView)) {
            item = (View) item.getParent();
        }
        ListView menu = (ListView) item.getParent();
        menu.performItemClick(item, menu.getPositionForView(item), 0);
        AppRun.idle();
        // The save confirmation shows as text in the screen's views.
        assertTrue(AppRun.texts(contact).toString(), AppRun.texts(contact).contains("保存成功"));
    }

    @Test
    public void checkForUpdateOffersTheServersVersionToDownloadOrIgnore() throws Exception {
        Activity main = userTab("13800000001", "pass1234");
        // The installed version shows in the update row.
        assertTrue(AppRun.texts(main).contains("（1.0.0）"));
        Dialog offer = checkForUpdate(main);
        assertEquals("1. 课程播放更流畅\n2. 修复已知问题", ((TextView) offer.findViewById(R.id.txt_update_content)).getText().toString());
        // Not on Wi-Fi: asks again, then downloads the server's package.
        offer.findViewById(R.id.btn_update).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ask.findViewById(R.id.txt_content)).getText().toString().contains("1.1.0"));
        ask.findViewById(R.id.txt_confirm).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());

        Dialog again = checkForUpdate(main);
        Button ignore = again.findViewById(R.id.btn_ignore);
        assertEquals("忽略此版本", ignore.getText().toString());
        ignore.performClick();
        // The reset ensures any dialog found below came from this later check.
        ShadowDialog.reset();
        row(main, "版本检查").performClick();
        // Waits two seconds of advanced clock (20 × 100 ms) plus real sleeps, after which no offer
        // may have appeared for the ignored version.
        for (int i = 0; i < 20; i++) {
            AppRun.advance(100);
            Thread.sleep(50);
        }
        assertEquals(null, ShadowDialog.getLatestDialog());

        // The installed version is the newest: the server says so and the tab shows its message.
        server.data().getAsJsonObject("upgrade").addProperty("ver", 1);
        row(main, "版本检查").performClick();
        AppRun.waitUntil(() -> {
            AppRun.advance(100);
            return AppRun.texts(main).contains("当前已是最新版本");
        });
    }

    @Test
    public void signingOutAsksThenClearsTheUserAndReturnsToSignIn() throws Exception {
        Activity main = userTab("13800000001", "pass1234");
        row(main, "退出登录").performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录吗？", ((TextView) ask.findViewById(R.id.txt_content)).getText().toString());
        ask.findViewById(R.id.txt_cancel).performClick();
        // Cancelling starts no screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        row(main, "退出登录").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        AppRun.idle();
        assertEquals(UserLogin2020Activity.class, AppRun.next(main).getClass());
        assertTrue(main.isFinishing());
        // Confirming opens the sign-in screen, finishes the main screen and leaves a cached user
        // id of 0.
        assertEquals(0, UserInfoManager.getUserInfoFromCache(main).getUserId());
    }

    private static Activity userTab(String phone, String password) throws Exception {
        Activity main = AppRun.signIn(phone, password);
        main.findViewById(R.id.tab_bar_item_user).performClick();
        AppRun.idle();
        return main;
    }

    private static Dialog checkForUpdate(Activity main) throws Exception {
        // Resets first, so a dialog left over from an earlier check is not taken for this one.
        ShadowDialog.reset();
        row(main, "版本检查").performClick();
        AppRun.waitUntil(() -> {
            AppRun.advance(100);
            return ShadowDialog.getLatestDialog() != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the item with this name in the open selector, once the server's list is there. */
    private static void pick(String name) throws Exception {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_selector);
        // A one-element array, because the lambda cannot assign a local variable.
        int[] position = {-1};
        AppRun.waitUntil(() -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (name.equals(((ISelectAble) list.getAdapter().getItem(i)).getName())) {
                    position[0] = i;
                    return true;
                }
            }
            return false;
        });
        // Clicks by position with no view, which the list's item listener accepts.
        list.performItemClick(null, position[0], 0);
        AppRun.idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row (its root) that shows this text. */
    private static View row(Activity activity, String text) {
        View view = AppRun.viewWithText(activity.getWindow().getDecorView(), text);
        // Fails with the missing text as its message, so the climb below never starts from null.
        assertNotNull(text, view);
        while (view.getId() != R.id.llayout_root) {
            view = (View) view.getParent();
        }
        return view;
    }

}
