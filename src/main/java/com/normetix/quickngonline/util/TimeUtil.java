/*
 * Formats a time given in seconds with any pattern, but returns 今日 instead when isPlot is false
 * and the result equals today's date in yyyy/MM/dd form.
 */
package com.normetix.quickngonline.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    public static int minuteMillis = 1000 * 60;
    public static int hourMillis = minuteMillis * 60;

    public static String formatTime(long timeStamp, String pattern, boolean isPlot){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        // timeStamp is in seconds, so 90 becomes 90000 ms before formatting.
        String result =  simpleDateFormat.format(timeStamp * 1000);

        boolean isTodayEqual = result.equals(new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())));
        if (isTodayEqual == true && !isPlot) {
            result = "今日";
        }
        return result;
    }
}
