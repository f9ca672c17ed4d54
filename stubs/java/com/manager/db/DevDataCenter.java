// Stand-in for the camera SDK (not served by any registry): the client's store of the logged-in account
// and its cameras.
package com.manager.db;

import com.sellebex.DeviceConstant;

import java.util.LinkedHashMap;
import java.util.Map;

public class DevDataCenter {
    private static DevDataCenter instance;
    private final Map<String, XMDevInfo> devices = new LinkedHashMap<>();
    private String loginAccount;

    public static synchronized DevDataCenter getInstance() {
        if (instance == null) {
            instance = new DevDataCenter();
        }
        return instance;
    }

    public synchronized XMDevInfo getDevInfo(String devId) {
        return devId == null ? null : devices.get(devId.toLowerCase());
    }

    public synchronized boolean isDevExist(String devId) {
        return getDevInfo(devId) != null;
    }

    public synchronized void addDev(XMDevInfo devInfo) {
        devices.put(devInfo.getDevId().toLowerCase(), devInfo);
    }

    /** A camera of the low-power type (it sleeps between uses and is woken to be reached). */
    public synchronized boolean isLowPowerDev(String devId) {
        XMDevInfo devInfo = getDevInfo(devId);
        return devInfo != null && devInfo.getDevType() == DeviceConstant.DEVICE_LOW_POWER_TYPE;
    }

    public synchronized boolean isLoginByAccount() {
        return loginAccount != null;
    }

    public synchronized String getLoginAccount() {
        return loginAccount;
    }

    /** Sets the logged-in account (null: logged out) and forgets the cameras of the one before. */
    public synchronized void setLoginAccount(String account) {
        loginAccount = account;
        devices.clear();
    }
}
