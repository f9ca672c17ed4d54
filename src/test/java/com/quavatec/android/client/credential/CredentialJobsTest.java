package com.quavatec.android.client.credential;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.accessory.AppSteps;
import com.quavatec.android.client.activity.AddFRActivity;
import com.quavatec.android.client.activity.AddFaceGuideActivity;
import com.quavatec.android.client.activity.AddFaceSuccessActivity;
import com.quavatec.android.client.activity.AddFaceTypePageActivity;
import com.quavatec.android.client.activity.AddPalmVeinGuideActivity;
import com.quavatec.android.client.activity.AddPalmVeinSuccessActivity;
import com.quavatec.android.client.activity.AddPalmVeinTypePageActivity;
import com.quavatec.android.client.activity.AddQRCodeActivity;
import com.quavatec.android.client.activity.AddFingerPrintActivity;
import com.quavatec.android.client.activity.DoorKeySettingActivity;
import com.quavatec.android.client.activity.FRInfoActivity;
import com.quavatec.android.client.activity.FaceLockDetailActivity;
import com.quavatec.android.client.activity.FaceLockManageActivity;
import com.quavatec.android.client.activity.ICInfoActivity;
import com.quavatec.android.client.activity.LockInfoActivity;
import com.quavatec.android.client.activity.PalmVeinDetailActivity;
import com.quavatec.android.client.activity.PalmVeinManageActivity;
import com.quavatec.android.client.activity.PasscodeInfoActivity;
import com.quavatec.android.client.activity.QRCodeInfoActivity;
import com.quavatec.android.client.activity.QRCodeUnlockActivity;
import com.quavatec.android.client.activity.SendPasswordActivity;
import com.quavatec.android.client.activity.SetAdminPasswordActivity;
import com.quavatec.android.client.activity.UserManagerManagementActivity;
import com.quavatec.android.client.databinding.FragmentSendpasswordforthreeBinding;
import com.quavatec.android.client.utils.CommonUtils;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;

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
import static com.quavatec.android.client.TestEnv.post;
import static com.quavatec.android.client.accessory.AppSteps.clickModule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Passcodes, cards, fingerprints, faces, palm veins and QR codes (JOBS.md), from the app's start, on a simulated lock. */
@RunWith(RobolectricTestRunner.class)
public class CredentialJobsTest {

    private static int counter;

    SimulatedLock lock;
    /** The features the lock reports; the stand-in's own when null. */
    String featureValue;
    String token;
    long lockId;

    @Before
    public void setUp() {
        SimulatedDevices.clear();
        TestEnv.server();
        // the user allows Bluetooth when the app asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        SimulatedDevices.clear();
    }

    // ------------------------------------------------------------------ passcodes

    @Test
    public void generatePermanentPasscodeFromThePanel() throws Exception {
        Activity panel = panel();
        clickModule(panel, R.string.words_single_passcode);
        SendPasswordActivity send = next(panel, SendPasswordActivity.class);
        FragmentSendpasswordforthreeBinding page = DataBindingUtil.getBinding(page(send, 0).getView());
        page.genPasscode.performClick();
        TextView shown = page.tvPasscode;
        waitFor(() -> shown.getText().length() > 0);
        JsonObject p = passcodesOfServer().get(0).getAsJsonObject();
        assertEquals(p.get("keyboardPwd").getAsString(), shown.getText().toString());
        assertEquals(2, p.get("keyboardPwdType").getAsInt());
        // its notice, on the clipboard, names the lock and the validity
        android.content.ClipboardManager clip = (android.content.ClipboardManager) send.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        waitFor(clip::hasPrimaryClip);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().matches("Your passcode for Door \\d+ .* is " + shown.getText() + ", valid permanently\\."));
    }

    @Test
    public void customPasscodeIsWrittenToTheLockAndOpensIt() throws Exception {
        Activity panel = panel();
        addCustomPasscode(panel, "135790");
        assertEquals("135790", lock.getPasscodes().get(0).keyboardPwd);
        assertEquals("Cleaner", passcodesOfServer().get(0).getAsJsonObject().get("keyboardPwdName").getAsString());
        assertTrue(lock.enterPasscode("135790"));
    }

    @Test
    public void listAndDeletePasscode() throws Exception {
        Activity panel = panel();
        addCustomPasscode(panel, "246801");
        clickModule(panel, R.string.words_passwodmanager);
        UserManagerManagementActivity users = next(panel, UserManagerManagementActivity.class);
        ListView list = page(users, 1).getView().findViewById(R.id.password_managerment_listview);
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        PasscodeInfoActivity info = next(users, PasscodeInfoActivity.class);
        assertEquals("246801", ((TextView) info.findViewById(R.id.text_pwd)).getText().toString());
        assertEquals(info.getString(R.string.words_pwd_permanent), ((TextView) info.findViewById(R.id.text_validity)).getText().toString());

        info.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(info::isFinishing);
        assertTrue(lock.getPasscodes().isEmpty());
        assertEquals(0, passcodesOfServer().size());
    }

    @Test
    public void setAdminPasscodeOnTheLock() throws Exception {
        Activity panel = panel();
        clickModule(panel, R.string.words_setting);
        DoorKeySettingActivity settings = next(panel, DoorKeySettingActivity.class);
        settings.findViewById(R.id.rl_lock_info).performClick();
        LockInfoActivity info = next(settings, LockInfoActivity.class);
        info.findViewById(R.id.rl_admin_code).performClick();
        SetAdminPasswordActivity admin = next(info, SetAdminPasswordActivity.class);
        admin.findViewById(R.id.rl_code).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("12");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertEquals(admin.getString(R.string.check_adminpassword_length), ShadowToast.getTextOfLatestToast());

        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("8642135");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        TextView code = admin.findViewById(R.id.tv_code);
        waitFor(() -> "8642135".contentEquals(code.getText()));
        assertEquals("8642135", code.getText().toString());
        assertEquals("8642135", lock.getNoKeyPwd());
        assertTrue(lock.enterPasscode("8642135"));
    }

    /** Sends a permanent custom passcode named Cleaner from the panel's "send passcode" screen. */
    private void addCustomPasscode(Activity panel, String code) throws Exception {
        clickModule(panel, R.string.words_single_passcode);
        SendPasswordActivity send = next(panel, SendPasswordActivity.class);
        FragmentSendpasswordforthreeBinding page = DataBindingUtil.getBinding(page(send, 4).getView());
        // a timed one starts ending where it starts; a permanent one needs the code
        page.genPasscode.performClick();
        assertEquals(send.getString(R.string.words_endtime_comparestartime), ShadowToast.getTextOfLatestToast());
        page.cbPermanent.setChecked(true);
        page.genPasscode.performClick();
        assertEquals(send.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());

        page.llGetPasscode.name.setText("Cleaner");
        page.llGetPasscode.etPasscode.setText(code);
        page.genPasscode.performClick();
        waitFor(() -> page.tvPasscode.getText().length() > 0);
        assertEquals(code, page.tvPasscode.getText().toString());
    }

    // ------------------------------------------------------------------ cards and fingerprints

    @Test
    public void addCardPresentedToTheLock() throws Exception {
        addCard(panel(), "Blue card", 7788L);
        assertEquals(7788L, lock.getCredentials(SimulatedLock.CARD).get(0).number);
        JsonObject card = post("/identityCard/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Blue card", card.get("cardName").getAsString());
        assertEquals(7788L, card.get("cardNumber").getAsLong());
        assertTrue(lock.presentCard(7788L));
    }

    @Test
    public void listAndDeleteCard() throws Exception {
        UserManagerManagementActivity users = addCard(panel(), "Red card", 9911L);
        ListView list = page(users, 2).getView().findViewById(R.id.ic_manage_listview);
        waitFor(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        ICInfoActivity info = next(users, ICInfoActivity.class);
        assertTrue(shows(info.getWindow().getDecorView(), "Red card"));
        clickText(info, R.string.words_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(info::isFinishing);
        assertTrue(lock.getCredentials(SimulatedLock.CARD).isEmpty());
        assertEquals(0, post("/identityCard/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").size());
        assertFalse(lock.presentCard(9911L));
    }

    @Test
    public void addFingerprintPresentedToTheLock() throws Exception {
        addFingerprint(panel(), "Thumb", 4242L);
        assertEquals(4242L, lock.getCredentials(SimulatedLock.FINGERPRINT).get(0).number);
        JsonObject fr = post("/fingerprint/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Thumb", fr.get("fingerprintName").getAsString());
    }

    @Test
    public void listAndDeleteFingerprint() throws Exception {
        Activity panel = panel();
        addFingerprint(panel, "Index", 5353L);
        clickModule(panel, R.string.words_fr_manage);
        UserManagerManagementActivity users = next(panel, UserManagerManagementActivity.class);
        ListView list = page(users, 3).getView().findViewById(R.id.ic_manage_listview);
        waitFor(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        FRInfoActivity info = next(users, FRInfoActivity.class);
        info.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(info::isFinishing);
        assertTrue(lock.getCredentials(SimulatedLock.FINGERPRINT).isEmpty());
        assertEquals(0, post("/fingerprint/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").size());
    }

    /** A second card added after the first: the list comes back in place of the first add screen, so each card is saved once, under its own name. */
    @Test
    public void addSecondCard() throws Exception {
        UserManagerManagementActivity users = addCard(panel(), "Card 1", 1L);
        addCard(users, "Card 2", 2L);
        JsonArray cards = post("/identityCard/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list");
        assertEquals(cards.toString(), 2, cards.size());
        for (int i = 0; i < 2; i++) {
            JsonObject card = cards.get(i).getAsJsonObject();
            assertEquals("Card " + card.get("cardNumber").getAsLong(), card.get("cardName").getAsString());
        }
    }

    /** Adds a permanent card from the panel's card tab; the lock reads the card held to it. */
    private UserManagerManagementActivity addCard(Activity panel, String name, long number) throws Exception {
        clickModule(panel, R.string.words_ic_manage);
        return addCard((UserManagerManagementActivity) AppSteps.next(panel), name, number);
    }

    /** The same from the card list; the list comes back as Android brings it back. */
    private UserManagerManagementActivity addCard(UserManagerManagementActivity users, String name, long number) throws Exception {
        page(users, 2).getView().findViewById(R.id.cv_action).performClick();
        Activity add = AppSteps.next(users);
        View form = page(add, 0).getView();
        ((EditText) form.findViewById(R.id.edt_name)).setText(name);
        form.findViewById(R.id.submit).performClick();
        String put = add.getString(R.string.wodrs_put_ic_card);
        waitFor(() -> put.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(lock.presentCard(number));
        Activity back = AppSteps.startInTask(add, users, add);
        // the list shows the lock's cards once it has reloaded
        ListView list = page(back, 2).getView().findViewById(R.id.ic_manage_listview);
        waitFor(() -> list.getAdapter().getCount() == lock.getCredentials(SimulatedLock.CARD).size());
        return (UserManagerManagementActivity) back;
    }

    /** Adds a permanent fingerprint from the panel's fingerprint tab; the lock reads the finger on it. */
    private void addFingerprint(Activity panel, String name, long number) throws Exception {
        clickModule(panel, R.string.words_fr_manage);
        UserManagerManagementActivity users = next(panel, UserManagerManagementActivity.class);
        page(users, 3).getView().findViewById(R.id.cv_action).performClick();
        AddFingerPrintActivity add = next(users, AddFingerPrintActivity.class);
        View form = page(add, 0).getView();
        ((EditText) form.findViewById(R.id.edt_name)).setText(name);
        form.findViewById(R.id.submit).performClick();
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        AddFRActivity reading = next(add, AddFRActivity.class);
        waitFor(() -> shows(reading.getWindow().getDecorView(), reading.getString(R.string.item_menu_add_fr)));
        assertTrue(lock.presentFingerprint(number));
        waitFor(reading::isFinishing);
        assertTrue(reading.isFinishing());
    }

    // ------------------------------------------------------------------ faces, palm veins, QR codes

    @Test
    public void addFaceCapturedOnTheLock() throws Exception {
        addFace(panel(), "Ann");
        assertEquals(1, lock.getCredentials(SimulatedLock.FACE).size());
        JsonObject face = post("/face/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Ann", face.get("name").getAsString());
    }

    @Test
    public void listAndDeleteFace() throws Exception {
        Activity panel = panel();
        addFace(panel, "Bob");
        clickModule(panel, R.string.face);
        FaceLockManageActivity faces = next(panel, FaceLockManageActivity.class);
        RecyclerView list = faces.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layout(list);
        list.getChildAt(0).performClick();
        FaceLockDetailActivity detail = next(faces, FaceLockDetailActivity.class);
        detail.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(detail::isFinishing);
        assertTrue(lock.getCredentials(SimulatedLock.FACE).isEmpty());
        assertEquals(0, post("/face/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").size());
    }

    /** Adds a permanent face from the panel's face module; the lock captures the face shown to it. */
    private void addFace(Activity panel, String name) throws Exception {
        clickModule(panel, R.string.face);
        FaceLockManageActivity faces = next(panel, FaceLockManageActivity.class);
        faces.findViewById(R.id.cv_action).performClick();
        AddFaceTypePageActivity type = next(faces, AddFaceTypePageActivity.class);
        View form = page(type, R.id.view_pager, 0).getView();
        ((EditText) form.findViewById(R.id.edt_name)).setText(name);
        form.findViewById(R.id.submit).performClick();
        AddFaceGuideActivity guide = next(type, AddFaceGuideActivity.class);
        guide.findViewById(R.id.cl_action).performClick();
        String adding = guide.getString(R.string.adding);
        waitFor(() -> shows(guide.getWindow().getDecorView(), adding));
        assertTrue(lock.presentFace(lock.getCredentials(SimulatedLock.FACE).size() + 1));
        waitFor(() -> shadowOf(guide).peekNextStartedActivity() != null);
        next(guide, AddFaceSuccessActivity.class);
    }

    @Test
    public void addAndDeletePalmVein() throws Exception {
        Activity panel = panel();
        clickModule(panel, R.string.palm_vein);
        PalmVeinManageActivity palms = next(panel, PalmVeinManageActivity.class);
        palms.findViewById(R.id.cv_action).performClick();
        AddPalmVeinTypePageActivity type = next(palms, AddPalmVeinTypePageActivity.class);
        View form = page(type, R.id.view_pager, 0).getView();
        ((EditText) form.findViewById(R.id.edt_name)).setText("Left palm");
        form.findViewById(R.id.submit).performClick();
        AddPalmVeinGuideActivity guide = next(type, AddPalmVeinGuideActivity.class);
        guide.findViewById(R.id.cl_action).performClick();
        String adding = guide.getString(R.string.adding);
        waitFor(() -> shows(guide.getWindow().getDecorView(), adding));
        assertTrue(lock.presentPalmVein(5150L));
        waitFor(() -> shadowOf(guide).peekNextStartedActivity() != null);
        next(guide, AddPalmVeinSuccessActivity.class);

        assertEquals(5150L, lock.getCredentials(SimulatedLock.PALM_VEIN).get(0).number);
        JsonObject palm = post("/palmVein/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Left palm", palm.get("name").getAsString());

        // and deleted from its details
        clickModule(panel, R.string.palm_vein);
        PalmVeinManageActivity list = next(panel, PalmVeinManageActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_content);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        layout(rows);
        rows.getChildAt(0).performClick();
        PalmVeinDetailActivity detail = next(list, PalmVeinDetailActivity.class);
        detail.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(detail::isFinishing);
        assertTrue(lock.getCredentials(SimulatedLock.PALM_VEIN).isEmpty());
        assertEquals(0, post("/palmVein/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").size());
    }

    @Test
    public void createQrCode() throws Exception {
        addQrCode(panel(), "Guest QR");
        JsonObject qr = post("/qrCode/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Guest QR", qr.get("name").getAsString());
    }

    @Test
    public void renameAndDeleteQrCode() throws Exception {
        Activity panel = panel();
        addQrCode(panel, "Old QR");
        clickModule(panel, R.string.words_qr_code);
        QRCodeUnlockActivity codes = next(panel, QRCodeUnlockActivity.class);
        RecyclerView list = codes.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layout(list);
        // a permanent code is listed and shown as permanent
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_date)).getText().toString().endsWith(codes.getString(R.string.words_pwd_permanent)));
        list.getChildAt(0).performClick();
        QRCodeInfoActivity info = next(codes, QRCodeInfoActivity.class);
        assertEquals(info.getString(R.string.words_pwd_permanent), ((TextView) info.findViewById(R.id.text_validity)).getText().toString());

        info.findViewById(R.id.rl_name).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("Visitor");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> shows(info.getWindow().getDecorView(), "Visitor"));
        assertEquals("Visitor", post("/qrCode/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list")
                .get(0).getAsJsonObject().get("name").getAsString());

        info.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(info::isFinishing);
        assertEquals(0, post("/qrCode/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").size());
    }

    /** Creates a permanent QR code from the panel's QR code module; the screen then shows the success panel. */
    private void addQrCode(Activity panel, String name) throws Exception {
        clickModule(panel, R.string.words_qr_code);
        QRCodeUnlockActivity codes = next(panel, QRCodeUnlockActivity.class);
        codes.findViewById(R.id.cv_action).performClick();
        AddQRCodeActivity add = next(codes, AddQRCodeActivity.class);
        View form = page(add, R.id.vp_content, 0).getView();
        ((EditText) form.findViewById(R.id.edt_name)).setText(name);
        form.findViewById(R.id.submit).performClick();
        View pager = add.findViewById(R.id.vp_content);
        waitFor(() -> pager.getVisibility() == View.GONE);
        assertEquals(View.GONE, pager.getVisibility());
    }

    // ------------------------------------------------------------------ helpers

    /**
     * A new account that administers a newly initialised simulated lock (bound over HTTP), logged in through
     * LoginActivity; the lock's panel opened from the key list.
     */
    Activity panel() throws Exception {
        String account = "cred" + System.nanoTime() + "_" + (++counter) + "@example.com";
        String password = "secret123";
        TestEnv.register(account, password);
        token = post("/user/login", null, "username", account, "password", CommonUtils.toMD5(password))
                .get("accessToken").getAsString();
        lock = SimulatedDevices.addLock("S202_" + counter, String.format("AA:BB:CC:DD:%02X:%02X", counter / 256, counter % 256));
        if (featureValue != null) {
            lock.setFeatureValue(featureValue);
        }
        lockId = post("/room/binddingAdmin", token, "lockAlias", "Door " + counter, "lockData", TestEnv.initialize(lock).toJson(),
                "nbInitSuccess", "0", "hotelMode", "0").get("lockId").getAsLong();
        return AppSteps.openFirstKey(AppSteps.login(account, password));
    }

    /** Clicks the text view of the screen that shows this string. */
    static void clickText(Activity activity, int text) {
        View v = find(activity.getWindow().getDecorView(), activity.getString(text));
        assertNotNull(v);
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether a text view under v shows this text. */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 1920));
    }

    /** The fragment of a screen's pager (view_pager) at this tab. */
    static Fragment page(Activity activity, int position) {
        return page(activity, R.id.view_pager, position);
    }

    private static Fragment page(Activity activity, int pagerId, int position) {
        idle();
        ViewPager pager = activity.findViewById(pagerId);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
    }

    private JsonArray passcodesOfServer() throws Exception {
        return post("/keyboardPwd/listSendRecords", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list");
    }
}
