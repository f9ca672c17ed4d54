package com.quavatec.android.client.model;

/**
 * Auto-lock time of a lock in seconds, with the range the lock accepts; read over Bluetooth or
 * through the gateway.
 */
public class AutoLockTime extends ServerError {
    private int currentTime;
    private int minTime;
    private int maxTime;

    public AutoLockTime() {
    }

    public AutoLockTime(int currentTime, int minTime, int maxTime) {
        this.currentTime = currentTime;
        this.minTime = minTime;
        this.maxTime = maxTime;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public int getMinTime() {
        return minTime;
    }

    public int getMaxTime() {
        return maxTime;
    }
}
