/*
 * Robolectric job tests that drive the app's screens from login through the shared steps of
 * AppSteps, and check each result both on screen and through the server's own list calls. Two
 * tests seed data with post, open a list and delete its first row with deleteFirstRow, which
 * long-presses the row, picks the menu's delete entry and confirms the dialog. The third test
 * opens the nickname screen, answers its dialog and saves a typed name.
 */
package com.quavatec.android.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lib.SimCamera;
import com.quavatec.android.client.accessory.AppSteps;
import com.quavatec.android.client.databinding.ActivityXMVideoBinding;
import com.quavatec.android.client.records.AlertsJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the login screen: the long-press menus that delete a list's item, and the dialog of the nickname field. */
@RunWith(RobolectricTestRunner.class)
public class PopupsJobsTest extends AppSteps {

    /** A paid admin deletes a family member, then a coercion fingerprint, each from its row's long-press menu. */
    @Test
    public void familyMemberAndCoercionFingerprintDeletedFromTheirMenus() throws Exception {
        // The account is marked paid, the "paid admin" of this test, before any data is added or
        // screens are opened.
        Activity panel = loginAsLockAdmin();
        AlertsJobsTest.paid(account);
        post("/familyMember/add", "lockId", lockId(), "name", "Mum", "type", "2");
        post("/familyMember/add", "lockId", lockId(), "name", "Dad", "type", "2");
        // The fingerprint id from the add answer is needed to mark that fingerprint as a coercion
        // fingerprint on the next call.
        long finger = post("/fingerprint/add", "lockId", lockId(), "fingerprintNumber", "4242", "fingerprintName", "Left thumb",
                "startDate", "0", "endDate", "0").get("fingerprintId").getAsLong();
        post("/coerce/addFingerprint", "fingerprintId", String.valueOf(finger), "lockId", lockId());
        clickModule(panel, R.string.words_setting);
        Activity settings = next(panel);
        click(settings, R.id.cl_scene_msg_remind);
        Activity scenes = next(settings);

        click(scenes, R.id.cl_family);
        // The assertion below expects the first row to be the member added first, Mum.
        RecyclerView family = next(scenes).findViewById(R.id.rv_content);
        deleteFirstRow(family);
        // Waiting for the adapter to drop to one item lets the delete's server call finish before
        // the server list is read.
        waitFor(() -> family.getAdapter().getItemCount() == 1);
        String members = post("/familyMember/list", "lockId", lockId()).toString();
        assertTrue(members, !members.contains("Mum") && members.contains("Dad"));

        click(scenes, R.id.cl_coerce_unlock);
        RecyclerView coerced = next(scenes).findViewById(R.id.rv_content);
        deleteFirstRow(coerced);
        // Only one coercion fingerprint was added, so after the delete both the screen and the
        // server list must be empty.
        waitFor(() -> coerced.getAdapter().getItemCount() == 0);
        assertEquals(0, post("/coerce/listFingerprint", "lockId", lockId()).getAsJsonArray("list").size());
    }

    /** The video lock's alarm messages: one is deleted from its row's long-press menu, in the camera cloud too. */
    @Test
    public void alarmMessageDeletedFromItsMenu() throws Exception {
        loginAsLockAdmin();
        // The camera account the server holds for this user gives the simulated camera its owner
        // and password, so the app can reach it.
        JsonObject cam = post("/camera/getXmeyeAccount");
        // The device serial is "vm" plus the lock id, and makeVideoLock binds the lock to that
        // serial.
        SimCamera.Device camera = SimCamera.addDevice("vm" + lockId());
        camera.owner = cam.get("username").getAsString();
        camera.password = cam.get("decodePassword").getAsString();
        // Both alarms are dated today, ten seconds apart, which gives them a definite order: the
        // 00:00:20 DoorLockAlarm is the newer one.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        SimCamera.addAlarm(camera.sn, today + " 00:00:10", "DoorLockCall", true, false);
        SimCamera.addAlarm(camera.sn, today + " 00:00:20", "DoorLockAlarm", true, false);
        makeVideoLock(camera.sn);
        Activity panel = openFirstKey(main);
        clickModule(panel, R.string.cat_eye);
        Activity video = next(panel);
        // The bottom button row comes from the video screen's data binding; its second child opens
        // the alarm messages once more than one button is laid out.
        RecyclerView bottom = DataBindingUtil.<ActivityXMVideoBinding>findBinding(((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0)).rvBtnBottom;
        waitFor(() -> bottom.getChildCount() > 1);
        tap(bottom.getChildAt(1));
        Activity alarms = next(video);

        RecyclerView list = alarms.findViewById(R.id.rv_alarm_msg);
        deleteFirstRow(list);
        // The delete must reach the simulated camera's own alarm list, which is checked before the
        // list on screen.
        waitFor(() -> camera.alarms.size() == 1);
        // the list shows the newest first: the motion alarm went, the visitor call stays
        assertEquals("DoorLockCall", camera.alarms.get(0).getEvent());
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    /** The nickname screen: a tap on the name field shows the dialog, whose OK closes it; the name typed is saved. */
    @Test
    public void nameFieldDialogAnswersAndNameIsSaved() throws Exception {
        loginAsLockAdmin();
        openDrawer(main);
        tap(((ViewGroup) main.getWindow().getDecorView().findViewWithTag("drawer_menu")).getChildAt(0));
        Activity me = next(main);
        // The same view id names the row on the profile screen and the name field on the nickname
        // screen.
        click(me, R.id.ic_rename_edit);
        Activity nick = next(me);
        click(nick, R.id.ic_rename_edit);
        // Robolectric records the latest AlertDialog shown, here the one that the tap on the field
        // opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
        ((EditText) nick.findViewById(R.id.ic_rename_edit)).setText("Grandpa");
        // Saving ends the screen, and waiting for it to finish keeps the server read below after
        // the save.
        clickMenu(nick, R.id.action_save);
        waitFor(nick::isFinishing);
        assertEquals("Grandpa", post("/user/getUserInfo").get("nickname").getAsString());
    }

    /** Long-presses the list's first row, picks the delete of the menu it shows, and confirms. */
    private static void deleteFirstRow(RecyclerView list) throws Exception {
        // Rows can arrive later from the server, so the adapter must first hold an item and then
        // the RecyclerView must lay out a child before that child can be long-pressed.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        waitFor(() -> list.getChildCount() > 0);
        assertTappable(list.getChildAt(0));
        list.getChildAt(0).performLongClick();
        settle();
        // The long-press menu is a PopupWindow; the application shadow gives the latest one shown,
        // whose title_list holds the entries.
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.title_list);
        assertTappable(menu.getChildAt(0));
        // The first entry must read the app's delete text, so a reordered menu fails here instead
        // of picking another action.
        assertEquals(list.getContext().getString(R.string.words_delete), ((TextView) menu.getChildAt(0)).getText().toString());
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        settle();
        // The confirmation dialog's right button confirms the delete.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
    }
}
