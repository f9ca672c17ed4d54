// Stand-in for the Bluetooth lock SDK (not served by any registry): what a scan reports about a
// lock, gateway or wristband in range. TTLockAPI and G2GatewayAPI build one from a simulated
// device's state each time it advertises.
package com.ttlock.bl.sdk.scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import com.ttlock.bl.sdk.entity.HotelData;

public class ExtendedBluetoothDevice implements Parcelable {

    /** Scene values a lock advertises, which tell what kind of lock it is. */
    public static final int SCENE_ROOM_LOCK = 1;
    public static final int SCENE_GLASS_LOCK = 2;
    public static final int SCENE_SAFE_LOCK = 3;
    public static final int SCENE_BICYCLE_LOCK = 4;
    public static final int SCENE_LOCKCAR = 5;
    public static final int SCENE_PAD_LOCK = 6;
    public static final int SCENE_CYLINDER = 7;
    public static final int SCENE_REMOTE_CONTROL_DEVICE = 10;

    private String name;
    private String address;
    private int rssi;
    private int protocolType;
    private int protocolVersion;
    private int scene;
    private int lockType;
    private boolean settingMode;
    private boolean touch;
    private int batteryCapacity = -1;
    private boolean noLockService;
    private boolean dfuMode;
    private boolean telinkGatewayDfuMode;
    private boolean wristband;
    private int gatewayType;
    private long date;
    /** 1 when the last connect failed because the lock could not be reached (busy or gone). */
    public int disconnectStatus;
    public byte[] scanRecord;
    /** Hotel data to write to the lock when it is initialised. */
    private HotelData hotelData;

    public ExtendedBluetoothDevice(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.date = System.currentTimeMillis();
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /** The platform's handle for this address, for code that talks to the radio directly. */
    public BluetoothDevice getDevice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null ? null : adapter.getRemoteDevice(address);
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(int protocolType) {
        this.protocolType = protocolType;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public int getLockType() {
        return lockType;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    /** True while the lock has no admin and can be added. */
    public boolean isSettingMode() {
        return settingMode;
    }

    public void setSettingMode(boolean settingMode) {
        this.settingMode = settingMode;
    }

    /** True when someone has just touched the lock's panel to be let in. */
    public boolean isTouch() {
        return touch;
    }

    public void setTouch(boolean touch) {
        this.touch = touch;
    }

    public int getBatteryCapacity() {
        return batteryCapacity;
    }

    public void setBatteryCapacity(int batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    /** True when the lock advertises only its firmware update service. */
    public boolean isNoLockService() {
        return noLockService;
    }

    public boolean isDfuMode() {
        return dfuMode;
    }

    public void setDfuMode(boolean dfuMode) {
        this.dfuMode = dfuMode;
    }

    public boolean isTelinkGatewayDfuMode() {
        return telinkGatewayDfuMode;
    }

    public void setTelinkGatewayDfuMode(boolean telinkGatewayDfuMode) {
        this.telinkGatewayDfuMode = telinkGatewayDfuMode;
    }

    public boolean isWristband() {
        return wristband;
    }

    public void setWristband(boolean wristband) {
        this.wristband = wristband;
    }

    /** 2, 3 or 4 for a gateway of that generation, 0 for anything else. */
    public int getGatewayType() {
        return gatewayType;
    }

    public void setGatewayType(int gatewayType) {
        this.gatewayType = gatewayType;
    }

    public HotelData getHotelData() {
        return hotelData;
    }

    public void setHotelData(HotelData hotelData) {
        this.hotelData = hotelData;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isRoomLock() {
        return scene == SCENE_ROOM_LOCK;
    }

    public boolean isGlassLock() {
        return scene == SCENE_GLASS_LOCK;
    }

    public boolean isSafeLock() {
        return scene == SCENE_SAFE_LOCK;
    }

    public boolean isBicycleLock() {
        return scene == SCENE_BICYCLE_LOCK;
    }

    public boolean isLockcar() {
        return scene == SCENE_LOCKCAR;
    }

    public boolean isPadLock() {
        return scene == SCENE_PAD_LOCK;
    }

    public boolean isCyLinder() {
        return scene == SCENE_CYLINDER;
    }

    public boolean isRemoteControlDevice() {
        return scene == SCENE_REMOTE_CONTROL_DEVICE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExtendedBluetoothDevice)) return false;
        String other = ((ExtendedBluetoothDevice) o).address;
        return address == null ? other == null : address.equals(other);
    }

    @Override
    public int hashCode() {
        return address == null ? 0 : address.hashCode();
    }

    @Override
    public String toString() {
        return "ExtendedBluetoothDevice{" + name + ", " + address + ", rssi " + rssi
                + ", settingMode " + settingMode + ", battery " + batteryCapacity + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(rssi);
        dest.writeInt(protocolType);
        dest.writeInt(protocolVersion);
        dest.writeInt(scene);
        dest.writeInt(lockType);
        dest.writeInt(batteryCapacity);
        dest.writeInt(gatewayType);
        dest.writeLong(date);
        dest.writeInt(disconnectStatus);
        dest.writeBooleanArray(new boolean[]{settingMode, touch, noLockService, dfuMode, telinkGatewayDfuMode, wristband});
        dest.writeByteArray(scanRecord);
        dest.writeSerializable(hotelData);
    }

    protected ExtendedBluetoothDevice(Parcel in) {
        name = in.readString();
        address = in.readString();
        rssi = in.readInt();
        protocolType = in.readInt();
        protocolVersion = in.readInt();
        scene = in.readInt();
        lockType = in.readInt();
        batteryCapacity = in.readInt();
        gatewayType = in.readInt();
        date = in.readLong();
        disconnectStatus = in.readInt();
        boolean[] flags = new boolean[6];
        in.readBooleanArray(flags);
        settingMode = flags[0];
        touch = flags[1];
        noLockService = flags[2];
        dfuMode = flags[3];
        telinkGatewayDfuMode = flags[4];
        wristband = flags[5];
        scanRecord = in.createByteArray();
        hotelData = (HotelData) in.readSerializable();
    }

    public static final Creator<ExtendedBluetoothDevice> CREATOR = new Creator<ExtendedBluetoothDevice>() {
        @Override
        public ExtendedBluetoothDevice createFromParcel(Parcel in) {
            return new ExtendedBluetoothDevice(in);
        }

        @Override
        public ExtendedBluetoothDevice[] newArray(int size) {
            return new ExtendedBluetoothDevice[size];
        }
    };
}
