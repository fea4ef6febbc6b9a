package com.normetix.quickngonline.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the class screens.
 */
public class DateUtils {

    /**
     * Long form, e.g. "2020年9月1日" (used before "开班").
     */
    public static String format(Date date) {
        return new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(date);
    }

    /**
     * Short form, e.g. "2020.09.01" (used in "start - end").
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(date);
    }
}
