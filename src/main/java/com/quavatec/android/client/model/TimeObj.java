package com.quavatec.android.client.model;

/**
 * Server time in milliseconds.
 */
public class TimeObj extends ServerError {
    private long date;

    public long getDate() {
        return date;
    }
}
