package com.quavatec.android.client.records;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.accessory.AppSteps;
import com.quavatec.android.client.activity.CreateEmailTemplateActivity;
import com.quavatec.android.client.activity.DoorKeySettingActivity;
import com.quavatec.android.client.activity.DoorkeyControlPanelActivity;
import com.quavatec.android.client.activity.EmailInfoActivity;
import com.quavatec.android.client.activity.EmailNotifyActivity;
import com.quavatec.android.client.activity.EmailTemplateActivity;
import com.quavatec.android.client.activity.FRInfoActivity;
import com.quavatec.android.client.activity.FRUnlockRecordActivity;
import com.quavatec.android.client.activity.ICInfoActivity;
import com.quavatec.android.client.activity.ICUnlockRecordActivity;
import com.quavatec.android.client.activity.KeyInfoActivity;
import com.quavatec.android.client.activity.ExportRecordSuccessActivity;
import com.quavatec.android.client.activity.LockInfoActivity;
import com.quavatec.android.client.activity.LockScreenActivity;
import com.quavatec.android.client.activity.LowBatteryAlertActivity;
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.activity.MakeGroupActivity;
import com.quavatec.android.client.activity.MessageActivity;
import com.quavatec.android.client.activity.MessageDetailActivity;
import com.quavatec.android.client.activity.MultiLanguageActivity;
import com.quavatec.android.client.activity.PalmVeinDetailActivity;
import com.quavatec.android.client.activity.PalmVeinManageActivity;
import com.quavatec.android.client.activity.PalmVeinUnlockRecordActivity;
import com.quavatec.android.client.activity.OperateRecordActivity;
import com.quavatec.android.client.activity.PasscodeInfoActivity;
import com.quavatec.android.client.activity.PasscodeUnlockRecordActivity;
import com.quavatec.android.client.activity.PwdVerActivity;
import com.quavatec.android.client.activity.SceneMsgRemindActivity;
import com.quavatec.android.client.activity.SettingGroupActivity;
import com.quavatec.android.client.activity.SystemSettingActivity;
import com.quavatec.android.client.activity.UnlockRecordSearchActivity;
import com.quavatec.android.client.activity.UserManagerManagementActivity;
import com.quavatec.android.client.activity.UserUnlockRecordActivity;
import com.quavatec.android.client.activity.ValueAddedServicesActivity;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;

import cn.jpush.android.api.JPushInterface;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static com.quavatec.android.client.TestEnv.postOk;
import static com.quavatec.android.client.accessory.AppSteps.clickModule;
import static com.quavatec.android.client.accessory.AppSteps.openFirstKey;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of records, settings, messages and notices, each from the login screen against the cloud
 * server replacement and a simulated lock bound to the account (over HTTP, as adding it would):
 * a lock's records read after an unlock, uploaded, listed, searched, deleted and exported; the records of
 * one passcode, card, fingerprint, palm vein and eKey; app-wide preferences and language; the app's lock screen; key groups; pushed
 * messages; telling an eKey's receiver by e-mail; e-mail templates; a scene alert.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsJobsTest {

    private static final String PASSWORD = "secret123";
    private String account;
    private String token;
    private SimulatedLock lock;
    private long lockId;

    @Before
    public void setUp() throws Exception {
        SimulatedDevices.clear();
        account = "trec" + System.nanoTime() + "@example.com";
        token = TestEnv.register(account, PASSWORD);
        String mac = String.format("AA:BB:CC:%02X:%02X:%02X", (int) (Math.random() * 255), (int) (Math.random() * 255), (int) (Math.random() * 255));
        lock = SimulatedDevices.addLock("S202_" + mac.substring(9).replace(":", ""), mac);
        // the user allows Bluetooth
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION);
        lockId = postOk("/room/binddingAdmin", token, "lockData", TestEnv.initialize(lock).toJson(), "lockAlias", "Front door").get("lockId").getAsLong();
    }

    @After
    public void tearDown() {
        SimulatedDevices.clear();
    }

    /** Read from the lock after an unlock, uploaded, then found by type and by text, and one deleted. */
    @Test
    public void lockRecordsAreReadUploadedListedSearchedAndDeleted() throws Exception {
        DoorkeyControlPanelActivity panel = openPanel();
        panel.findViewById(R.id.lock_bg).performClick();
        waitFor(() -> lock.isUnlocked() && serverRecords().toString().contains("\"lockRecordId\":" + lock.getLog().get(0).recordId));
        int uploaded = serverRecords().size();

        OperateRecordActivity records = recordList(panel);
        shadowOf(records).clickMenuItem(1);
        UnlockRecordSearchActivity search = start(records, UnlockRecordSearchActivity.class);
        // the user picks the type of the app's unlocks
        RecyclerView types = search.findViewById(R.id.grid_view);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        find(types, search.getString(R.string.words_operator_manual)).performClick();
        RecyclerView list = search.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(uploaded, list.getAdapter().getItemCount());

        // the user long-presses the first record and deletes it
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(0).performLongClick();
        search.onContextItemSelected(new org.robolectric.fakes.RoboMenuItem(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> serverRecords().size() == uploaded - 1);

        // a text no record holds finds nothing
        EditText text = search.findViewById(R.id.search);
        text.setText("nobody-" + System.nanoTime());
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    /** Exported from the record list: the server's sheet of the lock's records is fetched, then opened and shared. */
    @Test
    public void lockRecordsExported() throws Exception {
        DoorkeyControlPanelActivity panel = openPanel();
        panel.findViewById(R.id.lock_bg).performClick();
        waitFor(() -> lock.isUnlocked() && serverRecords().size() > 0);
        OperateRecordActivity records = recordList(panel);
        shadowOf(records).clickMenuItem(3);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_export).performClick();
        waitFor(() -> shadowOf(records).peekNextStartedActivity() != null);
        Intent next = shadowOf(records).getNextStartedActivity();
        ExportRecordSuccessActivity done = Robolectric.buildActivity(ExportRecordSuccessActivity.class, next).setup().get();
        String[] rows = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(next.getStringExtra("path"))), "UTF-8").split("\n");
        assertEquals(serverRecords().size() + 1, rows.length);
        assertTrue(rows[1], rows[1].matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\t.*\\tsuccess"));

        done.findViewById(R.id.tv_view).performClick();
        assertEquals("application/vnd.ms-excel", shadowOf(done).getNextStartedActivity().getType());
        done.findViewById(R.id.tv_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(done).getNextStartedActivity().getAction());
    }

    /** Listed after an unlock uploaded them, then cleared (after the confirm): the server keeps none of the lock's records and the list is empty. */
    @Test
    public void recordListShowsUploadedRecordAndClears() throws Exception {
        DoorkeyControlPanelActivity panel = openPanel();
        panel.findViewById(R.id.lock_bg).performClick();
        waitFor(() -> lock.isUnlocked() && serverRecords().size() > 0);
        int uploaded = serverRecords().size();
        OperateRecordActivity list = recordList(panel);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals(uploaded, rows.getAdapter().getItemCount());

        shadowOf(list).clickMenuItem(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> serverRecords().size() == 0 && rows.getAdapter().getItemCount() == 0);
    }

    /** A passcode typed on the lock comes back among that passcode's records (and only there), opened from its details. */
    @Test
    public void recordsOfOnePasscode() throws Exception {
        postOk("/keyboardPwd/add", token, "lockId", String.valueOf(lockId), "keyboardPwd", "135790", "keyboardPwdName", "Cleaner",
                "keyboardPwdType", "2", "startDate", "0", "addType", "1");
        assertTrue(!lock.enterPasscode("135790"));
        assertTrue(lock.enterPasscode(lock.getNoKeyPwd()));
        DoorkeyControlPanelActivity panel = openPanel();
        panel.findViewById(R.id.lock_bg).performClick();
        waitFor(() -> serverRecords().toString().contains(lock.getNoKeyPwd()));

        PasscodeInfoActivity info = firstRow(panel, R.string.words_passwodmanager, 1, R.id.password_managerment_listview, PasscodeInfoActivity.class);
        info.findViewById(R.id.rl_record).performClick();
        oneRecord(" failed", start(info, PasscodeUnlockRecordActivity.class));
    }

    /** A card and a fingerprint of one number held to the lock (unknown to it): each is listed among its own records, opened from its details. */
    @Test
    public void recordsOfOneCardAndOneFingerprint() throws Exception {
        postOk("/identityCard/add", token, "lockId", String.valueOf(lockId), "cardNumber", "7788", "cardName", "Blue card",
                "startDate", "0", "endDate", "0");
        postOk("/fingerprint/add", token, "lockId", String.valueOf(lockId), "fingerprintNumber", "7788", "fingerprintName", "Thumb",
                "startDate", "0", "endDate", "0");
        lock.presentCard(7788L);
        lock.presentFingerprint(7788L);
        DoorkeyControlPanelActivity panel = openPanel();
        panel.findViewById(R.id.lock_bg).performClick();
        waitFor(() -> serverRecords().toString().contains("\"recordType\":" + SimulatedLock.RECORD_FINGERPRINT_UNLOCK));

        ICInfoActivity info = firstRow(panel, R.string.words_ic_manage, 2, R.id.ic_manage_listview, ICInfoActivity.class);
        find(info.getWindow().getDecorView(), info.getString(R.string.words_operator_record)).performClick();
        oneRecord(" failed", start(info, ICUnlockRecordActivity.class));
        FRInfoActivity finger = firstRow(panel, R.string.words_fr_manage, 3, R.id.ic_manage_listview, FRInfoActivity.class);
        finger.findViewById(R.id.rl_record).performClick();
        oneRecord(" failed", start(finger, FRUnlockRecordActivity.class));
    }

    /** An eKey's records, opened from its details: those of the user it was sent to, not the admin's. */
    @Test
    public void recordsOfOneEKey() throws Exception {
        String receiver = "rcv" + System.nanoTime() + "@example.com";
        postOk("/user/sendValidationCode", null, "account", receiver, "codeType", "1");
        String uid = postOk("/user/register", null, "email", receiver, "password", CommonUtils.toMD5(PASSWORD),
                "verificationCode", TestEnv.server().lastCode(receiver)).get("uid").getAsString();
        postOk("/key/send", token, "lockId", String.valueOf(lockId), "receiverUsername", receiver, "startDate", "0", "endDate", "0");
        // the lock's log, as the app uploads it, names the receiver's key opening the lock
        postOk("/lockRecords/fromLock", token, "lockId", String.valueOf(lockId), "records", "[{\"recordId\":900,\"recordType\":1,\"uid\":"
                + uid + ",\"operateDate\":" + System.currentTimeMillis() + ",\"success\":1}]");
        DoorkeyControlPanelActivity panel = openPanel();
        panel.findViewById(R.id.lock_bg).performClick();
        waitFor(() -> serverRecords().size() > 1);

        KeyInfoActivity info = firstRow(panel, R.string.words_key_manage, 0, R.id.ekey_managerment_listview, KeyInfoActivity.class);
        info.findViewById(R.id.rl_record).performClick();
        oneRecord(" opened", start(info, UserUnlockRecordActivity.class));
    }

    /** The record screen of one credential lists one record, which ends so. */
    private static void oneRecord(String end, Activity records) throws Exception {
        RecyclerView list = records.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.time)).getText().toString().endsWith(end));
    }

    /** Palm vein records are asked for as one group (the face and QR code screens do so too): a card of the same number is not among them. */
    @Test
    public void recordsOfOnePalmVein() throws Exception {
        postOk("/palmVein/add", token, "lockId", String.valueOf(lockId), "number", "5150", "name", "Left palm", "startDate", "0", "endDate", "0");
        lock.presentPalmVein(5150L);
        lock.presentCard(5150L);
        DoorkeyControlPanelActivity panel = openPanel();
        panel.findViewById(R.id.lock_bg).performClick();
        waitFor(() -> serverRecords().toString().contains("\"recordType\":" + SimulatedLock.RECORD_CARD_UNLOCK));

        clickModule(panel, R.string.palm_vein);
        PalmVeinManageActivity palms = start(panel, PalmVeinManageActivity.class);
        RecyclerView rows = palms.findViewById(R.id.rv_content);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).performClick();
        PalmVeinDetailActivity detail = start(palms, PalmVeinDetailActivity.class);
        detail.findViewById(R.id.cl_record).performClick();
        RecyclerView list = start(detail, PalmVeinUnlockRecordActivity.class).findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Alert sound and touch unlock go to the server; a language is stored and the app restarts in it. */
    @Test
    public void appWidePreferences() throws Exception {
        SystemSettingActivity settings = drawer(login(), R.string.words_setting, SystemSettingActivity.class);
        CheckBox sound = settings.findViewById(R.id.cb_sound);
        assertTrue(sound.isChecked());
        sound.performClick();
        waitFor(() -> MyApplication.appCache.getOpenDoorVoice() == 2);
        assertEquals(2, postOk("/check/syncDataPage", token).getAsJsonObject("userSettings").get("alertToneFlag").getAsInt());

        CheckBox touch = settings.findViewById(R.id.touch_unlock_checkbox);
        touch.setChecked(false);
        touch.performClick();
        waitFor(() -> MyApplication.appCache.getTouchUnlock() == 1);
        assertEquals(1, postOk("/check/syncDataPage", token).getAsJsonObject("userSettings").get("touchUnlockFlag").getAsInt());

        settings.findViewById(R.id.rl_mul_lan).performClick();
        MultiLanguageActivity languages = start(settings, MultiLanguageActivity.class);
        RecyclerView rows = languages.findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 5000);
        rows.getChildAt(5).performClick();
        shadowOf(languages).clickMenuItem(0);
        Intent restart = shadowOf(languages).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("es", SPUtils.get(languages, "language", ""));
        SystemSettingActivity again = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        assertEquals("Spanish", ((TextView) again.findViewById(R.id.tv_mul_lan)).getText().toString());
    }

    /** Turned on with the app password (a wrong one is refused); after 3 minutes away the app asks for it. */
    @Test
    public void appLockScreen() throws Exception {
        MainActivity main = login();
        SystemSettingActivity settings = drawer(main, R.string.words_setting, SystemSettingActivity.class);
        settings.findViewById(R.id.rl_lock_screen).performClick();
        LockScreenActivity lockScreen = start(settings, LockScreenActivity.class);

        lockScreen.findViewById(R.id.submit).performClick();
        typeInDialog("wrong-password");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("wrong password"));
        assertTrue(!MyApplication.appCache.showLockScreen());

        lockScreen.findViewById(R.id.submit).performClick();
        typeInDialog(PASSWORD);
        waitFor(() -> MyApplication.appCache.showLockScreen() && lockScreen.isFinishing());
        assertEquals(1, postOk("/check/syncDataPage", token).getAsJsonObject("userSettings").get("lockScreen").getAsInt());

        // the app goes to the background for 4 minutes and comes back
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().stop();
        MyApplication.appCache.setBackgroundTime(System.currentTimeMillis() - 4 * 60 * 1000);
        controller.restart().start().resume();
        PwdVerActivity verify = start(controller.get(), PwdVerActivity.class);
        ((EditText) verify.findViewById(R.id.et_pwd)).setText(PASSWORD);
        verify.findViewById(R.id.submit).performClick();
        waitFor(verify::isFinishing);
    }

    private static void typeInDialog(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        dialog.findViewById(R.id.btn_right).performClick();
    }

    /** A group is made (not without a name), the lock is put in it, and the main list shows the key under it. */
    @Test
    public void keyGroups() throws Exception {
        MainActivity main = login();
        SystemSettingActivity settings = drawer(main, R.string.words_setting, SystemSettingActivity.class);
        settings.findViewById(R.id.gesture_group_rv).performClick();
        SettingGroupActivity groups = start(settings, SettingGroupActivity.class);
        shadowOf(groups).clickMenuItem(R.id.action_setting);
        typeInDialog("");
        assertEquals(groups.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        typeInDialog("Home");
        waitFor(() -> DBService.getInstance(main).getGroupListByUid(MyApplication.appCache.getUserId()).size() == 1);
        assertTrue(postOk("/keyGroup/list", token).toString().contains("\"groupName\":\"Home\""));
        long groupId = postOk("/keyGroup/list", token).getAsJsonArray("list").get(0).getAsJsonObject().get("groupId").getAsLong();

        // the lock's info screen opens the group choice with its key
        DoorKeySettingActivity lockSettings = lockSettings(openPanel());
        lockSettings.findViewById(R.id.rl_lock_info).performClick();
        LockInfoActivity info = start(lockSettings, LockInfoActivity.class);
        info.findViewById(R.id.rl_create_group).performClick();
        MakeGroupActivity make = start(info, MakeGroupActivity.class);
        android.widget.ListView list = make.findViewById(R.id.activity_makegroup_listview);
        assertEquals(2, list.getCount());
        list.performItemClick(null, 0, 0);
        waitFor(() -> postOk("/check/syncDataPage", token).getAsJsonArray("keyInfos").get(0).getAsJsonObject().get("keyGroupId").getAsLong() == groupId);

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.widget.ExpandableListView keys = again.findViewById(R.id.activity_main_expanddoorkeylist);
        waitFor(() -> keys.getExpandableListAdapter().getGroupCount() > 0
                && find(again.getWindow().getDecorView(), "Home") != null);
    }

    /** A pushed message is kept (a malformed one is dropped), marked on the drawer, listed, read and cleared. */
    @Test
    public void pushedMessages() throws Exception {
        MainActivity main = login();
        push("{\"pushType\":100,\"dateTime\":" + System.currentTimeMillis() + ",\"pushid\":7,\"content\":\"Service notice\"}");
        push("{\"pushType\":100,\"pushid\":8}");
        waitFor(() -> find(main.getWindow().getDecorView(), main.getString(R.string.words_message) + "  \u25CF") != null);

        MessageActivity messages = drawer(main, R.string.words_message, MessageActivity.class);
        android.widget.ListView list = messages.findViewById(R.id.message_listview);
        waitFor(() -> list.getAdapter() != null && list.getCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.performItemClick(list.getChildAt(0), 0, 0);
        MessageDetailActivity detail = start(messages, MessageDetailActivity.class);
        waitFor(() -> find(detail.getWindow().getDecorView(), "Service notice") != null);
        assertTrue(DBService.getInstance(main).getMessageListFromUid(MyApplication.appCache.getUserId()).get(0).isReaded());

        shadowOf(messages).clickMenuItem(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> list.getVisibility() == View.GONE);
        assertTrue(DBService.getInstance(main).getMessageListFromUid(MyApplication.appCache.getUserId()).isEmpty());
    }

    private static void push(String extra) {
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(getMainLooper()).idle();
    }

    /** After an eKey is sent, the receiver is told by e-mail: the cloud refuses without a balance, the phone's mail app takes it. */
    @Test
    public void notifyEKeyReceiverByEmail() throws Exception {
        String receiver = "guest" + System.nanoTime() + "@example.com";
        JsonObject sent = postOk("/key/send", token, "lockId", String.valueOf(lockId), "receiverUsername", receiver,
                "createUser", "1", "startDate", "0", "endDate", "0");
        DoorkeyControlPanelActivity panel = openPanel();
        // what the send-eKey screen does once the key is sent
        EmailNotifyActivity.launch(panel, DoorkeyControlPanelActivity.mDoorkey, sent.get("keyId").getAsInt(), receiver, 1);
        EmailNotifyActivity notify = start(panel, EmailNotifyActivity.class);
        EditText content = notify.findViewById(R.id.et_content);
        waitFor(() -> content.getText().toString().contains("new access"));

        // no balance: the user is asked how to send and first picks the cloud's e-mail
        android.app.Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.ll_type_system).performClick();
        choose.findViewById(R.id.tv_submit).performClick();
        notify.findViewById(R.id.btn_send).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != choose && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(postOk("/service/listSmsOrEmailSendRecord", token).getAsJsonArray("list").isEmpty());

        ShadowDialog.getLatestDialog().dismiss();
        notify.findViewById(R.id.cl_email_type).performClick();
        android.app.Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.ll_type_personal).performClick();
        again.findViewById(R.id.tv_submit).performClick();
        notify.findViewById(R.id.btn_send).performClick();
        Intent mail = shadowOf(notify).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(receiver, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(content.getText().toString(), mail.getStringExtra(Intent.EXTRA_TEXT));

        // with 2 e-mails bought the cloud's e-mail goes to the eKey's receiver and takes one off
        stubs.server.TestBilling.balance(TestEnv.server(), account, 4, 2);
        notify.findViewById(R.id.cl_email_type).performClick();
        android.app.Dialog cloud = ShadowDialog.getLatestDialog();
        cloud.findViewById(R.id.ll_type_system).performClick();
        cloud.findViewById(R.id.tv_submit).performClick();
        notify.findViewById(R.id.btn_send).performClick();
        waitFor(notify::isFinishing);
        assertEquals(notify.getString(R.string.words_operator_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, postOk("/service/getBalance", token, "type", "4").get("num").getAsInt());
        assertEquals(receiver, postOk("/service/listSmsOrEmailSendRecord", token, "type", "4").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("receiver").getAsString());
    }

    /** An unpaid admin's own e-mail template (from the settings' value-added services): made, refused without a name, listed. */
    @Test
    public void emailTemplates() throws Exception {
        SystemSettingActivity settings = drawer(login(), R.string.words_setting, SystemSettingActivity.class);
        settings.findViewById(R.id.cl_value_added_services).performClick();
        ValueAddedServicesActivity services = start(settings, ValueAddedServicesActivity.class);
        services.findViewById(R.id.ll_email).performClick();
        EmailInfoActivity email = start(services, EmailInfoActivity.class);
        // an SMS template is not listed with the e-mail templates
        postOk("/template/add", token, "name", "Sms", "type", "1", "contentType", "2", "content", "Room {ROOM} code {PASSCODE}");
        email.findViewById(R.id.tv_custom_template).performClick();
        org.robolectric.android.controller.ActivityController<EmailTemplateActivity> screen =
                Robolectric.buildActivity(EmailTemplateActivity.class, shadowOf(email).getNextStartedActivity()).setup();
        EmailTemplateActivity templates = screen.get();
        templates.findViewById(R.id.tv_create).performClick();
        CreateEmailTemplateActivity create = start(templates, CreateEmailTemplateActivity.class);
        ViewGroup form = (ViewGroup) ((ViewGroup) create.findViewById(android.R.id.content)).getChildAt(0);
        View save = find(form, create.getString(R.string.words_save));
        save.performClick();
        assertEquals(create.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) form.getChildAt(0)).setText("Welcome");
        ((EditText) form.getChildAt(2)).append(" Welcome to flat 3");
        save.performClick();
        waitFor(create::isFinishing);
        assertTrue(postOk("/template/list", token, "type", "2").toString().contains("Welcome to flat 3"));

        RecyclerView list = templates.findViewById(R.id.rv_content);
        screen.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        AppSteps.layout(list);
        assertEquals("Welcome", ((TextView) list.getChildAt(0).findViewById(R.id.tv_template_title)).getText().toString());
    }

    /** The low-battery alert of the lock is turned on from its scene alerts. */
    @Test
    public void sceneAlertLowBattery() throws Exception {
        DoorKeySettingActivity settings = lockSettings(openPanel());
        settings.findViewById(R.id.cl_scene_msg_remind).performClick();
        SceneMsgRemindActivity scenes = start(settings, SceneMsgRemindActivity.class);
        scenes.findViewById(R.id.cl_low_battery).performClick();
        waitFor(() -> shadowOf(scenes).peekNextStartedActivity() != null);
        LowBatteryAlertActivity alert = Robolectric.buildActivity(LowBatteryAlertActivity.class, shadowOf(scenes).getNextStartedActivity()).setup().get();
        CheckBox on = alert.findViewById(R.id.cb_check);
        assertTrue(!on.isChecked());
        on.performClick();
        alert.findViewById(R.id.tv_submit).performClick();
        waitFor(alert::isFinishing);
        assertEquals(1, postOk("/room/getAlertForLowBatteryLevelConfig", token, "lockId", String.valueOf(lockId)).get("status").getAsInt());
        // the other alert is left as it was
        assertTrue(!postOk("/room/getAlertForLongTimeNotOpenConfig", token, "lockId", String.valueOf(lockId)).has("status"));
    }

    // ---- helpers ----

    private DoorkeyControlPanelActivity openPanel() throws Exception {
        return (DoorkeyControlPanelActivity) openFirstKey(AppSteps.login(account, PASSWORD));
    }

    /** Logs in through the login screen; returns the main screen it opens. */
    private MainActivity login() throws Exception {
        return (MainActivity) AppSteps.login(account, PASSWORD);
    }

    /** Taps the drawer entry with this text and starts the screen it opens. */
    private static <T extends Activity> T drawer(Activity main, int text, Class<T> screen) {
        View item = find(main.getWindow().getDecorView(), main.getString(text));
        item = item != null ? item : find(main.getWindow().getDecorView(), main.getString(text) + "  \u25CF");
        item.performClick();
        return start(main, screen);
    }

    /** Starts the screen the activity asked for last (it must be of this class). */
    private static <T extends Activity> T start(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The panel's module opens the user management screen at this tab; the first row of its list opens the details. */
    private static <T extends Activity> T firstRow(Activity panel, int module, int tab, int listId, Class<T> details) throws Exception {
        clickModule(panel, module);
        UserManagerManagementActivity users = start(panel, UserManagerManagementActivity.class);
        shadowOf(getMainLooper()).idle();
        androidx.viewpager.widget.ViewPager pager = users.findViewById(R.id.view_pager);
        android.widget.ListView rows = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab)
                .getView().findViewById(listId);
        waitFor(() -> rows.getAdapter().getCount() > 0);
        rows.performItemClick(null, 0, 0);
        return start(users, details);
    }

    /** The panel's records module opens the lock's record list. */
    private static OperateRecordActivity recordList(Activity panel) {
        clickModule(panel, R.string.words_operator_record);
        return start(panel, OperateRecordActivity.class);
    }

    /** The panel's settings module opens the lock's settings. */
    private static DoorKeySettingActivity lockSettings(Activity panel) {
        clickModule(panel, R.string.words_setting);
        return start(panel, DoorKeySettingActivity.class);
    }

    private com.google.gson.JsonArray serverRecords() {
        return postOk("/lockRecords/listForAdmin", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        AppSteps.waitFor(condition, Duration.ofMillis(100));
    }
}
