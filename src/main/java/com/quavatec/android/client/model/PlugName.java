package com.quavatec.android.client.model;

/**
 * A gateway a lock is bound to; rssi 0 none, 1 weak, 2 medium, 3 strong.
 */
public class PlugName {
    private String plugName;
    private int rssi;
    public int plugVersion;

    public String getPlugName() {
        return plugName;
    }

    public int getRssi() {
        return rssi;
    }
}
