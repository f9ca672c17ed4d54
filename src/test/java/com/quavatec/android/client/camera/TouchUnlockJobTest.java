package com.quavatec.android.client.camera;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.activity.LoginActivity;
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.activity.SystemSettingActivity;
import com.quavatec.android.client.utils.CommonUtils;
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
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.CloudServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Touch unlock while the app runs: right after logging in, a lock in range that the user touches stays shut while
 * touch unlock is off, and opens once the user has turned it on in the settings and is back on the key list.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchUnlockJobTest {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private CloudServer server;

    @Before
    public void setUp() {
        server = TestEnv.server();
        SimulatedDevices.clear();
    }

    @After
    public void tearDown() {
        SimulatedDevices.clear();
    }

    @Test
    public void aTouchedLockInRangeOpensAfterLogin() throws Exception {
        String account = "touch" + System.nanoTime() + "@example.com";
        post("/user/sendValidationCode", null, "account", account, "codeType", "1");
        String token = post("/user/register", null, "email", account, "password", CommonUtils.toMD5("secret1"),
                "verificationCode", server.lastCode(account)).get("accessToken").getAsString();
        SimulatedLock lock = SimulatedDevices.addLock("S202_T" + (System.nanoTime() % 1000), "AC:C0:00:00:00:"
                + String.format("%02X", (int) (System.nanoTime() % 256)));
        Method initialize = SimulatedLock.class.getDeclaredMethod("initialize", String.class);
        initialize.setAccessible(true);
        LockData data = (LockData) initialize.invoke(lock, (String) null);
        post("/room/binddingAdmin", token, "lockData", data.toJson(), "lockAlias", "Front door");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account)).setText(account);
        ((EditText) login.findViewById(R.id.password)).setText("secret1");
        login.findViewById(R.id.ftv_check).performClick();
        login.findViewById(R.id.login).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        ExpandableListView keys = main.get().findViewById(R.id.activity_main_expanddoorkeylist);
        waitFor(() -> keys.getExpandableListAdapter().getGroupCount() > 0);

        // touch unlock is off for a new account: a touched lock stays shut
        lock.touch();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(lock.isUnlocked());

        // the user turns it on in the settings (from the drawer) and comes back to the key list
        find(main.get().getWindow().getDecorView(), main.get().getString(R.string.words_setting)).performClick();
        ActivityController<SystemSettingActivity> settings = Robolectric.buildActivity(SystemSettingActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        settings.get().findViewById(R.id.touch_unlock_checkbox).performClick();
        waitFor(() -> MyApplication.appCache.getTouchUnlock() == 1);
        settings.pause().stop().destroy();
        main.resume();

        lock.touch();
        waitFor(lock::isUnlocked);
        assertEquals(SimulatedLock.RECORD_APP_UNLOCK, lock.getLog().get(lock.getLog().size() - 1).recordType);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private JsonObject post(String path, String token, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(server.url() + path).post(form.build());
        if (token != null) {
            request.header("accessToken", token);
        }
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            JsonObject o = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(path + ": " + o, 0, o.get("errorCode").getAsInt());
            return o;
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (cond.getAsBoolean()) {
                return;
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
