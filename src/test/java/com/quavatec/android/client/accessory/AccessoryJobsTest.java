package com.quavatec.android.client.accessory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.DoorKeySettingActivity;
import com.quavatec.android.client.activity.KeypadAddFailedActivity;
import com.quavatec.android.client.activity.ScanWirelessKeyboardActivity;
import com.quavatec.android.client.activity.WirelessDoorSensorActivity;
import com.quavatec.android.client.activity.WirelessKeyFobActivity;
import com.quavatec.android.client.activity.WirelessKeyboardListActivity;
import com.ttlock.bl.sdk.api.SimulatedDevices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Accessories (key fobs, keypads, door sensors, wristband): each job runs from the login screen on an account that
 * is the admin of a simulated lock, against the cloud server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessoryJobsTest extends AppSteps {

    @Test
    public void addKeyFob() throws Exception {
        Activity panel = loginAsLockAdmin();
        Activity list = addKeyFob(panel, "front fob");

        assertEquals(WirelessKeyFobActivity.class, list.getClass());
        assertEquals(1, lock.getKeyFobs().size());
        JsonObject fobs = post("/wirelessKeyFob/list", "lockId", lockId());
        assertEquals("front fob", fobs.getAsJsonArray("list").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void manageKeyFob() throws Exception {
        Activity list = addKeyFob(loginAsLockAdmin(), "back fob");
        clickFirstRow(list.findViewById(R.id.recycler_view));
        Activity detail = next(list);

        click(detail, R.id.rl_upgrade);
        waitFor(() -> detail.getString(R.string.is_the_lastest_version).equals(toast()));
        click(detail, R.id.delete);
        tap(dialog().findViewById(R.id.btn_right));
        waitFor(detail::isFinishing);

        assertTrue(lock.getKeyFobs().isEmpty());
        assertEquals(0, post("/wirelessKeyFob/list", "lockId", lockId()).getAsJsonArray("list").size());

        // the same fob, which its lock let go, is added again
        pairKeyFob(list, "back fob");
        waitFor(() -> lock.getKeyFobs().size() == 1);
    }

    @Test
    public void keyFobNeedsName() throws Exception {
        Activity panel = loginAsLockAdmin();
        Activity list = next(panel, clickModule(panel, R.string.wireless_key_fob));
        Activity add = next(list, click(list, R.id.cv_action));
        ((EditText) add.findViewById(R.id.edt_name)).setText("");
        assertFalse(add.findViewById(R.id.submit).isEnabled());
    }

    /** A keypad added to a lock without passcodes of its own: the lock's info offers the admin passcode after the sync that follows. */
    @Test
    public void addWirelessKeypad() throws Exception {
        Activity scan = scanKeypads();
        // the lock takes no passcodes of its own (feature 0 off): the keypad's features give it its admin passcode
        String features = post("/check/syncDataPage").getAsJsonArray("keyInfos").get(0).getAsJsonObject().get("featureValue").getAsString();
        post("/room/uploadLockInfo", "lockId", lockId(), "featureValue", new java.math.BigInteger(features, 16).clearBit(0).toString(16));
        clickFirstRow(scan.findViewById(R.id.recycler_view));
        Activity named = next(scan);
        ((EditText) named.findViewById(R.id.name)).setText("Hall keypad");
        Activity back = next(named, click(named, R.id.next));

        assertEquals(WirelessKeyboardListActivity.class, back.getClass());
        JsonObject pads = post("/wirelessKeypad/listByLock", "lockId", lockId());
        assertEquals("Hall keypad", pads.getAsJsonArray("list").get(0).getAsJsonObject().get("wirelessKeypadName").getAsString());
        assertFalse(SimulatedDevices.getAccessory("AD:00:00:00:01:" + String.format("%02d", counter)).settingMode);
        // back on the lock's settings, after the sync the adding started, its lock info offers the admin passcode
        while (!(top() instanceof DoorKeySettingActivity)) {
            back(top());
        }
        Activity settings = top();
        Activity info = next(settings, click(settings, R.id.rl_lock_info));
        assertTrue(info.findViewById(R.id.rl_admin_code).isShown());
    }

    @Test
    public void keypadAddedOfflineShowsTheFailedScreen() throws Exception {
        Activity scan = scanKeypads();
        ConnectivityManager cm = (ConnectivityManager) scan.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        clickFirstRow(scan.findViewById(R.id.recycler_view));
        Activity failed = next(scan);

        assertEquals(KeypadAddFailedActivity.class, failed.getClass());
        assertTrue(findText(failed.getWindow().getDecorView(), "WKP_" + counter) != null);
        shadowOf(cm).setActiveNetworkInfo(online);
        assertEquals(0, post("/wirelessKeypad/listByLock", "lockId", lockId()).getAsJsonArray("list").size());
        assertEquals(ScanWirelessKeyboardActivity.class, next(failed, click(failed, R.id.upload)).getClass());
    }

    private Activity scanKeypads() throws Exception {
        Activity panel = loginAsLockAdmin();
        Activity settings = next(panel, clickModule(panel, R.string.words_setting));
        SimulatedDevices.addKeypad("WKP_" + counter, "AD:00:00:00:01:" + String.format("%02d", counter));
        Activity list = next(settings, click(settings, R.id.rl_wireless_keyboard));
        Activity guide = next(list, click(list, R.id.cv_action));
        clickText(guide.getWindow().getDecorView(), guide.getString(R.string.select_wireless_keyboard));
        return next(guide);
    }

    @Test
    public void addDoorSensor() throws Exception {
        Activity sensor = addDoorSensor(loginAsLockAdmin());

        assertEquals(WirelessDoorSensorActivity.class, sensor.getClass());
        assertEquals(doorSensorMac(), lock.getDoorSensorMac());
        assertEquals(doorSensorMac(), post("/doorSensor/query", "lockId", lockId()).get("mac").getAsString());
    }

    @Test
    public void manageDoorSensor() throws Exception {
        Activity sensor = addDoorSensor(loginAsLockAdmin());
        View screen = sensor.getWindow().getDecorView();
        waitFor(() -> findText(screen, "DS_" + counter) != null);

        click(sensor, R.id.rl_name);
        ((EditText) dialog().findViewById(R.id.et_content)).setText("");
        tap(dialog().findViewById(R.id.btn_right));
        assertEquals(sensor.getString(R.string.common_not_null), toast());
        ((EditText) dialog().findViewById(R.id.et_content)).setText("Balcony");
        tap(dialog().findViewById(R.id.btn_right));
        waitFor(() -> findText(screen, "Balcony") != null);
        assertEquals("Balcony", post("/doorSensor/query", "lockId", lockId()).get("name").getAsString());

        SimulatedDevices.getAccessory(doorSensorMac()).battery = 87;
        Activity battery = next(sensor, click(sensor, R.id.rl_battery));
        click(battery, R.id.submit);
        waitFor(() -> ((TextView) battery.findViewById(R.id.tv_battery)).getText().toString().endsWith("87%"));
        back(battery);

        Activity alarm = next(sensor, click(sensor, R.id.cl_door_open_alarm));
        click(alarm, R.id.cb_check);
        assertTrue(((android.widget.CheckBox) alarm.findViewById(R.id.cb_check)).isChecked());
        click(alarm, R.id.tv_submit);
        waitFor(alarm::isFinishing);
        back(alarm);
        assertEquals(60, post("/doorSensor/query", "lockId", lockId()).get("doorNotClodedWarningTime").getAsInt());

        click(sensor, R.id.tv_delete);
        waitFor(() -> lock.getDoorSensorMac() == null && code("/doorSensor/query", "lockId", lockId()) == -1);

        // the same sensor, which its lock let go, is added again from the add view the screen shows
        waitFor(() -> sensor.findViewById(R.id.tv_click) != null && sensor.findViewById(R.id.tv_click).isShown());
        pairDoorSensor(sensor);
        waitFor(() -> doorSensorMac().equals(lock.getDoorSensorMac()));
        assertEquals(doorSensorMac(), post("/doorSensor/query", "lockId", lockId()).get("mac").getAsString());
    }

    static String doorSensorMac() {
        return "AE:00:00:00:01:" + String.format("%02d", counter);
    }

    /** Adds a door sensor through the lock's settings; returns the door sensor screen the app comes back to. */
    static Activity addDoorSensor(Activity panel) throws Exception {
        SimulatedDevices.addDoorSensor("DS_" + counter, doorSensorMac());
        Activity settings = next(panel, clickModule(panel, R.string.words_setting));
        Activity sensor = next(settings, click(settings, R.id.rl_wireless_door_sensor));
        waitFor(() -> sensor.findViewById(R.id.tv_click) != null && sensor.findViewById(R.id.tv_click).isShown());
        frame();
        assertFalse(sensor.findViewById(R.id.tv_delete).getGlobalVisibleRect(new android.graphics.Rect())); // no sensor: its rows stay under the add view
        return pairDoorSensor(sensor);
    }

    /** Adds the door sensor in range from the add view the door sensor screen shows; returns that screen, which the app comes back to. */
    static Activity pairDoorSensor(Activity sensor) throws Exception {
        Activity guide = next(sensor, click(sensor, R.id.tv_click));
        Activity scan = next(guide, click(guide, R.id.tv_next));
        clickFirstRow(scan.findViewById(R.id.recycler_view));
        Activity success = next(scan);
        success.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // the door sensor screen is single-task: the one open gets the intent
        return bringBack(success, sensor);
    }

    /** Adds a key fob named so through the panel's key fob module; returns the fob list, which the app brings back after it. */
    static Activity addKeyFob(Activity panel, String name) throws Exception {
        SimulatedDevices.addKeyFob("KF_" + counter, "AC:00:00:00:01:" + String.format("%02d", counter));
        return pairKeyFob(next(panel, clickModule(panel, R.string.wireless_key_fob)), name);
    }

    /** Adds the key fob in range, named so, from the fob list's add button; returns the list, which the app brings back after it. */
    static Activity pairKeyFob(Activity list, String name) throws Exception {
        Activity add = next(list, click(list, R.id.cv_action));
        ((EditText) add.findViewById(R.id.edt_name)).setText(name);
        Activity scan = next(add, click(add, R.id.submit));
        clickFirstRow(scan.findViewById(R.id.recycler_view));
        // the fob list is single-task: the one open gets the intent
        return bringBack(scan, list);
    }
}
