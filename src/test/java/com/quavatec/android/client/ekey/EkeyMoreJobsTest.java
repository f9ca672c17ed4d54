package com.quavatec.android.client.ekey;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.lib.WheelView;

import com.google.gson.JsonObject;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.activity.BatchAddAuthAdminActivity;
import com.quavatec.android.client.activity.BatchEKeyReceiverActivity;
import com.quavatec.android.client.activity.BatchSendEKeyActivity;
import com.quavatec.android.client.activity.SendEkeyActivity;
import com.quavatec.android.client.activity.UserAuthAdminActivity;
import com.quavatec.android.client.fragment.CyclicBatchEKeyFragment;
import com.quavatec.android.client.fragment.PermanentAuthAdminFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.TestBilling;

import static com.quavatec.android.client.TestEnv.post;
import static com.quavatec.android.client.ekey.EkeyJobsTest.clickText;
import static com.quavatec.android.client.ekey.EkeyJobsTest.newAccount;
import static com.quavatec.android.client.ekey.EkeyJobsTest.next;
import static com.quavatec.android.client.ekey.EkeyJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** More eKey jobs from the app's start (paid accounts through TestBilling), on EkeyJobsTest's steps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class EkeyMoreJobsTest {

    private final EkeyJobsTest steps = new EkeyJobsTest();
    @Rule
    public final TestRule setUp = TestEnv.around(steps::setUp, steps::tearDown);

    /**
     * Job 4, managing: a paid admin adds an authorised admin for its lock (in no group) from the settings, opens
     * its details, gives it a period, then takes its locks back; with no lock left the details close.
     */
    @Test
    public void manageAuthorisedAdmin() throws Exception {
        steps.adminWithLock("S202_authadmin");
        TestBilling.paidUntil(TestEnv.server(), steps.admin, System.currentTimeMillis() + 24 * 3600_000L);

        Activity settings = steps.settings(steps.admin);
        settings.findViewById(R.id.cl_auth_admin).performClick();
        ActivityController<UserAuthAdminActivity> adminList = Robolectric.buildActivity(UserAuthAdminActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        Activity admins = adminList.get();
        clickText(admins.getWindow().getDecorView(), admins.getString(R.string.icon_add));
        ActivityController<BatchAddAuthAdminActivity> add = Robolectric.buildActivity(BatchAddAuthAdminActivity.class,
                shadowOf(admins).getNextStartedActivity()).setup();
        View form = add.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PermanentAuthAdminFragment).findFirst().get().getView();
        ((EditText) form.findViewById(R.id.et_account)).setText(steps.receiver);
        ((EditText) form.findViewById(R.id.et_name)).setText("Deputy");
        form.findViewById(R.id.cl_lock).performClick();
        Activity pick = next(add.get());
        ExpandableListView lockGroups = pick.findViewById(R.id.elv_content);
        waitFor(() -> lockGroups.getChildCount() == 1 && lockGroups.getChildAt(0).findViewById(R.id.ftv_check).isEnabled());
        lockGroups.getChildAt(0).findViewById(R.id.ftv_check).performClick();
        pick.findViewById(R.id.tv_submit).performClick();
        deliver(pick, add);
        form.findViewById(R.id.tv_submit).performClick();
        waitFor(add.get()::isFinishing);
        adminList.pause().resume();
        String uid = post("/authorizedAdmin/list", steps.adminToken).getAsJsonArray("list").get(0).getAsJsonObject().get("uid").getAsString();

        RecyclerView list = admins.findViewById(R.id.rv_content);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Activity detail = next(admins);

        detail.findViewById(R.id.cl_validity).performClick();
        Activity validity = next(detail);
        clickText(validity.getWindow().getDecorView(), validity.getString(R.string.words_save));
        waitFor(validity::isFinishing);
        JsonObject a = post("/authorizedAdmin/detail", steps.adminToken, "uid", uid);
        assertEquals(3600_000L, a.get("endDate").getAsLong() - a.get("startDate").getAsLong());

        detail.findViewById(R.id.cl_lock).performClick();
        Activity locks = next(detail);
        ExpandableListView groups = locks.findViewById(R.id.elv_content);
        waitFor(() -> groups.getExpandableListAdapter().getGroupCount() == 1);
        shadowOf(locks).clickMenuItem(2);
        Activity delete = next(locks);
        ExpandableListView choice = delete.findViewById(R.id.elv_content);
        waitFor(() -> choice.getChildCount() == 1);
        choice.getChildAt(0).findViewById(R.id.ftv_check).performClick();
        delete.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(delete::isFinishing);
        assertEquals(0, post("/authorizedAdmin/detail", steps.adminToken, "uid", uid).getAsJsonArray("locks").size());
        waitFor(detail::isFinishing);
    }

    /**
     * Job 3, the menus: on an eKey's details the admin freezes it, authorises its receiver as admin and
     * unfreezes it; then "reset" on the eKey list resets all eKeys on the lock.
     */
    @Test
    public void freezeAuthoriseAndResetEkeys() throws Exception {
        long lockId = steps.adminWithLock("S202_freeze");
        post("/key/send", steps.adminToken, "lockId", String.valueOf(lockId), "receiverUsername", steps.receiver);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE);
        Activity users = EkeyJobsTest.openModule(steps.openPanel(steps.admin), 0);
        ListView list = users.findViewById(R.id.ekey_managerment_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        Activity info = next(users);
        // freeze (0), authorise (2), unfreeze (1), each confirmed
        String[][] done = {{"keyStatus", "110404"}, {"keyRight", "1"}, {"keyStatus", "110406"}};
        int[] items = {0, 2, 1};
        for (int i = 0; i < 3; i++) {
            shadowOf(info).clickMenuItem(items[i]);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
            String[] field = done[i];
            waitFor(() -> field[1].equals(EkeyJobsTest.keys(steps.adminToken, lockId).get(0).getAsJsonObject().get(field[0]).getAsString()));
        }

        shadowOf(users).clickMenuItem(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> EkeyJobsTest.keys(steps.adminToken, lockId).size() == 0 && list.getAdapter().getCount() == 0);
    }

    /**
     * Job 2: a paid admin batch-sends timed eKeys: the lock group chosen, the receiver picked by searching the
     * key users, one send; the receiver then holds a key of the grouped lock.
     */
    @Test
    public void batchSendEkeys() throws Exception {
        long lockId = steps.adminWithLock("S202_batch");
        long other = steps.bindLock(steps.adminToken, "S202_second");
        post("/key/send", steps.adminToken, "lockId", String.valueOf(other), "receiverUsername", steps.receiver);
        TestBilling.paidUntil(TestEnv.server(), steps.admin, System.currentTimeMillis() + 24 * 3600_000L);

        Activity send = steps.openSendEkey(steps.admin);
        send.findViewById(R.id.tv_batch_send_key).performClick();
        ActivityController<BatchSendEKeyActivity> batch = Robolectric.buildActivity(BatchSendEKeyActivity.class,
                shadowOf(send).getNextStartedActivity()).setup();
        Activity form = batch.get();
        form.findViewById(R.id.cl_lock).performClick();
        Activity locks = next(form);
        ExpandableListView groups = locks.findViewById(R.id.elv_content);
        waitFor(() -> groups.getChildCount() == 1 && groups.getChildAt(0).findViewById(R.id.ftv_check).isEnabled());
        groups.getChildAt(0).findViewById(R.id.ftv_check).performClick();
        locks.findViewById(R.id.tv_submit).performClick();
        deliver(locks, batch);
        // both locks, in no group
        assertEquals("2", ((TextView) form.findViewById(R.id.tv_lock_count)).getText().toString());

        form.findViewById(R.id.cl_receiver).performClick();
        // shown before it resumes: on a phone its menu is made long before the local server's quick answer
        ActivityController<BatchEKeyReceiverActivity> receivers = Robolectric.buildActivity(BatchEKeyReceiverActivity.class,
                shadowOf(form).getNextStartedActivity()).create().start().postCreate(null).visible().resume().postResume();
        Activity list = receivers.get();
        waitFor(() -> list.findViewById(R.id.rv_content).isShown());
        clickText(list.getWindow().getDecorView(), list.getString(R.string.existed));
        Activity select = next(list);
        Activity search = search(select);
        ((RecyclerView) search.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        search.findViewById(R.id.tv_submit).performClick();
        deliver(search, receivers);
        shadowOf(list).clickMenuItem(0);
        deliver(list, batch);
        assertEquals("1", ((TextView) form.findViewById(R.id.tv_receiver_count)).getText().toString());

        form.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cl_bottom_btn) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.cl_bottom_btn).isShown());
        assertEquals(steps.receiver, EkeyJobsTest.keys(steps.adminToken, lockId)
                .get(0).getAsJsonObject().get("username").getAsString());
    }

    /**
     * Job 1, cyclic form: the admin sets the weekly period (an end before the start refused first) and sends
     * the cyclic eKey; the server holds it with its week day.
     */
    @Test
    public void sendCyclicEkey() throws Exception {
        long lockId = steps.adminWithLock("S202_cyclic");

        Activity users = EkeyJobsTest.openModule(steps.openPanel(steps.admin), 0);
        waitFor(() -> users.findViewById(R.id.cv_action) != null);
        users.findViewById(R.id.cv_action).performClick();
        ActivityController<SendEkeyActivity> send = Robolectric.buildActivity(SendEkeyActivity.class,
                shadowOf(users).getNextStartedActivity()).setup();
        View page = EkeyJobsTest.sendPage(send.get(), 3).getView();
        page.findViewById(R.id.rl_cyclic_rank).performClick();
        Activity period = next(send.get());
        pickDays(period, 18, 8);
        submit(period);
        assertEquals(period.getString(R.string.words_endtime_comparestartime), ShadowToast.getTextOfLatestToast());
        pick(period, R.id.rl_end_time, 20);
        submit(period);
        deliver(period, send);

        ((EditText) page.findViewById(R.id.receiver_name)).setText(steps.receiver);
        page.findViewById(R.id.sendekey_submit).performClick();
        waitFor(() -> page.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        JsonObject key = EkeyJobsTest.keys(steps.adminToken, lockId).get(0).getAsJsonObject();
        assertEquals(steps.receiver, key.get("username").getAsString());
        assertTrue(key.toString(), key.get("weekDays").getAsString().contains("1"));
    }

    /** Job 2, cyclic form: an empty form is refused; the weekly period chosen for a batch shows on the form. */
    @Test
    public void batchCyclicPeriod() throws Exception {
        String admin = newAccount("admin");
        steps.bindLock(steps.register(admin), "S202_loop");
        TestBilling.paidUntil(TestEnv.server(), admin, System.currentTimeMillis() + 24 * 3600_000L);
        Activity send = steps.openSendEkey(admin);
        send.findViewById(R.id.tv_batch_send_key).performClick();
        Activity form = next(send);
        ((ViewPager) form.findViewById(R.id.vp_content)).setCurrentItem(2);
        EkeyJobsTest.idle();
        View cyclic = ((FragmentActivity) form).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CyclicBatchEKeyFragment).findFirst().get().getView();
        cyclic.findViewById(R.id.tv_submit).performClick();
        assertEquals(form.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        cyclic.findViewById(R.id.cl_validity).performClick();
        Activity loop = next(form);
        pickDays(loop, 8, 18);
        submit(loop);
        waitFor(loop::isFinishing);
        assertTrue(((TextView) cyclic.findViewById(R.id.tv_validity)).getText().length() > 0);
    }

    /** Job 5: the admin searches the lock users for one account, then removes that user with its keys. */
    @Test
    public void searchAndRemoveLockUser() throws Exception {
        long lockId = steps.adminWithLock("S202_search");
        post("/key/send", steps.adminToken, "lockId", String.valueOf(lockId), "receiverUsername", steps.receiver);

        Activity settings = steps.settings(steps.admin);
        settings.findViewById(R.id.rl_lock_user_manage).performClick();
        Activity users = next(settings);
        Activity search = search(users);
        RecyclerView found = search.findViewById(R.id.recycler_view);
        assertTrue(EkeyJobsTest.texts(found).contains(steps.receiver));
        found.getChildAt(0).performLongClick();
        search.onContextItemSelected(new RoboMenuItem(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> found.getChildCount() == 0);
        assertEquals(0, post("/user/listKeyUser", steps.adminToken).getAsJsonArray("list").size());
    }

    /** The search screen opened from this screen, once it lists the one key user found by the receiver's name. */
    private Activity search(Activity from) throws Exception {
        from.findViewById(R.id.et_search).performClick();
        Activity search = next(from);
        EditText field = search.findViewById(R.id.et_search);
        field.setText(steps.receiver.substring(0, 12));
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> ((RecyclerView) search.findViewById(R.id.recycler_view)).getChildCount() == 1);
        return search;
    }

    /** Sets a period screen's dates (today) and times (these hours), and ticks its first week day. */
    private static void pickDays(Activity screen, int startHour, int endHour) throws Exception {
        pick(screen, R.id.rl_start_date, -1);
        pick(screen, R.id.rl_end_date, -1);
        pick(screen, R.id.rl_start_time, startHour);
        pick(screen, R.id.rl_end_time, endHour);
        RecyclerView days = screen.findViewById(R.id.recycler_view);
        waitFor(() -> days.getChildCount() == 7);
        days.getChildAt(0).findViewById(R.id.ccv).performClick();
    }

    /** Taps the period screen's own submit (each week-day cell holds one as well). */
    private static void submit(Activity screen) {
        List<View> all = EkeyJobsTest.views(screen.getWindow().getDecorView(), View.class);
        all.removeIf(v -> v.getId() != R.id.submit);
        all.get(all.size() - 1).performClick();
    }

    /** Opens the picker of a row and confirms it, its hour wheel first set to the hour when one is given. */
    private static void pick(Activity screen, int row, int hour) {
        screen.findViewById(row).performClick();
        View decor = screen.getWindow().getDecorView();
        if (hour >= 0) {
            EkeyJobsTest.views(decor, WheelView.class).get(3).setValue(hour);
        }
        clickText(decor, screen.getString(android.R.string.ok));
    }

    /** Hands the intent the screen started to the screen already open, as the system does for singleTask or single-top. */
    private static void deliver(Activity from, ActivityController<?> open) throws Exception {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(open.get().getComponentName(), intent[0].getComponent());
        assertTrue((intent[0].getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || from.getPackageManager().getActivityInfo(intent[0].getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK);
        open.newIntent(intent[0]);
        EkeyJobsTest.idle();
    }
}
