// Stand-in for the radio side of a Nordic DFU transfer (the DFU library's service needs a real
// Bluetooth link, which is not here): a run or test hands it the service intent the app started;
// it reads the firmware package the intent names, writes it into the simulated lock (or gateway) at
// that address when it is in DFU mode, and sends the progress broadcasts the library's service sends,
// so the app's own DfuProgressListener runs. A package is a zip whose manifest.json names the
// firmwareRevision it installs.
// Also the accessory's side of a Telink OTA link (key fob, door sensor, G3/G4 gateway): the service it
// offers and a peer that takes the packets the app's telink.ble.Device writes.
package com.ttlock.bl.sdk.api;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import no.nordicsemi.android.dfu.DfuBaseService;

public final class SimulatedDfu {

    private SimulatedDfu() {
    }

    /** Runs the transfer the service intent asks for; false (and an error broadcast) when it cannot. */
    public static boolean run(Context context, Intent service) {
        String mac = service.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS);
        SimulatedLock lock = SimulatedDevices.getLock(mac);
        SimulatedDevices.Accessory gateway = SimulatedDevices.getAccessory(mac);
        boolean dfuMode = lock != null ? lock.isDfuMode() : gateway != null && gateway.dfuMode;
        String version = dfuMode ? version(service.getStringExtra(DfuBaseService.EXTRA_FILE_PATH)) : null;
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(context);
        if (version == null) {
            broadcasts.sendBroadcast(new Intent(DfuBaseService.BROADCAST_ERROR)
                    .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, mac).putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.ERROR_FILE_INVALID));
            return false;
        }
        for (int percent : new int[]{DfuBaseService.PROGRESS_STARTING, 50, 100}) {
            broadcasts.sendBroadcast(progress(mac, percent));
        }
        if (lock != null) {
            lock.flash(version);
        } else {
            flash(gateway, version);
        }
        broadcasts.sendBroadcast(progress(mac, DfuBaseService.PROGRESS_COMPLETED));
        return true;
    }

    private static Intent progress(String mac, int percent) {
        return new Intent(DfuBaseService.BROADCAST_PROGRESS).putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, mac)
                .putExtra(DfuBaseService.EXTRA_DATA, percent).putExtra(DfuBaseService.EXTRA_PART_CURRENT, 1)
                .putExtra(DfuBaseService.EXTRA_PARTS_TOTAL, 1);
    }

    private static void flash(SimulatedDevices.Accessory accessory, String version) {
        accessory.firmwareRevision = version;
        accessory.dfuMode = false;
    }

    /** The Telink OTA service an accessory offers: the write characteristic the app finds it by. */
    public static BluetoothGattService telinkService() {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("00010203-0405-0607-0809-0a0b0c0d1912"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("00010203-0405-0607-0809-0a0b0c0d2b12"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        return service;
    }

    /**
     * The accessory at this address on the app's Telink link: passes the link's answers to the app's
     * callback and takes each write (start; numbered 16-byte blocks with a CRC-16 each; end). At the end
     * the package is written into the accessory, which must be in DFU mode; a write it cannot take fails.
     */
    public static BluetoothGattCallback telinkPeer(final String mac, final BluetoothGattCallback app) {
        return new BluetoothGattCallback() {
            private final ByteArrayOutputStream image = new ByteArrayOutputStream();

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                app.onConnectionStateChange(gatt, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                app.onServicesDiscovered(gatt, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                app.onCharacteristicWrite(gatt, characteristic, take(characteristic.getValue()) ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_FAILURE);
            }

            private boolean take(byte[] v) {
                SimulatedDevices.Accessory accessory = SimulatedDevices.getAccessory(mac);
                if (accessory == null || !accessory.dfuMode) {
                    return false;
                }
                if (v.length == 2 && v[0] == 1) {
                    image.reset();
                    return true;
                }
                if (v.length == 20) {
                    int index = (v[0] & 0xFF) | (v[1] & 0xFF) << 8;
                    if (index != image.size() / 16 || ((v[18] & 0xFF) | (v[19] & 0xFF) << 8) != crc16(v, 18)) {
                        return false;
                    }
                    image.write(v, 2, 16);
                    return true;
                }
                String version = v.length == 6 && v[0] == 2 ? version(new ByteArrayInputStream(image.toByteArray())) : null;
                if (version != null) {
                    flash(accessory, version);
                }
                return version != null;
            }
        };
    }

    /** CRC-16 (polynomial 0xA001, start 0xFFFF) of the first length bytes. */
    private static int crc16(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc;
    }

    private static String version(String path) {
        try {
            return version(new FileInputStream(path));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The firmwareRevision named by the package's manifest.json, or null. */
    private static String version(InputStream in) {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals("manifest.json")) {
                    return JsonParser.parseReader(new InputStreamReader(zip, StandardCharsets.UTF_8)).getAsJsonObject().get("firmwareRevision").getAsString();
                }
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return null;
    }
}
