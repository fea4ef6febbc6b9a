package com.ralnora.tianke;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apistub.ApiStubServer;

import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.dbutil.ServiceMessageDBFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the app as Android does under Robolectric: the manifest's Application (created by
 * Robolectric before each test), then activities started from the launcher on, against the API
 * stand-in on 127.0.0.1.
 */
public final class AppRun {

    private static ApiStubServer server;

    private AppRun() {
    }

    /**
     * The API stand-in, started once per JVM on a free port, with ApiConfig pointed at it. Called
     * before the Application is created (AppTest's @BeforeClass), so the app's network component
     * is built on that address.
     */
    public static synchronized ApiStubServer server() {
        try {
            if (server == null) {
                server = ApiStubServer.start();
                System.setProperty("tianke.api.url", server.baseUrl());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ApiConfig.RESOLVED_API_URL = server.baseUrl();
        ApiConfig.API_URL = server.baseUrl();
        ApiConfig.BACKUP_API_URL = server.baseUrl();
        return server;
    }

    /**
     * Starts the launcher activity that the manifest names, as the home screen does, and waits for
     * the server's message texts that the Application asked for: the screens' error messages are
     * taken from them.
     */
    public static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity launcher = start(intent);
        waitUntil(() -> ServiceMessageDBFactory.getCurrentVersionCode() == ServiceMessageDBFactory.VERSIONCODE);
        return launcher;
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * From the app's start: launcher, protocol (agreed), sign-in with phone and password, then the
     * screen the sign-in leads to (the main tab for a user with classes), resumed and idle.
     */
    public static Activity signIn(String phone, String password) throws Exception {
        Activity protocol = next(launch());
        protocol.findViewById(com.normetix.quickngonline.R.id.txt_agree).performClick();
        return signIn(next(protocol), phone, password);
    }

    /** Sign-in with phone and password on the sign-in screen, then the screen it leads to. */
    public static Activity signIn(Activity login, String phone, String password) throws Exception {
        login.findViewById(com.normetix.quickngonline.R.id.txt_login_type).performClick();
        ((TextView) login.findViewById(com.normetix.quickngonline.R.id.edt_phone_number)).setText(phone);
        ((TextView) login.findViewById(com.normetix.quickngonline.R.id.edt_password)).setText(password);
        login.findViewById(com.normetix.quickngonline.R.id.btn_login).performClick();
        return signedIn(login, phone);
    }

    /**
     * After a sign-in was sent: waits for the user's profile, which a successful sign-in asks for,
     * then starts the screen the sign-in leads to, which shows it.
     */
    public static Activity signedIn(Activity login, String phone) throws Exception {
        waitUntil(() -> phone.equals(AppContext.getComponent().getUserInfo().getLoginPhone()));
        return nextWhenStarted(login);
    }

    /** Waits (server answers, delayed posts) until this activity starts another, then starts that one. */
    public static Activity nextWhenStarted(Activity from) throws Exception {
        waitUntil(() -> {
            advance(100);
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return next(from);
    }

    /** Starts the activity that this one started last, or fails when it started none. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started from " + from.getClass().getName());
        }
        return start(intent);
    }

    /** Runs what is due on the main looper, including delayed posts up to now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets main-looper time pass (delayed posts, timers). */
    public static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Idles the main looper until the condition holds (server answers arrive on other threads). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** The texts of the shown TextViews (buttons included) of the activity's window, in tree order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The shown views under root whose text is exactly this (trimmed), in tree order. */
    public static List<View> viewsWithText(View root, String text) {
        List<View> out = new ArrayList<>();
        find(root, text, out);
        return out;
    }

    /** The first shown view under root whose text is exactly this, or null. */
    public static View viewWithText(View root, String text) {
        List<View> views = viewsWithText(root, text);
        return views.isEmpty() ? null : views.get(0);
    }

    private static void find(View view, String text, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), text, out);
            }
        }
    }

    /** Clicks the shown view whose text this is, or the nearest clickable view around it. */
    public static void click(Activity activity, String text) {
        View view = viewWithText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + texts(activity));
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The user joins a class from another client (edu.classroom.join on the API stand-in). */
    public static void join(int userId, int classroomId) throws IOException {
        URL url = new URL(server.baseUrl() + ApiConfig.buildSignedUrl("edu.classroom.join", "POST", "1.1"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("studentId=" + userId + "&classroomId=" + classroomId).getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(readAll(connection.getInputStream()), StandardCharsets.UTF_8);
        if (!answer.contains("\"code\":1")) {
            throw new AssertionError("join refused: " + answer);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** One line per screen: the activity and its visible texts. */
    public static String describe(Activity activity) {
        return "Screen: " + activity.getClass().getName() + "\nTexts: " + texts(activity);
    }
}
