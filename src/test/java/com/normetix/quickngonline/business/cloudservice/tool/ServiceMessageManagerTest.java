package com.normetix.quickngonline.business.cloudservice.tool;

import static org.junit.Assert.assertEquals;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.dbutil.ServiceMessageDBFactory;
import com.ralnora.tianke.AppRun;
import com.ralnora.tianke.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The server's message texts, loaded at the app's start (prompt.message.list) and kept with Realm. */
public class ServiceMessageManagerTest extends AppTest {

    @Test
    public void aServerCodeGivesTheServersTextAndTheTextsAreKeptForTheNextStart() throws Exception {
        AppRun.launch();
        AppRun.waitUntil(() -> "验证码错误或已失效".equals(ServiceMessageManager.getInstance().getMessage(1003)));
        // A code the list lacks (here the success code) gives the app's own text.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_service_error),
                ServiceMessageManager.getInstance().getMessage(1));
        assertEquals(ServiceMessageDBFactory.VERSIONCODE, ServiceMessageDBFactory.getCurrentVersionCode());

        // A new process fills its texts from Realm at once, before any server answer.
        Field instance = ServiceMessageManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ServiceMessageManager.getInstance().refresh();
        assertEquals("账号或密码错误", ServiceMessageManager.getInstance().getMessage(1001));
    }
}
