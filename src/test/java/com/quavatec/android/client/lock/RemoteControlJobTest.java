/*
 * Adds a remote-control device through the scan, found and add screens, then checks that holding
 * and releasing the panel's up button drives the simulated device. Pressing sets its key to 1 and
 * disables the down button. Releasing returns the key to 0 and leaves exactly two log entries, the
 * second a remote-control record.
 */
package com.quavatec.android.client.lock;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.activity.AddLockActivity;
import com.quavatec.android.client.activity.DoorkeyControlPanelActivity;
import com.quavatec.android.client.activity.FoundDeviceActivity;
import com.quavatec.android.client.activity.ScanningDeviceActivity;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.quavatec.android.client.lock.LockJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Add a remote-control device and press its panel's buttons. */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlJobTest {

    private final LockJobsTest steps = new LockJobsTest();
    @Rule
    public final TestRule setUp = TestEnv.around(steps::setUp, steps::tearDown);

    @Test
    public void pressAndReleaseTheRemoteControlsButtons() throws Exception {
        SimulatedLock device = SimulatedDevices.addLock("RC_d0d1d2", "AA:BB:CC:DD:EE:41")
                .setScene(ExtendedBluetoothDevice.SCENE_REMOTE_CONTROL_DEVICE);
        Activity main = steps.login();
        click(main, R.id.ll_add);
        Activity scanning = next(main, ScanningDeviceActivity.class);
        click(scanning, R.id.rl_remote_control);
        Activity found = next(scanning, FoundDeviceActivity.class);
        pickFirstFound(found);
        Activity add = next(found, AddLockActivity.class);
        ((EditText) add.findViewById(R.id.name)).setText("Garage");
        click(add, R.id.next);
        // The add screen starts the panel only after its work finishes, so the test waits for a
        // started activity before calling next().
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        Activity panel = next(add, DoorkeyControlPanelActivity.class);
        assertTrue(device.isInitialised());
        assertEquals("Garage", keyOfServer().get("keyName").getAsString());

        // holding "up" connects and sends it; only the held button stays enabled
        View up = panel.findViewById(R.id.ll_up);
        assertTappable(up);
        press(up, MotionEvent.ACTION_DOWN);
        // Touch-down alone has to connect and send key 1; the wait covers the Bluetooth round
        // trip.
        waitFor(() -> device.getRemoteControlKey() == 1);
        assertEquals(1, device.getRemoteControlKey());
        assertFalse(panel.findViewById(R.id.ftv_down).isEnabled());
        // letting go stops it
        press(up, MotionEvent.ACTION_UP);
        // The release adds the second log entry; waiting on the log size makes sure the stop has
        // reached the device before its key and log are checked.
        waitFor(() -> device.getLog().size() == 2);
        assertEquals(0, device.getRemoteControlKey());
        assertEquals(SimulatedLock.RECORD_REMOTE_CONTROL_DEVICE, device.getLog().get(1).recordType);
        assertEquals(2, device.getLog().size());
    }

    private static void press(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the point (10, 10) lies inside the view, so
        // the view handles the event as a touch on itself.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }
}
