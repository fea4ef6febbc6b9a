/*
 * Groups text helpers: JSON conversion through a shared Gson, emptiness and digit checks, mobile
 * number validation, masking and spacing of ID card and phone numbers, and detection of common
 * Chinese ideographs.
 */
package com.normetix.quickngonline.util;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.regex.Pattern;

/**
 * @描述 字符串相关处理
 */
public class StringUtils {

    /**
     * Every toJson call reuses this one Gson instance, which can safely be shared across threads.
     */
    private static final Gson GSON = new Gson();

    /**
     * 对象转成Json字符串
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * 字符串是否为空
     */
    public static boolean isEmpty(String text){
        return TextUtils.isEmpty(text);
    }

    /**
     * 检查指定的字符串是否全为数字
     */
    public static boolean isDigitsOnly(String text){
        // Null and empty text return false here rather than counting as all digits.
        if (text == null || text.equals("")) {
            return false;
        }

        int len = text.length();
        for (int i = 0; i < len; i++) {
            // Character.isDigit accepts any Unicode decimal digit, such as full-width ones, not
            // just 0 to 9.
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
    /**
     * 是否是手机号
     */
    public static boolean isMobileNumber(String number) {
        // The number must be exactly 11 digits starting with 1: 10000000000 matches, while the
        // ten-digit 1000000000 does not. A null number throws from matcher.
        String regex = "^1[0-9]{10}$";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(number).matches();
    }

    /**
     * 身份证号加密
     */
    public static String maskIdCard(String idCardNo) {
        char[] charArray = idCardNo.toCharArray();
        // For 15 characters, the first 9 digits stay and the next 4 become stars. For 18, the
        // first 12 stay, the next 4 become stars and the last 2 remain visible. Any other length,
        // including empty, returns only ****.
        if (charArray.length == 15) {
            return idCardNo.replaceAll("(\\d{9})\\d{4}", "$1****");
        } else if (charArray.length == 18) {
            return idCardNo.replaceAll("(\\d{12})\\d{4}", "$1****");
        }
        return "****";
    }

    /**
     * 手机号加密
     */
    public static String maskPhone(String phone) {
        char[] charArray = phone.toCharArray();
        if (charArray.length >= 11) {
            // The first 3 and last 4 digits of an 11-digit run are kept, so 10012345678 becomes
            // 100****5678. Text with no such run of digits comes back unchanged.
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return "****";
    }

    /**
     * 格式化手机号，分隔开来
     */
    public static String formatPhoneNumber(String phone) {
        if(!TextUtils.isEmpty(phone)) {
            // Text shorter than 7 characters makes substring throw. 10012345678 becomes 100 1234
            // 5678.
            return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
        }
        return phone;
    }

    /**
     * 字符串是否包含中文
     */
    public static boolean containsChinese(String text) {
        if (text == null) {
            return false;
        }
        for (char item : text.toCharArray()) {
            if (isChineseChar(item)) {
                return true;
            }
        }
        return false;
    }
    /**
     * 判断是否为中文字符
     */
    public static boolean isChineseChar(char character) {
        // The range covers U+4E00 to U+9FA5 of the CJK Unified Ideographs block. Ideographs
        // outside it, such as those in extension blocks stored as surrogate pairs, are not
        // detected.
        return character >= 0x4e00 && character <= 0x9fa5;
    }
}
