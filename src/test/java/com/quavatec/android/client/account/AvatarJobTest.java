package com.quavatec.android.client.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.activity.LoginActivity;
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.activity.PersonalAccountActivity;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.CloudServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The avatar change (JOBS.md "Account", profile) from the app's start: the picture goes to the storage path of the cloud server replacement. */
@RunWith(RobolectricTestRunner.class)
public class AvatarJobTest {

    private static final String PASSWORD = "secret123";

    private final CloudServer server = TestEnv.server();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /** Log in, drawer, account, avatar, a picture from the gallery: uploaded, and the account keeps a URL serving it. */
    @Test
    public void pickedPictureBecomesTheAvatar() throws Exception {
        String email = "avatar." + System.nanoTime() + "@example.com";
        post("/user/sendValidationCode", null, "account", email, "codeType", "1");
        String token = post("/user/register", null, "email", email, "password", CommonUtils.toMD5(PASSWORD),
                "verificationCode", server.lastCode(email), "uniqueid", "").get("accessToken").getAsString();

        LoginActivity login = open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.account)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        login.findViewById(R.id.ftv_check).performClick();
        login.findViewById(R.id.login).performClick();
        Activity home = next(login);
        assertTrue(home instanceof MainActivity);
        ((ViewGroup) home.getWindow().getDecorView().findViewWithTag("drawer_menu")).getChildAt(0).performClick();
        PersonalAccountActivity me = next(home);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        me.findViewById(R.id.cl_portrait).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(me).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        File picture = new File(me.getCacheDir(), "gallery.jpg");
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(me).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        waitFor(() -> me.getString(R.string.Upload_avatar_suc).equals(ShadowToast.getTextOfLatestToast()));
        String headUrl = post("/user/getUserInfo", token).get("headUrl").getAsString();
        assertTrue(headUrl, headUrl.startsWith(server.url() + "/portrait/"));
        assertEquals(headUrl, SPUtils.get(me, "headUrl", ""));
        // the server serves the very bytes of the picture the screen uploaded (its scaled copy)
        File[] uploaded = me.getCacheDir().listFiles((dir, name) -> name.startsWith("scaled_"));
        assertEquals(1, uploaded.length);
        byte[] sent = Files.readAllBytes(uploaded[0].toPath());
        assertTrue(sent.length > 0);
        assertArrayEquals(sent, new URL(headUrl).openStream().readAllBytes());
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T next(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        opened.add(c);
        return c.setup().get();
    }

    private static JsonObject post(String path, String token, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(TestEnv.server().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("accessToken", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
