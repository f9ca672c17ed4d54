package com.quavatec.android.client.camera;

import android.Manifest;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.activity.LoginActivity;
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.activity.SystemSettingActivity;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.quavatec.android.client.accessory.AppSteps.findText;
import static com.quavatec.android.client.accessory.AppSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Touch unlock while the app runs: right after logging in, a lock in range that the user touches stays shut while
 * touch unlock is off, and opens once the user has turned it on in the settings and is back on the key list.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchUnlockJobTest {

    @Before
    public void setUp() {
        SimulatedDevices.clear();
    }

    @After
    public void tearDown() {
        SimulatedDevices.clear();
    }

    @Test
    public void aTouchedLockInRangeOpensAfterLogin() throws Exception {
        String account = "touch" + System.nanoTime() + "@example.com";
        String token = TestEnv.register(account, "secret1");
        SimulatedLock lock = SimulatedDevices.addLock("S202_T" + (System.nanoTime() % 1000), "AC:C0:00:00:00:"
                + String.format("%02X", (int) (System.nanoTime() % 256)));
        TestEnv.postOk("/room/binddingAdmin", token, "lockData", TestEnv.initialize(lock).toJson(), "lockAlias", "Front door");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account)).setText(account);
        ((EditText) login.findViewById(R.id.password)).setText("secret1");
        login.findViewById(R.id.ftv_check).performClick();
        login.findViewById(R.id.login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        ExpandableListView keys = main.get().findViewById(R.id.activity_main_expanddoorkeylist);
        waitFor(() -> keys.getExpandableListAdapter().getGroupCount() > 0);

        // touch unlock is off for a new account: a touched lock stays shut
        lock.touch();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(lock.isUnlocked());

        // the user turns it on in the settings (from the drawer) and comes back to the key list
        findText(main.get().getWindow().getDecorView(), main.get().getString(R.string.words_setting)).performClick();
        ActivityController<SystemSettingActivity> settings = Robolectric.buildActivity(SystemSettingActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        settings.get().findViewById(R.id.touch_unlock_checkbox).performClick();
        waitFor(() -> MyApplication.appCache.getTouchUnlock() == 1);
        settings.pause().stop().destroy();
        main.resume();

        lock.touch();
        waitFor(lock::isUnlocked);
        assertEquals(SimulatedLock.RECORD_APP_UNLOCK, lock.getLog().get(lock.getLog().size() - 1).recordType);
    }
}
