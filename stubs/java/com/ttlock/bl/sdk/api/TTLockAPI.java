// Stand-in for the Bluetooth lock SDK (not served by any registry): the lock API the app drives.
// A scan reports the simulated locks in range (SimulatedDevices) through onFoundDevice; connect
// answers onDeviceConnected; each operation on the connected lock is checked and carried out on
// that lock's state (SimulatedLock) and answered through its TTLockCallback method; the lock
// drops an idle connection after a while, which answers onDeviceDisconnected; connecting to
// another device closes the link to the last one without an answer. Every callback is delivered
// on the main looper, so a Robolectric test idles the looper to receive it.
package com.ttlock.bl.sdk.api;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ttlock.bl.sdk.callback.OnScanFailedListener;
import com.ttlock.bl.sdk.callback.OnStartBleServiceListener;
import com.ttlock.bl.sdk.callback.TTLockCallback;
import com.ttlock.bl.sdk.entity.AccessoryInfo;
import com.ttlock.bl.sdk.entity.AccessoryType;
import com.ttlock.bl.sdk.entity.DeviceInfo;
import com.ttlock.bl.sdk.entity.Error;
import com.ttlock.bl.sdk.entity.FaceCollectionStatus;
import com.ttlock.bl.sdk.entity.HotelData;
import com.ttlock.bl.sdk.entity.LockData;
import com.ttlock.bl.sdk.entity.NotificationInfo;
import com.ttlock.bl.sdk.entity.OperateLogType;
import com.ttlock.bl.sdk.entity.PalmVeinCollectionStatus;
import com.ttlock.bl.sdk.entity.PassageModeType;
import com.ttlock.bl.sdk.entity.TTLockConfigType;
import com.ttlock.bl.sdk.entity.UnlockDirection;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.ttlock.bl.sdk.entity.WifiLockInfo;
import com.ttlock.bl.sdk.entity.WifiLockNetworkConfiguration;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.service.BluetoothLeService;
import com.ttlock.bl.sdk.util.DigitUtil;
import com.ttlock.bl.sdk.util.FeatureValueUtil;

public class TTLockAPI {

    /** Request code of the "turn Bluetooth on" screen. */
    public static final int REQUEST_ENABLE_BT = 1;
    private static final long SCAN_PERIOD = 1000;
    private static final int FEATURE_NB = 16;

    private final Context mContext;
    private final TTLockCallback mCallback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile String connectedMac;
    private volatile boolean scanning;
    private volatile boolean wristbandScanning;
    private String clientPara;
    private NotificationInfo notificationInfo;

    private final Runnable scanTick = new Runnable() {
        @Override
        public void run() {
            if (!scanning && !wristbandScanning) return;
            if (scanning) {
                for (SimulatedLock lock : SimulatedDevices.locksInRange()) {
                    // A lock does not advertise while the phone is connected to it.
                    if (!lock.mac.equals(connectedMac)) mCallback.onFoundDevice(lock.advertise());
                }
            }
            if (wristbandScanning) {
                for (SimulatedDevices.Accessory band : SimulatedDevices.accessoriesInRange(SimulatedDevices.WRISTBAND)) {
                    mCallback.onFoundDevice(wristband(band));
                }
            }
            handler.postDelayed(this, SCAN_PERIOD);
        }
    };

    private final Runnable idleDisconnect = new Runnable() {
        @Override
        public void run() {
            disconnect();
        }
    };

    public TTLockAPI(Context context, TTLockCallback callback) {
        mContext = context;
        mCallback = callback;
        BluetoothLeService.start();
    }

    // ------------------------------------------------------------------ Bluetooth, scan, link

    public boolean isBLEEnabled(Context context) {
        // The context argument is not used here: the answer comes from the simulated Bluetooth
        // switch in SimulatedDevices, whereas the SDK's own method reports whether the phone's
        // Bluetooth adapter is on.
        return SimulatedDevices.isBluetoothEnabled();
    }

    public void requestBleEnable(Activity activity) {
        if (!isBLEEnabled(activity)) requestBleEnableWithoutJudgement(activity);
    }

    public void requestBleEnableWithoutJudgement(Activity activity) {
        if (activity != null) {
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        }
    }

    public void startBleService(Context context, final OnStartBleServiceListener listener) {
        BluetoothLeService.start();
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart();
                }
            });
        }
    }

    public void stopBleService(Context context) {
        stopBTDeviceScan();
        cancelScanWristbandDevice();
    }

    public void setNotificationInfo(NotificationInfo notificationInfo) {
        this.notificationInfo = notificationInfo;
    }

    /** The client parameter sent with the next lockInitialize. */
    public void setClientPara(String clientPara) {
        this.clientPara = clientPara;
    }

    public void startBTDeviceScan() {
        startBTDeviceScan(false, null);
    }

    public void startBTDeviceScan(boolean isStick, final OnScanFailedListener listener) {
        if (!SimulatedDevices.isBluetoothEnabled()) {
            if (listener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onScanFailed(1);
                    }
                });
            }
            return;
        }
        boolean wasRunning = scanning || wristbandScanning;
        scanning = true;
        BluetoothLeService.start().setScan(true);
        if (!wasRunning) handler.post(scanTick);
    }

    public void stopBTDeviceScan() {
        scanning = false;
        BluetoothLeService.start().setScan(wristbandScanning);
        if (!wristbandScanning) handler.removeCallbacks(scanTick);
    }

    public void scanWristbandDevice() {
        boolean wasRunning = scanning || wristbandScanning;
        wristbandScanning = true;
        if (!wasRunning) handler.post(scanTick);
    }

    public void cancelScanWristbandDevice() {
        wristbandScanning = false;
        if (!scanning) handler.removeCallbacks(scanTick);
    }

    private static ExtendedBluetoothDevice wristband(SimulatedDevices.Accessory band) {
        ExtendedBluetoothDevice device = new ExtendedBluetoothDevice(band.name, band.mac, band.rssi);
        device.setWristband(true);
        device.setBatteryCapacity(band.battery);
        return device;
    }

    public void connect(ExtendedBluetoothDevice device) {
        connect(device.getAddress(), device);
    }

    public void connect(String mac) {
        connect(mac, null);
    }

    private void connect(String mac, ExtendedBluetoothDevice given) {
        SimulatedLock lock = SimulatedDevices.getLock(mac);
        SimulatedDevices.Accessory band = lock == null ? SimulatedDevices.getAccessory(mac) : null;
        boolean reachable = SimulatedDevices.isBluetoothEnabled()
                && (lock != null || (band != null && SimulatedDevices.WRISTBAND.equals(band.kind)));
        if (!reachable) {
            final ExtendedBluetoothDevice failed = given != null ? given : new ExtendedBluetoothDevice(null, mac, 0);
            failed.disconnectStatus = 1;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.onDeviceDisconnected(failed);
                }
            });
            return;
        }
        String previous = connectedMac;
        // As a GATT client's close() before a new connection: nothing more is reported of the old
        // link, whose disconnect would reach the app after it has set up this connection.
        if (previous != null && !previous.equals(mac)) close();
        connectedMac = mac;
        BluetoothLeService.mConnectionState = BluetoothLeService.STATE_CONNECTED;
        final ExtendedBluetoothDevice device = lock != null ? lock.advertise() : wristband(band);
        handler.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onDeviceConnected(device);
            }
        });
        keepAlive();
    }

    public boolean isConnected(String mac) {
        return mac != null && mac.equals(connectedMac);
    }

    public void disconnect() {
        final ExtendedBluetoothDevice device = close();
        if (device == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onDeviceDisconnected(device);
            }
        });
    }

    /** Ends the link, if there is one; returns the device it was with. */
    private ExtendedBluetoothDevice close() {
        final String mac = connectedMac;
        if (mac == null) return null;
        connectedMac = null;
        BluetoothLeService.mConnectionState = BluetoothLeService.STATE_DISCONNECTED;
        handler.removeCallbacks(idleDisconnect);
        SimulatedLock lock = SimulatedDevices.getLock(mac);
        if (lock != null) lock.waitFor(null);
        return lock != null ? lock.advertise() : new ExtendedBluetoothDevice(null, mac, 0);
    }

    /** The lock drops the link after it has been idle for a while. */
    private void keepAlive() {
        handler.removeCallbacks(idleDisconnect);
        handler.postDelayed(idleDisconnect, SimulatedDevices.IDLE_DISCONNECT_MILLIS);
    }

    // ------------------------------------------------------------------ helpers

    /** The connected lock, if the call is for it and it is still in range. */
    private SimulatedLock target(ExtendedBluetoothDevice device) {
        String mac = connectedMac;
        if (mac == null) return null;
        if (device != null && device.getAddress() != null && !device.getAddress().equals(mac)) return null;
        return SimulatedDevices.getLock(mac);
    }

    private ExtendedBluetoothDevice seen(SimulatedLock lock, ExtendedBluetoothDevice device) {
        if (lock != null) return lock.advertise();
        if (device != null) return device;
        return new ExtendedBluetoothDevice(null, connectedMac, 0);
    }

    private static Error admin(SimulatedLock lock, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        return lock == null ? Error.LOCK_CONNECT_FAIL : lock.checkAdmin(adminPs, unlockKey, lockFlagPos, aesKeyStr);
    }

    private static Error user(SimulatedLock lock, String unlockKey, int lockFlagPos, String aesKeyStr) {
        return lock == null ? Error.LOCK_CONNECT_FAIL : lock.checkKey(unlockKey, lockFlagPos, aesKeyStr);
    }

    private static Error aes(SimulatedLock lock, String aesKeyStr) {
        return lock == null ? Error.LOCK_CONNECT_FAIL : lock.checkAes(aesKeyStr);
    }

    /** Delivers an answer on the main looper and restarts the idle timer. */
    private void answer(String command, Error error, Runnable callback) {
        error.setCommand(command);
        handler.post(callback);
        if (connectedMac != null) keepAlive();
    }

    /** What the connected lock does for an operation (given null when it is out of reach, for a check). */
    private interface Step<T> {
        T on(SimulatedLock lock);
    }

    /** The callback answering an operation, with what the step gave (null if it did not run). */
    private interface Reply<T> {
        void to(ExtendedBluetoothDevice d, T value, Error error);
    }

    /**
     * One operation on the connected lock: the check, then (if it passed) the step, whose result
     * is the answer's error when it is one; then the answer through the callback.
     */
    private <T> void operate(String command, ExtendedBluetoothDevice device, Step<Error> check, Step<T> step, final Reply<T> reply) {
        SimulatedLock lock = target(device);
        Error e = check.on(lock);
        final T value = e == Error.SUCCESS && step != null ? step.on(lock) : null;
        if (value instanceof Error) e = (Error) value;
        final Error error = e;
        final ExtendedBluetoothDevice d = seen(lock, device);
        answer(command, error, new Runnable() {
            @Override
            public void run() {
                reply.to(d, value, error);
            }
        });
    }

    // ------------------------------------------------------------------ adding a lock

    public void getVersionInfo() {
        final SimulatedLock lock = target(null);
        final ExtendedBluetoothDevice d = seen(lock, null);
        final Error error = lock == null ? Error.LOCK_CONNECT_FAIL : Error.SUCCESS;
        final int[] v = lock == null ? new int[5] : lock.version();
        answer("getVersionInfo", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onGetLockVersion(d, v[0], v[1], v[2], v[3], v[4], error);
            }
        });
    }

    public void lockInitialize(ExtendedBluetoothDevice device) {
        SimulatedLock lock = target(device);
        LockData data = null;
        Error e;
        if (lock == null) {
            e = Error.LOCK_CONNECT_FAIL;
        } else if (!lock.acceptsVendor(clientPara)) {
            e = Error.INVALID_VENDOR;
        } else {
            data = lock.initialize(clientPara);
            e = data == null ? Error.LOCK_IS_IN_NO_SETTING_MODE : Error.SUCCESS;
            HotelData hotel = device == null ? null : device.getHotelData();
            if (data != null && hotel != null) lock.setHotel(hotel, hotel.sector);
        }
        final Error error = e;
        final LockData lockData = data;
        final ExtendedBluetoothDevice d = seen(lock, device);
        answer("lockInitialize", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onLockInitialize(d, lockData, error);
            }
        });
    }

    public void searchDeviceFeature(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        final SimulatedLock lock = target(device);
        final Error error = admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr);
        final ExtendedBluetoothDevice d = seen(lock, device);
        final int feature = lock == null ? 0 : (int) Long.parseLong(lowBits(lock.featureValue()), 16);
        answer("searchDeviceFeature", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onSearchDeviceFeature(d, feature, d.getBatteryCapacity(), lock == null ? null : lock.modelNum(), error);
            }
        });
    }

    private static String lowBits(String hex) {
        if (hex == null || hex.isEmpty()) return "0";
        return hex.length() > 8 ? hex.substring(hex.length() - 8) : hex;
    }

    public void readDeviceInfo(ExtendedBluetoothDevice device, String lockVersion, String aesKeyStr) {
        readDeviceInfo(device, lockVersion, aesKeyStr, null);
    }

    public void readDeviceInfo(ExtendedBluetoothDevice device, String lockVersion, String aesKeyStr, String featureValue) {
        SimulatedLock lock = target(device);
        final Error error = aes(lock, aesKeyStr);
        final ExtendedBluetoothDevice d = seen(lock, device);
        final DeviceInfo info = new DeviceInfo();
        if (lock != null) {
            info.modelNum = lock.modelNum();
            info.hardwareRevision = lock.hardwareRevision();
            info.firmwareRevision = lock.firmwareRevision();
            info.factoryDate = lock.factoryDate();
            if (FeatureValueUtil.isSupportFeature(lock.featureValue(), FEATURE_NB)) {
                info.nbOperator = "SIM";
                info.nbNodeId = lock.mac.replace(":", "");
                info.nbCardNumber = "8986" + lock.mac.replace(":", "");
                info.nbRssi = -70;
            }
        }
        answer("readDeviceInfo", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onReadDeviceInfo(d, error == Error.SUCCESS ? info : null, error);
            }
        });
    }

    public void setNBServer(ExtendedBluetoothDevice device, String lockVersion, short port, String ip, String aesKeyStr) {
        SimulatedLock lock = target(device);
        setNBServer(lock, device, aes(lock, aesKeyStr), port, ip);
    }

    public void setNBServer(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, short port, String ip, String aesKeyStr) {
        SimulatedLock lock = target(device);
        setNBServer(lock, device, admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr), port, ip);
    }

    private void setNBServer(SimulatedLock lock, ExtendedBluetoothDevice device, Error checked, short port, String ip) {
        Error e = checked;
        if (e == Error.SUCCESS && !FeatureValueUtil.isSupportFeature(lock.featureValue(), FEATURE_NB)) e = Error.NOT_SUPPORT;
        if (e == Error.SUCCESS) lock.setNbServer(ip + ":" + (port & 0xFFFF));
        final Error error = e;
        final ExtendedBluetoothDevice d = seen(lock, device);
        answer("setNBServer", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onSetNBServer(d, d.getBatteryCapacity(), error);
            }
        });
    }

    public void setHotelInfo(ExtendedBluetoothDevice device, HotelData hotelData, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("setHotelInfo", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> { lock.setHotel(hotelData, hotelData.sector); return null; },
                (d, value, error) -> mCallback.onSetHotelData(d, error));
    }

    public void setHotelCardSector(ExtendedBluetoothDevice device, String sector, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("setHotelCardSector", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> { lock.setHotel(null, DigitUtil.calSectorValue(sector)); return null; },
                (d, value, error) -> mCallback.onSetHotelCardSector(d, error));
    }

    // ------------------------------------------------------------------ opening and closing

    public void unlockByAdministrator(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, long unlockDate, String aesKeyStr, long timezoneOffset) {
        SimulatedLock lock = target(device);
        Error e = admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr);
        if (e == Error.SUCCESS && lock.isFrozen()) e = Error.LOCK_FROZEN;
        unlockAnswer(lock, device, uid, e);
    }

    public void unlockByUser(ExtendedBluetoothDevice device, int uid, String lockVersion, long startDate, long endDate, String unlockKey, int lockFlagPos, String aesKeyStr, long timezoneOffset) {
        SimulatedLock lock = target(device);
        Error e = user(lock, unlockKey, lockFlagPos, aesKeyStr);
        if (e == Error.SUCCESS) e = lock.checkPeriod(startDate, endDate);
        if (e == Error.SUCCESS && lock.isFrozen()) e = Error.LOCK_FROZEN;
        if (e == Error.SUCCESS && lock.isPrivacyLocked()) e = Error.LOCK_REVERSE;
        unlockAnswer(lock, device, uid, e);
    }

    private void unlockAnswer(SimulatedLock lock, ExtendedBluetoothDevice device, final int uid, Error checked) {
        Error e = checked;
        int record = 0;
        // The lock logs each attempt by a key it recognised, whether it opened or not.
        boolean recognised = e == Error.SUCCESS || e == Error.LOCK_USER_TIME_EXPIRED
                || e == Error.LOCK_USER_TIME_INEFFECTIVE || e == Error.LOCK_FROZEN || e == Error.LOCK_REVERSE;
        if (recognised) {
            record = lock.open(SimulatedLock.RECORD_APP_UNLOCK, uid, null, e == Error.SUCCESS);
            // A nearly flat lock still opens, and says so.
            if (e == Error.SUCCESS && lock.getBattery() <= 5) e = Error.LOCK_NO_POWER;
        }
        final Error error = e;
        final int uniqueId = record;
        final long lockTime = lock == null ? 0 : lock.now();
        final ExtendedBluetoothDevice d = seen(lock, device);
        answer("unlock", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onUnlock(d, uid, uniqueId, lockTime, error);
            }
        });
    }

    public void lockByAdministrator(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        SimulatedLock lock = target(device);
        lockAnswer(lock, device, uid, admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr));
    }

    public void lockByUser(ExtendedBluetoothDevice device, int uid, String lockVersion, long startDate, long endDate, String unlockKey, int lockFlagPos, String aesKeyStr, long timezoneOffset) {
        SimulatedLock lock = target(device);
        Error e = user(lock, unlockKey, lockFlagPos, aesKeyStr);
        if (e == Error.SUCCESS) e = lock.checkPeriod(startDate, endDate);
        lockAnswer(lock, device, uid, e);
    }

    public void lock(ExtendedBluetoothDevice device, int uid, String lockVersion, long startDate, long endDate, String unlockKey, int lockFlagPos, long lockDate, String aesKeyStr, long timezoneOffset) {
        lockByUser(device, uid, lockVersion, startDate, endDate, unlockKey, lockFlagPos, aesKeyStr, timezoneOffset);
    }

    private void lockAnswer(SimulatedLock lock, ExtendedBluetoothDevice device, final int uid, final Error error) {
        final int record = error == Error.SUCCESS ? lock.close(uid) : 0;
        final long lockDate = lock == null ? 0 : lock.now();
        final ExtendedBluetoothDevice d = seen(lock, device);
        answer("lock", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onLock(d, d.getBatteryCapacity(), uid, record, lockDate, error);
            }
        });
    }

    /** A remote-control device: the function is the button (up 1, down 2, pause 4, locking 8, 0 stops). */
    public void operateRemoteControl(ExtendedBluetoothDevice device, int operateType, final int functionType, int uid, String lockVersion, boolean isAdmin, String adminPs, long startDate, long endDate, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("operateRemoteControl", device, lock -> {
                    Error e = isAdmin ? admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr) : user(lock, unlockKey, lockFlagPos, aesKeyStr);
                    return e == Error.SUCCESS && !isAdmin ? lock.checkPeriod(startDate, endDate) : e;
                },
                lock -> { lock.remoteControl(functionType, uid); return null; },
                (d, value, error) -> mCallback.onOperateRemoteControl(d, d.getBatteryCapacity(), operateType, functionType, error));
    }

    // ------------------------------------------------------------------ clock, log, battery

    public void setLockTime(ExtendedBluetoothDevice device, int uid, String lockVersion, String unlockKey, long timestamp, int lockFlagPos, String aesKeyStr, long timezoneOffset) {
        operate("setLockTime", device, lock -> user(lock, unlockKey, lockFlagPos, aesKeyStr),
                lock -> { lock.setClock(timestamp, timezoneOffset); return null; },
                (d, value, error) -> mCallback.onSetLockTime(d, error));
    }

    public void getLockTime(ExtendedBluetoothDevice device, String lockVersion, String aesKeyStr, long timezoneOffset) {
        SimulatedLock lock = target(device);
        final Error error = aes(lock, aesKeyStr);
        final long time = lock == null ? 0 : lock.now();
        final ExtendedBluetoothDevice d = seen(lock, device);
        answer("getLockTime", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onGetLockTime(d, time, error);
            }
        });
    }

    public void getOperateLog(ExtendedBluetoothDevice device, String lockVersion, String aesKeyStr, long timezoneOffset) {
        getOperateLog(device, lockVersion, aesKeyStr, timezoneOffset, OperateLogType.NEW);
    }

    /** The records as a JSON list ("" when there are none); NEW gives those not read before. */
    public void getOperateLog(ExtendedBluetoothDevice device, String lockVersion, String aesKeyStr, long timezoneOffset, OperateLogType type) {
        operate("getOperateLog", device, lock -> aes(lock, aesKeyStr),
                lock -> lock.readLog(type == OperateLogType.ALL),
                (d, json, error) -> mCallback.onGetOperateLog(d, (json == null ? "" : json), error));
    }

    public void getElectricQuantity(ExtendedBluetoothDevice device, String lockVersion, String aesKeyStr) {
        operate("getElectricQuantity", device, lock -> aes(lock, aesKeyStr),
                null,
                (d, value, error) -> mCallback.onGetElectricQuantity(d, d.getBatteryCapacity(), error));
    }

    public void enterDFUMode(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("enterDFUMode", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> { lock.setDfuMode(true); return null; },
                (d, value, error) -> mCallback.onEnterDFUMode(d, error));
    }

    // ------------------------------------------------------------------ keys and admin codes

    public void resetEKey(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, final int lockFlagPos, String aesKeyStr) {
        operate("resetEKey", device, lock -> lock == null ? Error.LOCK_CONNECT_FAIL : lock.checkAes(aesKeyStr),
                lock -> {
                    if (adminPs == null || !adminPs.equals(lock.getAdminPwd())) return Error.LOCK_ADMIN_CHECK_ERROR;
                    lock.setFlagPos(lockFlagPos);
                    return null;
                },
                (d, value, error) -> mCallback.onResetEKey(d, lockFlagPos, error));
    }

    public void setAdminKeyboardPassword(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr, final String password) {
        operate("setAdminKeyboardPassword", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> {
                    if (password == null || !password.matches("[0-9]{4,9}")) return Error.INVALID_PARAM;
                    lock.setNoKeyPwd(password);
                    return null;
                },
                (d, value, error) -> mCallback.onSetAdminKeyboardPassword(d, password, error));
    }

    public void getAdminKeyboardPassword(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("getAdminKeyboardPassword", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.getNoKeyPwd(),
                (d, password, error) -> mCallback.onGetAdminKeyboardPassword(d, d.getBatteryCapacity(), password, error));
    }

    public void setDeletePassword(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr, final String password) {
        operate("setDeletePassword", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> {
                    if (password == null || !password.matches("[0-9]{4,9}")) return Error.INVALID_PARAM;
                    lock.setDeletePwd(password);
                    return null;
                },
                (d, value, error) -> mCallback.onSetDeletePassword(d, password, error));
    }

    public void resetLock(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("resetLock", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> { lock.reset(); return null; },
                (d, value, error) -> mCallback.onResetLock(d, error));
    }

    /** Data written back to a lock: type 1 passcodes, 2 cards, as the JSON lists searches give. */
    public void recoveryData(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, final int type, String data, String aesKeyStr, long timezoneOffset) {
        operate("recoveryData", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.importData(type, data),
                (d, value, error) -> {
                    mCallback.onRecoveryDataProgress(type, 1, error);
                    mCallback.onRecoveryData(d, type, error);
                });
    }

    // ------------------------------------------------------------------ passcodes

    public void addPeriodKeyboardPassword(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, final String password, final long startDate, final long endDate, String aesKeyStr, long timezoneOffset) {
        final int type = startDate == 0 && endDate == 0 ? SimulatedLock.PASSCODE_PERMANENT : SimulatedLock.PASSCODE_PERIOD;
        operate("addPeriodKeyboardPassword", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.addPasscode(password, type, startDate, endDate),
                (d, value, error) -> mCallback.onAddKeyboardPassword(d, type, password, startDate, endDate, error));
    }

    /** A new code (or null to keep it) and, unless both are 0, a new period. */
    public void modifyKeyboardPassword(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, final int passwordType, final String oldPassword, final String newPassword, long startDate, long endDate, String aesKeyStr, long timezoneOffset) {
        operate("modifyKeyboardPassword", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.modifyPasscode(oldPassword, newPassword, startDate, endDate),
                (d, value, error) -> mCallback.onModifyKeyboardPassword(d, passwordType, oldPassword, newPassword, error));
    }

    public void deleteOneKeyboardPassword(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, final int passwordType, final String password, String aesKeyStr) {
        operate("deleteOneKeyboardPassword", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.deletePasscode(password),
                (d, value, error) -> mCallback.onDeleteOneKeyboardPassword(d, passwordType, password, error));
    }

    /** Drops every passcode and starts a new passcode table (info and timestamp). */
    public void resetKeyboardPassword(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("resetKeyboardPassword", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.resetPasscodes(),
                (d, table, error) -> mCallback.onResetKeyboardPassword(d, table == null ? null : table[0], table == null ? 0 : Long.parseLong(table[1]), error));
    }

    /** The passcodes the lock knows, as a JSON list of keyboardPwd, type and dates. */
    public void searchPasscode(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr, long timezoneOffset) {
        operate("searchPasscode", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.passcodesJson(),
                (d, json, error) -> mCallback.onSearchPasscode(d, json, error));
    }

    public void searchPasscodeParam(ExtendedBluetoothDevice device, int uid, String lockVersion, String unlockKey, int lockFlagPos, String aesKeyStr, long timezoneOffset) {
        SimulatedLock lock = target(device);
        final Error error = user(lock, unlockKey, lockFlagPos, aesKeyStr);
        final String info = error == Error.SUCCESS ? lock.pwdInfo() : null;
        final long timestamp = error == Error.SUCCESS ? lock.pwdTimestamp() : 0;
        final ExtendedBluetoothDevice d = seen(lock, device);
        answer("searchPasscodeParam", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onSearchPasscodeParam(d, d.getBatteryCapacity(), info, timestamp, error);
            }
        });
    }

    /** Mode 1 asks whether passcodes show on the screen, 2 hides them, 3 shows them. */
    public void showPasswordOnScreen(ExtendedBluetoothDevice device, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, final int mode, String aesKeyStr) {
        operate("showPasswordOnScreen", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> {
                    if (mode != 1) lock.setPasscodeShown(mode == 3);
                    return lock.passcodeShown() ? 1 : 0;
                },
                (d, status, error) -> mCallback.onScreenPasscodeOperate(d, mode, (status == null ? 0 : status), error));
    }

    // ------------------------------------------------------------------ cards, fingerprints,
    // faces, palm veins: adding waits for one to be presented to the lock

    private void add(final String kind, ExtendedBluetoothDevice device, final ValidityInfo validity, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        final SimulatedLock lock = target(device);
        final Error error = admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr);
        final ExtendedBluetoothDevice d = seen(lock, device);
        if (error != Error.SUCCESS) {
            answer("add " + kind, error, new Runnable() {
                @Override
                public void run() {
                    added(kind, d, 0, error);
                }
            });
            return;
        }
        answer("add " + kind, error, new Runnable() {
            @Override
            public void run() {
                switch (kind) {
                    case SimulatedLock.CARD:
                        mCallback.onAddICCard(d, 1, 0, 0, Error.SUCCESS);
                        break;
                    case SimulatedLock.FINGERPRINT:
                        mCallback.onAddFingerPrint(d, 1, 0, 0, 1, Error.SUCCESS);
                        break;
                    case SimulatedLock.FACE:
                        mCallback.onEnterAddFaceMode();
                        mCallback.onFaceCollectionStatus(FaceCollectionStatus.NO_FACE_DETECTED);
                        break;
                    default:
                        mCallback.onEnterAddPalmVeinMode();
                        mCallback.onPalmVeinCollectionStatus(PalmVeinCollectionStatus.NO_PALM_VEIN_DETECTED);
                        break;
                }
            }
        });
        // The lock waits with the link open until one is presented (SimulatedLock.presentCard...).
        handler.removeCallbacks(idleDisconnect);
        lock.waitFor(new SimulatedLock.PendingAdd() {
            @Override
            public String kind() {
                return kind;
            }

            @Override
            public void presented(final long number) {
                final Error result = lock.addCredential(kind, number, validity);
                final ExtendedBluetoothDevice now = lock.advertise();
                answer("add " + kind, result, new Runnable() {
                    @Override
                    public void run() {
                        added(kind, now, number, result);
                    }
                });
            }
        });
    }

    private void added(String kind, ExtendedBluetoothDevice d, long number, Error error) {
        switch (kind) {
            case SimulatedLock.CARD:
                mCallback.onAddICCard(d, 2, 0, number, error);
                break;
            case SimulatedLock.FINGERPRINT:
                if (error == Error.SUCCESS) {
                    for (int i = 1; i <= 4; i++) mCallback.onFingerPrintCollection(d, (int) number, i, 4, Error.SUCCESS);
                }
                mCallback.onAddFingerPrint(d, 2, 0, number, 1, error);
                break;
            case SimulatedLock.FACE:
                mCallback.onAddFace(d, number, error);
                break;
            default:
                mCallback.onAddPalmVein(d, number, error);
                break;
        }
    }

    private Error change(String kind, SimulatedLock lock, Error checked, long number, ValidityInfo validity, long start, long end) {
        if (checked != Error.SUCCESS) return checked;
        return validity != null ? lock.modifyCredential(kind, number, validity) : lock.modifyCredential(kind, number, start, end);
    }

    public void addICCard(ExtendedBluetoothDevice device, ValidityInfo validityInfo, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        add(SimulatedLock.CARD, device, validityInfo, adminPs, unlockKey, lockFlagPos, aesKeyStr);
    }

    public void modifyICPeriod(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, long cardNo, long startDate, long endDate, String aesKeyStr, long timezoneOffset) {
        modifyICPeriod(device, null, lockVersion, adminPs, unlockKey, lockFlagPos, cardNo, startDate, endDate, aesKeyStr);
    }

    public void modifyICPeriod(ExtendedBluetoothDevice device, ValidityInfo validityInfo, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, long cardNo, String aesKeyStr, long timezoneOffset) {
        modifyICPeriod(device, validityInfo, lockVersion, adminPs, unlockKey, lockFlagPos, cardNo, validityInfo.startDate, validityInfo.endDate, aesKeyStr);
    }

    private void modifyICPeriod(ExtendedBluetoothDevice device, ValidityInfo validity, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, final long cardNo, final long startDate, final long endDate, String aesKeyStr) {
        operate("modifyICPeriod", device, lock -> change(SimulatedLock.CARD, lock, admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr), cardNo, validity, startDate, endDate),
                null,
                (d, value, error) -> mCallback.onModifyICCardPeriod(d, d.getBatteryCapacity(), cardNo, startDate, endDate, error));
    }

    public void deleteICCard(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, final long cardNo, String aesKeyStr) {
        operate("deleteICCard", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.deleteCredential(SimulatedLock.CARD, cardNo),
                (d, value, error) -> mCallback.onDeleteICCard(d, 1, cardNo, error));
    }

    public void clearICCard(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("clearICCard", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> { lock.clearCredentials(SimulatedLock.CARD); return null; },
                (d, value, error) -> mCallback.onClearICCard(d, 1, error));
    }

    /** The cards the lock knows, as a JSON list of number, type, dates and cyclic config. */
    public void searchICCard(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr, long timezoneOffset) {
        operate("searchICCard", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.credentialsJson(SimulatedLock.CARD),
                (d, json, error) -> mCallback.onSearchICCard(d, 1, json, error));
    }

    public void addFingerPrint(ExtendedBluetoothDevice device, ValidityInfo validityInfo, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        add(SimulatedLock.FINGERPRINT, device, validityInfo, adminPs, unlockKey, lockFlagPos, aesKeyStr);
    }

    public void modifyFingerPrintPeriod(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, long number, long startDate, long endDate, String aesKeyStr, long timezoneOffset) {
        modifyFingerPrintPeriod(device, null, adminPs, unlockKey, lockFlagPos, number, startDate, endDate, aesKeyStr);
    }

    public void modifyFingerPrintPeriod(ExtendedBluetoothDevice device, ValidityInfo validityInfo, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, long number, String aesKeyStr, long timezoneOffset) {
        modifyFingerPrintPeriod(device, validityInfo, adminPs, unlockKey, lockFlagPos, number, validityInfo.startDate, validityInfo.endDate, aesKeyStr);
    }

    private void modifyFingerPrintPeriod(ExtendedBluetoothDevice device, ValidityInfo validity, String adminPs, String unlockKey, int lockFlagPos, final long number, final long startDate, final long endDate, String aesKeyStr) {
        operate("modifyFingerPrintPeriod", device, lock -> change(SimulatedLock.FINGERPRINT, lock, admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr), number, validity, startDate, endDate),
                null,
                (d, value, error) -> mCallback.onModifyFingerPrintPeriod(d, d.getBatteryCapacity(), number, startDate, endDate, error));
    }

    public void deleteFingerPrint(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, final long number, String aesKeyStr) {
        operate("deleteFingerPrint", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.deleteCredential(SimulatedLock.FINGERPRINT, number),
                (d, value, error) -> mCallback.onDeleteFingerPrint(d, 1, number, error));
    }

    public void clearFingerPrint(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("clearFingerPrint", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> { lock.clearCredentials(SimulatedLock.FINGERPRINT); return null; },
                (d, value, error) -> mCallback.onClearFingerPrint(d, 1, error));
    }

    public void searchFingerPrint(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr, long timezoneOffset) {
        operate("searchFingerPrint", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.credentialsJson(SimulatedLock.FINGERPRINT),
                (d, json, error) -> mCallback.onSearchFingerPrint(d, 1, json, error));
    }

    public void addFace(ExtendedBluetoothDevice device, ValidityInfo validityInfo, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        add(SimulatedLock.FACE, device, validityInfo, adminPs, unlockKey, lockFlagPos, aesKeyStr);
    }

    /** A face taken from a photo: the lock stores the feature data under its next face number. */
    public void addFaceFeatureData(ExtendedBluetoothDevice device, String featureData, ValidityInfo validityInfo, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr, long timezoneOffset) {
        SimulatedLock lock = target(device);
        Error e = admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr);
        if (e == Error.SUCCESS && (featureData == null || featureData.isEmpty())) e = Error.INVALID_PARAM;
        final long number = e == Error.SUCCESS ? lock.nextFaceNumber() : 0;
        if (e == Error.SUCCESS) e = lock.addCredential(SimulatedLock.FACE, number, validityInfo);
        final Error error = e;
        final ExtendedBluetoothDevice d = seen(lock, device);
        answer("addFaceFeatureData", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onAddFace(d, number, error);
            }
        });
    }

    public void modifyFaceValidityPeriod(ExtendedBluetoothDevice device, ValidityInfo validityInfo, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, long faceNumber, String aesKeyStr, long timezoneOffset) {
        operate("modifyFaceValidityPeriod", device, lock -> change(SimulatedLock.FACE, lock, admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr), faceNumber, validityInfo, 0, 0),
                null,
                (d, value, error) -> mCallback.onModifyFaceValidityPeriod(d, error));
    }

    public void deleteFace(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, long faceNumber, String aesKeyStr) {
        operate("deleteFace", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.deleteCredential(SimulatedLock.FACE, faceNumber),
                (d, value, error) -> mCallback.onDeleteFace(d, error));
    }

    public void clearFace(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("clearFace", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> { lock.clearCredentials(SimulatedLock.FACE); return null; },
                (d, value, error) -> mCallback.onClearFace(d, error));
    }

    public void addPalmVein(ExtendedBluetoothDevice device, ValidityInfo validityInfo, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        add(SimulatedLock.PALM_VEIN, device, validityInfo, adminPs, unlockKey, lockFlagPos, aesKeyStr);
    }

    public void modifyPalmVeinValidityPeriod(ExtendedBluetoothDevice device, ValidityInfo validityInfo, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, long number, String aesKeyStr, long timezoneOffset) {
        operate("modifyPalmVeinValidityPeriod", device, lock -> change(SimulatedLock.PALM_VEIN, lock, admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr), number, validityInfo, 0, 0),
                null,
                (d, value, error) -> mCallback.onModifyPalmVeinValidityPeriod(d, error));
    }

    public void deletePalmVein(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, long number, String aesKeyStr) {
        operate("deletePalmVein", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.deleteCredential(SimulatedLock.PALM_VEIN, number),
                (d, value, error) -> mCallback.onDeletePalmVein(d, error));
    }

    public void clearPalmVein(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("clearPalmVein", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> { lock.clearCredentials(SimulatedLock.PALM_VEIN); return null; },
                (d, value, error) -> mCallback.onClearPalmVein(d, error));
    }

    // ------------------------------------------------------------------ wristband

    public void setWristbandKeyToLock(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String wristKey, String aesKeyStr) {
        operate("setWristbandKeyToLock", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> { lock.setWristKey(wristKey); return null; },
                (d, value, error) -> mCallback.onSetWristbandKeyToLock(d, 1, error));
    }

    public void setWristbandKeyToDev(String wristKey) {
        SimulatedDevices.Accessory band = SimulatedDevices.getAccessory(connectedMac);
        final Error error = band == null ? Error.LOCK_CONNECT_FAIL : Error.SUCCESS;
        if (band != null) band.wristKey = wristKey;
        answer("setWristbandKeyToDev", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onSetWristbandKeyToDev(error);
            }
        });
    }

    // ------------------------------------------------------------------ settings

    public void modifyAutoLockTime(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, final int seconds, String aesKeyStr) {
        operate("modifyAutoLockTime", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> {
                    if (seconds != 0 && (seconds < 5 || seconds > 900)) return Error.INVALID_PARAM;
                    lock.setAutoLockTime(seconds);
                    return null;
                },
                (d, value, error) -> mCallback.onModifyAutoLockTime(d, seconds, d.getBatteryCapacity(), error));
    }

    /** The auto-lock time in seconds (0 off) and its range, 5 to 900. */
    public void searchAutoLockTime(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        SimulatedLock lock = target(device);
        final Error error = admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr);
        final int current = lock == null ? 0 : lock.getAutoLockTime();
        final ExtendedBluetoothDevice d = seen(lock, device);
        answer("searchAutoLockTime", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onSearchAutoLockTime(d, d.getBatteryCapacity(), current, 5, 900, error);
            }
        });
    }

    /** Mode 1 reads the switch, mode 2 sets it: value 1 on, anything else off. */
    public void operateRemoteUnlockSwitch(ExtendedBluetoothDevice device, final int mode, int value, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        final SimulatedLock lock = target(device);
        final Error error = admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr);
        if (error == Error.SUCCESS && mode == 2) lock.setRemoteUnlockOn(value == 1);
        final int state = error == Error.SUCCESS && lock.remoteUnlockOn() ? 1 : 0;
        final String featureValue = lock == null ? null : lock.featureValue();
        final ExtendedBluetoothDevice d = seen(lock, device);
        answer("operateRemoteUnlockSwitch", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onOperateRemoteUnlockSwitch(d, d.getBatteryCapacity(), mode, state, 1, featureValue, error);
            }
        });
    }

    public void operateAudioSwitch(ExtendedBluetoothDevice device, final int mode, int value, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("operateAudioSwitch", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> {
                    if (mode == 2) lock.setAudioOn(value == 1);
                    return lock.audioOn() ? 1 : 0;
                },
                (d, state, error) -> mCallback.onOperateAudioSwitch(d, d.getBatteryCapacity(), mode, (state == null ? 0 : state), error));
    }

    public void setLockSound(int soundVolume, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("setLockSound", null, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> { lock.setSoundVolume(soundVolume); return null; },
                (d, value, error) -> mCallback.onSetLockSound(d, error));
    }

    public void setLockFreezeState(ExtendedBluetoothDevice device, boolean freeze, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("setLockFreezeState", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> { lock.setFrozen(freeze); return null; },
                (d, value, error) -> mCallback.onSetLockFreezeState(d, d.getBatteryCapacity(), error));
    }

    public void getLockFreezeState(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("getLockFreezeState", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.isFrozen(),
                (d, frozen, error) -> mCallback.onGetLockFreezeState(d, d.getBatteryCapacity(), Boolean.TRUE.equals(frozen), error));
    }

    public void setLightTime(ExtendedBluetoothDevice device, int seconds, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("setLightTime", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> { lock.setLightTime(seconds); return null; },
                (d, value, error) -> mCallback.onSetLightTime(d, d.getBatteryCapacity(), error));
    }

    public void getLightTime(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("getLightTime", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.lightTime(),
                (d, seconds, error) -> mCallback.onGetLightTime(d, d.getBatteryCapacity(), (seconds == null ? 0 : seconds), error));
    }

    public void setLockConfig(ExtendedBluetoothDevice device, TTLockConfigType type, boolean on, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("setLockConfig", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> { lock.setConfig(type, on); return null; },
                (d, value, error) -> mCallback.onSetLockConfig(d, error));
    }

    public void getLockConfig(ExtendedBluetoothDevice device, final TTLockConfigType type, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("getLockConfig", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.isConfigOn(type),
                (d, on, error) -> mCallback.onGetLockConfig(d, type, Boolean.TRUE.equals(on), error));
    }

    /** All switches at once, one TTLockConfigType bit each. */
    public void getLockConfig(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        SimulatedLock lock = target(device);
        final Error error = admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr);
        final int value = error == Error.SUCCESS ? lock.settingValue() : 0;
        final ExtendedBluetoothDevice d = seen(lock, device);
        answer("getLockConfig", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onGetLockConfig(d, value, error);
            }
        });
    }

    public void setUnlockDirection(ExtendedBluetoothDevice device, UnlockDirection direction, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("setUnlockDirection", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> {
                    if (direction == null) return Error.INVALID_PARAM;
                    lock.setUnlockDirection(direction);
                    return null;
                },
                (d, value, error) -> mCallback.onSetUnlockDirection(d, error));
    }

    public void setSensitivity(ExtendedBluetoothDevice device, int sensitivity, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("setSensitivity", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> { lock.setSensitivity(sensitivity); return null; },
                (d, value, error) -> mCallback.onSetSensitivity(d, error));
    }

    /** Passage mode: open from start to end (minutes of the day) on the listed days. */
    public void configPassageMode(ExtendedBluetoothDevice device, PassageModeType type, String weekDays, int month, int startTime, int endTime, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        SimulatedLock lock = target(device);
        Error e = admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr);
        if (e == Error.SUCCESS && (startTime < 0 || endTime > 1440 || (endTime != 0 && startTime > endTime))) e = Error.INVALID_PARAM;
        if (e == Error.SUCCESS) {
            SimulatedLock.PassageMode mode = new SimulatedLock.PassageMode();
            mode.type = type == PassageModeType.Week ? 1 : 2;
            mode.weekDays = weekDays;
            mode.month = month;
            mode.startTime = startTime;
            mode.endTime = endTime;
            lock.addPassageMode(mode);
        }
        final Error error = e;
        final ExtendedBluetoothDevice d = seen(lock, device);
        answer("configPassageMode", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onAddOrModifyPassageMode(d, d.getBatteryCapacity(), error);
            }
        });
    }

    public void clearPassageMode(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("clearPassageMode", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> { lock.clearPassageModes(); return null; },
                (d, value, error) -> mCallback.onClearPassageMode(d, d.getBatteryCapacity(), error));
    }

    // ------------------------------------------------------------------ accessories

    public void getAccessoryBatteryLevel(ExtendedBluetoothDevice device, AccessoryType type, String accessoryMac, String lockVersion, String aesKeyStr) {
        SimulatedLock lock = target(device);
        Error e = aes(lock, aesKeyStr);
        SimulatedDevices.Accessory accessory = SimulatedDevices.getAccessory(accessoryMac);
        boolean paired = lock != null && accessory != null && lock.mac.equals(accessory.lockMac);
        if (e == Error.SUCCESS && !paired) e = Error.RECORD_NOT_EXIST;
        final Error error = e;
        final AccessoryInfo info = new AccessoryInfo();
        info.setAccessoryType(type);
        info.setAccessoryMac(accessoryMac);
        if (error == Error.SUCCESS) {
            info.setAccessoryBattery(accessory.battery);
            info.setBatteryDate(lock.now());
        }
        final ExtendedBluetoothDevice d = seen(lock, device);
        answer("getAccessoryBatteryLevel", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onGetAccessoryBatteryLevel(d, info, error);
            }
        });
    }

    public void addWirelessKeyFob(ExtendedBluetoothDevice device, String keyFobMac, ValidityInfo validityInfo, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("addWirelessKeyFob", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.addKeyFob(keyFobMac, validityInfo),
                (d, value, error) -> mCallback.onAddWirelessKeyFob(d, error));
    }

    public void modifyWirelessKeyFobValidityPeriod(ExtendedBluetoothDevice device, String keyFobMac, ValidityInfo validityInfo, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("modifyWirelessKeyFobValidityPeriod", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.modifyKeyFob(keyFobMac, validityInfo),
                (d, value, error) -> mCallback.onModifyWirelessKeyFobValidityPeriod(d, error));
    }

    public void deleteWirelessKeyFob(ExtendedBluetoothDevice device, String keyFobMac, ValidityInfo validityInfo, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("deleteWirelessKeyFob", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> {
                    Error e = lock.deleteKeyFob(keyFobMac);
                    SimulatedDevices.Accessory fob = SimulatedDevices.getAccessory(keyFobMac);
                    if (e == Error.SUCCESS && fob != null) fob.settingMode = true;
                    return e;
                },
                (d, value, error) -> mCallback.onDeleteWirelessKeyFob(d, error));
    }

    public void clearWirelessKeyFob(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("clearWirelessKeyFob", device, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> { lock.clearKeyFobs(); return null; },
                (d, value, error) -> mCallback.onClearWirelessKeyFob(d, error));
    }

    /** Pairs a door sensor in range with the lock. */
    public void addDoorSensor(ExtendedBluetoothDevice device, String doorSensorMac, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        SimulatedLock lock = target(device);
        Error e = admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr);
        SimulatedDevices.Accessory sensor = SimulatedDevices.getAccessory(doorSensorMac);
        if (e == Error.SUCCESS && (sensor == null || !SimulatedDevices.DOOR_SENSOR.equals(sensor.kind))) e = Error.DEVICE_NOT_FOUND;
        if (e == Error.SUCCESS) {
            lock.setDoorSensor(doorSensorMac);
            sensor.lockMac = lock.mac;
        }
        final Error error = e;
        final ExtendedBluetoothDevice d = seen(lock, device);
        answer("addDoorSensor", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onAddWirelessDoorSensor(d, error);
            }
        });
    }

    public void deleteDoorSensor(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        SimulatedLock lock = target(device);
        Error e = admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr);
        if (e == Error.SUCCESS && lock.getDoorSensorMac() == null) e = Error.RECORD_NOT_EXIST;
        if (e == Error.SUCCESS) {
            SimulatedDevices.Accessory sensor = SimulatedDevices.getAccessory(lock.getDoorSensorMac());
            if (sensor != null) {
                sensor.lockMac = null;
                sensor.settingMode = true;
            }
            lock.setDoorSensor(null);
        }
        final Error error = e;
        final ExtendedBluetoothDevice d = seen(lock, device);
        answer("deleteDoorSensor", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onDeleteWirelessDoorSensor(d, error);
            }
        });
    }

    public void setDoorNotClosedWarnningTime(String doorSensorMac, int seconds, int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("setDoorNotClosedWarnningTime", null, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> lock.setDoorNotClosedWarningTime(doorSensorMac, seconds),
                (d, value, error) -> mCallback.onSetDoorNotClosedWarningTime(error));
    }

    public void getVideoModuleSerialNumber(int uid, String lockVersion, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        operate("getVideoModuleSerialNumber", null, lock -> admin(lock, adminPs, unlockKey, lockFlagPos, aesKeyStr),
                lock -> "VM" + lock.mac.replace(":", ""),
                (d, serial, error) -> mCallback.onGetVideoModuleSerialNumber(serial, error));
    }

    // ------------------------------------------------------------------ Wi-Fi locks

    public void scanWifi(ExtendedBluetoothDevice device, String aesKeyStr) {
        operate("scanWifi", device, lock -> aes(lock, aesKeyStr),
                null,
                (d, value, error) -> mCallback.onScanWifi(SimulatedDevices.wifiInRange(), 1, error));
    }

    public void configureWifiAp(ExtendedBluetoothDevice device, String ssid, String password, String aesKeyStr) {
        SimulatedLock lock = target(device);
        Error e = aes(lock, aesKeyStr);
        if (e == Error.SUCCESS && SimulatedDevices.wifi(ssid) == null) e = Error.DEVICE_NOT_FOUND;
        if (e == Error.SUCCESS) lock.setWifi(ssid);
        // the lock's video module joins the network anew, with the camera's factory (empty) password
        com.lib.SimCamera.Device camera = e == Error.SUCCESS ? com.lib.SimCamera.getDevice("VM" + lock.mac.replace(":", "")) : null;
        if (camera != null) camera.password = "";
        final Error error = e;
        answer("configureWifiAp", error, new Runnable() {
            @Override
            public void run() {
                mCallback.onConfigureWifiAp(error);
            }
        });
    }

    public void configureServer(ExtendedBluetoothDevice device, String server, int port, String aesKeyStr) {
        operate("configureServer", device, lock -> aes(lock, aesKeyStr),
                lock -> {
                    if (server == null || server.isEmpty() || port <= 0 || port > 65535) return Error.INVALID_PARAM;
                    lock.setWifiServer(server, port);
                    return null;
                },
                (d, value, error) -> mCallback.onConfigureServer(error));
    }

    public void configureStaticIp(ExtendedBluetoothDevice device, WifiLockNetworkConfiguration configuration, String aesKeyStr) {
        operate("configureStaticIp", device, lock -> aes(lock, aesKeyStr),
                lock -> {
                    if (configuration == null || (configuration.getType() == 0 && !configuration.isValidData())) return Error.INVALID_PARAM;
                    lock.setWifiStaticIp(configuration.getType() == 0);
                    return null;
                },
                (d, value, error) -> mCallback.onConfigureStaticIp(error));
    }

    public void getWiFiInfo(String aesKeyStr) {
        operate("getWiFiInfo", null, lock -> aes(lock, aesKeyStr),
                lock -> {
                    com.ttlock.bl.sdk.entity.WiFi joined = SimulatedDevices.wifi(lock.getWifiSsid());
                    return new WifiLockInfo(wifiMac(lock.mac), joined == null ? 0 : joined.rssi);
                },
                (d, info, error) -> mCallback.onGetWiFiInfo(info, error));
    }

    /** The Wi-Fi module's MAC: the lock's with the last byte plus one. */
    private static String wifiMac(String mac) {
        int last = Integer.parseInt(mac.substring(mac.length() - 2), 16);
        return mac.substring(0, mac.length() - 2) + String.format("%02X", (last + 1) & 0xFF);
    }
}
