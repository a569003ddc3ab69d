package com.prilania.newtravelfour.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting for the app's lists.
 */
public class VTBTimeUtils {

    /**
     * Formats epoch millis with the given pattern in the device's time zone, e.g. "yyyy-MM-dd HH:mm".
     */
    public static String formatDateTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
