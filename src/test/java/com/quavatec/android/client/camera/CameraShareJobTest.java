/*
 * Runs Robolectric jobs on a simulated low-power video-lock camera. videoLockPanel logs in the
 * lock admin, adds the camera to SimCamera under the admin's camera account, waits until
 * DevDataCenter counts it low-power, and opens the lock's panel. Tests drive screens from there
 * and finish with assertSleepsWhenClosed, which runs the service a closed screen started.
 * resetCamera clears SimCamera before each test, and videoLockPanel must run before anything reads
 * the shared camera field.
 */
package com.quavatec.android.client.camera;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lib.SimCamera;
import com.manager.db.DevDataCenter;
import com.manager.device.idr.IDRSleepService;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.accessory.AppSteps;
import com.quavatec.android.client.databinding.ActivityXMVideoBinding;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.xm.activity.CloudPlayBackActivity;
import com.quavatec.android.client.xm.activity.CloudWebActivity;
import com.quavatec.android.client.xm.activity.VisitorCallActivity;
import com.quavatec.android.client.xm.activity.XMVideoActivity;
import com.sellebex.DeviceConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video lock's camera shared with an eKey, its cloud recordings, and the low-power camera put to sleep when a screen leaves it. */
@RunWith(RobolectricTestRunner.class)
public class CameraShareJobTest extends AppSteps {

    /**
     * Set by videoLockPanel; it stays null until that runs.
     */
    private SimCamera.Device camera;

    @Before
    public void resetCamera() {
        // Clears simulated devices, accounts and alarms, so nothing from an earlier test is still
        // there.
        SimCamera.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** An eKey sent with the camera shares it in the camera cloud; the receiver answers a visitor call on it; hanging up puts it to sleep. */
    @Test
    public void eKeySharesTheCameraAndTheReceiverAnswersACall() throws Exception {
        Activity panel = videoLockPanel();
        String receiver = "rcv" + System.nanoTime() + "@example.com";
        String receiverToken = TestEnv.register(receiver, "secret");
        // The receiver's camera-cloud username, under which SimCamera records what is shared with
        // it.
        String receiverCamera = cameraAccount(receiverToken);

        Activity users = next(panel, clickModule(panel, R.string.words_key_manage));
        Activity send = next(users, click(users, R.id.cv_action));
        // The camera row shows only after a delay, so cb_cat_eye is clicked once it is visible.
        waitFor(() -> send.findViewById(R.id.rl_camera).getVisibility() == View.VISIBLE);
        ((EditText) send.findViewById(R.id.receiver_name)).setText(receiver);
        click(send, R.id.cb_cat_eye);
        click(send, R.id.sendekey_submit);
        // Waits until exactly one device is shared with the receiver in the camera cloud.
        waitFor(() -> SimCamera.getAccount(receiverCamera).sharedToMe.size() == 1);
        assertEquals(camera.sn, SimCamera.getAccount(receiverCamera).sharedToMe.get(0).getDevId());
        // The first user listed for the lock is the receiver, and the server marks that key with
        // the camera enabled.
        assertEquals(1, post("/key/listUser", "lockId", lockId()).getAsJsonArray("list").get(0).getAsJsonObject().get("isCameraEnable").getAsInt());

        // The admin's stored isLogin flag is cleared before the receiver logs in on the same app.
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", false);
        login(receiver, "secret");
        Application app = RuntimeEnvironment.getApplication();
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
        // The alarm's time is the same now string the push carries as alarmTime.
        SimCamera.addAlarm(camera.sn, now, "DoorLockCall", true, false);
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName()).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"pushType\":111,\"dateTime\":1,\"pushid\":" + System.nanoTime()
                        + ",\"content\":\"Visitor\",\"cameraSerialNumber\":\"" + camera.sn + "\",\"alarmTime\":\"" + now + "\"}"));
        // Idling the main looper lets the push receiver run and queue the call screen's start.
        shadowOf(getMainLooper()).idle();
        Activity call = start(shadowOf(app).getNextStartedActivity());
        assertEquals(VisitorCallActivity.class, call.getClass());
        click(call, R.id.ftv_phone);
        waitFor(() -> camera.loggedIn);
        // The device info carries share data because the receiver gets the camera by sharing, not
        // by owning it.
        assertNotNull(DevDataCenter.getInstance().getDevInfo(camera.sn).getOtherShareDevUserBean());
        click(call, R.id.ftv_hang_up2);
        assertTrue(call.isDestroyed());
        assertSleepsWhenClosed();

        // a call from a camera not shared with this account: answering finds no camera, the spinner closes, and the
        // camera just hung up on stays asleep
        SimCamera.Device other = SimCamera.addDevice("vo" + lockId());
        other.owner = camera.owner;
        SimCamera.addAlarm(other.sn, now, "DoorLockCall", true, false);
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName()).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"pushType\":111,\"dateTime\":1,\"pushid\":" + System.nanoTime()
                        + ",\"content\":\"Visitor\",\"cameraSerialNumber\":\"" + other.sn + "\",\"alarmTime\":\"" + now + "\"}"));
        shadowOf(getMainLooper()).idle();
        VisitorCallActivity unknown = (VisitorCallActivity) start(shadowOf(app).getNextStartedActivity());
        click(unknown, R.id.ftv_phone);
        // With no camera found, the progress dialog closes without a live view.
        waitFor(() -> !unknown.pd.isShowing());
        assertTrue(camera.asleep);
        click(unknown, R.id.ftv_hang_up1);
        assertTrue(unknown.isDestroyed());
    }

    /** The video's cloud button opens the cloud service page until the camera has cloud storage, then its recordings; leaving puts it to sleep. */
    @Test
    public void cloudButtonFollowsTheCloudStorageAbility() throws Exception {
        Activity panel = videoLockPanel();
        Activity screen = next(panel, clickModule(panel, R.string.cat_eye));
        assertEquals(XMVideoActivity.class, screen.getClass());
        RecyclerView bottom = DataBindingUtil.<ActivityXMVideoBinding>findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).rvBtnBottom;
        // The first bottom button opens the cloud service page while the camera lacks both
        // cloud-storage abilities.
        tap(bottom.getChildAt(0));
        Activity web = next(screen);
        assertEquals(CloudWebActivity.class, web.getClass());
        web.finish();
        SimCamera.setAbility(camera.sn, "xmc.css.vid.enable", true);
        SimCamera.setAbility(camera.sn, "xmc.css.vid.normal", true);
        // Settling after setting the abilities lets the app see them before the same button is
        // tapped again.
        settle();
        tap(bottom.getChildAt(0));
        Activity playback = next(screen);
        assertEquals(CloudPlayBackActivity.class, playback.getClass());
        playback.finish();
        screen.finish();
        // Settling lets the screens' destroy steps run, which start the sleep service that is
        // checked next.
        settle();
        assertSleepsWhenClosed();
    }

    /** The screen is closed and the host runs the sleep service it starts: the camera is asleep. */
    private void assertSleepsWhenClosed() {
        // Takes the next service started, which must be IDRSleepService.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(IDRSleepService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records started services, so the test creates the service itself and
        // delivers its start command.
        Robolectric.buildService(IDRSleepService.class, service).create().startCommand(0, 1);
        assertTrue(camera.asleep);
    }

    private String cameraAccount(String accountToken) {
        JsonObject cam = TestEnv.postOk("/camera/getXmeyeAccount", accountToken);
        return cam.get("username").getAsString();
    }

    /** The admin's lock made a video lock with its low-power camera set up (a push has the app fetch it); returns its panel. */
    private Activity videoLockPanel() throws Exception {
        loginAsLockAdmin();
        camera = SimCamera.addDevice("vm" + lockId());
        camera.owner = cameraAccount(token());
        // The camera's password is the one its owner's camera-cloud account holds.
        camera.password = SimCamera.getAccount(camera.owner).password;
        camera.type = DeviceConstant.DEVICE_LOW_POWER_TYPE;
        makeVideoLock(camera.sn);
        // makeVideoLock ends with a push that makes the app fetch the camera, so the test waits
        // until DevDataCenter knows it as low-power.
        waitFor(() -> DevDataCenter.getInstance().isLowPowerDev(camera.sn));
        return openFirstKey(main);
    }

    private String token() {
        // Reads the access token the app stored at login, or an empty string if there is none.
        return (String) SPUtils.get(RuntimeEnvironment.getApplication(), "access_token", "");
    }
}
