/*
 * Describes a plug device: its name, MAC, online flag, id, version and attached lock count, plus
 * IP network settings and mobile SIM details. Instances travel between Android components as
 * Parcelables. writeToParcel, readFromParcel and the Parcel constructor all handle the same
 * nineteen fields in one fixed order, and CREATOR builds instances through that constructor.
 * showApn combines the version and the APN to decide whether to show the APN.
 */
package com.quavatec.android.client.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Plug extends Error implements Parcelable {

    /**
     * 锁的数量
     */
    private int lockNum;

    private String plugName;
    private String plugMac;
    /**
     * Stored as an int but exposed only as a boolean through isOnline(), where 1 means online;
     * setOnline takes the raw int.
     */
    private int isOnline;
    private int plugId;

    /**
     * Signal level constants ordered from 1 for weak through 2 to 3 for strong.
     */
    public static final int RSSI_WEAK = 1;
    public static final int RSSI_MIDUM = 2;
    public static final int RSSI_STRONG = 3;
    private String networkName;

    /**
     * Version number of the plug; showApn checks it for the value 4.
     */
    private int plugVersion;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Selection state, public and also reachable through isChecked and setChecked; it is parcelled
     * as one byte, 1 for true and 0 for false.
     */
    public boolean checked;//选中

    /**
     * SIM卡号码
     */
    public String mobileCardNum;
    /**
     * IMSI号码
     */
    public String imsi;
    /**
     * SIM信号
     */
    public int mobileCardRssi;
    /**
     * SIM卡运营商
     */
    public String mobileCardOperator;

    /**
     * ip
     */
    private String ip;
    /**
     * subnetMask
     */
    private String subnetMask;
    /**
     * defaultGateway
     */
    private String defaultGateway;
    /**
     * preferredDns
     */
    private String preferredDns;
    /**
     * alternateDns
     */
    private String alternateDns;
    /**
     * apn
     */
    private String apn;
    /**
     * network mac
     */
    private String networkMac;

    public int getLockNum() {
        return lockNum;
    }

    public void setLockNum(int lockNum) {
        this.lockNum = lockNum;
    }

    public String getPlugName() {
        return plugName;
    }

    public void setPlugName(String plugName) {
        this.plugName = plugName;
    }

    public String getPlugMac() {
        return plugMac;
    }

    public void setPlugMac(String plugMac) {
        this.plugMac = plugMac;
    }

    public boolean isOnline() {
        return isOnline == 1;
    }

    public void setOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getPlugId() {
        return plugId;
    }

    public void setPlugId(int plugId) {
        this.plugId = plugId;
    }

    /**
     * No-arg constructor for plain creation; parcelled instances go through the protected Parcel
     * constructor instead.
     */
    public Plug() {
        super();
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public int getPlugVersion() {
        return plugVersion;
    }

    public void setPlugVersion(int plugVersion) {
        this.plugVersion = plugVersion;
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

    public String getApn() {
        return apn;
    }

    public void setApn(String apn) {
        this.apn = apn;
    }

    /**
     * True only when the version is 4 and apn is neither null nor empty; for example, version 4
     * with an empty apn returns false.
     */
    public boolean showApn() {
        return plugVersion == 4 && !TextUtils.isEmpty(apn);
    }

    public String getNetworkMac() {
        return networkMac;
    }

    public void setNetworkMac(String networkMac) {
        this.networkMac = networkMac;
    }

    /**
     * Lists every parcelled field, including the SIM number and IMSI, in one string.
     */
    @Override
    public String toString() {
        return "Plug{" +
                "lockNum=" + lockNum +
                ", plugName='" + plugName + '\'' +
                ", plugMac='" + plugMac + '\'' +
                ", isOnline=" + isOnline +
                ", plugId=" + plugId +
                ", networkName='" + networkName + '\'' +
                ", plugVersion=" + plugVersion +
                ", checked=" + checked +
                ", mobileCardNum='" + mobileCardNum + '\'' +
                ", imsi='" + imsi + '\'' +
                ", mobileCardRssi=" + mobileCardRssi +
                ", mobileCardOperator='" + mobileCardOperator + '\'' +
                ", ip='" + ip + '\'' +
                ", subnetMask='" + subnetMask + '\'' +
                ", defaultGateway='" + defaultGateway + '\'' +
                ", preferredDns='" + preferredDns + '\'' +
                ", alternateDns='" + alternateDns + '\'' +
                ", apn='" + apn + '\'' +
                ", networkMac='" + networkMac + '\'' +
                '}';
    }

    /**
     * Returns 0 because the parcel holds only primitives and strings, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel layout, and readFromParcel and the Parcel constructor read
     * the fields in exactly this sequence. Any added field must be written and read at the same
     * position in all three places, or later values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.lockNum);
        dest.writeString(this.plugName);
        dest.writeString(this.plugMac);
        dest.writeInt(this.isOnline);
        dest.writeInt(this.plugId);
        dest.writeString(this.networkName);
        dest.writeInt(this.plugVersion);
        // The boolean goes out as a byte; any nonzero byte reads back as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeString(this.mobileCardNum);
        dest.writeString(this.imsi);
        dest.writeInt(this.mobileCardRssi);
        dest.writeString(this.mobileCardOperator);
        dest.writeString(this.ip);
        dest.writeString(this.subnetMask);
        dest.writeString(this.defaultGateway);
        dest.writeString(this.preferredDns);
        dest.writeString(this.alternateDns);
        dest.writeString(this.apn);
        dest.writeString(this.networkMac);
    }

    /**
     * Refills an existing instance from a parcel written by writeToParcel, mirroring the
     * constructor below field for field.
     */
    public void readFromParcel(Parcel source) {
        this.lockNum = source.readInt();
        this.plugName = source.readString();
        this.plugMac = source.readString();
        this.isOnline = source.readInt();
        this.plugId = source.readInt();
        this.networkName = source.readString();
        this.plugVersion = source.readInt();
        this.checked = source.readByte() != 0;
        this.mobileCardNum = source.readString();
        this.imsi = source.readString();
        this.mobileCardRssi = source.readInt();
        this.mobileCardOperator = source.readString();
        this.ip = source.readString();
        this.subnetMask = source.readString();
        this.defaultGateway = source.readString();
        this.preferredDns = source.readString();
        this.alternateDns = source.readString();
        this.apn = source.readString();
        this.networkMac = source.readString();
    }

    /**
     * Used by CREATOR; reads in the same order that writeToParcel writes.
     */
    protected Plug(Parcel in) {
        this.lockNum = in.readInt();
        this.plugName = in.readString();
        this.plugMac = in.readString();
        this.isOnline = in.readInt();
        this.plugId = in.readInt();
        this.networkName = in.readString();
        this.plugVersion = in.readInt();
        this.checked = in.readByte() != 0;
        this.mobileCardNum = in.readString();
        this.imsi = in.readString();
        this.mobileCardRssi = in.readInt();
        this.mobileCardOperator = in.readString();
        this.ip = in.readString();
        this.subnetMask = in.readString();
        this.defaultGateway = in.readString();
        this.preferredDns = in.readString();
        this.alternateDns = in.readString();
        this.apn = in.readString();
        this.networkMac = in.readString();
    }

    /**
     * Required by Parcelable so Android can rebuild Plug objects, and arrays of them, from a
     * Parcel.
     */
    public static final Parcelable.Creator<Plug> CREATOR = new Parcelable.Creator<Plug>() {
        @Override
        public Plug createFromParcel(Parcel source) {
            return new Plug(source);
        }

        @Override
        public Plug[] newArray(int size) {
            return new Plug[size];
        }
    };
}
