/*
 * Drives the app's gateway screens end to end under Robolectric. Each test logs in, puts a
 * simulated G2 gateway and a Wi-Fi network in range, steps through activities with helpers
 * inherited from AppSteps, and checks both what the screens show and what the server's
 * "/plug/list" returns. configureScreen reaches a filled-in configuration form, addGateway submits
 * it and returns the gateway list, and plugCount reads how many gateways the server lists. Device
 * names and addresses come from counter and gatewayMac(), and the inherited token field is saved
 * and swapped so that server reads can be made as the receiving account.
 */
package com.quavatec.android.client.accessory;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.activity.GatewayAddSuccessActivity;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widgets.dialog.TransferDialog;
import com.ttlock.bl.sdk.api.SimulatedDevices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Gateways: each job runs from the login screen on an account that is the admin of a simulated lock, with a
 * simulated gateway and Wi-Fi network in range, against the cloud server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayJobsTest extends AppSteps {

    @Test
    public void addG2Gateway() throws Exception {
        Activity panel = loginAsLockAdmin();
        // The returned accessory is kept so the test can later read which network the app wrote
        // into the gateway.
        SimulatedDevices.Accessory gateway = SimulatedDevices.addGateway("G2_" + counter, gatewayMac(), 2);
        SimulatedDevices.addWifi("HomeNet", -40);

        Activity configure = configureScreen(panel);
        ((EditText) configure.findViewById(R.id.gateway_name)).setText("Hall gateway");
        Activity done = next(configure, click(configure, R.id.submit));

        assertEquals(GatewayAddSuccessActivity.class, done.getClass());
        // configureScreen picks the first row of the Wi-Fi dialog, and only "HomeNet" was added,
        // so that is the SSID the gateway should now hold.
        assertEquals("HomeNet", gateway.ssid);
        // The first entry of the server's gateway list must carry the name typed on the form.
        JsonObject plugs = post("/plug/list");
        assertEquals("Hall gateway", plugs.getAsJsonArray("list").get(0).getAsJsonObject().get("plugName").getAsString());
    }

    @Test
    public void gatewayNameTooLong() throws Exception {
        Activity panel = loginAsLockAdmin();
        SimulatedDevices.addGateway("G2_" + counter, gatewayMac(), 2);
        SimulatedDevices.addWifi("HomeNet", -40);

        Activity configure = configureScreen(panel);
        ((EditText) configure.findViewById(R.id.gateway_name)).setText("a gateway name far longer than the forty-nine bytes allowed");
        click(configure, R.id.submit);

        // The refusal appears as a toast with the app's own string, and the absent next activity
        // shows that the form stayed open.
        assertEquals(configure.getString(R.string.words_name_too_long), toast());
        assertNull(shadowOf(configure).getNextStartedActivity());
    }

    @Test
    public void manageGateway() throws Exception {
        Activity list = addGateway(loginAsLockAdmin(), "Porch gateway");
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // Tapping the first row of the gateway list opens that gateway's detail screen.
        clickFirstRow(rows);
        Activity detail = next(list);

        // The rename goes through a text dialog, and the test then waits until the server reports
        // the new name rather than reading it at once.
        click(detail, R.id.name);
        ((EditText) dialog().findViewById(R.id.et_content)).setText("Garage gateway");
        tap(dialog().findViewById(R.id.btn_right));
        waitFor(() -> "Garage gateway".equals(plugField("plugName")));

        // Deletion is confirmed with the dialog's right button, and success is judged by the
        // server's list becoming empty.
        click(detail, R.id.delete);
        tap(dialog().findViewById(R.id.btn_right));
        waitFor(() -> plugCount() == 0);
    }

    @Test
    public void gatewaysOfLock() throws Exception {
        Activity panel = loginAsLockAdmin();
        Activity list = addGateway(panel, "Attic gateway");
        // the gateway reports the lock in its range (set up on the server as the gateway would)
        post("/plug/bindLock", "plugMac", plugField("plugMac"), "lockMacList", "[\"" + lockMac + "\"]");

        // The bound-locks screen is checked for the lock named "S202_" plus counter, the lock
        // bound on the server just above.
        clickFirstRow(list.findViewById(R.id.rv_content));
        Activity detail = next(list);
        Activity locks = next(detail, click(detail, R.id.binded_lock));
        waitFor(() -> findText(locks.getWindow().getDecorView(), "S202_" + counter) != null);

        // The gateway entry in lock settings is waited for until it becomes visible, because it is
        // not shown at once.
        Activity settings = next(panel, clickModule(panel, R.string.words_setting));
        waitFor(() -> settings.findViewById(R.id.gateway_list).getVisibility() == View.VISIBLE);
        Activity gateways = next(settings, click(settings, R.id.gateway_list));
        View screen = gateways.getWindow().getDecorView();
        // The row is expected as the gateway's name and its MAC joined by a newline.
        String row = "Attic gateway\n" + plugField("plugMac");
        waitFor(() -> findText(screen, row) != null);

        // the admin deletes the lock (confirmed with the account's password): the gateway's row counts no lock
        back(gateways);
        // Deleting the lock takes two dialogs in turn: a confirmation, then a password prompt
        // whose right button submits "secret" plus counter.
        click(settings, R.id.delete_key);
        tap(dialog().findViewById(R.id.btn_right));
        ((EditText) dialog().findViewById(R.id.et_content)).setText("secret" + counter);
        tap(dialog().findViewById(R.id.btn_right));
        Activity home = next(settings);
        // and, unplugged, it reads Offline
        SimulatedDevices.remove(gatewayMac());
        // The gateway list is reached again through the drawer, and its first row is read only
        // once the RecyclerView has laid out a child.
        openDrawer(home);
        clickText(home.getWindow().getDecorView(), home.getString(R.string.words_gateway));
        RecyclerView rows = next(home).findViewById(R.id.rv_content);
        waitFor(() -> rows.getChildCount() > 0);
        assertEquals("0", ((TextView) rows.getChildAt(0).findViewById(R.id.bind_lock_num)).getText().toString());
        assertEquals(home.getString(R.string.words_offline), ((TextView) rows.getChildAt(0).findViewById(R.id.gateway_status)).getText().toString());
    }

    @Test
    public void transferGateway() throws Exception {
        // The receiver account is created before logging in as the admin, and its token is stored
        // so the closing checks can query the server as the receiver.
        String receiver = newAccount();
        String receiverToken = token;
        Activity list = addGateway(loginAsLockAdmin(), "Shop gateway");
        // the locks, added to the gateway (its locks, "+"): one is transferred to the receiver and leaves the gateway
        post("/room/binddingAdmin", "lockData", TestEnv.initialize(SimulatedDevices.addLock("S202_b" + counter, "AB:00:00:00:01:00")).toJson(), "lockAlias", "Back door");
        clickFirstRow(list.findViewById(R.id.rv_content));
        Activity detail = next(list);
        Activity bound = next(detail, click(detail, R.id.binded_lock));
        // The menu item at index 1 opens the picker of free locks; the test waits for at least two
        // rows, ticks both and submits.
        clickMenu(bound, 1);
        Activity pick = next(bound);
        ListView free = pick.findViewById(R.id.listview);
        waitFor(() -> free.getChildCount() > 1);
        tap(free.getChildAt(0));
        tap(free.getChildAt(1));
        next(pick, click(pick, R.id.submit));
        // main is the inherited home activity, from which the drawer leads to system settings and
        // the lock transfer.
        openDrawer(main);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.words_setting));
        Activity system = next(main);
        Activity chooseLock = next(system, click(system, R.id.nav_transfer));
        RecyclerView lockRows = chooseLock.findViewById(R.id.recycler);
        waitFor(() -> lockRows.getChildCount() > 0);
        // Only the first lock is ticked for transfer; the main looper's clock is then advanced one
        // second before Next is clicked.
        tap(lockRows.getChildAt(0).findViewById(R.id.checkbox));
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Activity lockInfo = next(chooseLock, click(chooseLock, R.id.next));
        ((EditText) lockInfo.findViewById(R.id.receiver)).setText(receiver);
        click(lockInfo, R.id.next);
        // The transfer asks for confirmation in a TransferDialog, whose right button leads to the
        // password screen.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof TransferDialog);
        tap(dialog().findViewById(R.id.btn_right));
        Activity lockVerify = next(lockInfo);
        ((EditText) lockVerify.findViewById(R.id.et_pwd)).setText("secret" + counter);
        click(lockVerify, R.id.submit);
        next(lockInfo);
        // the sender's gateway row counts the other lock alone
        openDrawer(main);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.words_gateway));
        RecyclerView gateways = next(main).findViewById(R.id.rv_content);
        waitFor(() -> gateways.getChildCount() > 0);
        // After the transfer, the sender's gateway row counts a single bound lock.
        assertEquals("1", ((TextView) gateways.getChildAt(0).findViewById(R.id.bind_lock_num)).getText().toString());
        // the password typed holds for 3 minutes: once they are over, the gateway's transfer asks for it again
        SPUtils.put(RuntimeEnvironment.getApplication(), "operation_verification_date", 0L);

        openDrawer(main);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.words_setting));
        Activity settings = next(main);
        Activity select = next(settings, click(settings, R.id.nav_transfer_gateway));
        RecyclerView rows = select.findViewById(R.id.recycler_view);
        // Both checks are needed: the adapter must hold data and the RecyclerView must have bound
        // a child before getChildAt(0) can be tapped.
        waitFor(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        tap(rows.getChildAt(0).findViewById(R.id.checkbox));
        Activity info = next(select, click(select, R.id.next));
        // the radio group is hidden: no "Apartment" to tick
        assertFalse(info.findViewById(R.id.rd_apartment).isShown());
        ((EditText) info.findViewById(R.id.receiver)).setText(receiver);
        click(info, R.id.next);
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof TransferDialog);
        tap(dialog().findViewById(R.id.btn_right));
        Activity verify = next(info);
        // Toasts shown earlier are cleared so the wait below reacts only to the toast produced by
        // the wrong password.
        org.robolectric.shadows.ShadowToast.reset();
        ((EditText) verify.findViewById(R.id.et_pwd)).setText("wrong-password");
        click(verify, R.id.submit);
        // A wrong password shows a toast, leaves the screen open and keeps the gateway with the
        // sender, so the server still lists one.
        waitFor(() -> toast() != null && !verify.isFinishing());
        assertEquals(1, plugCount());
        ((EditText) verify.findViewById(R.id.et_pwd)).setText("secret" + counter);
        click(verify, R.id.submit);
        // With the right password the gateway leaves the sender's list.
        waitFor(() -> plugCount() == 0);

        // Switching to the receiver's saved token makes the following server reads return the
        // receiver's gateways.
        token = receiverToken;
        assertEquals("Shop gateway", plugField("plugName"));
        // the gateway left the sender's lock still bound to it
        assertEquals("0", plugField("lockNum"));
    }

    /**
     * Any exception from post is rethrown as an unchecked IllegalStateException, so the count can
     * be used inside the conditions passed to waitFor.
     */
    private int plugCount() {
        try {
            return post("/plug/list").getAsJsonArray("list").size();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A G2 gateway added through the app and named so; returns the gateway list the app ends on. */
    private Activity addGateway(Activity panel, String name) throws Exception {
        // Each call adds a gateway at gatewayMac(), so a test that needs a second gateway removes
        // this one first.
        SimulatedDevices.addGateway("G2_" + counter, gatewayMac(), 2);
        SimulatedDevices.addWifi("HomeNet", -40);
        Activity configure = configureScreen(panel);
        ((EditText) configure.findViewById(R.id.gateway_name)).setText(name);
        Activity done = next(configure, click(configure, R.id.submit));
        // The submit button on the success screen leads on to the gateway list, which is what the
        // caller receives.
        return next(done, click(done, R.id.submit));
    }

    /** A second gateway may not take the name of one the account has: the server's refusal shows and the screen stays. */
    @Test
    public void gatewayNameTaken() throws Exception {
        addGateway(loginAsLockAdmin(), "Hall gateway");
        // The first gateway is taken out of range and a second one added under a new prefix and
        // address, with counter padded to two digits (counter 7 gives "AF:00:00:00:02:07").
        SimulatedDevices.remove(gatewayMac());
        SimulatedDevices.addGateway("G2b_" + counter, "AF:00:00:00:02:" + String.format("%02d", counter), 2);
        Activity configure = configureScreen(null);
        ((EditText) configure.findViewById(R.id.gateway_name)).setText("Hall gateway");
        click(configure, R.id.submit);
        // The test waits for the server's own refusal text, then checks that no further activity
        // was started.
        waitFor(() -> "a gateway named Hall gateway already exists".equals(toast()));
        assertNull(shadowOf(configure).getNextStartedActivity());
    }

    /** Drawer, gateways, "+", G2, the gateway in range, its Wi-Fi network chosen and password typed. */
    private Activity configureScreen(Activity panel) throws Exception {
        // From the connect screen, tapping the Wi-Fi name opens a dialog whose first network is
        // chosen; the password is typed and the main looper is idled so pending UI work finishes
        // before the form is returned.
        Activity configure = connectScreen("G2");
        click(configure, R.id.rl_wifi_name);
        View dialog = dialog();
        clickFirstRow(dialog.findViewById(R.id.recycler_view));
        ((EditText) configure.findViewById(R.id.wifi_pwd)).setText("wifi-secret");
        shadowOf(getMainLooper()).idle();
        return configure;
    }
}
