package com.quavatec.android.client.constant;

/**
 * Broadcast actions the application sends (under Constant.appReceiverPermison) about the Bluetooth
 * lock link: a scanned device, a connected one and a lost connection.
 */
public class ACTION {
    public static final String ACTION_BLE_DEVICE = "com.quavatec.android.client.action.BLE_DEVICE";
    public static final String ACTION_BLE_CONNECTED = "com.quavatec.android.client.action.BLE_CONNECTED";
    public static final String ACTION_BLE_DISCONNECTED = "com.quavatec.android.client.action.BLE_DISCONNECTED";
}
