// Stand-in for the camera SDK (not served by any registry): the alarm messages of one day.
package com.lib.sdk.bean.alarm;

import java.util.ArrayList;
import java.util.List;

public class AlarmGroup {
    private final List<AlarmInfo> infoList = new ArrayList<>();

    public List<AlarmInfo> getInfoList() {
        return infoList;
    }

    public AlarmInfo getAlarmInfo(int index) {
        return index >= 0 && index < infoList.size() ? infoList.get(index) : null;
    }
}
