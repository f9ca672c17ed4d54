package com.quavatec.android.client.records;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.accessory.AppSteps;
import com.quavatec.android.client.databinding.ActivityFamilyAlertModeBinding;
import com.quavatec.android.client.databinding.FragmentSendpasswordforthreeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.TestBilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the login screen: a lock's scene alerts (unlock reminder, not opened for N days, family members, coercion fingerprints),
 * a passcode's receiver told by SMS, and the SMS and e-mail records and templates of the value-added services.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertsJobsTest extends AppSteps {

    /** The unlock reminder is turned on; a paid admin turns the not-opened alert on with an e-mail to tell (a bad address is refused). */
    @Test
    public void unlockReminderAndNotOpenedForDays() throws Exception {
        Activity panel = loginAsLockAdmin();
        paid(account);
        Activity settings = settings(panel);
        click(settings, R.id.cl_unlock_remind);
        Activity remind = next(settings);
        click(remind, R.id.tv_submit);
        waitFor(() -> ((TextView) remind.findViewById(R.id.tv_submit)).getText().toString().equals(remind.getString(R.string.words_turn_off)));
        assertEquals(1, post("/check/syncDataPage").getAsJsonArray("keyInfos").get(0).getAsJsonObject().get("monitorFlag").getAsInt());
        remind.onBackPressed();
        settle();

        Activity scenes = scenes(settings);
        click(scenes, R.id.cl_not_open_door);
        Activity days = next(scenes);
        click(days, R.id.cb_check);
        alertEmail(days, "not an address", "owner@example.com");
        click(days, R.id.tv_submit);
        waitFor(days::isFinishing);
        String config = post("/room/getAlertForLongTimeNotOpenConfig", "lockId", lockId()).toString();
        assertTrue(config, config.contains("\"status\":1") && config.contains("owner@example.com"));
    }

    /** A paid admin's family member: the lock's user picked, an e-mail to alert added, then opened from the family list. */
    @Test
    public void familyMemberAddedAndOpened() throws Exception {
        Activity family = paidScene(R.id.cl_family);
        click(family, R.id.cv_action);
        Activity add = next(family);
        assertFalse(add.findViewById(R.id.tv_submit).isEnabled());
        pick(add, R.id.cl_unlock_mode);
        assertEquals(account, ((TextView) add.findViewById(R.id.tv_family)).getText().toString());
        alertEmail(add, "mum@", "mum@example.com");
        click(add, R.id.tv_submit);
        waitFor(add::isFinishing);
        String members = post("/familyMember/list", "lockId", lockId()).toString();
        assertTrue(members, members.contains("mum@example.com"));

        Activity member = firstRow(family);
        assertEquals("mum@example.com", ((TextView) member.findViewById(R.id.tv_email)).getText().toString());
    }

    /** A paid admin marks one of the lock's fingerprints as a coercion fingerprint, opens it, and takes the mark off again. */
    @Test
    public void coercionFingerprintMarkedAndUnmarked() throws Exception {
        Activity coerced = paidScene(R.id.cl_coerce_unlock);
        post("/fingerprint/add", "lockId", lockId(), "fingerprintNumber", "4242", "fingerprintName", "Left thumb", "startDate", "0", "endDate", "0");
        click(coerced, R.id.cv_action);
        Activity add = next(coerced);
        assertFalse(add.findViewById(R.id.tv_submit).isEnabled()); // no fingerprint picked yet
        pick(add, R.id.cl_coerce_finger_print);
        assertEquals("Left thumb", ((TextView) add.findViewById(R.id.tv_finger_print)).getText().toString());
        click(add, R.id.tv_submit);
        waitFor(add::isFinishing);
        assertEquals(1, post("/coerce/listFingerprint", "lockId", lockId()).getAsJsonArray("list").size());
        assertEquals(0, post("/coerce/listNonCoerceFingerprint", "lockId", lockId()).getAsJsonArray("list").size());

        Activity detail = firstRow(coerced);
        assertEquals("Left thumb", ((TextView) detail.findViewById(R.id.tv_finger_print)).getText().toString());
        click(detail, R.id.tv_delete);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(detail::isFinishing);
        assertEquals(0, post("/coerce/listFingerprint", "lockId", lockId()).getAsJsonArray("list").size());
    }

    /** SMS and e-mail balances from the settings: records of each; an SMS passcode template edited (not without the room and passcode). */
    @Test
    public void smsTemplateEditedAndRecordsShown() throws Exception {
        loginAsLockAdmin();
        post("/template/add", "name", "Mail", "type", "2", "contentType", "2", "content", "Welcome to {ROOM}");
        post("/template/add", "name", "Old", "type", "1", "contentType", "2", "content", "Room {ROOM} code {PASSCODE}");
        Activity services = services();
        click(services, R.id.ll_email);
        Activity email = next(services);
        click(email, R.id.tv_record);
        assertEquals(2, ((TabLayout) next(email).findViewById(R.id.tab_layout)).getTabCount());
        click(services, R.id.ll_sms);
        Activity sms = next(services);
        click(sms, R.id.tv_record);
        assertEquals(2, ((TabLayout) next(sms).findViewById(R.id.tab_layout)).getTabCount());

        click(sms, R.id.tv_custom_template);
        Activity templates = next(sms);
        // the SMS templates only
        waitFor(() -> ((RecyclerView) templates.findViewById(R.id.rv_content)).getAdapter().getItemCount() > 0);
        assertEquals(1, ((RecyclerView) templates.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        Activity edit = firstRow(templates);
        EditText content = edit.findViewById(R.id.et_content);
        content.setText("Welcome home");
        click(edit, R.id.tv_submit);
        assertEquals(edit.getString(R.string.invalid_sms_passcode_template), toast());
        ((EditText) edit.findViewById(R.id.et_name)).setText("Guest code");
        content.setText("Welcome to {ROOM}, your code is {PASSCODE}");
        click(edit, R.id.tv_submit);
        waitFor(edit::isFinishing);
        String saved = post("/template/list", "type", "1").toString();
        assertTrue(saved, saved.contains("Guest code") && saved.contains("your code is"));
    }

    /**
     * In Simplified Chinese an SMS template is made of the admin's text around the server's fixed part, then edited: an
     * eKey's, its fixed part the app's link, with only the part after it typed.
     */
    @Test
    @Config(qualifiers = "+zh-rCN")
    public void chineseSmsTemplateMadeAndEdited() throws Exception {
        loginAsLockAdmin();
        Activity services = services();
        click(services, R.id.ll_sms);
        Activity sms = next(services);
        click(sms, R.id.tv_custom_template);
        Activity empty = next(sms);
        click(empty, R.id.tv_create);
        Activity create = next(empty);
        waitFor(() -> ((TextView) create.findViewById(R.id.tv_part1)).getText().toString().contains("{PASSCODE}"));
        // the type wheel turned from the passcode's back to the eKey's
        click(create, R.id.cl_type);
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View wheel = types.findViewById(R.id.wv_content);
        float middle = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, middle, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_MOVE, 10, middle + wheel.getHeight() / 5f, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1500, MotionEvent.ACTION_UP, 10, middle + wheel.getHeight() / 5f, 0));
        tap(types.findViewById(R.id.tv_ok));
        waitFor(() -> ((TextView) create.findViewById(R.id.tv_part1)).getText().toString().contains("{APPLINK}"));
        ((EditText) create.findViewById(R.id.et_name)).setText("Family");
        ((EditText) create.findViewById(R.id.et_content_tail)).setText("Welcome");
        click(create, R.id.tv_submit);
        waitFor(create::isFinishing);

        click(sms, R.id.tv_custom_template);
        Activity list = next(sms);
        RecyclerView rows = list.findViewById(R.id.rv_content);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        frame();
        // its text: the fixed part and the part after it
        assertEquals("{ROOM}: {APPLINK}Welcome", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        Activity edit = firstRow(list);
        assertEquals("Welcome", ((TextView) edit.findViewById(R.id.et_content_tail)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_name)).setText("Guests");
        click(edit, R.id.tv_submit);
        waitFor(edit::isFinishing);
        String saved = post("/template/list", "type", "1").toString();
        assertTrue(saved, saved.contains("\"name\":\"Guests\"") && saved.contains("{APPLINK}"));
    }

    /** A new one-time passcode shared by SMS: without a balance the phone's own SMS app takes the server's text, after a receiver is typed. */
    @Test
    public void passcodeReceiverNotifiedBySms() throws Exception {
        Activity panel = loginAsLockAdmin();
        clickModule(panel, R.string.words_single_passcode);
        Activity send = next(panel);
        ViewPager pager = send.findViewById(R.id.view_pager);
        tap(((TabLayout) send.findViewById(R.id.tab_layout)).getTabAt(2).view);
        FragmentSendpasswordforthreeBinding form = DataBindingUtil.getBinding(((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView());
        tap(form.genPasscode);
        waitFor(() -> form.tvPasscode.getText().length() > 0);
        tap(form.share);
        RecyclerView ways = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_grid_view);
        clickFirstRow(ways);
        Activity notify = next(send);
        TextView content = notify.findViewById(R.id.tv_content);
        waitFor(() -> content.getText().toString().contains(form.tvPasscode.getText()));

        android.app.Dialog how = ShadowDialog.getLatestDialog();
        tap(how.findViewById(R.id.ll_type_personal));
        tap(how.findViewById(R.id.tv_submit));
        click(notify, R.id.btn_send);
        assertEquals(notify.getString(R.string.common_not_null), toast());
        ((EditText) notify.findViewById(R.id.et_receiver)).setText("5550123");
        click(notify, R.id.btn_send);
        android.content.Intent sms = shadowOf(notify).getNextStartedActivity();
        assertTrue(sms.getDataString(), sms.getDataString().endsWith("5550123"));
        assertEquals(content.getText().toString(), sms.getStringExtra("sms_body"));

        // with 3 SMS bought the notice shows them and goes by the cloud's SMS: one is taken off, the usage record keeps the receiver
        back(notify);
        TestBilling.balance(TestEnv.server(), account, 1, 3);
        tap(form.share);
        clickFirstRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_grid_view));
        Activity cloud = next(send);
        String three = cloud.getString(R.string.number_of_sms_messages) + cloud.getString(R.string.colon) + "3";
        waitFor(() -> three.contentEquals(((TextView) cloud.findViewById(R.id.tv_number_of_sms)).getText()));
        // paid, the admin makes an own template on the create screen the template list offers, around the placeholders it
        // puts in, then picks it: its name and text, the lock and passcode filled in, stay when the content reloads
        TestBilling.paidUntil(TestEnv.server(), account, System.currentTimeMillis() + 3600_000L);
        click(cloud, R.id.cl_template);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok) != null);
        android.widget.PopupWindow none = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(none.getContentView().findViewById(R.id.tv_action_bottom));
        Activity create = next(cloud);
        android.view.ViewGroup template = (android.view.ViewGroup) ((android.view.ViewGroup) create.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) template.getChildAt(0)).setText("Family");
        ((EditText) template.getChildAt(2)).getText().insert(0, "Hello ");
        clickText(template, create.getString(R.string.words_save));
        waitFor(create::isFinishing);
        // an eKey's template is not offered for a passcode; the passcode's validity fills in as the one-time code's
        post("/template/add", "name", "Key", "type", "1", "contentType", "1", "content", "Your key: {APPLINK}");
        click(cloud, R.id.cl_template);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != none);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok));
        String filled = "Hello Front door " + form.tvPasscode.getText() + " once within 6 hours from ";
        waitFor(() -> ((TextView) cloud.findViewById(R.id.tv_content)).getText().toString().startsWith(filled));
        assertEquals("Family", ((TextView) cloud.findViewById(R.id.tv_template)).getText().toString());
        click(cloud, R.id.cl_sms_type);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_type_system));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        ((EditText) cloud.findViewById(R.id.et_receiver)).setText("5550123");
        click(cloud, R.id.btn_send);
        waitFor(cloud::isFinishing);
        Activity services = services();
        click(services, R.id.ll_sms);
        Activity balance = next(services);
        String two = balance.getString(R.string.current_remaining_times) + "2";
        waitFor(() -> two.contentEquals(((TextView) balance.findViewById(R.id.tv_cnt)).getText()));
        click(balance, R.id.tv_record);
        Activity records = next(balance);
        RecyclerView used = ((FragmentPagerAdapter) ((ViewPager) records.findViewById(R.id.vp_content)).getAdapter()).getItem(1).getView().findViewById(R.id.rv_content);
        waitFor(() -> used.getAdapter() != null && used.getAdapter().getItemCount() > 0);
        frame();
        assertEquals("15550123", ((TextView) used.getChildAt(0).findViewById(R.id.tv_receiver)).getText().toString());
        assertEquals("1", ((TextView) used.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
    }

    /** The alert-mode screen opened from this one: an e-mail typed (a bad one first refused) goes back to it. */
    private static void alertEmail(Activity from, String bad, String good) throws Exception {
        click(from, R.id.cl_alert_mode);
        Activity mode = next(from);
        click(mode, R.id.cl_email_alert);
        RecyclerView emails = DataBindingUtil.<ActivityFamilyAlertModeBinding>findBinding(mode.findViewById(R.id.tv_submit)).rvEmail;
        waitFor(() -> emails.getChildCount() > 0);
        EditText email = emails.getChildAt(0).findViewById(R.id.et_email);
        email.setText(bad);
        click(mode, R.id.tv_submit);
        assertEquals(mode.getString(R.string.bad_email), toast());
        email.setText(good);
        click(mode, R.id.tv_submit);
        assertTrue(mode.isFinishing());
    }

    /** A paid lock admin's screen of this scene alert, from the lock's settings. */
    private Activity paidScene(int item) throws Exception {
        Activity panel = loginAsLockAdmin();
        paid(account);
        Activity scenes = scenes(settings(panel));
        click(scenes, item);
        return next(scenes);
    }

    /** The first row picked on the screen this item of the add screen opens. */
    private static void pick(Activity add, int item) throws Exception {
        click(add, item);
        Activity pick = next(add);
        assertFalse(pick.findViewById(R.id.tv_submit).isEnabled()); // nothing picked yet
        clickFirstRow(pick.findViewById(R.id.rv_content));
        click(pick, R.id.tv_submit);
    }

    /**
     * The account holds the paid feature from now on: a push has the home screen sync the account, which
     * tells the app so.
     */
    public static void paid(String account) throws Exception {
        TestBilling.paidUntil(TestEnv.server(), account, System.currentTimeMillis() + 3600_000L);
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new android.content.Intent(cn.jpush.android.api.JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName()).addCategory(app.getPackageName())
                .putExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA, "{\"pushType\":21,\"dateTime\":1,\"pushid\":" + System.nanoTime() + ",\"content\":\"\"}"));
        waitFor(() -> (Boolean) com.quavatec.android.client.utils.SPUtils.get("has_paid_feature", false));
    }

    /** The screen the first row of this screen's list opens. */
    private static Activity firstRow(Activity list) throws Exception {
        clickFirstRow(list.findViewById(R.id.rv_content));
        return next(list);
    }

    /** The value-added services (a row of paid accounts), from the home screen's settings. */
    private Activity services() throws Exception {
        paid(account);
        openDrawer(main);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.words_setting));
        Activity settings = next(main);
        click(settings, R.id.cl_value_added_services);
        return next(settings);
    }

    /** The scene alerts of the lock, once the server's answer is shown. */
    private static Activity scenes(Activity settings) throws Exception {
        click(settings, R.id.cl_scene_msg_remind);
        Activity scenes = next(settings);
        waitFor(() -> ((TextView) scenes.findViewById(R.id.tv_low_battery_status)).length() > 0);
        return scenes;
    }

    private static Activity settings(Activity panel) throws Exception {
        clickModule(panel, R.string.words_setting);
        return next(panel);
    }
}
