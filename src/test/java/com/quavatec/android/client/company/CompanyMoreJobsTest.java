package com.quavatec.android.client.company;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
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
import com.quavatec.android.client.activity.LoginActivity;
import com.quavatec.android.client.databinding.ActivityStaffAttendanceDetailBinding;
import com.quavatec.android.client.fragment.RepairFragment;
import com.quavatec.android.client.model.StaffMonthlyAttendanceRecord;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.api.SimulatedDevices;

import cn.aigestudio.datepicker.views.MonthView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import stubs.server.TestBilling;

import static android.os.Looper.getMainLooper;
import static com.quavatec.android.client.company.CompanyJobsTest.clickModule;
import static com.quavatec.android.client.company.CompanyJobsTest.findText;
import static com.quavatec.android.client.company.CompanyJobsTest.firstOf;
import static com.quavatec.android.client.company.CompanyJobsTest.start;
import static com.quavatec.android.client.company.CompanyJobsTest.waitFor;
import static com.quavatec.android.client.company.CompanyJobsTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** More jobs of the company, apartment, hotel, VIP and help area, from the app's start against the cloud server replacement. */
@RunWith(RobolectricTestRunner.class)
public class CompanyMoreJobsTest {

    final CompanyJobsTest app = new CompanyJobsTest();

    @Before
    @After
    public void clearDevices() {
        SimulatedDevices.clear();
    }

    /** A lock admin's attendance settings, opened from the lock's panel, once they show the company. */
    ActivityController<? extends Activity> attendanceSettings() throws Exception {
        Activity panel = app.loginAsLockAdmin(true);
        clickModule(panel, R.string.words_attendance);
        Activity attendance = start(waitForStart(panel));
        shadowOf(attendance).clickMenuItem(0);
        ActivityController<? extends Activity> settings = controller(waitForStart(attendance));
        waitFor(() -> findText(settings.get().getWindow().getDecorView(), "Acme Works") != null);
        return settings;
    }

    @Test
    public void attendanceSettingsSaveWorkingDaysAndHolidays() throws Exception {
        ActivityController<? extends Activity> settings = attendanceSettings();
        Activity setting = settings.get();

        setting.findViewById(R.id.workday_setting).performClick();
        Activity days = start(waitForStart(setting));
        RecyclerView grid = days.findViewById(R.id.recycler_view);
        layout(grid);
        ((CheckBox) grid.getChildAt(6).findViewById(R.id.ccv)).performClick();
        shadowOf(days).clickMenuItem(R.id.action_save);
        settings.newIntent(waitForStart(days));
        waitFor(() -> setting.getString(R.string.words_operator_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.post("/companyForSciener/query", "companyForScienerId", app.companyId).get("workDay").getAsString().contains("6"));

        setting.findViewById(R.id.holiday).performClick();
        ActivityController<? extends Activity> holidays = controller(waitForStart(setting));
        shadowOf(holidays.get()).clickMenuItem(0);
        Activity add = start(waitForStart(holidays.get()));
        View save = findText(add.getWindow().getDecorView(), add.getString(R.string.words_save));
        save.performClick();
        assertEquals(add.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.name)).setText("Founders day");
        pickDay(add, R.id.start_time, 10);
        pickDay(add, R.id.end_time, 11);
        save.performClick();
        holidays.newIntent(waitForStart(add));
        RecyclerView months = holidays.get().findViewById(R.id.recycler);
        waitFor(() -> months.getAdapter() != null && months.getAdapter().getItemCount() == 1);
        layout(months);
        assertNotNull(findText(months, "Founders day"));
    }

    @Test
    public void staffAttendanceOfTheDayAndMonthFromTheLocksRecords() throws Exception {
        Activity panel = app.loginAsLockAdmin(true);
        app.post("/staff/add", "companyForScienerId", app.companyId, "lockId", app.lockId, "staffName", "Ann Lee",
                "attendanceType", "2", "attendanceWay", "135790");
        // Ann opens the lock with her passcode a minute after the working day starts
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(32400000L);
        Calendar punch = Calendar.getInstance();
        punch.set(Calendar.HOUR_OF_DAY, start.get(Calendar.HOUR_OF_DAY));
        punch.set(Calendar.MINUTE, start.get(Calendar.MINUTE) + 1);
        app.post("/lockRecords/fromLock", "lockId", app.lockId, "records",
                "[{\"recordType\":4,\"keyboardPwd\":\"135790\",\"operateDate\":" + punch.getTimeInMillis() + "}]");
        // the company is closed from the month's first day to yesterday: a holiday is no missed day
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        app.post("/vacation/add", "companyForScienerId", app.companyId, "vacationName", "Closed", "vacationStartDate",
                String.valueOf(first.getTimeInMillis()), "vacationEndDate", String.valueOf(punch.getTimeInMillis() - 86_400_000L));

        clickModule(panel, R.string.words_attendance);
        Activity attendance = start(waitForStart(panel));
        LinearLayout rows = attendance.findViewById(R.id.ll_record);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Ann Lee", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        Activity detail = start(waitForStart(attendance));
        ActivityStaffAttendanceDetailBinding month = DataBindingUtil.findBinding(detail.findViewById(R.id.date_picker));
        waitFor(() -> month.getAttendRecord() != null);
        assertEquals(1, month.getAttendRecord().getLateTimes());
        assertEquals(0, month.getAttendRecord().getNoPunchTimes());
        assertEquals(1, ((StaffMonthlyAttendanceRecord.MonthListBean) month.getAttendRecord().getMonthList()
                .get(punch.get(Calendar.DAY_OF_MONTH) - 1)).getColorType());
    }

    @Test
    public void tenantsApartmentAssistantTakesARepairRequest() throws Exception {
        Activity panel = tenantsKeyPanel();

        clickModule(panel, R.string.words_apart_manage);
        FragmentActivity apartment = (FragmentActivity) start(waitForStart(panel));
        RepairFragment repairs = null;
        for (Fragment f : apartment.getSupportFragmentManager().getFragments()) {
            repairs = f instanceof RepairFragment ? (RepairFragment) f : repairs;
        }
        // the add button beside the list (the empty list's view comes first)
        ((ViewGroup) repairs.getView().findViewById(R.id.recycler_view).getParent()).getChildAt(0).performClick();
        Activity create = start(waitForStart(apartment));
        View submit = findText(create.getWindow().getDecorView(), create.getString(R.string.dialog_sure));
        submit.performClick();
        assertEquals(create.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        firstOf(create.getWindow().getDecorView(), EditText.class).setText("The tap drips");
        submit.performClick();
        waitFor(create::isFinishing);
        RecyclerView list = repairs.getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("The tap drips", app.post("/repairRecord/list", "companyId", app.companyId).getAsJsonArray("list")
                .get(0).getAsJsonObject().get("description").getAsString());
    }

    @Test
    public void hotelLocksBuildingAndFloorGoToTheLockAndServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity panel = app.loginAsLockAdmin(false);
        TestBilling.paidUntil(TestEnv.server(), app.account, System.currentTimeMillis() + 86_400_000L);
        app.post("/hotel/create", "name", "Seaside Inn");
        // pulling the key panel down syncs the account's hotel
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(panel.findViewById(R.id.swipe))).onRefresh();
        waitFor(() -> !((String) SPUtils.get(RuntimeEnvironment.getApplication(), "hotel_info", "")).isEmpty());
        clickModule(panel, R.string.words_setting);
        Activity settings = start(waitForStart(panel));
        settings.findViewById(R.id.rl_lock_info).performClick();
        Activity info = start(waitForStart(settings));
        waitFor(() -> ((TextView) info.findViewById(R.id.tv_building_floor)).length() > 0);
        info.findViewById(R.id.cl_building_floor).performClick();
        Activity building = start(waitForStart(info));
        pickRow(building, 2);
        Activity floor = start(waitForStart(building));
        pickRow(floor, 4);
        // the lock answers over Bluetooth as time goes by
        for (int i = 0; i < 100 && shadowOf(floor).peekNextStartedActivity() == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        Activity hotel = start(waitForStart(floor));
        assertEquals("HotelInfoActivity", hotel.getClass().getSimpleName());
        JsonObject lock = app.post("/room/getHotelInfo", "lockId", app.lockId);
        assertEquals(3, lock.get("buildingNumber").getAsInt());
        assertEquals(5, lock.get("floorNumber").getAsInt());
    }

    @Test
    public void helpQuestionsAndVideosOpenFromCustomerService() throws Exception {
        Activity customer = app.openDrawerItem(app.login(), R.string.words_customer);
        assertEquals(View.VISIBLE, customer.findViewById(R.id.ll_video).getVisibility());
        customer.findViewById(R.id.video).performClick();
        Activity video = start(waitForStart(customer));
        assertEquals(TestEnv.server().url() + "/help/videos", shadowOf((WebView) video.findViewById(R.id.web_view)).getLastLoadedUrl());
        customer.findViewById(R.id.problem).performClick();
        Activity questions = start(waitForStart(customer));
        assertTrue(shadowOf((WebView) questions.findViewById(R.id.web_view)).getLastLoadedUrl().startsWith(TestEnv.server().url() + "/question.html"));
    }

    // ---- steps ----

    /** Taps the row at this position of the screen's list, then its submit button. */
    private static void pickRow(Activity screen, int position) {
        RecyclerView rows = screen.findViewById(R.id.rv_content);
        layout(rows);
        rows.getChildAt(position).performClick();
        screen.findViewById(R.id.tv_submit).performClick();
    }

    /** A lock of the attendance company whose admin sends a tenant a key; the tenant logs in and opens it: its panel. */
    Activity tenantsKeyPanel() throws Exception {
        app.loginAsLockAdmin(true);
        String tenant = "tenant" + System.nanoTime() + "@example.com";
        app.post("/user/sendValidationCode", "account", tenant, "codeType", "1");
        app.post("/user/register", "email", tenant, "password", CommonUtils.toMD5("secret123"),
                "verificationCode", TestEnv.server().lastCode(tenant));
        long now = System.currentTimeMillis();
        app.post("/key/send", "lockId", app.lockId, "receiverUsername", tenant, "keyName", "Flat 4",
                "startDate", String.valueOf(now), "endDate", String.valueOf(now + 86_400_000L));
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", false);
        return loginAndOpenTheKey(tenant);
    }

    private Activity loginAndOpenTheKey(String account) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.account)).setText(account);
        ((TextView) login.findViewById(R.id.password)).setText("secret123");
        if (!(Boolean) SPUtils.get(RuntimeEnvironment.getApplication(), "check_clause", false)) {
            login.findViewById(R.id.ftv_check).performClick();
        }
        login.findViewById(R.id.login).performClick();
        Activity home = start(waitForStart(login));
        ExpandableListView keys = home.findViewById(R.id.activity_main_expanddoorkeylist);
        waitFor(() -> keys.getExpandableListAdapter().getGroupCount() > 0 && keys.getExpandableListAdapter().getChildrenCount(0) > 0);
        int flat = keys.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        keys.performItemClick(null, flat, 0);
        return start(waitForStart(home));
    }

    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> controller(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 2000);
    }

    /** Opens the date field's picker and taps that day of the month it shows (this month). */
    private static void pickDay(Activity screen, int field, int day) {
        screen.findViewById(field).performClick();
        MonthView month = firstOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), MonthView.class);
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        month.layout(0, 0, 700, month.getMeasuredHeight());
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int cell = day - 1 + first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        float x = (cell % 7 + 0.5f) * 100, y = (cell / 7 + 0.5f) * month.getMeasuredHeight() / 6;
        long t = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }
}
