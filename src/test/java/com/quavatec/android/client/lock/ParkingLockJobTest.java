/*
 * Checks that a simulated parking lock, added through the shared lock steps, shows visible Raise
 * and Lower buttons on its panel and moves both ways over Bluetooth. Lowering must come first: it
 * opens the lock, writes an app-unlock entry at index 0 of the lock's log, shows the lowering
 * dialog and leads to a record on the server. Raising then closes the lock and writes an app-lock
 * entry at index 1. The single LockJobsTest instance holds the state shared across the test, and
 * the rule runs its setUp and tearDown around each test.
 */
package com.quavatec.android.client.lock;

import android.app.Activity;

import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.quavatec.android.client.lock.LockJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Lower and raise a parking lock by Bluetooth from its panel. */
@RunWith(RobolectricTestRunner.class)
public class ParkingLockJobTest {

    /**
     * The rule below takes its setUp and tearDown from this same instance, so the static helpers
     * and this instance work on one environment.
     */
    private final LockJobsTest steps = new LockJobsTest();
    @Rule
    public final TestRule setUp = TestEnv.around(steps::setUp, steps::tearDown);

    @Test
    public void lowerAndRaiseAParkingLock() throws Exception {
        SimulatedLock lock = SimulatedDevices.addLock("S202_c0c1c2", "AA:BB:CC:DD:EE:31")
                .setScene(ExtendedBluetoothDevice.SCENE_LOCKCAR).setProtocol(10, 1, 1, 1);
        Activity panel = steps.addLock("Bay 7");
        // Advances the Robolectric main looper by 4 seconds, so tasks the panel posts with delays
        // have run before its buttons are checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Raise and Lower show on the light page
        assertTrue(drawnOnWhite(panel.findViewById(R.id.carey_item_btn_up)));
        assertTrue(drawnOnWhite(panel.findViewById(R.id.carey_item_btn_down)));
        assertTrue(showsText(panel.getWindow().getDecorView(), panel.getString(R.string.raise)));
        assertTrue(showsText(panel.getWindow().getDecorView(), panel.getString(R.string.lower)));
        click(panel, R.id.carey_item_btn_down);
        waitFor(lock::isUnlocked);
        // Index 0 holds the lowering, because the lock's log is empty before this test's first
        // action.
        assertEquals(SimulatedLock.RECORD_APP_UNLOCK, lock.getLog().get(0).recordType);
        android.widget.TextView info = dialogWith(R.id.info).findViewById(R.id.info);
        assertEquals(panel.getString(R.string.words_car_lowering, ""), info.getText().toString());
        String lockId = keyOfServer().get("lockId").getAsString();
        // The lockId comes from the key the server holds; the test waits until at least one record
        // for that lock has reached the server.
        waitFor(() -> records(lockId).size() > 0);

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        click(panel, R.id.carey_item_btn_up);
        waitFor(() -> !lock.isUnlocked());
        // Index 1 holds the raising, which follows the lowering at index 0.
        assertEquals(SimulatedLock.RECORD_APP_LOCK, lock.getLog().get(1).recordType);
        assertEquals(panel.getString(R.string.words_car_raising, ""), dialogWith(R.id.info).<android.widget.TextView>findViewById(R.id.info).getText().toString());
    }

    /** Whether this view, drawn on a white page, shows anything but white. */
    private static boolean drawnOnWhite(android.view.View view) {
        assertTappable(view);
        // The bitmap matches the view's laid-out size; assertTappable runs first, and a zero width
        // or height would make createBitmap throw.
        android.graphics.Bitmap page = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        page.eraseColor(android.graphics.Color.WHITE);
        view.draw(new android.graphics.Canvas(page));
        for (int x = 0; x < page.getWidth(); x++) {
            for (int y = 0; y < page.getHeight(); y++) {
                // Any pixel other than opaque white counts; an all-white button returns false.
                if (page.getPixel(x, y) != android.graphics.Color.WHITE) {
                    return true;
                }
            }
        }
        return false;
    }
}
