package com.quavatec.android.client.lock;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.DiagnoseActivity;
import com.quavatec.android.client.activity.DoorkeyControlPanelActivity;
import com.quavatec.android.client.activity.DoubleCheckActivity;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.activity.LockClockActivity;
import com.quavatec.android.client.activity.LockSoundActivity;
import com.quavatec.android.client.activity.RoomStatusActivity;
import com.quavatec.android.client.activity.SetUnlockingDirectionActivity;
import com.quavatec.android.client.activity.SwitchLockAndUnlockActivity;
import com.quavatec.android.client.activity.ModifyLampTimeActivity;
import com.quavatec.android.client.activity.PrivacyLockActivity;
import com.quavatec.android.client.activity.RemoteUnlockSwitchActivity;
import com.quavatec.android.client.activity.ResetButtonActivity;
import com.quavatec.android.client.face.OnlineFaceLivenessActivity;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;
import com.ttlock.bl.sdk.entity.TTLockConfigType;
import com.ttlock.bl.sdk.entity.UnlockDirection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;

import stubs.server.TestBilling;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.quavatec.android.client.lock.LockJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Lock settings jobs (locks and Bluetooth operations), logged in and adding locks as LockJobsTest does. */
@RunWith(RobolectricTestRunner.class)
public class LockSettingsJobsTest {

    private final LockJobsTest steps = new LockJobsTest();
    @Rule
    public final TestRule setUp = TestEnv.around(steps::setUp, steps::tearDown);

    /** The simulated lock's features with these bits added. */
    private static SimulatedLock lockWith(String mac, int... bits) {
        BigInteger features = new BigInteger("80470440017", 16);
        for (int bit : bits) {
            features = features.setBit(bit);
        }
        return SimulatedDevices.addLock("S202_" + mac.replace(":", "").substring(6), mac).setFeatureValue(features.toString(16));
    }

    @Test
    public void remoteUnlockThroughAGatewayStopsAtTheFaceLicenceAndRemoteLock() throws Exception {
        // remote unlock (10) and its switch (14), locking by hand (7)
        SimulatedLock lock = lockWith("AA:BB:CC:DD:5E:02", 7, 10, 14);
        Activity panel = steps.addLock("Gate");
        String lockId = keyOfServer().get("lockId").getAsString();
        // no gateway near the lock yet: the server refuses
        ShadowToast.reset();
        click(panel, R.id.remote_unlock);
        tap(dialogWith(R.id.btn_right).findViewById(R.id.btn_right));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertFalse(lock.isUnlocked());

        // a gateway reports the lock in its range, out of the phone's: the admin unlocks remotely
        SimulatedDevices.remove(lock.mac);
        SimulatedDevices.addGateway("GW:5E:02", "GW:5E:02", 2).settingMode = false; // configured by the app
        postAs("/plug/isBindSuccess", token(), "plugName", "Hall gateway", "serialNumber", "GW:5E:02");
        postAs("/plug/bindLock", token(), "plugMac", "GW:5E:02", "lockMacList", "[\"" + lock.mac + "\"]");
        // the gateway unplugged: the server refuses as with none, and the lock stays shut until it is plugged back in
        SimulatedDevices.remove("GW:5E:02");
        ShadowToast.reset();
        click(panel, R.id.remote_unlock);
        tap(dialogWith(R.id.btn_right).findViewById(R.id.btn_right));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertFalse(lock.isUnlocked());
        SimulatedDevices.addGateway("GW:5E:02", "GW:5E:02", 2).settingMode = false;
        click(panel, R.id.remote_unlock);
        tap(dialogWith(R.id.btn_right).findViewById(R.id.btn_right));
        waitFor(lock::isUnlocked);
        waitFor(() -> records(lockId).toString().contains("\"recordType\":12"));

        // an eKey that may unlock remotely after face authentication: the liveness SDK refuses its licence and the app says so
        String receiver = register();
        postAs("/key/send", token(), "lockId", lockId, "receiverUsername", receiver, "keyName", "Gate", "startDate", "0",
                "endDate", "0", "isRemoteUnlock", "1", "faceAuthentication", "1");
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", false);
        Activity main = steps.loginAs(receiver);
        Activity keyPanel = openFirstKey(main);

        int logged = lock.getLog().size();
        click(keyPanel, R.id.remote_unlock);
        tap(dialogWith(R.id.btn_right).findViewById(R.id.btn_right));
        waitFor(() -> shadowOf(keyPanel).peekNextStartedActivity() != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity face = next(keyPanel, OnlineFaceLivenessActivity.class);
        android.app.Dialog refused = dialogWith(R.id.tv_ok);
        assertEquals(face.getString(R.string.face_auth_failed), ((TextView) refused.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) refused.findViewById(R.id.tv_content)).getText().toString().startsWith("初始化失败 = -1 "));
        assertEquals(logged, lock.getLog().size());

        // a long press locks through the gateway
        longPress(keyPanel.findViewById(R.id.lock_bg));
        waitFor(() -> !lock.isUnlocked());
        assertEquals(SimulatedLock.RECORD_APP_LOCK, lock.getLog().get(lock.getLog().size() - 1).recordType);
    }

    @Test
    public void privacyLockDoubleCheckAndResetButtonSetOnTheLock() throws Exception {
        SimulatedLock lock = lockWith("AA:BB:CC:DD:5E:03", 63);
        Activity settings = openSettings(steps.addLock("Study"));
        flip(lock, settings, R.id.rl_privacy_lock, PrivacyLockActivity.class, TTLockConfigType.PRIVACY_LOCK);
        flip(lock, settings, R.id.cl_double_check, DoubleCheckActivity.class, TTLockConfigType.DOUBLE_CHECK);
        // with a gateway near the lock, the reset button is read and set through it
        gatewayNear(lock);
        flip(lock, settings, R.id.rl_reset_button, ResetButtonActivity.class, TTLockConfigType.RESET_BUTTON);
    }

    /** Opens the switch's screen and taps it (an unknown state is read from the lock first) until the lock's switch has turned. */
    private static void flip(SimulatedLock lock, Activity settings, int row, Class<? extends Activity> screen, TTLockConfigType type) throws Exception {
        boolean was = lock.isConfigOn(type);
        click(settings, row);
        Activity activity = next(settings, screen);
        TextView state = activity.findViewById(R.id.state);
        for (int i = 0; i < 2 && lock.isConfigOn(type) == was; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
            click(activity, R.id.submit);
            String shown = activity.getString(lock.isConfigOn(type) ? R.string.words_on : R.string.words_off);
            waitFor(() -> lock.isConfigOn(type) != was || shown.contentEquals(state.getText()));
        }
        String now = activity.getString(was ? R.string.words_off : R.string.words_on);
        waitFor(() -> now.contentEquals(state.getText()));
        assertEquals(type.name(), !was, lock.isConfigOn(type));
        assertEquals(type.name(), now, state.getText().toString());
    }

    @Test
    public void remoteUnlockSwitchedOnTheLock() throws Exception {
        SimulatedLock lock = lockWith("AA:BB:CC:DD:5E:04", 10, 14);
        Activity settings = openSettings(steps.addLock("Shed"));
        click(settings, R.id.rl_remote_unlock);
        Activity remote = next(settings, RemoteUnlockSwitchActivity.class);
        click(remote, R.id.tv_submit);
        waitFor(() -> !lock.remoteUnlockOn());
        TextView state = remote.findViewById(R.id.state);
        waitFor(() -> remote.getString(R.string.words_off).contentEquals(state.getText()));
        assertFalse(lock.remoteUnlockOn());
        assertEquals(remote.getString(R.string.words_off), state.getText().toString());
        waitFor(() -> !new BigInteger(onServer("featureValue"), 16).testBit(10));
    }

    @Test
    public void soundVolumeSetOnTheLock() throws Exception {
        // audio management (12)
        SimulatedLock lock = lockWith("AA:BB:CC:DD:5E:05", 12);
        Activity settings = openSettings(steps.addLock("Kitchen"));
        // the sound was turned off (from another phone): a volume chosen here turns it on again on the server too
        postAs("/room/updateSetting", token(), "lockId", keyOfServer().get("lockId").getAsString(), "type", "6", "isOn", "2", "changeType", "1");
        click(settings, R.id.rl_lock_audio);
        Activity sound = next(settings, LockSoundActivity.class);
        androidx.recyclerview.widget.RecyclerView levels = sound.findViewById(R.id.rv_content);
        waitFor(() -> levels.getChildCount() > 4);
        tap(levels.getChildAt(4));
        clickText(sound.findViewById(android.R.id.content), sound.getString(R.string.words_save));
        waitFor(sound::isFinishing);
        assertEquals(5, lock.getSoundVolume());
        assertEquals("1", onServer("lockSound"));
    }

    @Test
    public void lampTimeSetOnTheLock() throws Exception {
        // lamp (25)
        SimulatedLock lock = lockWith("AA:BB:CC:DD:5E:06", 25);
        Activity settings = openSettings(steps.addLock("Hall"));
        click(settings, R.id.rl_lamp);
        Activity lamp = next(settings, ModifyLampTimeActivity.class);
        View root = lamp.findViewById(android.R.id.content);
        EditText seconds = (EditText) find(root, EditText.class);
        // an empty field is refused
        seconds.setText("");
        clickText(root, lamp.getString(R.string.words_save));
        assertEquals(lamp.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        seconds.setText("30");
        clickText(root, lamp.getString(R.string.words_save));
        waitFor(() -> hasText(root, "30 s"));
        assertEquals(30, lock.getLightTime());
        waitFor(() -> onServer("lightingTime").equals("30"));
    }

    @Test
    public void lockClockReadAndSetRight() throws Exception {
        SimulatedLock lock = lockWith("AA:BB:CC:DD:5E:08");
        Activity settings = openSettings(steps.addLock("Office"));
        // the add has set the lock's clock; since then it has fallen three hours behind
        lock.setClockOff(-3 * 3600_000L);
        click(settings, R.id.clock_rv);
        Activity clock = next(settings, LockClockActivity.class);
        TextView shown = clock.findViewById(R.id.clock);
        // no gateway near the lock: the clock is read over Bluetooth, three hours behind (the shown time read a moment ago)
        waitFor(() -> shown.getText().length() > 0);
        assertTrue(shown.getText().toString(), Math.abs(shownTime(shown) - lock.getLockTime()) < 60_000);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        ShadowToast.reset();
        click(clock, R.id.submit);
        // the calibration has ended (its answer is in) before the next one starts
        waitFor(() -> clock.getString(R.string.words_operator_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Math.abs(lock.getLockTime() - System.currentTimeMillis()) < 60_000);
        waitFor(() -> Math.abs(shownTime(shown) - System.currentTimeMillis()) < 60_000);

        // the phone has gone an hour ahead (summer time): the lock's time zone follows, on the lock and the server
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        int summer = zone.getOffset(System.currentTimeMillis()) + 3600_000;
        java.util.TimeZone.setDefault(new java.util.SimpleTimeZone(summer, "summer"));
        try {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
            ShadowToast.reset();
            click(clock, R.id.tv_daylight_saving);
            tap(dialogWith(R.id.btn_right).findViewById(R.id.btn_right));
            // the server's answer is in before the next read starts
            waitFor(() -> clock.getString(R.string.words_operator_success).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(summer, lock.getTimezoneRawOffset());
            assertEquals(String.valueOf(summer), onServer("timezoneRawOffSet"));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }

        // with a gateway near the lock, its clock two hours behind: read through the gateway, then set right
        gatewayNear(lock);
        lock.setClockOff(-2 * 3600_000L);
        click(settings, R.id.clock_rv);
        Activity again = next(settings, LockClockActivity.class);
        TextView read = again.findViewById(R.id.clock);
        waitFor(() -> read.getText().length() > 0);
        assertTrue(read.getText().toString(), Math.abs(shownTime(read) - lock.getLockTime()) < 60_000);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        ShadowToast.reset();
        click(again, R.id.submit);
        // its answer is in before the next read starts
        waitFor(() -> again.getString(R.string.words_operator_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Math.abs(lock.getLockTime() - System.currentTimeMillis()) < 60_000);

        // the lock is gone, its gateway still bound on the server: the read is refused, no time shown as the lock's
        SimulatedDevices.clear();
        SimulatedDevices.addGateway("GW:5E:08", "GW:5E:08", 2).settingMode = false; // the gateway stays plugged in
        click(settings, R.id.clock_rv);
        Activity gone = next(settings, LockClockActivity.class);
        waitFor(() -> "the lock did not do it".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) gone.findViewById(R.id.clock)).getText().toString());
    }

    @Test
    public void roomStatusMarkedOnTheServer() throws Exception {
        lockWith("AA:BB:CC:DD:5E:09");
        // the room status needs the paid feature
        String account = register();
        TestBilling.paidUntil(TestEnv.server(), account, System.currentTimeMillis() + 3600_000L);
        Activity settings = openSettings(next(LockJobsTest.addLock(steps.loginAs(account), "Room 12"), DoorkeyControlPanelActivity.class));
        click(settings, R.id.cl_room_status);
        Activity room = next(settings, RoomStatusActivity.class);
        click(room, R.id.cl_checked_in);
        click(room, R.id.tv_submit);
        waitFor(room::isFinishing);
        assertEquals("1", onServer("roomStatus"));
    }

    @Test
    public void openingDirectionSetOnTheLock() throws Exception {
        // opening direction (36): the add goes on to the direction, opening to the left
        SimulatedLock lock = lockWith("AA:BB:CC:DD:5E:0A", 36);
        Activity direction = next(LockJobsTest.addLock(steps.loginAs(register()), "Side door"), SetUnlockingDirectionActivity.class);
        choose(direction, R.string.left_open);
        click(direction, R.id.submit);
        Activity panel = next(direction, DoorkeyControlPanelActivity.class);
        assertEquals(UnlockDirection.LEFT, lock.getUnlockDirection());
        // then changed in the settings to the right
        Activity settings = openSettings(panel);
        click(settings, R.id.rl_lock_and_unlock_switch);
        Activity change = next(settings, SwitchLockAndUnlockActivity.class);
        choose(change, R.string.right_open);
        click(change, R.id.submit);
        waitFor(() -> onServer("unlockDirection").equals("2"));
        assertEquals(UnlockDirection.RIGHT, lock.getUnlockDirection());
        assertEquals("2", onServer("unlockDirection"));
    }

    @Test
    public void diagnoseTheLock() throws Exception {
        SimulatedLock lock = lockWith("AA:BB:CC:DD:5E:07");
        Activity settings = openSettings(steps.addLock("Cellar"));
        lock.setBattery(70);
        click(settings, R.id.diagnosis_rv);
        Activity diagnose = next(settings, DiagnoseActivity.class);
        View root = diagnose.findViewById(android.R.id.content);
        // the model, hardware and firmware, the lock's clock and its battery, as read from the lock
        waitFor(() -> texts(root).contains("70%"));
        assertTrue(texts(root), texts(root).contains("SIM-LOCK\n1.0\n1.0.0\n") && texts(root).contains("70%"));
    }

    /** Taps the choice that this word labels: the mark in the label's row. */
    private static void choose(Activity screen, int word) {
        View label = findText(screen.getWindow().getDecorView(), screen.getString(word));
        assertTappable(label);
        android.view.ViewGroup row = (android.view.ViewGroup) label.getParent();
        tap(row.getChildAt(row.getChildCount() - 1));
    }

    /** The time the clock screen shows ("yyyy.MM.dd HH:mm:ss"), 0 when it shows none. */
    private static long shownTime(TextView clock) {
        java.util.Date time = new java.text.SimpleDateFormat("yyyy.MM.dd HH:mm:ss").parse(clock.getText().toString(), new java.text.ParsePosition(0));
        return time == null ? 0 : time.getTime();
    }

    /** A field of the lock as the server syncs it to the key (for use inside a wait). */
    private static String onServer(String field) {
        try {
            return keyOfServer().has(field) ? keyOfServer().get(field).getAsString() : "";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String texts(View v) {
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}
