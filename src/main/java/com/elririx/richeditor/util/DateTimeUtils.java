package com.elririx.richeditor.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 时间工具类
 *
 */

public class DateTimeUtils {

    static SimpleDateFormat formatter;

    /**
     * 将秒数转换为 mm:ss 格式的字符串
     *
     * @param seconds 秒数
     * @return 格式为 mm:ss 的字符串
     */
    public static String formatDuration(int seconds) {
        // Minutes do not roll over into hours: 3725 seconds gives "62:05".
        int minutes = seconds / 60;
        int remainder = seconds % 60;
        return String.format("%02d", minutes) + ":" + String.format("%02d", remainder);
    }

    /**
     * 获取当前时间
     *
     * @return 格式为 HH:mm 的字符串
     */
    @SuppressLint("SimpleDateFormat")
    public static String getCurrentTime() {
        // Each call builds its own formatter with the default locale and time zone, overwriting
        // the shared static field.
        formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(Calendar.getInstance().getTime());
    }

    /**
     * 获取当前日期
     *
     * @return 格式为 yyyy-MM-dd 的字符串
     */
    @SuppressLint("SimpleDateFormat")
    public static String getCurrentDate() {
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(Calendar.getInstance().getTime());
    }

}
