package com.quavatec.android.client.accessory;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavatec.android.client.R;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedDfu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Firmware updates of door sensors, key fobs and gateways: the maker publishes a package on the cloud server
 * replacement; from the device's screen the app finds and downloads it, puts the simulated device in update mode
 * and writes the package over the device's update link.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessoryFirmwareJobsTest extends AppSteps {

    @Test
    public void doorSensorFirmwareUpdate() throws Exception {
        Activity sensor = AccessoryJobsTest.addDoorSensor(loginAsLockAdmin());
        publish("SIM-DOORSENSOR");
        waitFor(() -> findText(sensor.getWindow().getDecorView(), "DS_" + counter) != null);
        // the sensor's Version row reads the firmware it came with
        TextView version = (TextView) ((ViewGroup) sensor.findViewById(R.id.rl_version)).getChildAt(1);
        assertTrue(version.isShown());
        assertEquals("1.0.0", version.getText().toString());
        Activity check = next(sensor, click(sensor, R.id.cl_upgrade));
        String found = check.getString(R.string.has_new_version_notify, "1.0.1");
        waitFor(() -> findText(check.getWindow().getDecorView(), found) != null);
        clickText(check.getWindow().getDecorView(), found);
        Activity guide = next(check);
        // Back and cancel while the sensor restarts into update mode (no frame drawn: the spinner's frames run the 2 s
        // wait out): nothing links to the sensor afterwards
        Activity cancelled = next(guide, click(guide, R.id.tv_next));
        cancelled.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        cancelled.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        dialog().findViewById(R.id.btn_right).performClick();
        settle();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(AccessoryJobsTest.doorSensorMac())).getBluetoothGatts().isEmpty());
        Activity update = next(guide, click(guide, R.id.tv_next));
        updateOverLink(AccessoryJobsTest.doorSensorMac(), update);

        assertEquals("1.0.1", post("/doorSensor/query", "lockId", lockId()).get("firmwareRevision").getAsString());
        // done: the sensor screen comes back and its Version row reads the new firmware
        click(update, R.id.submit);
        bringBack(update, sensor);
        waitFor(() -> "1.0.1".contentEquals(version.getText()));
        // deleted and added again, the sensor reports the firmware it runs: its Version row still reads 1.0.1
        click(sensor, R.id.tv_delete);
        waitFor(() -> sensor.findViewById(R.id.tv_click) != null && sensor.findViewById(R.id.tv_click).isShown());
        AccessoryJobsTest.pairDoorSensor(sensor);
        waitFor(version::isShown);
        frame();
        assertEquals("1.0.1", version.getText().toString());
    }

    @Test
    public void keyFobFirmwareUpdate() throws Exception {
        Activity list = AccessoryJobsTest.addKeyFob(loginAsLockAdmin(), "gate fob");
        publish("SIM-KEYFOB");
        clickFirstRow(list.findViewById(R.id.recycler_view));
        Activity detail = next(list);
        // the fob takes the update with the lock out of the phone's range: it checks the key it was paired with itself
        SimulatedDevices.remove(lockMac);
        Activity update = next(detail, click(detail, R.id.rl_upgrade));
        updateOverLink("AC:00:00:00:01:" + String.format("%02d", counter), update);

        JsonObject fob = post("/wirelessKeyFob/list", "lockId", lockId()).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("1.0.1", fob.get("firmwareRevision").getAsString());
        // back in range of its lock, the fob is deleted and added again: it reports the firmware it runs, so Upgrade finds nothing newer
        SimulatedDevices.putBack(lockMac);
        back(update);
        click(detail, R.id.delete);
        tap(dialog().findViewById(R.id.btn_right));
        waitFor(detail::isFinishing);
        AccessoryJobsTest.pairKeyFob(list, "gate fob");
        clickFirstRow(list.findViewById(R.id.recycler_view));
        Activity again = next(list);
        click(again, R.id.rl_upgrade);
        waitFor(() -> again.getString(R.string.is_the_lastest_version).equals(toast()));
    }

    @Test
    public void gatewayFirmwareUpdate() throws Exception {
        loginAsLockAdmin();
        SimulatedDevices.addGateway("G3_" + counter, gatewayMac(), 3);
        Activity configure = connectScreen("G3");
        ((EditText) configure.findViewById(R.id.gateway_name)).setText("Hall gateway");
        Activity done = next(configure, click(configure, R.id.submit));
        Activity list = next(done, click(done, R.id.submit));
        publish("SIM-G3");
        clickFirstRow(list.findViewById(R.id.rv_content));
        Activity detail = next(list);
        Activity check = next(detail, click(detail, R.id.upgrade));
        waitFor(() -> check.findViewById(R.id.update).isShown());
        click(check, R.id.update);
        tap(dialog().findViewById(R.id.btn_right));
        Activity first = next(check);
        // the link drops before the package is sent: the update fails and the offline upgrade guide starts it again
        List<BluetoothGatt> links = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(gatewayMac())).getBluetoothGatts();
        waitFor(() -> !links.isEmpty());
        shadowOf(links.get(0)).notifyConnection(gatewayMac());
        shadowOf(links.remove(0)).notifyDisconnection(gatewayMac());
        assertEquals(first.getString(R.string.firmware_update_error), toast());
        Activity guide = next(first, click(first, R.id.offline_upgrade));
        updateOverLink(gatewayMac(), next(guide, click(guide, R.id.submit)));

        assertEquals("1.0.1", plugField("firmwareRevision"));
    }

    @Test
    public void locksThatNeedThePhoneOnline() throws Exception {
        loginAsLockAdmin();
        openDrawer(main);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.words_setting));
        Activity settings = next(main);
        Activity online = next(settings, click(settings, R.id.cl_online_lock));
        clickMenu(online, R.id.action_search);
        ((EditText) online.findViewById(R.id.et_search)).setText("front");
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(online.getSystemService(Context.WINDOW_SERVICE))).getViews();
        View found = windows.get(windows.size() - 1);
        clickFirstRow(found.findViewById(R.id.recycler_view));
        tap(found.findViewById(R.id.submit));
        click(online, R.id.submit);
        waitFor(online::isFinishing);

        JsonObject key = post("/check/syncDataPage", "lastUpdateDate", "0", "pageNo", "1").getAsJsonArray("keyInfos").get(0).getAsJsonObject();
        assertEquals(1, key.get("appUnlockMustOnline").getAsInt());
    }

    /** The maker releases 1.0.1 for this model (hardware 1.0): a zip whose manifest names the version. */
    private void publish(String model) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("manifest.json"));
            out.write("{\"firmwareRevision\":\"1.0.1\"}".getBytes(StandardCharsets.UTF_8));
        }
        server.publishFirmware(model, "1.0", "1.0.1", zip.toByteArray());
    }

    /** Once the update screen has put the device in update mode, the device answers its Telink link and takes the package. */
    private static void updateOverLink(String mac, Activity update) throws Exception {
        SimulatedDevices.Accessory device = SimulatedDevices.getAccessory(mac);
        waitFor(() -> device.dfuMode);
        BluetoothDevice link = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        waitFor(() -> !shadowOf(link).getBluetoothGatts().isEmpty());
        ShadowBluetoothGatt gatt = shadowOf(shadowOf(link).getBluetoothGatts().get(0));
        gatt.addDiscoverableService(SimulatedDfu.telinkService());
        gatt.setGattCallback(SimulatedDfu.telinkPeer(mac, gatt.getGattCallback()));
        gatt.notifyConnection(mac);
        TextView submit = update.findViewById(R.id.submit);
        waitFor(() -> update.getString(R.string.dialog_sure).contentEquals(submit.getText()));
        assertEquals("1.0.1", device.firmwareRevision);
    }
}
