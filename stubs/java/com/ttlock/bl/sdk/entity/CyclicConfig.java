// Stand-in for the Bluetooth lock SDK (not served by any registry): one weekly repeat of a validity period:
// weekDay 1 (Monday) to 7 (Sunday), start and end as minutes of the day.
package com.ttlock.bl.sdk.entity;

import java.io.Serializable;

public class CyclicConfig implements Serializable {
    public int weekDay;
    public int startTime;
    public int endTime;

    public CyclicConfig() {
    }

    public CyclicConfig(int weekDay, int startTime, int endTime) {
        this.weekDay = weekDay;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
