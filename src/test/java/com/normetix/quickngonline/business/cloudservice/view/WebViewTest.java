package com.normetix.quickngonline.business.cloudservice.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.navigation.RouteNavigator;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.model.LoginEvent;
import com.normetix.quickngonline.business.cloudservice.model.WebViewParams;
import com.ralnora.tianke.AppRun;
import com.ralnora.tianke.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The in-app browser from the app's start against the pages of the API stand-in. Robolectric's
 * WebView loads nothing: the test drives the page-finished and link callbacks the app set, and the
 * page title comes from the page the stand-in serves at the loaded URL (PageWebView).
 */
@Config(shadows = WebViewTest.PageWebView.class)
public class WebViewTest extends AppTest {

    @Test
    public void protocolAndPrivacyLinksOpenTheirPagesTitledFromThePage() throws Exception {
        Activity protocol = AppRun.next(AppRun.launch());
        protocol.findViewById(R.id.txt_user_protocol).performClick();
        Activity web = AppRun.next(protocol);
        assertTrue(pageFinished(web).startsWith(server.baseUrl() + "protocol.html?deviceId="));
        assertEquals("用户协议", title(web));
        assertFalse(AppRun.texts(web).contains("分享"));

        protocol.findViewById(R.id.txt_agree).performClick();
        Activity login = AppRun.next(protocol);
        login.findViewById(R.id.txt_privacy).performClick();
        web = AppRun.next(login);
        assertTrue(pageFinished(web).startsWith(server.baseUrl() + "privacy.html?deviceId="));
        assertEquals("隐私政策", title(web));
    }

    @Test
    public void aPageThatNeedsAPassportGetsATicketFromItsLoginLink() throws Exception {
        // A made-up passport is not one the server handed out.
        Activity web = scan(AppRun.signIn("13800000001", "pass1234"), "pages/passport.html?passport=4d2f");
        String page = pageFinished(web);
        assertEquals("需要登录", title(web));

        assertTrue(follow(web, page, "登录"));
        AppRun.waitUntil(() -> !page.equals(lastUrl(web)));
        assertTrue(pageFinished(web).startsWith(server.baseUrl() + "ticket?ticket="));
        assertEquals("我的证书", title(web));
    }

    @Test
    public void pageLinksLoadDialWithThePermissionAndClose() throws Exception {
        Activity web = scan(AppRun.signIn("13800000001", "pass1234"), "pages/notice.html");
        String page = pageFinished(web);
        assertEquals("培训通知", title(web));

        follow(web, page, "隐私政策");
        assertEquals(server.baseUrl() + "privacy.html", lastUrl(web));

        follow(web, page, "400-800-1234");
        assertNull(shadowOf(web).getNextStartedActivity());
        shadowOf(web.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        follow(web, page, "400-800-1234");
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        assertFalse(web.isFinishing());
        follow(web, page, "关闭");
        assertTrue(web.isFinishing());
    }

    /** No screen asks for the native core or a passport up front; both work when asked for. */
    @Test
    public void theNativeCoreGetsThePassportBeforeLoading() throws Exception {
        Activity main = AppRun.signIn("13800000001", "pass1234");
        HashMap<String, Object> params = new HashMap<>();
        params.put("extra_data", new WebViewParams.Maker().setUrl(server.baseUrl() + "pages/passport.html")
                .setNeedPassport(true).setWebViewCore(WebViewParams.CORE_NATIVE).make());
        RouteNavigator.navigate(main, "web_view", params);
        Activity web = AppRun.next(main);
        AppRun.waitUntil(() -> lastUrl(web) != null);
        assertTrue(pageFinished(web).startsWith(server.baseUrl() + "ticket?ticket="));
        assertEquals("我的证书", title(web));
    }

    /** A page recreated (turned, or its process restored) loads its page again and takes a login. */
    @Test
    public void aRecreatedPageLoadsAgainInBothCores() throws Exception {
        Activity main = AppRun.signIn("13800000001", "pass1234");
        for (int core : new int[] {WebViewParams.CORE_TENCENT_X5, WebViewParams.CORE_NATIVE}) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("extra_data", new WebViewParams.Maker().setUrl(server.baseUrl() + "pages/notice.html")
                    .setNeedPassport(false).setWebViewCore(core).make());
            RouteNavigator.navigate(main, "web_view", params);
            ActivityController<WebViewActivity> page = Robolectric.buildActivity(WebViewActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup();
            page.recreate();
            for (Fragment fragment : page.get().getSupportFragmentManager().getFragments()) {
                WebView web = webView(fragment.getView().findViewById(R.id.web_view));
                assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(server.baseUrl() + "pages/notice.html?deviceId="));
            }
            RxBusHolder.getBus().post("rx_login_state_change", new LoginEvent(0));
            AppRun.idle();
            page.pause().stop().destroy();
        }
    }

    /** Scans, from the main tab, the app's web-page QR code for this page of the stand-in. */
    private static Activity scan(Activity main, String page) throws Exception {
        main.findViewById(R.id.image_qr_code).performClick();
        Intent scanner = shadowOf(main).getNextStartedActivity();
        String code = Base64.encodeToString(("appscheme://webview/" + server.baseUrl() + page)
                .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result", code));
        return AppRun.next(main);
    }

    private static WebView webView(Activity web) {
        return webView(web.findViewById(R.id.web_view));
    }

    /** The platform WebView of a page's web view (the X5 stand-in holds one). */
    private static WebView webView(View view) {
        return view instanceof WebView ? (WebView) view : (WebView) ((ViewGroup) view).getChildAt(0);
    }

    private static String lastUrl(Activity web) {
        return shadowOf(webView(web)).getLastLoadedUrl();
    }

    /** The page the app loaded has finished loading; returns its URL. */
    private static String pageFinished(Activity web) {
        WebView view = webView(web);
        shadowOf(view).getWebViewClient().onPageFinished(view, lastUrl(web));
        return lastUrl(web);
    }

    private static String title(Activity web) {
        return ((TextView) web.findViewById(R.id.txt_title)).getText().toString();
    }

    /** Taps the page's link with this text: the browser asks the app's client what to do with it. */
    private static boolean follow(Activity web, String page, String text) throws Exception {
        Matcher link = Pattern.compile("<a href=\"([^\"]*)\">" + text + "</a>").matcher(fetch(page));
        assertTrue(link.find());
        String url = link.group(1).contains(":") ? link.group(1) : new URL(new URL(page), link.group(1)).toString();
        WebView view = webView(web);
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
    }

    /** The page at this URL of the stand-in, redirects followed, error pages too. */
    static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        try (Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }

    /** A WebView whose title is that of the page it loaded last, as a browser engine gives it. */
    @Implements(WebView.class)
    public static class PageWebView extends ShadowWebView {
        private String titleUrl;
        private String title;

        @Implementation
        @Override
        protected String getTitle() {
            String url = getLastLoadedUrl();
            if (url != null && !url.equals(titleUrl)) {
                try {
                    Matcher found = Pattern.compile("<title>(.*?)</title>").matcher(fetch(url));
                    title = found.find() ? found.group(1) : null;
                    titleUrl = url;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            return title;
        }
    }
}
