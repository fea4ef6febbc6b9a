/*
 * Drives the app from its launcher under Robolectric. A first launch goes from the welcome screen
 * to the protocol screen. Agreeing stores a non-empty preference and opens sign-in. A later launch
 * in the same test then goes from welcome straight to sign-in.
 */
package com.ralnora.tianke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.TextUtils;

import com.ralnora.tianke.splash.ProtocolActivity;
import com.ralnora.tianke.splash.WelcomeActivity;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.business.user.view.login2020.UserLogin2020Activity;
import com.normetix.quickngonline.util.PreferenceUtils;

import org.junit.Test;

/**
 * The app's start: the manifest's Application, then the launcher. Run alone it is the README's
 * start command and prints the screen the app lands on.
 */
public class StartTest extends AppTest {

    @Test
    public void firstLaunchShowsTheProtocol() throws Exception {
        Activity welcome = AppRun.launch();
        assertTrue(welcome instanceof WelcomeActivity);
        // next throws AssertionError when the welcome screen has started no activity, so this also
        // checks that one was started.
        Activity protocol = AppRun.next(welcome);
        assertEquals(ProtocolActivity.class, protocol.getClass());
        System.out.println(AppRun.describe(protocol));
    }

    @Test
    public void agreeingOpensSignInAndLaterLaunchesSkipTheProtocol() throws Exception {
        Activity protocol = AppRun.next(AppRun.launch());
        protocol.findViewById(R.id.txt_agree).performClick();
        // The preference key is the app's name followed by "_protocol".
        String key = protocol.getString(com.ralnora.tianke.R.string.app_name) + "_protocol";
        assertTrue(!TextUtils.isEmpty(PreferenceUtils.getString(protocol, key, "")));
        assertEquals(UserLogin2020Activity.class, AppRun.next(protocol).getClass());

        Activity welcome = AppRun.launch();
        // Passes one second of main-looper time so that delayed posts due in that time run before
        // next looks for a started activity.
        AppRun.advance(1000);
        assertEquals(UserLogin2020Activity.class, AppRun.next(welcome).getClass());
    }
}
