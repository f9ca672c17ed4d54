// Stand-in for the Bluetooth lock SDK (not served by any registry): what the key fob, door
// sensor and keypad clients share: Bluetooth checks, a scan of the simulated accessories of one
// kind in range, pairing one with a lock, and firmware-update mode. Answers come on the main
// looper.
package com.ttlock.bl.sdk.api;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ttlock.bl.sdk.entity.DeviceInfo;

public abstract class AccessoryClient<T> {

    /** A scan reports every second and stops by itself after two minutes. */
    private static final long SCAN_PERIOD = 1000;
    private static final long SCAN_WINDOW = 120_000;

    /** Outcomes of pairing or of entering update mode. */
    protected static final int OK = 0;
    protected static final int NOT_FOUND = 1;
    protected static final int NOT_IN_SETTING_MODE = 2;
    protected static final int KEY_INVALID = 3;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final String kind;
    private Runnable scanTick;

    protected AccessoryClient(String kind) {
        this.kind = kind;
    }

    public void prepareBTService(Context context) {
    }

    public boolean isBLEEnabled(Context context) {
        return SimulatedDevices.isBluetoothEnabled();
    }

    public void requestBleEnable(Activity activity) {
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), TTLockAPI.REQUEST_ENABLE_BT);
    }

    protected interface Found<T> {
        void found(T device);
    }

    /** Reports each accessory of this kind in range, every second. */
    protected void scan(final Found<T> found) {
        stopScan();
        final long end = System.currentTimeMillis() + SCAN_WINDOW;
        scanTick = new Runnable() {
            @Override
            public void run() {
                for (SimulatedDevices.Accessory a : SimulatedDevices.accessoriesInRange(kind)) {
                    found.found(seen(a));
                }
                if (System.currentTimeMillis() < end) handler.postDelayed(this, SCAN_PERIOD);
            }
        };
        handler.post(scanTick);
    }

    public void stopScan() {
        if (scanTick != null) handler.removeCallbacks(scanTick);
        scanTick = null;
    }

    protected abstract T seen(SimulatedDevices.Accessory accessory);

    /**
     * Pairs the accessory with the lock, which must be known and the key its own; the accessory
     * must be in range and not paired yet.
     */
    protected int pair(String accessoryMac, String lockMac, String unlockKey) {
        SimulatedDevices.Accessory a = SimulatedDevices.getAccessory(accessoryMac);
        if (a == null || !kind.equals(a.kind)) return NOT_FOUND;
        if (!a.settingMode) return NOT_IN_SETTING_MODE;
        if (unlockKey != null && !checkLock(lockMac, unlockKey)) return KEY_INVALID;
        a.settingMode = false;
        a.lockMac = lockMac;
        a.lockKey = unlockKey;
        SimulatedLock lock = SimulatedDevices.getLock(lockMac);
        if (lock != null && SimulatedDevices.KEYPAD.equals(kind)) lock.addKeypad(accessoryMac);
        return OK;
    }

    private static boolean checkLock(String lockMac, String unlockKey) {
        SimulatedLock lock = SimulatedDevices.getLock(lockMac);
        return lock != null && unlockKey.equals(lock.getLockKey());
    }

    /** Puts a paired accessory in firmware-update mode; the key must be the one it was paired with. */
    protected int enterDfu(String accessoryMac, String unlockKey) {
        SimulatedDevices.Accessory a = SimulatedDevices.getAccessory(accessoryMac);
        if (a == null || !kind.equals(a.kind)) return NOT_FOUND;
        if (a.lockMac == null || !unlockKey.equals(a.lockKey)) return KEY_INVALID;
        a.dfuMode = true;
        return OK;
    }

    protected static int battery(String accessoryMac) {
        SimulatedDevices.Accessory a = SimulatedDevices.getAccessory(accessoryMac);
        return a == null ? -1 : a.battery;
    }

    protected static DeviceInfo firmware(String model, String accessoryMac) {
        DeviceInfo info = new DeviceInfo();
        info.modelNum = model;
        info.hardwareRevision = "1.0";
        info.firmwareRevision = SimulatedDevices.getAccessory(accessoryMac).firmwareRevision;
        return info;
    }
}
