package com.quavatec.android.client.model;

/**
 * Open/closed state of a lock and its door sensor, read through the gateway.
 */
public class LockSwitchState extends ServerError {
    public int state;
    public int sensorState;
}
