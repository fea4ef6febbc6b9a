package com.ralnora.tianke;

import apistub.ApiStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import timber.log.Timber;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * Base of the tests that run the app: the API stand-in is up before Robolectric creates the
 * manifest's Application, and back in its seeded state for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ApiStubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    /**
     * The app's process-wide singletons, made on first use from the Application of their time.
     * Robolectric gives each test a new Application in the same JVM, so they go with the test,
     * as they go with the process on a device.
     */
    private static final String[] SINGLETONS = {
            "com.normetix.quickngonline.user.presenter.UserInfoPresenter",
            "com.normetix.quickngonline.user.presenter.AddressPickerPresenter",
            "com.normetix.quickngonline.business.cloudservice.tool.UserCreditEventPusher",
            "com.normetix.quickngonline.business.cloudservice.tool.ServiceMessageManager",
            "com.normetix.quickngonline.business.cloudservice.tool.VerificationCodeSender",
            "com.normetix.quickngonline.business.cloudservice.tool.UrlRouter",
            "com.normetix.quickngonline.course.router.ClassEntryRouter",
            "com.normetix.quickngonline.basic.SensorsTracker",
            "com.normetix.quickngonline.basic.analytics.AnalyticsTracker",
    };

    @Before
    public void resetServer() throws IOException {
        server.reset();
    }

    @After
    public void dropSingletons() throws Exception {
        for (String name : SINGLETONS) {
            clear(name, "instance");
        }
        // The event bus too: screens of an ended test stay registered on it otherwise.
        clear("com.normetix.quickngonline.basic.RxBusHolder", "bus");
        // And the route values of the last navigate.
        clear("app.navigation.RouteNavigator", "extras");
        // The Realm stand-in keeps its rows for the JVM; a new test is a fresh install.
        Field stores = Class.forName("io.realm.Realm").getDeclaredField("stores");
        stores.setAccessible(true);
        ((java.util.Map<?, ?>) stores.get(null)).clear();
        // And the log tree that the Application planted.
        Timber.uprootAll();
    }

    private static void clear(String className, String fieldName) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, null);
    }
}
