/*
 * Reads an Android system property by reflecting on android.os.SystemProperties.get, and falls
 * back to defaultValue when the class or the call fails.
 */
package app.crypto;

public class SystemPropertyReader {
    public static String getSystemProperty(String name, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            value = (String) clazz.getMethod("get", String.class, String.class).invoke(null, name, defaultValue);
        } catch (Exception e) {}
        return value;
    }
}
