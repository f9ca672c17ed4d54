/*
 * Holds a lock's Wi-Fi network settings and status as plain fields with getters and setters, and
 * adds helpers that check whether the optional address fields are filled and turn the integer
 * status codes into localized text through ResGetUtils. It extends ServerError, so the same object
 * also carries the server result fields that class defines, and it is Serializable. The text
 * helpers read only the current field values, so they reflect whatever the last setter or
 * deserialization stored.
 */
package com.quavatec.android.client.model;

import android.text.TextUtils;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.ResGetUtils;

import java.io.Serializable;

public class WifiLockObj extends ServerError implements Serializable {
    private String networkName;
    private String ip;
    private String subnetMask;
    private String defaultGateway;
    private String wifiMac;
    /**
     * 1：在线*2：离线
     */
    private int isOnline;
    /**
     * 1: weak; 2: medium; 3: strong; otherwise unknown
     */
    private int rssiGrade;
    private String preferredDns;
    private String alternateDns;
    /**
     * 1: on;2: off
     */
    private int powerSavingMode;

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }

    public String getDefaultGateway() {
        return defaultGateway;
    }

    public void setDefaultGateway(String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getRssiGrade() {
        return rssiGrade;
    }

    public void setRssiGrade(int rssiGrade) {
        this.rssiGrade = rssiGrade;
    }

    public String getPreferredDns() {
        return preferredDns;
    }

    public void setPreferredDns(String preferredDns) {
        this.preferredDns = preferredDns;
    }

    public String getAlternateDns() {
        return alternateDns;
    }

    public void setAlternateDns(String alternateDns) {
        this.alternateDns = alternateDns;
    }

    public int getPowerSavingMode() {
        return powerSavingMode;
    }

    public void setPowerSavingMode(int powerSavingMode) {
        this.powerSavingMode = powerSavingMode;
    }

    /**
     * True only when an IP string is present; both null and "" give false, because
     * TextUtils.isEmpty treats them alike.
     */
    public boolean haveStaticIP() {
        return !TextUtils.isEmpty(ip);
    }

    /**
     * Same null-or-empty test as haveStaticIP, applied to the preferred DNS.
     */
    public boolean hasDns1() {
        return !TextUtils.isEmpty(preferredDns);
    }

    /**
     * Same null-or-empty test, applied to the alternate DNS.
     */
    public boolean hasDns2() {
        return !TextUtils.isEmpty(alternateDns);
    }

    /**
     * Maps 1 to "on", 2 to "off" and every other value, including 0, to the unknown text.
     */
    public String getPowerSavingModeStatusText() {
        switch (powerSavingMode) {
            case 1:
                return ResGetUtils.getString(R.string.words_on);
            case 2:
                return ResGetUtils.getString(R.string.words_off);
            default:
                return ResGetUtils.getString(R.string.words_unknown);
        }
    }

    /**
     * Maps grades 1, 2 and 3 to weak, medium and strong text; for example a grade of 4 or 0 takes
     * the default branch and yields the unknown text.
     */
    public String getSingalText() {
        String singalText;
        switch (rssiGrade) {
            case 1:
                singalText = ResGetUtils.getString(R.string.words_signal_weak);
                break;
            case 2:
                singalText = ResGetUtils.getString(R.string.words_signal_medium);
                break;
            case 3:
                singalText = ResGetUtils.getString(R.string.words_signal_strong);
                break;
            default:
                singalText = ResGetUtils.getString(R.string.words_unknown);
                break;
        }
        return singalText;
    }

    /**
     * Unlike the other two text helpers, there is no unknown case here: anything but 1 reads as
     * offline.
     */
    public String getOnlineStatusText() {
        return ResGetUtils.getString(isOnline == 1 ? R.string.words_online : R.string.words_offline);
    }
}
