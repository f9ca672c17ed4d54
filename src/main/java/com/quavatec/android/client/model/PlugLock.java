package com.quavatec.android.client.model;

/**
 * A lock a gateway can reach; rssi 0 none, 1 weak, 2 medium, 3 strong.
 */
public class PlugLock {
    private String lockName;
    private int rssi;
    private boolean isBind;

    public String getLockName() {
        return lockName;
    }

    public int getRssi() {
        return rssi;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }
}
