package com.quavatec.android.client.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting and arithmetic of times (milliseconds) and of minutes of the day, in the phone's
 * time zone.
 */
public class DateUtil {

    private static final long HOUR = 60 * 60 * 1000L;
    private static final long DAY = 24 * HOUR;

    public static String getFormatTimeString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** The time written in the pattern; 0 when the text does not match it. */
    public static long getDateLong(String text, String pattern) {
        try {
            Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
            return date == null ? 0 : date.getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String getyyMMdd(long time) {
        return getFormatTimeString(time, "yyyy.MM.dd");
    }

    public static String getyyMMddHHmm(long time) {
        return getFormatTimeString(time, "yyyy.MM.dd HH:mm");
    }

    public static String getMMddHHmm(long time) {
        return getFormatTimeString(time, "MM.dd HH:mm");
    }

    public static String getHHmm(long time) {
        return getFormatTimeString(time, "HH:mm");
    }

    /** Minutes of the day as "HH:mm": 90 gives "01:30". */
    public static String getHHmmByMinutes(int minutes) {
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** The minutes of the day of the date: 01:30 gives 90. */
    public static int getMinutesOfHAndM(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /** Today at the given minute of the day. */
    public static long minutes2Timestamp(int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() + minutes * 60 * 1000L;
    }

    /** The start of the hour of the date (minutes, seconds and milliseconds cleared). */
    public static long getStartTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The start of the hour after the date's hour. */
    public static long getEndTime(Date date) {
        return getStartTime(date) + HOUR;
    }

    /** The date moved by the given number of days. */
    public static long addDays(Date date, int days) {
        return date.getTime() + days * DAY;
    }
}
