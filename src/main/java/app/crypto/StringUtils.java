/*
 * Two static helpers: a polynomial string hash and a null-or-empty test.
 */
package app.crypto;

import java.util.regex.Pattern;

public class StringUtils {
    static {
        Pattern.compile("([\t\r\n])+");
    }

    public static int hash(String str) {
        int h = 0;
        if (str.length() > 0) {
            char[] val = str.toCharArray();
            for (char c : val) {
                // Same recurrence as String.hashCode, wrapping on overflow; "ab" gives 97*31+98 =
                // 3105. A null str throws.
                h = (h * 31) + c;
            }
        }
        return h;
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() <= 0;
    }
}
