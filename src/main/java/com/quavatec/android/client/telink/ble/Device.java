/*
 * A Device owns one GATT link and runs the update as a chain driven by write confirmations.
 * startOta writes the start command. Each onCharacteristicWrite with GATT_SUCCESS then calls
 * sendNext, which writes the next packet, then the end command, and reports success once the end
 * command is confirmed. firmware also marks a running update: startOta sets it, success or failure
 * clears it, and confirmations that arrive while it is null are ignored. Each startOta resets
 * packetIndex, packetCount, endSent and otaProgress.
 */
package com.quavatec.android.client.telink.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.quavatec.android.client.telink.util.TelinkLog;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * An accessory (key fob, door sensor, gateway) with a Telink chip, updated over Bluetooth GATT:
 * connect, discover the services (the screen picks the one holding CHARACTERISTIC_UUID_WRITE into
 * SERVICE_UUID), then startOta writes the firmware to that characteristic as numbered 16-byte
 * packets with a CRC-16 each, between a start and an end command. The callback hears the link
 * state, the services and the update state (OTA_FAILURE, OTA_SUCCESS, OTA_PROGRESS).
 */
public class Device {
    public static final UUID SERVICE_UUID_OTA = UUID.fromString("00010203-0405-0607-0809-0a0b0c0d1912");
    public static final UUID CHARACTERISTIC_UUID_WRITE = UUID.fromString("00010203-0405-0607-0809-0a0b0c0d2b12");

    public static final int OTA_FAILURE = 0;
    public static final int OTA_SUCCESS = 1;
    public static final int OTA_PROGRESS = 2;

    /**
     * Firmware bytes per packet. Each packet adds a 2-byte index and a 2-byte CRC, 20 bytes in
     * all.
     */
    private static final int PACKET_DATA_SIZE = 16;

    /** The service holding the OTA characteristic. */
    public UUID SERVICE_UUID = SERVICE_UUID_OTA;

    private final BluetoothDevice device;
    private final byte[] scanRecord;
    private final int rssi;
    private BluetoothGatt gatt;
    private DeviceStateCallback callback;

    private byte[] firmware;
    /** Index of the next data packet; -1 before the start command went out. */
    private int packetIndex;
    private int packetCount;
    /**
     * Set once the end command is written, so the next confirmed write means the update is
     * complete.
     */
    private boolean endSent;
    /**
     * Percent of packets sent, from 0 to 100, in whole steps.
     */
    private int otaProgress;

    public interface DeviceStateCallback {
        void onConnected(Device device);

        void onDisconnected(Device device);

        void onServicesDiscovered(Device device, List<BluetoothGattService> services);

        void onOtaStateChanged(Device device, int state);
    }

    public Device(BluetoothDevice device, byte[] scanRecord, int rssi) {
        this.device = device;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
    }

    public void setDeviceStateCallback(DeviceStateCallback callback) {
        this.callback = callback;
    }

    public int getOtaProgress() {
        return otaProgress;
    }

    public void connect(Context context) {
        // An earlier link is closed first, so each Device keeps at most one BluetoothGatt open.
        // autoConnect false asks for a direct connection now.
        if (gatt != null) {
            gatt.close();
        }
        gatt = device.connectGatt(context, false, gattCallback);
    }

    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
            // close releases the client. gatt is set to null so write returns false and later
            // calls see no link.
            gatt.close();
            gatt = null;
        }
    }

    /**
     * Starts sending the firmware; the result comes through onOtaStateChanged.
     */
    public void startOta(byte[] firmware) {
        this.firmware = firmware;
        // Division rounded up: 33 bytes gives (33 + 15) / 16 = 3 packets, the last holding 1 byte.
        // An empty array gives 0 packets, and firmware must not be null because its length is read
        // here.
        packetCount = (firmware.length + PACKET_DATA_SIZE - 1) / PACKET_DATA_SIZE;
        // Starts at -1 so the first sendNext, after the start command is confirmed, raises it to
        // packet 0.
        packetIndex = -1;
        endSent = false;
        otaProgress = 0;
        // start command
        if (!write(new byte[]{0x01, (byte) 0xFF})) {
            // otaFailed clears firmware, so no later confirmation can continue this run.
            otaFailed();
        }
    }

    private boolean write(byte[] value) {
        if (gatt == null) {
            return false;
        }
        // The service and characteristic are looked up on every write. A changed SERVICE_UUID
        // takes effect on the next packet, and a missing service makes the write return false.
        BluetoothGattService service = gatt.getService(SERVICE_UUID);
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(CHARACTERISTIC_UUID_WRITE);
        if (characteristic == null) {
            return false;
        }
        characteristic.setValue(value);
        // writeCharacteristic returns false when the write cannot be queued, for example while
        // another GATT operation is pending. A queued write is confirmed later in
        // onCharacteristicWrite.
        return gatt.writeCharacteristic(characteristic);
    }

    /** Sends the next data packet, or the end command after the last one. */
    private void sendNext() {
        packetIndex++;
        if (packetIndex < packetCount) {
            byte[] packet = new byte[PACKET_DATA_SIZE + 4];
            // The 0xFF fill pads the last packet when the firmware ends partway through it.
            Arrays.fill(packet, (byte) 0xFF);
            // The packet index goes in bytes 0 and 1, low byte first: index 300 gives 0x2C, 0x01.
            packet[0] = (byte) (packetIndex & 0xFF);
            packet[1] = (byte) (packetIndex >> 8 & 0xFF);
            int offset = packetIndex * PACKET_DATA_SIZE;
            // Copies up to 16 bytes. For 33 bytes, packet 2 starts at offset 32 and copies 1.
            System.arraycopy(firmware, offset, packet, 2, Math.min(PACKET_DATA_SIZE, firmware.length - offset));
            // The CRC covers the index and the data, bytes 0 to 17, and is stored in bytes 18 and
            // 19, low byte first.
            int crc = crc16(packet, PACKET_DATA_SIZE + 2);
            packet[PACKET_DATA_SIZE + 2] = (byte) (crc & 0xFF);
            packet[PACKET_DATA_SIZE + 3] = (byte) (crc >> 8 & 0xFF);
            if (!write(packet)) {
                otaFailed();
                return;
            }
            // Integer percent after this packet: with 3 packets it goes 33, 66, 100. The callback
            // fires only when the value changes, so a large file does not report every packet.
            int progress = (packetIndex + 1) * 100 / packetCount;
            if (progress != otaProgress) {
                otaProgress = progress;
                if (callback != null) {
                    callback.onOtaStateChanged(this, OTA_PROGRESS);
                }
            }
        } else if (!endSent) {
            endSent = true;
            // The end command carries the last packet index and its bitwise complement, each low
            // byte first. For 3 packets, last is 2, giving 02 FF 02 00 FD FF.
            int last = packetCount - 1;
            if (!write(new byte[]{0x02, (byte) 0xFF, (byte) (last & 0xFF), (byte) (last >> 8 & 0xFF),
                    (byte) (~last & 0xFF), (byte) (~last >> 8 & 0xFF)})) {
                otaFailed();
            }
        } else {
            // Reached when the end command is confirmed. Clearing firmware stops further writes,
            // and a later disconnect no longer reports failure.
            firmware = null;
            if (callback != null) {
                callback.onOtaStateChanged(this, OTA_SUCCESS);
            }
        }
    }

    private void otaFailed() {
        // The logged packetIndex is the packet being handled, or -1 when the start command failed.
        TelinkLog.e("ota failed at packet " + packetIndex);
        firmware = null;
        if (callback != null) {
            callback.onOtaStateChanged(this, OTA_FAILURE);
        }
    }

    /** CRC-16 (polynomial 0xA001, start 0xFFFF) of the first length bytes. */
    private static int crc16(byte[] data, int length) {
        // A reflected CRC-16 with initial value 0xFFFF and no final inversion, the CRC-16/MODBUS
        // parameters. Each byte is XORed in, then eight shift steps each apply 0xA001 when the low
        // bit was 1.
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc & 0xFFFF;
    }

    /**
     * Android may call these methods on a binder thread rather than the main thread, so the
     * DeviceStateCallback methods run there too.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (callback != null) {
                    callback.onConnected(Device.this);
                }
                // Discovery starts right after the link comes up. The services reach the callback
                // in onServicesDiscovered, where SERVICE_UUID can be chosen before startOta.
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A link drop during an update reports failure before it reports the disconnect.
                if (firmware != null) {
                    otaFailed();
                }
                if (callback != null) {
                    callback.onDisconnected(Device.this);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (callback != null) {
                // The discovery status is not passed on; only the service list is.
                callback.onServicesDiscovered(Device.this, g.getServices());
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            // Confirmations that arrive outside an update, or after it ended, are ignored.
            if (firmware == null) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                // Any status other than success ends the update, and the packet is not sent again.
                otaFailed();
            } else {
                sendNext();
            }
        }
    };
}
