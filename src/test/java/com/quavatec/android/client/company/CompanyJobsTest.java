package com.quavatec.android.client.company;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.accessory.AppSteps;
import com.quavatec.android.client.activity.LoginActivity;
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.activity.StaffActivity;
import com.quavatec.android.client.databinding.ActivityVipFunctionBinding;

import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;
import com.ttlock.bl.sdk.entity.LockData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.CloudServer;
import stubs.server.TestBilling;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of the company, hotel, purchase, VIP and help area, each from the app's start (LoginActivity)
 * against the cloud server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest {

    private static int counter;
    private final CloudServer server = TestEnv.server();
    private String token;
    String lockId;
    String companyId;
    private String lockName;
    String account;
    /** The feature value the next lock admin's simulated lock reports, when set. */
    String features;

    @Before
    public void setUp() {
        SimulatedDevices.clear();
    }

    @After
    public void tearDown() {
        SimulatedDevices.clear();
    }

    // ---- Misc: help, about, share ----

    @Test
    public void customerServiceAndFeedback() throws Exception {
        MainActivity main = login();
        Activity customer = openDrawerItem(main, R.string.words_customer);
        waitFor(() -> text(customer, R.id.email).length() > 0);
        assertEquals("support@127.0.0.1", text(customer, R.id.email));

        customer.findViewById(R.id.feedback).performClick();
        Activity feedback = start(waitForStart(customer));
        View submit = findText(feedback.getWindow().getDecorView(), feedback.getString(R.string.dialog_sure));
        submit.performClick();
        assertEquals(feedback.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());

        EditText content = firstEditText(feedback.getWindow().getDecorView());
        content.setText("The door sticks in the morning");
        submit.performClick();
        waitFor(() -> content.length() == 0 && findText(feedback.getWindow().getDecorView(), "The door sticks") != null);
        assertNotNull(findText(feedback.getWindow().getDecorView(), "The door sticks"));
        assertEquals(1, post("/suggestion/list").getAsJsonArray("list").size());
    }

    @Test
    public void aboutTermsPrivacyAndShare() throws Exception {
        MainActivity main = login();
        Activity settings = openDrawerItem(main, R.string.words_setting);
        settings.findViewById(R.id.nav_customer).performClick();
        Activity about = start(waitForStart(settings));
        assertEquals("AboutUsActivity", about.getClass().getSimpleName());
        about.findViewById(R.id.tv_user_agreement).performClick();
        assertEquals("UserTermsActivity", start(waitForStart(about)).getClass().getSimpleName());
        about.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals("UserXiyiActivity", start(waitForStart(about)).getClass().getSimpleName());
        about.findViewById(R.id.share).performClick();
        assertEquals("ShareActivity", start(waitForStart(about)).getClass().getSimpleName());
    }

    @Test
    public void moreServicesInTheHomeDrawerAfterTheFirstLogin() throws Exception {
        MainActivity main = login();
        waitFor(() -> findText(main.getWindow().getDecorView(), main.getString(R.string.more_service)) != null);
        assertEquals("MoreServiceActivity", openDrawerItem(main, R.string.more_service).getClass().getSimpleName());
    }

    @Test
    public void moreServicesQueryTheLocksAddingTimeAndShowTheAlexaSkill() throws Exception {
        Activity more = moreServices();
        Activity query = openService(more, "Lock adding time");
        query.findViewById(R.id.tv_query).performClick();
        assertEquals(query.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) query.findViewById(R.id.et_lock_code)).setText(lockName);
        query.findViewById(R.id.tv_query).performClick();
        waitFor(() -> dialogButton(R.id.tv_lock_code) != null);
        assertEquals(lockName, ((TextView) dialogButton(R.id.tv_lock_code)).getText().toString());

        Activity alexa = openService(more, "Alexa");
        waitFor(() -> findText(alexa.getWindow().getDecorView(), "Lock Assistant skill") != null);
        assertNotNull(findText(alexa.getWindow().getDecorView(), "Lock Assistant skill for Alexa"));
    }

    @Test
    public void hotelCardIssuingIsBehindThePaidFeatureCheck() throws Exception {
        Activity turnOn = openService(moreServices(), "Card encoder");

        createHotel(turnOn, "Seaside Inn");
        waitFor(() -> dialogButton(R.id.btn_right) != null
                && turnOn.getString(R.string.to_open).contentEquals(((TextView) dialogButton(R.id.btn_right)).getText()));
        assertEquals(turnOn.getString(R.string.to_open), ((TextView) dialogButton(R.id.btn_right)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        TestBilling.paidUntil(server, account, System.currentTimeMillis() + 86_400_000L);
        createHotel(turnOn, "Seaside Inn");
        Activity cards = start(waitForStart(turnOn));
        assertEquals("CardIssueActivity", cards.getClass().getSimpleName());
        assertEquals("Seaside Inn", post("/hotel/getNameAndDownloadUrl").get("name").getAsString());
    }

    // ---- Purchases, VIP, points ----

    @Test
    public void smsPackageOrderStaysUnpaid() throws Exception {
        Activity sms = valueAddedService(R.id.ll_sms);
        sms.findViewById(R.id.tv_purchase).performClick();
        Activity purchase = start(waitForStart(sms));
        RecyclerView packages = purchase.findViewById(R.id.rv_content);
        waitFor(() -> packages.getAdapter().getItemCount() == 3);
        assertEquals(3, packages.getAdapter().getItemCount());

        Activity paypal = pay(purchase);
        assertTrue(shadowOf(((android.webkit.WebView) paypal.findViewById(R.id.web_view))).getLastLoadedUrl()
                .startsWith(server.url()));
        JsonObject order = post("/service/listOrderRecord", "type", "1").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(0, order.get("payStatus").getAsInt());
    }

    @Test
    public void vipPackageOrderedFromTheDrawer() throws Exception {
        MainActivity main = login();
        Activity vip = openDrawerItem(main, R.string.open_vip_function);
        RecyclerView packages = vip.findViewById(R.id.rv_content);
        waitFor(() -> packages.getAdapter().getItemCount() > 0);
        assertEquals(3, packages.getAdapter().getItemCount());
        pay(vip);
        assertEquals(1, post("/paidFeature/listOrderRecord").getAsJsonArray("list").size());
    }

    @Test
    public void pointsMallOpensTheAccountsMallPage() throws Exception {
        MainActivity main = login();
        Activity mall = openDrawerItem(main, R.string.words_point_mall);
        android.webkit.WebView web = mall.findViewById(R.id.web_view);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(server.url()));
    }

    @Test
    public void storeFromTheDrawerAndPointsDetailsFromTheAccount() throws Exception {
        MainActivity main = login();
        Activity store = openDrawerItem(main, R.string.store);
        assertEquals(store.getString(R.string.store_url), shadowOf((android.webkit.WebView) store.findViewById(R.id.web_view)).getLastLoadedUrl());
        ((ViewGroup) main.getWindow().getDecorView().findViewWithTag("drawer_menu")).getChildAt(0).performClick();
        Activity account = start(waitForStart(main));
        account.findViewById(R.id.tv_point).performClick();
        Activity points = start(waitForStart(account));
        assertEquals("0", text(points, R.id.point));
        RecyclerView records = points.findViewById(R.id.recycler);
        waitFor(() -> records.getAdapter() != null);
        assertNotNull(records.getAdapter());
    }

    @Test
    public void vipNotOpenedAndThreeYearsOrderedAtTheirDiscount() throws Exception {
        Activity vip = valueAddedService(R.id.ll_vip);
        assertEquals("VipFunctionActivity", vip.getClass().getSimpleName());
        waitFor(() -> text(vip, R.id.tv_status).equals(vip.getString(R.string.not_opened)));
        assertEquals(vip.getString(R.string.not_opened), text(vip, R.id.tv_status));
        // three years of the first package: its listed price less the year discount the list states
        RecyclerView years = ((ActivityVipFunctionBinding) DataBindingUtil.findBinding(vip.findViewById(R.id.tv_fee))).rvYearCount;
        waitFor(() -> years.getAdapter().getItemCount() == 3);
        AppSteps.layout(years);
        years.getChildAt(2).performClick();
        waitFor(() -> text(vip, R.id.tv_fee).endsWith("25.50"));
        assertTrue(text(vip, R.id.tv_fee).endsWith("25.50"));
        vip.findViewById(R.id.tv_to_pay).performClick();
        String url = shadowOf((android.webkit.WebView) start(waitForStart(vip)).findViewById(R.id.web_view)).getLastLoadedUrl();
        String no = post("/paidFeature/listOrderRecord").getAsJsonArray("list").get(0).getAsJsonObject().get("transactionRecordId").getAsString();
        assertTrue(url, url.contains("transactionNo=" + no + "&amount=25.5"));
    }

    @Test
    public void faceAuthenticationBalanceRecordsAndPackages() throws Exception {
        Activity face = valueAddedService(R.id.ll_face_auth);
        String remaining = face.getString(R.string.current_remaining_times) + "0";
        waitFor(() -> text(face, R.id.tv_cnt).equals(remaining));
        assertEquals(remaining, text(face, R.id.tv_cnt));
        // 20 face authentications bought (as a completed payment gives them): the screen shows them
        TestBilling.balance(server, account, 3, 20);
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.quavatec.android.client.eventmodel.FaceAuthPaySuccessEvent());
        waitFor(() -> text(face, R.id.tv_cnt).equals(face.getString(R.string.current_remaining_times) + "20"));
        assertEquals(face.getString(R.string.current_remaining_times) + "20", text(face, R.id.tv_cnt));
        // the second frequency picked is kept
        RecyclerView frequencies = face.findViewById(R.id.rv_content);
        AppSteps.layout(frequencies);
        frequencies.getChildAt(1).performClick();
        waitFor(() -> TestEnv.post("/user/getFaceAuthInfo", token).get("faceAuthFrequence").getAsInt() == 2);
        assertEquals(2, post("/user/getFaceAuthInfo").get("faceAuthFrequence").getAsInt());
        // the purchase records list the face authentication orders only
        post("/service/recharge", "type", "1", "amount", "10", "num", "100");
        post("/service/recharge", "type", "3", "amount", "10", "num", "100");
        face.findViewById(R.id.tv_record).performClick();
        RecyclerView orders = start(waitForStart(face)).findViewById(R.id.rv_content);
        waitFor(() -> orders.getAdapter().getItemCount() > 0);
        assertEquals(1, orders.getAdapter().getItemCount());
        face.findViewById(R.id.tv_purchase).performClick();
        Activity purchase = start(waitForStart(face));
        RecyclerView packages = purchase.findViewById(R.id.rv_content);
        waitFor(() -> packages.getAdapter().getItemCount() == 3);
        assertEquals(3, packages.getAdapter().getItemCount());
    }

    // ---- Company, staff ----

    @Test
    public void attendanceCompanyCreatedFromLockSettingsThenStaffListed() throws Exception {
        Activity panel = loginAsLockAdmin(false);
        clickModule(panel, R.string.words_setting);
        Activity settings = start(waitForStart(panel));
        CheckBox attendance = settings.findViewById(R.id.attendance_cb);
        attendance.performClick();
        waitFor(() -> dialogButton(R.id.btn_right) != null);
        assertEquals(settings.getString(R.string.create), ((TextView) dialogButton(R.id.btn_right)).getText().toString());
        dialogButton(R.id.btn_right).performClick();
        Activity create = start(waitForStart(settings));
        ((EditText) create.findViewById(R.id.et_company_name)).setText("Acme Works");
        create.findViewById(R.id.create_company).performClick();
        Intent back = waitForStart(create);
        assertEquals("DoorKeySettingActivity", back.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        settings.startActivity(back);
        Activity settings2 = start(back);
        waitFor(() -> ((CheckBox) settings2.findViewById(R.id.attendance_cb)).isChecked());
        assertTrue(((CheckBox) settings2.findViewById(R.id.attendance_cb)).isChecked());
        JsonObject company = post("/companyForSciener/isExistenceCompany", "lockId", lockId);
        assertTrue(company.get("companyIdForSciener").getAsLong() > 0);
        assertEquals("Acme Works", post("/companyForSciener/query", "companyForScienerId",
                company.get("companyIdForSciener").getAsString()).get("companyForScienerName").getAsString());
    }

    @Test
    public void staffAddedAndAttendanceOfTheDayShown() throws Exception {
        Activity panel = loginAsLockAdmin(true);
        clickModule(panel, R.string.words_staff);
        Intent toList = waitForStart(panel);
        assertEquals(StaffActivity.class.getName(), toList.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<?> listScreen = Robolectric.buildActivity(StaffActivity.class, toList).setup();
        Activity staffList = listScreen.get();
        RecyclerView rows = staffList.findViewById(R.id.recycler_view);
        shadowOf(staffList).clickMenuItem(0);
        Activity add = start(waitForStart(staffList));
        View save = findText(add.getWindow().getDecorView(), add.getString(R.string.words_save));
        save.performClick();
        assertEquals(add.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        firstEditText(add.getWindow().getDecorView()).setText("Ann Lee");
        save.performClick();
        waitFor(add::isFinishing);
        assertTrue(add.isFinishing());
        Intent back = waitForStart(add);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
        listScreen.newIntent(back);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());
        JsonObject staff = post("/staff/attendanceList", "companyForScienerId", companyId).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Ann Lee", staff.get("staffName").getAsString());

        clickModule(panel, R.string.words_attendance);
        Activity attendance = start(waitForStart(panel));
        assertEquals("AttendanceActivity", attendance.getClass().getSimpleName());
        waitFor(() -> text(attendance, R.id.tv_date).length() > 0);
        assertTrue(text(attendance, R.id.tv_date).length() > 0);
    }

    // ---- helpers ----

    /** Registers an account on the server and logs in through LoginActivity; returns the home screen. */
    MainActivity login() throws Exception {
        return (MainActivity) AppSteps.login(account = register("company"), "secret123");
    }

    /** A new account registered on the server (its token kept for post()); returns its e-mail. */
    private String register(String who) {
        String email = who + (++counter) + "_" + System.nanoTime() + "@example.com";
        token = TestEnv.register(email, "secret123");
        return email;
    }

    /** A new account that is the admin of a simulated lock bound on the server, logged in through LoginActivity. */
    Activity loginAsLockAdmin(boolean attendanceCompany) throws Exception {
        account = register("admin");
        SimulatedLock lock = SimulatedDevices.addLock("S202_C" + counter, String.format("CC:00:00:00:00:%02d", counter));
        if (features != null) {
            lock.setFeatureValue(features);
        }
        LockData data = TestEnv.initialize(lock);
        lockName = JsonParser.parseString(data.toJson()).getAsJsonObject().get("lockName").getAsString();
        lockId = post("/room/binddingAdmin", "lockData", data.toJson(), "lockAlias", "Office door").get("lockId").getAsString();
        if (attendanceCompany) {
            companyId = post("/companyForSciener/add", "companyForScienerName", "Acme Works", "lockId", lockId,
                    "workStartTime", "32400000", "workEndTime", "64800000", "workDay", "1,2,3,4,5").get("companyIdForSciener").getAsString();
            post("/room/updateSetting", "lockId", lockId, "isAttendance", "1");
        }
        return AppSteps.openFirstKey(AppSteps.login(account, "secret123"));
    }

    /** The lock admin's next start of the app opens the single key's panel, whose drawer offers the services the sync announced: their list, laid out. */
    private Activity moreServices() throws Exception {
        loginAsLockAdmin(false);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Activity panel = start(waitForStart(again));
        Activity more = openDrawerItem(panel, R.string.more_service);
        RecyclerView services = more.findViewById(R.id.recycler_view);
        waitFor(() -> services.getAdapter().getItemCount() == 5);
        services.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        services.layout(0, 0, 1080, 2000);
        return more;
    }

    /** Taps the more service of this name once it shows; returns the screen it opens. */
    private static Activity openService(Activity more, String name) throws Exception {
        RecyclerView services = more.findViewById(R.id.recycler_view);
        waitFor(() -> findText(services, name) != null);
        ((View) findText(services, name).getParent().getParent()).performClick();
        return start(waitForStart(more));
    }

    /** A new account logged in: settings, value-added services, and the row with this id; returns the screen it opens. */
    private Activity valueAddedService(int row) throws Exception {
        Activity settings = openDrawerItem(login(), R.string.words_setting);
        settings.findViewById(R.id.cl_value_added_services).performClick();
        Activity services = start(waitForStart(settings));
        services.findViewById(row).performClick();
        return start(waitForStart(services));
    }

    private static void createHotel(Activity turnOn, String name) throws Exception {
        turnOn.findViewById(R.id.tv_turn_on).performClick();
        ((EditText) dialogButton(R.id.et_content)).setText(name);
        dialogButton(R.id.btn_right).performClick();
    }

    /** A view of the dialog on screen that has it, or null. */
    static View dialogButton(int id) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d.findViewById(id);
            }
        }
        return null;
    }

    /** Clicks the control panel's module cell with this name. */
    static void clickModule(Activity panel, int name) {
        RecyclerView grid = panel.findViewById(R.id.recycler_grid_view);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        View cell = findText(grid, panel.getString(name));
        assertNotNull(panel.getString(name), cell);
        ((View) cell.getParent()).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Confirms the pay-way window the screen shows; returns the pay page it opens. */
    static Activity pay(Activity screen) throws Exception {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        window.getContentView().findViewById(R.id.btn_ok).performClick();
        Activity paypal = start(waitForStart(screen));
        assertEquals("PaypalWebviewActivity", paypal.getClass().getSimpleName());
        return paypal;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) view).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    Activity openDrawerItem(Activity activity, int text) throws Exception {
        View item = findText(activity.getWindow().getDecorView(), activity.getString(text));
        assertNotNull(activity.getString(text), item);
        item.performClick();
        return start(waitForStart(activity));
    }

    static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent waitForStart(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull("no screen started from " + activity.getClass().getSimpleName(), next[0]);
        return next[0];
    }

    static void waitFor(BooleanSupplier cond) throws Exception {
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(getMainLooper()).idle();
    }

    /** The first view (drawer entries included) whose text starts with the given text. */
    static View findText(View view, String text) {
        List<View> found = new ArrayList<>();
        collect(view, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, String text, List<View> found) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** A form post to the server replacement, as the test's own setup (with the account's token once registered). */
    JsonObject post(String path, String... nameValues) throws Exception {
        return TestEnv.postOk(path, token, nameValues);
    }
}
