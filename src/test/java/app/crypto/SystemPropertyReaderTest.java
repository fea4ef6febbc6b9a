/*
 * Runs SystemPropertyReader under Robolectric with a plain Application, so that the test can set
 * system properties through ShadowSystemProperties.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemPropertyReaderTest {

    @Test
    public void aSetPropertyComesBackAndAMissingOneGivesTheDefault() {
        // Only the channel key is set here, so the missing key has no value and the reader must
        // return the default it was given.
        ShadowSystemProperties.override("ro.tianke.channel", "store");
        assertEquals("store", SystemPropertyReader.getSystemProperty("ro.tianke.channel", "none"));
        assertEquals("none", SystemPropertyReader.getSystemProperty("ro.tianke.missing", "none"));
    }
}
