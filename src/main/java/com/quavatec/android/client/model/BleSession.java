/*
 * Carries one Bluetooth request from the place that starts it to the code that runs it on the
 * lock. getInstance sets the operation and the target MAC, and the caller then fills, through the
 * setters, only the fields that operation reads. Every other field stays at its default (null, 0
 * or false) unless set, so a reader must look at the operation before trusting any value. The
 * class does no checking or conversion; each getter returns exactly what was last set.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.enumtype.Operation;
import com.ttlock.bl.sdk.entity.AccessoryInfo;
import com.ttlock.bl.sdk.entity.HotelData;
import com.ttlock.bl.sdk.entity.OperateLogType;
import com.ttlock.bl.sdk.entity.UnlockDirection;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.ttlock.bl.sdk.entity.WifiLockNetworkConfiguration;

/**
 * The one pending Bluetooth operation: what MyApplication does on the lock once it connects, with
 * the values that operation needs.
 */
public class BleSession {
    /**
     * The operation decides which of the remaining fields matter. It is set only by getInstance or
     * setOperation.
     */
    private Operation operation;
    /**
     * MAC of the lock to connect to. getInstance stores it as given, without checking its form.
     */
    private String lockmac;
    private String lockalias;
    private String password;
    private String newPwd;
    private long no;
    private long startDate;
    private long endDate;
    private long timezoneOffset;
    private ValidityInfo validityInfo;
    private HotelData hotelData;
    private AccessoryInfo accessoryInfo;
    private String data;
    private String doorSensorMac;
    private String keyFobMac;
    private WifiLockNetworkConfiguration networkConfiguration;
    /**
     * The field, getter and setter all use the spelling sensivity, so any code that maps these
     * fields by name must use the same spelling.
     */
    private int sensivity;
    private String serverAddress;
    private int port;
    private int soundVolume;
    private int time;
    private UnlockDirection unlockDirection;
    private String wifiName;
    private String wifiPassword;
    private String wristKey;
    private boolean enable;
    /**
     * Unlike every other field, operateLogType is public and has no accessor, so callers set and
     * read it directly.
     */
    public OperateLogType operateLogType;

    public Operation getOperation() {
        return operation;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public String getLockmac() {
        return lockmac;
    }

    public void setLockmac(String lockmac) {
        this.lockmac = lockmac;
    }

    public String getLockalias() {
        return lockalias;
    }

    public void setLockalias(String lockalias) {
        this.lockalias = lockalias;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public long getNo() {
        return no;
    }

    public void setNo(long no) {
        this.no = no;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getTimezoneOffset() {
        return timezoneOffset;
    }

    public void setTimezoneOffset(long timezoneOffset) {
        this.timezoneOffset = timezoneOffset;
    }

    public ValidityInfo getValidityInfo() {
        return validityInfo;
    }

    public void setValidityInfo(ValidityInfo validityInfo) {
        this.validityInfo = validityInfo;
    }

    public HotelData getHotelData() {
        return hotelData;
    }

    public void setHotelData(HotelData hotelData) {
        this.hotelData = hotelData;
    }

    public AccessoryInfo getAccessoryInfo() {
        return accessoryInfo;
    }

    public void setAccessoryInfo(AccessoryInfo accessoryInfo) {
        this.accessoryInfo = accessoryInfo;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDoorSensorMac() {
        return doorSensorMac;
    }

    public void setDoorSensorMac(String doorSensorMac) {
        this.doorSensorMac = doorSensorMac;
    }

    public String getKeyFobMac() {
        return keyFobMac;
    }

    public void setKeyFobMac(String keyFobMac) {
        this.keyFobMac = keyFobMac;
    }

    public WifiLockNetworkConfiguration getNetworkConfiguration() {
        return networkConfiguration;
    }

    public void setNetworkConfiguration(WifiLockNetworkConfiguration networkConfiguration) {
        this.networkConfiguration = networkConfiguration;
    }

    public int getSensivity() {
        return sensivity;
    }

    public void setSensivity(int sensivity) {
        this.sensivity = sensivity;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getSoundVolume() {
        return soundVolume;
    }

    public void setSoundVolume(int soundVolume) {
        this.soundVolume = soundVolume;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public UnlockDirection getUnlockDirection() {
        return unlockDirection;
    }

    public void setUnlockDirection(UnlockDirection unlockDirection) {
        this.unlockDirection = unlockDirection;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    public String getWristKey() {
        return wristKey;
    }

    public void setWristKey(String wristKey) {
        this.wristKey = wristKey;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Builds a fresh session on each call, so nothing carries over from an earlier request. Every
     * field except operation and lockmac starts at its default.
     */
    public static BleSession getInstance(Operation operation, String lockmac) {
        BleSession session = new BleSession();
        session.operation = operation;
        session.lockmac = lockmac;
        return session;
    }
}
