package com.quavatec.android.client.model;

/**
 * Factory date of a lock.
 */
public class LockFactoryInfo extends ServerError {
    private String factoryDate;

    public String getFactoryDate() {
        return factoryDate;
    }
}
