package com.quavatec.android.client.camera;

import android.app.Activity;
import android.widget.ExpandableListView;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.accessory.AppSteps;
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.activity.SystemSettingActivity;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Touch unlock while the app runs: right after logging in, a lock in range that the user touches stays shut while
 * touch unlock is off, and opens once the user has turned it on in the settings and is back on the key list.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchUnlockJobTest extends AppSteps {

    @Test
    public void aTouchedLockInRangeOpensAfterLogin() throws Exception {
        String account = "touch" + System.nanoTime() + "@example.com";
        String token = TestEnv.register(account, "secret1");
        SimulatedLock lock = SimulatedDevices.addLock("S202_T" + (System.nanoTime() % 1000), "AC:C0:00:00:00:"
                + String.format("%02X", (int) (System.nanoTime() % 256)));
        TestEnv.postOk("/room/binddingAdmin", token, "lockData", TestEnv.initialize(lock).toJson(), "lockAlias", "Front door");

        Activity main = login(account, "secret1");
        assertEquals(MainActivity.class, main.getClass());
        ExpandableListView keys = main.findViewById(R.id.activity_main_expanddoorkeylist);
        waitFor(() -> keys.getExpandableListAdapter().getGroupCount() > 0);

        // touch unlock is off for a new account: a touched lock stays shut
        lock.touch();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(lock.isUnlocked());

        // the user turns it on in the settings (from the drawer) and comes back to the key list
        openDrawer(main);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.words_setting));
        Activity settings = next(main);
        assertEquals(SystemSettingActivity.class, settings.getClass());
        click(settings, R.id.touch_unlock_checkbox);
        waitFor(() -> MyApplication.appCache.getTouchUnlock() == 1);
        settings.finish();
        settle();

        lock.touch();
        waitFor(lock::isUnlocked);
        assertEquals(SimulatedLock.RECORD_APP_UNLOCK, lock.getLog().get(lock.getLog().size() - 1).recordType);
    }
}
