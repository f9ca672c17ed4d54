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
import com.ttlock.bl.sdk.api.SimulatedDevices;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static com.quavatec.android.client.company.CompanyJobsTest.clickModule;
import static com.quavatec.android.client.company.CompanyJobsTest.findText;
import static com.quavatec.android.client.company.CompanyJobsTest.firstOf;
import static com.quavatec.android.client.company.CompanyJobsTest.start;
import static com.quavatec.android.client.company.CompanyJobsTest.waitFor;
import static com.quavatec.android.client.company.CompanyJobsTest.waitForStart;
import static com.quavatec.android.client.company.CompanyMoreJobsTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The apartment assistant's bill and repair screens, a staff member's info and the working hours, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ApartmentStaffJobsTest {

    private final CompanyMoreJobsTest more = new CompanyMoreJobsTest();
    private final CompanyJobsTest app = more.app;

    @After
    public void tearDown() {
        SimulatedDevices.clear();
    }

    @Test
    public void tenantOpensARentBillAndDeletesARepairRequest() throws Exception {
        Activity panel = more.tenantsKeyPanel();
        TestEnv.server().issueRentBill(app.companyId, 1200, 35.5);
        app.post("/repairRecord/add", "companyId", app.companyId, "description", "The tap drips");
        clickModule(panel, R.string.words_apart_manage);
        FragmentActivity apartment = (FragmentActivity) start(waitForStart(panel));
        RecyclerView bills = listOf(apartment, BillFragment.class);
        RecyclerView repairs = listOf(apartment, RepairFragment.class);
        waitFor(() -> bills.getAdapter().getItemCount() == 1 && repairs.getAdapter().getItemCount() == 1);

        // the bill's fees; paying it is refused, as no payment completes here
        layout(bills);
        bills.getChildAt(0).performClick();
        Activity bill = start(waitForStart(apartment));
        String total = String.format(bill.getString(R.string.words_rmb), 1235.5);
        waitFor(() -> findText(bill.getWindow().getDecorView(), total) != null);
        assertNotNull(total, findText(bill.getWindow().getDecorView(), total));
        findText(bill.getWindow().getDecorView(), bill.getString(R.string.to_pay)).performClick();
        waitFor(() -> "the payment could not be confirmed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("the payment could not be confirmed", ShadowToast.getTextOfLatestToast());

        // the repair request, deleted from its menu
        layout(repairs);
        repairs.getChildAt(0).performClick();
        Activity repair = start(waitForStart(apartment));
        assertNotNull(findText(repair.getWindow().getDecorView(), "The tap drips"));
        shadowOf(repair).clickMenuItem(R.id.delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> repair.isFinishing() && repairs.getAdapter().getItemCount() == 0);
        assertEquals(0, repairs.getAdapter().getItemCount());
        assertEquals(0, app.post("/repairRecord/list", "companyId", app.companyId).getAsJsonArray("list").size());
    }

    @Test
    public void staffInfoShowsTheAttendanceWayAndEditsTheName() throws Exception {
        Activity panel = app.loginAsLockAdmin(true);
        app.post("/staff/add", "companyForScienerId", app.companyId, "lockId", app.lockId, "staffName", "Ann Lee",
                "attendanceType", "2", "attendanceWay", "135790");
        clickModule(panel, R.string.words_staff);
        Activity staffList = start(waitForStart(panel));
        RecyclerView rows = staffList.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        layout(rows);
        rows.getChildAt(0).performClick();
        Activity info = start(waitForStart(staffList));
        assertNotNull(findText(info.getWindow().getDecorView(), "Ann Lee"));
        assertEquals(info.getString(R.string.passcode), ((TextView) info.findViewById(R.id.tv_method)).getText().toString());
        info.findViewById(R.id.rl_attendance_record).performClick();
        assertEquals("StaffAttendanceDetail", waitForStart(info).getComponent().getShortClassName().replaceAll(".*\\.", ""));

        shadowOf(info).clickMenuItem(0);
        Activity edit = start(waitForStart(info));
        EditText name = firstOf(edit.getWindow().getDecorView(), EditText.class);
        View save = findText(edit.getWindow().getDecorView(), edit.getString(R.string.words_save));
        name.setText("");
        save.performClick();
        assertEquals(edit.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        name.setText("Ann Smith");
        save.performClick();
        waitFor(edit::isFinishing);
        assertEquals("Ann Smith", app.post("/staff/attendanceList", "companyForScienerId", app.companyId).getAsJsonArray("list")
                .get(0).getAsJsonObject().get("staffName").getAsString());
    }

    @Test
    public void workingHoursSetFromTheAttendanceSettings() throws Exception {
        ActivityController<? extends Activity> settings = more.attendanceSettings();
        Activity setting = settings.get();
        setting.findViewById(R.id.work_time).performClick();
        Activity hours = start(waitForStart(setting));
        // the start of the day: the picker's minute wheel turned to 45, then OK
        hours.findViewById(R.id.start_time).performClick();
        View ok = findText(hours.getWindow().getDecorView(), hours.getString(android.R.string.ok));
        ((WheelView) ((ViewGroup) ((ViewGroup) ok.getParent().getParent()).getChildAt(1)).getChildAt(4)).setValue(45);
        ok.performClick();
        hours.findViewById(R.id.submit).performClick();
        settings.newIntent(waitForStart(hours));
        waitFor(() -> setting.getString(R.string.words_operator_success).equals(ShadowToast.getTextOfLatestToast()));
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(app.post("/companyForSciener/query", "companyForScienerId", app.companyId).get("workStartTime").getAsLong());
        assertEquals(45, start.get(Calendar.MINUTE));
    }

    /** The list of the apartment screen's tab that this fragment holds. */
    private static RecyclerView listOf(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
