package com.ralnora.tianke;

import apistub.ApiStubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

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

    @Before
    public void resetServer() throws IOException {
        server.reset();
    }
}
