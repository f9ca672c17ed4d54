package com.quavatec.android.client.ekey;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.lib.WheelView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.accessory.AppSteps;
import com.quavatec.android.client.activity.AuthAdminDetailActivity;
import com.quavatec.android.client.fragment.CyclicBatchEKeyFragment;
import com.quavatec.android.client.fragment.PermanentAuthAdminFragment;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widgets.dialog.BatchSendEKeyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.function.Function;

import stubs.server.TestBilling;

import static com.quavatec.android.client.ekey.EkeyJobsTest.newAccount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** More eKey jobs from the app's start (paid accounts through TestBilling), on EkeyJobsTest's steps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class EkeyMoreJobsTest extends AppSteps {

    private final EkeyJobsTest steps = new EkeyJobsTest();

    /**
     * Managing: a paid admin adds an authorised admin for its lock (in no group) in batch, whom another owner
     * authorised first, and an unregistered e-mail after the app asks to send to it; opens from the settings the
     * first one's details, freezes and unfreezes it (its eKey with it), gives it a period, then takes its locks back
     * (its eKey with them); with no lock left the details close; adding the lock back gives the eKey again. Deleting
     * the second deletes its eKey.
     * The authorised admin then opens the eKeys of a lock it was given.
     */
    @Test
    public void manageAuthorisedAdmin() throws Exception {
        long lockId = steps.adminWithLock("S202_authadmin");
        TestBilling.paidUntil(TestEnv.server(), steps.admin, System.currentTimeMillis() + 24 * 3600_000L);
        String otherToken = steps.register(newAccount("owner"));
        TestEnv.post("/authorizedAdmin/add", otherToken, "userid", steps.receiver, "startDate", "0", "endDate", "0",
                "lockIdList", String.valueOf(steps.bindLock(otherToken, "S202_other")));

        // "Add admins in batch" on the panel's authorised-admin screen
        Activity home = steps.login(steps.admin);
        Activity panel = AppSteps.openFirstKey(home);
        FragmentActivity add = openBatchAuthAdmin(panel);
        View form = permanentForm(add);
        assertFalse(form.findViewById(R.id.tv_submit).isEnabled());
        ((EditText) form.findViewById(R.id.et_account)).setText(steps.receiver);
        ((EditText) form.findViewById(R.id.et_name)).setText("Deputy");
        pickTheOneGroupOfLocks(add, form.findViewById(R.id.cl_lock));
        tap(form.findViewById(R.id.tv_submit));
        waitFor(add::isFinishing);
        settle();
        String newcomer = newAccount("newcomer");
        FragmentActivity addNew = openBatchAuthAdmin(panel);
        View newForm = permanentForm(addNew);
        ((EditText) newForm.findViewById(R.id.et_account)).setText(newcomer);
        ((EditText) newForm.findViewById(R.id.et_name)).setText("Newcomer");
        pickTheOneGroupOfLocks(addNew, newForm.findViewById(R.id.cl_lock));
        tap(newForm.findViewById(R.id.tv_submit));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && EkeyJobsTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(addNew.getString(R.string.is_send_to_unregister_account, newcomer)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(addNew::isFinishing);
        panel.onBackPressed();
        settle();
        openDrawer(home);
        clickText(home.getWindow().getDecorView(), home.getString(R.string.words_setting));
        Activity settings = next(home);
        click(settings, R.id.cl_auth_admin);
        Activity admins = next(settings);
        String uid = TestEnv.post("/authorizedAdmin/list", steps.adminToken).getAsJsonArray("list").get(0).getAsJsonObject().get("uid").getAsString();

        clickFirstRow(admins.findViewById(R.id.rv_content));
        Activity detail = next(admins);
        // freezing the admin, "all eKeys issued by this user" ticked, freezes its eKey of the lock and the one it sent; its menu
        // then offers to unfreeze it, which unfreezes its eKey
        String sent = newAccount("sent");
        steps.register(sent);
        String deputy = TestEnv.post("/user/login", null, "username", steps.receiver, "password", CommonUtils.toMD5("secret123")).get("accessToken").getAsString();
        TestEnv.postOk("/key/send", deputy, "lockId", String.valueOf(lockId), "receiverUsername", sent, "startDate", "0", "endDate", "0");
        Function<String, String> state = who -> EkeyJobsTest.keys(steps.adminToken, lockId).asList().stream().map(JsonElement::getAsJsonObject)
                .filter(k -> who.equals(k.get("username").getAsString())).findFirst().get().get("keyStatus").getAsString();
        ShadowToast.reset();
        clickMenu(detail, AuthAdminDetailActivity.FREEZE);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.checkbox));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> "110404".equals(state.apply(steps.receiver)) && "110404".equals(state.apply(sent)));
        // its answer is in (the menu offers unfreeze from then on)
        waitFor(() -> detail.getString(R.string.words_operator_success).equals(ShadowToast.getTextOfLatestToast()));
        // frozen, it sends no more eKeys
        assertTrue(TestEnv.post("/key/send", deputy, "lockId", String.valueOf(lockId), "receiverUsername", sent).get("errorCode").getAsInt() != 0);
        clickMenu(detail, AuthAdminDetailActivity.UNFREEZE);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> "110406".equals(state.apply(steps.receiver)));

        click(detail, R.id.cl_validity);
        Activity validity = next(detail);
        clickText(validity.getWindow().getDecorView(), validity.getString(R.string.words_save));
        waitFor(validity::isFinishing);
        JsonObject a = TestEnv.post("/authorizedAdmin/detail", steps.adminToken, "uid", uid);
        assertEquals(3600_000L, a.get("endDate").getAsLong() - a.get("startDate").getAsLong());
        // the deputy's eKey of the lock takes the record's new period
        JsonObject key = EkeyJobsTest.keys(steps.adminToken, lockId).asList().stream().map(JsonElement::getAsJsonObject)
                .filter(k -> steps.receiver.equals(k.get("username").getAsString())).findFirst().get();
        assertEquals(a.get("startDate").getAsLong(), key.get("startDate").getAsLong());
        assertEquals(a.get("endDate").getAsLong(), key.get("endDate").getAsLong());

        click(detail, R.id.cl_lock);
        Activity locks = next(detail);
        ExpandableListView groups = locks.findViewById(R.id.elv_content);
        waitFor(() -> groups.getExpandableListAdapter().getGroupCount() == 1);
        clickMenu(locks, 2);
        Activity delete = next(locks);
        ExpandableListView choice = delete.findViewById(R.id.elv_content);
        waitFor(() -> choice.getChildCount() == 1);
        assertFalse(delete.findViewById(R.id.tv_submit).isEnabled());
        tap(choice.getChildAt(0).findViewById(R.id.ftv_check));
        click(delete, R.id.tv_submit);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(delete::isFinishing);
        assertEquals(0, TestEnv.post("/authorizedAdmin/detail", steps.adminToken, "uid", uid).getAsJsonArray("locks").size());
        assertFalse(EkeyJobsTest.keys(steps.adminToken, lockId).toString().contains(steps.receiver));
        waitFor(detail::isFinishing);
        // adding the lock back on the same screen gives the admin its key again
        clickMenu(locks, 1);
        Activity addBack = next(locks);
        ExpandableListView offered = addBack.findViewById(R.id.elv_content);
        waitFor(() -> offered.getChildCount() == 1);
        tap(offered.getChildAt(0).findViewById(R.id.ftv_check));
        click(addBack, R.id.tv_submit);
        waitFor(addBack::isFinishing);
        assertTrue(TestEnv.post("/key/listUser", steps.adminToken, "lockId", String.valueOf(lockId), "keyRight", "1").toString().contains(steps.receiver));
        // deleting the newcomer deletes its eKey of the lock
        tap(((RecyclerView) admins.findViewById(R.id.rv_content)).getChildAt(1));
        Activity other = next(admins);
        click(other, R.id.delete);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> !EkeyJobsTest.keys(steps.adminToken, lockId).toString().contains(newcomer));

        // the authorised admin has the lock with the right to manage it: its eKeys list opens
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", false); // signed out, as the settings' log-out does
        EkeyJobsTest.firstKey(EkeyJobsTest.openModule(steps.openPanel(steps.receiver), R.string.words_key_manage));
    }

    /** From the panel: the authorised-admin module's "Add admins in batch" screen. */
    private static FragmentActivity openBatchAuthAdmin(Activity panel) throws Exception {
        clickModule(panel, R.string.auth_admin);
        Activity send = next(panel);
        click(send, R.id.tv_batch_auth);
        return (FragmentActivity) next(send);
    }

    /** The permanent form of the batch screen. */
    private static View permanentForm(FragmentActivity add) {
        return add.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PermanentAuthAdminFragment).findFirst().get().getView();
    }

    /**
     * The menus: on an eKey's details the admin freezes it, authorises its receiver as admin and
     * unfreezes it; then "reset" on the eKey list resets all eKeys on the lock.
     */
    @Test
    public void freezeAuthoriseAndResetEkeys() throws Exception {
        long lockId = steps.adminWithLock("S202_freeze");
        TestEnv.post("/key/send", steps.adminToken, "lockId", String.valueOf(lockId), "receiverUsername", steps.receiver);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE);
        Activity users = EkeyJobsTest.openModule(steps.openPanel(steps.admin), R.string.words_key_manage);
        Activity info = EkeyJobsTest.firstKey(users);
        // freeze (0), authorise (2), unfreeze (1), each confirmed
        String[][] done = {{"keyStatus", "110404"}, {"keyRight", "1"}, {"keyStatus", "110406"}};
        int[] items = {0, 2, 1};
        for (int i = 0; i < 3; i++) {
            ShadowToast.reset();
            clickMenu(info, items[i]);
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
            String[] field = done[i];
            waitFor(() -> field[1].equals(EkeyJobsTest.keys(steps.adminToken, lockId).get(0).getAsJsonObject().get(field[0]).getAsString()));
            // its answer is in (the key and the menu show it) before the next item
            waitFor(() -> info.getString(R.string.words_operator_success).equals(ShadowToast.getTextOfLatestToast()));
        }

        info.onBackPressed();
        settle();
        ListView list = users.findViewById(R.id.ekey_managerment_listview);
        clickMenu(users, 0);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> EkeyJobsTest.keys(steps.adminToken, lockId).size() == 0 && list.getAdapter().getCount() == 0);
    }

    /**
     * A paid admin batch-sends timed eKeys: the lock group chosen, the receiver picked by searching the
     * key users, one send; the receiver then holds a key of the grouped lock. A second batch, to two users, stopped
     * and resumed while its first send is on its way, marks both sent.
     */
    @Test
    public void batchSendEkeys() throws Exception {
        long lockId = steps.adminWithLock("S202_batch");
        long other = steps.bindLock(steps.adminToken, "S202_second");
        TestEnv.post("/key/send", steps.adminToken, "lockId", String.valueOf(other), "receiverUsername", steps.receiver);
        // the admin also holds a plain eKey of a neighbour's lock, in no group
        String neighbour = steps.register(newAccount("neighbour"));
        TestEnv.postOk("/key/send", neighbour, "lockId", String.valueOf(steps.bindLock(neighbour, "S202_next")), "receiverUsername", steps.admin);
        TestBilling.paidUntil(TestEnv.server(), steps.admin, System.currentTimeMillis() + 24 * 3600_000L);

        Activity send = steps.openSendEkey(steps.admin);
        click(send, R.id.tv_batch_send_key);
        Activity form = next(send);
        pickTheOneGroupOfLocks(form, form.findViewById(R.id.cl_lock));
        // both locks, in no group
        assertEquals("2", ((TextView) form.findViewById(R.id.tv_lock_count)).getText().toString());

        click(form, R.id.cl_receiver);
        Activity list = nextShown(form);
        waitFor(() -> list.findViewById(R.id.rv_content).isShown());
        tapCardOf(list.getWindow().getDecorView(), list.getString(R.string.existed));
        Activity select = next(list);
        Activity search = search(select);
        clickFirstRow(search.findViewById(R.id.recycler_view));
        click(search, R.id.tv_submit);
        bringBack(search, list);
        clickMenu(list, 0);
        bringBack(list, form);
        assertEquals("1", ((TextView) form.findViewById(R.id.tv_receiver_count)).getText().toString());

        click(form, R.id.tv_submit);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cl_bottom_btn) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.cl_bottom_btn).isShown());
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.tv_retry).isShown());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        assertEquals(steps.receiver, EkeyJobsTest.keys(steps.adminToken, lockId)
                .get(0).getAsJsonObject().get("username").getAsString());

        // a second batch, to both key users (another one now holds an eKey of the second lock): the admin stops while
        // the first send is on its way and, asked whether to exit, says no before its answer comes; each row ends
        // marked sent, none left loading
        String second = newAccount("second");
        steps.register(second);
        TestEnv.post("/key/send", steps.adminToken, "lockId", String.valueOf(other), "receiverUsername", second);
        Dialog first = ShadowDialog.getLatestDialog();
        pickTheOneGroupOfLocks(form, form.findViewById(R.id.cl_lock));
        click(form, R.id.cl_receiver);
        Activity list2 = nextShown(form);
        waitFor(() -> list2.findViewById(R.id.rv_content).isShown());
        tapCardOf(list2.getWindow().getDecorView(), list2.getString(R.string.existed));
        Activity select2 = next(list2);
        RecyclerView users = select2.findViewById(R.id.recycler_view);
        waitFor(() -> users.getChildCount() == 2);
        tap(users.getChildAt(0));
        tap(users.getChildAt(1));
        click(select2, R.id.tv_submit);
        bringBack(select2, list2);
        clickMenu(list2, 0);
        bringBack(list2, form);
        assertEquals("2", ((TextView) form.findViewById(R.id.tv_receiver_count)).getText().toString());
        View submit = form.findViewById(R.id.tv_submit);
        assertTappable(submit);
        submit.performClick();
        // the main thread runs task by task until the sending dialog shows; the first send's answer waits behind
        long end = System.currentTimeMillis() + 10_000;
        while (!(ShadowDialog.getLatestDialog() instanceof BatchSendEKeyDialog && ShadowDialog.getLatestDialog() != first)
                && System.currentTimeMillis() < end) {
            if (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) Thread.sleep(1);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        BatchSendEKeyDialog sending = (BatchSendEKeyDialog) ShadowDialog.getLatestDialog();
        assertTrue(sending != first && sending.isShowing());
        assertEquals(R.string.icon_loading, sending.items.get(0).getIconId());
        // both taps at once, as a quick user makes them, before the answer is handled
        View stop = sending.findViewById(R.id.tv_cancel);
        assertTrue(stop.isShown() && stop.isEnabled());
        stop.performClick();
        View stay = ShadowDialog.getLatestDialog().findViewById(R.id.btn_left);
        assertTrue(stay.isShown() && stay.isEnabled());
        stay.performClick();
        waitFor(() -> sending.findViewById(R.id.cl_bottom_btn).isShown());
        RecyclerView rows = sending.findViewById(R.id.recycler_view);
        frame();
        assertEquals(2, rows.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(form.getString(R.string.icon_checked), ((TextView) rows.getChildAt(i).findViewById(R.id.ftv_icon)).getText().toString());
        }
    }

    /**
     * Cyclic form: the admin sets the weekly period (an end before the start refused first) and sends
     * the cyclic eKey; the server holds it with its week day. On a later day of its period the receiver opens the lock with it.
     */
    @Test
    public void sendCyclicEkey() throws Exception {
        long lockId = steps.adminWithLock("S202_cyclic");

        FragmentActivity send = steps.openSendEkey(steps.admin);
        View page = EkeyJobsTest.sendPage(send, 3).getView();
        tap(page.findViewById(R.id.rl_cyclic_rank));
        Activity period = next(send);
        pickDays(period, 18, 8);
        submit(period);
        assertEquals(period.getString(R.string.words_endtime_comparestartime), ShadowToast.getTextOfLatestToast());
        pick(period, R.id.rl_end_time, 20);
        submit(period);
        bringBack(period, send);

        ((EditText) page.findViewById(R.id.receiver_name)).setText(steps.receiver);
        tap(page.findViewById(R.id.sendekey_submit));
        waitFor(() -> page.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        JsonObject key = EkeyJobsTest.keys(steps.adminToken, lockId).get(0).getAsJsonObject();
        assertEquals(steps.receiver, key.get("username").getAsString());
        assertTrue(key.toString(), key.get("weekDays").getAsString().contains("1"));
        // sent again as a permanent eKey, the receiver's key is no longer cyclic
        View permanent = EkeyJobsTest.sendPage(send, 1).getView();
        ((EditText) permanent.findViewById(R.id.receiver_name)).setText(steps.receiver);
        tap(permanent.findViewById(R.id.sendekey_submit));
        waitFor(() -> permanent.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        assertEquals(0, EkeyJobsTest.keys(steps.adminToken, lockId).get(0).getAsJsonObject().get("keyType").getAsInt());

        // the key as it was sent yesterday for the whole day on every week day, until tomorrow: today it opens
        long day = 24 * 3600_000L, today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        TestEnv.postOk("/key/send", steps.adminToken, "lockId", String.valueOf(lockId), "receiverUsername", steps.receiver,
                "keyType", "4", "weekDays", "[1,2,3,4,5,6,7]", "startDay", String.valueOf(today - day), "endDay", String.valueOf(today + 2 * day - 60_000),
                "startDate", String.valueOf(today - day), "endDate", String.valueOf(today - 60_000));
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", false);
        assertTrue(EkeyJobsTest.unlocks(steps.openPanel(steps.receiver), steps.lastLock));
    }

    /** Cyclic form: an empty form is refused; the weekly period chosen for a batch shows on the form. */
    @Test
    public void batchCyclicPeriod() throws Exception {
        String admin = newAccount("admin");
        steps.bindLock(steps.register(admin), "S202_loop");
        TestBilling.paidUntil(TestEnv.server(), admin, System.currentTimeMillis() + 24 * 3600_000L);
        Activity send = steps.openSendEkey(admin);
        click(send, R.id.tv_batch_send_key);
        Activity form = next(send);
        tap(((TabLayout) form.findViewById(R.id.tab_layout)).getTabAt(2).view);
        View cyclic = ((FragmentActivity) form).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CyclicBatchEKeyFragment).findFirst().get().getView();
        tap(cyclic.findViewById(R.id.tv_submit));
        assertEquals(form.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        tap(cyclic.findViewById(R.id.cl_validity));
        Activity loop = next(form);
        pickDays(loop, 8, 18);
        submit(loop);
        waitFor(loop::isFinishing);
        assertTrue(((TextView) cyclic.findViewById(R.id.tv_validity)).getText().length() > 0);
    }

    /** The admin searches the lock users for one account, then removes that user with its keys. */
    @Test
    public void searchAndRemoveLockUser() throws Exception {
        long lockId = steps.adminWithLock("S202_search");
        TestEnv.post("/key/send", steps.adminToken, "lockId", String.valueOf(lockId), "receiverUsername", steps.receiver);

        Activity settings = steps.settings(steps.admin);
        click(settings, R.id.rl_lock_user_manage);
        Activity users = next(settings);
        Activity search = search(users);
        RecyclerView found = search.findViewById(R.id.recycler_view);
        assertTrue(EkeyJobsTest.texts(found).contains(steps.receiver));
        assertTappable(found.getChildAt(0));
        found.getChildAt(0).performLongClick();
        search.onContextItemSelected(new RoboMenuItem(0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> found.getChildCount() == 0);
        assertEquals(0, TestEnv.post("/user/listKeyUser", steps.adminToken).getAsJsonArray("list").size());
    }

    /** The search screen opened from this screen's search field, once it lists the one key user found by the receiver's name. */
    private Activity search(Activity from) throws Exception {
        click(from, R.id.et_search);
        Activity search = next(from);
        EditText field = search.findViewById(R.id.et_search);
        assertTappable(field);
        field.setText(steps.receiver.substring(0, 12));
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> ((RecyclerView) search.findViewById(R.id.recycler_view)).getChildCount() == 1);
        return search;
    }

    /** Taps the card (the tappable view) that shows this text. */
    private static void tapCardOf(View root, String text) {
        View card = findText(root, text);
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        tap(card);
    }

    /** Sets a period screen's dates (today) and times (these hours), and ticks its first week day. */
    private static void pickDays(Activity screen, int startHour, int endHour) throws Exception {
        pick(screen, R.id.rl_start_date, -1);
        pick(screen, R.id.rl_end_date, -1);
        pick(screen, R.id.rl_start_time, startHour);
        pick(screen, R.id.rl_end_time, endHour);
        RecyclerView days = screen.findViewById(R.id.recycler_view);
        waitFor(() -> days.getChildCount() == 7);
        tap(days.getChildAt(0).findViewById(R.id.ccv));
    }

    /** Taps the period screen's own submit (each week-day cell holds one as well). */
    private static void submit(Activity screen) {
        List<View> all = EkeyJobsTest.views(screen.getWindow().getDecorView(), View.class);
        all.removeIf(v -> v.getId() != R.id.submit);
        tap(all.get(all.size() - 1));
    }

    /** Opens the picker of a row and confirms it, its hour wheel first set to the hour when one is given. */
    private static void pick(Activity screen, int row, int hour) {
        click(screen, row);
        View decor = screen.getWindow().getDecorView();
        if (hour >= 0) {
            EkeyJobsTest.views(decor, WheelView.class).get(3).setValue(hour);
        }
        clickText(decor, screen.getString(android.R.string.ok));
    }

    /** Taps the lock row of this screen, ticks the one group the lock picker lists and submits; the screen comes back. */
    private static void pickTheOneGroupOfLocks(Activity screen, View lockRow) throws Exception {
        tap(lockRow);
        Activity pick = next(screen);
        ExpandableListView groups = pick.findViewById(R.id.elv_content);
        waitFor(() -> groups.getChildCount() == 1 && groups.getChildAt(0).findViewById(R.id.ftv_check).isEnabled());
        tap(groups.getChildAt(0).findViewById(R.id.ftv_check));
        click(pick, R.id.tv_submit);
        bringBack(pick, screen);
    }
}
