package com.quavatec.android.client.model;

/**
 * A lock setting read through the gateway.
 */
public class LockSettingObj extends ServerError {
    private int value;

    public int getValue() {
        return value;
    }
}
