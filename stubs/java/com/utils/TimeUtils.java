// Stand-in for the camera SDK (not served by any registry): its time helper.
package com.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeUtils {
    /** Calendar of a "yyyy-MM-dd HH:mm:ss" time; now when the text does not parse. */
    public static Calendar getNormalFormatCalender(String time) {
        Calendar calendar = Calendar.getInstance();
        if (time != null) {
            try {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return calendar;
    }

    /** "yyyy-MM-dd HH:mm:ss" of a calendar. */
    public static String showNormalFormat(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.getTime());
    }
}
