// Stand-in for the camera SDK (not served by any registry): one alarm message of a camera.
package com.lib.sdk.bean.alarm;

public class AlarmInfo {
    private final String id;
    private final String startTime;
    private final String event;
    private final boolean havePic;
    private final boolean videoInfo;

    public AlarmInfo(String id, String startTime, String event, boolean havePic, boolean videoInfo) {
        this.id = id;
        this.startTime = startTime;
        this.event = event;
        this.havePic = havePic;
        this.videoInfo = videoInfo;
    }

    public String getId() {
        return id;
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public String getStartTime() {
        return startTime;
    }

    /** For example "DoorLockCall" or "DoorLockAlarm". */
    public String getEvent() {
        return event;
    }

    public boolean isHavePic() {
        return havePic;
    }

    public boolean isVideoInfo() {
        return videoInfo;
    }
}
