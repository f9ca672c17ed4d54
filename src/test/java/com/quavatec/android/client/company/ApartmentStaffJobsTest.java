/*
 * Drives the apartment assistant's bill and repair screens, a staff member's detail and edit
 * screens and the working-hours picker through the app's UI. Each test seeds data first with
 * server posts, then opens screens one after another with next(), and finally checks both what the
 * screens show and what the server returns. The account, lock and company state comes from a
 * CompanyJobsTest instance reached through a CompanyMoreJobsTest, so app.post carries the token of
 * whichever account that instance last registered.
 */
package com.quavatec.android.client.company;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.fragment.BillFragment;
import com.quavatec.android.client.fragment.RepairFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static com.quavatec.android.client.accessory.AppSteps.click;
import static com.quavatec.android.client.accessory.AppSteps.clickFirstRow;
import static com.quavatec.android.client.accessory.AppSteps.clickMenu;
import static com.quavatec.android.client.accessory.AppSteps.clickModule;
import static com.quavatec.android.client.accessory.AppSteps.findText;
import static com.quavatec.android.client.accessory.AppSteps.next;
import static com.quavatec.android.client.accessory.AppSteps.bringBack;
import static com.quavatec.android.client.accessory.AppSteps.tap;
import static com.quavatec.android.client.accessory.AppSteps.waitFor;
import static com.quavatec.android.client.accessory.AppSteps.back;
import static com.quavatec.android.client.company.CompanyJobsTest.firstOf;
import static com.quavatec.android.client.company.CompanyMoreJobsTest.showTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The apartment assistant's bill and repair screens, a staff member's info and the working hours, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ApartmentStaffJobsTest {

    /**
     * app is taken from this object rather than built anew, so both names refer to one
     * CompanyJobsTest and its companyId, lockId and token fields.
     */
    private final CompanyMoreJobsTest more = new CompanyMoreJobsTest();
    private final CompanyJobsTest app = more.app;
    /**
     * The rule is built from app's own setUp and tearDown through TestEnv.around, so each test
     * here runs between them.
     */
    @org.junit.Rule
    public final org.junit.rules.TestRule setUp = TestEnv.around(app::setUp, app::tearDown);

    @Test
    public void tenantOpensARentBillAndDeletesARepairRequest() throws Exception {
        Activity panel = more.tenantsKeyPanel();
        // The bill and repair request are posted after the panel opens but before the apartment
        // screen does, so that screen's first load can list them; 1200 plus 35.5 gives the 1235.5
        // total checked below.
        TestEnv.server().issueRentBill(app.companyId, 1200, 35.5);
        app.post("/repairRecord/add", "companyId", app.companyId, "description", "The tap drips");
        clickModule(panel, R.string.words_apart_manage);
        FragmentActivity apartment = (FragmentActivity) next(panel);
        RecyclerView bills = listOf(apartment, BillFragment.class);
        RecyclerView repairs = listOf(apartment, RepairFragment.class);
        // Both tabs load their lists on their own, so the wait covers both counts together before
        // either adapter is read.
        waitFor(() -> bills.getAdapter().getItemCount() == 1 && repairs.getAdapter().getItemCount() == 1);

        // the bill's fees; paying it is refused, as no payment completes here
        clickFirstRow(bills);
        Activity bill = next(apartment);
        // words_rmb is a format string, so the expected total is built with the app's own currency
        // text rather than typed out.
        String total = String.format(bill.getString(R.string.words_rmb), 1235.5);
        waitFor(() -> findText(bill.getWindow().getDecorView(), total) != null);
        assertTrue(total, findText(bill.getWindow().getDecorView(), total).isShown());
        tap(findText(bill.getWindow().getDecorView(), bill.getString(R.string.to_pay)));
        // Paying produces no new screen here; the test waits for the toast that reports the
        // payment as unconfirmed.
        waitFor(() -> "the payment could not be confirmed".equals(ShadowToast.getTextOfLatestToast()));
        back(bill);

        // the repair request, deleted from its menu
        showTab(apartment, R.string.words_operator_record);
        // The repair list belongs to the other tab, which showTab brings forward first.
        clickFirstRow(repairs);
        Activity repair = next(apartment);
        assertNotNull(findText(repair.getWindow().getDecorView(), "The tap drips"));
        clickMenu(repair, R.id.delete);
        // Delete asks for confirmation, and btn_right of the latest dialog confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> repair.isFinishing() && repairs.getAdapter().getItemCount() == 0);
        assertEquals(0, repairs.getAdapter().getItemCount());
        // The deletion must reach the server too, so the company's repair list comes back empty.
        assertEquals(0, app.post("/repairRecord/list", "companyId", app.companyId).getAsJsonArray("list").size());
    }

    @Test
    public void staffInfoShowsTheAttendanceWayAndEditsTheName() throws Exception {
        Activity panel = app.loginAsLockAdmin(true);
        // The staff member is created on the server with attendanceType 2, and the info screen is
        // then expected to show the passcode method for it.
        app.post("/staff/add", "companyForScienerId", app.companyId, "lockId", app.lockId, "staffName", "Ann Lee",
                "attendanceType", "2", "attendanceWay", "135790");
        clickModule(panel, R.string.words_staff);
        Activity staffList = next(panel);
        RecyclerView rows = staffList.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        clickFirstRow(rows);
        Activity info = next(staffList);
        assertNotNull(findText(info.getWindow().getDecorView(), "Ann Lee"));
        assertEquals(info.getString(R.string.passcode), ((TextView) info.findViewById(R.id.tv_method)).getText().toString());
        click(info, R.id.rl_attendance_record);
        Activity record = next(info);
        assertEquals("StaffAttendanceDetail", record.getClass().getSimpleName());
        back(record);

        // Menu item 0 of the info screen opens the edit form.
        clickMenu(info, 0);
        Activity edit = next(info);
        EditText name = firstOf(edit.getWindow().getDecorView(), EditText.class);
        View save = findText(edit.getWindow().getDecorView(), edit.getString(R.string.words_save));
        // Saving an empty name must be refused with the not-null toast; only the second, valid
        // name is saved and then read back from the server's staff list.
        name.setText("");
        tap(save);
        assertEquals(edit.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        name.setText("Ann Smith");
        tap(save);
        waitFor(edit::isFinishing);
        assertEquals("Ann Smith", app.post("/staff/attendanceList", "companyForScienerId", app.companyId).getAsJsonArray("list")
                .get(0).getAsJsonObject().get("staffName").getAsString());
    }

    @Test
    public void workingHoursSetFromTheAttendanceSettings() throws Exception {
        Activity setting = more.attendanceSettings();
        click(setting, R.id.work_time);
        Activity hours = next(setting);
        // the start of the day: the picker's minute wheel turned to 45, then OK
        click(hours, R.id.start_time);
        View ok = findText(hours.getWindow().getDecorView(), hours.getString(android.R.string.ok));
        ((WheelView) ((ViewGroup) ((ViewGroup) ok.getParent().getParent()).getChildAt(1)).getChildAt(4)).setValue(45);
        tap(ok);
        click(hours, R.id.submit);
        bringBack(hours, setting);
        waitFor(() -> setting.getString(R.string.words_operator_success).equals(ShadowToast.getTextOfLatestToast()));
        Calendar start = Calendar.getInstance();
        // The stored value is read into a Calendar as milliseconds in the default time zone, and
        // only its minute is compared with the 45 set on the wheel.
        start.setTimeInMillis(app.post("/companyForSciener/query", "companyForScienerId", app.companyId).get("workStartTime").getAsLong());
        assertEquals(45, start.get(Calendar.MINUTE));
    }

    /** The list of the apartment screen's tab that this fragment holds. */
    private static RecyclerView listOf(FragmentActivity screen, Class<? extends Fragment> type) {
        // Returns the recycler_view of the first fragment of the requested type held by the
        // screen's fragment manager.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        // With no such fragment, the test stops with an AssertionError naming the type.
        throw new AssertionError("no " + type.getSimpleName());
    }

}
