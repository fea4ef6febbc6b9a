package com.normetix.quickngonline.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks an 18-digit resident identity card number: 17 digits and a check character (a digit or
 * X), a known province code, a real birth date that is not in the future, and the ISO 7064
 * MOD 11-2 check character. Both methods return "" for a valid number and a message otherwise.
 */
public class IdCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private static final String[] PROVINCE_CODES = {
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64",
            "65", "71", "81", "82", "91"};

    public static String validateIdCard(String idCard) {
        return validate(idCard);
    }

    public static String validate(String idCard) {
        if (idCard == null || idCard.length() == 0) {
            return "身份证号码不能为空";
        }
        String number = idCard.trim().toUpperCase(Locale.US);
        if (number.length() != 18) {
            return "身份证号码应为18位";
        }
        for (int i = 0; i < 17; i++) {
            if (!Character.isDigit(number.charAt(i))) {
                return "身份证号码前17位应为数字";
            }
        }
        char last = number.charAt(17);
        if (!Character.isDigit(last) && last != 'X') {
            return "身份证号码最后一位应为数字或X";
        }
        if (!isProvinceCode(number.substring(0, 2))) {
            return "身份证号码地区编码错误";
        }
        if (!isBirthday(number.substring(6, 14))) {
            return "身份证号码出生日期无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * WEIGHTS[i];
        }
        if (CHECK_CODES[sum % 11] != last) {
            return "身份证号码校验位错误";
        }
        return "";
    }

    private static boolean isProvinceCode(String code) {
        for (String provinceCode : PROVINCE_CODES) {
            if (provinceCode.equals(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * yyyyMMdd, a real calendar day, from 1900 up to today.
     */
    private static boolean isBirthday(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            Date birthday = format.parse(text);
            return Integer.parseInt(text.substring(0, 4)) >= 1900 && !birthday.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
