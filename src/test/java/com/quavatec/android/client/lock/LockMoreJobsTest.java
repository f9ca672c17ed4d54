/*
 * Robolectric tests that drive the app's screens against simulated Bluetooth locks, a simulated
 * Wi-Fi scan and a local test server, covering firmware update, video and Wi-Fi locks, NB-IoT,
 * attendance, lock transfer and permission import. Each test registers its devices with
 * SimulatedDevices first. It then walks the activities with the static helpers of LockJobsTest
 * (click, next, waitFor, dialogWith, postAs) and checks both the simulated lock's state and what
 * the server returns. The rule gives every test the setUp and tearDown of one LockJobsTest
 * instance, whose login and addLock steps the tests also call. The private helpers at the end
 * chain the screens that tests reach more than once: the transfer flow, the return to settings and
 * the permission import.
 */
package com.quavatec.android.client.lock;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.activity.LockFirmwireUpdateActivity;
import com.quavatec.android.client.activity.LockFirmwireUpdateActivity2;
import com.quavatec.android.client.activity.DoorkeyControlPanelActivity;
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.activity.NbIotActivity;
import com.quavatec.android.client.activity.WiFiLockDetailActivity;
import com.quavatec.android.client.activity.WifiLockConfigureNetActivity;
import com.quavatec.android.client.activity.PasscodeInfoActivity;
import com.quavatec.android.client.activity.PermissionImportActivity;
import com.quavatec.android.client.activity.PermissionImportFinishActivity;
import com.quavatec.android.client.activity.PermissionImportSelectActivity;
import com.quavatec.android.client.activity.PowerSaverModeActivity;
import com.quavatec.android.client.activity.PwdVerActivity;
import com.quavatec.android.client.activity.ReceiverInfoActivity;
import com.quavatec.android.client.activity.SystemSettingActivity;
import com.quavatec.android.client.activity.TransferLockActivity;
import com.quavatec.android.client.activity.UserManagerManagementActivity;
import com.quavatec.android.client.xm.activity.XMWifiConfigureActivity;
import com.lib.SimCamera;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedDfu;
import com.ttlock.bl.sdk.api.SimulatedLock;
import com.ttlock.bl.sdk.entity.TTLockConfigType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static android.os.Looper.getMainLooper;
import static com.quavatec.android.client.lock.LockJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** More lock jobs (locks and Bluetooth operations), logged in and adding locks as LockJobsTest does. */
@RunWith(RobolectricTestRunner.class)
public class LockMoreJobsTest {

    /**
     * Instance helpers such as login, loginAs and addLock come from this object, and its setUp and
     * tearDown feed the rule below, so all of them share one environment per test.
     */
    private final LockJobsTest steps = new LockJobsTest();
    @Rule
    public final TestRule setUp = TestEnv.around(steps::setUp, steps::tearDown);

    @Test
    public void firmwareUpdateThroughDfuMode() throws Exception {
        // The lock must be among the simulated devices before steps.addLock runs, because that
        // step adds whichever lock it finds.
        SimulatedLock lock = SimulatedDevices.addLock("S202_f1f2f3", "AA:BB:CC:DD:EE:21");
        // the maker releases 1.0.1 for the simulated lock's model and hardware
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // Closing the ZipOutputStream through try-with-resources writes the zip's central
        // directory, so toByteArray below returns a complete archive whose single manifest entry
        // carries the revision the test expects at the end.
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("manifest.json"));
            out.write("{\"firmwareRevision\":\"1.0.1\"}".getBytes("UTF-8"));
        }
        // The server now offers 1.0.1 for the model and hardware version "1.0", so the check
        // screen finds a newer version.
        TestEnv.server().publishFirmware("SIM-LOCK", "1.0", "1.0.1", zip.toByteArray());
        Activity settings = openSettings(steps.addLock("Hall"));
        click(settings, R.id.item_lock_update);
        Activity check = next(settings, LockFirmwireUpdateActivity.class);
        waitFor(() -> hasText(check.findViewById(android.R.id.content), check.getString(R.string.new_version_found)));
        // Advancing the paused main looper by four seconds runs tasks the app posted with a delay
        // before the update button is pressed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        click(check, R.id.btn_update);
        tap(dialogWith(R.id.btn_right).findViewById(R.id.btn_right));
        // The wait lets the check screen start its successor, so next can take
        // LockFirmwireUpdateActivity2 from it.
        waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        Activity update = next(check, LockFirmwireUpdateActivity2.class);
        // The lock has to be in DFU mode before the package is handed over.
        waitFor(lock::isDfuMode);
        // updating: no Retry is offered
        String retry = update.getString(R.string.words_retry);
        // Retry is checked both before and after the DFU run, so any failure state, even a brief
        // one, fails the test.
        assertFalse(showsText(update.getWindow().getDecorView(), retry));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // the DFU service's radio: the simulated lock takes the package
        assertTrue(SimulatedDfu.run(update, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()));
        assertFalse(showsText(update.getWindow().getDecorView(), retry));
        waitFor(update::isFinishing);
        // Both the lock itself and the key the server holds must carry the new revision.
        assertEquals("1.0.1", lock.getFirmwareRevision());
        assertEquals("1.0.1", keyOfServer().get("firmwareRevision").getAsString());
        // the lock left for its boot loader as asked: that is no failure
        assertFalse(hasText(update.findViewById(android.R.id.content), update.getString(R.string.failed_to_upgrade)));
    }

    @Test
    public void videoLockAddedWithItsCameraShowsItOnThePanel() throws Exception {
        // This feature value makes adding the lock lead to XMWifiConfigureActivity rather than
        // straight to the panel.
        SimulatedDevices.addLock("S202_5a5b5c", "AA:BB:CC:DD:EE:27").setFeatureValue("80000080470440417");
        // One network at -50 dBm gives the configure dialog a single row for clickFirstRow.
        SimulatedDevices.addWifi("Home", -50);
        Activity main = steps.login();
        // The camera is registered after login and before the lock is added.
        SimCamera.addDevice("vmaabbccddee27");
        Activity configure = next(LockJobsTest.addLock(main, "Porch"), XMWifiConfigureActivity.class);
        clickFirstRow(dialogWith(R.id.recycler_view).findViewById(R.id.recycler_view));
        click(configure, R.id.submit);
        waitFor(() -> shadowOf(configure).peekNextStartedActivity() != null);
        Activity panel = next(configure, DoorkeyControlPanelActivity.class);
        // There is no assertion after this call; the test relies on clickModule reaching the cat
        // eye module on the new panel.
        clickModule(panel, R.string.cat_eye);
    }

    @Test
    public void attendanceSwitchedOnAddsItsModulesToThePanel() throws Exception {
        SimulatedDevices.addLock("S202_6a6b6c", "AA:BB:CC:DD:EE:28");
        Activity panel = steps.addLock("Office");
        // The lock is tied to a company on the server by a direct call with the user's token
        // before the settings open.
        postAs("/companyForSciener/add", token(), "companyForScienerName", "Acme", "lockId", keyOfServer().get("lockId").getAsString());
        Activity settings = openSettings(panel);
        // Clearing earlier toasts keeps the wait below from matching a success toast that came
        // before this click.
        ShadowToast.reset();
        click(settings, R.id.attendance_cb);
        waitFor(() -> settings.getString(R.string.words_operator_success).equals(ShadowToast.getTextOfLatestToast()));
        // Going back returns to the panel, which should now offer the staff module.
        back(settings);
        clickModule(panel, R.string.words_staff);
    }

    @Test
    public void wifiNetworkWithStaticIpAndDnsRightAfterAdding() throws Exception {
        // a Wi-Fi lock (feature 56) with static IP and DNS settings (58); one network in its range
        SimulatedLock lock = SimulatedDevices.addLock("S202_3a3b3c", "AA:BB:CC:DD:EE:25")
                .setFeatureValue(new BigInteger("80470440017", 16).setBit(56).setBit(58).toString(16));
        // The -60 dBm strength is what the detail screen later grades as a medium signal.
        SimulatedDevices.addWifi("HomeNet", -60);
        Activity net = next(LockJobsTest.addLock(steps.login(), "Flat"), WifiLockConfigureNetActivity.class);
        // the lock scans: the user picks its network, enters the password, a static IP and one DNS server
        clickFirstRow(dialogWith(R.id.recycler_view).findViewById(R.id.recycler_view));
        ((EditText) net.findViewById(R.id.wifi_pwd)).setText("wifi-secret");
        // Static addressing is chosen before its fields are filled.
        click(net, R.id.tv_static_ip);
        ((EditText) net.findViewById(R.id.et_ip_address)).setText("192.168.1.50");
        ((EditText) net.findViewById(R.id.et_subnet_mask)).setText("255.255.255.0");
        ((EditText) net.findViewById(R.id.et_router)).setText("192.168.1.1");
        // This click turns automatic DNS off so the manual DNS field is the one that gets sent.
        click(net, R.id.cb_auto_dns);
        ((EditText) net.findViewById(R.id.et_dns1)).setText("192.168.1.2");
        click(net, R.id.submit);
        waitFor(() -> shadowOf(net).peekNextStartedActivity() != null);
        Activity panel = next(net, DoorkeyControlPanelActivity.class);
        // Both values reach the lock during the add flow itself, before any settings screen is
        // opened.
        assertEquals("HomeNet", lock.getWifiSsid());
        assertTrue(lock.isWifiStaticIp());

        // the settings read the network back from the server
        Activity settings = openSettings(panel);
        // The Wi-Fi row opens WiFiLockDetailActivity, which shows what the server holds rather
        // than what the lock holds.
        click(settings, R.id.cl_wifi);
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Activity detail = next(settings, WiFiLockDetailActivity.class);
        View shown = detail.findViewById(android.R.id.content);
        assertTrue(hasText(shown, "HomeNet") && hasText(shown, "192.168.1.50") && hasText(shown, "192.168.1.2"));
        // on its network, as remote commands reach it
        assertTrue(hasText(shown, detail.getString(R.string.words_online)));
        // its signal, as the lock reported it from its network (-60 dBm)
        assertTrue(hasText(shown, detail.getString(R.string.words_signal_medium)));
        // power saving, off on the lock, is switched on
        click(detail, R.id.cl_power_saver_mode);
        Activity saver = next(detail, PowerSaverModeActivity.class);
        click(saver, R.id.submit);
        waitFor(saver::isFinishing);
        // The same switch is checked on the lock and on the server, where powerSavingMode reads 1.
        assertTrue(lock.isConfigOn(TTLockConfigType.WIFI_LOCK_POWER_SAVING_MODE));
        assertEquals(1, postAs("/wifiLock/detail", token(), "lockId", keyOfServer().get("lockId").getAsString()).get("powerSavingMode").getAsInt());
    }

    @Test
    public void nbIotRegistration() throws Exception {
        // an NB-IoT lock (feature 16)
        SimulatedLock lock = SimulatedDevices.addLock("S202_4a4b4c", "AA:BB:CC:DD:EE:26")
                .setFeatureValue(new BigInteger("80470440017", 16).setBit(16).toString(16));
        Activity settings = openSettings(steps.addLock("Shop"));
        // Idling first lets the Bluetooth work left over from adding the lock finish before the
        // NB-IoT screen opens.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        click(settings, R.id.rl_nb);
        Activity nb = next(settings, NbIotActivity.class);
        // registered when it was added; registered again with what the lock reads now
        TextView button = nb.findViewById(R.id.submit);
        // The button reads "update" once the screen sees the lock as already registered, which
        // happened when it was added.
        waitFor(() -> nb.getString(R.string.update).contentEquals(button.getText()));
        ShadowToast.reset();
        tap(button);
        waitFor(() -> nb.getString(R.string.words_operator_success).equals(ShadowToast.getTextOfLatestToast()));
        // After registering again, the lock's NB server points at the local test server's port.
        assertEquals("127.0.0.1:" + TestEnv.server().port(), lock.getNbServer());
        assertEquals("AABBCCDDEE26", postAs("/room/getNbDeviceInfo", token(), "lockId", keyOfServer().get("lockId").getAsString())
                .get("nbNodeId").getAsString());
        // the signal the lock read (-70 dBm) shows graded, not unknown
        assertEquals(nb.getString(R.string.words_signal_medium), ((TextView) nb.findViewById(R.id.tv_rssi)).getText().toString());
    }

    @Test
    public void transferLockToAnotherAccountThenToTheRecycleBin() throws Exception {
        SimulatedDevices.addLock("S202_7a7b7c", "AA:BB:CC:DD:EE:22");
        steps.addLock("Porch");
        // a timed passcode of the lock that has expired
        long now = System.currentTimeMillis();
        // The passcode is of type "3", valid from two hours before now (now - 7,200,000 ms) until
        // one hour before now (now - 3,600,000 ms), so it has already expired when the receiver
        // looks for it.
        postAs("/keyboardPwd/add", token(), "lockId", keyOfServer().get("lockId").getAsString(), "keyboardPwd", "135790",
                "keyboardPwdName", "Painter", "keyboardPwdType", "3", "startDate", "" + (now - 7200_000), "endDate", "" + (now - 3600_000));
        // The receiver account is registered on the server without logging in as it yet.
        String receiver = register();
        Activity info = receiverInfo(launch(MainActivity.class));
        EditText name = info.findViewById(R.id.receiver);
        // the radio group is hidden: no "Apartment" to tick
        assertFalse(info.findViewById(R.id.rd_apartment).isShown());
        // an account nobody registered is refused
        ShadowToast.reset();
        // Next stays disabled while the receiver field is empty.
        assertFalse(info.findViewById(R.id.next).isEnabled());
        name.setText("nobody@example.com");
        click(info, R.id.next);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("account nobody@example.com is not registered", ShadowToast.getTextOfLatestToast());
        name.setText(receiver);
        click(info, R.id.next);
        // The wait ends only when a dialog that has a right-hand button is showing, which is the
        // confirmation dialog.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.btn_right) != null));
        // The count is 1 because receiverInfo ticks only the first lock.
        assertEquals("Transfer 1 lock(s) to this user?", ((TextView) dialogWith(R.id.btn_right).findViewById(R.id.info)).getText().toString());
        tap(dialogWith(R.id.btn_right).findViewById(R.id.btn_right));
        // the account password is asked first
        Activity pwd = next(info, PwdVerActivity.class);
        // Submit stays disabled until a password is typed.
        assertFalse(pwd.findViewById(R.id.submit).isEnabled());
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText(PASSWORD);
        click(pwd, R.id.submit);
        backToSettings(info);

        // the receiver logs in and finds the lock, then moves it to the recycle bin
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", false);
        // Clearing the stored login flag just before this lets loginAs sign in again, this time as
        // the receiver.
        Activity main = steps.loginAs(receiver);
        ExpandableListView keys = main.findViewById(R.id.activity_main_expanddoorkeylist);
        waitFor(() -> hasText(keys, "Porch"));
        // the lock's expired passcode is on the receiver's expiring list (drawer, settings, lock users, its menu), Passcode tab
        Activity due = LockJobsTest.expiringPasscodes(main);
        waitFor(() -> showsText(due.getWindow().getDecorView(), "Painter"));
        // The same walk is repeated as the receiver, whose list now holds the transferred lock,
        // and the move button sends the lock to the recycle bin.
        info = receiverInfo(main);
        click(info, R.id.move);
        tap(dialogWith(R.id.btn_right).findViewById(R.id.btn_right));
        backToSettings(info);
        // The key status the server reports after the move is compared with a fixed code.
        assertEquals("110408", keyOfServer().get("keyStatus").getAsString());
    }

    @Test
    public void importPasscodesAndCardsFromAnotherLock() throws Exception {
        // This lock, named "New door" below, is the target of the import.
        SimulatedLock lock = SimulatedDevices.addLock("S202_2c2d2e", "AA:BB:CC:DD:EE:24");
        steps.addLock("New door");
        // once the lock has dropped the link, the one to import from is added (alone in range)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Removing the first lock leaves the second one alone in range for the next add, and
        // settle lets pending work finish.
        SimulatedDevices.remove("AA:BB:CC:DD:EE:24");
        settle();
        SimulatedDevices.addLock("S202_1c1d1e", "AA:BB:CC:DD:EE:23");
        // Adding from a fresh MainActivity takes this flow back to MainActivity.
        Activity home = next(LockJobsTest.addLock(launch(MainActivity.class), "Old door"), MainActivity.class);
        // The first lock is put back so the import can reach it over Bluetooth.
        SimulatedDevices.putBack("AA:BB:CC:DD:EE:24");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        String to = keyOfServer().get("lockId").getAsString();
        // The source lock is taken as the second keyInfos entry of the first sync page, so the
        // test relies on the server listing it after the target.
        String from = postAs("/check/syncDataPage", token(), "lastUpdateDate", "0", "pageNo", "1").getAsJsonArray("keyInfos")
                .get(1).getAsJsonObject().get("lockId").getAsString();
        // The passcode and the card are created on the server for the source lock only, so any
        // copy on the target must come from the import.
        postAs("/keyboardPwd/add", token(), "lockId", from, "keyboardPwd", "246810", "keyboardPwdName", "Cleaner",
                "keyboardPwdType", "2", "startDate", "0", "endDate", "0");
        // The card has type 4 with one cyclic slot: 480 to 1080 minutes, that is 08:00 to 18:00,
        // on weekDay 1.
        postAs("/identityCard/add", token(), "lockId", from, "cardNumber", "12345678", "cardName", "Guest", "startDate", "0", "endDate", "0",
                "cardType", "4", "cyclicConfig", "[{\"weekDay\":1,\"startTime\":480,\"endTime\":1080}]");
        Activity panel = openKey(home, "New door");
        Activity settings = openSettings(panel);
        importFromTheOtherLock(settings);
        // The import writes to the simulated target lock as well as to the server lists checked
        // below.
        assertEquals("246810", lock.getPasscodes().get(0).keyboardPwd);
        assertEquals(12345678L, lock.getCredentials(SimulatedLock.CARD).get(0).number);
        // a cyclic card stays cyclic
        assertEquals(4, lock.getCredentials(SimulatedLock.CARD).get(0).type);
        assertTrue(postAs("/keyboardPwd/listValid", token(), "lockId", to).toString().contains("\"keyboardPwd\":\"246810\""));
        assertTrue(postAs("/identityCard/list", token(), "lockId", to).toString().contains("\"cardNumber\":12345678"));
        // imported a second time: the lists still hold the code and the card once
        importFromTheOtherLock(settings);
        // Splitting on the card number gives one part more than the number of matches, so a single
        // match in the middle of the JSON yields two parts and a count of 1.
        assertEquals(1, postAs("/identityCard/list", token(), "lockId", to).toString().split("\"cardNumber\":12345678").length - 1);
        // the imported passcode (its digits are the old lock's too) changed on the new lock: the server keeps the new digits
        clickModule(panel, R.string.words_passwodmanager);
        Activity users = next(panel, UserManagerManagementActivity.class);
        ListView list = users.findViewById(R.id.password_managerment_listview);
        waitFor(() -> list.getChildCount() > 0);
        // One row means the second import added no duplicate passcode.
        assertEquals(1, list.getCount());
        // The row must be tappable before the click is simulated with performItemClick.
        assertTappable(list.getChildAt(0));
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        Activity info = next(users, PasscodeInfoActivity.class);
        // Tapping the passcode row opens the edit dialog, whose field and right-hand button are
        // filled and pressed next.
        tap(info.findViewById(R.id.rl_passcode));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("97531");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        // The wait ends when the screen shows the new digits, after which the server list is
        // checked for them.
        waitFor(() -> "97531".contentEquals(((TextView) info.findViewById(R.id.text_pwd)).getText()));
        assertTrue(postAs("/keyboardPwd/listValid", token(), "lockId", to).toString().contains("\"keyboardPwd\":\"97531\""));
    }

    /** Home drawer, settings, lock transfer: the first lock checked, on to the receiver screen. */
    private static Activity receiverInfo(Activity main) throws Exception {
        // The walk goes drawer, then the settings entry found by its text, then transfer.
        openDrawer(main);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.words_setting));
        Activity system = next(main, SystemSettingActivity.class);
        click(system, R.id.nav_transfer);
        Activity pick = next(system, TransferLockActivity.class);
        RecyclerView locks = pick.findViewById(R.id.recycler);
        // Rows exist only once the adapter is set and laid out, and getChildAt(0) needs a laid-out
        // row.
        waitFor(() -> locks.getAdapter() != null && locks.getChildCount() > 0);
        // Next is disabled until a lock is ticked.
        assertFalse(pick.findViewById(R.id.next).isEnabled());
        // Ticking the first row's CheckBox selects one lock, which is where the "1 lock(s)" in the
        // confirmation comes from.
        tap(find(locks.getChildAt(0), CheckBox.class));
        // One second of idling lets the checked state settle before Next is clicked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(pick, R.id.next);
        return next(pick, ReceiverInfoActivity.class);
    }

    /** Done: the app goes back to its settings. */
    private static void backToSettings(Activity info) throws Exception {
        // peekNextStartedActivity only looks at the started activity; getNextStartedActivity on
        // the next line takes it off the queue while its class is checked.
        waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        assertEquals(SystemSettingActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    /** Settings → Permission import → the other lock → Submit, through to the finish screen. */
    private static void importFromTheOtherLock(Activity settings) throws Exception {
        click(settings, R.id.item_permission_import);
        Activity select = next(settings, PermissionImportSelectActivity.class);
        // The first row of the selection list is the other lock.
        clickFirstRow(select.findViewById(R.id.rv_content));
        click(select, R.id.submit);
        waitFor(() -> shadowOf(select).peekNextStartedActivity() != null);
        Activity importing = next(select, PermissionImportActivity.class);
        // The importing screen opens the finish screen by itself once the import is done, which is
        // why there is only a wait between them.
        waitFor(() -> shadowOf(importing).peekNextStartedActivity() != null);
        next(importing, PermissionImportFinishActivity.class);
    }
}
