package com.quavatec.android.client.lock;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.activity.LockInfoActivity;
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.activity.SendPasswordActivity;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lock's erase code, written when the user touches the lock, and the passcode page of an older lock, from the app's start. */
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
        ShadowToast.reset();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        lock.touch();
        waitFor(erase::isFinishing);
        assertEquals("97531864", lock.getDeletePwd());

        // told twice (the lock took it, then the server), the home list syncs again: the erase code screen still shows the new code
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        MainActivity list = launch(MainActivity.class);
        waitFor(() -> !((SwipeRefreshLayout) list.findViewById(R.id.swipte_refresh)).isRefreshing());
        Activity settings2 = openSettings(openKey(list, "Back door"));
        click(settings2, R.id.rl_lock_info);
        Activity info2 = next(settings2, LockInfoActivity.class);
        click(info2, R.id.rl_delete_code);
        assertEquals("97531864", ((TextView) next(info2, SetClearPasswordActivity.class).findViewById(R.id.tv_code)).getText().toString());
    }

    @Test
    public void passcodeOfAnOlderLockOpensIt() throws Exception {
        // a lock of type 3 (protocol 5.1), whose passcode page offers the older periods, 10 minutes first
        SimulatedLock lock = SimulatedDevices.addLock("S202_e3e4e5", "AA:BB:CC:DD:EE:42").setProtocol(5, 1, 1, 1);
        Activity panel = steps.addLock("Side door");
        clickModule(panel, R.string.words_single_passcode);
        Activity send = next(panel, SendPasswordActivity.class);
        click(send, R.id.gen_passcode);
        TextView code = send.findViewById(R.id.tv_passcode);
        waitFor(() -> code.length() > 0);
        assertTrue(lock.enterPasscode(code.getText().toString()));
        // two hours on it no longer opens
        lock.setClockOff(2 * 3600_000L);
        assertFalse(lock.enterPasscode(code.getText().toString()));
    }
}
