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
        click(settings, R.id.rl_lock_info);
        Activity info = next(settings, LockInfoActivity.class);
        click(info, R.id.rl_delete_code);
        Activity erase = next(info, SetClearPasswordActivity.class);
        click(erase, R.id.rl_code);
        EditText code = ShadowDialog.getLatestDialog().findViewById(R.id.et_content);
        code.setText("");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        assertEquals(erase.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());

        click(erase, R.id.rl_code);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("97531864");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        // "touch the keypad": the lock is woken and the app writes the code
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        lock.touch();
        waitFor(erase::isFinishing);
        assertEquals("97531864", lock.getDeletePwd());
    }
}
