/*
 * Runs Robolectric tests of the more-services, voice assistant, lock QR code, VIP record and
 * help-page screens against the test server. Like the company tests, each test uses a
 * CompanyJobsTest fixture that the rule sets up and tears down around it. The tests navigate with
 * the shared step helpers and check toasts, loaded WebView URLs, server lists and a generated
 * file. Some tests run in Simplified Chinese, where rows or module lists differ from the default
 * locale.
 */
package com.quavatec.android.client.company;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.activity.LoginActivity;
import com.quavatec.android.client.databinding.ItemVipOrderRecordBinding;
import com.quavatec.android.client.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import stubs.server.TestBilling;

import static com.quavatec.android.client.accessory.AppSteps.click;
import static com.quavatec.android.client.accessory.AppSteps.clickModule;
import static com.quavatec.android.client.accessory.AppSteps.findText;
import static com.quavatec.android.client.accessory.AppSteps.frame;
import static com.quavatec.android.client.accessory.AppSteps.launch;
import static com.quavatec.android.client.accessory.AppSteps.next;
import static com.quavatec.android.client.accessory.AppSteps.tap;
import static com.quavatec.android.client.accessory.AppSteps.waitFor;
import static com.quavatec.android.client.accessory.AppSteps.back;
import static com.quavatec.android.client.company.CompanyJobsTest.dialogButton;
import static com.quavatec.android.client.company.CompanyJobsTest.findStarting;
import static com.quavatec.android.client.company.CompanyJobsTest.openDrawerItem;
import static com.quavatec.android.client.company.CompanyJobsTest.pay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** More services, voice assistant skills, a lock's WeChat QR code, VIP records and web pages, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {

    /**
     * Shared fixture providing the logins, app.post and the ids created during setUp.
     */
    private final CompanyJobsTest app = new CompanyJobsTest();
    @Rule
    public final TestRule setUp = TestEnv.around(app::setUp, app::tearDown);
    /**
     * Base URL of the test server, read once per test instance and used to build the expected page
     * addresses.
     */
    private final String server = TestEnv.server().url();

    @Test
    public void voiceAssistantSetUpFromMoreServicesThenShownInTheLocksSettings() throws Exception {
        // Set before loginAsLockAdmin so that the login sees this feature value.
        app.features = "80470444017"; // the lock offers voice assistants (feature 14)
        app.loginAsLockAdmin(false);
        // Restarts the app so the panel is reached through the start-up sync.
        Activity panel = startAgain();
        Activity more = openDrawerItem(panel, R.string.more_service);
        RecyclerView services = more.findViewById(R.id.recycler_view);
        // Expects five services; the list is then scrolled to the last position so that its row is
        // bound and can be found.
        waitFor(() -> services.getAdapter().getItemCount() == 5);
        services.scrollToPosition(4);
        waitFor(() -> findText(services, "Web services") != null);
        // The row is taken as the grandparent of its label text.
        tap((View) findText(services, "Web services").getParent().getParent());
        Activity web = next(more);
        assertEquals(server + "/services", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        back(web);

        tap((View) findText(services, "Google Home").getParent().getParent());
        Activity google = next(more);
        waitFor(() -> findText(google.getWindow().getDecorView(), "Lock Assistant action for Google Home") != null);
        tap(findText(google.getWindow().getDecorView(), google.getString(R.string.words_setadmin)));
        // Confirming the dialog with an empty field must give the not-null toast.
        tap(dialogButton(R.id.btn_right));
        assertEquals(google.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) dialogButton(R.id.et_content)).setText("2468");
        tap(dialogButton(R.id.btn_right));
        waitFor(() -> google.getString(R.string.words_operator_success).equals(ShadowToast.getTextOfLatestToast()));
        back(google);
        back(more);

        // pulling the key panel down syncs the account again
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(panel.findViewById(R.id.swipe))).onRefresh();
        // Waits for the sync to store the hasAlexa flag as true, so that the settings screen is
        // read only after the sync has finished.
        waitFor(() -> (Boolean) SPUtils.get("hasAlexa", false));
        clickModule(panel, R.string.words_setting);
        Activity settings = next(panel);
        click(settings, R.id.cl_alexa);
        Activity alexa = next(settings);
        assertEquals("AlexaLockActivity", alexa.getClass().getSimpleName());
        back(alexa);
        click(settings, R.id.cl_google_home);
        Activity googleLock = next(settings);
        waitFor(() -> findText(googleLock.getWindow().getDecorView(), "Lock Assistant action for Google Home") != null);
        // A line starting with the remote unlock label and ": " must be present.
        assertNotNull(findStarting(googleLock.getWindow().getDecorView(), googleLock.getString(R.string.words_remote_unlock) + ": "));
    }

    @Test
    @Config(qualifiers = "+zh-rCN")
    public void lockWechatQrCodeIsSavedShownAndShared() throws Exception {
        Activity panel = app.loginAsLockAdmin(false);
        // the panel's grid holds more modules in Chinese: Settings, the last, is scrolled to
        RecyclerView modules = panel.findViewById(R.id.recycler_grid_view);
        // Scrolls the module grid to its last item, since more modules are shown in Chinese.
        modules.scrollToPosition(modules.getAdapter().getItemCount() - 1);
        clickModule(panel, R.string.words_setting);
        Activity settings = next(panel);
        click(settings, R.id.rl_lock_info);
        Activity info = next(settings);
        click(info, R.id.rl_wechat_qr_code);
        Activity qr = next(info);
        tap(dialogButton(R.id.btn_right));
        // Granting alone does not call back the activity, so its handler is invoked directly with
        // the request code it last used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        qr.onRequestPermissionsResult(shadowOf(qr).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The share row becomes visible once the image has been saved.
        waitFor(() -> qr.findViewById(R.id.ll_share).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, qr.findViewById(R.id.ll_share).getVisibility());
        // The saved file is named after the lock id and kept in the cache directory.
        BufferedImage png = ImageIO.read(new File(qr.getCacheDir(), app.lockId + ".png"));
        int w = png.getWidth(), h = png.getHeight();
        RGBLuminanceSource pixels = new RGBLuminanceSource(w, h, png.getRGB(0, 0, w, h, null, 0, w));
        // Decodes the QR image with ZXing; its text must be the server's /room/lock address for
        // this lock.
        assertEquals(server + "/room/lock?lockId=" + app.lockId,
                new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(pixels))).getText());
        click(qr, R.id.ll_share);
        waitFor(() -> shadowOf(qr).peekNextStartedActivity() != null);
        // Sharing must start a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(qr).getNextStartedActivity().getAction());
    }

    @Test
    @Config(qualifiers = "+zh-rCN")
    public void smartCustomerServiceOpensTheServersPage() throws Exception {
        Activity customer = openDrawerItem(app.login(), R.string.words_customer);
        click(customer, R.id.rl_smart_custom);
        WebView page = next(customer).findViewById(R.id.web_view);
        // Waits until the WebView has loaded a URL before comparing it.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(server + "/customer", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void vipRecordsListTheOrdersTheServerHoldsAndTheRightsPageOpens() throws Exception {
        // the value-added services and the VIP records show for an account that holds VIP
        Activity main = app.loginPaid();
        // an SMS package ordered: not a VIP order
        app.post("/service/recharge", "type", "1", "amount", "10", "num", "100");
        Activity order = openDrawerItem(main, R.string.open_vip_function);
        // Completes a VIP payment through the shared pay step, then backs out to the main screen.
        back(pay(order));
        back(order);
        Activity settings = openDrawerItem(main, R.string.words_setting);
        click(settings, R.id.cl_value_added_services);
        Activity services = next(settings);
        click(services, R.id.ll_vip);
        Activity vip = next(services);
        waitFor(() -> vip.findViewById(R.id.tv_record).isShown());
        click(vip, R.id.tv_record);
        Activity list = next(vip);
        RecyclerView records = list.findViewById(R.id.rv_content);
        waitFor(() -> records.getAdapter() != null && records.getAdapter().getItemCount() > 0);
        // The list must match the server's order records and hold exactly one entry, the VIP
        // order, with no row for the SMS recharge.
        assertEquals(app.post("/paidFeature/listOrderRecord").getAsJsonArray("list").size(), records.getAdapter().getItemCount());
        assertEquals(1, records.getAdapter().getItemCount());
        // the row tells the ordered package's locks
        frame();
        String row = DataBindingUtil.<ItemVipOrderRecordBinding>getBinding(records.getChildAt(0)).tvReceiver.getText().toString();
        // The first row must start with 10, the lock unit and "/1".
        assertTrue(row, row.startsWith("10 " + list.getString(R.string.unit_lock) + "/1"));
        back(list);

        click(vip, R.id.ll_view_content);
        Activity rights = next(vip);
        assertNotNull(findText(rights.getWindow().getDecorView(), rights.getString(R.string.rights_and_benefits)));
    }

    @Test
    @Config(qualifiers = "+zh-rCN") // the privacy information rows are shown in Simplified Chinese only
    public void personalInformationPageOpensFromSettings() throws Exception {
        Activity settings = openDrawerItem(app.login(), R.string.words_setting);
        click(settings, R.id.cl_personal_info);
        Activity page = next(settings);
        assertNotNull(findText(page.getWindow().getDecorView(), page.getString(R.string.personal_info_and_collections)));
        // An index of 0 means the loaded URL begins with the vendor's user-information page
        // followed by the app's package name.
        assertEquals(0, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl()
                .indexOf("https://web.vendor.example/page/userInfo?packageName=" + page.getPackageName()));
    }

    /** The app started again: the sync on the way opens the single key's panel. */
    private static Activity startAgain() throws Exception {
        // Launches the login screen again and returns the activity that the sync opens next.
        return next(launch(LoginActivity.class));
    }
}
