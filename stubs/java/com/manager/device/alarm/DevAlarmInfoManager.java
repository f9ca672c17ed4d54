// Stand-in for the camera SDK (not served by any registry): searches and deletes a camera's alarm
// messages in the cloud (SimCamera.Device.alarms). Alarm types are not told apart.
package com.manager.device.alarm;

import android.os.Message;

import com.lib.MsgContent;
import com.lib.SimCamera;
import com.lib.sdk.bean.alarm.AlarmGroup;
import com.lib.sdk.bean.alarm.AlarmInfo;
import com.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DevAlarmInfoManager {
    public interface OnAlarmInfoListener {
        /** One group per day, newest first; null when the camera is unknown. */
        void onSearchResult(List<AlarmGroup> groups);

        void onDeleteResult(boolean success, Message msg, MsgContent msgContent, List<AlarmInfo> deleted);
    }

    private final OnAlarmInfoListener listener;

    public DevAlarmInfoManager(OnAlarmInfoListener listener) {
        this.listener = listener;
    }

    /** Alarms of dayCount days from the day of date. */
    public void searchAlarmInfo(String devId, int chnId, int alarmType, Date date, int dayCount, boolean refresh) {
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        List<String> days = new ArrayList<>();
        for (int i = 0; i < Math.max(1, dayCount); i++) {
            days.add(dayFormat.format(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        answer(devId, info -> days.contains(info.getStartTime().substring(0, 10)));
    }

    /** Alarms from start to end, both included (to the second). */
    public void searchAlarmInfoByTime(String devId, int chnId, Calendar start, Calendar end, int alarmType) {
        String from = TimeUtils.showNormalFormat(start);
        String to = TimeUtils.showNormalFormat(end);
        answer(devId, info -> info.getStartTime().compareTo(from) >= 0 && info.getStartTime().compareTo(to) <= 0);
    }

    /** Deletes the given alarms of the camera. */
    public void deleteAlarmInfo(String devId, String type, AlarmInfo... infos) {
        SimCamera.Device device = SimCamera.getDevice(devId);
        List<AlarmInfo> deleted = new ArrayList<>(Arrays.asList(infos));
        if (device != null) {
            synchronized (SimCamera.class) {
                device.alarms.removeAll(deleted);
            }
        }
        Message msg = Message.obtain();
        SimCamera.post(() -> listener.onDeleteResult(device != null, msg, new MsgContent(), deleted));
    }

    private interface Filter {
        boolean accept(AlarmInfo info);
    }

    private void answer(String devId, Filter filter) {
        SimCamera.Device device = SimCamera.getDevice(devId);
        if (device == null) {
            SimCamera.post(() -> listener.onSearchResult(null));
            return;
        }
        List<AlarmInfo> found = new ArrayList<>();
        synchronized (SimCamera.class) {
            for (AlarmInfo info : device.alarms) {
                if (filter.accept(info)) {
                    found.add(info);
                }
            }
        }
        Collections.sort(found, (a, b) -> b.getStartTime().compareTo(a.getStartTime()));
        Map<String, AlarmGroup> groups = new LinkedHashMap<>();
        for (AlarmInfo info : found) {
            String date = info.getStartTime().substring(0, 10);
            AlarmGroup group = groups.get(date);
            if (group == null) {
                group = new AlarmGroup();
                groups.put(date, group);
            }
            group.getInfoList().add(info);
        }
        List<AlarmGroup> result = new ArrayList<>(groups.values());
        SimCamera.post(() -> listener.onSearchResult(result));
    }
}
