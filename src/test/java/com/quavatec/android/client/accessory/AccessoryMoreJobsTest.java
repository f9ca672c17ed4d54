/*
 * Robolectric tests that drive the app's screens from a lock admin's panel: setting a wristband
 * passcode and writing it to a simulated wristband, adding a Wi-Fi (G1) and a Bluetooth (G3)
 * gateway, and binding the simulated lock to a generation-4 gateway set up with an APN. Each test
 * first logs in through loginAsLockAdmin, which raises the shared counter, so the names and MACs
 * built here from the counter differ from test to test. The simulated devices are registered
 * before the screen that scans for them opens. Results are checked on the simulated devices and on
 * the server's answers.
 */
package com.quavatec.android.client.accessory;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.example.smartlinklib.ModuleInfo;
import com.example.smartlinklib.SmartLinkManipulator;
import com.quavatec.android.client.activity.GatewayAddSuccessActivity;
import com.quavatec.android.client.activity.GatewayBindedLockActivity;
import com.ttlock.bl.sdk.api.SimulatedDevices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wristband keys and binding locks to a gateway, from the login screen on an account that is the admin of a simulated lock. */
@RunWith(RobolectricTestRunner.class)
public class AccessoryMoreJobsTest extends AppSteps {

    @Test
    public void wristbandKey() throws Exception {
        Activity panel = loginAsLockAdmin();
        // The counter is formatted to two digits, so counter 7 gives the address
        // B0:00:00:00:01:07.
        SimulatedDevices.Accessory band = SimulatedDevices.addWristband("Band_" + counter, "B0:00:00:00:01:" + String.format("%02d", counter));
        Activity wrist = next(panel, clickModule(panel, R.string.words_wrist_manage));

        // An empty passcode is rejected with the common_not_null toast; the latest dialog is then
        // looked up again to type a valid one.
        click(wrist, R.id.set_passcode);
        ((EditText) dialog().findViewById(R.id.et_content)).setText("");
        tap(dialog().findViewById(R.id.btn_right));
        assertEquals(wrist.getString(R.string.common_not_null), toast());
        ((EditText) dialog().findViewById(R.id.et_content)).setText("246810");
        tap(dialog().findViewById(R.id.btn_right));
        // Waits until the screen shows the passcode, then checks that the simulated lock holds it
        // too.
        waitFor(() -> "246810".contentEquals(((TextView) wrist.findViewById(R.id.wristband_passcode)).getText()));
        assertEquals("246810", lock.getWristKey());

        // the wristband is picked at once, while the lock still holds the link
        Activity found = next(wrist, click(wrist, R.id.add_wristband));
        ListView bands = found.findViewById(R.id.list_view);
        // The adapter can report rows before the ListView has laid out any children; tap needs a
        // laid-out child, hence two waits.
        waitFor(() -> bands.getAdapter().getCount() > 0);
        assertTrue(MyApplication.mTTLockAPI.isConnected(lockMac));
        waitFor(() -> bands.getChildCount() > 0);
        tap(bands.getChildAt(0));
        waitFor(found::isFinishing);
        assertEquals("246810", band.wristKey);
    }

    @Test
    public void addG1Gateway() throws Exception {
        loginAsLockAdmin();
        // The phone reports that it is on SSID HomeNet at 2437 MHz, a 2.4 GHz channel; the
        // simulated SmartLink module is made for that same network and password.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        shadowOf(wifi).setFrequency(2437);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        ModuleInfo module = new ModuleInfo("G1_" + counter, "HomeNet", "wifi-secret");
        SmartLinkManipulator.addSimulatedModule(module);

        Activity add = gatewayTypeScreen("G1");
        // Submitting with both fields empty must show the common_not_null toast.
        click(add, R.id.submit);
        assertEquals(add.getString(R.string.common_not_null), toast());
        typeInto(add, R.string.words_gateway_name, "Old gateway");
        typeInto(add, R.string.wifi_password, "wifi-secret");
        Activity guide = next(add, click(add, R.id.submit));
        Activity locks = next(guide, click(guide, R.id.submit));
        // The simulated module is removed once the guide is done; the module object is still read
        // below for the config it received.
        SmartLinkManipulator.removeSimulatedModules();

        assertEquals(GatewayBindedLockActivity.class, locks.getClass());
        assertEquals("Old gateway", plugField("plugName"));
        assertTrue(new String(module.getReceivedConfig(), "UTF-8").contains("Old gateway"));
    }

    @Test
    public void addG3Gateway() throws Exception {
        // two gateways in range: the scan lists both
        loginAsLockAdmin();
        SimulatedDevices.addGateway("G3_" + counter, gatewayMac(), 3);
        // This second gateway's address has 02 where gatewayMac has 01, so the two rows differ and
        // the test has to pick the right one.
        SimulatedDevices.addGateway("G3b_" + counter, "AF:00:00:00:02:" + String.format("%02d", counter), 3);
        Activity scan = gatewayTypeScreen("G3");
        RecyclerView rows = scan.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getChildCount() == 2);
        // findText returns the TextView that shows the name; findContainingItemView turns it into
        // its whole row, which is what gets tapped.
        tap(rows.findContainingItemView(findText(rows, "G3_" + counter)));
        Activity configure = next(scan);
        ((EditText) configure.findViewById(R.id.gateway_name)).setText("Wired gateway");
        Activity done = next(configure, click(configure, R.id.submit));

        assertEquals(GatewayAddSuccessActivity.class, done.getClass());
        assertEquals("Wired gateway", plugField("plugName"));
        // Adding the gateway must leave it out of setting mode.
        assertFalse(SimulatedDevices.getAccessory(gatewayMac()).settingMode);
    }

    @Test
    public void bindLockToGateway() throws Exception {
        // Logs in, adds a generation-4 gateway in range and opens its connection screen.
        Activity add = gatewayInRange(4);
        click(add, R.id.tv_apn_action);
        typeInto(add, R.string.title_apn, "internet.sim");
        typeInto(add, R.string.words_gateway_name, "Cellar gateway");
        Activity bound = next(add, click(add, R.id.tv_submit));
        clickMenu(bound, 1);

        Activity pick = next(bound);
        ListView locks = pick.findViewById(R.id.listview);
        waitFor(() -> locks.getAdapter() != null && locks.getAdapter().getCount() > 0);
        waitFor(() -> locks.getChildCount() > 0);
        // The row toggles on each tap: selected, then deselected (so submit is disabled), then
        // selected again before submitting.
        tap(locks.getChildAt(0));
        tap(locks.getChildAt(0));
        assertFalse(pick.findViewById(R.id.submit).isEnabled());
        tap(locks.getChildAt(0));
        Activity after = next(pick, click(pick, R.id.submit));

        assertEquals(GatewayBindedLockActivity.class, after.getClass());
        waitFor(() -> findText(after.getWindow().getDecorView(), "S202_" + counter) != null);
        assertTrue(post("/room/plugListByLockId", "lockId", lockId()).getAsJsonArray("list").toString().contains("Cellar gateway"));
        // The plug's version on the server matches the generation the gateway was added with.
        assertEquals("4", plugField("plugVersion"));
        // back in the gateway list, the gateway's detail shows the APN it was set up with
        after.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back key makes the bound-lock screen start the gateway list, which next opens.
        Activity list = next(after);
        clickFirstRow(list.findViewById(R.id.rv_content));
        Activity detail = next(list);
        View apn = findText(detail.getWindow().getDecorView(), "internet.sim");
        assertNotNull("the gateway's detail shows no APN", apn);
        assertTrue(apn.isShown());
    }

    /** Types this text into the field that this word labels (its hint shows it), checking a user sees the field. */
    private static void typeInto(Activity screen, int word, String text) {
        // Looks the field up by its hint rather than by id, and asserts that it exists and that a
        // user could tap it before typing.
        EditText field = field(screen.getWindow().getDecorView(), screen.getString(word));
        assertNotNull("no field reads " + screen.getString(word), field);
        assertTappable(field);
        field.setText(text);
    }

    /**
     * Searches depth first in child order and returns the first shown EditText whose hint equals
     * this text, or null if there is none; findText, by contrast, returns the last match.
     */
    private static EditText field(View v, String hint) {
        if (v instanceof EditText && v.isShown() && ((EditText) v).getHint() != null && hint.contentEquals(((EditText) v).getHint())) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = field(((ViewGroup) v).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
