// Stand-in for the radio side of a Nordic DFU transfer (the DFU library's service needs a real
// Bluetooth link, which is not here): a run or test hands it the service intent the app started;
// it reads the firmware package the intent names, writes it into the simulated lock at that address
// when the lock is in DFU mode, and sends the progress broadcasts the library's service sends, so
// the app's own DfuProgressListener runs. A package is a zip whose manifest.json names the
// firmwareRevision it installs.
package com.ttlock.bl.sdk.api;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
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
        String version = lock != null && lock.isDfuMode() ? version(service.getStringExtra(DfuBaseService.EXTRA_FILE_PATH)) : null;
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(context);
        if (version == null) {
            broadcasts.sendBroadcast(new Intent(DfuBaseService.BROADCAST_ERROR)
                    .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, mac).putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.ERROR_FILE_INVALID));
            return false;
        }
        for (int percent : new int[]{DfuBaseService.PROGRESS_STARTING, 50, 100}) {
            broadcasts.sendBroadcast(progress(mac, percent));
        }
        lock.flash(version);
        broadcasts.sendBroadcast(progress(mac, DfuBaseService.PROGRESS_COMPLETED));
        return true;
    }

    private static Intent progress(String mac, int percent) {
        return new Intent(DfuBaseService.BROADCAST_PROGRESS).putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, mac)
                .putExtra(DfuBaseService.EXTRA_DATA, percent).putExtra(DfuBaseService.EXTRA_PART_CURRENT, 1)
                .putExtra(DfuBaseService.EXTRA_PARTS_TOTAL, 1);
    }

    /** The firmwareRevision named by the package's manifest.json, or null. */
    private static String version(String path) {
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(path))) {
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
