package com.quavatec.android.client.records;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.activity.DoorkeyControlPanelActivity;
import com.quavatec.android.client.activity.LoginActivity;
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.activity.OperateRecordActivity;
import com.quavatec.android.client.utils.CommonUtils;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;
import com.ttlock.bl.sdk.entity.LockData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.CloudServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The record list of a lock, opened from its panel: the record uploaded after an unlock is listed,
 * and clearing (after the confirm) empties the lock's records on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordListJobTest {

    private static final String PASSWORD = "secret123";
    private static final OkHttpClient HTTP = new OkHttpClient();

    private CloudServer server;
    private String token;

    @After
    public void tearDown() {
        SimulatedDevices.clear();
    }

    @Test
    public void recordListShowsUploadedRecordAndClears() throws Exception {
        server = TestEnv.server();
        SimulatedDevices.clear();
        String account = "rlist" + System.nanoTime() + "@example.com";
        post("/user/sendValidationCode", "account", account, "codeType", "1");
        token = post("/user/register", "email", account, "password", CommonUtils.toMD5(PASSWORD),
                "verificationCode", server.lastCode(account)).get("accessToken").getAsString();
        SimulatedLock lock = SimulatedDevices.addLock("S202_DD0102", "AA:BB:CC:DD:01:02");
        Method initialize = SimulatedLock.class.getDeclaredMethod("initialize", String.class);
        initialize.setAccessible(true);
        LockData data = (LockData) initialize.invoke(lock, (String) null);
        String lockId = post("/room/binddingAdmin", "lockData", data.toJson(), "lockAlias", "Front door").get("lockId").getAsString();

        // log in from the login screen and open the lock's panel
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account)).setText(account);
        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        login.findViewById(R.id.ftv_check).performClick();
        login.findViewById(R.id.login).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        android.widget.ExpandableListView keys = main.findViewById(R.id.activity_main_expanddoorkeylist);
        waitFor(() -> keys.getExpandableListAdapter().getGroupCount() > 0
                && keys.getExpandableListAdapter().getChildrenCount(0) > 0);
        keys.performItemClick(null, 1, 0);
        DoorkeyControlPanelActivity panel = Robolectric.buildActivity(DoorkeyControlPanelActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // an unlock: the lock's record is read and uploaded
        panel.findViewById(R.id.lock_bg).performClick();
        waitFor(() -> lock.isUnlocked() && records(lockId).size() > 0);
        int uploaded = records(lockId).size();

        // the records module opens the list
        RecyclerView grid = panel.findViewById(R.id.recycler_grid_view);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 3000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) grid.getChildAt(i);
            if (panel.getString(R.string.words_operator_record).contentEquals(((TextView) cell.getChildAt(1)).getText())) {
                cell.performClick();
            }
        }
        Intent open = shadowOf(panel).getNextStartedActivity();
        assertEquals(OperateRecordActivity.class.getName(), open.getComponent().getClassName());
        OperateRecordActivity list = Robolectric.buildActivity(OperateRecordActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals(uploaded, rows.getAdapter().getItemCount());

        // clear, confirmed: the server keeps no record of the lock and the list is empty
        shadowOf(list).clickMenuItem(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> records(lockId).size() == 0 && rows.getAdapter().getItemCount() == 0);
    }

    private JsonArray records(String lockId) {
        return post("/lockRecords/listForAdmin", "lockId", lockId).getAsJsonArray("list");
    }

    private JsonObject post(String path, String... kv) {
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
        } catch (java.io.IOException e) {
            throw new AssertionError(path, e);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }
}
