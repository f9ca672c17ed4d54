/*
 * Runs end-to-end Robolectric tests of the attendance, apartment repair, hotel lock and help
 * screens against the test server. The tests share one CompanyJobsTest fixture, whose setUp and
 * tearDown the rule wraps around each test, and they read its companyId, lockId and account. Each
 * test seeds data with app.post, walks the screens with next, click and tap, and uses waitFor
 * before asserting on views, toasts or server queries. Private helpers hold the navigation and
 * picker gestures that more than one test repeats.
 */
package com.quavatec.android.client.company;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.databinding.ActivityStaffAttendanceDetailBinding;
import com.quavatec.android.client.fragment.RepairFragment;
import com.quavatec.android.client.model.StaffMonthlyAttendanceRecord;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;

import cn.aigestudio.datepicker.views.MonthView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import stubs.server.TestBilling;

import static com.quavatec.android.client.accessory.AppSteps.assertTappable;
import static com.quavatec.android.client.accessory.AppSteps.click;
import static com.quavatec.android.client.accessory.AppSteps.clickMenu;
import static com.quavatec.android.client.accessory.AppSteps.clickModule;
import static com.quavatec.android.client.accessory.AppSteps.findText;
import static com.quavatec.android.client.accessory.AppSteps.login;
import static com.quavatec.android.client.accessory.AppSteps.next;
import static com.quavatec.android.client.accessory.AppSteps.openFirstKey;
import static com.quavatec.android.client.accessory.AppSteps.bringBack;
import static com.quavatec.android.client.accessory.AppSteps.tap;
import static com.quavatec.android.client.accessory.AppSteps.waitFor;
import static com.quavatec.android.client.accessory.AppSteps.back;
import static com.quavatec.android.client.company.CompanyJobsTest.firstOf;
import static com.quavatec.android.client.company.CompanyJobsTest.openDrawerItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** More jobs of the company, apartment, hotel, VIP and help area, from the app's start against the cloud server replacement. */
@RunWith(RobolectricTestRunner.class)
public class CompanyMoreJobsTest {

    /**
     * Fixture holding the login steps and the server ids created during setUp; every test and
     * helper here goes through it.
     */
    final CompanyJobsTest app = new CompanyJobsTest();
    /**
     * Wraps each test in app.setUp and app.tearDown, so the fields of app are only filled once a
     * test has started.
     */
    @Rule
    public final TestRule setUp = TestEnv.around(app::setUp, app::tearDown);

    /** A lock admin's attendance settings, opened from the lock's panel, once they show the company. */
    Activity attendanceSettings() throws Exception {
        // Logs in through the fixture and hands the resulting lock panel to the overload below.
        return attendanceSettings(app.loginAsLockAdmin(true));
    }

    /** The attendance settings opened from this lock's panel, once they show the company. */
    Activity attendanceSettings(Activity panel) throws Exception {
        // Opens the attendance module and then the screen behind its menu item 0.
        clickModule(panel, R.string.words_attendance);
        Activity attendance = next(panel);
        clickMenu(attendance, 0);
        Activity settings = next(attendance);
        // Waiting for the company's name keeps callers from reading the settings rows before the
        // screen has loaded.
        waitFor(() -> findText(settings.getWindow().getDecorView(), "Acme Works") != null);
        return settings;
    }

    @Test
    public void attendanceSettingsSaveWorkingDaysAndHolidays() throws Exception {
        // Ann is added on the server before the settings open, so the Staff row shows a count of
        // 1; her attendanceWay is the passcode the lock records use in the next test.
        Activity panel = app.loginAsLockAdmin(true);
        app.post("/staff/add", "companyForScienerId", app.companyId, "lockId", app.lockId, "staffName", "Ann Lee",
                "attendanceType", "2", "attendanceWay", "135790");
        Activity setting = attendanceSettings(panel);
        // the Staff row counts the company's staff
        assertEquals("1", ((TextView) ((ViewGroup) setting.findViewById(R.id.staff)).getChildAt(1)).getText().toString());

        click(setting, R.id.workday_setting);
        Activity days = next(setting);
        RecyclerView grid = days.findViewById(R.id.recycler_view);
        // Requires more than 6 items so that position 6 exists; findViewByPosition would return
        // null otherwise.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 6);
        // The day cell at position 6 is toggled, and the query after saving must then show a "6"
        // in the company's workDay value.
        tap(grid.getLayoutManager().findViewByPosition(6).findViewById(R.id.ccv));
        clickMenu(days, R.id.action_save);
        // Returns to the settings screen so that the success toast and the server state can be
        // checked.
        bringBack(days, setting);
        waitFor(() -> setting.getString(R.string.words_operator_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.post("/companyForSciener/query", "companyForScienerId", app.companyId).get("workDay").getAsString().contains("6"));

        click(setting, R.id.holiday);
        Activity holidays = next(setting);
        clickMenu(holidays, 0);
        Activity add = next(holidays);
        View save = findText(add.getWindow().getDecorView(), add.getString(R.string.words_save));
        tap(save);
        // Saving an empty holiday must stop at the not-null toast before anything is sent.
        assertEquals(add.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.name)).setText("Founders day");
        // Picks days 10 and 11 of the current month as the holiday's start and end.
        pickDay(add, R.id.start_time, 10);
        pickDay(add, R.id.end_time, 11);
        tap(save);
        bringBack(add, holidays);
        RecyclerView months = holidays.findViewById(R.id.recycler);
        // Exactly one month group must be listed, and it must contain the new holiday.
        waitFor(() -> months.getAdapter() != null && months.getAdapter().getItemCount() == 1 && findText(months, "Founders day") != null);
        assertTrue(findText(months, "Founders day").isShown());
    }

    @Test
    public void staffAttendanceOfTheDayAndMonthFromTheLocksRecords() throws Exception {
        Activity panel = app.loginAsLockAdmin(true);
        app.post("/staff/add", "companyForScienerId", app.companyId, "lockId", app.lockId, "staffName", "Ann Lee",
                "attendanceType", "2", "attendanceWay", "135790");
        // Ann opens the lock with her passcode a minute after the working day starts
        Calendar start = Calendar.getInstance();
        // Start of the working day, converted in the default time zone; only its hour and minute
        // are copied into punch.
        start.setTimeInMillis(32400000L);
        Calendar punch = Calendar.getInstance();
        punch.set(Calendar.HOUR_OF_DAY, start.get(Calendar.HOUR_OF_DAY));
        // Calendar is lenient here, so minute 59 plus one rolls over to the next hour; the seconds
        // of the current time are kept.
        punch.set(Calendar.MINUTE, start.get(Calendar.MINUTE) + 1);
        app.post("/lockRecords/fromLock", "lockId", app.lockId, "records",
                "[{\"recordType\":4,\"keyboardPwd\":\"135790\",\"operateDate\":" + punch.getTimeInMillis() + "}]");
        // the company is closed from the month's first day to yesterday: a holiday is no missed day
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The vacation runs from the first of the month to one day before the punch, so the
        // earlier days of the month count as holidays and not as missed days.
        app.post("/vacation/add", "companyForScienerId", app.companyId, "vacationName", "Closed", "vacationStartDate",
                String.valueOf(first.getTimeInMillis()), "vacationEndDate", String.valueOf(punch.getTimeInMillis() - 86_400_000L));

        clickModule(panel, R.string.words_attendance);
        Activity attendance = next(panel);
        LinearLayout rows = attendance.findViewById(R.id.ll_record);
        // One row is expected because only Ann was added.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Ann Lee", ((TextView) rows.getChildAt(0)).getText().toString());
        tap(rows.getChildAt(0));
        Activity detail = next(attendance);
        ActivityStaffAttendanceDetailBinding month = DataBindingUtil.findBinding(detail.findViewById(R.id.date_picker));
        waitFor(() -> month.getAttendRecord() != null);
        // One late arrival comes from the punch falling a minute after the start, and no missed
        // punches come from the holiday that covers the earlier days.
        assertEquals(1, month.getAttendRecord().getLateTimes());
        assertEquals(0, month.getAttendRecord().getNoPunchTimes());
        // monthList is zero-based by day, so the punch's day of month minus one selects today's
        // entry.
        assertEquals(1, ((StaffMonthlyAttendanceRecord.MonthListBean) month.getAttendRecord().getMonthList()
                .get(punch.get(Calendar.DAY_OF_MONTH) - 1)).getColorType());
        // last month's working days went by before Ann was added: none is a missed one
        StaffMonthlyAttendanceRecord thisMonth = month.getAttendRecord();
        tap(findText(detail.getWindow().getDecorView(), "<"));
        // The reference comparison passes only once the "<" tap has loaded a new record object.
        waitFor(() -> month.getAttendRecord() != thisMonth);
        assertEquals(0, month.getAttendRecord().getNoPunchTimes());
    }

    @Test
    public void tenantsApartmentAssistantTakesARepairRequest() throws Exception {
        // Logs in as a tenant who holds a key to the admin's lock, as set up in tenantsKeyPanel.
        Activity panel = tenantsKeyPanel();

        clickModule(panel, R.string.words_apart_manage);
        FragmentActivity apartment = (FragmentActivity) next(panel);
        RepairFragment repairs = null;
        // Keeps the last RepairFragment found; if none is present, repairs stays null and the tap
        // below fails.
        for (Fragment f : apartment.getSupportFragmentManager().getFragments()) {
            repairs = f instanceof RepairFragment ? (RepairFragment) f : repairs;
        }
        // Switches tabs so that the repair fragment's view is shown before its list is used.
        showTab(apartment, R.string.words_operator_record);
        // the add button above the list
        tap(((ViewGroup) repairs.getView().findViewById(R.id.recycler_view).getParent()).getChildAt(0));
        Activity create = next(apartment);
        View submit = findText(create.getWindow().getDecorView(), create.getString(R.string.dialog_sure));
        tap(submit);
        // Submitting empty must give the not-null toast, and the activity stays open.
        assertEquals(create.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        firstOf(create.getWindow().getDecorView(), EditText.class).setText("The tap drips");
        tap(submit);
        // The create screen finishing marks that the request was accepted.
        waitFor(create::isFinishing);
        RecyclerView list = repairs.getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The server's repair list must hold the typed description as its first entry.
        assertEquals("The tap drips", app.post("/repairRecord/list", "companyId", app.companyId).getAsJsonArray("list")
                .get(0).getAsJsonObject().get("description").getAsString());
    }

    @Test
    public void hotelLocksBuildingAndFloorGoToTheLockAndServer() throws Exception {
        // Grants the Bluetooth and location permissions up front, so the lock flow is not held at
        // a runtime prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity panel = app.loginAsLockAdmin(false);
        // Sets the account as paid for one day from now, before the hotel is created.
        TestBilling.paidUntil(TestEnv.server(), app.account, System.currentTimeMillis() + 86_400_000L);
        app.post("/hotel/create", "name", "Seaside Inn");
        // pulling the key panel down syncs the account's hotel
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(panel.findViewById(R.id.swipe))).onRefresh();
        // The sync is complete once a non-empty "hotel_info" has been stored in SPUtils.
        waitFor(() -> !((String) SPUtils.get(RuntimeEnvironment.getApplication(), "hotel_info", "")).isEmpty());
        clickModule(panel, R.string.words_setting);
        Activity settings = next(panel);
        click(settings, R.id.rl_lock_info);
        Activity info = next(settings);
        // Waits until the building and floor row has text, so the hotel data has reached this
        // screen.
        waitFor(() -> ((TextView) info.findViewById(R.id.tv_building_floor)).length() > 0);
        click(info, R.id.cl_building_floor);
        Activity building = next(info);
        // Row positions are zero-based: picking 2 and then 4 must store buildingNumber 3 and
        // floorNumber 5 on the server.
        pickRow(building, 2);
        Activity floor = next(building);
        pickRow(floor, 4);
        // the lock answers over Bluetooth as time goes by
        waitFor(() -> shadowOf(floor).peekNextStartedActivity() != null, Duration.ofMillis(100));
        Activity hotel = next(floor);
        // The screen class is checked by its simple name only.
        assertEquals("HotelInfoActivity", hotel.getClass().getSimpleName());
        JsonObject lock = app.post("/room/getHotelInfo", "lockId", app.lockId);
        assertEquals(3, lock.get("buildingNumber").getAsInt());
        assertEquals(5, lock.get("floorNumber").getAsInt());
    }

    @Test
    public void helpQuestionsAndVideosOpenFromCustomerService() throws Exception {
        Activity customer = openDrawerItem(app.login(), R.string.words_customer);
        click(customer, R.id.video);
        Activity video = next(customer);
        // The video page must load exactly the server's /help/videos address.
        assertEquals(TestEnv.server().url() + "/help/videos", shadowOf((WebView) video.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Returns to the customer service screen before the questions row is tapped.
        back(video);
        click(customer, R.id.problem);
        Activity questions = next(customer);
        // Only the prefix is checked, so anything may follow /question.html in the loaded URL.
        assertTrue(shadowOf((WebView) questions.findViewById(R.id.web_view)).getLastLoadedUrl().startsWith(TestEnv.server().url() + "/question.html"));
    }

    // ---- steps ----

    /** Taps the row at this position of the screen's list, then its submit button. */
    private static void pickRow(Activity screen, int position) throws Exception {
        // Waits until the list has an item at this position; then taps it and submits.
        RecyclerView rows = screen.findViewById(R.id.rv_content);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > position);
        tap(rows.getLayoutManager().findViewByPosition(position));
        click(screen, R.id.tv_submit);
    }

    /** A lock of the attendance company whose admin sends a tenant a key; the tenant logs in and opens it: its panel. */
    Activity tenantsKeyPanel() throws Exception {
        app.loginAsLockAdmin(true);
        // nanoTime gives each run its own tenant address, so registration does not collide with an
        // account that already exists.
        String tenant = "tenant" + System.nanoTime() + "@example.com";
        // Requests a code and reads it back from the test server to complete registration; the
        // password is sent MD5-hashed.
        app.post("/user/sendValidationCode", "account", tenant, "codeType", "1");
        app.post("/user/register", "email", tenant, "password", CommonUtils.toMD5("secret123"),
                "verificationCode", TestEnv.server().lastCode(tenant));
        long now = System.currentTimeMillis();
        // The key is valid for one day from now.
        app.post("/key/send", "lockId", app.lockId, "receiverUsername", tenant, "keyName", "Flat 4",
                "startDate", String.valueOf(now), "endDate", String.valueOf(now + 86_400_000L));
        // Clears the stored login flag before logging in as the tenant.
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", false);
        // Logs in as the tenant and opens the first key in their list, returning its panel.
        return openFirstKey(login(tenant, "secret123"));
    }

    /** Taps the tab of the apartment screen with this title. */
    static void showTab(Activity apartment, int title) {
        // Asserts that the title is present, with the title as the failure message, and then taps
        // its parent, which is treated as the tab.
        View text = findText(apartment.getWindow().getDecorView(), apartment.getString(title));
        assertNotNull(apartment.getString(title), text);
        tap((View) text.getParent());
    }

    /** Opens the date field's picker and taps that day of the month it shows (this month). */
    private static void pickDay(Activity screen, int field, int day) {
        click(screen, field);
        // The picker's MonthView is found in the dialog that the field's click opened most
        // recently.
        MonthView month = firstOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), MonthView.class);
        assertTappable(month);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Maps the day to a cell index in a grid whose weeks start on Sunday: for example, if the
        // 1st is a Wednesday the offset is 3, so day 10 becomes cell 12.
        int cell = day - 1 + first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Cell 12 falls in column 12 % 7 = 5 and row 12 / 7 = 1; x and y are the centre of that
        // cell in a 7-column, 6-row grid.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7, y = (cell / 7 + 0.5f) * month.getHeight() / 6;
        long t = SystemClock.uptimeMillis();
        // A down and an up event at the same point and time act as a tap on that cell.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }
}
