package com.quavatec.android.client.ekey;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.accessory.AppSteps;
import com.quavatec.android.client.activity.KeyInfoActivity;
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.activity.ModifyEkeyTimeActivity;
import com.quavatec.android.client.activity.SendEkeyActivity;
import com.quavatec.android.client.activity.UserManagerManagementActivity;
import com.quavatec.android.client.fragment.SendEKeyFragment;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.bigkoo.pickerview.lib.WheelView;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The eKey jobs from the app's start: an admin with a lock bound on the cloud server
 * replacement (initialised simulated lock) logs in through LoginActivity and works from the screens it opens,
 * tapping only what a user sees (AppSteps' checked taps).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class EkeyJobsTest extends AppSteps {

    private static final String PASSWORD = "secret123";
    private static int counter;

    /** The simulated lock bound last. */
    SimulatedLock lastLock;

    // ---- jobs ----

    /**
     * The admin sends a permanent eKey and notifies the receiver by e-mail, and a one-time eKey to another
     * account; each receiver logs in, holds the key in its list and unlocks the simulated lock with it.
     */
    @Test
    public void sendEkeyReachesReceiver() throws Exception {
        long lockId = adminWithLock("S202_send");
        String once = newAccount("once");
        register(once);

        FragmentActivity send = openSendEkey(admin);
        // batch sending is a paid feature; an unpaid account gets no entry to it
        assertEquals(View.GONE, send.findViewById(R.id.tv_batch_send_key).getVisibility());
        SendEKeyFragment page = sendPage(send, 1);
        View v = page.getView();
        ((EditText) v.findViewById(R.id.receiver_name)).setText(receiver);
        tap(v.findViewById(R.id.sendekey_submit));
        waitFor(() -> v.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);

        assertEquals(1, keys(adminToken, lockId).size());
        assertEquals(receiver, keys(adminToken, lockId).get(0).getAsJsonObject().get("username").getAsString());

        // the notice goes out through the phone's e-mail app, to the receiver, with the server's text
        tap(v.findViewById(R.id.tv_text_notify));
        waitFor(() -> shadowOf(send).peekNextStartedActivity() != null);
        Intent share = shadowOf(send).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(receiver, share.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).matches("You have a new access to S202_send .*, valid permanently\\."));
        View onceForm = sendPage(send, 2).getView();
        ((EditText) onceForm.findViewById(R.id.receiver_name)).setText(once);
        tap(onceForm.findViewById(R.id.sendekey_submit));
        waitFor(() -> onceForm.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);

        // the admin opens the door with the lock's own passcode, typed at the lock
        assertTrue(lastLock.enterPasscode(lastLock.getNoKeyPwd()));
        // the receiver logs in, finds the key in its list and unlocks the lock with it
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", false); // signed out, as the settings' log-out does
        Activity panel = openPanel(receiver);
        assertEquals("S202_send", ((TextView) panel.findViewById(R.id.tv_lock_name)).getText().toString());
        assertTrue(unlocks(panel, lastLock));
        // the receiver's phone uploads the lock's log, the passcode's opening too; the receiver's records are its own
        // unlock alone, not the admin's opening under the receiver's name (and its code)
        waitFor(() -> TestEnv.post("/lockRecords/listForAdmin", adminToken, "lockId", String.valueOf(lockId)).toString().contains(lastLock.getNoKeyPwd()));
        RecyclerView rows = openModule(panel, R.string.words_operator_record).findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        assertEquals(texts(rows).toString(), 1, rows.getAdapter().getItemCount());
        // so does the receiver of the one-time eKey
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", false);
        assertTrue(unlocks(openPanel(once), lastLock));
    }

    /**
     * With no receiver the send button stays disabled; an unregistered e-mail is sent only after the admin confirms
     * the offer to create that account.
     */
    @Test
    public void sendEkeyRefusalsAndUnregisteredReceiver() throws Exception {
        String admin = newAccount("admin");
        String adminToken = register(admin);
        long lockId = bindLock(adminToken, "S202_empty");

        FragmentActivity send = openSendEkey(admin);
        View v = sendPage(send, 1).getView();
        assertFalse(v.findViewById(R.id.sendekey_submit).isEnabled());

        String stranger = newAccount("stranger");
        ((EditText) v.findViewById(R.id.receiver_name)).setText(stranger);
        tap(v.findViewById(R.id.sendekey_submit));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream().anyMatch(t -> t.contains(stranger)));
        assertEquals(0, keys(adminToken, lockId).size());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> v.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        JsonObject key = keys(adminToken, lockId).get(0).getAsJsonObject();
        assertEquals(stranger, key.get("username").getAsString());
    }

    /** The admin opens the lock's eKeys, one key's details, renames it, moves its end a year on, then deletes it. */
    @Test
    public void manageEkeyPeriodAndDelete() throws Exception {
        long lockId = adminWithLock("S202_manage");
        long start = System.currentTimeMillis() / 60000 * 60000;
        TestEnv.post("/key/send", adminToken, "lockId", String.valueOf(lockId), "receiverUsername", receiver,
                "startDate", String.valueOf(start), "endDate", String.valueOf(start + 3600_000));

        Activity info = firstKey(openModule(openPanel(admin), R.string.words_key_manage));
        assertTrue(info instanceof KeyInfoActivity);

        click(info, R.id.rl_name);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("Cleaner");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> "Cleaner".equals(keys(adminToken, lockId).get(0).getAsJsonObject().get("keyNameForAdmin").getAsString()));
        waitFor(() -> texts(info.findViewById(R.id.rl_name)).contains("Cleaner"));

        clickMenu(info, 0); // freeze
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> "110404".equals(keys(adminToken, lockId).get(0).getAsJsonObject().get("keyStatus").getAsString()));
        click(info, R.id.rl_validity);
        Activity period = next(info);
        assertTrue(period instanceof ModifyEkeyTimeActivity);
        endAYearLater(period);
        JsonObject key = keys(adminToken, lockId).get(0).getAsJsonObject();
        assertTrue(key.get("endDate").getAsLong() > start + 300L * 24 * 3600_000);
        assertEquals("110404", key.get("keyStatus").getAsString()); // the new period leaves it frozen
        TextView validity = info.findViewById(R.id.text_validity);
        // the year after the one the end was in (an hour after the start: on Dec 31 at 23:xx, the next year already)
        String later = String.valueOf(java.time.Instant.ofEpochMilli(start + 3600_000).atZone(java.time.ZoneId.systemDefault()).getYear() + 1);
        waitFor(() -> validity.getText().toString().contains(later));

        click(info, R.id.delete);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(info::isFinishing);
        assertEquals(0, keys(adminToken, lockId).size());
    }

    /**
     * From the settings the admin lists the lock users, opens one user's keys, then the due access
     * list, which holds the expired eKey but not a fresh one-time or cyclic one, and gives the expired eKey a new period.
     */
    @Test
    public void lockUsersAndDueAccess() throws Exception {
        long gone = adminWithLock("S202_gone");
        long day = 24 * 3600_000L;
        long start = System.currentTimeMillis() / 60000 * 60000 - 2 * day;
        // a lock with an expired passcode, deleted from its settings (confirmed with the account's password)
        TestEnv.post("/keyboardPwd/get", adminToken, "lockId", String.valueOf(gone), "keyboardPwdName", "Painter",
                "keyboardPwdVersion", "4", "keyboardPwdType", "3", "startDate", String.valueOf(start), "endDate", String.valueOf(start + day));
        Activity goneSettings = openModule(openPanel(admin), R.string.words_setting);
        click(goneSettings, R.id.delete_key);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText(PASSWORD);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        next(goneSettings);
        long lockId = bindLock(adminToken, "S202_users");
        TestEnv.post("/key/send", adminToken, "lockId", String.valueOf(lockId), "receiverUsername", receiver,
                "startDate", String.valueOf(start), "endDate", String.valueOf(start + day));
        TestEnv.post("/keyboardPwd/get", adminToken, "lockId", String.valueOf(lockId), "keyboardPwdName", "Plumber",
                "keyboardPwdVersion", "4", "keyboardPwdType", "3", "startDate", String.valueOf(start), "endDate", String.valueOf(start + day));
        long more = bindLock(adminToken, "S202_far"), most = bindLock(adminToken, "S202_farthest");
        for (long other : new long[]{more, most}) {
            TestEnv.post("/key/send", adminToken, "lockId", String.valueOf(other), "receiverUsername", receiver,
                    "startDate", String.valueOf(start), "endDate", String.valueOf(start + day));
        }

        Activity settings = settings(admin);
        click(settings, R.id.rl_lock_user_manage);
        Activity lockUsers = next(settings);
        assertFalse(lockUsers.findViewById(R.id.cv_action).isShown()); // batch send: paid feature, unpaid account
        RecyclerView users = lockUsers.findViewById(R.id.recycler_view);
        waitFor(() -> users.getChildCount() == 1);
        assertTrue(texts(users).contains(receiver));
        clickFirstRow(users);
        Activity userLocks = next(lockUsers);
        RecyclerView locks = userLocks.findViewById(R.id.recycler_view);
        // the keys on the two other locks deleted one after the other (long press, Delete): each deletes its own key
        for (int left = 2; left > 0; left--) {
            int rows = left + 1;
            waitFor(() -> locks.getChildCount() == rows);
            locks.getChildAt(texts(locks.getChildAt(0)).contains("S202_users") ? 1 : 0).performLongClick();
            userLocks.onContextItemSelected(new org.robolectric.fakes.RoboMenuItem(0));
            settle();
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        }
        waitFor(() -> keys(adminToken, more).size() == 0 && keys(adminToken, most).size() == 0);
        waitFor(() -> locks.getChildCount() == 1);
        assertTrue(texts(locks).contains("S202_users"));
        userLocks.onBackPressed();
        settle();
        String nickname = keys(adminToken, lockId).get(0).getAsJsonObject().get("nickname").getAsString();
        String once = newAccount("once"), cyclic = newAccount("cyclic");
        register(once);
        register(cyclic);
        long now = System.currentTimeMillis();
        TestEnv.postOk("/key/send", adminToken, "lockId", String.valueOf(lockId), "receiverUsername", once,
                "startDate", String.valueOf(now / 1000 * 1000), "endDate", "1");
        TestEnv.postOk("/key/send", adminToken, "lockId", String.valueOf(lockId), "receiverUsername", cyclic, "keyType", "4", "weekDays", "[1]",
                "startDay", String.valueOf(start), "endDay", String.valueOf(start + 9 * day), "startDate", String.valueOf(start), "endDate", String.valueOf(start + 3600_000));

        clickMenu(lockUsers, android.view.Menu.NONE);
        Activity due = next(lockUsers);
        RecyclerView dueKeys = due.findViewById(R.id.rv_content);
        waitFor(() -> texts(dueKeys).contains(nickname)); // whose access it is
        assertEquals(1, dueKeys.getChildCount());
        clickFirstRow(dueKeys);
        Activity period = next(due);
        endAYearLater(period);
        JsonObject key = keys(adminToken, lockId).get(0).getAsJsonObject();
        assertTrue(key.get("endDate").getAsLong() > System.currentTimeMillis() + 300 * day);
        waitFor(() -> dueKeys.getChildCount() == 0);
        // the passcode tab lists the expired passcode
        tap(((TabLayout) due.findViewById(R.id.tab_layout)).getTabAt(1).view);
        waitFor(() -> texts(due.getWindow().getDecorView()).contains("Plumber"));
        assertFalse(texts(due.getWindow().getDecorView()).contains("Painter")); // not the deleted lock's
    }

    /** The admin authorises another account as admin of the lock (panel module "authorised admin"). */
    @Test
    public void authoriseAdminForLock() throws Exception {
        long lockId = adminWithLock("S202_auth");

        Activity panel = openPanel(admin);
        clickModule(panel, R.string.auth_admin);
        FragmentActivity send = (FragmentActivity) next(panel);
        View v = sendPage(send, 1).getView();
        ((EditText) v.findViewById(R.id.receiver_name)).setText(receiver);
        tap(v.findViewById(R.id.sendekey_submit));
        waitFor(() -> v.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);

        JsonObject key = keys(adminToken, lockId).get(0).getAsJsonObject();
        assertEquals(receiver, key.get("username").getAsString());
        assertEquals(1, key.get("keyRight").getAsInt());

        // deleting the deputy's eKey from the eKeys list (long press, Delete), "the eKeys sent by this admin" ticked, deletes the one it sent
        String sent = newAccount("sent");
        register(sent);
        String deputy = TestEnv.post("/user/login", null, "username", receiver, "password", CommonUtils.toMD5(PASSWORD)).get("accessToken").getAsString();
        TestEnv.postOk("/key/send", deputy, "lockId", String.valueOf(lockId), "receiverUsername", sent, "startDate", "0", "endDate", "0");
        back(send);
        ListView list = openModule(panel, R.string.words_key_manage).findViewById(R.id.ekey_managerment_listview);
        waitFor(() -> list.getChildCount() == 2);
        View row = texts(list.getChildAt(0)).contains(receiver) ? list.getChildAt(0) : list.getChildAt(1);
        assertTappable(row);
        row.performLongClick();
        settle();
        ListView menu = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(); // its one item: Delete
        assertTappable(menu.getChildAt(0));
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        settle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.checkbox));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> keys(adminToken, lockId).size() == 0);
    }

    /** Batch form: adding authorised admins in batch is a paid feature: an unpaid account sees no entry to it. */
    @Test
    public void batchAuthAdminNeedsVip() throws Exception {
        String admin = newAccount("admin");
        bindLock(register(admin), "S202_vip");

        Activity home = login(admin);
        Activity panel = AppSteps.openFirstKey(home);
        clickModule(panel, R.string.auth_admin);
        Activity send = next(panel);
        assertEquals(View.GONE, send.findViewById(R.id.tv_batch_auth).getVisibility());
        send.onBackPressed();
        panel.onBackPressed();
        settle();
        openDrawer(home);
        clickText(home.getWindow().getDecorView(), home.getString(R.string.words_setting));
        assertFalse(next(home).findViewById(R.id.cl_auth_admin).isShown());
    }

    // ---- app paths ----

    /** Logs in through LoginActivity and opens the screen it starts. */
    Activity login(String account) throws Exception {
        return AppSteps.login(account, PASSWORD);
    }

    /** Logs in and opens the settings from the drawer. */
    Activity settings(String account) throws Exception {
        Activity home = login(account);
        openDrawer(home);
        clickText(home.getWindow().getDecorView(), home.getString(R.string.words_setting));
        return next(home);
    }

    /** On an eKey's period screen: the end a year on (its first wheel), saved. */
    static void endAYearLater(Activity period) throws Exception {
        click(period, R.id.ll_end_time);
        List<WheelView> wheels = views(period.getWindow().getDecorView(), WheelView.class);
        wheels.get(0).setValue(wheels.get(0).getValue() + 1);
        clickText(period.getWindow().getDecorView(), period.getString(android.R.string.ok));
        clickMenu(period, R.id.action_save);
        waitFor(period::isFinishing);
    }

    /** Taps the panel's unlock button; whether the lock logs an opening by the app within 20 s. */
    static boolean unlocks(Activity panel, SimulatedLock lock) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE);
        waitFor(() -> panel.findViewById(R.id.lock_bg) != null);
        long opened = opened(lock);
        tap(panel.findViewById(R.id.lock_bg));
        for (int i = 0; i < 200 && opened(lock) == opened; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return opened(lock) > opened;
    }

    private static long opened(SimulatedLock lock) {
        return lock.getLog().stream().filter(l -> l.recordType == SimulatedLock.RECORD_APP_UNLOCK && l.success == 1).count();
    }

    /** Admin logs in, taps the lock in the key list, the eKeys module and the send button. */
    FragmentActivity openSendEkey(String admin) throws Exception {
        Activity users = openModule(openPanel(admin), R.string.words_key_manage);
        assertTrue(users instanceof UserManagerManagementActivity);
        click(users, R.id.cv_action);
        FragmentActivity send = (FragmentActivity) next(users);
        assertTrue(send instanceof SendEkeyActivity);
        return send;
    }

    Activity openPanel(String account) throws Exception {
        Activity home = login(account);
        assertTrue(home instanceof MainActivity);
        return AppSteps.openFirstKey(home);
    }

    /** Taps the panel's module of this name; returns the screen it opens. */
    static Activity openModule(Activity panel, int name) throws Exception {
        clickModule(panel, name);
        return next(panel);
    }

    /** The first eKey of the eKeys list: the details it opens. */
    static Activity firstKey(Activity users) throws Exception {
        ListView list = users.findViewById(R.id.ekey_managerment_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0 && list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertTappable(row);
        list.performItemClick(row, 0, list.getItemIdAtPosition(0));
        settle();
        return next(users);
    }

    /** The send page of one eKey type, its tab tapped. */
    public static SendEKeyFragment sendPage(FragmentActivity send, int position) throws Exception {
        TabLayout tabs = send.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() > position);
        tap(tabs.getTabAt(position).view);
        SendEKeyFragment[] page = new SendEKeyFragment[1];
        waitFor(() -> {
            for (Fragment f : send.getSupportFragmentManager().getFragments()) {
                if (f instanceof SendEKeyFragment && f.getView() != null
                        && f.getArguments() != null && f.getArguments().getInt("type", -1) == position) {
                    page[0] = (SendEKeyFragment) f;
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The texts shown under a view. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView v : views(root, TextView.class)) {
            texts.add(v.getText().toString());
        }
        return texts;
    }

    // ---- set-up on the server replacement and the simulated lock ----

    static synchronized String newAccount(String who) {
        return who + (++counter) + "." + System.nanoTime() + "@example.com";
    }

    /** Registers an e-mail account with the verification code the server logged; returns its token. */
    String register(String email) throws Exception {
        return TestEnv.register(email, PASSWORD);
    }

    /** The admin and the receiver adminWithLock registered, and the admin's token. */
    String admin;
    String receiver;
    String adminToken;

    /** A registered admin holding a lock of this name, and a registered receiver; returns the lock's id. */
    long adminWithLock(String lockName) throws Exception {
        admin = newAccount("admin");
        receiver = newAccount("receiver");
        adminToken = register(admin);
        register(receiver);
        return bindLock(adminToken, lockName);
    }

    /** The lock's eKeys as the server lists them to its admin. */
    static JsonArray keys(String adminToken, long lockId) {
        return TestEnv.post("/key/listUser", adminToken, "lockId", String.valueOf(lockId)).getAsJsonArray("list");
    }

    /** A simulated lock initialised (admin taken) and bound to the account, as the add-lock screens do. */
    long bindLock(String token, String name) throws Exception {
        String mac = String.format("AA:BB:CC:%02X:%02X:%02X", counter & 0xff, (counter >> 8) & 0xff, name.length());
        SimulatedLock lock = lastLock = SimulatedDevices.addLock(name, mac);
        JsonObject o = TestEnv.post("/room/binddingAdmin", token, "lockAlias", name, "lockData", TestEnv.initialize(lock).toJson(),
                "bindingDate", String.valueOf(System.currentTimeMillis()));
        assertEquals(o.toString(), 0, o.get("errorCode").getAsInt());
        return o.get("lockId").getAsLong();
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
