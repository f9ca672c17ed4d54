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
import com.quavatec.android.client.activity.AboutUsActivity;
import com.quavatec.android.client.activity.CreateEmailTemplateActivity;
import com.quavatec.android.client.activity.HideInvalidAccessActivity;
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
import com.ttlock.bl.sdk.entity.LockData;
import com.ttlock.bl.sdk.util.DigitUtil;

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
public class RecordsJobsTest extends AppSteps {

    private static final String PASSWORD = "secret123";
    private String account;
    private String token;
    private SimulatedLock lock;
    private long lockId;

    @Before
    public void bindLock() throws Exception {
        account = "trec" + System.nanoTime() + "@example.com";
        token = TestEnv.register(account, PASSWORD);
        String mac = String.format("AA:BB:CC:%02X:%02X:%02X", (int) (Math.random() * 255), (int) (Math.random() * 255), (int) (Math.random() * 255));
        lock = SimulatedDevices.addLock("S202_" + mac.substring(9).replace(":", ""), mac);
        // the user allows Bluetooth
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION);
        // the lock's admin passcode kept encoded, as the app sends it on adding the lock
        LockData data = TestEnv.initialize(lock);
        data.noKeyPwd = DigitUtil.encodeLockData(data.noKeyPwd);
        lockId = postOk("/room/binddingAdmin", token, "lockData", data.toJson(), "lockAlias", "Front door").get("lockId").getAsLong();
    }

    /** Read from the lock after an unlock, uploaded, then found by type and by text, and one deleted. */
    @Test
    public void lockRecordsAreReadUploadedListedSearchedAndDeleted() throws Exception {
        DoorkeyControlPanelActivity panel = openPanel();
        click(panel, R.id.lock_bg);
        waitFor(() -> lock.isUnlocked() && serverRecords().toString().contains("\"lockRecordId\":" + lock.getLog().get(0).recordId));
        int uploaded = serverRecords().size();

        OperateRecordActivity records = recordList(panel);
        clickMenu(records, 1);
        UnlockRecordSearchActivity search = next(records, UnlockRecordSearchActivity.class);
        // the user picks the type of the app's unlocks
        RecyclerView types = search.findViewById(R.id.grid_view);
        waitFor(() -> types.getChildCount() > 0);
        clickText(types, search.getString(R.string.words_operator_manual));
        RecyclerView list = search.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(uploaded, list.getAdapter().getItemCount());

        // the account is renamed: its records are found by the new name, and shown under it
        postOk("/user/updateUserInfo", token, "nickname", "Trudy");
        EditText text = search.findViewById(R.id.search);
        text.setText("Trudy");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getChildCount() > 0 && "Trudy".equals(((TextView) list.getChildAt(0).findViewById(R.id.record_name)).getText().toString()));
        assertEquals(uploaded, list.getAdapter().getItemCount());

        // the user long-presses the first record and deletes it
        waitFor(() -> list.getChildCount() > 0);
        assertTappable(list.getChildAt(0));
        list.getChildAt(0).performLongClick();
        search.onContextItemSelected(new org.robolectric.fakes.RoboMenuItem(0));
        settle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> serverRecords().size() == uploaded - 1);

        // a text no record holds finds nothing
        text.setText("nobody-" + System.nanoTime());
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    /** Exported from the record list: the server's sheet of the lock's records is fetched, then opened and shared. */
    @Test
    public void lockRecordsExported() throws Exception {
        DoorkeyControlPanelActivity panel = openPanel();
        click(panel, R.id.lock_bg);
        waitFor(() -> lock.isUnlocked() && serverRecords().size() > 0);
        OperateRecordActivity records = recordList(panel);
        clickMenu(records, 3);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_export));
        ExportRecordSuccessActivity done = next(records, ExportRecordSuccessActivity.class);
        Intent next = done.getIntent();
        String[] rows = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(next.getStringExtra("path"))), "UTF-8").split("\n");
        assertEquals(serverRecords().size() + 1, rows.length);
        assertTrue(rows[1], rows[1].matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\t.*\\tsuccess"));

        click(done, R.id.tv_view);
        assertEquals("application/vnd.ms-excel", shadowOf(done).getNextStartedActivity().getType());
        click(done, R.id.tv_share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(done).getNextStartedActivity().getAction());
    }

    /** Listed after an unlock uploaded them, then cleared (after the confirm): the server keeps none of the lock's records and the list is empty. */
    @Test
    public void recordListShowsUploadedRecordAndClears() throws Exception {
        DoorkeyControlPanelActivity panel = openPanel();
        click(panel, R.id.lock_bg);
        waitFor(() -> lock.isUnlocked() && serverRecords().size() > 0);
        int uploaded = serverRecords().size();
        OperateRecordActivity list = recordList(panel);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals(uploaded, rows.getAdapter().getItemCount());
        // under the operator's name: when, which way, and the result
        waitFor(() -> rows.getChildCount() > 0);
        String shown = ((TextView) rows.getChildAt(0).findViewById(R.id.record_content)).getText().toString();
        assertTrue(shown, shown.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d App success"));

        clickMenu(list, 2);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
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
        click(panel, R.id.lock_bg);
        waitFor(() -> serverRecords().toString().contains(lock.getNoKeyPwd()));
        // the lock's list shows the code's opening under the passcode's name, as no account's
        RecyclerView rows = recordList(panel).findViewById(R.id.recycler_view);
        waitFor(() -> rows.getChildCount() > 0);
        assertTrue(find(rows, "Cleaner") != null);
        // the lock's admin passcode is none of the list's: its opening goes by the lock's admin
        boolean byAdmin = false;
        for (int i = 0; i < rows.getChildCount(); i++) {
            byAdmin |= ((TextView) rows.getChildAt(i).findViewById(R.id.record_content)).getText().toString().endsWith("Passcode success")
                    && account.substring(0, account.indexOf('@')).contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.record_name)).getText());
        }
        assertTrue(byAdmin);

        PasscodeInfoActivity info = firstRow(panel, R.string.words_passwodmanager, 1, R.id.password_managerment_listview, PasscodeInfoActivity.class);
        click(info, R.id.rl_record);
        oneRecord(" failed", next(info, PasscodeUnlockRecordActivity.class));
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
        click(panel, R.id.lock_bg);
        waitFor(() -> serverRecords().toString().contains("\"recordType\":" + SimulatedLock.RECORD_FINGERPRINT_UNLOCK));

        ICInfoActivity info = firstRow(panel, R.string.words_ic_manage, 2, R.id.ic_manage_listview, ICInfoActivity.class);
        clickText(info.getWindow().getDecorView(), info.getString(R.string.words_operator_record));
        oneRecord(" failed", next(info, ICUnlockRecordActivity.class));
        FRInfoActivity finger = firstRow(panel, R.string.words_fr_manage, 3, R.id.ic_manage_listview, FRInfoActivity.class);
        click(finger, R.id.rl_record);
        oneRecord(" failed", next(finger, FRUnlockRecordActivity.class));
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
        click(panel, R.id.lock_bg);
        waitFor(() -> serverRecords().size() > 1);

        KeyInfoActivity info = firstRow(panel, R.string.words_key_manage, 0, R.id.ekey_managerment_listview, KeyInfoActivity.class);
        click(info, R.id.rl_record);
        oneRecord(" success", next(info, UserUnlockRecordActivity.class));
    }

    /** The record screen of one credential lists one record, which ends so. */
    private static void oneRecord(String end, Activity records) throws Exception {
        RecyclerView list = records.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        waitFor(() -> list.getChildCount() > 0);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.time)).getText().toString().endsWith(end));
    }

    /** Palm vein records are asked for as one group (the face and QR code screens do so too): a card of the same number is not among them. */
    @Test
    public void recordsOfOnePalmVein() throws Exception {
        postOk("/palmVein/add", token, "lockId", String.valueOf(lockId), "number", "5150", "name", "Left palm", "startDate", "0", "endDate", "0");
        lock.presentPalmVein(5150L);
        lock.presentCard(5150L);
        DoorkeyControlPanelActivity panel = openPanel();
        click(panel, R.id.lock_bg);
        waitFor(() -> serverRecords().toString().contains("\"recordType\":" + SimulatedLock.RECORD_CARD_UNLOCK));
        // the lock's list shows the palm vein's opening under its name
        RecyclerView rows = recordList(panel).findViewById(R.id.recycler_view);
        waitFor(() -> find(rows, "Left palm") != null);

        clickModule(panel, R.string.palm_vein);
        PalmVeinManageActivity palms = next(panel, PalmVeinManageActivity.class);
        clickFirstRow(palms.findViewById(R.id.rv_content));
        PalmVeinDetailActivity detail = next(palms, PalmVeinDetailActivity.class);
        click(detail, R.id.cl_record);
        RecyclerView list = next(detail, PalmVeinUnlockRecordActivity.class).findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Alert sound and touch unlock go to the server; a language is stored and the app restarts in it. */
    @Test
    public void appWidePreferences() throws Exception {
        SystemSettingActivity settings = drawer(login(), R.string.words_setting, SystemSettingActivity.class);
        CheckBox sound = settings.findViewById(R.id.cb_sound);
        assertTrue(sound.isChecked());
        tap(sound);
        waitFor(() -> MyApplication.appCache.getOpenDoorVoice() == 2);
        assertEquals(2, postOk("/check/syncDataPage", token).getAsJsonObject("userSettings").get("alertToneFlag").getAsInt());

        CheckBox touch = settings.findViewById(R.id.touch_unlock_checkbox);
        touch.setChecked(false);
        tap(touch);
        waitFor(() -> MyApplication.appCache.getTouchUnlock() == 1);
        assertEquals(1, postOk("/check/syncDataPage", token).getAsJsonObject("userSettings").get("touchUnlockFlag").getAsInt());

        // hidden invalid access: the screen says what is off, and turns it on
        click(settings, R.id.cl_hide_invalid_access);
        Activity hide = next(settings, HideInvalidAccessActivity.class);
        assertTrue(findText(hide.getWindow().getDecorView(), hide.getString(R.string.hide_invalid_access)).isShown());
        assertEquals(hide.getString(R.string.colon) + hide.getString(R.string.words_off), ((TextView) hide.findViewById(R.id.state)).getText().toString());
        click(hide, R.id.submit);
        waitFor(() -> hide.isFinishing() && MyApplication.appCache.getInvalidAccessFlag() == 1);
        // the row that reads About opens it
        assertEquals(settings.getString(R.string.menu_item_about), ((TextView) settings.findViewById(R.id.nav_customer)).getText().toString());
        click(settings, R.id.nav_customer);
        leave(next(settings, AboutUsActivity.class));

        click(settings, R.id.rl_mul_lan);
        MultiLanguageActivity languages = next(settings, MultiLanguageActivity.class);
        RecyclerView rows = languages.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getChildCount() > 5);
        tap(rows.getChildAt(5));
        clickMenu(languages, 0);
        assertEquals("es", SPUtils.get(languages, "language", ""));
        Activity again = drawer(next(languages, MainActivity.class), R.string.words_setting, SystemSettingActivity.class);
        assertEquals("Spanish", ((TextView) again.findViewById(R.id.tv_mul_lan)).getText().toString());
    }

    /** Turned on with the app password (a wrong one is refused); after 3 minutes away the app asks for it. */
    @Test
    public void appLockScreen() throws Exception {
        MainActivity main = login();
        SystemSettingActivity settings = drawer(main, R.string.words_setting, SystemSettingActivity.class);
        click(settings, R.id.rl_lock_screen);
        LockScreenActivity lockScreen = next(settings, LockScreenActivity.class);

        click(lockScreen, R.id.submit);
        typeInDialog("wrong-password");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("wrong password"));
        assertTrue(!MyApplication.appCache.showLockScreen());

        click(lockScreen, R.id.submit);
        typeInDialog(PASSWORD);
        waitFor(() -> MyApplication.appCache.showLockScreen() && lockScreen.isFinishing());
        assertEquals(1, postOk("/check/syncDataPage", token).getAsJsonObject("userSettings").get("lockScreen").getAsInt());

        // the app goes to the background for 4 minutes and comes back
        inBackground(() -> MyApplication.appCache.setBackgroundTime(System.currentTimeMillis() - 4 * 60 * 1000));
        PwdVerActivity verify = next(settings, PwdVerActivity.class);
        ((EditText) verify.findViewById(R.id.et_pwd)).setText(PASSWORD);
        click(verify, R.id.submit);
        waitFor(verify::isFinishing);
    }

    private static void typeInDialog(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        tap(dialog.findViewById(R.id.btn_right));
    }

    /** A group is made (not without a name), the lock is put in it, and the main list shows the key under it. */
    @Test
    public void keyGroups() throws Exception {
        MainActivity main = login();
        SystemSettingActivity settings = drawer(main, R.string.words_setting, SystemSettingActivity.class);
        click(settings, R.id.gesture_group_rv);
        SettingGroupActivity groups = next(settings, SettingGroupActivity.class);
        clickMenu(groups, R.id.action_setting);
        typeInDialog("");
        assertEquals(groups.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        typeInDialog("Home");
        waitFor(() -> DBService.getInstance(main).getGroupListByUid(MyApplication.appCache.getUserId()).size() == 1);
        assertTrue(postOk("/keyGroup/list", token).toString().contains("\"groupName\":\"Home\""));
        long groupId = postOk("/keyGroup/list", token).getAsJsonArray("list").get(0).getAsJsonObject().get("groupId").getAsLong();

        // the lock's info screen opens the group choice with its key
        leave(groups, settings);
        Activity panel = openFirstKey(main);
        DoorKeySettingActivity lockSettings = lockSettings(panel);
        click(lockSettings, R.id.rl_lock_info);
        LockInfoActivity info = next(lockSettings, LockInfoActivity.class);
        click(info, R.id.rl_create_group);
        MakeGroupActivity make = next(info, MakeGroupActivity.class);
        android.widget.ListView list = make.findViewById(R.id.activity_makegroup_listview);
        assertEquals(2, list.getCount());
        assertTappable(list.getChildAt(0));
        list.performItemClick(list.getChildAt(0), 0, 0);
        settle();
        // its answer is in (the group shows checked) before the screens are left
        waitFor(() -> make.getString(R.string.icon_circle_checked).contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.ftv_check)).getText()));
        assertEquals(groupId, postOk("/check/syncDataPage", token).getAsJsonArray("keyInfos").get(0).getAsJsonObject().get("keyGroupId").getAsLong());

        leave(make, info, lockSettings, panel);
        android.widget.ExpandableListView keys = main.findViewById(R.id.activity_main_expanddoorkeylist);
        waitFor(() -> keys.getExpandableListAdapter().getGroupCount() > 0
                && find(main.getWindow().getDecorView(), "Home") != null);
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
        waitFor(() -> list.getChildCount() > 0);
        assertTappable(list.getChildAt(0));
        list.performItemClick(list.getChildAt(0), 0, 0);
        settle();
        MessageDetailActivity detail = next(messages, MessageDetailActivity.class);
        waitFor(() -> find(detail.getWindow().getDecorView(), "Service notice") != null);
        assertTrue(DBService.getInstance(main).getMessageListFromUid(MyApplication.appCache.getUserId()).get(0).isReaded());

        leave(detail);
        clickMenu(messages, 0);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> list.getVisibility() == View.GONE);
        // the empty list says so
        TextView none = messages.findViewById(R.id.message);
        assertTrue(none.isShown() && none.getHeight() > 0);
        assertEquals(messages.getString(R.string.no_message), none.getText().toString());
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
        EmailNotifyActivity notify = next(panel, EmailNotifyActivity.class);
        EditText content = notify.findViewById(R.id.et_content);
        waitFor(() -> content.getText().toString().contains("new access"));

        // no balance: the user is asked how to send and first picks the cloud's e-mail
        android.app.Dialog choose = ShadowDialog.getLatestDialog();
        tap(choose.findViewById(R.id.ll_type_system));
        tap(choose.findViewById(R.id.tv_submit));
        click(notify, R.id.btn_send);
        waitFor(() -> ShadowDialog.getLatestDialog() != choose && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(postOk("/service/listSmsOrEmailSendRecord", token).getAsJsonArray("list").isEmpty());

        ShadowDialog.getLatestDialog().dismiss();
        click(notify, R.id.cl_email_type);
        android.app.Dialog again = ShadowDialog.getLatestDialog();
        tap(again.findViewById(R.id.ll_type_personal));
        tap(again.findViewById(R.id.tv_submit));
        click(notify, R.id.btn_send);
        Intent mail = shadowOf(notify).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(receiver, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(content.getText().toString(), mail.getStringExtra(Intent.EXTRA_TEXT));

        // with 2 e-mails bought the cloud's e-mail goes to the eKey's receiver and takes one off
        stubs.server.TestBilling.balance(TestEnv.server(), account, 4, 2);
        click(notify, R.id.cl_email_type);
        android.app.Dialog cloud = ShadowDialog.getLatestDialog();
        tap(cloud.findViewById(R.id.ll_type_system));
        tap(cloud.findViewById(R.id.tv_submit));
        click(notify, R.id.btn_send);
        waitFor(notify::isFinishing);
        assertEquals(notify.getString(R.string.words_operator_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, postOk("/service/getBalance", token, "type", "4").get("num").getAsInt());
        assertEquals(receiver, postOk("/service/listSmsOrEmailSendRecord", token, "type", "4").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("receiver").getAsString());
    }

    /** An admin's own e-mail template (from the settings' value-added services, a row of paid accounts): made, refused without a name, listed. */
    @Test
    public void emailTemplates() throws Exception {
        MainActivity main = login();
        AlertsJobsTest.paid(account);
        SystemSettingActivity settings = drawer(main, R.string.words_setting, SystemSettingActivity.class);
        click(settings, R.id.cl_value_added_services);
        ValueAddedServicesActivity services = next(settings, ValueAddedServicesActivity.class);
        click(services, R.id.ll_email);
        EmailInfoActivity email = next(services, EmailInfoActivity.class);
        // an SMS template is not listed with the e-mail templates
        postOk("/template/add", token, "name", "Sms", "type", "1", "contentType", "2", "content", "Room {ROOM} code {PASSCODE}");
        click(email, R.id.tv_custom_template);
        EmailTemplateActivity templates = next(email, EmailTemplateActivity.class);
        click(templates, R.id.tv_create);
        CreateEmailTemplateActivity create = next(templates, CreateEmailTemplateActivity.class);
        ViewGroup form = (ViewGroup) ((ViewGroup) create.findViewById(android.R.id.content)).getChildAt(0);
        View save = find(form, create.getString(R.string.words_save));
        tap(save);
        assertEquals(create.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) form.getChildAt(0)).setText("Welcome");
        ((EditText) form.getChildAt(2)).append(" Welcome to flat 3");
        tap(save);
        waitFor(create::isFinishing);
        assertTrue(postOk("/template/list", token, "type", "2").toString().contains("Welcome to flat 3"));

        RecyclerView list = templates.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        frame();
        assertEquals("Welcome", ((TextView) list.getChildAt(0).findViewById(R.id.tv_template_title)).getText().toString());
    }

    /** The low-battery alert of the lock is turned on from its scene alerts. */
    @Test
    public void sceneAlertLowBattery() throws Exception {
        DoorkeyControlPanelActivity panel = openPanel();
        AlertsJobsTest.paid(account);
        DoorKeySettingActivity settings = lockSettings(panel);
        click(settings, R.id.cl_scene_msg_remind);
        SceneMsgRemindActivity scenes = next(settings, SceneMsgRemindActivity.class);
        click(scenes, R.id.cl_low_battery);
        LowBatteryAlertActivity alert = next(scenes, LowBatteryAlertActivity.class);
        CheckBox on = alert.findViewById(R.id.cb_check);
        assertTrue(!on.isChecked());
        tap(on);
        click(alert, R.id.tv_submit);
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
    private static <T extends Activity> T drawer(Activity main, int text, Class<T> screen) throws Exception {
        openDrawer(main);
        View item = find(main.getWindow().getDecorView(), main.getString(text));
        item = item != null ? item : find(main.getWindow().getDecorView(), main.getString(text) + "  \u25CF");
        tap(item);
        return next(main, screen);
    }

    /** The user leaves these screens, the one on top first. */
    private static void leave(Activity... screens) {
        for (Activity a : screens) {
            a.finish();
            settle();
        }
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
        UserManagerManagementActivity users = next(panel, UserManagerManagementActivity.class);
        shadowOf(getMainLooper()).idle();
        androidx.viewpager.widget.ViewPager pager = users.findViewById(R.id.view_pager);
        android.widget.ListView rows = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab)
                .getView().findViewById(listId);
        waitFor(() -> rows.getAdapter().getCount() > 0 && rows.getChildCount() > 0);
        assertTappable(rows.getChildAt(0));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        settle();
        return next(users, details);
    }

    /** The panel's records module opens the lock's record list. */
    private static OperateRecordActivity recordList(Activity panel) throws Exception {
        clickModule(panel, R.string.words_operator_record);
        return next(panel, OperateRecordActivity.class);
    }

    /** The panel's settings module opens the lock's settings. */
    private static DoorKeySettingActivity lockSettings(Activity panel) throws Exception {
        clickModule(panel, R.string.words_setting);
        return next(panel, DoorKeySettingActivity.class);
    }

    private com.google.gson.JsonArray serverRecords() {
        return postOk("/lockRecords/listForAdmin", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list");
    }
}
