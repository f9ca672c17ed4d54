// Stand-in for the Bluetooth lock SDK (not served by any registry): one simulated lock and all
// the state it keeps. TTLockAPI answers every call from this state and the call's input; a run
// or a test reads the state back, and presents cards, fingers, faces, palms and passcodes to it.
package com.ttlock.bl.sdk.api;

import com.ttlock.bl.sdk.entity.CyclicConfig;
import com.ttlock.bl.sdk.entity.Error;
import com.ttlock.bl.sdk.entity.HotelData;
import com.ttlock.bl.sdk.entity.LockData;
import com.ttlock.bl.sdk.entity.TTLockConfigType;
import com.ttlock.bl.sdk.entity.UnlockDirection;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.google.gson.reflect.TypeToken;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class SimulatedLock {

    /** Record types written to the operation log (the numbers the app's record list knows). */
    public static final int RECORD_APP_UNLOCK = 1;
    public static final int RECORD_PASSCODE_UNLOCK = 4;
    public static final int RECORD_CARD_UNLOCK = 7;
    public static final int RECORD_FINGERPRINT_UNLOCK = 8;
    public static final int RECORD_APP_LOCK = 11;
    public static final int RECORD_REMOTE_UNLOCK = 12;
    public static final int RECORD_FACE_UNLOCK = 67;
    public static final int RECORD_PALM_VEIN_UNLOCK = 83;
    public static final int RECORD_REMOTE_CONTROL_DEVICE = 37;

    /** Passcode types: one-time, permanent, timed, erase; 5 to 14 are cyclic (see inCycle). */
    public static final int PASSCODE_ONE_TIME = 1;
    public static final int PASSCODE_PERMANENT = 2;
    public static final int PASSCODE_PERIOD = 3;
    public static final int PASSCODE_ERASE = 4;

    public static final String CARD = "card";
    public static final String FINGERPRINT = "fingerprint";
    public static final String FACE = "face";
    public static final String PALM_VEIN = "palmVein";

    /** A passcode the lock knows. */
    public static class Passcode {
        public String keyboardPwd;
        public int keyboardPwdType;
        public long startDate;
        public long endDate;
        /** The running number an offline passcode carries (not stored). */
        transient int number;
    }

    /** A card, fingerprint, face or palm vein the lock knows, with its validity. */
    public static class Credential {
        public long number;
        public int type = 1;
        public long startDate;
        public long endDate;
        public String cyclicConfig;
    }

    /** One line of the operation log. */
    public static class LogRecord {
        public int recordId;
        public int recordType;
        public int uid;
        public String password;
        public long operateDate;
        public int electricQuantity;
        public int success;
    }

    /** A passage mode: weekDays or days (JSON lists), start and end as minutes of the day. */
    public static class PassageMode {
        public int type;
        public String weekDays;
        public int month;
        public int startTime;
        public int endTime;
    }

    /** What the lock does with the next card, finger, face or palm presented while adding. */
    interface PendingAdd {
        String kind();

        void presented(long number);
    }

    /** How many passcodes, and how many of each credential kind, the lock can store. */
    public static final int PASSCODE_CAPACITY = 150;
    public static final int CREDENTIAL_CAPACITY = 100;

    private static final SecureRandom random = new SecureRandom();

    public final String mac;
    String name;
    boolean inRange = true;
    private int rssi = -60;
    private int protocolType = 5;
    private int protocolVersion = 3;
    private int scene = ExtendedBluetoothDevice.SCENE_ROOM_LOCK;
    private int groupId = 1;
    private int orgId = 1;
    /**
     * Unless a run or test sets others: passcodes, IC cards, fingerprints, auto-lock, admin code,
     * passage mode, tamper alert, reset button, privacy lock, cyclic periods and sound volume
     * (bits 0 1 2 4 18 22 28 29 30 34 43).
     */
    private String featureValue = "80470440017";
    private String vendor;
    private int battery = 90;
    private String modelNum = "SIM-LOCK";
    private String hardwareRevision = "1.0";
    private String firmwareRevision = "1.0.0";
    private String factoryDate = "20260101";

    private boolean initialised;
    private String adminPwd;
    private String lockKey;
    private String aesKeyStr;
    private int lockFlagPos;
    private String noKeyPwd;
    private String deletePwd;
    private String pwdInfo;
    private long pwdTimestamp;

    private long clockOffset;
    private long timezoneRawOffset = TimeZone.getDefault().getRawOffset();
    private boolean unlocked;
    private int remoteControlKey;
    private long touchUntil;
    private boolean frozen;
    private int autoLockTime = 5;
    private boolean audioOn = true;
    private int soundVolume = 3;
    private int lightTime = 10;
    private int sensitivity = 2;
    private boolean passcodeShown = true;
    private UnlockDirection unlockDirection = UnlockDirection.LEFT;
    private int settingValue;
    private HotelData hotelData;
    private int hotelSector;
    private String nbServer;
    private int doorNotClosedWarningTime;
    private String wifiSsid;
    private String wifiServer;
    private int wifiPort;
    private boolean wifiStaticIp;
    private boolean dfuMode;

    private final Map<String, Passcode> passcodes = new LinkedHashMap<>();
    /** Offline passcodes used (one-time), deleted or changed. */
    private final java.util.Set<String> usedCodes = new java.util.HashSet<>();
    /** Passcodes the delete code or an erase passcode typed on the keypad cleared: the app may still delete them. */
    private final java.util.Set<String> wipedCodes = new java.util.HashSet<>();
    /** The running number of the erase passcode typed last: offline passcodes made before it no longer open. */
    private int erasedBefore;
    private final Map<String, Map<Long, Credential>> credentials = new LinkedHashMap<>();
    private final Map<String, ValidityInfo> keyFobs = new LinkedHashMap<>();
    private String doorSensorMac;
    private String wristKey;
    private final List<String> keypads = new ArrayList<>();
    private final List<PassageMode> passageModes = new ArrayList<>();
    private final List<LogRecord> log = new ArrayList<>();
    private int logReadUpTo;
    private int nextRecordId = 1;
    private long nextFaceNumber = 1;
    private PendingAdd pendingAdd;

    SimulatedLock(String name, String mac) {
        this.name = name;
        this.mac = mac;
        clearCredentials();
    }

    // ------------------------------------------------------------------ set by a run or test

    public synchronized SimulatedLock setBattery(int battery) {
        this.battery = battery;
        return this;
    }

    public synchronized SimulatedLock setRssi(int rssi) {
        this.rssi = rssi;
        return this;
    }

    /** Hex feature value; bit N set means feature N (see FeatureValueUtil). */
    public synchronized SimulatedLock setFeatureValue(String featureValue) {
        this.featureValue = featureValue;
        return this;
    }

    /** Puts the lock's clock this far off the right time (until the app sets it). */
    public synchronized SimulatedLock setClockOff(long millis) {
        clockOffset = millis;
        return this;
    }

    public synchronized SimulatedLock setScene(int scene) {
        this.scene = scene;
        return this;
    }

    public synchronized SimulatedLock setProtocol(int protocolType, int protocolVersion, int groupId, int orgId) {
        this.protocolType = protocolType;
        this.protocolVersion = protocolVersion;
        this.groupId = groupId;
        this.orgId = orgId;
        return this;
    }

    /** The client parameter this lock demands before it can be initialised (null: any). */
    public synchronized SimulatedLock setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    /** Someone touches the panel: the lock advertises "touch" for the next five seconds. */
    public synchronized void touch() {
        touchUntil = System.currentTimeMillis() + 5000;
    }

    /**
     * A card is held to the lock: while the app is adding a card it is added, otherwise it opens
     * the lock if it is known and valid now. Returns whether the lock opened (or took the card).
     */
    public boolean presentCard(long cardNumber) {
        return present(CARD, cardNumber, RECORD_CARD_UNLOCK);
    }

    public boolean presentFingerprint(long fingerprintNumber) {
        return present(FINGERPRINT, fingerprintNumber, RECORD_FINGERPRINT_UNLOCK);
    }

    public boolean presentFace(long faceNumber) {
        return present(FACE, faceNumber, RECORD_FACE_UNLOCK);
    }

    public boolean presentPalmVein(long palmVeinNumber) {
        return present(PALM_VEIN, palmVeinNumber, RECORD_PALM_VEIN_UNLOCK);
    }

    private boolean present(String kind, long number, int recordType) {
        PendingAdd add;
        synchronized (this) {
            add = pendingAdd;
            if (add != null && add.kind().equals(kind)) {
                pendingAdd = null;
            } else {
                add = null;
            }
        }
        if (add != null) {
            add.presented(number);
            return true;
        }
        synchronized (this) {
            Credential c = credentials.get(kind).get(number);
            boolean ok = initialised && !frozen && c != null && isValid(c, now());
            open(recordType, 0, String.valueOf(number), ok);
            return ok;
        }
    }

    /** A passcode typed on the keypad, ending with #. The delete code and an erase passcode clear all passcodes. */
    public synchronized boolean enterPasscode(String code) {
        if (!initialised) return false;
        if (code != null && code.equals(deletePwd)) {
            wipedCodes.addAll(passcodes.keySet());
            passcodes.clear();
            return false;
        }
        boolean ok;
        if (code != null && code.equals(noKeyPwd)) {
            ok = !frozen;
        } else {
            Passcode p = passcodes.get(code);
            if (p == null) p = offlinePasscode(code, false);
            long now = now();
            ok = !frozen && p != null && (p.startDate == 0 || now >= p.startDate)
                    && (p.keyboardPwdType > PASSCODE_ERASE ? inCycle(p, now) : p.endDate == 0 || now <= p.endDate);
            if (ok && p.keyboardPwdType == PASSCODE_ERASE) {
                wipedCodes.addAll(passcodes.keySet());
                passcodes.clear();
                erasedBefore = p.number;
                return false;
            }
            if (ok && p.keyboardPwdType == PASSCODE_ONE_TIME) {
                passcodes.remove(code);
                usedCodes.add(code);
            }
        }
        open(RECORD_PASSCODE_UNLOCK, 0, code, ok);
        return ok;
    }

    // ------------------------------------------------------------------ read by a run or test

    public synchronized boolean isInitialised() {
        return initialised;
    }

    public synchronized boolean isUnlocked() {
        return unlocked;
    }

    public synchronized int getBattery() {
        return battery;
    }

    public synchronized String getAdminPwd() {
        return adminPwd;
    }

    public synchronized String getLockKey() {
        return lockKey;
    }

    public synchronized String getNoKeyPwd() {
        return noKeyPwd;
    }

    public synchronized String getDeletePwd() {
        return deletePwd;
    }

    /** The lock's own clock, which setLockTime moves. */
    public synchronized long getLockTime() {
        return now();
    }

    public synchronized boolean isFrozen() {
        return frozen;
    }

    public synchronized int getAutoLockTime() {
        return autoLockTime;
    }

    /** 0 while the sound is off, else the volume (1 to 5). */
    public synchronized int getSoundVolume() {
        return audioOn ? soundVolume : 0;
    }

    public synchronized long getTimezoneRawOffset() {
        return timezoneRawOffset;
    }

    public synchronized int getLightTime() {
        return lightTime;
    }

    public synchronized UnlockDirection getUnlockDirection() {
        return unlockDirection;
    }

    public synchronized boolean isConfigOn(TTLockConfigType type) {
        return (settingValue & type.getItem()) != 0;
    }

    public synchronized List<Passcode> getPasscodes() {
        return new ArrayList<>(passcodes.values());
    }

    /** Cards, fingerprints, faces or palm veins (CARD, FINGERPRINT, FACE, PALM_VEIN). */
    public synchronized List<Credential> getCredentials(String kind) {
        return new ArrayList<>(credentials.get(kind).values());
    }

    public synchronized List<String> getKeyFobs() {
        return new ArrayList<>(keyFobs.keySet());
    }

    public synchronized String getDoorSensorMac() {
        return doorSensorMac;
    }

    /** The key a wristband must send to open this lock, once set. */
    public synchronized String getWristKey() {
        return wristKey;
    }

    public synchronized List<PassageMode> getPassageModes() {
        return new ArrayList<>(passageModes);
    }

    public synchronized List<LogRecord> getLog() {
        return new ArrayList<>(log);
    }

    public synchronized String getFirmwareRevision() {
        return firmwareRevision;
    }

    /** The Wi-Fi network the lock joins, and whether with a static IP. */
    public synchronized String getWifiSsid() {
        return wifiSsid;
    }

    public synchronized boolean isWifiStaticIp() {
        return wifiStaticIp;
    }

    /** The NB-IoT platform address (ip:port) written to the lock. */
    public synchronized String getNbServer() {
        return nbServer;
    }

    /** True from entering DFU mode until a firmware package has been written. */
    public synchronized boolean isDfuMode() {
        return dfuMode;
    }

    synchronized void setDfuMode(boolean on) {
        dfuMode = on;
    }

    /** A firmware package written in DFU mode: the lock restarts on its version. */
    synchronized void flash(String version) {
        firmwareRevision = version;
        dfuMode = false;
    }

    // ------------------------------------------------------------------ used by TTLockAPI

    synchronized ExtendedBluetoothDevice advertise() {
        ExtendedBluetoothDevice device = new ExtendedBluetoothDevice(name, mac, rssi);
        device.setProtocolType(protocolType);
        device.setProtocolVersion(protocolVersion);
        device.setScene(scene);
        device.setLockType(lockType());
        device.setSettingMode(!initialised);
        device.setBatteryCapacity(battery);
        device.setTouch(System.currentTimeMillis() < touchUntil);
        return device;
    }

    /** The lock type its protocol stands for (5 for protocol 5.3, the default). */
    private int lockType() {
        if (protocolType == 10 && protocolVersion == 1) return 6;
        if (protocolType == 11 && protocolVersion == 1) return 7;
        if (protocolType == 5 && protocolVersion == 3) return scene == ExtendedBluetoothDevice.SCENE_CYLINDER ? 8 : 5;
        if (protocolType == 5 && protocolVersion == 4) return 4;
        if (protocolType == 3) return 2;
        return 0;
    }

    synchronized int[] version() {
        return new int[]{protocolType, protocolVersion, scene, groupId, orgId};
    }

    synchronized String lockVersionJson() {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("protocolType", protocolType);
        v.put("protocolVersion", protocolVersion);
        v.put("scene", scene);
        v.put("groupId", groupId);
        v.put("orgId", orgId);
        return GsonUtil.toJson(v);
    }

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Takes an admin: new keys and codes, empty records. Null when the lock has one already. */
    synchronized LockData initialize(String clientPara) {
        if (initialised) return null;
        clearAll();
        initialised = true;
        adminPwd = digits(10);
        lockKey = digits(10);
        aesKeyStr = aesKey();
        lockFlagPos = 0;
        noKeyPwd = digits(7);
        deletePwd = digits(7);
        pwdTimestamp = now();
        pwdInfo = newPwdInfo();
        return lockData();
    }

    synchronized boolean acceptsVendor(String clientPara) {
        return vendor == null || vendor.equals(clientPara);
    }

    synchronized LockData lockData() {
        LockData data = new LockData();
        data.lockName = name;
        data.lockMac = mac;
        data.lockVersion = lockVersionJson();
        data.adminPwd = adminPwd;
        data.lockKey = lockKey;
        data.lockFlagPos = lockFlagPos;
        data.noKeyPwd = noKeyPwd;
        data.deletePwd = deletePwd;
        data.pwdInfo = pwdInfo;
        data.timestamp = pwdTimestamp;
        data.aesKeyStr = aesKeyStr;
        data.featureValue = featureValue;
        data.electricQuantity = battery;
        data.timezoneRawOffset = timezoneRawOffset;
        data.modelNum = modelNum;
        data.hardwareRevision = hardwareRevision;
        data.firmwareRevision = firmwareRevision;
        data.factoryDate = factoryDate;
        data.settingValue = settingValue;
        if (com.ttlock.bl.sdk.util.FeatureValueUtil.isSupportFeature(featureValue, com.ttlock.bl.sdk.util.DigitUtil.FEATURE_NB_LOCK)) {
            // an NB-IoT lock names its operator, node and SIM card, as readDeviceInfo does
            data.nbOperator = "SIM";
            data.nbNodeId = mac.replace(":", "");
            data.nbCardNumber = "8986" + mac.replace(":", "");
            data.nbRssi = -70;
        }
        return data;
    }

    /** Factory reset: no admin, nothing stored, back in setting mode. */
    synchronized void reset() {
        clearAll();
        initialised = false;
        adminPwd = lockKey = aesKeyStr = noKeyPwd = deletePwd = pwdInfo = null;
        lockFlagPos = 0;
    }

    private void clearAll() {
        passcodes.clear();
        erasedBefore = 0;
        clearCredentials();
        keyFobs.clear();
        keypads.clear();
        doorSensorMac = null;
        wristKey = null;
        passageModes.clear();
        log.clear();
        logReadUpTo = 0;
        frozen = false;
        unlocked = false;
        settingValue = 0;
        pendingAdd = null;
    }

    private void clearCredentials() {
        credentials.put(CARD, new LinkedHashMap<>());
        credentials.put(FINGERPRINT, new LinkedHashMap<>());
        credentials.put(FACE, new LinkedHashMap<>());
        credentials.put(PALM_VEIN, new LinkedHashMap<>());
    }

    private static boolean same(String expected, String given) {
        return expected != null && expected.equals(given);
    }

    /** The AES key must match when the caller sends one (locks of version 3 get none). */
    synchronized Error checkAes(String aes) {
        if (!initialised) return Error.LOCK_NOT_EXIST_ADMIN;
        if (aes != null && !aes.isEmpty() && !aes.equals(aesKeyStr)) return Error.AES_PARSE_ERROR;
        return Error.SUCCESS;
    }

    /** An eKey: the lock key and a flag position not older than the lock's. */
    synchronized Error checkKey(String unlockKey, int flagPos, String aes) {
        Error e = checkAes(aes);
        if (e != Error.SUCCESS) return e;
        if (!same(lockKey, unlockKey) || flagPos < lockFlagPos) return Error.KEY_INVALID;
        return Error.SUCCESS;
    }

    synchronized Error checkAdmin(String admin, String unlockKey, int flagPos, String aes) {
        Error e = checkAes(aes);
        if (e != Error.SUCCESS) return e;
        if (!same(adminPwd, admin)) return Error.LOCK_ADMIN_CHECK_ERROR;
        if (!same(lockKey, unlockKey)) return Error.KEY_INVALID;
        return Error.SUCCESS;
    }

    /** Validity of an eKey: 0 and 0 is permanent; an end of 1 is one-time, an hour from the start. */
    synchronized Error checkPeriod(long start, long end) {
        long now = now();
        if (end == 1) end = start + 3600000;
        if (start != 0 && now < start) return Error.LOCK_USER_TIME_INEFFECTIVE;
        if (end != 0 && now > end) return Error.LOCK_USER_TIME_EXPIRED;
        return Error.SUCCESS;
    }

    /** Opens (or fails to open) and logs it; returns the record id. */
    synchronized int open(int recordType, int uid, String password, boolean success) {
        if (success) unlocked = true;
        return record(recordType, uid, password, success);
    }

    /** Logs an operation of the lock; returns its record id. */
    private int record(int recordType, int uid, String password, boolean success) {
        LogRecord r = new LogRecord();
        r.recordId = nextRecordId++;
        r.recordType = recordType;
        r.uid = uid;
        r.password = password;
        r.operateDate = now();
        r.electricQuantity = battery;
        r.success = success ? 1 : 0;
        log.add(r);
        return r.recordId;
    }

    /** A remote-control device's button held (up 1, down 2, pause 4, locking 8; 0 none). */
    public synchronized int getRemoteControlKey() {
        return remoteControlKey;
    }

    /** A remote-control device acts on the button pressed (0 stops); each change is logged. */
    synchronized void remoteControl(int key, int uid) {
        if (key == remoteControlKey) return;
        remoteControlKey = key;
        record(RECORD_REMOTE_CONTROL_DEVICE, uid, null, true);
    }

    synchronized int close(int uid) {
        unlocked = false;
        return record(RECORD_APP_LOCK, uid, null, true);
    }

    synchronized boolean isPrivacyLocked() {
        return isConfigOn(TTLockConfigType.PRIVACY_LOCK);
    }

    synchronized void setClock(long timestamp, long timezoneOffset) {
        clockOffset = timestamp - System.currentTimeMillis();
        timezoneRawOffset = timezoneOffset;
    }

    /** The log as JSON; only the records not read before unless all is asked for. */
    synchronized String readLog(boolean all) {
        List<LogRecord> records = all ? log : log.subList(Math.min(logReadUpTo, log.size()), log.size());
        String json = records.isEmpty() ? "" : GsonUtil.toJson(records);
        logReadUpTo = log.size();
        return json;
    }

    synchronized void setFlagPos(int flagPos) {
        lockFlagPos = flagPos;
    }

    synchronized void setNoKeyPwd(String pwd) {
        noKeyPwd = pwd;
    }

    synchronized void setDeletePwd(String pwd) {
        deletePwd = pwd;
    }

    synchronized String[] resetPasscodes() {
        passcodes.clear();
        pwdTimestamp = now();
        pwdInfo = newPwdInfo();
        return new String[]{pwdInfo, String.valueOf(pwdTimestamp)};
    }

    synchronized String pwdInfo() {
        return pwdInfo;
    }

    synchronized long pwdTimestamp() {
        return pwdTimestamp;
    }

    synchronized Error addPasscode(String code, int type, long start, long end) {
        if (code == null || !code.matches("[0-9]{4,9}")) return Error.INVALID_PARAM;
        if (passcodes.containsKey(code) || code.equals(noKeyPwd)) return Error.LOCK_PASSWORD_EXIST;
        if (passcodes.size() >= PASSCODE_CAPACITY) return Error.LOCK_NO_FREE_MEMORY;
        Passcode p = new Passcode();
        p.keyboardPwd = code;
        p.keyboardPwdType = type;
        p.startDate = start;
        p.endDate = end;
        passcodes.put(code, p);
        return Error.SUCCESS;
    }

    synchronized Error modifyPasscode(String oldCode, String newCode, long start, long end) {
        Passcode p = passcodes.get(oldCode);
        if (p == null) p = offlinePasscode(oldCode, false);
        if (p == null) return Error.LOCK_KEYBOARD_PASSWORD_NOT_EXIST;
        if (newCode != null && !newCode.isEmpty() && !newCode.equals(oldCode)) {
            if (!newCode.matches("[0-9]{4,9}")) return Error.INVALID_PARAM;
            if (passcodes.containsKey(newCode)) return Error.LOCK_PASSWORD_EXIST;
            passcodes.remove(oldCode);
            p.keyboardPwd = newCode;
            passcodes.put(newCode, p);
        }
        if (start != 0 || end != 0) {
            p.startDate = start;
            p.endDate = end;
            p.keyboardPwdType = PASSCODE_PERIOD;
        }
        // one taken by the keys is from now on the one written here
        usedCodes.add(oldCode);
        passcodes.put(p.keyboardPwd, p);
        return Error.SUCCESS;
    }

    synchronized Error deletePasscode(String code) {
        if (passcodes.remove(code) == null && !wipedCodes.remove(code) && offlinePasscode(code, true) == null) return Error.LOCK_KEYBOARD_PASSWORD_NOT_EXIST;
        usedCodes.add(code);
        return Error.SUCCESS;
    }

    synchronized String passcodesJson() {
        return GsonUtil.toJson(new ArrayList<>(passcodes.values()));
    }

    /** Stores the whole list from a data import: passcodes (1) or cards (2). */
    synchronized Error importData(int type, String json) {
        try {
            if (type == 1) {
                List<Passcode> list = GsonUtil.toObject(json, new TypeToken<ArrayList<Passcode>>() {
                });
                if (list == null) return Error.INVALID_PARAM;
                for (Passcode p : list) {
                    if (p.keyboardPwd != null) passcodes.put(p.keyboardPwd, p);
                }
            } else if (type == 2) {
                List<Credential> list = GsonUtil.toObject(json, new TypeToken<ArrayList<Credential>>() {
                });
                if (list == null) return Error.INVALID_PARAM;
                for (Credential c : list) {
                    credentials.get(CARD).put(c.number, c);
                }
            } else {
                return Error.INVALID_PARAM;
            }
        } catch (RuntimeException e) {
            return Error.INVALID_PARAM;
        }
        return Error.SUCCESS;
    }

    synchronized void waitFor(PendingAdd add) {
        pendingAdd = add;
    }

    synchronized Error addCredential(String kind, long number, ValidityInfo validity) {
        Map<Long, Credential> map = credentials.get(kind);
        if (map.containsKey(number)) return Error.DUPLICATE_DATA;
        if (map.size() >= CREDENTIAL_CAPACITY) return Error.LOCK_NO_FREE_MEMORY;
        Credential c = new Credential();
        c.number = number;
        apply(c, validity);
        map.put(number, c);
        return Error.SUCCESS;
    }

    synchronized long nextFaceNumber() {
        while (credentials.get(FACE).containsKey(nextFaceNumber)) nextFaceNumber++;
        return nextFaceNumber;
    }

    synchronized Error modifyCredential(String kind, long number, ValidityInfo validity) {
        Credential c = credentials.get(kind).get(number);
        if (c == null) return notExist(kind);
        apply(c, validity);
        return Error.SUCCESS;
    }

    synchronized Error modifyCredential(String kind, long number, long start, long end) {
        Credential c = credentials.get(kind).get(number);
        if (c == null) return notExist(kind);
        c.type = (start == 0 && end == 0) ? 1 : ValidityInfo.TIMED;
        c.startDate = start;
        c.endDate = end;
        c.cyclicConfig = null;
        return Error.SUCCESS;
    }

    synchronized Error deleteCredential(String kind, long number) {
        return credentials.get(kind).remove(number) == null ? notExist(kind) : Error.SUCCESS;
    }

    synchronized void clearCredentials(String kind) {
        credentials.get(kind).clear();
    }

    synchronized String credentialsJson(String kind) {
        return GsonUtil.toJson(new ArrayList<>(credentials.get(kind).values()));
    }

    private static Error notExist(String kind) {
        switch (kind) {
            case CARD:
                return Error.IC_CARD_NOT_EXIST;
            case FINGERPRINT:
                return Error.FR_NOT_EXIST;
            default:
                return Error.RECORD_NOT_EXIST;
        }
    }

    private static void apply(Credential c, ValidityInfo validity) {
        if (validity == null) {
            c.type = 1;
            c.startDate = c.endDate = 0;
            c.cyclicConfig = null;
            return;
        }
        c.type = validity.type;
        c.startDate = validity.startDate;
        c.endDate = validity.endDate;
        c.cyclicConfig = validity.cyclicConfig;
    }

    /** Within its dates and, for a cyclic one, on a listed weekday between its minutes. */
    private boolean isValid(Credential c, long now) {
        if (c.startDate != 0 && now < c.startDate) return false;
        if (c.endDate != 0 && now > c.endDate) return false;
        if (c.type != ValidityInfo.CYCLIC || c.cyclicConfig == null) return true;
        List<CyclicConfig> configs = GsonUtil.toObject(c.cyclicConfig, new TypeToken<ArrayList<CyclicConfig>>() {
        });
        if (configs == null) return false;
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.setTimeInMillis(now + timezoneRawOffset);
        int weekDay = cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 7 : cal.get(Calendar.DAY_OF_WEEK) - 1;
        int minute = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
        for (CyclicConfig config : configs) {
            if (config.weekDay == weekDay && minute >= config.startTime && minute <= config.endTime) return true;
        }
        return false;
    }

    synchronized Error addKeyFob(String keyFobMac, ValidityInfo validity) {
        keyFobs.put(keyFobMac, validity);
        return Error.SUCCESS;
    }

    synchronized Error modifyKeyFob(String keyFobMac, ValidityInfo validity) {
        if (!keyFobs.containsKey(keyFobMac)) return Error.RECORD_NOT_EXIST;
        keyFobs.put(keyFobMac, validity);
        return Error.SUCCESS;
    }

    synchronized Error deleteKeyFob(String keyFobMac) {
        return keyFobs.remove(keyFobMac) == null ? Error.RECORD_NOT_EXIST : Error.SUCCESS;
    }

    synchronized void clearKeyFobs() {
        keyFobs.clear();
    }

    synchronized void setDoorSensor(String doorSensorMac) {
        this.doorSensorMac = doorSensorMac;
    }

    synchronized void setWristKey(String key) {
        wristKey = key;
    }

    synchronized void addKeypad(String keypadMac) {
        if (!keypads.contains(keypadMac)) keypads.add(keypadMac);
    }

    synchronized Error setDoorNotClosedWarningTime(String sensorMac, int seconds) {
        if (doorSensorMac == null || !doorSensorMac.equals(sensorMac)) return Error.RECORD_NOT_EXIST;
        doorNotClosedWarningTime = seconds;
        return Error.SUCCESS;
    }

    synchronized void addPassageMode(PassageMode mode) {
        passageModes.add(mode);
    }

    synchronized void clearPassageModes() {
        passageModes.clear();
    }

    synchronized void setConfig(TTLockConfigType type, boolean on) {
        if (on) {
            settingValue |= type.getItem();
        } else {
            settingValue &= ~type.getItem();
        }
    }

    synchronized int settingValue() {
        return settingValue;
    }

    synchronized void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    synchronized void setAutoLockTime(int seconds) {
        autoLockTime = seconds;
    }

    /** Remote unlock is on while the lock's feature value has bit 10, which the switch sets and clears. */
    public synchronized boolean remoteUnlockOn() {
        return new java.math.BigInteger(featureValue, 16).testBit(10);
    }

    synchronized void setRemoteUnlockOn(boolean on) {
        java.math.BigInteger value = new java.math.BigInteger(featureValue, 16);
        featureValue = (on ? value.setBit(10) : value.clearBit(10)).toString(16);
    }

    /** An unlock or lock a gateway (or a Wi-Fi lock's own network) passes on: logged as such; refused (0) while frozen or, for an unlock, while remote unlock is off. */
    public synchronized int remote(boolean unlock, int uid) {
        if (frozen || unlock && !remoteUnlockOn()) return 0;
        return unlock ? open(RECORD_REMOTE_UNLOCK, uid, null, true) : close(uid);
    }

    /** A passcode (kind null) or credential (item its number) deleted through a gateway: false when the lock refuses; one it does not hold is no refusal. */
    public synchronized boolean remoteDelete(String kind, String item) {
        Error e = kind == null ? deletePasscode(item) : deleteCredential(kind, Long.parseLong(item));
        return e == Error.SUCCESS || e == (kind == null ? Error.LOCK_KEYBOARD_PASSWORD_NOT_EXIST : notExist(kind));
    }

    /** The same for a change through a gateway: a passcode's code or period, a credential's period (cyclic when days are given); one it does not hold is refused. */
    public synchronized boolean remoteModify(String kind, String item, String newCode, long start, long end, String cyclicConfig) {
        Error e = kind == null ? modifyPasscode(item, newCode, start, end) : cyclicConfig.isEmpty() || cyclicConfig.equals("[]")
                ? modifyCredential(kind, Long.parseLong(item), start, end)
                : modifyCredential(kind, Long.parseLong(item), validity(ValidityInfo.CYCLIC, start, end, cyclicConfig));
        return e == Error.SUCCESS;
    }

    /** A passcode of its type and period (or, code null, a face from a photo, under the next face number) added through a gateway: its code or number, null when the lock refuses. */
    public synchronized String remoteAdd(String code, int type, long start, long end, String cyclicConfig) {
        if (code != null) {
            return addPasscode(code, type, start, end) == Error.SUCCESS ? code : null;
        }
        long number = nextFaceNumber();
        return addCredential(FACE, number, validity(type, start, end, cyclicConfig)) == Error.SUCCESS ? String.valueOf(number) : null;
    }

    private static ValidityInfo validity(int type, long start, long end, String cyclicConfig) {
        ValidityInfo v = new ValidityInfo();
        v.type = type;
        v.startDate = start;
        v.endDate = end;
        v.cyclicConfig = cyclicConfig;
        return v;
    }

    /**
     * A setting a gateway (or a Wi-Fi lock's own network) sets on the lock, or reads (value null), by the name the server keeps it
     * under: the switches privacyLock, tamperAlert, resetButton, doubleVerification, autoUnlock, displayPasscode, lockSound (1 on,
     * 2 off), unlockDirection (1 left, 2 right), soundVolume, sensitivity, autoLockTime, isFrozen (1 frozen, 2 not), lockDate (the
     * time it is set to) and cyclicConfig (passage mode's weekly periods; "[]" clears it). The switch as the lock then holds it
     * (other settings 0); -1 when the lock refuses the change or has no such setting to change.
     */
    public synchronized long remoteSetting(String name, String value) {
        TTLockConfigType config = Map.of("privacyLock", TTLockConfigType.PRIVACY_LOCK, "tamperAlert", TTLockConfigType.TAMPER_ALERT,
                "resetButton", TTLockConfigType.RESET_BUTTON, "doubleVerification", TTLockConfigType.DOUBLE_CHECK,
                "autoUnlock", TTLockConfigType.PASSAGE_MODE_AUTO_UNLOCK_SETTING).get(name);
        long n = value == null || name.equals("cyclicConfig") ? 0 : Long.parseLong(value);
        switch (value == null ? "" : name) {
            case "": break;
            case "displayPasscode": setPasscodeShown(n == 1); break;
            case "lockSound": setAudioOn(n == 1); break;
            case "unlockDirection": setUnlockDirection(n == 1 ? UnlockDirection.LEFT : UnlockDirection.RIGHT); break;
            case "soundVolume": setSoundVolume((int) n); break;
            case "sensitivity": setSensitivity((int) n); break;
            case "autoLockTime":
                if (n != 0 && (n < 5 || n > 900)) return -1;
                setAutoLockTime((int) n);
                break;
            case "isFrozen": setFrozen(n == 1); break;
            case "lockDate": setClock(n, timezoneRawOffset); break;
            case "cyclicConfig":
                clearPassageModes();
                for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(value).getAsJsonArray()) {
                    com.google.gson.JsonObject c = e.getAsJsonObject();
                    boolean allDay = c.get("isAllDay").getAsInt() == 1;
                    int start = allDay ? 0 : c.get("startTime").getAsInt(), end = allDay ? 0 : c.get("endTime").getAsInt();
                    // as the app writes them: all day as 0 to 0, one past midnight as two, to 1440 and from 0
                    for (int[] period : start > end ? new int[][]{{start, 1440}, {0, end}} : new int[][]{{start, end}}) {
                        PassageMode mode = new PassageMode();
                        mode.type = 1;
                        mode.weekDays = c.get("weekDays").toString();
                        mode.month = 1;
                        mode.startTime = period[0];
                        mode.endTime = period[1];
                        addPassageMode(mode);
                    }
                }
                break;
            default:
                if (config == null) return -1;
                setConfig(config, n == 1);
        }
        return name.equals("displayPasscode") ? (passcodeShown ? 1 : 2) : config == null ? 0 : isConfigOn(config) ? 1 : 2;
    }

    synchronized boolean audioOn() {
        return audioOn;
    }

    synchronized void setAudioOn(boolean on) {
        audioOn = on;
    }

    synchronized void setSoundVolume(int volume) {
        soundVolume = volume;
        audioOn = volume > 0;
    }

    synchronized int lightTime() {
        return lightTime;
    }

    synchronized void setLightTime(int seconds) {
        lightTime = seconds;
    }

    synchronized void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public synchronized boolean passcodeShown() {
        return passcodeShown;
    }

    synchronized void setPasscodeShown(boolean shown) {
        passcodeShown = shown;
    }

    synchronized void setUnlockDirection(UnlockDirection direction) {
        unlockDirection = direction;
        setConfig(TTLockConfigType.LOCK_AND_UNLOCK_SWITCH, direction == UnlockDirection.LEFT);
    }

    synchronized void setHotel(HotelData data, int sector) {
        if (data != null) hotelData = data;
        if (sector != 0) hotelSector = sector;
    }

    synchronized void setNbServer(String address) {
        nbServer = address;
    }

    synchronized void setWifi(String ssid) {
        wifiSsid = ssid;
    }

    synchronized void setWifiServer(String server, int port) {
        wifiServer = server;
        wifiPort = port;
    }

    synchronized void setWifiStaticIp(boolean staticIp) {
        wifiStaticIp = staticIp;
    }

    synchronized String modelNum() {
        return modelNum;
    }

    synchronized String hardwareRevision() {
        return hardwareRevision;
    }

    synchronized String firmwareRevision() {
        return firmwareRevision;
    }

    synchronized String factoryDate() {
        return factoryDate;
    }

    synchronized String featureValue() {
        return featureValue;
    }

    private static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(i == 0 ? 1 + random.nextInt(9) : random.nextInt(10));
        return sb.toString();
    }

    /** Sixteen bytes as comma-separated hex, the form the app passes back on each call. */
    private static String aesKey() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            if (i > 0) sb.append(',');
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    /**
     * An offline passcode, as the server makes it from the keys the lock gave when it was added (its AES key,
     * pwdInfo and timestamp): two check digits, the type, the start in hours after the hour a day before the keys'
     * hour, a four-digit running number and, if it has one, the end in hours; each digit shifted by the keys. The hours
     * are those of the lock's clock (its time zone's offset). The lock reads it back from the same keys.
     */
    public static String offlineCode(String aesKeyStr, String pwdInfo, long timestamp, long offset, int type, long start, long end, int n) {
        String keys = aesKeyStr + pwdInfo + timestamp;
        long hour = (timestamp + offset) / 3600000 - 24;
        String plain = String.format(Locale.ROOT, "%02d%05d%04d", type, Math.max(0, (start + offset) / 3600000 - hour), n % 10000)
                + (end == 0 ? "" : String.format(Locale.ROOT, "%05d", Math.max(0, (end + offset) / 3600000 - hour)));
        return shift(keys, hash(keys + "|" + plain).substring(0, 2) + plain, 1);
    }

    /** The passcode a code is when made from this lock's keys and (unless any) not used up nor made before the last erase code; else null. */
    private Passcode offlinePasscode(String code, boolean any) {
        String keys = aesKeyStr + pwdInfo + pwdTimestamp;
        if (code == null || !code.matches("\\d{13}|\\d{18}") || !any && usedCodes.contains(code)) return null;
        String plain = shift(keys, code, -1);
        if (!plain.startsWith(hash(keys + "|" + plain.substring(2)).substring(0, 2))) return null;
        long hour = (pwdTimestamp + timezoneRawOffset) / 3600000 - 24;
        Passcode p = new Passcode();
        p.keyboardPwd = code;
        p.keyboardPwdType = Integer.parseInt(plain.substring(2, 4));
        p.startDate = (hour + Long.parseLong(plain.substring(4, 9))) * 3600000 - timezoneRawOffset;
        p.number = Integer.parseInt(plain.substring(9, 13));
        p.endDate = code.length() == 18 ? (hour + Long.parseLong(plain.substring(13))) * 3600000 - timezoneRawOffset : 0;
        return p.keyboardPwdType >= PASSCODE_ONE_TIME && p.keyboardPwdType <= 14 && (any || p.number >= erasedBefore) ? p : null;
    }

    /**
     * Whether now is on a day a cyclic passcode's type names (5 weekend, 6 every day, 7 workdays, 8 to 14 Monday to
     * Sunday) and between the hours of day of its start and end, through midnight when the end is before the start
     * (after midnight, the day is the one the hours began on).
     */
    private boolean inCycle(Passcode p, long now) {
        long local = now + timezoneRawOffset, minute = local / 60000 % 1440;
        long start = (p.startDate + timezoneRawOffset) / 60000 % 1440, end = (p.endDate + timezoneRawOffset) / 60000 % 1440;
        int weekDay = (int) (((local - (start > end && minute <= end ? 86400000 : 0)) / 86400000 + 3) % 7) + 1, type = p.keyboardPwdType;
        boolean day = type == 6 || (type == 5 ? weekDay >= 6 : type == 7 ? weekDay <= 5 : weekDay == type - 7);
        return day && (start <= end ? minute >= start && minute <= end : minute >= start || minute <= end);
    }

    /** Each digit moved up (sign 1) or down (-1) by the digit of the keys' hash at its place. */
    private static String shift(String keys, String digits, int sign) {
        String by = hash(keys);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) sb.append((digits.charAt(i) - '0' + sign * (by.charAt(i) - '0') + 10) % 10);
        return sb.toString();
    }

    /** The SHA-256 of a text, one digit a byte (32 digits). */
    public static String hash(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                sb.append((b & 0xff) % 10);
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String newPwdInfo() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }
}
