/*
 * Holds one Bluetooth scan result, made of the device, its signal strength and the raw scan
 * record, and flattens it into a Parcel. writeToParcel and the Parcel constructor use the same
 * order: device, rssi, record length, record bytes.
 */
package com.quavatec.android.client.telink.ble;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data class AdvDevice
 * 
 */
public class AdvDevice implements Parcelable {
    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;

    public AdvDevice(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public AdvDevice(final Parcel source) {
        device = source.readParcelable(this.getClass().getClassLoader());
        rssi = source.readInt();
        // The length written before the bytes sizes the array here, and readByteArray requires the
        // array length to match what was written.
        final int x = source.readInt();
        scanRecord = new byte[x];
        source.readByteArray(scanRecord);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(device, 0);
        dest.writeInt(rssi);
        // scanRecord must be non-null when written, since its length is read here.
        dest.writeInt(scanRecord.length);
        dest.writeByteArray(scanRecord);
    }

    public static final Creator<AdvDevice> CREATOR = new Creator<AdvDevice>() {

        @Override
        public AdvDevice createFromParcel(final Parcel source) {
            return new AdvDevice(source);
        }

        @Override
        public AdvDevice[] newArray(final int size) {
            return new AdvDevice[size];
        }
    };
}
