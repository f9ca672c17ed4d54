package com.quavatec.android.client.company;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.activity.LoginActivity;
import com.quavatec.android.client.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static com.quavatec.android.client.company.CompanyJobsTest.clickModule;
import static com.quavatec.android.client.company.CompanyJobsTest.dialogButton;
import static com.quavatec.android.client.company.CompanyJobsTest.findText;
import static com.quavatec.android.client.company.CompanyJobsTest.pay;
import static com.quavatec.android.client.company.CompanyJobsTest.start;
import static com.quavatec.android.client.company.CompanyJobsTest.waitFor;
import static com.quavatec.android.client.company.CompanyJobsTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** More services, voice assistant skills, a lock's WeChat QR code, VIP records and web pages, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {

    private final CompanyJobsTest app = new CompanyJobsTest();
    @Rule
    public final TestRule setUp = TestEnv.around(app::setUp, app::tearDown);
    private final String server = TestEnv.server().url();

    @Test
    public void voiceAssistantSetUpFromMoreServicesThenShownInTheLocksSettings() throws Exception {
        app.features = "80470444017"; // the lock offers voice assistants (feature 14)
        app.loginAsLockAdmin(false);
        Activity panel = startAgain();
        Activity more = app.openDrawerItem(panel, R.string.more_service);
        RecyclerView services = more.findViewById(R.id.recycler_view);
        waitFor(() -> services.getAdapter().getItemCount() == 5);
        services.scrollToPosition(4);
        waitFor(() -> findText(services, "Web services") != null);
        ((View) findText(services, "Web services").getParent().getParent()).performClick();
        assertEquals(server + "/services", shadowOf((WebView) start(waitForStart(more)).findViewById(R.id.web_view)).getLastLoadedUrl());

        ((View) findText(services, "Google Home").getParent().getParent()).performClick();
        Activity google = start(waitForStart(more));
        waitFor(() -> findText(google.getWindow().getDecorView(), "Lock Assistant action for Google Home") != null);
        findText(google.getWindow().getDecorView(), google.getString(R.string.words_setadmin)).performClick();
        dialogButton(R.id.btn_right).performClick();
        assertEquals(google.getString(R.string.common_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) dialogButton(R.id.et_content)).setText("2468");
        dialogButton(R.id.btn_right).performClick();
        waitFor(() -> google.getString(R.string.words_operator_success).equals(ShadowToast.getTextOfLatestToast()));

        // pulling the key panel down syncs the account again
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(panel.findViewById(R.id.swipe))).onRefresh();
        waitFor(() -> (Boolean) SPUtils.get("hasAlexa", false));
        clickModule(panel, R.string.words_setting);
        Activity settings = start(waitForStart(panel));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.cl_alexa).getVisibility());
        settings.findViewById(R.id.cl_alexa).performClick();
        Activity alexa = start(waitForStart(settings));
        assertEquals("AlexaLockActivity", alexa.getClass().getSimpleName());
        settings.findViewById(R.id.cl_google_home).performClick();
        Activity googleLock = start(waitForStart(settings));
        waitFor(() -> findText(googleLock.getWindow().getDecorView(), "Lock Assistant action for Google Home") != null);
        assertNotNull(findText(googleLock.getWindow().getDecorView(), googleLock.getString(R.string.words_remote_unlock) + ": "));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void lockWechatQrCodeIsSavedShownAndShared() throws Exception {
        Activity panel = app.loginAsLockAdmin(false);
        clickModule(panel, R.string.words_setting);
        Activity settings = start(waitForStart(panel));
        settings.findViewById(R.id.rl_lock_info).performClick();
        Activity info = start(waitForStart(settings));
        assertEquals(View.VISIBLE, info.findViewById(R.id.rl_wechat_qr_code).getVisibility());
        info.findViewById(R.id.rl_wechat_qr_code).performClick();
        Activity qr = start(waitForStart(info));
        dialogButton(R.id.btn_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        qr.onRequestPermissionsResult(shadowOf(qr).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> qr.findViewById(R.id.ll_share).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, qr.findViewById(R.id.ll_share).getVisibility());
        BufferedImage png = ImageIO.read(new File(qr.getCacheDir(), app.lockId + ".png"));
        int w = png.getWidth(), h = png.getHeight();
        RGBLuminanceSource pixels = new RGBLuminanceSource(w, h, png.getRGB(0, 0, w, h, null, 0, w));
        assertEquals(server + "/room/lock?lockId=" + app.lockId,
                new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(pixels))).getText());
        qr.findViewById(R.id.ll_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, waitForStart(qr).getAction());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void smartCustomerServiceOpensTheServersPage() throws Exception {
        Activity customer = app.openDrawerItem(app.login(), R.string.words_customer);
        assertEquals(View.VISIBLE, customer.findViewById(R.id.rl_smart_custom).getVisibility());
        customer.findViewById(R.id.rl_smart_custom).performClick();
        WebView page = start(waitForStart(customer)).findViewById(R.id.web_view);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(server + "/customer", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void vipRecordsListTheOrdersTheServerHoldsAndTheRightsPageOpens() throws Exception {
        Activity main = app.login();
        // an SMS package ordered: not a VIP order
        app.post("/service/recharge", "type", "1", "amount", "10", "num", "100");
        Activity settings = app.openDrawerItem(main, R.string.words_setting);
        settings.findViewById(R.id.cl_value_added_services).performClick();
        Activity services = start(waitForStart(settings));
        services.findViewById(R.id.ll_vip).performClick();
        Activity vip = start(waitForStart(services));
        vip.findViewById(R.id.tv_record).performClick();
        Activity none = start(waitForStart(vip));
        waitFor(() -> none.findViewById(R.id.tv_msg_empty) != null);
        assertNotNull(none.findViewById(R.id.tv_msg_empty));

        pay(app.openDrawerItem(main, R.string.open_vip_function));
        vip.findViewById(R.id.tv_record).performClick();
        RecyclerView records = start(waitForStart(vip)).findViewById(R.id.rv_content);
        waitFor(() -> records.getAdapter() != null);
        assertEquals(app.post("/paidFeature/listOrderRecord").getAsJsonArray("list").size(), records.getAdapter().getItemCount());
        assertEquals(1, records.getAdapter().getItemCount());

        vip.findViewById(R.id.ll_view_content).performClick();
        Activity rights = start(waitForStart(vip));
        assertNotNull(findText(rights.getWindow().getDecorView(), rights.getString(R.string.rights_and_benefits)));
    }

    @Test
    public void personalInformationPageOpensFromSettings() throws Exception {
        Activity settings = app.openDrawerItem(app.login(), R.string.words_setting);
        settings.findViewById(R.id.cl_personal_info).performClick();
        Activity page = start(waitForStart(settings));
        assertNotNull(findText(page.getWindow().getDecorView(), page.getString(R.string.personal_info_and_collections)));
        assertEquals(0, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl()
                .indexOf("https://web.vendor.example/page/userInfo?packageName=" + page.getPackageName()));
    }

    /** The app started again: the sync on the way opens the single key's panel. */
    private static Activity startAgain() throws Exception {
        return start(waitForStart(Robolectric.buildActivity(LoginActivity.class).setup().get()));
    }
}
