// Stand-in for the Bluetooth lock SDK (not served by any registry): the Bluetooth link the lock
// API keeps. TTLockAPI creates it and keeps its scan and connection state up to date.
package com.ttlock.bl.sdk.service;

public class BluetoothLeService {

    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 2;

    /** 0 disconnected, 2 connected. */
    public static int mConnectionState = STATE_DISCONNECTED;

    private static BluetoothLeService bluetoothLeService;

    private boolean scan;

    public static BluetoothLeService getBluetoothLeService() {
        return bluetoothLeService;
    }

    public static synchronized BluetoothLeService start() {
        if (bluetoothLeService == null) {
            bluetoothLeService = new BluetoothLeService();
        }
        return bluetoothLeService;
    }

    public boolean isScan() {
        return scan;
    }

    public void setScan(boolean scan) {
        this.scan = scan;
    }
}
