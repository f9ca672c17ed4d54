// Stand-in for the camera SDK (not served by any registry): one recording (cloud or SD card).
package com.lib.sdk.struct;

import com.utils.TimeUtils;

import java.util.Calendar;

public class H264_DVR_FILE_DATA {
    private final String startTime;
    private final String endTime;

    /** Times are "yyyy-MM-dd HH:mm:ss". */
    public H264_DVR_FILE_DATA(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTimeOfYear() {
        return startTime;
    }

    public String getEndTimeOfYear() {
        return endTime;
    }

    /** "HH:mm:ss" of the start. */
    public String getStartTimeOfDay() {
        return startTime.substring(11);
    }

    /** Seconds from midnight to the start. */
    public long getLongStartTime() {
        Calendar start = TimeUtils.getNormalFormatCalender(startTime);
        return start.get(Calendar.HOUR_OF_DAY) * 3600L + start.get(Calendar.MINUTE) * 60L + start.get(Calendar.SECOND);
    }

    /** Length in seconds. */
    public int getFileTimeLong() {
        return (int) ((TimeUtils.getNormalFormatCalender(endTime).getTimeInMillis()
                - TimeUtils.getNormalFormatCalender(startTime).getTimeInMillis()) / 1000);
    }
}
