/*
 * Scrambles strings by shifting each character against a repeating key, and signs strings with
 * HMAC-SHA1. encode adds the key character at the matching position, cycling through the key, to
 * each value character, and decode subtracts it again. As traced below, decode undoes encode.
 * hmacSha1 stands apart from both and uses the key its caller passes in.
 */
package com.normetix.quickngonline.util;

import android.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public class CryptoUtils {
    private static final String SECURITY_KEY = "EXAMPLE...APP...SECRET";
    private static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /**
     * Both encode and decode use this as the wrap point for the key index, so they walk the key
     * characters in the same order.
     */
    private static final int KEY_LENGTH = SECURITY_KEY.length();

    public static String decode(String value) {
        if (value == null || value.length() <= 0) {
            return value;
        }
        return decodeChars(value);
    }

    // 逐字符减去循环使用的密钥字符，结果按 65535 取模
    private static String decodeChars(String value) {
        int j = KEY_LENGTH;
        int valueLength = value.length();
        char[] charArray = new char[valueLength];
        int i = 0;
        int k = 0;
        // Each character starts at 65535 so the sum stays above zero after the key is subtracted,
        // and the modulo then removes that offset. For example, encoded 165 with key char 100
        // gives 65535+165-100 = 65600, and 65600 % 65535 = 65, the 'A' that encode turned into
        // 165.
        int word = 65535;
        while (true) {
            int newWord;
            if (i < valueLength) {
                if (k > j - 1) {
                    // Once the key index passes the last key character it wraps back to 0, so key
                    // position k serves every value index equal to k modulo the key length.
                    k = k % j;
                }
                newWord = word;
                newWord += value.codePointAt(i);
                newWord -= SECURITY_KEY.codePointAt(k);
                if (newWord > 65535) {
                    newWord = newWord % 65535;
                }
            } else {
                break;
            }
            charArray[i] = (char) newWord;
            i++;
            k++;
        }
        return String.valueOf(charArray);
    }

    public static String encode(String value) {
        if (value == null || value.length() <= 0) {
            return value;
        }
        return encodeChars(value);
    }

    // 逐字符加上循环使用的密钥字符，结果按 65535 取模
    private static String encodeChars(String value) {
        int j = KEY_LENGTH;
        int valueLength = value.length();
        char[] charArray = new char[valueLength];
        int i = 0;
        int k = 0;
        int word = 0;

        while (true) {
            int newWord;
            if (i < valueLength) {
                if (k > j - 1) {
                    k = k % j;
                }
                newWord = word;
                newWord += SECURITY_KEY.codePointAt(k);
                newWord += value.codePointAt(i);
                // Sums above 65535 are reduced by 65535, and decode's 65535 offset cancels this.
                // For example, value 65500 with key char 100 gives 65600, stored as 65, and
                // decoding gives 65535+65-100 = 65500.
                if (newWord > 65535) {
                    newWord = newWord % 65535;
                }
            } else {
                break;
            }
            charArray[i] = (char) newWord;
            i++;
            k++;
        }
        return String.valueOf(charArray);
    }

    public static String hmacSha1(String key, String value) {
        String encryptResult = null;
        try {
            // getBytes uses the platform default charset for both key and value, so a signature
            // matches another signer's only when both encode the same bytes.
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(value.getBytes());
            // The 20-byte MAC comes back as a single line of Base64 with no line breaks.
            encryptResult = new String(Base64.encode(rawHmac, Base64.NO_WRAP));
        } catch (Exception e) {
            // Any failure, including a null key or value, is logged and returns null instead of
            // throwing, so callers must check the result for null.
            Timber.e(e, "doSHAR1 error");
        }
        return encryptResult;
    }
}
