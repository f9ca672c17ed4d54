// Stand-in for the camera SDK (not served by any registry): which days of a month have cloud recordings
// (SimCamera.Device.cloudRecords).
package com.manager.device.media.calendar;

import com.lib.SimCamera;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.manager.db.DevDataCenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class MediaFileCalendarManager {
    public interface OnMediaFileCalendarListener {
        /** Keys are days "yyyyMMdd" that have recordings. */
        void onHaveFileData(HashMap<Object, Boolean> days, int position);

        void onFailed(int msgId, int errorId);
    }

    private final OnMediaFileCalendarListener listener;
    private String devId;

    public MediaFileCalendarManager(OnMediaFileCalendarListener listener) {
        this.listener = listener;
    }

    /** fileType "h264" is recordings, the only kind the stand-in keeps. */
    public void init(String devId, String streamType, String fileType) {
        this.devId = devId;
    }

    /** Searches monthCount months from the month of calendar. */
    public void searchFile(Calendar calendar, int monthCount, int position) {
        SimCamera.Device device = SimCamera.getDevice(devId);
        if (device == null || !DevDataCenter.getInstance().isLoginByAccount()) {
            SimCamera.post(() -> listener.onFailed(0, device == null ? SimCamera.ERR_NOT_FOUND
                    : SimCamera.ERR_NOT_LOGGED_IN));
            return;
        }
        Calendar month = (Calendar) calendar.clone();
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.US);
        HashMap<Object, Boolean> days = new HashMap<>();
        for (int i = 0; i < Math.max(1, monthCount); i++) {
            String prefix = monthFormat.format(month.getTime());
            synchronized (SimCamera.class) {
                for (H264_DVR_FILE_DATA record : device.cloudRecords) {
                    String start = record.getStartTimeOfYear();
                    if (start.startsWith(prefix)) {
                        days.put(start.substring(0, 10).replace("-", ""), true);
                    }
                }
            }
            month.add(Calendar.MONTH, 1);
        }
        SimCamera.post(() -> listener.onHaveFileData(days, position));
    }
}
