package com.quavatec.android.client.credential;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.accessory.AppSteps;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.activity.AddFRActivity;
import com.quavatec.android.client.activity.AddFaceSuccessActivity;
import com.quavatec.android.client.activity.AddFaceTypePageActivity;
import com.quavatec.android.client.activity.AddFingerPrintActivity;
import com.quavatec.android.client.activity.FRInfoActivity;
import com.quavatec.android.client.activity.FRVerActivity;
import com.quavatec.android.client.activity.FaceLockDetailActivity;
import com.quavatec.android.client.activity.FaceLockManageActivity;
import com.quavatec.android.client.activity.FaceUnlockRecordActivity;
import com.quavatec.android.client.activity.KeyFobUnlockRecordActivity;
import com.quavatec.android.client.activity.ICInfoActivity;
import com.quavatec.android.client.activity.LockScreenActivity;
import com.quavatec.android.client.activity.ModifyCyclicIcPeriodActivity;
import com.quavatec.android.client.activity.ModifyFRPeriodActivity;
import com.quavatec.android.client.activity.ModifyFaceCyclicValidityPeriodActivity;
import com.quavatec.android.client.activity.ModifyFacePeriodActivity;
import com.quavatec.android.client.activity.ModifyICPeriodActivity;
import com.quavatec.android.client.activity.ModifyPalmVeinCyclicValidityPeriodActivity;
import com.quavatec.android.client.activity.ModifyPalmVeinPeriodActivity;
import com.quavatec.android.client.activity.ModifyPasscodePeriodActivity;
import com.quavatec.android.client.activity.PalmVeinDetailActivity;
import com.quavatec.android.client.activity.PalmVeinManageActivity;
import com.quavatec.android.client.activity.PasscodeInfoActivity;
import com.quavatec.android.client.activity.QRCodeInfoActivity;
import com.quavatec.android.client.activity.QRCodeUnlockActivity;
import com.quavatec.android.client.activity.QRCodeUnlockRecordActivity;
import com.quavatec.android.client.activity.SelectFaceAddingTypeActivity;
import com.quavatec.android.client.activity.SendPasswordActivity;
import com.quavatec.android.client.activity.SystemSettingActivity;
import com.quavatec.android.client.activity.UsePhotoActivity;
import com.quavatec.android.client.activity.UserManagerManagementActivity;
import com.quavatec.android.client.activity.WirelessKeyFobActivity;
import com.quavatec.android.client.activity.WirelessKeyFobDetailActivity;
import com.quavatec.android.client.databinding.FragmentSendpasswordforthreeBinding;
import com.quavatec.android.client.fragment.FrCyclicDateActivity;
import com.quavatec.android.client.model.ModifyCyclicFrPeriodActivity;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;
import com.ttlock.bl.sdk.entity.ValidityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntUnaryOperator;

import static com.quavatec.android.client.accessory.AppSteps.clickModule;
import static com.quavatec.android.client.credential.CredentialJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Period changes of cards, fingerprints, faces, palm veins and passcodes, a face from a photo, the records of a face, QR code and
 * key fob, and the lock screen turned on with the phone's fingerprint, from the panel as CredentialJobsTest opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class CredentialMoreJobsTest extends AppSteps {

    private static final long DAY = 24 * 3600_000L;
    private static final String MONDAY = "[{\"weekDay\":1,\"startTime\":480,\"endTime\":1080}]";

    private final CredentialJobsTest s = new CredentialJobsTest();
    private final long start = System.currentTimeMillis() / 60000 * 60000;

    /**
     * A timed card gets a later end, a cyclic one Wednesday besides Monday; neither reaches the server without a gateway, so the app writes
     * the lock. With a gateway near the lock, the first's end moved later again, then the card deleted, go through it to the lock.
     */
    @Test
    public void changeCardPeriods() throws Exception {
        Activity panel = s.panel();
        held(SimulatedLock.CARD, 501, ValidityInfo.TIMED, null, "/identityCard/add", "cardNumber", "cardName", "cardType");
        held(SimulatedLock.CARD, 502, ValidityInfo.CYCLIC, MONDAY, "/identityCard/add", "cardNumber", "cardName", "cardType");
        laterEnd(validity(row(panel, R.string.words_ic_manage, 2, R.id.ic_manage_listview, 0, ICInfoActivity.class)), ModifyICPeriodActivity.class, R.id.ll_end_time);
        addWednesday(validity(row(panel, R.string.words_ic_manage, 2, R.id.ic_manage_listview, 1, ICInfoActivity.class)), ModifyCyclicIcPeriodActivity.class);
        assertChanged(SimulatedLock.CARD, "/identityCard/list");
        // a cyclic card from midnight: its screen shows 00:00, so Wednesday can be added to it too
        held(SimulatedLock.CARD, 503, ValidityInfo.CYCLIC, "[{\"weekDay\":1,\"startTime\":0,\"endTime\":1080}]", "/identityCard/add", "cardNumber", "cardName", "cardType");
        addWednesday(validity(row(panel, R.string.words_ic_manage, 2, R.id.ic_manage_listview, 2, ICInfoActivity.class)), ModifyCyclicIcPeriodActivity.class);
        assertTrue(s.lock.getCredentials(SimulatedLock.CARD).get(2).cyclicConfig.contains("\"weekDay\":3"));

        gatewayNear();
        ICInfoActivity timed = row(panel, R.string.words_ic_manage, 2, R.id.ic_manage_listview, 0, ICInfoActivity.class);
        laterEnd(validity(timed), ModifyICPeriodActivity.class, R.id.ll_end_time);
        assertTrue(s.lock.getCredentials(SimulatedLock.CARD).get(0).endDate > start + 700 * DAY);
        CredentialJobsTest.clickText(timed, R.string.words_delete);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(timed::isFinishing);
        assertFalse(s.lock.presentCard(501));
    }

    /** A timed fingerprint the lock holds gets a later end; a cyclic one added from the panel (Monday) gets Wednesday too. */
    @Test
    public void changeFingerprintPeriods() throws Exception {
        Activity panel = s.panel();
        held(SimulatedLock.FINGERPRINT, 601, ValidityInfo.TIMED, null, "/fingerprint/add", "fingerprintNumber", "fingerprintName", "fingerprintType");
        // the cyclic one is added from the panel: its dates, hours and days chosen on their own screen, the finger put on the lock
        clickModule(panel, R.string.words_fr_manage);
        UserManagerManagementActivity users = next(panel, UserManagerManagementActivity.class);
        tap(page(users, 3).getView().findViewById(R.id.cv_action));
        AddFingerPrintActivity add = next(users, AddFingerPrintActivity.class);
        tap(((TabLayout) add.findViewById(R.id.tab_layout)).getTabAt(2).view);
        View form = page(add, 2).getView();
        ((EditText) form.findViewById(R.id.edt_name)).setText("Night shift");
        tap(form.findViewById(R.id.rl_cyclic_rank));
        FrCyclicDateActivity dates = next(add, FrCyclicDateActivity.class);
        pick(dates, R.id.rl_start_date, 0, year -> year);
        pick(dates, R.id.rl_end_date, 0, year -> year + 1);
        pick(dates, R.id.rl_start_time, 3, hour -> 8);
        pick(dates, R.id.rl_end_time, 3, hour -> 18);
        checkAndSubmit(dates, 1);
        bringBack(dates, add);
        tap(form.findViewById(R.id.submit));
        AddFRActivity reading = next(add, AddFRActivity.class);
        waitFor(() -> shows(reading.getWindow().getDecorView(), reading.getString(R.string.item_menu_add_fr)));
        assertTrue(s.lock.presentFingerprint(602));
        waitFor(reading::isFinishing);
        FRInfoActivity timed = row(panel, R.string.words_fr_manage, 3, R.id.ic_manage_listview, 0, FRInfoActivity.class);
        tap(timed.findViewById(R.id.rl_validity));
        laterEnd(timed, ModifyFRPeriodActivity.class, R.id.ll_end_time);
        FRInfoActivity cyclic = row(panel, R.string.words_fr_manage, 3, R.id.ic_manage_listview, 1, FRInfoActivity.class);
        tap(cyclic.findViewById(R.id.rl_validity));
        addWednesday(cyclic, ModifyCyclicFrPeriodActivity.class);
        assertChanged(SimulatedLock.FINGERPRINT, "/fingerprint/list");
    }

    /** A timed fingerprint: on the Timed tab its end is picked a year on and submitted; the lock reads the finger, the server keeps the end. */
    @Test
    public void addTimedFingerprint() throws Exception {
        Activity panel = s.panel();
        clickModule(panel, R.string.words_fr_manage);
        UserManagerManagementActivity users = next(panel, UserManagerManagementActivity.class);
        tap(page(users, 3).getView().findViewById(R.id.cv_action));
        AddFingerPrintActivity add = next(users, AddFingerPrintActivity.class);
        View form = page(add, 1).getView();
        ((EditText) form.findViewById(R.id.edt_name)).setText("Visitor");
        pickYear(add, R.id.rl_end_time, 1);
        tap(form.findViewById(R.id.submit));
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        AddFRActivity reading = next(add, AddFRActivity.class);
        waitFor(() -> shows(reading.getWindow().getDecorView(), reading.getString(R.string.item_menu_add_fr)));
        assertTrue(s.lock.presentFingerprint(603));
        waitFor(reading::isFinishing);
        JsonObject fr = TestEnv.post("/fingerprint/list", s.token, "lockId", String.valueOf(s.lockId)).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Visitor", fr.get("fingerprintName").getAsString());
        assertTrue(fr.get("endDate").getAsLong() > start + 300 * DAY);
    }

    /** "Reset" on the card tab, then on the fingerprint tab, clears them on the lock, then on the server. */
    @Test
    public void clearAllCardsAndFingerprints() throws Exception {
        Activity panel = s.panel();
        held(SimulatedLock.CARD, 801, ValidityInfo.TIMED, null, "/identityCard/add", "cardNumber", "cardName", "cardType");
        held(SimulatedLock.FINGERPRINT, 802, ValidityInfo.TIMED, null, "/fingerprint/add", "fingerprintNumber", "fingerprintName", "fingerprintType");
        clickModule(panel, R.string.words_ic_manage);
        UserManagerManagementActivity users = next(panel, UserManagerManagementActivity.class);
        for (String path : new String[] {"/identityCard/list", "/fingerprint/list"}) {
            tap(((TabLayout) users.findViewById(R.id.tab_layout)).getTabAt(path.startsWith("/f") ? 3 : 2).view);
            clickMenu(users, 0);
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
            waitFor(() -> TestEnv.post(path, s.token, "lockId", String.valueOf(s.lockId)).getAsJsonArray("list").size() == 0);
        }
        assertTrue(s.lock.getCredentials(SimulatedLock.CARD).isEmpty());
        assertTrue(s.lock.getCredentials(SimulatedLock.FINGERPRINT).isEmpty());
    }

    @Test
    public void changeFacePeriods() throws Exception {
        changePeriods(SimulatedLock.FACE, 1, "/face/add", "faceNumber", R.string.face, FaceLockManageActivity.class, FaceLockDetailActivity.class,
                ModifyFacePeriodActivity.class, ModifyFaceCyclicValidityPeriodActivity.class, "/face/list");
    }

    @Test
    public void changePalmVeinPeriods() throws Exception {
        changePeriods(SimulatedLock.PALM_VEIN, 701, "/palmVein/add", "number", R.string.palm_vein, PalmVeinManageActivity.class, PalmVeinDetailActivity.class,
                ModifyPalmVeinPeriodActivity.class, ModifyPalmVeinCyclicValidityPeriodActivity.class, "/palmVein/list");
    }

    /**
     * A timed passcode the server generated, which the lock takes by its keys: a start after its end is refused; with the
     * end a year later too, the period is written to the lock (the code opens no more until then) and saved.
     */
    @Test
    public void changePasscodePeriod() throws Exception {
        Activity panel = s.panel();
        String code = TestEnv.post("/keyboardPwd/get", s.token, "lockId", String.valueOf(s.lockId), "keyboardPwdType", "3",
                "startDate", String.valueOf(start), "endDate", String.valueOf(start + DAY)).get("keyboardPwd").getAsString();
        assertTrue(s.lock.enterPasscode(code));
        PasscodeInfoActivity info = row(panel, R.string.words_passwodmanager, 1, R.id.password_managerment_listview, 0, PasscodeInfoActivity.class);
        tap(info.findViewById(R.id.rl_validity));
        ModifyPasscodePeriodActivity period = next(info, ModifyPasscodePeriodActivity.class);
        pickYear(period, R.id.start_time, 1);
        clickMenu(period, R.id.action_save);
        assertEquals(period.getString(R.string.words_endtime_comparestartime), ShadowToast.getTextOfLatestToast());
        laterEnd(period, R.id.end_time);

        assertTrue(s.lock.getPasscodes().get(0).endDate > start + 300 * DAY);
        assertTrue(!s.lock.enterPasscode(code));
        JsonObject p = TestEnv.post("/keyboardPwd/listSendRecords", s.token, "lockId", String.valueOf(s.lockId)).getAsJsonArray("list").get(0).getAsJsonObject();
        assertTrue(p.get("endDate").getAsLong() > start + 300 * DAY);

        // with a gateway near the lock, the start moved back to now, then the passcode deleted, go through it to the lock,
        gatewayNear();
        tap(info.findViewById(R.id.rl_validity));
        ModifyPasscodePeriodActivity now = next(info, ModifyPasscodePeriodActivity.class);
        pickYear(now, R.id.start_time, -1);
        clickMenu(now, R.id.action_save);
        waitFor(now::isFinishing);
        assertTrue(s.lock.enterPasscode(code));
        tap(info.findViewById(R.id.delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(info::isFinishing);
        assertFalse(s.lock.enterPasscode(code));
        // and a permanent custom passcode sent from the panel
        clickModule(panel, R.string.words_single_passcode);
        SendPasswordActivity send = next(panel, SendPasswordActivity.class);
        FragmentSendpasswordforthreeBinding custom = DataBindingUtil.getBinding(page(send, 4).getView());
        tap(custom.cbPermanent);
        custom.llGetPasscode.name.setText("Cleaner");
        custom.llGetPasscode.etPasscode.setText("135790");
        tap(custom.genPasscode);
        waitFor(() -> custom.tvPasscode.getText().length() > 0);
        assertTrue(s.lock.enterPasscode("135790"));
        back(send);
        // an erase code made in the app and typed at the lock clears it: a change of its digits through the gateway is then refused,
        // and the screen and the server keep the old code
        clickModule(panel, R.string.words_single_passcode);
        SendPasswordActivity erase = next(panel, SendPasswordActivity.class);
        tap(((TabLayout) erase.findViewById(R.id.tab_layout)).getTabAt(3).view);
        FragmentSendpasswordforthreeBinding eraseCode = DataBindingUtil.getBinding(page(erase, 3).getView());
        tap(eraseCode.genPasscode);
        waitFor(() -> eraseCode.tvPasscode.getText().length() > 0);
        s.lock.enterPasscode(eraseCode.tvPasscode.getText().toString());
        back(erase);
        PasscodeInfoActivity cleared = row(panel, R.string.words_passwodmanager, 1, R.id.password_managerment_listview, 0, PasscodeInfoActivity.class);
        assertEquals("135790", ((TextView) cleared.findViewById(R.id.text_pwd)).getText().toString());
        tap(cleared.findViewById(R.id.rl_passcode));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("8765");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> "the lock did not do it".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("135790", ((TextView) cleared.findViewById(R.id.text_pwd)).getText().toString());
        assertTrue(TestEnv.post("/keyboardPwd/listSendRecords", s.token, "lockId", String.valueOf(s.lockId)).toString().contains("\"135790\""));
    }

    /** A lock with the newer face adding (feature 69): a face from a photo the user picks among the device's pictures, twice. */
    @Test
    public void addFaceFromPhoto() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "face.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Pictures(photo.getPath()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        s.featureValue = "200000080470440017";
        Activity panel = s.panel();
        // the second with a gateway near the lock, through which the server adds it on the lock
        for (String name : new String[]{"Cleo", "Dora"}) {
            clickModule(panel, R.string.face);
            FaceLockManageActivity faces = next(panel, FaceLockManageActivity.class);
            tap(faces.findViewById(R.id.cv_action));
            AddFaceTypePageActivity type = next(faces, AddFaceTypePageActivity.class);
            View form = page(type, 0).getView();
            ((EditText) form.findViewById(R.id.edt_name)).setText(name);
            tap(form.findViewById(R.id.submit));
            SelectFaceAddingTypeActivity select = next(type, SelectFaceAddingTypeActivity.class);
            tap(select.findViewById(R.id.cl_use_photo));
            UsePhotoActivity use = next(select, UsePhotoActivity.class);
            tap(use.findViewById(R.id.iv_photo));
            settle();
            tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album));
            AlertDialog pictures = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTappable(pictures.getListView().getChildAt(0));
            shadowOf(pictures).clickOnItem(0);
            tap(use.findViewById(R.id.tv_submit));
            waitFor(() -> shadowOf(use).peekNextStartedActivity() != null);
            next(use, AddFaceSuccessActivity.class);
            if (name.equals("Cleo")) {
                assertEquals(1, s.lock.getCredentials(SimulatedLock.FACE).size());
                gatewayNear();
            }
        }

        assertEquals(2, s.lock.getCredentials(SimulatedLock.FACE).size());
        com.google.gson.JsonArray list = TestEnv.post("/face/list", s.token, "lockId", String.valueOf(s.lockId)).getAsJsonArray("list");
        assertEquals("Cleo", list.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(s.lock.getCredentials(SimulatedLock.FACE).get(1).number, list.get(1).getAsJsonObject().get("faceNumber").getAsLong());
    }

    /** The unlock records of one face, one QR code and one key fob (renamed first), as the lock uploaded them, each opened from its details. */
    @Test
    public void recordsOfFaceQrCodeAndKeyFob() throws Exception {
        s.featureValue = "c08047144001f"; // with the key fob module
        Activity panel = s.panel();
        String lock = String.valueOf(s.lockId);
        TestEnv.post("/face/add", s.token, "lockId", lock, "faceNumber", "8", "name", "Dora", "type", "1", "addType", "1");
        // the QR code valid from tomorrow, and one that expired yesterday
        TestEnv.post("/qrCode/add", s.token, "lockId", lock, "qrCodeNumber", "7007", "name", "Gate", "type", "1",
                "startDate", String.valueOf(start + DAY), "endDate", String.valueOf(start + 2 * DAY));
        TestEnv.post("/qrCode/add", s.token, "lockId", lock, "qrCodeNumber", "7008", "name", "Old", "type", "1",
                "startDate", String.valueOf(start - 2 * DAY), "endDate", String.valueOf(start - DAY));
        TestEnv.post("/wirelessKeyFob/add", s.token, "lockId", lock, "mac", "AC:00:00:00:09:09", "name", "Fob", "type", "1");
        // another face's record; the QR code's uploaded by another account's phone
        TestEnv.post("/lockRecords/fromLock", s.token, "lockId", lock, "records", "[{\"recordId\":1,\"recordType\":67,\"password\":\"8\"},"
                + "{\"recordId\":4,\"recordType\":67,\"password\":\"18\"},{\"recordId\":3,\"recordType\":55,\"password\":\"AC:00:00:00:09:09\"}]");
        TestEnv.post("/lockRecords/fromLock", TestEnv.register("other" + System.nanoTime() + "@example.com", "secret123"), "lockId", lock,
                "records", "[{\"recordId\":2,\"recordType\":57,\"password\":\"7007\"}]");
        oneRecord(detail(panel, R.string.face, FaceLockManageActivity.class, R.id.rv_content, 0, FaceLockDetailActivity.class, R.id.cl_record),
                FaceUnlockRecordActivity.class);
        clickModule(panel, R.string.words_qr_code);
        RecyclerView codes = next(panel, QRCodeUnlockActivity.class).findViewById(R.id.rv_content);
        waitFor(() -> codes.getChildCount() == 2);
        assertEquals(panel.getString(R.string.words_state_wait_shengxiao), ((TextView) codes.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals(panel.getString(R.string.expired), ((TextView) codes.getChildAt(1).findViewById(R.id.tv_status)).getText().toString());
        oneRecord(detail(panel, R.string.words_qr_code, QRCodeUnlockActivity.class, R.id.rv_content, 0, QRCodeInfoActivity.class, R.id.rl_record),
                QRCodeUnlockRecordActivity.class);
        // the key fob list shows the fob, its add button below it; the fob renamed in its details first
        clickModule(panel, R.string.wireless_key_fob);
        Activity fobs = next(panel, WirelessKeyFobActivity.class);
        assertTappable(fobs.findViewById(R.id.cv_action));
        clickFirstRow(fobs.findViewById(R.id.recycler_view));
        Activity fob = next(fobs, WirelessKeyFobDetailActivity.class);
        click(fob, R.id.rl_name);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("Gate fob");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> shows(fob.findViewById(R.id.rl_name), "Gate fob"));
        click(fob, R.id.rl_record);
        oneRecord(fob, KeyFobUnlockRecordActivity.class);
    }

    /** With a fingerprint enrolled on the phone, turning the app's lock screen on asks for it: a finger that does not match is refused. */
    @Test
    public void lockScreenOnWithThePhonesFingerprint() throws Exception {
        Activity panel = s.panel();
        ShadowFingerprintManager phone = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        phone.setIsHardwareDetected(true);
        phone.setDefaultFingerprints(1);
        panel.onBackPressed();
        settle();
        Activity home = s.home;
        openDrawer(home);
        CredentialJobsTest.clickText(home, R.string.words_setting);
        SystemSettingActivity settings = next(home, SystemSettingActivity.class);
        tap(settings.findViewById(R.id.rl_lock_screen));
        LockScreenActivity lockScreen = next(settings, LockScreenActivity.class);
        tap(lockScreen.findViewById(R.id.submit));
        FRVerActivity verify = next(lockScreen, FRVerActivity.class);
        phone.authenticationFails();
        assertEquals(verify.getString(R.string.operate_failed_and_retry), ShadowToast.getTextOfLatestToast());
        phone.authenticationSucceeds();
        waitFor(() -> MyApplication.appCache.showLockScreen());
        assertTrue(verify.isFinishing());
        assertEquals(1, TestEnv.post("/check/syncDataPage", s.token).getAsJsonObject("userSettings").get("lockScreen").getAsInt());
    }

    private static void oneRecord(Activity details, Class<? extends Activity> type) throws Exception {
        RecyclerView list = next(details, type).findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.time)).getText().toString().endsWith(" success"));
    }

    /** The device's pictures: the one file. */
    private static class Pictures extends ContentProvider {
        private final String path;

        Pictures(String path) {
            this.path = path;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(columns);
            c.addRow(new Object[]{path, "face.jpg", 1L});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ steps

    /** A credential the lock holds (timed for a day from now, or cyclic for 30 days) and the server lists under Item number. */
    private void held(String kind, long number, int type, String cyclic, String path, String numberField, String nameField, String typeField) throws Exception {
        ValidityInfo v = new ValidityInfo();
        v.type = type;
        v.startDate = start;
        v.endDate = start + (cyclic == null ? DAY : 30 * DAY);
        v.cyclicConfig = cyclic;
        Method add = SimulatedLock.class.getDeclaredMethod("addCredential", String.class, long.class, ValidityInfo.class);
        add.setAccessible(true);
        add.invoke(s.lock, kind, number, v);
        TestEnv.post(path, s.token, "lockId", String.valueOf(s.lockId), numberField, String.valueOf(number), nameField, "Item " + number,
                typeField, String.valueOf(type), "startDate", String.valueOf(v.startDate), "endDate", String.valueOf(v.endDate),
                "cyclicConfig", cyclic == null ? "[]" : cyclic, "addType", "1");
    }

    /** A timed item (number) and a cyclic one (number + 1) held; from the module's list, the first's end moved later and Wednesday added to the second. */
    private void changePeriods(String kind, long number, String path, String numberField, int module, Class<? extends Activity> listType,
                               Class<? extends Activity> type, Class<? extends Activity> timed, Class<? extends Activity> cyclic, String list) throws Exception {
        Activity panel = s.panel();
        held(kind, number, ValidityInfo.TIMED, null, path, numberField, "name", "type");
        held(kind, number + 1, ValidityInfo.CYCLIC, MONDAY, path, numberField, "name", "type");
        laterEnd(detail(panel, module, listType, R.id.rv_content, 0, type, R.id.cl_validity_period), timed, R.id.ll_end_time);
        Activity period = next(detail(panel, module, listType, R.id.rv_content, 1, type, R.id.cl_validity_period), cyclic);
        // the end date picked again as it stands, twice, keeps its day
        TextView end = period.findViewById(R.id.tv_end_date);
        String day = end.getText().toString();
        pick(period, R.id.rl_end_date, 0, year -> year);
        pick(period, R.id.rl_end_date, 0, year -> year);
        assertEquals(day, end.getText().toString());
        checkAndSubmit(period, 3);
        waitFor(period::isFinishing);
        assertChanged(kind, list);
    }

    /** The details of row position of the list listId on tab of the panel's module. */
    private static <T extends Activity> T row(Activity panel, int module, int tab, int listId, int position, Class<T> type) throws Exception {
        clickModule(panel, module);
        UserManagerManagementActivity users = next(panel, UserManagerManagementActivity.class);
        ListView list = page(users, tab).getView().findViewById(listId);
        clickItem(list, position);
        return next(users, type);
    }

    /** The details of the item at position of the module's list listId, with the row rowId clicked. */
    private static Activity detail(Activity panel, int module, Class<? extends Activity> listType, int listId, int position,
                                   Class<? extends Activity> type, int rowId) throws Exception {
        clickModule(panel, module);
        Activity manage = next(panel, listType);
        RecyclerView list = manage.findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > position);
        tap(list.getChildAt(position));
        Activity detail = next(manage, type);
        click(detail, rowId);
        return detail;
    }

    /** A card's details: the validity row (the third of the rows the screen adds) clicked. */
    private static Activity validity(ICInfoActivity info) {
        ViewGroup root = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        tap(root.getChildAt(root.getChildCount() - 3));
        return info;
    }

    /** From the details, the timed period screen: the end a year later, saved. */
    private static void laterEnd(Activity from, Class<? extends Activity> type, int endRow) throws Exception {
        laterEnd(next(from, type), endRow);
    }

    private static void laterEnd(Activity period, int endRow) throws Exception {
        pickYear(period, endRow, 1);
        clickMenu(period, R.id.action_save);
        waitFor(period::isFinishing);
    }

    /** The row's picker confirmed with its year moved by years. */
    private static void pickYear(Activity screen, int row, int years) {
        pick(screen, row, 0, year -> year + years);
    }

    /** The row's picker confirmed with its wheel (year, month, day, hour, minute) set from its value. */
    private static void pick(Activity screen, int row, int wheel, IntUnaryOperator value) {
        click(screen, row);
        List<WheelView> wheels = new ArrayList<>();
        CredentialJobsTest.wheels(screen.getWindow().getDecorView(), wheels);
        wheels.get(wheel).setValue(value.applyAsInt(wheels.get(wheel).getValue()));
        CredentialJobsTest.clickText(screen, android.R.string.ok);
    }

    /** From the details, the cyclic period screen: Wednesday checked too, submitted. */
    private static void addWednesday(Activity from, Class<? extends Activity> type) throws Exception {
        Activity period = next(from, type);
        checkAndSubmit(period, 3);
        waitFor(period::isFinishing);
    }

    /** The day (0 is Sunday) checked in the screen's day grid, then the screen's own submit (the grid's rows hold one too) clicked. */
    private static void checkAndSubmit(Activity screen, int day) throws InterruptedException {
        RecyclerView days = screen.findViewById(R.id.recycler_view);
        waitFor(() -> days.getChildCount() > day);
        tap(days.getChildAt(day).findViewById(R.id.ccv));
        ViewGroup root = (ViewGroup) days.getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.submit) {
                tap(root.getChildAt(i));
            }
        }
    }

    /** A gateway the account configured, with the lock in its range and out of the phone's: the app's changes now go through it. */
    private void gatewayNear() {
        String mac = "GW:" + s.lock.mac.substring(12);
        SimulatedDevices.remove(s.lock.mac);
        SimulatedDevices.addGateway(mac, mac, 2).settingMode = false;
        TestEnv.post("/plug/isBindSuccess", s.token, "plugName", "Hall gateway", "serialNumber", mac);
        TestEnv.post("/plug/bindLock", s.token, "plugMac", mac, "lockMacList", "[\"" + s.lock.mac + "\"]");
    }

    /** The lock and the server hold the first item's later end and the second's Monday and Wednesday. */
    private void assertChanged(String kind, String list) throws Exception {
        assertTrue(s.lock.getCredentials(kind).get(0).endDate > start + 300 * DAY);
        assertTrue(s.lock.getCredentials(kind).get(1).cyclicConfig.contains("\"weekDay\":3"));
        String items = TestEnv.post(list, s.token, "lockId", String.valueOf(s.lockId)).getAsJsonArray("list").toString();
        assertTrue(items, items.contains("\"weekDay\":3"));
        assertTrue(items, TestEnv.post(list, s.token, "lockId", String.valueOf(s.lockId)).getAsJsonArray("list").get(0).getAsJsonObject()
                .get("endDate").getAsLong() > start + 300 * DAY);
    }
}
