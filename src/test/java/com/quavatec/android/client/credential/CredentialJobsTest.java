package com.quavatec.android.client.credential;

import android.app.Activity;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.activity.MultiLanguageActivity;
import com.quavatec.android.client.activity.PalmVeinDetailActivity;
import com.quavatec.android.client.activity.PalmVeinManageActivity;
import com.quavatec.android.client.activity.PasscodeInfoActivity;
import com.quavatec.android.client.activity.QRCodeInfoActivity;
import com.quavatec.android.client.activity.QRCodeUnlockActivity;
import com.quavatec.android.client.activity.SendPasswordActivity;
import com.quavatec.android.client.activity.SetAdminPasswordActivity;
import com.quavatec.android.client.activity.SystemSettingActivity;
import com.quavatec.android.client.activity.UserManagerManagementActivity;
import com.quavatec.android.client.databinding.FragmentSendpasswordforthreeBinding;
import com.quavatec.android.client.utils.CommonUtils;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.quavatec.android.client.accessory.AppSteps.clickModule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Passcodes, cards, fingerprints, faces, palm veins and QR codes, from the app's start, on a simulated lock. */
@RunWith(RobolectricTestRunner.class)
public class CredentialJobsTest extends AppSteps {

    private static int counter;

    SimulatedLock lock;
    /** The features the lock reports; the stand-in's own when null. */
    String featureValue;
    /** The home screen the login opened. */
    Activity home;
    String token;
    long lockId;

    // ------------------------------------------------------------------ passcodes

    @Test
    public void generatePermanentPasscodeFromThePanel() throws Exception {
        // in a zone of half hours (India), put back after the test
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        // with the app in Arabic (Settings, Language), whose digits the codes must not take
        back(panel());
        openDrawer(home);
        clickText(home, R.string.words_setting);
        SystemSettingActivity settings = next(home, SystemSettingActivity.class);
        click(settings, R.id.rl_mul_lan);
        MultiLanguageActivity languages = next(settings, MultiLanguageActivity.class);
        RecyclerView rows = languages.findViewById(R.id.recycler_view);
        rows.scrollToPosition(23);
        waitFor(() -> findText(rows, "Arabic") != null);
        tap(rows.findContainingItemView(findText(rows, "Arabic")));
        clickMenu(languages, 0);
        Activity panel = openFirstKey(next(languages, MainActivity.class));
        clickModule(panel, R.string.words_single_passcode);
        SendPasswordActivity send = next(panel, SendPasswordActivity.class);
        FragmentSendpasswordforthreeBinding page = DataBindingUtil.getBinding(page(send, 0).getView());
        tap(page.genPasscode);
        TextView shown = page.tvPasscode;
        waitFor(() -> shown.getText().length() > 0);
        JsonObject p = passcodesOfServer().get(0).getAsJsonObject();
        assertEquals(p.get("keyboardPwd").getAsString(), shown.getText().toString());
        assertEquals(2, p.get("keyboardPwdType").getAsInt());
        // its notice, on the clipboard, names the lock and the validity
        android.content.ClipboardManager clip = (android.content.ClipboardManager) send.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        waitFor(clip::hasPrimaryClip);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().matches("Your passcode for Door \\d+ .* is " + shown.getText() + ", valid permanently\\."));
        // typed on the lock, which checks it from the keys it shares with the server
        assertTrue(lock.enterPasscode(shown.getText().toString()));

        // a one-time code opens once
        tap(((com.google.android.material.tabs.TabLayout) send.findViewById(R.id.tab_layout)).getTabAt(2).view);
        FragmentSendpasswordforthreeBinding once = DataBindingUtil.getBinding(page(send, 2).getView());
        tap(once.genPasscode);
        waitFor(() -> once.tvPasscode.getText().length() > 0);
        assertTrue(lock.enterPasscode(once.tvPasscode.getText().toString()));
        assertFalse(lock.enterPasscode(once.tvPasscode.getText().toString()));
        // ten more of the same hour, eleven one-time codes in all: each is another code and opens
        for (int i = 0; i < 10; i++) {
            tap(once.finish);
            tap(once.genPasscode);
            waitFor(once.llSuccess::isShown);
            assertTrue(lock.enterPasscode(once.tvPasscode.getText().toString()));
        }

        // a cyclic one, today's weekday as the tab offers it, from 00:00 (before the lock's keys were made) to the next hour:
        // by the lock's clock it opens at 00:30 of that day, not at 23:30 nor on the next day
        tap(((com.google.android.material.tabs.TabLayout) send.findViewById(R.id.tab_layout)).getTabAt(5).view);
        FragmentSendpasswordforthreeBinding cyclic = DataBindingUtil.getBinding(page(send, 5).getView());
        tap(cyclic.starttimeRl);
        List<WheelView> wheels = new ArrayList<>();
        wheels(send.getWindow().getDecorView(), wheels);
        wheels.get(wheels.size() - 2).setValue(0);
        wheels.get(wheels.size() - 1).setValue(0);
        clickText(send, android.R.string.ok);
        tap(cyclic.genPasscode);
        waitFor(() -> cyclic.tvPasscode.getText().length() > 0);
        JsonArray all = passcodesOfServer();
        long start = all.get(all.size() - 1).getAsJsonObject().get("startDate").getAsLong(), hour = 3600_000L;
        lock.setClockOff(start + hour / 2 - System.currentTimeMillis());
        assertTrue(lock.enterPasscode(cyclic.tvPasscode.getText().toString()));
        lock.setClockOff(start + 23 * hour + hour / 2 - System.currentTimeMillis());
        assertFalse(lock.enterPasscode(cyclic.tvPasscode.getText().toString()));
        lock.setClockOff(start + 24 * hour + hour / 2 - System.currentTimeMillis());
        assertFalse(lock.enterPasscode(cyclic.tvPasscode.getText().toString()));

        // Mondays from 22:00 through midnight to 06:00, valid from the Sunday 22:00 before (the form moves the end to the named day):
        // not on Monday 02:00 nor 21:30, at 22:00 and Tuesday 05:45, not at 06:30
        tap(cyclic.finish);
        tap(cyclic.circleModelValue);
        View days = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((com.quavatec.android.client.widgets.wheel.WheelView) days.findViewById(R.id.wv_content)).setCurrentItem(0);
        tap(days.findViewById(R.id.tv_ok));
        for (View row : new View[]{cyclic.starttimeRl, cyclic.endtimeRl}) {
            tap(row);
            wheels(send.getWindow().getDecorView(), wheels);
            wheels.get(wheels.size() - 2).setValue(row == cyclic.starttimeRl ? 22 : 6);
            wheels.get(wheels.size() - 1).setValue(0);
            clickText(send, android.R.string.ok);
        }
        tap(cyclic.genPasscode);
        waitFor(cyclic.llSuccess::isShown);
        all = passcodesOfServer();
        start = all.get(all.size() - 1).getAsJsonObject().get("startDate").getAsLong();
        for (long[] at : new long[][]{{240, 0}, {1410, 0}, {1440, 1}, {1905, 1}, {1950, 0}}) {
            lock.setClockOff(start + at[0] * 60000 - System.currentTimeMillis());
            assertEquals(at[1] == 1, lock.enterPasscode(cyclic.tvPasscode.getText().toString()));
        }
    }

    /** The phone's time zone, put back after a test that moved it. */
    private final java.util.TimeZone zone = java.util.TimeZone.getDefault();

    @After
    public void zoneBack() {
        java.util.TimeZone.setDefault(zone);
    }

    @Test
    public void customPasscodeIsWrittenToTheLockAndOpensIt() throws Exception {
        Activity panel = panel();
        addCustomPasscode(panel, "135790");
        assertEquals("135790", lock.getPasscodes().get(0).keyboardPwd);
        assertEquals("Cleaner", passcodesOfServer().get(0).getAsJsonObject().get("keyboardPwdName").getAsString());
        assertTrue(lock.enterPasscode("135790"));

        // the erase code typed on the lock deletes what it holds: the custom code and one generated before no longer open, one generated after does
        String before = generate(panel, 0);
        assertTrue(lock.enterPasscode(before));
        lock.enterPasscode(generate(panel, 3));
        assertTrue(lock.getPasscodes().isEmpty());
        assertFalse(lock.enterPasscode("135790"));
        assertFalse(lock.enterPasscode(before));
        assertTrue(lock.enterPasscode(generate(panel, 0)));
    }

    @Test
    public void listAndDeletePasscode() throws Exception {
        Activity panel = panel();
        addCustomPasscode(panel, "246801");
        PasscodeInfoActivity info = onlyPasscode(panel);
        assertEquals("246801", ((TextView) info.findViewById(R.id.text_pwd)).getText().toString());
        assertEquals(info.getString(R.string.words_pwd_permanent), ((TextView) info.findViewById(R.id.text_validity)).getText().toString());

        delete(info);
        assertTrue(lock.getPasscodes().isEmpty());
        assertEquals(0, passcodesOfServer().size());

        // one the lock's delete code typed on it cleared: refused there, still deleted over Bluetooth from its details
        addCustomPasscode(panel, "357913");
        lock.enterPasscode(lock.getDeletePwd());
        assertFalse(lock.enterPasscode("357913"));
        delete(onlyPasscode(panel));
        assertEquals(0, passcodesOfServer().size());

        // a generated code, which the lock takes by its keys, deleted over Bluetooth: refused from then on
        String code = generate(panel, 0);
        delete(onlyPasscode(panel));
        assertFalse(lock.enterPasscode(code));
        // a one-time code used on the lock is deleted over Bluetooth too
        String used = generate(panel, 2);
        assertTrue(lock.enterPasscode(used));
        delete(onlyPasscode(panel));
        // another changed to new digits: they open, the generated ones no longer
        String old = generate(panel, 0);
        PasscodeInfoActivity changed = onlyPasscode(panel);
        tap(changed.findViewById(R.id.rl_passcode));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("97531");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> "97531".contentEquals(((TextView) changed.findViewById(R.id.text_pwd)).getText()));
        assertFalse(lock.enterPasscode(old));
        assertTrue(lock.enterPasscode("97531"));

        // Reset on the passcode list: the lock's keys are renewed, the list empties; a code made before no longer opens, one made after does
        String before = generate(panel, 0);
        clickModule(panel, R.string.words_passwodmanager);
        UserManagerManagementActivity users = next(panel, UserManagerManagementActivity.class);
        ListView list = page(users, 1).getView().findViewById(R.id.password_managerment_listview);
        waitFor(() -> list.getAdapter().getCount() == 2);
        clickMenu(users, 0);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertFalse(users.isLoading());
        assertFalse(lock.enterPasscode(before));
        assertTrue(lock.enterPasscode(generate(panel, 0)));
    }

    /** The details of the one passcode the panel's passcode list shows. */
    private PasscodeInfoActivity onlyPasscode(Activity panel) throws Exception {
        clickModule(panel, R.string.words_passwodmanager);
        UserManagerManagementActivity users = next(panel, UserManagerManagementActivity.class);
        ListView list = page(users, 1).getView().findViewById(R.id.password_managerment_listview);
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        clickItem(list, 0);
        return next(users, PasscodeInfoActivity.class);
    }

    /** Deleted from its details, confirmed. */
    private static void delete(PasscodeInfoActivity info) throws Exception {
        tap(info.findViewById(R.id.delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(info::isFinishing);
    }

    /** Generates a passcode on this tab of the panel's "send passcode" screen; returns the code it shows. */
    private String generate(Activity panel, int tab) throws Exception {
        clickModule(panel, R.string.words_single_passcode);
        SendPasswordActivity send = next(panel, SendPasswordActivity.class);
        tap(((com.google.android.material.tabs.TabLayout) send.findViewById(R.id.tab_layout)).getTabAt(tab).view);
        FragmentSendpasswordforthreeBinding page = DataBindingUtil.getBinding(page(send, tab).getView());
        tap(page.genPasscode);
        waitFor(() -> page.tvPasscode.getText().length() > 0);
        return page.tvPasscode.getText().toString();
    }

    @Test
    public void setAdminPasscodeOnTheLock() throws Exception {
        Activity panel = panel();
        clickModule(panel, R.string.words_setting);
        DoorKeySettingActivity settings = next(panel, DoorKeySettingActivity.class);
        tap(settings.findViewById(R.id.rl_lock_info));
        LockInfoActivity info = next(settings, LockInfoActivity.class);
        tap(info.findViewById(R.id.rl_admin_code));
        SetAdminPasswordActivity admin = next(info, SetAdminPasswordActivity.class);
        tap(admin.findViewById(R.id.rl_code));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("12");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        assertEquals(admin.getString(R.string.check_adminpassword_length), ShadowToast.getTextOfLatestToast());

        // the dialog closed with the refusal: the user opens it again
        tap(admin.findViewById(R.id.rl_code));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("8642135");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        TextView code = admin.findViewById(R.id.tv_code);
        waitFor(() -> "8642135".contentEquals(code.getText()));
        assertEquals("8642135", code.getText().toString());
        assertEquals("8642135", lock.getNoKeyPwd());
        assertTrue(lock.enterPasscode("8642135"));

        // once the server has it (its success told), the home list syncs again: the admin code screen still shows the new code
        waitFor(() -> admin.getString(R.string.words_operator_success).equals(ShadowToast.getTextOfLatestToast()));
        MainActivity list = launch(MainActivity.class);
        waitFor(() -> !((SwipeRefreshLayout) list.findViewById(R.id.swipte_refresh)).isRefreshing());
        Activity panel2 = openFirstKey(list);
        // the new code's opening at the lock, read after an unlock, goes by the lock's admin
        click(panel2, R.id.lock_bg);
        waitFor(() -> TestEnv.post("/lockRecords/listForAdmin", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").asList().stream()
                .anyMatch(r -> r.toString().contains("\"keyboardPwd\":\"8642135\"") && r.getAsJsonObject().get("username").getAsString().startsWith("cred")));
        clickModule(panel2, R.string.words_setting);
        Activity settings2 = next(panel2);
        tap(settings2.findViewById(R.id.rl_lock_info));
        Activity info2 = next(settings2);
        tap(info2.findViewById(R.id.rl_admin_code));
        assertEquals("8642135", ((TextView) next(info2).findViewById(R.id.tv_code)).getText().toString());
    }

    /** Sends a permanent custom passcode named Cleaner from the panel's "send passcode" screen. */
    private void addCustomPasscode(Activity panel, String code) throws Exception {
        clickModule(panel, R.string.words_single_passcode);
        SendPasswordActivity send = next(panel, SendPasswordActivity.class);
        FragmentSendpasswordforthreeBinding page = DataBindingUtil.getBinding(page(send, 4).getView());
        // a timed one starts ending where it starts; a permanent one needs the code
        tap(page.genPasscode);
        assertEquals(send.getString(R.string.words_endtime_comparestartime), ShadowToast.getTextOfLatestToast());
        tap(page.cbPermanent);
        tap(page.genPasscode);
        assertEquals(send.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());

        page.llGetPasscode.name.setText("Cleaner");
        page.llGetPasscode.etPasscode.setText(code);
        tap(page.genPasscode);
        waitFor(() -> page.tvPasscode.getText().length() > 0);
        assertEquals(code, page.tvPasscode.getText().toString());
        back(send);
    }

    // ------------------------------------------------------------------ cards and fingerprints

    @Test
    public void addCardPresentedToTheLock() throws Exception {
        addCard(panel(), "Blue card", 7788L);
        assertEquals(7788L, lock.getCredentials(SimulatedLock.CARD).get(0).number);
        JsonObject card = TestEnv.post("/identityCard/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Blue card", card.get("cardName").getAsString());
        assertEquals(7788L, card.get("cardNumber").getAsLong());
        assertTrue(lock.presentCard(7788L));
    }

    @Test
    public void listAndDeleteCard() throws Exception {
        UserManagerManagementActivity users = addCard(panel(), "Red card", 9911L);
        ListView list = page(users, 2).getView().findViewById(R.id.ic_manage_listview);
        waitFor(() -> list.getAdapter().getCount() > 0);
        clickItem(list, 0);
        ICInfoActivity info = next(users, ICInfoActivity.class);
        assertTrue(shows(info.getWindow().getDecorView(), "Red card"));
        clickText(info, R.string.words_delete);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(info::isFinishing);
        assertTrue(lock.getCredentials(SimulatedLock.CARD).isEmpty());
        assertEquals(0, TestEnv.post("/identityCard/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").size());
        assertFalse(lock.presentCard(9911L));
    }

    @Test
    public void addFingerprintPresentedToTheLock() throws Exception {
        addFingerprint(panel(), "Thumb", 4242L);
        assertEquals(4242L, lock.getCredentials(SimulatedLock.FINGERPRINT).get(0).number);
        JsonObject fr = TestEnv.post("/fingerprint/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").get(0).getAsJsonObject();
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
        clickItem(list, 0);
        FRInfoActivity info = next(users, FRInfoActivity.class);
        tap(info.findViewById(R.id.delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(info::isFinishing);
        assertTrue(lock.getCredentials(SimulatedLock.FINGERPRINT).isEmpty());
        assertEquals(0, TestEnv.post("/fingerprint/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").size());
    }

    /** A second card added after the first: the list comes back in place of the first add screen, so each card is saved once, under its own name. */
    @Test
    public void addSecondCard() throws Exception {
        UserManagerManagementActivity users = addCard(panel(), "Card 1", 1L);
        addCard(users, "Card 2", 2L);
        JsonArray cards = TestEnv.post("/identityCard/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list");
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
        tap(page(users, 2).getView().findViewById(R.id.cv_action));
        Activity add = AppSteps.next(users);
        View form = page(add, 0).getView();
        ((EditText) form.findViewById(R.id.edt_name)).setText(name);
        tap(form.findViewById(R.id.submit));
        String put = add.getString(R.string.wodrs_put_ic_card);
        waitFor(() -> put.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(lock.presentCard(number));
        Activity back = AppSteps.bringBack(add, users);
        // the list shows the lock's cards once it has reloaded
        ListView list = page(back, 2).getView().findViewById(R.id.ic_manage_listview);
        waitFor(() -> list.getAdapter().getCount() == lock.getCredentials(SimulatedLock.CARD).size());
        return (UserManagerManagementActivity) back;
    }

    /** Adds a permanent fingerprint from the panel's fingerprint tab; the lock reads the finger on it. */
    private void addFingerprint(Activity panel, String name, long number) throws Exception {
        clickModule(panel, R.string.words_fr_manage);
        UserManagerManagementActivity users = next(panel, UserManagerManagementActivity.class);
        tap(page(users, 3).getView().findViewById(R.id.cv_action));
        AddFingerPrintActivity add = next(users, AddFingerPrintActivity.class);
        View form = page(add, 0).getView();
        assertFalse(form.findViewById(R.id.submit).isEnabled()); // no name yet
        ((EditText) form.findViewById(R.id.edt_name)).setText(name);
        tap(form.findViewById(R.id.submit));
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        AddFRActivity reading = next(add, AddFRActivity.class);
        waitFor(() -> shows(reading.getWindow().getDecorView(), reading.getString(R.string.item_menu_add_fr)));
        assertTrue(lock.presentFingerprint(number));
        waitFor(reading::isFinishing);
    }

    // ------------------------------------------------------------------ faces, palm veins, QR codes

    @Test
    public void addFaceCapturedOnTheLock() throws Exception {
        addFace(panel(), "Ann");
        assertEquals(1, lock.getCredentials(SimulatedLock.FACE).size());
        JsonObject face = TestEnv.post("/face/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").get(0).getAsJsonObject();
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
        clickFirstRow(list);
        FaceLockDetailActivity detail = next(faces, FaceLockDetailActivity.class);
        tap(detail.findViewById(R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(detail::isFinishing);
        // the lock is asked once: no second delete of the face it has just removed fails
        assertFalse(ShadowToast.showedToast(detail.getString(R.string.operate_failed_and_retry)));
        assertTrue(lock.getCredentials(SimulatedLock.FACE).isEmpty());
        assertEquals(0, TestEnv.post("/face/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").size());
    }

    /** Adds a permanent face from the panel's face module; the lock captures the face shown to it. */
    private void addFace(Activity panel, String name) throws Exception {
        clickModule(panel, R.string.face);
        FaceLockManageActivity faces = next(panel, FaceLockManageActivity.class);
        tap(faces.findViewById(R.id.cv_action));
        AddFaceTypePageActivity type = next(faces, AddFaceTypePageActivity.class);
        View form = page(type, R.id.view_pager, 0).getView();
        assertFalse(form.findViewById(R.id.submit).isEnabled()); // no name yet
        ((EditText) form.findViewById(R.id.edt_name)).setText(name);
        tap(form.findViewById(R.id.submit));
        AddFaceGuideActivity guide = next(type, AddFaceGuideActivity.class);
        tap(guide.findViewById(R.id.cl_action));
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
        tap(palms.findViewById(R.id.cv_action));
        AddPalmVeinTypePageActivity type = next(palms, AddPalmVeinTypePageActivity.class);
        View form = page(type, R.id.view_pager, 0).getView();
        ((EditText) form.findViewById(R.id.edt_name)).setText("Left palm");
        tap(form.findViewById(R.id.submit));
        AddPalmVeinGuideActivity guide = next(type, AddPalmVeinGuideActivity.class);
        tap(guide.findViewById(R.id.cl_action));
        String adding = guide.getString(R.string.adding);
        waitFor(() -> shows(guide.getWindow().getDecorView(), adding));
        assertTrue(lock.presentPalmVein(5150L));
        waitFor(() -> shadowOf(guide).peekNextStartedActivity() != null);
        next(guide, AddPalmVeinSuccessActivity.class);

        assertEquals(5150L, lock.getCredentials(SimulatedLock.PALM_VEIN).get(0).number);
        JsonObject palm = TestEnv.post("/palmVein/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Left palm", palm.get("name").getAsString());

        // and deleted from its details
        clickModule(panel, R.string.palm_vein);
        PalmVeinManageActivity list = next(panel, PalmVeinManageActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_content);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        clickFirstRow(rows);
        PalmVeinDetailActivity detail = next(list, PalmVeinDetailActivity.class);
        tap(detail.findViewById(R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(detail::isFinishing);
        // the lock is asked once: no second delete of the entry it has just removed fails
        assertFalse(ShadowToast.showedToast(detail.getString(R.string.operate_failed_and_retry)));
        assertTrue(lock.getCredentials(SimulatedLock.PALM_VEIN).isEmpty());
        assertEquals(0, TestEnv.post("/palmVein/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").size());
    }

    @Test
    public void createQrCode() throws Exception {
        Activity panel = panel();
        addQrCode(panel, "Guest QR");
        JsonObject qr = TestEnv.post("/qrCode/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Guest QR", qr.get("name").getAsString());
        // a second code, its share sheet opened after the first code's was closed with back
        addQrCode(panel, "Desk QR");
    }

    @Test
    public void renameAndDeleteQrCode() throws Exception {
        Activity panel = panel();
        addQrCode(panel, "Old QR");
        clickModule(panel, R.string.words_qr_code);
        QRCodeUnlockActivity codes = next(panel, QRCodeUnlockActivity.class);
        RecyclerView list = codes.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        waitFor(() -> list.getChildCount() > 0);
        // a permanent code is listed and shown as permanent
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_date)).getText().toString().endsWith(codes.getString(R.string.words_pwd_permanent)));
        tap(list.getChildAt(0));
        QRCodeInfoActivity info = next(codes, QRCodeInfoActivity.class);
        assertEquals(info.getString(R.string.words_pwd_permanent), ((TextView) info.findViewById(R.id.text_validity)).getText().toString());
        // the code has a number (its records' search), shown in its details
        JsonElement number = TestEnv.post("/qrCode/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").get(0).getAsJsonObject().get("qrCodeNumber");
        assertTrue(number != null && shows(info.getWindow().getDecorView(), number.getAsString()));

        tap(info.findViewById(R.id.rl_name));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("Visitor");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> shows(info.getWindow().getDecorView(), "Visitor"));
        assertEquals("Visitor", TestEnv.post("/qrCode/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list")
                .get(0).getAsJsonObject().get("name").getAsString());

        tap(info.findViewById(R.id.delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(info::isFinishing);
        assertEquals(0, TestEnv.post("/qrCode/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list").size());
    }

    /** Creates a permanent QR code from the panel's QR code module; the screen then shows the success panel, whose Done goes back to the forms; back to the panel. */
    private void addQrCode(Activity panel, String name) throws Exception {
        clickModule(panel, R.string.words_qr_code);
        QRCodeUnlockActivity codes = next(panel, QRCodeUnlockActivity.class);
        tap(codes.findViewById(R.id.cv_action));
        AddQRCodeActivity add = next(codes, AddQRCodeActivity.class);
        View form = page(add, R.id.vp_content, 0).getView();
        assertFalse(form.findViewById(R.id.submit).isEnabled()); // no name yet
        ((EditText) form.findViewById(R.id.edt_name)).setText(name);
        assertFalse(add.findViewById(R.id.tv_share).isShown()); // nothing to share yet
        tap(form.findViewById(R.id.submit));
        View pager = add.findViewById(R.id.vp_content);
        waitFor(() -> pager.getVisibility() == View.GONE);
        // the success panel: Share and Done, not the room status or WeChat of a sent key; Done goes back to the forms
        assertTappable(add.findViewById(R.id.tv_share));
        assertFalse(add.findViewById(R.id.tv_check_in).isShown() || add.findViewById(R.id.tv_wechat_notify).isShown());
        // Share, then SMS: this screen sends the code's link; the sheet shown again is closed with back
        click(add, R.id.tv_share);
        waitFor(() -> sheet() != null && sheet().isShowing() && findText(sheet().getContentView(), add.getString(R.string.share_message)) != null);
        tap((View) findText(sheet().getContentView(), add.getString(R.string.share_message)).getParent());
        String link = null;
        for (JsonElement code : TestEnv.post("/qrCode/list", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list")) {
            link = name.equals(code.getAsJsonObject().get("name").getAsString()) ? "qr:" + code.getAsJsonObject().get("qrCodeId").getAsString() : link;
        }
        assertEquals(link, shadowOf(add).getNextStartedActivity().getStringExtra("sms_body"));
        android.widget.PopupWindow used = sheet();
        click(add, R.id.tv_share);
        waitFor(() -> sheet() != used && sheet().isShowing());
        View shown = sheet().getContentView().getRootView();
        shown.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        shown.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        waitFor(() -> !sheet().isShowing());
        click(add, R.id.finish);
        assertEquals(View.VISIBLE, pager.getVisibility());
        add.onBackPressed();
        codes.onBackPressed();
        settle();
    }

    // ------------------------------------------------------------------ helpers

    /** The popup window shown last. */
    private static android.widget.PopupWindow sheet() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * A new account that administers a newly initialised simulated lock (bound over HTTP), logged in through
     * LoginActivity; the lock's panel opened from the key list.
     */
    Activity panel() throws Exception {
        String account = "cred" + System.nanoTime() + "_" + (++counter) + "@example.com";
        String password = "secret123";
        TestEnv.register(account, password);
        token = TestEnv.post("/user/login", null, "username", account, "password", CommonUtils.toMD5(password))
                .get("accessToken").getAsString();
        lock = SimulatedDevices.addLock("S202_" + counter, String.format("AA:BB:CC:DD:%02X:%02X", counter / 256, counter % 256));
        if (featureValue != null) {
            lock.setFeatureValue(featureValue);
        }
        lockId = TestEnv.post("/room/binddingAdmin", token, "lockAlias", "Door " + counter, "lockData", TestEnv.initialize(lock).toJson(),
                "nbInitSuccess", "0", "hotelMode", "0").get("lockId").getAsLong();
        home = AppSteps.login(account, password);
        return AppSteps.openFirstKey(home);
    }

    /** Taps the view of the screen that shows this string. */
    static void clickText(Activity activity, int text) {
        AppSteps.clickText(activity.getWindow().getDecorView(), activity.getString(text));
    }

    /** Taps the row at this position of a list view, once it shows. */
    static void clickItem(ListView list, int position) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > position - list.getFirstVisiblePosition());
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertTappable(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        settle();
    }

    /** The wheels under v, in their order. */
    static void wheels(View v, List<WheelView> out) {
        if (v instanceof WheelView) {
            out.add((WheelView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            wheels(((ViewGroup) v).getChildAt(i), out);
        }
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

    /** The fragment of a screen's pager (view_pager) at this tab. */
    static Fragment page(Activity activity, int position) {
        return page(activity, R.id.view_pager, position);
    }

    private static Fragment page(Activity activity, int pagerId, int position) {
        settle();
        ViewPager pager = activity.findViewById(pagerId);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    private JsonArray passcodesOfServer() throws Exception {
        return TestEnv.post("/keyboardPwd/listSendRecords", token, "lockId", String.valueOf(lockId)).getAsJsonArray("list");
    }
}
