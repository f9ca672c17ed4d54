/*
 * Drives help, about, store, purchase, VIP, points, hotel, company and staff screens end to end
 * against the CloudServer replacement. Each test checks both what the screens show and what the
 * server stores. Every test begins through a helper that calls register(), which keeps the new
 * account's e-mail and token in fields; post() then sends that token, so account-bound server
 * calls must come after it. loginAsLockAdmin also adds a simulated lock named from the static
 * counter, binds it and may create an attendance company, leaving lockId, companyId, lockName and
 * lockData for the test.
 */
package com.quavatec.android.client.company;

import android.app.Activity;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.CloudServer;
import stubs.server.TestBilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of the company, hotel, purchase, VIP and help area, each from the app's start (LoginActivity)
 * against the cloud server replacement. Screens open as on a phone and every tap is checked (AppSteps).
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest extends AppSteps {

    /**
     * Shared by all instances and bumped by each register(), it keeps e-mails unique and gives the
     * lock admin's simulated lock its name suffix and MAC. Because nothing bumps it between
     * loginAsLockAdmin and later steps, the same value finds that lock again through
     * SimulatedDevices.getLock.
     */
    private static int counter;
    private final CloudServer server = TestEnv.server();
    /**
     * The token of the account register() last created; post() sends it, so it is unset until a
     * login helper has run.
     */
    private String token;
    /**
     * lockId is set only by loginAsLockAdmin; companyId only when that helper is asked for an
     * attendance company. Both are package-visible so ApartmentStaffJobsTest can read them.
     */
    String lockId;
    String companyId;
    /**
     * The lock's name as it appears in its initialized lock data; the lock-adding-time query types
     * it in.
     */
    private String lockName;
    /** What the lock admin's simulated lock gave when it was added. */
    private LockData lockData;
    /**
     * The e-mail of the last registered account; loginPaid and loginAsLockAdmin log in with it,
     * and the billing helpers act on it.
     */
    String account;
    /** The feature value the next lock admin's simulated lock reports, when set. */
    String features;

    // ---- Misc: help, about, share ----

    @Test
    public void customerServiceAndFeedback() throws Exception {
        MainActivity main = login();
        Activity customer = openDrawerItem(main, R.string.words_customer);
        // The customer-service e-mail loads after the screen opens, so the test waits for
        // non-empty text before comparing it.
        waitFor(() -> text(customer, R.id.email).length() > 0);
        assertEquals("support@127.0.0.1", text(customer, R.id.email));

        click(customer, R.id.feedback);
        Activity feedback = next(customer);
        View submit = findText(feedback.getWindow().getDecorView(), feedback.getString(R.string.dialog_sure));
        // Submitting with nothing typed must be refused by the not-null toast, before any entry
        // exists.
        tap(submit);
        assertEquals(feedback.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());

        EditText content = firstEditText(feedback.getWindow().getDecorView());
        content.setText("The door sticks in the morning");
        tap(submit);
        // The input clearing and the entry appearing together mark the end of the submit round
        // trip; the server then holds exactly one suggestion.
        waitFor(() -> content.length() == 0 && findText(feedback.getWindow().getDecorView(), "The door sticks in the morning") != null);
        assertTrue(findText(feedback.getWindow().getDecorView(), "The door sticks in the morning").isShown());
        assertEquals(1, post("/suggestion/list").getAsJsonArray("list").size());

        // a reply to the entry leaves its own text shown
        View entry = findText(feedback.getWindow().getDecorView(), "The door sticks in the morning");
        // Tapping the entry opens a reply dialog, whose et_content receives the reply and whose
        // btn_right sends it.
        tap(entry);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("Oil the latch");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        // After the reply the list is rebuilt, so the wait ends when the view found by that text
        // is a different object from the tapped one; the text must still be found afterwards.
        waitFor(() -> findText(feedback.getWindow().getDecorView(), "The door sticks in the morning") != entry);
        assertNotNull(findText(feedback.getWindow().getDecorView(), "The door sticks in the morning"));
    }

    @Test
    public void aboutTermsPrivacyAndShare() throws Exception {
        MainActivity main = login();
        Activity settings = openDrawerItem(main, R.string.words_setting);
        // nav_customer on the settings screen opens the about screen, recognised by its class name
        // like the terms and privacy screens after it.
        click(settings, R.id.nav_customer);
        Activity about = next(settings);
        assertEquals("AboutUsActivity", about.getClass().getSimpleName());
        click(about, R.id.tv_user_agreement);
        Activity terms = next(about);
        assertEquals("UserTermsActivity", terms.getClass().getSimpleName());
        back(terms);
        click(about, R.id.tv_privacy_policy);
        Activity privacy = next(about);
        assertEquals("UserXiyiActivity", privacy.getClass().getSimpleName());
        back(privacy);
        // the app hides Share here
        assertFalse(about.findViewById(R.id.share).isShown());
    }

    @Test
    public void moreServicesInTheHomeDrawerAfterTheFirstLogin() throws Exception {
        MainActivity main = login();
        // The test waits for the More services text to appear in the home screen before opening
        // that entry through the drawer.
        waitFor(() -> findText(main.getWindow().getDecorView(), main.getString(R.string.more_service)) != null);
        assertEquals("MoreServiceActivity", openDrawerItem(main, R.string.more_service).getClass().getSimpleName());
    }

    @Test
    public void moreServicesQueryTheLocksAddingTimeAndShowTheAlexaSkill() throws Exception {
        Activity more = moreServices();
        Activity query = openService(more, "Lock adding time");
        click(query, R.id.tv_query);
        // Querying with an empty lock code must be refused by the not-null toast.
        assertEquals(query.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) query.findViewById(R.id.et_lock_code)).setText(lockName);
        click(query, R.id.tv_query);
        // The answer is a dialog echoing the lock code; tv_submit closes it.
        waitFor(() -> dialogButton(R.id.tv_lock_code) != null);
        assertEquals(lockName, ((TextView) dialogButton(R.id.tv_lock_code)).getText().toString());
        tap(dialogButton(R.id.tv_submit));
        // the lock reset and added again an hour later, as the app binds it: it shows its first adding time beside this one
        post("/room/binddingAdmin", "lockData", lockData.toJson(), "lockAlias", "Office door",
                "bindingDate", String.valueOf(System.currentTimeMillis() + 3_600_000L));
        // The second binding is dated one hour (3,600,000 ms) later, so the next answer's
        // first-added and recently-added times must differ.
        click(query, R.id.tv_query);
        waitFor(() -> dialogButton(R.id.tv_first_added) != null);
        assertNotEquals(((TextView) dialogButton(R.id.tv_recently_added)).getText().toString(),
                ((TextView) dialogButton(R.id.tv_first_added)).getText().toString());
        tap(dialogButton(R.id.tv_submit));
        back(query);

        Activity alexa = openService(more, "Alexa");
        // The Alexa page's text loads after opening, hence the wait before checking that it is
        // shown.
        waitFor(() -> findText(alexa.getWindow().getDecorView(), "Lock Assistant skill for Alexa") != null);
        assertTrue(findText(alexa.getWindow().getDecorView(), "Lock Assistant skill for Alexa").isShown());
    }

    @Test
    public void hotelCardIssuingIsBehindThePaidFeatureCheck() throws Exception {
        // Opened by a lock admin without paid features, so creating a hotel is expected to stop at
        // a dialog offering to_open.
        Activity turnOn = openService(moreServices(), "Card encoder");

        createHotel(turnOn, "Seaside Inn");
        waitFor(() -> dialogButton(R.id.btn_right) != null
                && turnOn.getString(R.string.to_open).contentEquals(((TextView) dialogButton(R.id.btn_right)).getText()));
        assertEquals(turnOn.getString(R.string.to_open), ((TextView) dialogButton(R.id.btn_right)).getText().toString());
        // btn_left dismisses that offer so the second attempt starts without a dialog on screen.
        tap(dialogButton(R.id.btn_left));

        // Paid features now last one day (86,400,000 ms) from now, so the same creation goes on to
        // CardIssueActivity and the server stores the hotel's name.
        TestBilling.paidUntil(server, account, System.currentTimeMillis() + 86_400_000L);
        createHotel(turnOn, "Seaside Inn");
        Activity cards = next(turnOn);
        assertEquals("CardIssueActivity", cards.getClass().getSimpleName());
        assertEquals("Seaside Inn", post("/hotel/getNameAndDownloadUrl").get("name").getAsString());
    }

    // ---- Purchases, VIP, points ----

    @Test
    public void smsPackageOrderStaysUnpaid() throws Exception {
        Activity sms = valueAddedService(R.id.ll_sms);
        click(sms, R.id.tv_purchase);
        Activity purchase = next(sms);
        RecyclerView packages = purchase.findViewById(R.id.rv_content);
        // The SMS purchase screen is expected to list exactly three packages.
        waitFor(() -> packages.getAdapter().getItemCount() == 3);
        assertEquals(3, packages.getAdapter().getItemCount());

        // pay confirms the pay-way popup; the pay page must load a URL on the server replacement,
        // and the newest type 1 order must still be unpaid, payStatus 0.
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
        // The VIP screen opened from the drawer lists three packages; paying one leaves exactly
        // one order record on the server.
        assertEquals(3, packages.getAdapter().getItemCount());
        pay(vip);
        assertEquals(1, post("/paidFeature/listOrderRecord").getAsJsonArray("list").size());
    }

    @Test
    public void pointsMallOpensTheAccountsMallPage() throws Exception {
        MainActivity main = login();
        Activity mall = openDrawerItem(main, R.string.words_point_mall);
        android.webkit.WebView web = mall.findViewById(R.id.web_view);
        // The points mall page loads asynchronously, so the test waits for any loaded URL before
        // checking that it is on the server replacement.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(server.url()));
    }

    @Test
    public void storeFromTheDrawerAndPointsDetailsFromTheAccount() throws Exception {
        MainActivity main = login();
        Activity store = openDrawerItem(main, R.string.store);
        // The store page must be exactly the server's /store path.
        assertEquals(server.url() + "/store", shadowOf((android.webkit.WebView) store.findViewById(R.id.web_view)).getLastLoadedUrl());
        // the server answers the page the WebView loads with HTML, not JSON
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(shadowOf((android.webkit.WebView) store.findViewById(R.id.web_view)).getLastLoadedUrl()).openConnection();
        assertTrue(page.getContentType().startsWith("text/html"));
        back(store);
        openDrawer(main);
        // The account entry is reached as the first child of the view tagged drawer_menu, not by
        // its text.
        tap(((ViewGroup) main.getWindow().getDecorView().findViewWithTag("drawer_menu")).getChildAt(0));
        Activity account = next(main);
        click(account, R.id.tv_point);
        Activity points = next(account);
        // A new account starts with 0 points; the records list only needs its adapter set.
        assertEquals("0", text(points, R.id.point));
        RecyclerView records = points.findViewById(R.id.recycler);
        waitFor(() -> records.getAdapter() != null);
    }

    @Test
    public void vipExpiredThreeYearsOrderedAtTheirDiscountThenNoPayOnceHeld() throws Exception {
        Activity services = valueAddedServices();
        // Paid features ended one day before now, so VIP must show as expired.
        TestBilling.paidUntil(server, account, System.currentTimeMillis() - 86_400_000L);
        click(services, R.id.ll_vip);
        Activity vip = next(services);
        assertEquals("VipFunctionActivity", vip.getClass().getSimpleName());
        waitFor(() -> text(vip, R.id.tv_status).startsWith(vip.getString(R.string.expired)));
        // three years of the first package: its listed price less the year discount the list states
        RecyclerView years = ((ActivityVipFunctionBinding) DataBindingUtil.findBinding(vip.findViewById(R.id.tv_fee))).rvYearCount;
        waitFor(() -> years.getAdapter().getItemCount() == 3);
        // Position 2 is the third entry of the year list; the fee is then awaited to end in 25.50.
        tap(years.getLayoutManager().findViewByPosition(2));
        waitFor(() -> text(vip, R.id.tv_fee).endsWith("25.50"));
        click(vip, R.id.tv_to_pay);
        Activity paypal = next(vip);
        String url = shadowOf((android.webkit.WebView) paypal.findViewById(R.id.web_view)).getLastLoadedUrl();
        String no = post("/paidFeature/listOrderRecord").getAsJsonArray("list").get(0).getAsJsonObject().get("transactionRecordId").getAsString();
        // The pay page URL must carry the newest order's transactionRecordId and the amount 25.5,
        // the fee without its trailing zero.
        assertTrue(url, url.contains("transactionNo=" + no + "&amount=25.5"));

        // once the account holds VIP, its screen says so with the ordered package's locks and offers no Pay
        TestBilling.paidUntil(server, account, System.currentTimeMillis() + 86_400_000L);
        back(paypal);
        back(vip);
        // Leaving and reopening VIP loads its status afresh; it must read opened followed by the
        // package's lock count, 10.
        click(services, R.id.ll_vip);
        Activity held = next(services);
        waitFor(() -> text(held, R.id.tv_status).equals(held.getString(R.string.opened) + "(10 " + held.getString(R.string.unit_lock) + ")"));
        assertFalse("Pay shows for an account that holds VIP", held.findViewById(R.id.tv_to_pay).isShown());
        assertFalse(held.findViewById(R.id.tv_fee).isShown());
    }

    @Test
    @Config(qualifiers = "+zh-rCN") // the face authentication service is offered in Chinese only
    public void faceAuthenticationBalanceRecordsAndPackages() throws Exception {
        Activity face = valueAddedService(R.id.ll_face_auth);
        // The count text is the label followed by the number, so a new account shows the label
        // with 0.
        String remaining = face.getString(R.string.current_remaining_times) + "0";
        waitFor(() -> text(face, R.id.tv_cnt).equals(remaining));
        // 20 face authentications bought (as a completed payment gives them): the screen shows them
        TestBilling.balance(server, account, 3, 20);
        // Posting FaceAuthPaySuccessEvent on the default EventBus comes before the count is
        // expected to reload to 20.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.quavatec.android.client.eventmodel.FaceAuthPaySuccessEvent());
        waitFor(() -> text(face, R.id.tv_cnt).equals(face.getString(R.string.current_remaining_times) + "20"));
        // the second frequency picked is kept
        RecyclerView frequencies = face.findViewById(R.id.rv_content);
        waitFor(() -> frequencies.getAdapter() != null && frequencies.getAdapter().getItemCount() > 1);
        // Position 1 is the second frequency; the server's faceAuthFrequence must then become 2.
        tap(frequencies.getLayoutManager().findViewByPosition(1));
        waitFor(() -> TestEnv.post("/user/getFaceAuthInfo", token).get("faceAuthFrequence").getAsInt() == 2);
        assertEquals(2, post("/user/getFaceAuthInfo").get("faceAuthFrequence").getAsInt());
        // the purchase records list the face authentication orders only
        post("/service/recharge", "type", "1", "amount", "10", "num", "100");
        post("/service/recharge", "type", "3", "amount", "10", "num", "100");
        click(face, R.id.tv_record);
        Activity records = next(face);
        RecyclerView orders = records.findViewById(R.id.rv_content);
        waitFor(() -> orders.getAdapter().getItemCount() > 0);
        assertEquals(1, orders.getAdapter().getItemCount());
        back(records);
        click(face, R.id.tv_purchase);
        Activity purchase = next(face);
        RecyclerView packages = purchase.findViewById(R.id.rv_content);
        // The face purchase screen, like the SMS one, is expected to list three packages.
        waitFor(() -> packages.getAdapter().getItemCount() == 3);
        assertEquals(3, packages.getAdapter().getItemCount());
    }

    // ---- Company, staff ----

    @Test
    public void attendanceCompanyCreatedFromLockSettingsThenAttendanceAndStaffOpen() throws Exception {
        Activity panel = loginAsLockAdmin(false);
        clickModule(panel, R.string.words_setting);
        Activity settings = next(panel);
        // With no company for the lock, checking attendance_cb offers a dialog whose right button
        // reads create.
        click(settings, R.id.attendance_cb);
        waitFor(() -> dialogButton(R.id.btn_right) != null);
        assertEquals(settings.getString(R.string.create), ((TextView) dialogButton(R.id.btn_right)).getText().toString());
        tap(dialogButton(R.id.btn_right));
        Activity create = next(settings);
        ((EditText) create.findViewById(R.id.et_company_name)).setText("Acme Works");
        click(create, R.id.create_company);
        // Creating the company must bring back the same settings instance, whose checkbox then
        // becomes checked.
        assertSame(settings, bringBack(create, settings));
        waitFor(() -> ((CheckBox) settings.findViewById(R.id.attendance_cb)).isChecked());
        // The server must report a company for the lock with a positive id and the typed name.
        JsonObject company = post("/companyForSciener/isExistenceCompany", "lockId", lockId);
        assertTrue(company.get("companyIdForSciener").getAsLong() > 0);
        assertEquals("Acme Works", post("/companyForSciener/query", "companyForScienerId",
                company.get("companyIdForSciener").getAsString()).get("companyForScienerName").getAsString());

        // back on the panel, with no sync in between: Attendance and Staff open the new company's screens
        back(settings);
        clickModule(panel, R.string.words_attendance);
        Activity attendance = next(panel);
        assertEquals("AttendanceActivity", attendance.getClass().getSimpleName());
        back(attendance);
        clickModule(panel, R.string.words_staff);
        assertEquals(StaffActivity.class, next(panel).getClass());
    }

    @Test
    public void staffAddedAndAttendanceOfTheDayShown() throws Exception {
        Activity panel = loginAsLockAdmin(true);
        // Found by the MAC loginAsLockAdmin gave it, as counter has not changed since.
        SimulatedLock lock = SimulatedDevices.getLock(String.format("CC:00:00:00:00:%02d", counter));
        clickModule(panel, R.string.words_staff);
        Activity staffList = next(panel);
        assertEquals(StaffActivity.class, staffList.getClass());
        RecyclerView rows = staffList.findViewById(R.id.recycler_view);
        // Menu item 0 of the staff list opens the add form; saving it blank must be refused with
        // the not-null toast.
        clickMenu(staffList, 0);
        Activity add = next(staffList);
        View save = findText(add.getWindow().getDecorView(), add.getString(R.string.words_save));
        tap(save);
        assertEquals(add.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        EditText name = firstEditText(add.getWindow().getDecorView());
        name.setText("Ann Lee");
        // she clocks in by the app of this account (the way field under the attendance method)
        ViewGroup form = (ViewGroup) name.getParent();
        ((EditText) form.getChildAt(form.indexOfChild(name) + 2)).setText(account);
        tap(save);
        assertSame(staffList, bringBack(add, staffList));
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());
        JsonObject staff = post("/staff/attendanceList", "companyForScienerId", companyId).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Ann Lee", staff.get("staffName").getAsString());
        // Carl clocks in by his face: the form's Add (face type only) enrols it on the company's lock, its number comes back
        clickMenu(staffList, 0);
        Activity addCarl = next(staffList);
        EditText carl = firstEditText(addCarl.getWindow().getDecorView());
        carl.setText("Carl Roe");
        ViewGroup carlForm = (ViewGroup) carl.getParent();
        View addButton = findText(addCarl.getWindow().getDecorView(), addCarl.getString(R.string.add));
        // Add is hidden while the default method is selected; it is only used once face is chosen.
        assertEquals(View.GONE, addButton.getVisibility());
        for (int i = 0; i < 5; i++) { // App, Passcode, Card, Fingerprint, Palm vein, Face
            // Each tap on the form's third child moves the method on by one, so five taps go from
            // the first listed method to the sixth, whose hint must read face.
            tap(carlForm.getChildAt(2));
        }
        assertEquals(addCarl.getString(R.string.face), ((EditText) carlForm.getChildAt(3)).getHint().toString());
        tap(addButton);
        Activity faceType = next(addCarl, com.quavatec.android.client.activity.AddFaceTypePageActivity.class);
        settle();
        ((EditText) faceType.findViewById(R.id.edt_name)).setText("Carl");
        tap(faceType.findViewById(R.id.submit));
        Activity guide = next(faceType, com.quavatec.android.client.activity.AddFaceGuideActivity.class);
        tap(guide.findViewById(R.id.cl_action));
        waitFor(() -> findText(guide.getWindow().getDecorView(), guide.getString(R.string.adding)) != null);
        // The simulated lock must accept face 7 while the guide shows adding; 7 is the
        // attendanceWay the server later holds for Carl.
        assertTrue(lock.presentFace(7));
        bringBack(guide, addCarl);
        tap(findText(addCarl.getWindow().getDecorView(), addCarl.getString(R.string.words_save)));
        assertSame(staffList, bringBack(addCarl, staffList));
        // Carl is the second staff entry; the server must hold his type as 6 and his way as the 7
        // the lock was shown.
        staff = post("/staff/attendanceList", "companyForScienerId", companyId).getAsJsonArray("list").get(1).getAsJsonObject();
        assertEquals(6, staff.get("attendanceType").getAsInt());
        assertEquals("7", staff.get("attendanceWay").getAsString());
        back(staffList);

        // an eKey sent to Bob makes him a staff member of the lock's company
        String bob = "bob" + System.nanoTime() + "@example.com";
        // Bob is registered through TestEnv directly, not register(), so token and account still
        // belong to the lock admin.
        TestEnv.register(bob, "secret123");
        clickModule(panel, R.string.words_key_manage);
        Activity users = next(panel);
        click(users, R.id.cv_action);
        androidx.fragment.app.FragmentActivity send = (androidx.fragment.app.FragmentActivity) next(users);
        // The page at index 1 of the send screen holds the eKey form; ll_success turning visible
        // marks the send done.
        View form2 = com.quavatec.android.client.ekey.EkeyJobsTest.sendPage(send, 1).getView();
        ((EditText) form2.findViewById(R.id.receiver_name)).setText(bob);
        ((EditText) form2.findViewById(R.id.name_edit)).setText("Bob Day");
        tap(form2.findViewById(R.id.sendekey_submit));
        waitFor(() -> form2.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        back(send);
        back(users);

        // Carl shows his face to the lock, Ann opens it by the app (which reads the lock's log)
        assertTrue(lock.presentFace(7));
        // After Carl's face, tapping lock_bg opens the lock by the app as the admin account; the
        // wait ends once the admin's lock records are non-empty.
        click(panel, R.id.lock_bg);
        waitFor(() -> TestEnv.postOk("/lockRecords/listForAdmin", token, "lockId", lockId).getAsJsonArray("list").size() > 0);
        clickModule(panel, R.string.words_attendance);
        Activity attendance = next(panel);
        assertEquals("AttendanceActivity", attendance.getClass().getSimpleName());
        waitFor(() -> text(attendance, R.id.tv_date).length() > 0);
        android.widget.LinearLayout day = attendance.findViewById(R.id.ll_record);
        waitFor(() -> day.getChildCount() > 0);
        settle();
        // The day's list must hold three rows, with Bob's name in the third and Ann and Carl in
        // the first two.
        assertEquals(3, day.getChildCount());
        assertEquals("Bob Day", ((TextView) day.getChildAt(2)).getText().toString());
        for (int row = 0; row < 2; row++) { // Ann by the app, Carl by his face
            tap(day.getChildAt(row));
            Activity detail = next(attendance);
            com.quavatec.android.client.databinding.ActivityStaffAttendanceDetailBinding month = DataBindingUtil.findBinding(detail.findViewById(R.id.date_picker));
            waitFor(() -> month.getAttendRecord() != null);
            // The month list is indexed from 0 while days of the month start at 1, so today's
            // entry is at day minus one; it must have an opening start time.
            assertNotNull(((com.quavatec.android.client.model.StaffMonthlyAttendanceRecord.MonthListBean) month.getAttendRecord().getMonthList()
                    .get(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH) - 1)).getOpeningTimeStart());
            back(detail);
        }
    }

    @Test
    public void staffFormStillDefaultsToPasscodeAfterAStaffWasAdded() throws Exception {
        features = "40000080470440017"; // the lock cannot be opened by the app and gateway (feature 66)
        Activity panel = loginAsLockAdmin(true);
        clickModule(panel, R.string.words_staff);
        Activity staffList = next(panel);
        clickMenu(staffList, 0);
        Activity add = next(staffList);
        // Passcode must be offered both on the first form and again after a staff member was
        // saved.
        assertNotNull(findText(add.getWindow().getDecorView(), add.getString(R.string.passcode)));
        firstEditText(add.getWindow().getDecorView()).setText("Ann Lee");
        tap(findText(add.getWindow().getDecorView(), add.getString(R.string.words_save)));
        assertSame(staffList, bringBack(add, staffList));
        clickMenu(staffList, 0);
        Activity again = next(staffList);
        assertNotNull(findText(again.getWindow().getDecorView(), again.getString(R.string.passcode)));
    }

    // ---- helpers ----

    /** Registers an account on the server and logs in through LoginActivity; returns the home screen. */
    MainActivity login() throws Exception {
        // account is assigned both here and inside register(); both hold the same e-mail.
        return (MainActivity) AppSteps.login(account = register("company"), "secret123");
    }

    /** A new account that holds VIP (paid features, as the login's sync tells) logs in; returns the home screen. */
    MainActivity loginPaid() throws Exception {
        // paidUntil runs before the login so that the login's sync can report paid features;
        // register() has already set account, which the login uses.
        TestBilling.paidUntil(server, register("company"), System.currentTimeMillis() + 86_400_000L);
        return (MainActivity) AppSteps.login(account, "secret123");
    }

    /** A new account registered on the server (its token kept for post()); returns its e-mail. */
    private String register(String who) {
        // Pre-incrementing counter plus nanoTime keeps e-mails distinct, e.g. company3_ followed
        // by the nanoseconds and @example.com.
        String email = who + (++counter) + "_" + System.nanoTime() + "@example.com";
        token = TestEnv.register(email, "secret123");
        account = email;
        return email;
    }

    /** A new account that is the admin of a simulated lock bound on the server, logged in through LoginActivity. */
    Activity loginAsLockAdmin(boolean attendanceCompany) throws Exception {
        register("admin");
        // Name and MAC use the counter register() just bumped, e.g. counter 4 gives S202_C4 at
        // CC:00:00:00:00:04.
        SimulatedLock lock = SimulatedDevices.addLock("S202_C" + counter, String.format("CC:00:00:00:00:%02d", counter));
        // JUnit makes a new instance per test, so a features value set by one test applies only to
        // that test's lock.
        if (features != null) {
            lock.setFeatureValue(features);
        }
        LockData data = lockData = TestEnv.initialize(lock);
        lockName = JsonParser.parseString(data.toJson()).getAsJsonObject().get("lockName").getAsString();
        // Binding the lock on the server returns the lockId that later posts use.
        lockId = post("/room/binddingAdmin", "lockData", data.toJson(), "lockAlias", "Office door").get("lockId").getAsString();
        if (attendanceCompany) {
            // 32400000 ms is nine hours and 64800000 ms eighteen. The company is created for this
            // lock, then the lock's isAttendance setting is switched on.
            companyId = post("/companyForSciener/add", "companyForScienerName", "Acme Works", "lockId", lockId,
                    "workStartTime", "32400000", "workEndTime", "64800000", "workDay", "1,2,3,4,5").get("companyIdForSciener").getAsString();
            post("/room/updateSetting", "lockId", lockId, "isAttendance", "1");
        }
        // The login comes after all seeding, so the app starts with the bound lock and company
        // already on the server; openFirstKey then opens its key.
        return openFirstKey(AppSteps.login(account, "secret123"));
    }

    /** The lock admin's next start of the app opens the single key's panel, whose drawer offers the services the sync announced: their list. */
    private Activity moreServices() throws Exception {
        loginAsLockAdmin(false);
        // The panel returned by loginAsLockAdmin is not used; LoginActivity is launched again, and
        // the screen after it serves as the key panel.
        Activity panel = next(launch(LoginActivity.class));
        Activity more = openDrawerItem(panel, R.string.more_service);
        RecyclerView services = more.findViewById(R.id.recycler_view);
        // The list is awaited until it holds exactly five services.
        waitFor(() -> services.getAdapter().getItemCount() == 5);
        return more;
    }

    /** Taps the more service of this name once it shows; returns the screen it opens. */
    static Activity openService(Activity more, String name) throws Exception {
        RecyclerView services = more.findViewById(R.id.recycler_view);
        waitFor(() -> findText(services, name) != null);
        // The tap goes to the grandparent of the matching text rather than the text itself.
        tap((View) findText(services, name).getParent().getParent());
        return next(more);
    }

    /** A new account logged in: settings, value-added services, and the row with this id; returns the screen it opens. */
    private Activity valueAddedService(int row) throws Exception {
        Activity services = valueAddedServices();
        click(services, row);
        return next(services);
    }

    /** A new account with paid features logged in: settings, value-added services; returns that screen. */
    private Activity valueAddedServices() throws Exception {
        // Built on loginPaid, so every value-added service screen here opens with paid features
        // for one day.
        Activity settings = openDrawerItem(loginPaid(), R.string.words_setting);
        click(settings, R.id.cl_value_added_services);
        return next(settings);
    }

    private static void createHotel(Activity turnOn, String name) throws Exception {
        // tv_turn_on opens a name dialog; the name goes into et_content and btn_right confirms it.
        click(turnOn, R.id.tv_turn_on);
        ((EditText) dialogButton(R.id.et_content)).setText(name);
        tap(dialogButton(R.id.btn_right));
    }

    /** A view of the dialog on screen that has it, or null. */
    static View dialogButton(int id) {
        // Scans the dialogs Robolectric recorded as shown, skipping those no longer showing, and
        // returns the view from the first one that has it.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d.findViewById(id);
            }
        }
        return null;
    }

    /** Confirms the pay-way window the screen shows; returns the pay page it opens. */
    static Activity pay(Activity screen) throws Exception {
        // The pay-way window is the application's latest popup; its btn_ok is tapped, and the next
        // screen must be PaypalWebviewActivity.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(window.getContentView().findViewById(R.id.btn_ok));
        Activity paypal = next(screen);
        assertEquals("PaypalWebviewActivity", paypal.getClass().getSimpleName());
        return paypal;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static <T extends View> T firstOf(View view, Class<T> type) {
        // Searches depth first in child order, testing the view itself before its children, and
        // returns the first match or null.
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
        return firstOf(view, EditText.class);
    }

    /** Opens the drawer of this screen with its toolbar button and taps the entry with this text; returns the screen it opens. */
    static Activity openDrawerItem(Activity home, int text) throws Exception {
        openDrawer(home);
        View item = findText(home.getWindow().getDecorView(), home.getString(text));
        assertNotNull(home.getString(text), item);
        tap(item);
        return next(home);
    }

    /** The first view under this one whose text starts with the given text, or null. */
    static View findStarting(View view, String text) {
        // Same order as firstOf, but it matches on a text prefix.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findStarting(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A form post to the server replacement, as the test's own setup (with the account's token once registered). */
    @Override
    protected JsonObject post(String path, String... nameValues) throws Exception {
        // Every post sends the token of the last account register() created, so account-bound
        // calls need a login helper to have run first.
        return TestEnv.postOk(path, token, nameValues);
    }
}
