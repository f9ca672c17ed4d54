package com.quavatec.android.client.lock;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.accessory.AppSteps;
import com.quavatec.android.client.activity.AddLockActivity;
import com.quavatec.android.client.activity.AddLockGuideActivity;
import com.quavatec.android.client.activity.DoorKeySettingActivity;
import com.quavatec.android.client.activity.DoorkeyControlPanelActivity;
import com.quavatec.android.client.activity.FoundDeviceActivity;
import com.quavatec.android.client.activity.LoginActivity;
import com.quavatec.android.client.activity.BatteryActivity;
import com.quavatec.android.client.activity.LockInfoActivity;
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.activity.PassageModeActivity;
import com.quavatec.android.client.activity.SelectPassageModeDataActivity;
import com.quavatec.android.client.activity.ModifyKeyNameActivity;
import com.quavatec.android.client.activity.ModifyAutoLockTimeActivity;
import com.quavatec.android.client.activity.ScanningDeviceActivity;
import com.quavatec.android.client.activity.SystemSettingActivity;
import com.quavatec.android.client.activity.TamperAlertActivity;
import com.quavatec.android.client.activity.UploadLogActivity;
import com.quavatec.android.client.activity.UserManagerManagementActivity;
import com.quavatec.android.client.databinding.ActivityPassageModeBinding;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;
import com.ttlock.bl.sdk.entity.TTLockConfigType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Locks and Bluetooth operations, each from the app's start, on simulated locks. */
@RunWith(RobolectricTestRunner.class)
public class LockJobsTest extends AppSteps {

    static final String PASSWORD = "secret123";
    private static int counter;

    // ------------------------------------------------------------------ jobs

    @Test
    public void addNewLockThenUnlockFromItsPanel() throws Exception {
        SimulatedLock lock = SimulatedDevices.addLock("S202_a1b2c3", "AA:BB:CC:DD:EE:01");
        Activity panel = addLock("Front door");
        assertTrue(lock.isInitialised());
        assertEquals("Front door", keyOfServer().get("keyName").getAsString());
        assertEquals("Front door", ((TextView) panel.findViewById(R.id.tv_lock_name)).getText().toString());

        // the lock is listed on the home screen
        MainActivity home = launch(MainActivity.class);
        waitFor(() -> hasText(home.findViewById(R.id.activity_main_expanddoorkeylist), "Front door"));
        back(home);

        // a few seconds later the lock has dropped the link; the panel's big button unlocks by
        // Bluetooth, the panel shows it and the record reaches the server
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        TextView icon = panel.findViewById(R.id.ic_lock);
        click(panel, R.id.lock_bg);
        waitFor(() -> panel.getString(R.string.icon_lock_unlock).contentEquals(icon.getText()));
        assertTrue(lock.isUnlocked());
        assertEquals(panel.getString(R.string.icon_lock_unlock), icon.getText().toString());
        String lockId = keyOfServer().get("lockId").getAsString();
        waitFor(() -> records(lockId).size() > 0);
        assertEquals(1, lock.getLog().size());
        assertTrue(records(lockId).toString().contains("\"recordType\":1"));
    }

    @Test
    public void addASecondLockRightAfterTheFirst() throws Exception {
        SimulatedLock first = SimulatedDevices.addLock("S202_7a0001", "AA:BB:CC:DD:7A:01");
        addLock("Front door");
        settle();
        // the first lock still holds the link when the second one is picked
        assertTrue(MyApplication.mTTLockAPI.isConnected(first.mac));
        SimulatedLock second = SimulatedDevices.addLock("S202_7a0002", "AA:BB:CC:DD:7A:02");
        // with two keys the app goes back to its list
        next(addLock(launch(MainActivity.class), "Side door"), MainActivity.class);
        assertTrue(second.isInitialised());
    }

    @Test
    public void keyOutsideItsValidityIsRefused() throws Exception {
        SimulatedLock lock = SimulatedDevices.addLock("S202_0f0e0d", "AA:BB:CC:DD:EE:09");
        addLock("Gate");
        String lockId = keyOfServer().get("lockId").getAsString();
        String receiver = register();
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        postAs("/key/send", token(), "lockId", lockId, "receiverUsername", receiver, "keyName", "Gate",
                "startDate", String.valueOf(now - 2 * day), "endDate", String.valueOf(now - day));
        // the admin logs out; the receiver logs in and opens the key from the list
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", false);
        Activity main = loginAs(receiver);
        Activity panel = openFirstKey(main);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        ShadowToast.reset();
        click(panel, R.id.lock_bg);
        // the lock refuses the expired key, also after the app has set its clock and tried again
        String failed = panel.getString(R.string.words_operator_fail);
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(lock.isUnlocked());
    }

    @Test
    public void lockByLongPressOnThePanel() throws Exception {
        // a lock that locks by hand (feature bit 7)
        SimulatedLock lock = SimulatedDevices.addLock("S202_778899", "AA:BB:CC:DD:EE:05").setFeatureValue("80470440097");
        Activity panel = addLock("Shed");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        // no gateway near the lock: the server refuses and the app locks over Bluetooth
        longPress(panel.findViewById(R.id.lock_bg));
        waitFor(() -> !lock.getLog().isEmpty());
        assertEquals(SimulatedLock.RECORD_APP_LOCK, lock.getLog().get(0).recordType);
        assertFalse(lock.isUnlocked());
        String lockId = keyOfServer().get("lockId").getAsString();
        waitFor(() -> records(lockId).toString().contains("\"recordType\":11"));
    }

    @Test
    public void deleteLockAsAdminResetsItAfterThePasswordCheck() throws Exception {
        SimulatedLock lock = SimulatedDevices.addLock("S202_d4e5f6", "AA:BB:CC:DD:EE:02");
        Activity panel = addLock("Back door");
        Activity settings = openSettings(panel);
        click(settings, R.id.delete_key);
        tap(dialogWith(R.id.btn_right).findViewById(R.id.btn_right));
        Dialog password = dialogWith(R.id.et_content);

        // a wrong account password is refused: the lock and its key stay
        ShadowToast.reset();
        ((EditText) password.findViewById(R.id.et_content)).setText("wrong-password");
        tap(password.findViewById(R.id.btn_right));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(password.isShowing());
        assertTrue(lock.isInitialised());

        ((EditText) password.findViewById(R.id.et_content)).setText(PASSWORD);
        tap(password.findViewById(R.id.btn_right));
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertFalse(lock.isInitialised());
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("110408", keyOfServer().get("keyStatus").getAsString());
    }

    @Test
    public void freezeLockAfterThePasswordCheck() throws Exception {
        // a lock that can be frozen (feature 11)
        SimulatedLock lock = SimulatedDevices.addLock("S202_aabbcc", "AA:BB:CC:DD:EE:07")
                .setFeatureValue(new java.math.BigInteger("80470440017", 16).setBit(11).toString(16));
        Activity settings = openSettings(addLock("Store room"));
        click(settings, R.id.freeze_lock_cb);
        Dialog password = dialogWith(R.id.et_content);
        ((EditText) password.findViewById(R.id.et_content)).setText(PASSWORD);
        tap(password.findViewById(R.id.btn_right));
        // no gateway near the lock: the app freezes it over Bluetooth and reports it
        waitFor(lock::isFrozen);
        assertTrue(((android.widget.CheckBox) settings.findViewById(R.id.freeze_lock_cb)).isChecked());
        // with a gateway near it, the unfreeze goes through the gateway to the lock
        gatewayNear(lock);
        click(settings, R.id.freeze_lock_cb);
        waitFor(() -> !lock.isFrozen());
    }

    @Test
    public void tamperAlertReadAndSwitchedOnTheLock() throws Exception {
        SimulatedLock lock = SimulatedDevices.addLock("S202_a0a0a0", "AA:BB:CC:DD:EE:10");
        Activity settings = openSettings(addLock("Attic"));
        click(settings, R.id.rl_tamper_alert);
        Activity tamper = next(settings, TamperAlertActivity.class);
        TextView state = tamper.findViewById(R.id.state);
        boolean wasOn = lock.isConfigOn(TTLockConfigType.TAMPER_ALERT);
        // unknown at first: read from the lock over Bluetooth (no gateway near it)
        click(tamper, R.id.submit);
        String read = tamper.getString(wasOn ? R.string.words_on : R.string.words_off);
        waitFor(() -> read.contentEquals(state.getText()));
        assertEquals(read, state.getText().toString());
        // then switched
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        click(tamper, R.id.submit);
        waitFor(() -> lock.isConfigOn(TTLockConfigType.TAMPER_ALERT) != wasOn);
        assertEquals(!wasOn, lock.isConfigOn(TTLockConfigType.TAMPER_ALERT));
    }

    @Test
    public void uploadTheLocksDataAndRecords() throws Exception {
        SimulatedLock lock = SimulatedDevices.addLock("S202_ddeeff", "AA:BB:CC:DD:EE:08");
        Activity settings = openSettings(addLock("Cellar"));
        // a cyclic card of the lock, named on the server, keeps its name and cycle
        com.ttlock.bl.sdk.entity.ValidityInfo v = new com.ttlock.bl.sdk.entity.ValidityInfo();
        v.type = com.ttlock.bl.sdk.entity.ValidityInfo.CYCLIC;
        v.cyclicConfig = "[{\"weekDay\":1,\"startTime\":480,\"endTime\":1080}]";
        java.lang.reflect.Method add = SimulatedLock.class.getDeclaredMethod("addCredential", String.class, long.class, com.ttlock.bl.sdk.entity.ValidityInfo.class);
        add.setAccessible(true);
        add.invoke(lock, SimulatedLock.CARD, 4242L, v);
        String lockId = keyOfServer().get("lockId").getAsString();
        postAs("/identityCard/add", token(), "lockId", lockId, "cardNumber", "4242", "cardName", "Blue", "cardType", "4", "cyclicConfig", v.cyclicConfig);
        // and a passcode the server generated, which the lock's list has not, stays
        postAs("/keyboardPwd/get", token(), "lockId", lockId, "keyboardPwdName", "Plumber", "keyboardPwdVersion", "4", "keyboardPwdType", "2",
                "startDate", String.valueOf(System.currentTimeMillis()));
        // and two timed ones: one that ended yesterday, one that starts next week
        long now = System.currentTimeMillis(), day = 86400000L;
        postAs("/keyboardPwd/get", token(), "lockId", lockId, "keyboardPwdName", "Old lease", "keyboardPwdVersion", "4", "keyboardPwdType", "3",
                "startDate", String.valueOf(now - 3 * day), "endDate", String.valueOf(now - day));
        postAs("/keyboardPwd/get", token(), "lockId", lockId, "keyboardPwdName", "New lease", "keyboardPwdVersion", "4", "keyboardPwdType", "3",
                "startDate", String.valueOf(now + 7 * day), "endDate", String.valueOf(now + 9 * day));
        // and a daily one, sent with its first hour yesterday as its period: the lock opens it each day, it has no end
        postAs("/keyboardPwd/get", token(), "lockId", lockId, "keyboardPwdName", "Cleaner", "keyboardPwdVersion", "4", "keyboardPwdType", "6",
                "startDate", String.valueOf(now - day), "endDate", String.valueOf(now - day + 3600000));
        // and a custom passcode the lock holds
        lock.remoteAdd("7788990", 2, 0, 0, null);
        postAs("/keyboardPwd/add", token(), "lockId", lockId, "keyboardPwd", "7788990", "keyboardPwdName", "Nanny", "keyboardPwdType", "2");
        lock.enterPasscode("000000");
        lock.enterPasscode(lock.getNoKeyPwd());
        click(settings, R.id.upload_log);
        Activity upload = next(settings, UploadLogActivity.class);
        click(upload, R.id.tv_upload);
        // uploaded twice, the passcode tab lists each code once
        Activity settingsAgain = openSettings(next(upload, DoorkeyControlPanelActivity.class));
        click(settingsAgain, R.id.upload_log);
        Activity again = next(settingsAgain, UploadLogActivity.class);
        click(again, R.id.tv_upload);
        Activity panel = next(again, DoorkeyControlPanelActivity.class);
        clickModule(panel, R.string.words_passwodmanager);
        ListView passcodes = next(panel, UserManagerManagementActivity.class).findViewById(R.id.password_managerment_listview);
        waitFor(() -> hasText(passcodes, "Nanny") && hasText(passcodes, "Plumber") && hasText(passcodes, "Old lease") && hasText(passcodes, "New lease")
                && hasText(passcodes, "Cleaner"));
        assertEquals(5, passcodes.getAdapter().getCount());
        // each row shows its code's state: the ended one expired, the coming one not yet valid, the permanent and the daily one none
        assertEquals(passcodes.getContext().getString(R.string.ineffective), stateOf(passcodes, "Old lease"));
        assertEquals(passcodes.getContext().getString(R.string.words_state_wait_shengxiao), stateOf(passcodes, "New lease"));
        assertEquals("", stateOf(passcodes, "Nanny"));
        assertEquals("", stateOf(passcodes, "Cleaner"));
        // the expiring list (home's drawer, settings, lock users, its menu), Passcode tab: the ended one, not the daily one
        Activity due = expiringPasscodes(launch(MainActivity.class));
        waitFor(() -> showsText(due.getWindow().getDecorView(), "Old lease"));
        assertFalse(showsText(due.getWindow().getDecorView(), "Cleaner"));
        // the lock's log, with the refused and the accepted passcode, is on the server
        String records = records(lockId).toString();
        assertTrue(records, records.contains("\"recordType\":4"));
        JsonObject card = postAs("/identityCard/list", token(), "lockId", lockId).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Blue", card.get("cardName").getAsString());
        assertTrue(card.get("cyclicConfig").isJsonArray());
        assertTrue(postAs("/keyboardPwd/listSendRecords", token(), "lockId", lockId).toString().contains("Plumber"));
    }

    @Test
    public void setAutoLockTimeOnTheLock() throws Exception {
        SimulatedLock lock = SimulatedDevices.addLock("S202_0a0b0c", "AA:BB:CC:DD:EE:03");
        Activity settings = openSettings(addLock("Garage"));
        click(settings, R.id.auto_lock_rv);
        Activity autoLock = next(settings, ModifyAutoLockTimeActivity.class);
        View root = autoLock.findViewById(android.R.id.content);
        ((EditText) find(root, EditText.class)).setText("15");
        clickText(root, autoLock.getString(R.string.words_save));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // the server cannot reach the lock: the app offers Bluetooth
            if (dialog.isShowing() && dialog.findViewById(R.id.btn_right) != null) {
                tap(dialog.findViewById(R.id.btn_right));
            }
        }
        waitFor(() -> hasText(root, "15 s"));
        assertEquals(15, lock.getAutoLockTime());
        assertTrue(hasText(root, "15 s"));
        // with a gateway near it, the server sets it on the lock
        gatewayNear(lock);
        ((EditText) find(root, EditText.class)).setText("30");
        clickText(root, autoLock.getString(R.string.words_save));
        waitFor(() -> hasText(root, "30 s"));
        assertEquals(30, lock.getAutoLockTime());
        // changed on the lock, then read through the gateway
        lock.remoteSetting("autoLockTime", "60");
        clickText(root, autoLock.getString(R.string.update));
        waitFor(() -> hasText(root, "60 s"));
        // a number beyond the field's range is not saved
        ((EditText) find(root, EditText.class)).setText("99999999999");
        clickText(root, autoLock.getString(R.string.words_save));
        assertEquals(60, lock.getAutoLockTime());
        // turned off: the settings say Off, also after a sync
        ((EditText) find(root, EditText.class)).setText("0");
        clickText(root, autoLock.getString(R.string.words_save));
        waitFor(() -> lock.getAutoLockTime() == 0 && hasText(root, autoLock.getString(R.string.words_off)));
        back(autoLock);
        assertEquals(settings.getString(R.string.words_off), ((TextView) settings.findViewById(R.id.tv_auto_lock)).getText().toString());
        assertEquals(-1, keyOfServer().get("autoLockTime").getAsInt());
    }

    @Test
    public void passageModeOnePeriodWithoutThePaidFeature() throws Exception {
        SimulatedLock lock = SimulatedDevices.addLock("S202_445566", "AA:BB:CC:DD:EE:06");
        Activity settings = openSettings(addLock("Lobby"));
        click(settings, R.id.rl_passage_mode);
        Activity passage = next(settings, PassageModeActivity.class);
        // the screen shows the lock's passage mode as the server has it
        ActivityPassageModeBinding shown = DataBindingUtil.getBinding(((android.view.ViewGroup) passage.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> shown.getPassageMode() != null);
        click(passage, R.id.cb_passage_mode);
        click(passage, R.id.cl_date);
        Activity period = next(passage, SelectPassageModeDataActivity.class);
        click(period, R.id.ftv_all_day);
        RecyclerView days = period.findViewById(R.id.recycler_view);
        waitFor(() -> days.getChildCount() > 1);
        tap(find(days.getChildAt(1), android.widget.CompoundButton.class));
        click(period, R.id.tv_submit);
        ShadowToast.reset();
        click(passage, R.id.tv_submit);
        waitFor(() -> !lock.getPassageModes().isEmpty());
        // the app's report of it is answered before the next change
        waitFor(() -> passage.getString(R.string.words_operator_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, lock.getPassageModes().size());
        assertEquals("[1]", lock.getPassageModes().get(0).weekDays);

        // a second period needs the paid feature, which this account has not bought
        assertEquals(View.GONE, passage.findViewById(R.id.ftv_add_date).getVisibility());
        click(passage, R.id.cl_date);
        assertEquals(null, shadowOf(passage).getNextStartedActivity());

        // with a gateway near it, turned off through the gateway
        gatewayNear(lock);
        click(passage, R.id.cb_passage_mode);
        click(passage, R.id.tv_submit);
        waitFor(() -> lock.getPassageModes().isEmpty());
    }

    @Test
    public void lockDetailsRenameTheKeyAndReadTheBattery() throws Exception {
        SimulatedLock lock = SimulatedDevices.addLock("S202_112233", "AA:BB:CC:DD:EE:04");
        Activity settings = openSettings(addLock("Office"));
        click(settings, R.id.rl_lock_info);
        Activity info = next(settings, LockInfoActivity.class);

        click(info, R.id.rl_key_name);
        Activity rename = next(info, ModifyKeyNameActivity.class);
        EditText name = rename.findViewById(R.id.ic_rename_edit);
        name.setText("");
        clickMenu(rename, R.id.action_save);
        assertEquals(rename.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        name.setText("Office 2");
        clickMenu(rename, R.id.action_save);
        waitFor(rename::isFinishing);
        assertEquals("Office 2", keyOfServer().get("keyName").getAsString());
        assertEquals("Office 2", ((TextView) info.findViewById(R.id.tv_key_name)).getText().toString());

        // with a gateway near the lock and the phone's Bluetooth off, the battery is read through the gateway
        gatewayNear(lock);
        SimulatedDevices.setBluetoothEnabled(false);
        lock.setBattery(30);
        click(info, R.id.rl_battery);
        Activity battery = next(info, BatteryActivity.class);
        TextView shown = battery.findViewById(R.id.tv_battery);
        click(battery, R.id.tv_update);
        waitFor(() -> shown.getText().toString().endsWith(" 30%"));
        // and kept: a sync lists it, and the screen opened again tells when it was read
        assertEquals(30, keyOfServer().get("battery").getAsInt());
        back(battery);
        click(info, R.id.rl_battery);
        Activity again = next(info, BatteryActivity.class);
        TextView updated = again.findViewById(R.id.tv_battery_update_time);
        waitFor(() -> updated.isShown() && updated.getText().toString().startsWith(again.getString(R.string.battery_update_time)));
        // without the gateway, the battery is read over Bluetooth and uploaded
        postAs("/plug/delete", token(), "plugId", postAs("/plug/list", token()).getAsJsonArray("list").get(0).getAsJsonObject().get("plugId").getAsString());
        SimulatedDevices.setBluetoothEnabled(true);
        lock.setBattery(40);
        TextView read = again.findViewById(R.id.tv_battery);
        click(again, R.id.tv_update);
        waitFor(() -> read.getText().toString().endsWith(" 40%"));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Logs in, then adds the lock in range through MainActivity "+", the door-lock guide and the
     * scan list, names it, and returns the control panel the app opens for it.
     */
    Activity addLock(String name) throws Exception {
        return next(addLock(login(), name), DoorkeyControlPanelActivity.class);
    }

    /** The same from the home screen of the account logged in, up to the naming screen, which has opened the next. */
    static Activity addLock(Activity main, String name) throws Exception {
        assertTrue(main instanceof MainActivity);
        click(main, R.id.ll_add);
        Activity scanning = next(main, ScanningDeviceActivity.class);
        click(scanning, R.id.activity_discory_adddoorkey);
        Activity guide = next(scanning, AddLockGuideActivity.class);
        click(guide, R.id.next);
        Activity found = next(guide, FoundDeviceActivity.class);
        pickFirstFound(found);

        Activity add = next(found, AddLockActivity.class);
        ((EditText) add.findViewById(R.id.name)).setText(name);
        click(add, R.id.next);
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        return add;
    }

    /** Taps the first lock the scan lists on the found-devices screen, once it lists one, and waits for the screen it opens. */
    static void pickFirstFound(Activity found) throws InterruptedException {
        RecyclerView list = found.findViewById(R.id.recycler_view);
        clickFirstRow(list);
        waitFor(() -> shadowOf(found).peekNextStartedActivity() != null);
    }

    /** Taps the key of this name in the home screen's list; returns the panel it opens. */
    static Activity openKey(Activity main, String name) throws Exception {
        ExpandableListView keys = main.findViewById(R.id.activity_main_expanddoorkeylist);
        waitFor(() -> findText(keys, name) != null);
        View row = findText(keys, name);
        while (row.getParent() != keys) {
            row = (View) row.getParent();
        }
        assertTappable(row);
        int position = keys.getPositionForView(row);
        keys.performItemClick(row, position, keys.getItemIdAtPosition(position));
        settle();
        return next(main, DoorkeyControlPanelActivity.class);
    }

    /** A gateway the account configured, with the lock in its range: the server now reaches the lock through it. */
    /** Opens the expiring list (home's drawer, settings, lock users, its menu) on its Passcode tab; returns that screen. */
    static Activity expiringPasscodes(Activity home) throws Exception {
        openDrawer(home);
        clickText(home.getWindow().getDecorView(), home.getString(R.string.words_setting));
        Activity system = next(home, SystemSettingActivity.class);
        click(system, R.id.rl_lock_user_manage);
        Activity lockUsers = next(system);
        clickMenu(lockUsers, android.view.Menu.NONE);
        Activity due = next(lockUsers);
        tap(((TabLayout) due.findViewById(R.id.tab_layout)).getTabAt(1).view);
        return due;
    }

    static void gatewayNear(SimulatedLock lock) {
        String mac = "GW:" + lock.mac.substring(12);
        SimulatedDevices.addGateway(mac, mac, 2).settingMode = false;
        postAs("/plug/isBindSuccess", token(), "plugName", "Hall gateway", "serialNumber", mac);
        postAs("/plug/bindLock", token(), "plugMac", mac, "lockMacList", "[\"" + lock.mac + "\"]");
    }

    /** The panel's "settings" module. */
    static Activity openSettings(Activity panel) throws Exception {
        clickModule(panel, R.string.words_setting);
        return next(panel, DoorKeySettingActivity.class);
    }

    /** Registers a new account on the server and logs in through LoginActivity; returns the screen it opens. */
    Activity login() throws Exception {
        return loginAs(register());
    }

    /** A new account on the server. */
    static String register() throws Exception {
        String account = "lock" + System.nanoTime() + "_" + (++counter) + "@example.com";
        TestEnv.register(account, PASSWORD);
        return account;
    }

    Activity loginAs(String account) throws Exception {
        return login(account, PASSWORD);
    }

    /** Presses and holds this view as a user does: it must be shown, enabled and sized, showing a word or an image. */
    static void longPress(View v) {
        assertTappable(v);
        v.performLongClick();
        settle();
    }

    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a view under this root that a user sees shows this text. */
    static boolean showsText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (showsText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    static boolean hasText(View view, String text) {
        return withText(view, text) != null;
    }

    /** The state a passcode row, found by its name, shows. */
    private static String stateOf(ListView passcodes, String name) {
        return ((TextView) ((View) withText(passcodes, name).getParent()).findViewById(R.id.card_no)).getText().toString();
    }

    /** The last dialog on the screen that holds this view. */
    static Dialog dialogWith(int id) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                found = dialog;
            }
        }
        assertNotNull("no dialog on the screen", found);
        return found;
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** The logged-in account's first key as the server lists it. */
    static JsonObject keyOfServer() throws Exception {
        JsonObject sync = postAs("/check/syncDataPage", token(), "lastUpdateDate", "0", "pageNo", "1");
        return sync.getAsJsonArray("keyInfos").get(0).getAsJsonObject();
    }

    static com.google.gson.JsonArray records(String lockId) {
        try {
            return postAs("/lockRecords/listForAdmin", token(), "lockId", lockId, "pageNo", "1").getAsJsonArray("list");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String token() {
        return (String) SPUtils.get("access_token", "");
    }

    static JsonObject postAs(String path, String token, String... params) {
        return TestEnv.post(path, token, params);
    }
}
