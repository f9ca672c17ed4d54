/*
 * Robolectric tests for lock screens reached from the app's start, using the same simulated locks,
 * simulated Wi-Fi scan and test server as the other lock tests. They cover adding a lock while
 * offline and uploading it later, changing a Wi-Fi lock's network, static IP and DNS, showing
 * passcodes on the lock's screen, the account switches for hiding invalid access and online-only
 * unlock, and a paid group feature. Each test sets up devices, drives activities with the static
 * helpers of LockJobsTest, then checks the simulated lock and the server's JSON. pickWifi chooses
 * a row from the scan dialog, and wifiOnServer reads back what the server stored for the lock's
 * Wi-Fi.
 */
package com.quavatec.android.client.lock;

import android.app.Activity;
import android.view.View;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.activity.AddFailedActivity;
import com.quavatec.android.client.activity.AddLockActivity;
import com.quavatec.android.client.activity.AddLockGuideActivity;
import com.quavatec.android.client.activity.AddLockInstructionActivity;
import com.quavatec.android.client.activity.ConfigureStaticIPActivity;
import com.quavatec.android.client.activity.ConfigureWifiApActivity;
import com.quavatec.android.client.activity.FoundDeviceActivity;
import com.quavatec.android.client.activity.PasscodeDisplayOrHideActivity;
import com.quavatec.android.client.activity.ScanningDeviceActivity;
import com.quavatec.android.client.activity.GroupLockListActivity;
import com.quavatec.android.client.activity.HideInvalidAccessActivity;
import com.quavatec.android.client.activity.SelectOnlineLocksActivity;
import com.quavatec.android.client.activity.SettingGroupActivity;
import com.quavatec.android.client.activity.SystemSettingActivity;
import com.quavatec.android.client.activity.WiFiLockDetailActivity;
import com.quavatec.android.client.activity.WifiLockConfigureNetActivity;
import com.quavatec.android.client.activity.WifiLockDnsConfigurationActivity;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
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

/** Lock screens reached from the app's start: adding offline, the Wi-Fi settings, passcodes on the lock's screen. */
@RunWith(RobolectricTestRunner.class)
public class LockScreensJobsTest {

    /**
     * Its setUp and tearDown wrap each test through the rule below, and its login, loginAs and
     * addLock steps run in that same environment.
     */
    private final LockJobsTest steps = new LockJobsTest();
    @Rule
    public final TestRule setUp = TestEnv.around(steps::setUp, steps::tearDown);

    @Test
    public void lockAddedOfflineIsUploadedFromTheFailedScreen() throws Exception {
        SimulatedLock lock = SimulatedDevices.addLock("S202_5c5d5e", "AA:BB:CC:DD:EE:31");
        Activity main = steps.login();
        click(main, R.id.ll_add);
        Activity scanning = next(main, ScanningDeviceActivity.class);
        click(scanning, R.id.activity_discory_adddoorkey);
        Activity guide = next(scanning, AddLockGuideActivity.class);
        // the guide's help item opens the common problems page in the app's language
        clickMenu(guide, 0);
        Activity help = next(guide, AddLockInstructionActivity.class);
        assertTrue(shadowOf((android.webkit.WebView) help.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("language=en"));
        back(help);

        // the phone loses its network while the lock is added
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored for the second upload.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A disconnected Wi-Fi NetworkInfo makes the app see no connection while the lock is being
        // added.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        click(guide, R.id.next);
        Activity found = next(guide, FoundDeviceActivity.class);
        pickFirstFound(found);
        Activity failed = next(found, AddFailedActivity.class);
        // The lock was set up over Bluetooth even though the server could not be reached, which is
        // why the failed screen appears.
        assertTrue(lock.isInitialised());

        // still offline: nothing is sent
        ShadowToast.reset();
        click(failed, R.id.upload);
        assertEquals(failed.getString(R.string.words_checknetwork), ShadowToast.getTextOfLatestToast());
        // No activity was started, so nothing was sent to the server.
        assertEquals(null, shadowOf(failed).getNextStartedActivity());

        // back online: the lock's data reaches the server and the naming screen opens
        shadowOf(cm).setActiveNetworkInfo(online);
        click(failed, R.id.upload);
        waitFor(() -> shadowOf(failed).peekNextStartedActivity() != null);
        next(failed, AddLockActivity.class);
        // The server's key now carries the lock's MAC, which shows the upload came from the lock's
        // own data.
        assertEquals(lock.mac, keyOfServer().get("lockMac").getAsString());
    }

    @Test
    public void wifiNetworkStaticIpAndDnsChangedInTheSettings() throws Exception {
        // a Wi-Fi lock (feature 56), set on one network when it was added; a second network in range
        SimulatedLock lock = SimulatedDevices.addLock("S202_6c6d6e", "AA:BB:CC:DD:EE:32")
                .setFeatureValue(new BigInteger("80470440017", 16).setBit(56).toString(16));
        // The two networks are listed in the order they were added here, which pickWifi(0) and
        // pickWifi(1) rely on.
        SimulatedDevices.addWifi("HomeNet", -50);
        SimulatedDevices.addWifi("Office", -60);
        Activity net = next(LockJobsTest.addLock(steps.login(), "Flat"), WifiLockConfigureNetActivity.class);
        pickWifi(0);
        ((EditText) net.findViewById(R.id.wifi_pwd)).setText("wifi-secret");
        click(net, R.id.submit);
        waitFor(() -> shadowOf(net).peekNextStartedActivity() != null);
        Activity settings = openSettings(next(net, com.quavatec.android.client.activity.DoorkeyControlPanelActivity.class));
        click(settings, R.id.cl_wifi);
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Activity detail = next(settings, WiFiLockDetailActivity.class);

        // another network: the lock scans, the user picks it and gives its password
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        click(detail, R.id.cl_wifi_name);
        Activity ap = next(detail, ConfigureWifiApActivity.class);
        click(ap, R.id.rl_wifi_name);
        pickWifi(1);
        ((EditText) ap.findViewById(R.id.wifi_pwd)).setText("office-secret");
        click(ap, R.id.submit);
        // The access point screen finishes only after saving, so the lock and the server are
        // checked once it closes.
        waitFor(ap::isFinishing);
        assertEquals("Office", lock.getWifiSsid());
        assertEquals("Office", wifiOnServer().get("networkName").getAsString());

        // a static IP: a wrong address is refused, then the lock and the server take it
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        click(detail, R.id.cl_static_ip);
        Activity ip = next(detail, ConfigureStaticIPActivity.class);
        // Ticking the box switches the screen to a static address before the fields are filled.
        click(ip, R.id.cb_check);
        assertTrue(((CheckBox) ip.findViewById(R.id.cb_check)).isChecked());
        ((EditText) ip.findViewById(R.id.et_ip_address)).setText("300.1.1.1");
        ((EditText) ip.findViewById(R.id.et_subnet_mask)).setText("255.255.255.0");
        ((EditText) ip.findViewById(R.id.et_router)).setText("10.0.0.1");
        // The address's first part is above 255, so the invalid_ip toast appears and the screen
        // stays open.
        click(ip, R.id.submit);
        assertEquals(ip.getString(R.string.invalid_ip), ShadowToast.getTextOfLatestToast());
        ((EditText) ip.findViewById(R.id.et_ip_address)).setText("10.0.0.50");
        click(ip, R.id.submit);
        waitFor(ip::isFinishing);
        assertTrue(lock.isWifiStaticIp());
        assertEquals("10.0.0.50", wifiOnServer().get("ip").getAsString());

        // a DNS server of its own instead of the automatic one
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        click(detail, R.id.cl_dns);
        Activity dns = next(detail, WifiLockDnsConfigurationActivity.class);
        click(dns, R.id.cb_auto_dns);
        assertFalse(((CheckBox) dns.findViewById(R.id.cb_auto_dns)).isChecked());
        ((EditText) dns.findViewById(R.id.et_dns1)).setText("10.0.0.2");
        click(dns, R.id.submit);
        waitFor(dns::isFinishing);
        assertEquals("10.0.0.2", wifiOnServer().get("preferredDns").getAsString());
        // Changing DNS leaves the static address on the server unchanged.
        assertEquals("10.0.0.50", wifiOnServer().get("ip").getAsString());

        // back to an automatic address: the Wi-Fi screen, opened again, shows no static IP
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        click(detail, R.id.cl_static_ip);
        Activity auto = next(detail, ConfigureStaticIPActivity.class);
        // the box opens unticked: submitted as it is
        click(auto, R.id.submit);
        waitFor(auto::isFinishing);
        assertFalse(lock.isWifiStaticIp());
        // The detail screen is finished so that opening it again from settings builds a new one
        // from the server's data.
        detail.finish();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        click(settings, R.id.cl_wifi);
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Activity again = next(settings, WiFiLockDetailActivity.class);
        assertTrue(showsText(again.getWindow().getDecorView(), "Office"));
        assertFalse(showsText(again.getWindow().getDecorView(), "10.0.0.50"));
    }

    @Test
    public void passcodesShownThenHiddenOnTheLockScreen() throws Exception {
        // a lock that can show passcodes on its screen (feature 20)
        SimulatedLock lock = SimulatedDevices.addLock("S202_7c7d7e", "AA:BB:CC:DD:EE:33")
                .setFeatureValue(new BigInteger("80470440017", 16).setBit(20).toString(16));
        Activity settings = openSettings(steps.addLock("Hall"));
        click(settings, R.id.passcode_show_rv);
        Activity show = next(settings, PasscodeDisplayOrHideActivity.class);
        TextView state = show.findViewById(R.id.state);
        // The expected texts are based on the lock's state as it is before any change.
        boolean was = lock.passcodeShown();
        // unknown at first: read from the lock over Bluetooth (no gateway near it), then switched
        String read = show.getString(was ? R.string.words_on : R.string.words_off);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The first submit only reads the state, which is unknown at first, so the label must
        // match the lock without changing it.
        click(show, R.id.submit);
        waitFor(() -> read.contentEquals(state.getText()));
        assertEquals(read, state.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The second submit switches the setting, and the lock has to flip before the label is
        // checked.
        click(show, R.id.submit);
        waitFor(() -> lock.passcodeShown() != was);
        assertEquals(!was, lock.passcodeShown());
        String now = show.getString(was ? R.string.words_off : R.string.words_on);
        waitFor(() -> now.contentEquals(state.getText()));
        assertEquals(now, state.getText().toString());
    }

    @Test
    public void invalidAccessHiddenAndOnlineUnlockRequiredFromTheSettings() throws Exception {
        SimulatedDevices.addLock("S202_8c8d8e", "AA:BB:CC:DD:EE:34");
        steps.addLock("Garden");
        Activity main = launch(com.quavatec.android.client.activity.MainActivity.class);
        openDrawer(main);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.words_setting));
        Activity system = next(main, SystemSettingActivity.class);

        // hiding invalid access, off for a new account, is switched on on the server
        click(system, R.id.cl_hide_invalid_access);
        Activity hide = next(system, HideInvalidAccessActivity.class);
        // The label ends with the "off" word for a new account.
        assertTrue(((TextView) hide.findViewById(R.id.state)).getText().toString().endsWith(hide.getString(R.string.words_off)));
        click(hide, R.id.submit);
        waitFor(hide::isFinishing);
        // The flag is read from userSettings on the first sync page.
        assertEquals(1, postAs("/check/syncDataPage", token(), "lastUpdateDate", "0", "pageNo", "1")
                .getAsJsonObject("userSettings").get("hideExpiredAccessFlag").getAsInt());

        // the lock is checked among those that open by app only while the phone is online
        click(system, R.id.cl_online_lock);
        Activity online = next(system, SelectOnlineLocksActivity.class);
        RecyclerView locks = online.findViewById(R.id.rv_content);
        // The only lock of the account is the first row.
        clickFirstRow(locks);
        click(online, R.id.submit);
        waitFor(online::isFinishing);
        assertEquals(1, keyOfServer().get("appUnlockMustOnline").getAsInt());
    }

    @Test
    public void lockPutInAGroupWithThePaidFeature() throws Exception {
        SimulatedDevices.addLock("S202_9c9d9e", "AA:BB:CC:DD:EE:35");
        // The account is registered separately so its paid period can be set before login.
        String account = register();
        // The paid period ends 3,600,000 ms, one hour, after now.
        TestBilling.paidUntil(TestEnv.server(), account, System.currentTimeMillis() + 3600_000L);
        next(LockJobsTest.addLock(steps.loginAs(account), "Porch"), com.quavatec.android.client.activity.DoorkeyControlPanelActivity.class);
        Activity main = launch(com.quavatec.android.client.activity.MainActivity.class);
        openDrawer(main);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.words_setting));
        Activity system = next(main, SystemSettingActivity.class);
        click(system, R.id.gesture_group_rv);
        Activity groups = next(system, SettingGroupActivity.class);
        // The settings menu action opens the dialog for naming a new group.
        clickMenu(groups, R.id.action_setting);
        android.app.Dialog name = dialogWith(R.id.et_content);
        ((EditText) name.findViewById(R.id.et_content)).setText("Home");
        tap(name.findViewById(R.id.btn_right));
        android.widget.ListView list = groups.findViewById(R.id.group_listview);
        // The wait ends once the list has more than two rows, one of them the new group.
        waitFor(() -> list.getAdapter().getCount() > 2);
        // the new group (before "ungrouped") and its locks: the lock is ticked and saved
        View row = list.getChildAt(0);
        assertTappable(row);
        // settle lets the click's work run before next takes the group's lock list.
        list.performItemClick(row, 0, 0);
        settle();
        Activity members = next(groups, GroupLockListActivity.class);
        android.view.View root = members.findViewById(android.R.id.content);
        // The first CheckBox on the screen is the lock's, and ticking it adds the lock to the
        // group before saving.
        tap(find(root, CheckBox.class));
        clickText(root, members.getString(R.string.words_save));
        waitFor(members::isFinishing);
        // The group id stored on the lock's key must equal the first group the server lists.
        assertEquals(postAs("/keyGroup/list", token()).getAsJsonArray("list").get(0).getAsJsonObject().get("groupId").getAsLong(),
                keyOfServer().get("keyGroupId").getAsLong());
    }

    /** Picks a network from the list the lock's scan fills. */
    private static void pickWifi(int index) throws Exception {
        // The list lives in the dialog that has the recycler view, which the lock's scan fills.
        RecyclerView found = dialogWith(R.id.recycler_view).findViewById(R.id.recycler_view);
        // Both the adapter's count and the laid-out children must exceed the index, because
        // getChildAt only returns rows that are laid out.
        waitFor(() -> found.getAdapter().getItemCount() > index && found.getChildCount() > index);
        tap(found.getChildAt(index));
    }

    /**
     * Each change is checked against what the server returns for the lock id taken from
     * keyOfServer.
     */
    private static com.google.gson.JsonObject wifiOnServer() throws Exception {
        return postAs("/wifiLock/detail", token(), "lockId", keyOfServer().get("lockId").getAsString());
    }
}
