package com.normetix.quickngonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralnora.tianke.AppRun;
import com.ralnora.tianke.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Nothing in the app starts MainActivity (no intent, route or intent filter names it): it is
 * started here by its explicit intent once the app has started.
 */
public class MainActivityTest extends AppTest {

    @Test
    public void mainActivityOpensItsEmptyScreen() throws Exception {
        AppRun.launch();
        Activity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertFalse(main.isFinishing());
        ViewGroup content = main.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof RelativeLayout);
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
    }
}
