package com.quavatec.android.client.camera;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lib.SimCamera;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.accessory.AppSteps;
import com.quavatec.android.client.activity.LoginActivity;
import com.quavatec.android.client.activity.WifiLockUnconfigureActivity;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityCloudPlayBackBinding;
import com.quavatec.android.client.databinding.ActivityXMVideoBinding;
import com.quavatec.android.client.model.ResetEKeyData;
import com.quavatec.android.client.model.UnlockRecord;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widget.UnlockWidget;
import com.quavatec.android.client.xm.activity.AlarmMsgActivity;
import com.quavatec.android.client.xm.activity.CloudPlayBackActivity;
import com.quavatec.android.client.xm.activity.VisitorCallActivity;
import com.quavatec.android.client.xm.activity.XMVideoActivity;
import com.quavatec.android.client.xm.activity.XMWifiConfigureActivity;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;
import com.ttlock.bl.sdk.entity.LockData;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;


import static android.os.Looper.getMainLooper;
import static com.quavatec.android.client.accessory.AppSteps.click;
import static com.quavatec.android.client.accessory.AppSteps.clickModule;
import static com.quavatec.android.client.accessory.AppSteps.assertTappable;
import static com.quavatec.android.client.accessory.AppSteps.clickFirstRow;
import static com.quavatec.android.client.accessory.AppSteps.findText;
import static com.quavatec.android.client.accessory.AppSteps.settle;
import static com.quavatec.android.client.accessory.AppSteps.tap;
import static com.quavatec.android.client.accessory.AppSteps.login;
import static com.quavatec.android.client.accessory.AppSteps.next;
import static com.quavatec.android.client.accessory.AppSteps.openFirstKey;
import static com.quavatec.android.client.accessory.AppSteps.start;
import static com.quavatec.android.client.accessory.AppSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video lock's camera, and what runs in the background (widget, pushes, uploads at start): each job runs from
 * the login screen on an account that is the admin of a simulated video lock (feature 67), against the cloud server
 * replacement, the simulated lock and the simulated camera cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {

    /** The lock's features with remote unlock (bit 10) and the video module (bit 67). */
    private static final String VIDEO_LOCK = "80000080470440417";
    private static int counter;

    private String token;
    private SimulatedLock lock;
    private long lockId;
    private String camUser;
    private String camPassword;

    @Before
    public void setUp() {
        TestEnv.server();
        SimulatedDevices.clear();
        SimCamera.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @After
    public void tearDown() {
        new AppSteps() { }.tearDown();
        SimCamera.reset();
    }

    @Test
    public void setUpTheCameraOfAVideoLock() throws Exception {
        Activity panel = loginAsLockAdmin(false);
        String sn = ("VM" + lock.mac.replace(":", "")).toLowerCase();
        SimCamera.addDevice(sn);
        SimulatedDevices.addWifi("Home", -50);

        Activity settings = next(panel, clickModule(panel, R.string.words_setting));
        Activity unconfigured = next(settings, click(settings, R.id.cl_wifi));
        assertEquals(WifiLockUnconfigureActivity.class, unconfigured.getClass());
        Activity configure = next(unconfigured, click(unconfigured, R.id.tv_click));
        assertEquals(XMWifiConfigureActivity.class, configure.getClass());
        // without a network name there is nothing to send
        assertFalse(configure.findViewById(R.id.submit).isEnabled());
        // the lock scans for Wi-Fi; the user picks the network from the list it shows
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        clickFirstRow(picker.findViewById(R.id.recycler_view));
        assertEquals("Home", ((TextView) configure.findViewById(R.id.wifi_name)).getText().toString());
        ((EditText) configure.findViewById(R.id.wifi_pwd)).setText("wifi-pass");
        click(configure, R.id.submit);
        waitFor(configure::isFinishing);

        SimCamera.Device camera = SimCamera.getDevice(sn);
        assertEquals(camUser, camera.owner);
        assertEquals(camPassword, camera.password);
        JsonObject detail = post("/wifiLock/detail", "lockId", String.valueOf(lockId));
        assertEquals("Home", detail.get("networkName").getAsString());
        assertEquals(sn, detail.get("cameraSerialNumber").getAsString().toLowerCase());

        // back on the panel, the video plays with the password set-up gave the camera
        settings.finish();
        settle();
        Activity video = next(panel, clickModule(panel, R.string.cat_eye));
        ActivityXMVideoBinding screen = DataBindingUtil.findBinding(((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> screen.getViewModel().isPlay());
        video.finish();
        settle();
        // the lock's Wi-Fi changed later: the camera joins anew and set-up gives it the password again
        Activity settings2 = next(panel, clickModule(panel, R.string.words_setting));
        Activity wifi = next(settings2, click(settings2, R.id.cl_wifi));
        Activity change = next(wifi, click(wifi, R.id.cl_wifi_name));
        assertEquals("Home", ((TextView) change.findViewById(R.id.wifi_name)).getText().toString());
        ((EditText) change.findViewById(R.id.wifi_pwd)).setText("wifi-pass");
        click(change, R.id.submit);
        waitFor(change::isFinishing);
        assertEquals(camPassword, camera.password);
    }

    @Test
    public void watchLiveVideoAndTakeASnapshot() throws Exception {
        Activity panel = loginAsLockAdmin(true);
        Activity video = next(panel, clickModule(panel, R.string.cat_eye));
        assertEquals(XMVideoActivity.class, video.getClass());
        ActivityXMVideoBinding screen = DataBindingUtil.findBinding(((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0));
        SimCamera.Device camera = SimCamera.getDevice(sn());
        waitFor(() -> camera.loggedIn && screen.loading.getRoot().getVisibility() == View.GONE);

        // snapshot: the picture the camera took shows over the video
        tap(screen.rvBtnTop.getChildAt(1));
        waitFor(() -> screen.rivScreenshot.getVisibility() == View.VISIBLE);
        // talk: the camera's talk channel is this app's
        tap(screen.rvBtnTop.getChildAt(2));
        waitFor(() -> camera.talker != null && screen.layoutOnTalking.llOnTalking.getVisibility() == View.VISIBLE);

        // settings: the speaker volume is read from the camera, saved to it and read back
        Activity settings = next(video, click(video, R.id.r_font));
        Activity volume = next(settings, click(settings, R.id.cl_speak_volumn));
        android.widget.SeekBar bar = volume.findViewById(R.id.seek_bar);
        waitFor(() -> bar.getProgress() == 50);
        bar.setProgress(70);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        waitFor(() -> camera.configs.get("fVideo.Volume").contains("\"LeftVolume\":70"));
        volume.finish();
        settle();
        Activity again = next(settings, click(settings, R.id.cl_speak_volumn));
        android.widget.SeekBar bar2 = again.findViewById(R.id.seek_bar);
        waitFor(() -> bar2.getProgress() == 70);

        // full screen shows the buttons over the video; a tap on the video hides them and the next shows them
        again.finish();
        settings.finish();
        settle();
        tap(screen.rvBtnTop.getChildAt(4));
        assertEquals(View.VISIBLE, screen.rvBtnInner.getVisibility());
        touch(screen.layoutPlayWnd, 0);
        assertEquals(View.GONE, screen.rvBtnInner.getVisibility());
        touch(screen.layoutPlayWnd, 0);
        assertEquals(View.VISIBLE, screen.rvBtnInner.getVisibility());
    }

    @Test
    public void oneTapStartsRecordingAndTheNextEndsIt() throws Exception {
        Activity panel = loginAsLockAdmin(true);
        // the camera is off the network: the video can't start, Play tries again once it is back
        SimCamera.getDevice(sn()).online = false;
        Activity video = next(panel, clickModule(panel, R.string.cat_eye));
        ActivityXMVideoBinding screen = DataBindingUtil.findBinding(((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> screen.ftvPlay.getVisibility() == View.VISIBLE);
        SimCamera.getDevice(sn()).online = true;
        tap(screen.ftvPlay);
        waitFor(() -> SimCamera.getDevice(sn()).loggedIn && screen.loading.getRoot().getVisibility() == View.GONE);
        // nothing recorded, talked or captured yet: no indicator, talk bar or preview
        assertEquals(View.GONE, screen.layoutOnTalking.llOnTalking.getVisibility());
        assertEquals(View.GONE, screen.rivScreenshot.getVisibility());
        tap(screen.rvBtnTop.getChildAt(3));
        assertTrue(screen.getViewModel().isRecording());
        assertEquals(View.VISIBLE, screen.layoutOnVideo.llOnVideo.getVisibility());
        tap(screen.rvBtnTop.getChildAt(3));
        assertFalse(screen.getViewModel().isRecording());
        waitFor(() -> screen.ftvCenterVideo.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.layoutOnVideo.llOnVideo.getVisibility());
    }

    @Test
    public void browseAlarmsAndPlayTheCloudRecording() throws Exception {
        Activity panel = loginAsLockAdmin(true);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        SimCamera.addAlarm(sn(), today + " 00:00:10", "DoorLockCall", true, true);
        SimCamera.addRecord(sn(), true, today + " 00:00:05", today + " 00:00:40");
        Activity video = next(panel, clickModule(panel, R.string.cat_eye));
        ActivityXMVideoBinding screen = DataBindingUtil.findBinding(((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0));
        tap(screen.rvBtnBottom.getChildAt(1));
        Activity alarms = next(video);
        assertEquals(AlarmMsgActivity.class, alarms.getClass());

        RecyclerView list = alarms.findViewById(R.id.rv_alarm_msg);
        RecyclerView days = alarms.findViewById(R.id.rv_day);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // another day has no alarms: the date row and the days stay there to pick today again
        tap(dayCell(days, false));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTappable(alarms.findViewById(R.id.ll_date));
        tap(dayCell(days, true));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
        assertEquals(alarms.getString(R.string.visitor_call), ((TextView) list.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        assertEquals("00:00:10", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        // a long press opens the delete menu and nothing else: no playback starts when the finger lifts
        touch(list.getChildAt(0), 1000);
        android.widget.ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.title_list);
        assertEquals(alarms.getString(R.string.words_delete), ((TextView) menu.getChildAt(0)).getText().toString());
        assertNull(shadowOf(alarms).peekNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        clickFirstRow(list);
        Activity playback = next(alarms);
        assertEquals(CloudPlayBackActivity.class, playback.getClass());
        RecyclerView recordings = playback.findViewById(R.id.rv_video);
        waitFor(() -> recordings.getAdapter() != null && recordings.getAdapter().getItemCount() == 1);
        // while the clip plays, a tap on it hides the controls and the next shows them
        ActivityCloudPlayBackBinding player = DataBindingUtil.findBinding(((ViewGroup) playback.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> player.getViewModel().isRecordPlay() && player.progress.getRoot().getVisibility() == View.VISIBLE);
        touch(player.layoutPlayWnd, 0);
        assertEquals(View.GONE, player.progress.getRoot().getVisibility());
        touch(player.layoutPlayWnd, 0);
        assertEquals(View.VISIBLE, player.progress.getRoot().getVisibility());

        // back to the alarms, Clear empties the day; the date row and the days still show
        playback.finish();
        settle();
        tap(findText(alarms.getWindow().getDecorView(), alarms.getString(R.string.clear)));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        waitFor(() -> list.getAdapter().getItemCount() == 0 && SimCamera.getDevice(sn()).alarms.isEmpty());
        assertTappable(alarms.findViewById(R.id.ll_date));
        assertTappable(dayCell(days, false));
    }

    @Test
    public void anAlarmWithoutAPictureShowsNoneOfAnotherDay() throws Exception {
        Activity panel = loginAsLockAdmin(true);
        java.util.Date now = new java.util.Date();
        SimCamera.addAlarm(sn(), new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(now) + " 00:00:10", "DoorLockCall", true, false);
        Activity video = next(panel, clickModule(panel, R.string.cat_eye));
        ActivityXMVideoBinding screen = DataBindingUtil.findBinding(((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0));
        tap(screen.rvBtnBottom.getChildAt(1));
        Activity alarms = next(video);
        RecyclerView list = alarms.findViewById(R.id.rv_alarm_msg);
        waitFor(() -> list.getChildCount() == 1 && picture(list) != null);
        // another day's alarm has no picture: its row shows none, not today's
        TextView other = (TextView) dayCell(alarms.findViewById(R.id.rv_day), false);
        String day = new java.text.SimpleDateFormat("yyyy-MM-", java.util.Locale.US).format(now) + String.format("%02d", Integer.parseInt(other.getText().toString()));
        SimCamera.addAlarm(sn(), day + " 00:00:20", "DoorLockAlarm", false, false);
        tap(other);
        waitFor(() -> alarms.getString(R.string.motion_detection).contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_type)).getText()));
        assertNull(picture(list));
    }

    /** The picture the first row of the alarm list shows, or null. */
    private static android.graphics.Bitmap picture(RecyclerView list) {
        android.graphics.drawable.Drawable pic = ((android.widget.ImageView) list.getChildAt(0).findViewById(R.id.riv_pic)).getDrawable();
        return pic == null ? null : ((android.graphics.drawable.BitmapDrawable) pic).getBitmap();
    }

    /** Puts a finger on the middle of this view a user sees, holds it there this long, and lifts it. */
    private static void touch(View v, long holdMillis) {
        assertTappable(v);
        long down = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(holdMillis));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + holdMillis, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Today in the alarms' day strip, or the first other day it shows. */
    private static View dayCell(RecyclerView days, boolean today) {
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
        String day = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH));
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView cell = days.getChildAt(i).findViewById(R.id.ccv);
            if (day.contentEquals(cell.getText()) == today) return cell;
        }
        throw new AssertionError("no such day shown");
    }

    @Test
    public void answerAVisitorCallAndOpenTheDoor() throws Exception {
        loginAsLockAdmin(true);
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
        SimCamera.addAlarm(sn(), now, "DoorLockCall", true, false);
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                .addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"pushType\":111,\"dateTime\":" + System.currentTimeMillis()
                        + ",\"pushid\":" + (7000 + counter) + ",\"content\":\"Visitor at the door\",\"cameraSerialNumber\":\"" + sn()
                        + "\",\"alarmTime\":\"" + now + "\"}");
        app.sendBroadcast(push);
        shadowOf(getMainLooper()).idle();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertNotNull(call);
        assertEquals(VisitorCallActivity.class.getName(), call.getComponent().getClassName());
        Activity visitor = start(call);

        // answer: the camera's live view starts; the call's buttons give way to those of the talk
        assertFalse(visitor.findViewById(R.id.ftv_remote_unlock).isShown());
        click(visitor, R.id.ftv_phone);
        waitFor(() -> SimCamera.getDevice(sn()).loggedIn);
        assertFalse(visitor.findViewById(R.id.ftv_phone).isShown());
        // open the door: the lock is on Wi-Fi, the server takes the remote unlock
        click(visitor, R.id.ftv_remote_unlock);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.btn_right));
        waitFor(() -> visitor.getString(R.string.remote_unlock_successed).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void motionDetectionAndCloudStorageFromTheCameraSettings() throws Exception {
        Activity panel = loginAsLockAdmin(true);
        Activity video = next(panel, clickModule(panel, R.string.cat_eye));
        Activity settings = next(video, click(video, R.id.r_font));
        // turning detection on starts at the high level, which the server keeps for the lock
        Activity motion = next(settings, click(settings, R.id.cl_motion_detection));
        click(motion, R.id.cb_detection);
        waitFor(() -> motion.getString(R.string.words_operator_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, post("/wifiLock/detail", "lockId", String.valueOf(lockId)).get("sensitivity").getAsInt());
        Activity cloud = next(settings, click(settings, R.id.cl_cloud_store_service));
        assertTrue(shadowOf((android.webkit.WebView) cloud.findViewById(R.id.wv_cloud_web_view)).getLastLoadedUrl().contains("devId=" + sn()));
    }

    // ---- background ----

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the widget's spinning icon is drawn by rotating its bitmap
    public void unlockFromTheHomeScreenWidget() throws Exception {
        loginAsLockAdmin(false);
        Application app = RuntimeEnvironment.getApplication();
        // the launcher places the widget and the user taps it
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(UnlockWidget.class, R.layout.unlock_widget);
        View widget = widgets.getViewFor(id);
        app.getSystemService(android.view.WindowManager.class).addView(widget, new android.view.WindowManager.LayoutParams());
        tap(widget.findViewById(R.id.fragment));
        waitFor(lock::isUnlocked);
        assertEquals(SimulatedLock.RECORD_APP_UNLOCK, lock.getLog().get(lock.getLog().size() - 1).recordType);
        // the app sends its own record of the unlock and the lock's log, which holds it too: one unlock is one record
        java.util.function.IntSupplier records = () -> post("/lockRecords/listForAdmin", "lockId", String.valueOf(lockId)).getAsJsonArray("list").size();
        DBService db = DBService.getInstance(app);
        waitFor(() -> records.getAsInt() > 0 && db.getUnlockRecords().isEmpty() && db.getOperateRecords().isEmpty());
        Thread.sleep(500);
        assertEquals(1, records.getAsInt());
    }

    @Test
    public void pushedKeyShowsInTheListAndALoginElsewhereLogsOut() throws Exception {
        String admin = "adm" + System.nanoTime() + "@example.com";
        loginAsLockAdmin(false);
        String userToken = token;
        String user = accountName;
        // another account binds a lock and sends this user a key; the push says so
        token = null;
        token = TestEnv.register(admin, "secret");
        lock = SimulatedDevices.addLock("S202_b" + counter, "AC:B0:00:00:00:" + String.format("%02d", counter));
        LockData data = TestEnv.initialize(lock);
        long other = post("/room/binddingAdmin", "lockData", data.toJson(), "lockAlias", "Back door").get("lockId").getAsLong();
        post("/key/send", "lockId", String.valueOf(other), "receiverUsername", user, "keyName", "Back door",
                "startDate", "0", "endDate", "0");
        token = userToken;
        Activity main = mainScreen;
        ExpandableListView keys = main.findViewById(R.id.activity_main_expanddoorkeylist);
        int before = keys.getExpandableListAdapter().getChildrenCount(0);
        push("{\"pushType\":21,\"dateTime\":1,\"pushid\":" + (8000 + counter) + ",\"content\":\"You got a key\"}");
        waitFor(() -> keys.getExpandableListAdapter().getChildrenCount(0) == before + 1);

        // a login on this phone again changes nothing; one on another phone ends the session here
        push("{\"pushType\":61,\"dateTime\":2,\"pushid\":" + (8100 + counter) + ",\"content\":\"\",\"uniqueid\":\""
                + CommonUtils.getUUID(main) + "\"}");
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        push("{\"pushType\":61,\"dateTime\":3,\"pushid\":" + (8200 + counter) + ",\"content\":\"\",\"uniqueid\":\"another-phone\"}");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(false, SPUtils.get(main, "isLogin", true));
        assertTrue(main.isFinishing());
    }

    @Test
    public void recordsLeftByAFailedUploadGoUpAtTheNextStart() throws Exception {
        loginAsLockAdmin(false);
        MyApplication app = MyApplication.getInstance();
        VirtualKey key = DBService.getInstance(app).getKeyListByUid(MyApplication.appCache.getUserId()).get(0);
        // an unlock and an offline eKey reset whose uploads did not go through, as the app keeps them
        UnlockRecord unlock = new UnlockRecord();
        unlock.setOperatorUid(key.getUid());
        unlock.setUserid(accountName);
        unlock.setLockId(key.getLockId());
        unlock.setKeyId(key.getKeyId());
        unlock.setIsAutoUnlock(2);
        unlock.setSuccess(1);
        unlock.setRecordType(1);
        unlock.setElectricQuantity(90);
        unlock.setAppDate(System.currentTimeMillis());
        unlock.setLockDate(System.currentTimeMillis());
        unlock.save();
        // one kind left at each start: a start sends both kinds at once, and those requests share the app's signing map
        app.init();
        waitFor(() -> DBService.getInstance(app).getUnlockRecords().isEmpty());
        ResetEKeyData reset = new ResetEKeyData();
        reset.setOperatorUid(key.getUid());
        reset.setLockId(key.getLockId());
        reset.setLockFlagPos(key.getLockFlagPos() + 1);
        reset.save();
        app.init();
        waitFor(() -> DBService.getInstance(app).getAllResetEKeyDatas().isEmpty());
        JsonObject records = post("/lockRecords/listForAdmin", "lockId", String.valueOf(lockId));
        assertEquals(1, records.getAsJsonArray("list").size());
    }

    // ---- helpers ----

    private Activity mainScreen;
    private String accountName;

    private void push(String extra) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                .addCategory(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, extra));
        shadowOf(getMainLooper()).idle();
    }

    private String sn() {
        return ("VM" + lock.mac.replace(":", "")).toLowerCase();
    }

    /**
     * A new account that is the admin of a new simulated video lock (bound on the server), with its camera account in
     * the camera cloud; with a camera, the lock's camera is already set up (online, bound, its password the
     * account's). Logged in through LoginActivity; returns the lock's panel.
     */
    private Activity loginAsLockAdmin(boolean withCamera) throws Exception {
        int n = ++counter;
        String account = "cam" + System.nanoTime() + "@example.com";
        String password = "secret" + n;
        token = TestEnv.register(account, password);
        accountName = account;
        JsonObject cam = post("/camera/getXmeyeAccount");
        camUser = cam.get("username").getAsString();
        camPassword = cam.get("decodePassword").getAsString();

        lock = SimulatedDevices.addLock("S202_" + n, "AC:A0:00:00:00:" + String.format("%02d", n));
        lock.setFeatureValue(VIDEO_LOCK);
        LockData data = TestEnv.initialize(lock);
        lockId = post("/room/binddingAdmin", "lockData", data.toJson(), "lockAlias", "Front door").get("lockId").getAsLong();
        if (withCamera) {
            SimCamera.Device camera = SimCamera.addDevice(sn());
            camera.owner = camUser;
            camera.password = camPassword;
            post("/camera/uploadDetail", "lockId", String.valueOf(lockId), "cameraSerialNumber", sn(), "type", "2");
            post("/wifiLock/updateNetwork", "lockId", String.valueOf(lockId), "networkName", "Home");
        }

        Activity main = login(account, password);
        mainScreen = main;
        return openFirstKey(main);
    }

    private JsonObject post(String path, String... params) {
        return TestEnv.postOk(path, token, params);
    }
}
