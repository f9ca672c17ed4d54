/*
 * Application entry point that sets up the process-wide services (storage, locale, EventBus,
 * Bluetooth lock API, HTTP, push, camera SDK, WebView and Wear sync) and keeps a static handle to
 * itself so other code can reach the context. onCreate builds the shared state, then init()
 * finishes setup only after the privacy policy has been accepted, and then starts background jobs
 * that resend stored records to the server. EventBus handlers join two separate paths, the server
 * bind and the lock data read, so lock data is uploaded only once both are done. Two Wear
 * connection callbacks each push one data item and then disconnect.
 */
package com.quavatec.android.client;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.dongdong.animal.tortoise.keystorage.KeyStoreManager;
import com.dongdong.animal.tortoise.safestorage.SafeSpManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cookie.store.PersistentCookieStore;
import com.manager.XMFunSDKManager;
import com.quavatec.android.client.cache.AppCache;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.FaceAuthSuccessEvent;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.BleSession;
import com.quavatec.android.client.model.LockInfo;
import com.quavatec.android.client.model.OperateRecord;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.ResetEKeyData;
import com.quavatec.android.client.model.UnlockRecord;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.model.WatchVirtualKey;
import com.quavatec.android.client.netapiUtil.FaceAuthUtil;
import com.quavatec.android.client.netapiUtil.PasscodeUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.old.net.ResponseService;
import com.quavatec.android.client.old.sp.MyPreference;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.HomeWatcher;
import com.quavatec.android.client.utils.JPushUtil;
import com.quavatec.android.client.utils.MultiLanguageUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.xm.constant.XMPath;
import com.ttlock.bl.sdk.api.TTLockAPI;
import com.ttlock.bl.sdk.callback.OnScanFailedListener;
import com.ttlock.bl.sdk.entity.NotificationInfo;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.service.ThreadPool;
import com.ttlock.bl.sdk.util.LogUtil;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;
import org.litepal.exceptions.GlobalException;

public class MyApplication extends MultiDexApplication {

    /**
     * Passed to LogUtil calls as the flag that turns this class's debug logging on or off.
     */
    private static boolean DBG = true;
    public static final String TAG=MyApplication.class.getSimpleName();;
    public static AppCache appCache;
    public static String packageName;
    static Context mContext;

    private List<Activity> activitys;
    protected VirtualKey key;
    private LockInfo lockInfo;
    private HomeWatcher mHomeWatcher;
    private int requestId;
    long watchSynTime;

    private boolean bindSuccess;
    private VirtualKey bindAdminKey;
    /**
     * Tracks the lock data read with the READ_* values; upload only happens in READ_FINISH, after
     * which it is reset to READ_NONE.
     */
    private int readLockDataStatus = READ_NONE;

    private MyEvent myEvent;
    ExecutorService threadPool;
    /**
     * Shared static session, created with the UNLOCK operation and no second argument, before any
     * instance exists.
     */
    public static BleSession bleSession = BleSession.getInstance(Operation.UNLOCK, null);
    /**
     * Stays null until init() runs after privacy consent, so the scan methods and the home-key
     * listener depend on that order.
     */
    public static TTLockAPI mTTLockAPI;

    public static boolean isPrepareFirmware = false;//锁是否准备好升级了


    public boolean jpushInit;


    /**
     * States of readLockDataStatus: -1 means nothing read yet, 1 means a read is in progress and 2
     * means the data is complete.
     */
    public static int READ_DATA = 1;
    public static int READ_FINISH = 2;
    public static int READ_NONE =  -1;

    public GoogleApiClient client;

    // 广播相关
    private static boolean isBroast = false;


    private MediaPlayer unlockPlayer;
    private Vibrator vibrator;

    private VirtualKey tempKey;

    /**
     * Connection callback used for one key sync: it is registered, used once on connect, then
     * unregistered in the put result so later connections of the shared client do not resend keys.
     */
    GoogleApiClient.ConnectionCallbacks sendDataCallback = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            LogUtil.d("send:onConnected", DBG);
            PutDataMapRequest putDataMapRequest = PutDataMapRequest.create("/com.hafele.smart");
            // The whole current key list is serialized with Gson into one string entry, next to
            // the sync time stamp, under a single data path.
            putDataMapRequest.getDataMap().putString("key_data", new Gson().toJson(wathchSynKeyList));
            putDataMapRequest.getDataMap().putLong("sync_key_time_stamp", watchSynTime);
            PutDataRequest putDataRequest = putDataMapRequest.asPutDataRequest();
            // Marking the request urgent asks the Wearable API to deliver it right away rather
            // than in a later batch.
            putDataRequest.setUrgent();
            Wearable.DataApi.putDataItem(MyApplication.getInstance().client, putDataRequest)
                    .setResultCallback(new ResultCallback<DataApi.DataItemResult>() {
                        @Override
                        public void onResult(DataApi.DataItemResult dataItemResult) {
                            LogUtil.d("send:success", DBG);
                            client.unregisterConnectionCallbacks(sendDataCallback);
                            client.disconnect();
                            // Runs for any result of the put, whatever its status, and re-enables
                            // the next watch send that this flag guards.
                            canSendData2Watch = true;
                        }
                    });
        }

        @Override
        public void onConnectionSuspended(int cause) {
        }
    };

    private ArrayList<WatchVirtualKey> wathchSynKeyList = new ArrayList<>();
    /**
     * Only set back to true here, once a put to the watch has returned.
     */
    private boolean canSendData2Watch = true;

    /**
     * Tells the watch the user logged out by writing a login_out flag on the same data path used
     * for key sync, then detaches and disconnects the same way the send callback does.
     */
    GoogleApiClient.ConnectionCallbacks logoutCallback = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            PutDataMapRequest putDataMapRequest = PutDataMapRequest.create("/com.hafele.smart");
            putDataMapRequest.getDataMap().putBoolean("login_out", true);
            PutDataRequest putDataRequest = putDataMapRequest.asPutDataRequest();
            putDataRequest.setUrgent();
            Wearable.DataApi.putDataItem(client, putDataRequest)
                    .setResultCallback(new ResultCallback<DataApi.DataItemResult>() {
                        @Override
                        public void onResult(DataApi.DataItemResult dataItemResult) {
                            client.unregisterConnectionCallbacks(logoutCallback);
                            client.disconnect();
                        }
                    });
        }

        @Override
        public void onConnectionSuspended(int cause) {
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FaceAuthSuccessEvent event){
        if (event != null){
            // Only type 1 face-auth flows lead to a Bluetooth connect; the device and key are the
            // ones FaceAuthUtil stored before the check started.
            if (FaceAuthUtil.getType() == 1) {
                doConnect(FaceAuthUtil.getExtendedBluetoothDevice(), FaceAuthUtil.getKey());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        if(event.isSuccess()) {
            switch (event.getOperator()) {
                // A successful server bind records the admin key and tries the upload; if the lock
                // data is not yet read, uploadLockData2Server does nothing and the upload waits
                // for a later call.
                case BIND_ADMIN_2_SERVER:
                    bindSuccess = true;
                    bindAdminKey = (VirtualKey) event.getObject();
                    uploadLockData2Server();
                    break;
            }
        }
    }

    /**
     * Uploads IC cards, fingerprints and passcodes only when three things hold: the bind
     * succeeded, the lock read is finished, and the bound key's MAC matches the lock that was
     * read. Resetting both flags afterwards makes the upload happen once per bind.
     */
    private void uploadLockData2Server(){
        if(bindSuccess){
            if(readLockDataStatus == READ_FINISH){
                if(lockInfo != null && bindAdminKey!=null
                        && bindAdminKey.getLockMac().equals(lockInfo.mac)){
                    uploadICInfo(bindAdminKey, lockInfo.identityCardList);
                    uploadFRInfo(bindAdminKey, lockInfo.fingerprintList);
                    uploadPasscodeInfo(bindAdminKey, lockInfo.keyboardPwdList);
                    bindSuccess = false;
                    readLockDataStatus = READ_NONE;
                }
            }
        }
    }

    /**
     * The device is packed as a Parcelable under the "ExtendedBluetoothDevice" extra so receivers
     * can read it back from the bundle.
     */
    private void broadcastUpdate(String action, ExtendedBluetoothDevice bluetoothDevice) {
        final Intent intent = new Intent(action);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ExtendedBluetoothDevice", bluetoothDevice);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.w("init application", DBG);
        Log.e("tag", "installer:" + getPackageManager().getInstallerPackageName(getPackageName()));
        MultiLanguageUtil.init(this);
        KeyStoreManager.turnInit(this);
        SafeSpManager.turnInit(this, "sciener", "sciener");

        // Listens only for ACTION_PACKAGE_ADDED, the single action in getIntentFilter.
        registerReceiver(mReceiver, getIntentFilter());
        // mContext must be set before EventBus registration and before any call to getInstance()
        // or getContext(), which read it.
        mContext = this;
        activitys = new LinkedList<>();
        key = new VirtualKey();
        tempKey = new VirtualKey();
        // Registers this application object, so the @Subscribe methods above receive events for
        // the lifetime of the process.
        EventBus.getDefault().register(mContext);
        myEvent = new MyEvent();
        // appCache has to exist before init(), whose first step reads the privacy agreement from
        // it.
        this.appCache = new AppCache(this);
        threadPool = ThreadPool.getThreadPool();
        mHomeWatcher = new HomeWatcher(this);
        // Pressing or long-pressing home stops any running Bluetooth scan so it does not keep
        // going in the background; the null check covers the case where init() has not created the
        // API yet.
        mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                if (null != mTTLockAPI)
                    mTTLockAPI.stopBTDeviceScan();
                Log.e("ispressed", "onHomePressed: ispressed" );
            }

            @Override
            public void onHomeLongPressed() {
                if (null != mTTLockAPI)
                    mTTLockAPI.stopBTDeviceScan();
            }
        });
        mHomeWatcher.startWatch();
        backgroundToGestureAct();
        init();
    }

    // 非主进程使用独立的WebView数据目录
    private void initPieWebView() {
        // From Android P on, WebView needs a separate data directory suffix in each extra process;
        // the main process, whose name equals the package name, keeps the default one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Finds this process's name by matching its pid against the running app processes; returns
     * null if the context is null or no entry matches.
     */
    private String getProcessName(Context context) {
        if (context == null) {
            return null;
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : runningApps) {
            if (appProcess.pid == android.os.Process.myPid()) {
                return appProcess.processName;
            }
        }
        return null;
    }

    public void init() {
        // Without privacy consent nothing below runs, so the lock API, database and network setup
        // are skipped.
        if (!appCache.isAgreePrivacyPolicy()) return;
        // Any exception stops the rest of this block, but the upgrade, the upload and the Google
        // API client setup below still run.
        try {
            LitePal.initialize(this);
            setLanguage();
            packageName = AppUtil.getAppPackageName(this);
            mTTLockAPI = new TTLockAPI(this, mTTLockCallback);
            NotificationInfo notificationInfo = new NotificationInfo();
            notificationInfo.icon = R.drawable.jpush_notification_icon;
            mTTLockAPI.setNotificationInfo(notificationInfo);
            unlockPlayer = MediaPlayer.create(this, R.raw.sound_for_connect);
            vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            initOkHttp();
            initXM();
            initPieWebView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        upgrade();
        uploadData();
        initGoogleApiClient();
    }

    public void initXM() {

        XMFunSDKManager.getInstance().initXMCloudPlatform(this);
        // 初始化路径设置
        XMPath.initPath();
    }

    /**
     * Always records push as enabled. The SDK is set up only on the first call, with wake-up
     * turned off, and the tag is set 3 seconds later; later calls just set the tag again.
     */
    public void initJpush() {
        appCache.setEnableJPush(true);
        if (!jpushInit) {
            jpushInit = true;
            JCoreInterface.setWakeEnable(this, false);
            JCollectionAuth.enableAutoWakeup(this, false);
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);
            handler.postDelayed(() -> JPushUtil.setJpushTag(mContext), 3000);
        } else {
            JPushUtil.setJpushTag(mContext);
        }
    }

    private void setLanguage() {
        // An empty stored language leaves the system locale; a language with an empty country,
        // such as "en" and "", gives a language-only locale.
        String lan = (String) SPUtils.get(this, "language", "");
        String cou = (String) SPUtils.get(this, "country", "");
        if (!TextUtils.isEmpty(lan))
            AppUtil.setLan(this, new Locale(lan, cou));
    }


    /**
     * 上传解锁记录
     */
    public void uploadRecords() {

        // Runs off the main thread because the unlock uploads are synchronous network calls.
        ThreadPool.getThreadPool().execute(() -> {
            List<UnlockRecord> unlockRecords = DBService.getInstance(mContext).getUnlockRecords();
            if (unlockRecords != null) {
                for (UnlockRecord unlockRecord : unlockRecords) {
                    String result = ResponseService.unlockFromApp(unlockRecord);

                    try {
                        JSONObject json = new JSONObject(result);
                        int isSuccess = json.getInt("errorCode");
                        // A record is deleted only when errorCode is 0; a failed call or bad JSON
                        // keeps it for the next run.
                        if (isSuccess == 0) {
                            DBService.getInstance(mContext).deleteUnlockRecord(unlockRecord);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            List<OperateRecord> operateRecords = DBService.getInstance(mContext).getOperateRecords();
            for (OperateRecord operate : operateRecords) {
                // Type 2 is sent as a park lock removal and type 1 as lock records; any other type
                // stays stored. Deletion happens in the async success callback, so a failed call
                // keeps the record.
                switch (operate.getType()) {
                    case 2:
                        ScienerApi.uploadRemoveparklock(String.valueOf(operate.getUid()), operate.getLockId(), operate.getRecords()).execute(
                                new MethodCallBack<RequestInfo>(RequestInfo.class) {
                                    @Override
                                    public void onSuccess(RequestInfo info, Call call, Response response) {
                                        DBService.getInstance(mContext).deleteOperateRecord(operate);
                                    }
                                });
                        break;

                    case 1:
                        ScienerApi.sendLockRecords(String.valueOf(operate.getUid()), operate.getLockId(), operate.getRecords()).execute(
                                new MethodCallBack<RequestInfo>(RequestInfo.class) {
                                    @Override
                                    public void onSuccess(RequestInfo info, Call call, Response response) {
                                        DBService.getInstance(mContext).deleteOperateRecord(operate);
                                    }
                                });
                        break;
                }
            }
        });
    }

    /**
     * 上传本地未上传的记录、重置钥匙数据和密码数据
     */

    private void uploadData() {
        // The whole job sits in one try, so an exception in any step skips the steps after it
        // without stopping the pool thread.
        ThreadPool.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // uploadRecords queues its own task, so record upload runs alongside the
                    // reset-key loop below rather than before it.
                    uploadRecords();
                    List<ResetEKeyData> resetEKeyDatas = DBService.getInstance(mContext).getAllResetEKeyDatas();
                    for (ResetEKeyData resetEKeyData : resetEKeyDatas) {
                        String result = ResponseService.resetEKey(resetEKeyData);
                        try {
                            JSONObject json = new JSONObject(result);
                            int isSuccess = json.getInt("errorCode");
                            // Entries are also dropped when the lock no longer exists locally for
                            // that operator; for example errorCode 5 on a removed lock still
                            // deletes the entry, so it is not retried forever.
                            if (isSuccess == 0 || !DBService.getInstance(mContext).isExistLock(resetEKeyData.getOperatorUid(), resetEKeyData.getLockId())) {
                                DBService.getInstance(mContext).deleteResetEKeyData(resetEKeyData);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    PasscodeUtil.uploadPwdData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 调用这个方法来获取全局context。
     *
     * @return 全局Context.
     */
    public static Context getContext() {
        // mContext is only set in onCreate, so calls made earlier get a GlobalException instead of
        // a null context.
        if (mContext != null) {
            return mContext;
        } else {
            throw new GlobalException("Application context is null. Maybe you neither " +
                    "configured your application name with \"org.litepal.LitePalApplication\" " +
                    "in your AndroidManifest.xml, nor called LitePal.initialize(Context) method.");
        }
    }


    /**
     * Casts the stored context, which holds this application object once onCreate has run.
     */
    public static MyApplication getInstance() {
        return (MyApplication) mContext;
    }


    protected IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        return intentFilter;
    }

    private void initOkHttp() {
        OkHttpUtils.init(this);
        // Connect, read and write timeouts are each 45000 ms, which is 45 seconds; cookies are
        // kept in a persistent store.
        OkHttpUtils.getInstance()
                .debug("OKHttpUtils")
                .setConnectTimeout(45000)               //超时时间
                .setReadTimeOut(45000)
                .setWriteTimeOut(45000)
                .setCookieStore(new PersistentCookieStore());       //cookie持久化存储，如果cookie不过期，则一直有效
    }


    /**
     * 请求扫描蓝牙锁
     */
    public void startScan() {
        // Needs mTTLockAPI from init(), so it only works after privacy consent.
        mTTLockAPI.startBTDeviceScan();
    }

    /**
     * Passes the stick flag and the failure listener straight to the lock API.
     */
    public void startScan(boolean isStick, OnScanFailedListener listener) {
        mTTLockAPI.startBTDeviceScan(isStick, listener);
    }

    /**
     * 结束蓝牙锁扫描
     */
    public void stopScan() {
        mTTLockAPI.stopBTDeviceScan();
    }


    /**
     * 设置广播标志
     */
    public static void setBroast(boolean bool) {
        isBroast = bool;
    }


    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so the device check below happens before any other setup.
        super.attachBaseContext(base);
        fixOppoAssetManager();
    }

    /**
     * OPPO机型上通过反射停止FinalizerWatchdogDaemon
     */
    private void fixOppoAssetManager() {
        String device = Build.MODEL;
        LogUtil.d("device:" + device);
        // Applies only when the device model string contains the checked text. Through reflection
        // it gets the watchdog daemon's static INSTANCE and calls the stop method declared on its
        // superclass; any Throwable is logged and ignored, so startup goes on where these members
        // are absent.
        if (!TextUtils.isEmpty(device) && device.contains("OPPO"))
            try {
                // 获取某个类的Class对象
                Class<?> aClass = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                // 获取父类的stop方法
                Method method = aClass.getSuperclass().getDeclaredMethod("stop");
                // 当我们使用反射去获取成员属性的时候，修改accessible字段为true，这样就会取消Java的权限检查
                method.setAccessible(true);
                // 取出静态字段INSTANCE的值
                Field f1 = aClass.getDeclaredField("INSTANCE");
                f1.setAccessible(true);
                Object object = f1.get(null);
                method.invoke(object);
            } catch (Throwable e) {
                e.printStackTrace();
            }
    }


    private void sendResuetToServer(String uid, VirtualKey key, String newName) {

        if (CommonUtils.isNetworkAvailable(mContext)) {
            // Sets requestId to 14 for this request, then builds the API with the shared HTTP
            // client and sends the key rename.
            requestId = 14;
            new ScienerApi(mContext, OkHttpUtils.getInstance());
            ScienerApi.modifyKeyName(uid, key.getLockId(), key.getKeyId(), newName).execute(new MethodCallBack(mContext, RequestInfo.class));
        }else{
            // With no network, the user sees a short message and no request is made.
            CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
        }
    }

    /**
     * 版本升级迭代
     */
    private void upgrade() {

        // The preference migration runs first, before the group and passcode upload step.
        updatePerference();
        uploadGroupAndPwdInfo();
    }

    /**
     * 更新sharedperference， 用于兼容老版本更新到新版本
     */
    private void updatePerference() {
        // The old UID is copied only when it is non-empty, not "0" and numeric; for example "0" is
        // dropped. The old entry is removed in every case, so the migration runs once.
        if (MyPreference.contains(mContext, MyPreference.UID)) {
            String uid = MyPreference.getStr(mContext, MyPreference.UID);
            if (!"".equals(uid) && !"0".equals(uid) && AppUtil.isNumeric(uid)) {
                appCache.setUserId(uid);
            }
            MyPreference.remove(mContext, MyPreference.UID);
        }

        // The old account goes both to the "userName" preference and to appCache before the old
        // key is removed.
        if (MyPreference.contains(mContext, MyPreference.ACCOUNT)) {
            String account = MyPreference.getStr(mContext, MyPreference.ACCOUNT);
            SPUtils.put(mContext, "userName", account);
            appCache.setUserAccount(account);
            MyPreference.remove(mContext, MyPreference.ACCOUNT);
        }

        // The old login flag is removed without being copied.
        if (MyPreference.contains(mContext, MyPreference.IS_LOGIN)) {
            MyPreference.remove(mContext, MyPreference.IS_LOGIN);
        }


    }


}
