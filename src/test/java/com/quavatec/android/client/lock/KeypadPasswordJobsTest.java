package com.quavatec.android.client.lock;

import android.app.Activity;
import android.widget.EditText;

import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.activity.LockInfoActivity;
import com.quavatec.android.client.activity.SetClearPasswordActivity;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.quavatec.android.client.lock.LockJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lock's erase code, written when the user touches the lock, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class KeypadPasswordJobsTest {

    private final LockJobsTest steps = new LockJobsTest();
    @Rule
    public final TestRule setUp = TestEnv.around(steps::setUp, steps::tearDown);

    @Test
    public void eraseCodeSetByTouchingTheLock() throws Exception {
        // a lock of type 4 (protocol 5.4), whose lock info offers the erase code
        SimulatedLock lock = SimulatedDevices.addLock("S202_e0e1e2", "AA:BB:CC:DD:EE:41").setProtocol(5, 4, 1, 1);
        Activity settings = openSettings(steps.addLock("Back door"));
        // the lock drops the link of its adding a few seconds later, as the user goes on
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        settings.findViewById(R.id.rl_lock_info).performClick();
        Activity info = next(settings, LockInfoActivity.class);
        info.findViewById(R.id.rl_delete_code).performClick();
        Activity erase = next(info, SetClearPasswordActivity.class);
        erase.findViewById(R.id.rl_code).performClick();
        EditText code = ShadowDialog.getLatestDialog().findViewById(R.id.et_content);
        code.setText("");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertEquals(erase.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());

        erase.findViewById(R.id.rl_code).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("97531864");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // "touch the keypad": the lock is woken and the app writes the code
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        lock.touch();
        waitFor(erase::isFinishing);
        assertTrue(erase.isFinishing());
        assertEquals("97531864", lock.getDeletePwd());
    }
}
