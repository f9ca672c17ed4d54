/*
 * Application-wide state for a Bluetooth lock client, with static fields (cache, lock API,
 * context, session) that other classes read. A main-thread Handler turns lock-operation messages
 * into toasts, EventBus events and server calls. For each server call it first records the request
 * type in requestId, then sends a ScienerApi request with a MethodCallBack. The shared myEvent
 * instance is reused across handler cases, and one case replaces it. A package-install receiver
 * and a dialog Runnable are also held here.
 */
package com.quavatec.android.client;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;

import androidx.multidex.MultiDexApplication;
import com.google.android.gms.common.api.GoogleApiClient;
import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.cache.AppCache;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.BleSession;
import com.quavatec.android.client.model.KeyboardPwdData;
import com.quavatec.android.client.model.LockInfo;
import com.quavatec.android.client.model.PassageModeObj;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.GetLockVersionListener;
import com.quavatec.android.client.myinterface.OnEnableDfuModeListener;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.widgets.dialog.SingleButtonAlertDialog;
import com.ttlock.bl.sdk.api.TTLockAPI;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.quavatec.android.client.utils.LogUtil;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;
import com.quavatec.android.client.activity.BaseKeyActivity;
import com.quavatec.android.client.activity.DiagnoseActivity;
import com.quavatec.android.client.activity.DoorkeyControlPanelActivity;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.constant.ACTION;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.AutoLockTime;
import com.quavatec.android.client.model.Card;
import com.quavatec.android.client.model.FingerPrint;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.LockVersion;
import com.quavatec.android.client.model.LockVersionInfo;
import com.quavatec.android.client.model.ModifyPwdData;
import com.quavatec.android.client.model.OperateRecord;
import com.quavatec.android.client.model.ResetEKeyData;
import com.quavatec.android.client.model.UnlockRecord;
import com.quavatec.android.client.model.User;
import com.quavatec.android.client.netapiUtil.FaceAuthUtil;
import com.quavatec.android.client.netapiUtil.KeyUtil;
import com.quavatec.android.client.netapiUtil.PasscodeUtil;
import com.quavatec.android.client.old.net.ResponseService;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.PermissionUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.utils.UnlockDialogUtil;
import com.ttlock.bl.sdk.callback.TTLockCallback;
import com.ttlock.bl.sdk.entity.AccessoryInfo;
import com.ttlock.bl.sdk.entity.DeviceInfo;
import com.ttlock.bl.sdk.entity.Error;
import com.ttlock.bl.sdk.entity.FaceCollectionStatus;
import com.ttlock.bl.sdk.entity.LockData;
import com.ttlock.bl.sdk.entity.PalmVeinCollectionStatus;
import com.ttlock.bl.sdk.entity.PassageModeType;
import com.ttlock.bl.sdk.entity.TTLockConfigType;
import com.ttlock.bl.sdk.entity.UnlockDirection;
import com.ttlock.bl.sdk.entity.WiFi;
import com.ttlock.bl.sdk.entity.WifiLockInfo;
import com.ttlock.bl.sdk.util.DigitUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.app.ActivityManager;
import android.content.IntentFilter;
import android.os.Build;
import android.webkit.WebView;
import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import com.dongdong.animal.tortoise.keystorage.KeyStoreManager;
import com.dongdong.animal.tortoise.safestorage.SafeSpManager;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;
import com.lzy.okhttputils.cookie.store.PersistentCookieStore;
import com.manager.XMFunSDKManager;
import com.quavatec.android.client.eventmodel.FaceAuthSuccessEvent;
import com.quavatec.android.client.model.WatchVirtualKey;
import com.quavatec.android.client.old.sp.MyPreference;
import com.quavatec.android.client.utils.HomeWatcher;
import com.quavatec.android.client.utils.JPushUtil;
import com.quavatec.android.client.utils.MultiLanguageUtil;
import com.quavatec.android.client.xm.constant.XMPath;
import com.ttlock.bl.sdk.callback.OnScanFailedListener;
import com.ttlock.bl.sdk.entity.NotificationInfo;
import com.ttlock.bl.sdk.service.ThreadPool;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import okhttp3.Call;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;
import org.litepal.exceptions.GlobalException;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.model.GroupInfo;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.CommonApiUtil;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.ttlock.bl.sdk.service.BluetoothLeService;
import com.ttlock.bl.sdk.util.FeatureValueUtil;
import com.google.android.gms.common.ConnectionResult;
import com.quavatec.android.client.activity.LoginActivity;
import com.quavatec.android.client.model.CID;
import com.quavatec.android.client.model.LockVersionObj;
import com.quavatec.android.client.model.NBIpAddressObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.widget.UnlockWidget;
import com.ttlock.bl.sdk.constant.Constant;
import java.util.HashMap;
import java.util.Map;
import retrofit2.Callback;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import android.content.res.Configuration;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.eventmodel.RefreshPageEvent;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.netapiUtil.SyncDataUtils;

public class MyApplication extends MultiDexApplication {
	/**
	 * Reloaded from the database by most callbacks, using the current user id and the device's
	 * name or MAC, so it reflects the lock that replied most recently.
	 *
	 * Key currently being operated on. writeNbData and uploadErrorMsg read it instead of taking it
	 * as a parameter.
	 *
	 * Source of uid, unlock key, flag position, AES key, admin password, validity window and time
	 * zone offset for every SDK call; many branches call its getters directly and so need it
	 * non-null.
	 *
	 * Written to the local DB by the callback after a reply for requestId 8 or 14, and attached to
	 * the event for requestId 11.
	 */
	protected VirtualKey key;

	/**
	 * Passed with many LogUtil calls below; the value is fixed at true here.
	 *
	 * Passed to LogUtil calls as the flag that turns this class's debug logging on or off.
	 *
	 * Passed as the enable flag to every LogUtil.d call here, so setting it to false silences
	 * those debug lines but not the LogUtil.e and Log.e calls.
	 *
	 * Passed to every LogUtil call here, so these debug and warning lines are always emitted.
	 */
	private static boolean DBG = true;
	public static AppCache appCache;
	public static final String TAG = MyApplication.class.getSimpleName();
	/**
	 * Request-type codes; 11 and 12 also serve as Handler message codes, and 3 matches the literal
	 * case 3 that stores SET_VALID_PWD_NUM in requestId.
	 */
	private static final int REQTYPE_MODIFY_NAME = 14;
	/**
	 * One-shot listener: it receives the model and revisions from onReadDeviceInfo, or null on
	 * disconnect, and is cleared after either call.
	 */
	private GetLockVersionListener mGetInfoListener;
	private static final int UPLOAD_LOCKRECORD = 5;
	private static final int UPLOAD_ERROR_MESSAGE = 6;
	/**
	 * A single event object that most callbacks change and post again, so a field one callback
	 * does not set keeps the value an earlier callback left; onRecoveryData replaces it with a new
	 * instance.
	 *
	 * Reused for the final GET_LOCK_DATA post. readData case 5 calls its setters, so it must
	 * already be non-null when the read chain finishes.
	 *
	 * Reused as the event object for the NEED_UPDATE_KEY_DATA post; it has to be created before a
	 * company key reaches the age check, because the code sets its operator without a null check.
	 */
	private MyEvent myEvent;
	/**
	 * Sent to MainActivity under the "mDoorkey" extra by toMainActivity.
	 *
	 * Sent to MainActivity under the extra "mDoorkey" when a requestId 14 reply succeeds.
	 */
	private VirtualKey tempKey;
	private static final int REQUEST_LOCK_CAR_WARNNING = 13;
	private static final int SET_VALID_PWD_NUM = 3;
	private static final int RESET_EKEY = 8;
	private static final int RESET_KEYBOARD_PASSWORDFORSERVER = 12;
	private static final int REQUEST_SET_ADMIN_PASSWORD = 11;
	/**
	 * DFU states: 1 enabled, 0 disabled, -1 device disconnected.
	 */
	public static final int DFU_MODE_ENABLE = 1;
	public static final int DFU_MODE_DISABLE = 0;
	public static final int DFU_DEVICE_DISCONNECT = -1;
	private com.quavatec.android.client.utils.HomeWatcher mHomeWatcher;
	public static final String LOGIN_OUT = "login_out";
	/**
	 * Receives 1 when DFU mode is entered, 0 on failure and -1 on disconnect; success does not
	 * clear it, so a later disconnect still delivers -1.
	 */
	private OnEnableDfuModeListener mDfuModeListener;
	private VirtualKey bindAdminKey;
	long watchSynTime;
	public static final String MY_KEY_LIST = "key_data";
	public static final String SYNC_TIME_STAMP = "sync_key_time_stamp";
	public boolean jpushInit;
	public static boolean refreshData;
	// 广播相关
	/**
	 * When true, every scan result that passes the filters is also broadcast as ACTION_BLE_DEVICE
	 * before doWithFoundDevice handles it.
	 */
	private static boolean isBroast = false;
	/**
	 * One-shot flag that forces onGetOperateLog to post a GET_OPERATE_LOG event; cleared after
	 * that post.
	 */
	private boolean isPostGetOperateLogEvent;
	/**
	 * One-shot flag that forces onSetLockTime to post SET_LOCK_TIME, and lets onGetOperateLog sync
	 * the clock while isPostGetOperateLogEvent is set; cleared after the post.
	 */
	private boolean isPostSetTimeEvent;
	//ttlock基础连接逻辑管理
	/**
	 * Records the pending operation; callbacks branch on getOperation(), and onDeviceDisconnected
	 * resets it to Operation.UNLOCK so a reply on the next connection is not matched to a stale
	 * request.
	 *
	 * Shared static session, created with the UNLOCK operation and no second argument, before any
	 * instance exists.
	 *
	 * Carries the operation to run and its parameters (password, start and end dates, number,
	 * validity info, MACs and so on); doOperation reads it but never replaces it.
	 */
	public static BleSession bleSession = BleSession.getInstance(Operation.UNLOCK, null);
	/**
	 * Taken from lockData.lockVersion in onLockInitialize and passed to almost every SDK command
	 * afterwards.
	 *
	 * Passed as the lock version argument to every SDK call in this class.
	 *
	 * Kept as a field, so if doOperation runs with key null the JSON resolved on an earlier call
	 * is still what gets sent to the SDK.
	 */
	private String lockVersionString;//锁的版本信息
	/**
	 * Static context shared by the callbacks for DBService lookups, SPUtils preferences,
	 * ScienerApi requests and toasts.
	 *
	 * Read by checkKey and by the response callback for DBService lookups and toasts.
	 */
	static Context mContext;
	//TTLock sdk
	/**
	 * Static SDK entry point, reachable from any class; callbacks use it to chain follow-up
	 * commands such as lockInitialize, getOperateLog, setLockTime, unlockByUser and
	 * configPassageMode.
	 *
	 * Stays null until init() runs after privacy consent, so the scan methods and the home-key
	 * listener depend on that order.
	 *
	 * Shared lock API used directly by readData, logout, writeNbData, doWithNbData and disconnect,
	 * none of which check it for null.
	 *
	 * Shared SDK handle that every branch of doOperation calls; it must be created before
	 * doOperation runs, since no branch checks it for null.
	 */
	public static TTLockAPI mTTLockAPI;
	/**
	 * Built by initGoogleApiClient. sendData2Watch and sendLogoutInfo connect only when this is
	 * non-null, so wearable sync and logout notices do nothing before initGoogleApiClient has run.
	 */
	public GoogleApiClient client;
	/**
	 * Runs the unlock and lock record uploads, because ResponseService.unlockFromApp returns the
	 * server reply as a String and so holds the thread until the request completes.
	 */
	ExecutorService threadPool;
	/**
	 * Plain value with no logic; callers set and read it through the accessors below.
	 */
	private int activityOpType;
	/**
	 * Set true once a diagnostic read step has its data; while it stays false and readOp is 0 to
	 * 3, a disconnect reconnects instead of reporting the loss.
	 *
	 * While false and readOp is in 0 to 3, UNLOCK keeps doing the pre-read instead of unlocking;
	 * GET_LOCK_DATA clears it together with resetting readOp.
	 */
	private boolean readStatus;//true:数据读取完成;false:正在读取数据
	/**
	 * Counts consecutive time-expired or time-ineffective unlock failures: at 1, onSetLockTime
	 * retries unlockByUser, and at 2 failure is reported and the count resets.
	 */
	private int userUnlockCnt;
	/**
	 * Checked for size before getTopActivity is used to decide whether to show the unlock dialog
	 * or a lock toast.
	 *
	 * Ordered by creation, so the newest activity is last. Entries are added in onActivityCreated
	 * and removed in onActivityDestroyed. The lifecycle callbacks synchronize on this list, but
	 * the finish helpers iterate it without a lock.
	 */
	private List<Activity> activitys;
	/**
	 * True while the first half of a config that AppUtil.isPassageModeDaySpan flags is being
	 * written; the next reply then writes the second half instead of moving on to the next config.
	 */
	private boolean isSettingPassageModeDaySpan;
	/**
	 * 2 after a connection succeeds and 0 after a disconnect; lets the widget failure message tell
	 * "never connected" apart from "connected but failed".
	 */
	private int bleStatus;
	/**
	 * Holds the request-type constant of the last server call started by the handler; cases 2 and
	 * 3 set it just before executing their request.
	 *
	 * Set to 8 just before the resetEkey request and to 6 before every collectionError report, so
	 * it always holds the kind of the request sent most recently.
	 *
	 * uploadErrorMsg sets this to 6 just before it sends the error report.
	 *
	 * Chooses which branch of MethodCallBack.onResponse runs; there is one field for the whole
	 * app, so it has to match the request whose reply is being handled.
	 */
	private int requestId;
	/**
	 * Time of the last disconnect; onFoundDevice drops scan results for 3000 ms after it.
	 */
	private long disconnectDate;
	/**
	 * Started after a successful door unlock on lock types other than 6 and 8, unless
	 * appCache.getOpenDoorVoice() returns 2.
	 */
	private MediaPlayer unlockPlayer;
	private long lockTime;
	private PassageModeObj.CyclicConfig cyclicConfig;
	/**
	 * Supplies the cyclic configs that the passage-mode chain writes one at a time by index pos.
	 */
	private PassageModeObj passageModeObj;
	private boolean bindSuccess;
	/**
	 * Time in milliseconds of the last validity request. isNeedCheckValid compares the current
	 * time against it.
	 */
	private long cyclicCheckDate;// 循环校验时间
	/**
	 * States of readLockDataStatus: -1 means nothing read yet, 1 means a read is in progress and 2
	 * means the data is complete.
	 */
	public static int READ_DATA = 1;				   //开始读
	public static int READ_FINISH = 2;                  //读取完成
	public static int READ_NONE =  -1;				   //没开始读数据
	public static String packageName;
	/**
	 * -1 marks that no read operation has been chosen yet.
	 *
	 * -1 means no diagnostic read is in progress; values 0 to 3 make a disconnect trigger a
	 * reconnect.
	 *
	 * Progress of the pre-read done before a plain UNLOCK; values 0 to 3 make UNLOCK read first,
	 * and -1 or anything above 3 lets it unlock at once. Within doOperation it is only ever set to
	 * 0, by GET_LOCK_DATA.
	 */
	private int readOp = -1;// -1: default ;1.读IC;2.读指纹;3.读现有键盘密码;4.读无线按键;5.读取完成
	/**
	 * When true, onSetLockTime and onGetOperateLog always post their result events, and
	 * onGetOperateLog keeps downloaded records local instead of uploading them or syncing the
	 * clock.
	 */
	public static boolean isPrepareFirmware = false;//锁是否准备好升级了
	/**
	 * Vibrates for 100 ms on every connection.
	 */
	private Vibrator vibrator;
	/**
	 * Moves to READ_DATA in onLockInitialize and to READ_FINISH in onSearchPasscode once
	 * uploadLockData2Server runs; a disconnect before the finish drops it back to READ_NONE, so a
	 * half-finished read is not picked up on the next connection.
	 *
	 * Tracks the lock data read with the READ_* values; upload only happens in READ_FINISH, after
	 * which it is reset to READ_NONE.
	 *
	 * afterAddReadData sets this to READ_FINISH when the passcode read step is unsupported, right
	 * before uploading.
	 */
	private int readLockDataStatus = MyApplication.READ_NONE;
	/**
	 * Index of the passage-mode config being written: reset to 0 in onClearPassageMode and
	 * advanced once per onAddOrModifyPassageMode reply.
	 */
	private int pos;
	/**
	 * Type value sent with DELETE_ONE_PASSCODE; it starts at 0 and doOperation itself never
	 * changes it.
	 */
	private int keyboardPasswordType = 0;
	/**
	 * Allows one automatic retry after a CRC failure: the first failure retries and the second
	 * reports failure and resets to 0.
	 */
	private int crcErrorCount = 0;
	/**
	 * Collects the diagnostic data for one lock (revisions, lock time, card, fingerprint and
	 * passcode lists, battery, passcode info) before it is read or uploaded.
	 */
	private LockInfo lockInfo;
	/**
	 * Scan results in onFoundDevice are ignored until this reaches 1.
	 *
	 * Number of activities started and not yet stopped; 0 means no activity is visible, and a rise
	 * from 0 to 1 marks a return to the foreground.
	 */
	public int count = 0;
	/**
	 * Shows the unlock info dialog over the current top activity, and does nothing when there is
	 * none.
	 */
	private Runnable unlockInfoV2 = new Runnable() {
		@Override
		public void run() {
			Activity activity = getTopActivity();
			if (activity == null) return;
			SingleButtonAlertDialog dialog = new SingleButtonAlertDialog(getTopActivity());
			dialog.show();
			dialog.setContentText(R.string.unlock_info_v2);
		}
	};

	/**
	 * Acts only on ACTION_PACKAGE_ADDED; it then asks which installer placed one fixed package and
	 * compares the answer to the Play Store installer name.
	 */
	BroadcastReceiver mReceiver = new BroadcastReceiver() {  //接收安装广播


		@Override

		public void onReceive(Context context, Intent intent) {
			if(intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
				Log.e("pkgwatch", "安装了 : " + packageName);
				try{

					// getInstallerPackageName throws when that package is not installed, so the
					// catch below logs that case instead of crashing the receiver.
					String pn = context.getPackageManager().getInstallerPackageName("cardgame.klondike.solitaire.classic.free");
					Log.e("pkgwatch", pn);
					if(pn != null && pn.equals("com.android.vending")){
					}
				}catch (Exception ex){
					Log.e(TAG, ex.toString());
				}

			}

		}
	};

	/**
	 * Created without an explicit Looper while the application is built, so messages run on the
	 * main thread; each case either shows a toast, posts myEvent, or starts a server request.
	 */
	public Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case RESET_KEYBOARD_PASSWORDFORSERVER:

				LogUtil.d("操作失败", DBG);
				CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_fail));


				break;
			// Reuses the existing myEvent rather than creating one, so it must already be set
			// before message 11 arrives.
			case REQUEST_SET_ADMIN_PASSWORD:

				myEvent.setSuccess(true);
				myEvent.setOperator(EventOperator.REFRESH_UI);
				EventBus.getDefault().post(myEvent);

				CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_success));

				break;
			// The bundle must hold "ExtendedBluetoothDevice", "PwdInfo" and a Long "Timestamp";
			// the key is found by current user id plus the device name or MAC address.
			case 2:
				Bundle bundle = msg.getData();
				ExtendedBluetoothDevice device = (ExtendedBluetoothDevice) bundle
						.get("ExtendedBluetoothDevice");
				LogUtil.e("HANDLER_RESET_PWD" + device, DBG);
				String op = (String) bundle.get("PwdInfo");
				long timestamp = (Long) bundle.get("Timestamp");
				VirtualKey myKey = DBService.getInstance(mContext).
						getKeyFromUidAndLocknameOrLockmac(appCache
								.getUserId(), device.getName(), device.getAddress());


				boolean net = CommonUtils.isNetworkAvailable(mContext);
				// With no network the password data is stored locally and the UI is told it
				// succeeded; the break skips the server request below.
				if(!net){
                    // offline: keep the password data locally instead of sending it
                    KeyboardPwdData p   = new KeyboardPwdData();
                    p.setOperatorUid(myKey.getUid());
                    p.setLockId(myKey.getLockId());
                    p.setPwdInfo(op);
                    p.setTimestamp(timestamp);
                    // The old record for this uid and lock is deleted before saving, so at most
                    // one pending record exists per user and lock.
                    DBService.getInstance(mContext).deleteKeyboardPwdData(myKey.getUid(), myKey.getLockId());
                    p.save();


                    // Replaces the shared event instance, so later messages 4 and 11 modify this
                    // new object.
                    myEvent = new MyEvent();
                    myEvent.setMsg("resetadminpassword");
                    myEvent.setSuccess(true);
                    myEvent.setOperator(EventOperator.REFRESH_UI);
                    EventBus.getDefault().post(myEvent);

                    break;
                }

				// Online path: the new password and its timestamp are sent to the server for this
				// user and lock.
				requestId = RESET_KEYBOARD_PASSWORDFORSERVER;
                new ScienerApi(mContext, OkHttpUtils.getInstance()).resetKeyboardPassword
                        (myKey.getUid(), myKey.getLockId(), op, timestamp)
                        .execute(new MethodCallBack<RequestInfo>(mContext, RequestInfo.class));

				break;
			case 3:
				Bundle data = msg.getData();
				ExtendedBluetoothDevice extendedBluetoothDevice = (ExtendedBluetoothDevice) data.get("ExtendedBluetoothDevice");
				// The number of valid passwords to report comes from "ValidPwdNum"; the key is
				// looked up the same way as in case 2.
				int cmd = data.getInt("ValidPwdNum");
				myKey = DBService.getInstance(mContext).getKeyFromUidAndLocknameOrLockmac(appCache.getUserId(), extendedBluetoothDevice.getName(), extendedBluetoothDevice.getAddress());

				requestId = SET_VALID_PWD_NUM;
				new ScienerApi(mContext, OkHttpUtils.getInstance())
						.setValidPwdNum(myKey.getUid(), myKey.getLockId(), cmd)
						.execute(new MethodCallBack<RequestInfo>(mContext, RequestInfo.class));

				break;

			case 7:

				CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_success));
				break;
			// msg.obj must be the VirtualKey that opened the door; it is posted on the shared
			// myEvent as OPERATOR_OPENDOOR.
			case 4:

				VirtualKey openDoorKey = (VirtualKey) msg.obj;

				myEvent.setOperator(EventOperator.OPERATOR_OPENDOOR);
				myEvent.setSuccess(true);
				myEvent.setObject(openDoorKey);
				EventBus.getDefault().post(myEvent);


				break;
			case 25:

				// Removes the local record of the key held in the key field for the current user.
				DBService.getInstance(mContext).deleteKeyByKeyIdAndUid(MyApplication
						.appCache.getUserId(), key.getKeyId());

				break;
			default:
				break;
			}
			// Returning false lets Handler.handleMessage run after this callback as well.
			return false;
		}
	});


    /*
     * Bridges the Bluetooth lock SDK and the rest of the app: one TTLockCallback receives every reply
     * from a lock and turns it into local database writes, server uploads, toasts and EventBus events
     * that screens listen for. Callbacks tell which request a reply belongs to by reading
     * bleSession.getOperation(), and they share the fields key, lockInfo, myEvent and several counters
     * and flags instead of local state. Many successful writes chain a clock sync through setLockTime.
     * The diagnostic read passes from one callback to the next via readData and afterAddReadData, with
     * readOp and readStatus tracking progress. Failures are usually reported to the server through
     * ScienerApi.collectionError with requestId set to 6.
     */
    /*
     * Holds process-wide lock state. Most fields below are written by one callback and read by a later
     * one, so key, lockInfo and myEvent always describe the most recent lock reply, not any particular
     * screen's request.
     */

	/**
	 * 锁的连接，断连广播
	 */
	private TTLockCallback mTTLockCallback = new TTLockCallback() {
		// Scan results are dropped until count reaches 1, and also when the isLogin preference is
		// not true; only after these checks does the disconnect cool-down apply.
		@Override
		public void onFoundDevice(ExtendedBluetoothDevice device) {
			if (count < 1) {
				return;
			} else {
				if (!(Boolean) SPUtils.get(mContext, "isLogin", false)) {
					return;
				}
			}
			// Cool-down after a disconnect: with a disconnect at 10000 ms, a scan result at 12500
			// ms is dropped (difference 2500 < 3000) and one at 13100 ms is kept, so a lock that
			// is still advertising is not acted on again at once.
			if (System.currentTimeMillis() - disconnectDate < 3000) return;

			if (isBroast) {
				broadcastUpdate(ACTION.ACTION_BLE_DEVICE, device);
			}

			// Runs whether or not isBroast is set.
			doWithFoundDevice(device);
		}

		@Override
		public void onDeviceConnected(ExtendedBluetoothDevice device) {
			// Marks the link as connected so onDeviceDisconnected can choose the "operation
			// failed, retry" message over the "lock nearby" one.
			bleStatus = 2;
            vibrator.vibrate(100);
			broadcastUpdate(ACTION.ACTION_BLE_CONNECTED, device);
			// Reloads key for this device before doOperation is called, replacing whatever key the
			// previous connection left behind.
			key = DBService.getInstance(MyApplication.getContext()).getKeyFromUidAndLocknameOrLockmac(appCache.getUserId(), device.getName(), device.getAddress());
			doOperation(device);
		}

		@Override
		public void onDeviceDisconnected(ExtendedBluetoothDevice device) {
			// Starts the 3000 ms window during which onFoundDevice ignores scan results.
			disconnectDate = System.currentTimeMillis();
			LogUtil.d("widget unlock:" + SPUtils.get(mContext, "widget_unlock", false));

			// For a widget unlock, a disconnect that arrives without a completed connection
			// (bleStatus not 2) and one that arrives after connecting get different failure
			// toasts; the widget is then refreshed.
			if ((boolean) SPUtils.get(mContext, "widget_unlock", false)) {
				if (bleStatus != 2) {
					CommonUtils.showLongMessage(R.string.words_operate_failed_lock_is_nearby);
				} else {
					CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
				}
				LogUtil.d("disconnect");

				updateWidget();
			}
			bleStatus = 0;
			// A disconnect during diagnostic read steps 0 to 3 that has not yet collected its data
			// reconnects to the same device, after the Android 12 connect permission check on the
			// top activity; every other case broadcasts ACTION_BLE_DISCONNECTED.
			if (readOp >= 0 && readOp <= 3 && !readStatus) {
				PermissionUtils.doWithAndroid12ConnectAction(getTopActivity(),(granted)->{
					if(granted)mTTLockAPI.connect(device);
				});
			} else {
				LogUtil.d("广播");
				broadcastUpdate(ACTION.ACTION_BLE_DISCONNECTED, device);
			}

			// A finished read stays READ_FINISH; any partial read returns to READ_NONE.
			if (readLockDataStatus != READ_FINISH) {
				readLockDataStatus = READ_NONE;
			}
			// Clears an error that an earlier callback left on the shared event, so the failure
			// events below do not carry it.
			myEvent.setError(null);
			LogUtil.d("disconnected:"+bleSession.getOperation(),DBG);
			// Only these two pending operations get an explicit failure event on disconnect; other
			// operations learn of the loss only through the broadcast.
			switch (bleSession.getOperation()) {
				case GET_SPECIAL_VALUE:
					myEvent.setObject(device);
					myEvent.setSuccess(false);
					myEvent.setOperator(EventOperator.GET_SPECIAL_VALUE);
					EventBus.getDefault().post(myEvent);
					break;

				case CHECK_LOCKTIME:
					myEvent.setObject(device);
					myEvent.setSuccess(false);
					myEvent.setOperator(EventOperator.SET_LOCK_TIME);
					EventBus.getDefault().post(myEvent);
					break;

				default:
					break;

			}

			// A null result tells a waiting info listener that the read failed; the listener is
			// cleared so it fires only once.
			if(mGetInfoListener != null){
				mGetInfoListener.onGetInfo(null, device);
				mGetInfoListener = null;
			}

			if(mDfuModeListener != null){
				mDfuModeListener.onGetDfuModeEnable(-1, device);
				mDfuModeListener = null;
			}

			// Puts the session back to the default operation, so a reply on the next connection is
			// not routed as the old request.
			bleSession.setOperation(Operation.UNLOCK);
		}

		@Override
		public void onGetLockVersion(ExtendedBluetoothDevice device, int protocolType, int protocolVersion, int scene, int groupId, int orgId, Error error) {
			LogUtil.d("onGetLockVersion:"+device,DBG);
			LogUtil.d("groupId:"+groupId,DBG);
			LogUtil.d("orgId:"+orgId,DBG);
			// getSpecialStr turns groupId and orgId into the client parameter; an empty result
			// means the lock cannot be bound and a failed BIND event is posted.
			String specialStr = getSpecialStr(groupId, orgId);
			if(TextUtils.isEmpty(specialStr)){
				CommonUtils.showLongMessage(R.string.words_unsupported);
				myEvent.setOperator(EventOperator.BIND);
				myEvent.setSuccess(false);
				EventBus.getDefault().post(myEvent);
			}else{
				// The client parameter and hotel info are set before lockInitialize, so
				// initialization runs with them in place.
				mTTLockAPI.setClientPara(specialStr);
				setHotelInfo(device);
				mTTLockAPI.lockInitialize(device);
			}

			// Logging is switched on after this reply whichever branch ran.
			LogUtil.setDBG(true);
		}

		@Override
		public void onLockInitialize(ExtendedBluetoothDevice device, LockData lockData, Error error) {

			LogUtil.d("lockData:"+lockData);
			// The BIND operator is set first, so every exit from this callback, and the deferred
			// post in onSetNBServer, reports as a bind.
			myEvent.setOperator(EventOperator.BIND);

			if (error == Error.SUCCESS) {
				// Opens the post-bind data read that onSetLockTime, onSearchICCard,
				// onSearchFingerPrint and onSearchPasscode feed while the status is READ_DATA.
				readLockDataStatus = READ_DATA;
				bindSuccess = false;
				lockVersionString = lockData.lockVersion;

				// Deletes any existing key this user has for the same MAC, so the new admin key
				// replaces it rather than adding a duplicate.
				VirtualKey vk = DBService.getInstance(MyApplication.getContext()).getKeyIfExistLockMac(device.getAddress(), appCache.getUserId());
				if(vk != null){
					vk.delete();
				}
				key = VirtualKey.newInstance(device, lockVersionString, lockData.adminPwd);

				User user = DBService.getInstance(MyApplication.mContext).getUserByUid(appCache.getUserId());

				if (user != null) {
					key.setAdminAccount(user.getAccount());
				}
				// appCache.getUserId() must be a decimal string; Integer.parseInt throws
				// NumberFormatException otherwise.
				key.setUid(Integer.parseInt(appCache.getUserId()));
				key.setUserType("110301");
				key.setAdminPs(lockData.adminPwd);

				if (lockData.aesKeyStr != null) {
					key.setAesKeyStr(lockData.aesKeyStr);
				}

				key.setUnLockKey(lockData.lockKey);

				// A numeric no-key passcode is encoded with DigitUtil.encodeLockData before it is
				// stored; null or non-numeric values are stored unchanged. The delete code below
				// follows the same rule.
				if (lockData.noKeyPwd != null && AppUtil.isNumeric(lockData.noKeyPwd)) {
					lockData.noKeyPwd = DigitUtil.encodeLockData(lockData.noKeyPwd);
				}
				key.setAdminKeyboardPs(lockData.noKeyPwd);

				if (lockData.deletePwd != null && AppUtil.isNumeric(lockData.deletePwd)) {
					lockData.deletePwd = DigitUtil.encodeLockData(lockData.deletePwd);
				}
				key.setDeletePs(lockData.deletePwd);
				key.setPwdInfo(lockData.pwdInfo);
				key.setTimestamp(lockData.timestamp);
				key.setLockAlias(bleSession.getLockalias());
				key.setLockMac(device.getAddress());
				key.setKeyStatus("110401");
				key.setFeatureValue(lockData.featureValue);
				key.setModelNumber(lockData.modelNum);
				key.setFirmwareRevision(lockData.firmwareRevision);
				key.setHardwareRevision(lockData.hardwareRevision);
				// TimeZone.getOffset(long) gives the offset in milliseconds at this instant,
				// including daylight saving; for example, UTC+8 stores 28800000.
				key.setTimezoneRawOffSet(TimeZone.getDefault().getOffset(System.currentTimeMillis()));
				key.setStartTime(System.currentTimeMillis());
				key.setNbIsRegister(2);
				key.setNbNodeId(lockData.nbNodeId);
				key.setNbCardNumber(lockData.nbCardNumber);
				key.setNbRssi(lockData.nbRssi);
				key.setNbOperator(lockData.nbOperator);
				key.setVersion(lockData.version);
				key.setFactoryDate(lockData.factoryDate);
				key.setRef(lockData.ref);
				// Tests the LOCK_AND_UNLOCK_SWITCH bit of the setting value: a set bit gives
				// direction 1, a clear bit gives 2, and a null setting value leaves the direction
				// unset.
				if (lockData.getSettingValue() != null) {
					int unlockDirection = (lockData.getSettingValue() & TTLockConfigType.LOCK_AND_UNLOCK_SWITCH.getItem()) !=0 ? 1 : 2;
					key.setUnlockDirection(unlockDirection);
				}

				// The key is saved before doWithNbData runs, so NB handling works on a key that is
				// already stored.
				key.save();

				doWithNbData(lockData);
				myEvent.setSuccess(true);
			} else {
				myEvent.setSuccess(false);
				if (error == Error.INVALID_VENDOR) {
					CommonUtils.showLongMessage(R.string.words_unsupported);
				} else {
					CommonUtils.showLongMessage(R.string.words_add_failed);
				}
			}
			// The lock data JSON is attached even on failure whenever the SDK returned lock data.
			if (lockData != null) {
				myEvent.setMsg(lockData.toJson());
			}

			myEvent.setObject(key);
			// Failures post at once, as do successes on locks without NB support; NB-capable locks
			// post later from onSetNBServer when the operation is ADD_ADMIN. On failure the first
			// test short-circuits, so lockData.featureValue is not read.
			if (!myEvent.isSuccess() || !DigitUtil.isSupportNBLock(lockData.featureValue)) {
				EventBus.getDefault().post(myEvent);
			}
		}

		@Override
		public void onResetEKey(ExtendedBluetoothDevice device, int lockFlagPos, Error error) {
			Log.e(TAG, "重置电子钥匙的回调----->lockFlagPos:" + error + lockFlagPos);

			// Looked up by name or MAC, so key is null for a lock this user has no key for, and
			// the success branch then does nothing.
			key = DBService.getInstance(mContext).getKeyFromUidAndLocknameOrLockmac(appCache.getUserId(), device.getName(), device.getAddress());

			if (error == Error.SUCCESS) {
				if (key != null) {
					// Adds one to lockFlagPos before either sending it or queuing it; for example,
					// 3 becomes 4.
					key.setLockFlagPos(key.getLockFlagPos() + 1);

					// Online, the new position goes to the server and MethodCallBack handles the
					// reply; offline, a ResetEKeyData row is queued, the key is updated locally
					// and a successful REFRESH_UI is posted at once.
					if (CommonUtils.isNetworkAvailable(mContext)) {
						requestId = RESET_EKEY;
						new ScienerApi(mContext,OkHttpUtils.getInstance()).resetEkey(appCache.getUserId(),key.getLockId(),key.getLockFlagPos())
								.execute(new MethodCallBack(mContext, RequestInfo.class));
					} else {
						ResetEKeyData resetEKeyData = new ResetEKeyData();
						resetEKeyData.setOperatorUid(key.getUid());
						resetEKeyData.setLockId(key.getLockId());
						resetEKeyData.setLockFlagPos(key.getLockFlagPos());
						List<ResetEKeyData> oldResetEKeyDatas = DBService.getInstance(mContext).getResetEKeyDatas(key.getUid(), key.getLockId());
						if (oldResetEKeyDatas != null) {
							for (ResetEKeyData oldResetEKeyData : oldResetEKeyDatas) {
								DBService.getInstance(mContext).deleteResetEKeyData(oldResetEKeyData);
							}
						}
						resetEKeyData.save();

						DBService.getInstance(mContext).updateKey(key);
						myEvent.setSuccess(true);
						myEvent.setOperator(EventOperator.REFRESH_UI);
						EventBus.getDefault().post(myEvent);
					}
				}
			} else {
				// Only these two errors post a failed REFRESH_UI and show a toast; every error,
				// including these, is reported through collectionError.
				if(error == Error.LOCK_ADMIN_CHECK_ERROR || error == Error.KEY_INVALID){
					myEvent.setSuccess(false);
					myEvent.setOperator(EventOperator.REFRESH_UI);
					EventBus.getDefault().post(myEvent);
					CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
				}
				String errorMsg = error.getErrorMsg();
				requestId = UPLOAD_ERROR_MESSAGE;
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
			}
		}

		@Override
		public void onSetLockName(ExtendedBluetoothDevice device, String lockName, Error error) {
			// The rename result is only logged; no event is posted.
			LogUtil.d("lockname:" + lockName,DBG);
			LogUtil.d("error:" + error,DBG);

		}

		@Override
		public void onSetAdminKeyboardPassword(ExtendedBluetoothDevice device, String password, Error error) {
			Log.e(TAG, "设置管理员密码回调---->" + error);
			key = DBService.getInstance(mContext).getKeyFromUidAndLocknameOrLockmac(appCache.getUserId(), device.getName(), device.getAddress());
			myEvent.setOperator(EventOperator.SET_ADMIN_KEYBOARD_PASSWORD);
			if (error == Error.SUCCESS) {
				// A non-empty new code is stored encoded, but the event message carries the code
				// exactly as the lock returned it.
				if (CommonUtils.isNotEmpty(password)) {
					String newAdminPwd = DigitUtil.encodeLockData(password);
					key.setAdminKeyboardPs(newAdminPwd);
				}
				DBService.getInstance(mContext).updateVirtualKeyByKeyIdAndUid(key, appCache.getUserId());
				myEvent.setMsg(password);
				myEvent.setSuccess(true);
			} else {
				String errorMsg = error.getErrorMsg();
				requestId = UPLOAD_ERROR_MESSAGE;
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				handler.sendEmptyMessage(RESET_KEYBOARD_PASSWORDFORSERVER);
				myEvent.setSuccess(false);
			}
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onSetDeletePassword(ExtendedBluetoothDevice device, String password, Error error) {
			Log.e(TAG, "删除码回调--->" + error);
			key = DBService.getInstance(mContext).getKeyFromUidAndLocknameOrLockmac(appCache.getUserId(), device.getName(), device.getAddress());

			if (error == Error.SUCCESS) {
				// Stored encoded, then sent to the server as passcode type 2 by PasscodeUtil.
				if (CommonUtils.isNotEmpty(password)) {
					String newAdminPwd = DigitUtil.encodeLockData(password);
					key.setDeletePs(newAdminPwd);
				}
				DBService.getInstance(mContext).updateVirtualKeyByKeyIdAndUid(key, appCache.getUserId());
				// The server reply only picks the toast: null means a network error, success shows
				// the success text, and anything else shows result.alert.
				PasscodeUtil.modifyAdminOrDeletePasscode(key.getLockId(), key.getDeletePs(), 2, result -> {
					if (result == null) {
						CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
					} else if (result.isSuccess()) {
						CommonUtils.showLongMessage(mContext, getString(R.string.words_operator_success));
					} else {
						CommonUtils.showLongMessage(result.alert);
					}
					// Reported as success in every branch, because the lock already accepted the
					// new code.
					myEvent.setSuccess(true);
					myEvent.setOperator(EventOperator.SET_DELETE_KEYBOARD_PASSWORD_SUCCESSED);
					myEvent.setObject(key);
					EventBus.getDefault().post(myEvent);

					// Deletes any earlier type-2 record for this user and lock before saving, so
					// at most one such record is kept per lock.
					ModifyPwdData data = new ModifyPwdData();
					data.setOperatorUid(key.getUid());
					data.setLockId(key.getLockId());
					data.setPassword(key.getDeletePs());
					data.setPasswordType(2);
					DBService.getInstance(mContext).deletePwdData(key.getUid(), key.getLockId(), 2);
					data.save();
				});
				handler.sendEmptyMessage(REQUEST_SET_ADMIN_PASSWORD);
			} else {
				String errorMsg = error.getErrorMsg();
				requestId = UPLOAD_ERROR_MESSAGE;
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				handler.sendEmptyMessage(RESET_KEYBOARD_PASSWORDFORSERVER);
				myEvent.setOperator(EventOperator.REFRESH_UI);
				myEvent.setSuccess(false);
				EventBus.getDefault().post(myEvent);
			}
		}

		@Override
		public void onUnlock(ExtendedBluetoothDevice device, int uid, int uniqueid, long lockTime, Error error) {
			Log.e(TAG, "开门的回调 errorCode--->" + error + " uId:" + uid + " uniqueid:" + uniqueid + " lockTime:" + lockTime+"电量"+device.getBatteryCapacity());
			// Marks the key screen's operation as answered.
			if(getTopActivity() instanceof BaseKeyActivity){
				((BaseKeyActivity) getTopActivity()).opStatus = 1;
			}
			// A reply has arrived, so the pending unlockInfoV2 runnable on handler is cancelled.
			handler.removeCallbacks(unlockInfoV2);
			// The lock type is read from the key held before this reply, before the success branch
			// reloads key.
			int lockType = DBService.getInstance(mContext).getLockVersionByLockVersionId(key.getLockVersionId());
			final int unlockStatus;
			myEvent.setOperator(EventOperator.OPERATOR_OPENDOOR);

			if (error == Error.SUCCESS) {
				// A successful unlock ends both retry sequences.
				userUnlockCnt = 0;
				crcErrorCount = 0;
				// Reloaded so the battery level reported by the device is written to the key for
				// this exact lock.
				key = DBService.getInstance(MyApplication.getContext()).getKeyFromUidAndLocknameOrLockmac(appCache.getUserId(), device.getName(), device.getAddress());
				key.setBattery(device.getBatteryCapacity());
				DBService.getInstance(mContext).updateVirtualKeyByKeyIdAndUid(key, appCache.getUserId());
				unlockStatus = 1;
				doWithUnfreeze(key);

				//开门后与时间校准
				if (lockType != 5 && lockType != 8) {
					// For lock types other than 5 and 8, only a key whose user type is "110301"
					// syncs: type 6 downloads the operation log first when online and the lock id
					// is positive (onGetOperateLog may then call setLockTime), otherwise it sets
					// the time directly; every other type calls setLockTime.
					if (key.getUserType().equals("110301")) {
						if (lockType == 6) {
							if (key.getLockId() > 0 && NetworkUtil.isNetConnected()) {
								mTTLockAPI.getOperateLog(device, lockVersionString, key.getAesKeyStr(), key.getTimezoneRawOffSet());
							} else {
								mTTLockAPI.setLockTime(device, key.getUid(), lockVersionString, key.getUnLockKey(), System.currentTimeMillis(), key.getLockFlagPos(), key.getAesKeyStr(), key.getTimezoneRawOffSet());
							}
						} else {
							setLockTime();
						}
					}
				} else {
					// Types 5 and 8 sync for every key: the log is downloaded first when online
					// with a positive lock id, otherwise setLockTime is called.
					LogUtil.d("mDoorkey.getKeyId():" + key.getLockId(),DBG);
					if (key.getLockId() > 0 && NetworkUtil.isNetConnected()) {
						mTTLockAPI.getOperateLog(device, lockVersionString, key.getAesKeyStr(), key.getTimezoneRawOffSet());
					} else {
						setLockTime();
					}
				}
				Log.d(TAG,"locktime------>"+lockTime);
			} else {
				requestId = UPLOAD_ERROR_MESSAGE;
				// Every unlock failure is reported to the server before the error-specific
				// handling below.
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), error.getHexErrorCode(), error.getErrorMsg()).execute(new MethodCallBack(mContext, RequestInfo.class));
				// a low battery report still counts as an unlock
				unlockStatus = error == Error.LOCK_NO_POWER ? 1 : 0;
				// Each failure case decides for itself whether to post the shared event;
				// LOCK_NO_POWER posts nothing here but, with unlockStatus 1, still plays the
				// success sound and dialog in the pool task.
				switch (error) {
					// Failure events in this switch carry flag 1, the same flag the app-unlock
					// success path sets.
					case LOCK_REVERSE:
						CommonUtils.showShortMessage(mContext, getString(R.string.lock_reverse));
						myEvent.setSuccess(false);
						myEvent.setObject(key);
						myEvent.setFlag(1);
						EventBus.getDefault().post(myEvent);
						break;
					case LOCK_USER_TIME_EXPIRED:
					case LOCK_USER_TIME_INEFFECTIVE:
						// Worked trace: on the first failure the count becomes 1 and nothing is
						// posted; a key whose user type is not "110301" on a lock other than type
						// 6 then syncs the clock, and onSetLockTime retries unlockByUser. If the
						// retry fails too, the count reaches 2, failure is posted and the count
						// resets to 0.
						userUnlockCnt++;
						if(userUnlockCnt > 1){
                            CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_fail));
                            myEvent.setSuccess(false);
                            myEvent.setObject(key);
                            myEvent.setFlag(1);
                            EventBus.getDefault().post(myEvent);
                        }
						LogUtil.d("userUnlockCnt:" + userUnlockCnt,DBG);
						// User type "110301" keys and type 6 locks reset the count without syncing
						// the clock.
						if (key.getUserType().equals("110301") || lockType == 6 || userUnlockCnt >= 2) {
							LogUtil.d("userUnlockCnt 清空",DBG);
							userUnlockCnt = 0;
						} else {
							setLockTime();
						}
						break;
					// Key or admin data the lock rejects: post failure, then tell the user the
					// lock was reset (KEY_INVALID) or to retry.
					case LOCK_ADMIN_CHECK_ERROR:
					case LOCK_NOT_EXIST_ADMIN:
					case KEY_INVALID:
					case LOCK_DYNAMIC_PWD_ERROR:
                    case AES_PARSE_ERROR:
                        myEvent.setOperator(EventOperator.OPERATOR_OPENDOOR);
                        myEvent.setSuccess(false);
						EventBus.getDefault().post(myEvent);
						if (error == Error.KEY_INVALID) {
							CommonUtils.showLongMessage(R.string.lock_has_been_reset);
						} else {
							CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
						}
						break;
					case LOCK_FROZEN:
						CommonUtils.showLongMessage(R.string.lock_frozen_can_not_unlock);
						myEvent.setOperator(EventOperator.OPERATOR_OPENDOOR);
						myEvent.setSuccess(false);
						EventBus.getDefault().post(myEvent);
						// Only the first frozen report changes the key: it is marked frozen,
						// saved, the UI refreshed and freezeLock called; later reports only show
						// the toast.
						if (key.getIsFrozen() != 1) {
							key.setIsFrozen(1);
							key.update(key.getId());
							updateFreezeUI();
							freezeLock(key, 1);
						}
						break;
					case LOCK_CRC_CHECK_ERROR:
						// First CRC failure: retry once with unlockAgain. Second: reset the count
						// to 0 and report failure.
						crcErrorCount++;
						if(crcErrorCount == 1){
							unlockAgain(device, key);
						}else{
							crcErrorCount = 0;
                            CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_fail));
                            myEvent.setSuccess(false);
                            myEvent.setObject(key);
                            myEvent.setFlag(1);
                            EventBus.getDefault().post(myEvent);
                        }
						break;

					case LOCK_NO_POWER:
						break;

					default:
                        CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_fail));
                        myEvent.setSuccess(false);
                        myEvent.setObject(key);
                        myEvent.setFlag(1);
                        EventBus.getDefault().post(myEvent);
                        break;
				}
			}

			// The account is looked up on the callback thread, before the pool task runs.
			String userId = DBService.getInstance(mContext).getUserByUid(appCache.getUserId()).getAccount();
			// Read now so the pool task uses the preference value from the time of the reply.
			final boolean isWidgetUnlock = (boolean) SPUtils.get(mContext, "widget_unlock", false);
			threadPool.execute(new Runnable() {
				@Override
				public void run() {
					String str = "";
					boolean showDialog = false;
					if (unlockStatus == 1) {
						// Types 6 and 8 get the lowering text and no sound or dialog; other types
						// get the door-open text, the sound and the dialog.
						if (lockType != 6 && lockType != 8) {
							str = String.format(Locale.ENGLISH, getString(R.string.words_opendoor_successs), getKeyName(key));
							if (unlockPlayer != null && appCache.getOpenDoorVoice()!=2) unlockPlayer.start();
							showDialog = true;
						} else {
							str = String.format(Locale.ENGLISH, getString(R.string.words_car_lowering), getKeyName(key));
						}

						// A widget unlock removes the one-time key, shows a toast and posts no
						// event; the widget itself is refreshed after the task is queued.
						if (isWidgetUnlock) {
							LogUtil.d("widget unlock");
							KeyUtil.removeOneTimeKey(key);
							CommonUtils.showLongMessage(str);
						} else {
							LogUtil.d("app unlock");
							if (activitys.size() > 0) {
								Activity topActivity = getTopActivity();
								// The dialog and the one-time key cleanup are skipped while the
								// control panel for this same lock is in front, since that screen
								// shows the result itself.
								if (!(topActivity instanceof DoorkeyControlPanelActivity) || !key.getLockMac().equals(((DoorkeyControlPanelActivity) topActivity).getCurrentMac())) {
									if (showDialog) {
										UnlockDialogUtil.showUnlockDialog(key);
									}
									// A key whose end time is 1 is removed after use, and the main
									// key list is told to refresh.
									if (key.getEndTime() == 1) {
										KeyUtil.removeOneTimeKey(key);

										MyEvent event = new MyEvent();
										event.setOperator(EventOperator.REFRESH_MAIN_KEYLIST);
										event.setSuccess(true);
										EventBus.getDefault().post(event);
									}
								}
							}
							MyEvent unlockEvent = new MyEvent();
							unlockEvent.setOperator(EventOperator.OPERATOR_OPENDOOR);
							unlockEvent.setSuccess(true);
							unlockEvent.setObject(key);
							unlockEvent.setFlag(1);
							EventBus.getDefault().post(unlockEvent);
						}
						FaceAuthUtil.doUploadFaceAuthRecord(key.getKeyId());
					}
					// Face auth data is cleared after every unlock reply; the record is uploaded
					// only on success.
					FaceAuthUtil.clearData();

					// A record is kept only for a successful reply on a key without double
					// verification: it is saved locally first and deleted only when the server
					// answers with errorCode 0, so a failed upload leaves it stored.
					if (key.getDoubleVerification() != 1 && error == Error.SUCCESS) {
						UnlockRecord unlockRecord = new UnlockRecord();
						unlockRecord.setOperatorUid(key.getUid());
						unlockRecord.setUserid(userId);
						unlockRecord.setLockId(key.getLockId());
						unlockRecord.setKeyId(key.getKeyId());
						unlockRecord.setUniqueid(uniqueid);
						unlockRecord.setIsAutoUnlock(2);
						unlockRecord.setSuccess(unlockStatus);
						unlockRecord.setElectricQuantity(key.getBattery());
						unlockRecord.setAppDate(System.currentTimeMillis());
						unlockRecord.setLockDate(lockTime);

						// Types 6 and 8 are recorded as type 6 and all others as type 1.
						if (lockType == 6 || lockType == 8) {
							unlockRecord.setRecordType(6);
						} else {
							unlockRecord.setRecordType(1);
						}
						unlockRecord.save();
						unlockRecord.setIsRealtime(1);
						String result = ResponseService.unlockFromApp(unlockRecord);
						try {
							JSONObject jsonObject = new JSONObject(result);
							if (jsonObject.getInt("errorCode") == 0) {
								DBService.getInstance(mContext).deleteUnlockRecord(unlockRecord);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			});
			LogUtil.d("unlock finish");
			updateWidget();
		}

		@Override
		public void onSetLockTime(ExtendedBluetoothDevice device, Error error) {
			LogUtil.d("userUnlockCnt:" + userUnlockCnt,DBG);
			myEvent.setOperator(EventOperator.SET_LOCK_TIME);
			myEvent.setObject(device);
			boolean success = true;
			if (error == Error.SUCCESS) {
				// During a post-bind read on a type 5 lock, a successful clock sync creates
				// lockInfo for this MAC and hands step 1 to afterAddReadData.
				if (readLockDataStatus == READ_DATA && device.getLockType() == 5) {
					lockInfo = new LockInfo();
					lockInfo.mac = device.getAddress();
					afterAddReadData(1, key);
				}

				if (!isPrepareFirmware) {
					// Second half of the time-error retry: after the clock is corrected, the
					// unlock is sent once more with the key's full set of credentials.
					if (userUnlockCnt == 1) {
						mTTLockAPI.unlockByUser(device, key.getUid(), lockVersionString, key.getStartTime(), key.getEndTime(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr(), key.getTimezoneRawOffSet());
					}
				}
			} else {
				if(!isPrepareFirmware){
					if(error == Error.LOCK_USER_TIME_EXPIRED){
						CommonUtils.showLongMessage(R.string.words_failed_to_adjust_the_clock);
					}
				}
				String errorMsg = error.getErrorMsg();
				requestId = UPLOAD_ERROR_MESSAGE;
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				success = false;
			}

			// SET_LOCK_TIME is posted only during firmware preparation, when the session has a
			// start date, or when the one-shot flag asks for it; the flag is then cleared.
			if (isPrepareFirmware || bleSession.getStartDate() != 0 || isPostSetTimeEvent) {
				myEvent.setTime(bleSession.getStartDate());
				myEvent.setSuccess(success);
				EventBus.getDefault().post(myEvent);
				isPostSetTimeEvent = false;
			}

			// A one-tap unlock drops the link once the clock sync finishes.
			if(bleSession.getOperation() == Operation.CLICK_UNLOCK){
				mTTLockAPI.disconnect();
			}
		}

		@Override
		public void onGetLockTime(ExtendedBluetoothDevice device, long timestamp, Error error) {
			Log.e(TAG, "获取锁的时间---->" + timestamp);
			// The READ_LOCK_TIME event is posted on every reply; the timestamp is attached only on
			// success.
			myEvent.setOperator(EventOperator.READ_LOCK_TIME);
			if (error == Error.SUCCESS) {
				myEvent.setSuccess(true);
				myEvent.setTime(timestamp);
			} else {
				myEvent.setSuccess(false);
			}
			EventBus.getDefault().post(myEvent);

			// Inside the diagnostic read, started by onReadDeviceInfo, the lock time is stored and
			// readData(1) continues the read; a plain READ_LOCK_TIME request stops after the
			// event.
			if (lockInfo != null && bleSession.getOperation() != Operation.READ_LOCK_TIME) {
				lockInfo.lockDate = timestamp;
				key = DBService.getInstance(MyApplication.getContext()).getKeyFromUidAndLocknameOrLockmac(appCache.getUserId(), device.getName(), device.getAddress());
				readStatus = true;
				readData(1, key);
			} else {
				LogUtil.d("为空",DBG);
			}
		}

		@Override
		public void onResetKeyboardPassword(ExtendedBluetoothDevice device, String passwordInfo, long timestamp, Error error) {
			// Passed to handler as message 2; the error is not put in the bundle, so handler sees
			// only the device, passcode info and timestamp.
			Bundle bundle = new Bundle();
			Message msg = new Message();
			bundle.putParcelable("ExtendedBluetoothDevice", device);
			bundle.putString("PwdInfo", passwordInfo);
			bundle.putLong("Timestamp", timestamp);
			msg.setData(bundle);
			msg.what = 2;
			handler.sendMessage(msg);
		}

		@Override
		public void onSetMaxNumberOfKeyboardPassword(ExtendedBluetoothDevice device, int maxNumber, Error error) {
			// Passed to handler as message 3 with the new maximum; the error is not passed on.
			Bundle bundle = new Bundle();
			Message msg = new Message();
			bundle.putParcelable("ExtendedBluetoothDevice", device);
			bundle.putInt("ValidPwdNum", maxNumber);
			msg.setData(bundle);
			msg.what = 3;
			handler.sendMessage(msg);
		}

		@Override
		public void onResetLock(ExtendedBluetoothDevice device, Error error) {
			// A second reset reply within 1500 ms, for the same MAC as the key in the last event,
			// is dropped so the reset is not reported twice.
			if(System.currentTimeMillis() - myEvent.getTime() < 1500){
				if(myEvent.getObject()!=null&&myEvent.getObject() instanceof VirtualKey &&((VirtualKey) myEvent.getObject()).getLockMac().equals(device.getAddress())){
					LogUtil.w("第二次返回重置信息");
					return;
				}
			}

			// The time is stored so the check above can spot a repeated reply.
			myEvent.setTime(System.currentTimeMillis());
			key = DBService.getInstance(MyApplication.getContext()).getKeyFromUidAndLocknameOrLockmac(appCache.getUserId(), device.getName(), device.getAddress());
			LogUtil.d("重置锁 --- 恢复出厂设置-callback--->" + error + ":" + key);
			myEvent.setOperator(EventOperator.RESET_LOCK);
			if (error == Error.SUCCESS) {
				myEvent.setObject(key);
				myEvent.setSuccess(true);
			} else {
				myEvent.setSuccess(false);
				requestId = UPLOAD_ERROR_MESSAGE;
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), error.getErrorMsg()).execute(new MethodCallBack(mContext, RequestInfo.class));
			}
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onAddKeyboardPassword(ExtendedBluetoothDevice device, int passwordType, String passWord, long startDate, long endDate, Error error) {
			LogUtil.d("error:" + error,DBG);
			// The error is attached in both branches so subscribers can show the exact cause; a
			// success also syncs the clock.
			myEvent.setError(error);
			if (error == Error.SUCCESS) {
				myEvent.setSuccess(true);
				setLockTime();
			} else {
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				myEvent.setSuccess(false);
			}
			myEvent.setOperator(EventOperator.ADD_CUSTOMIZED_PASSWORD);
			// The message carries the passcode sent to the lock, on success and on failure.
			myEvent.setMsg(passWord);
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onModifyKeyboardPassword(ExtendedBluetoothDevice device, int passwordType, String oldPassword, String newPassword, Error error) {
			LogUtil.d("modify passcode ---- " + error,DBG);
			LogUtil.d("error:" + error,DBG);
			// Same pattern as adding: error attached, clock synced on success.
			myEvent.setError(error);
			if (error == Error.SUCCESS) {
				setLockTime();
				myEvent.setSuccess(true);
			} else {
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				myEvent.setSuccess(false);
			}
			myEvent.setOperator(EventOperator.MODIFY_KEYBOARD_PASSWORD);
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onDeleteOneKeyboardPassword(ExtendedBluetoothDevice device, int passwordType, String pwd, Error error) {
			Log.e(TAG, "删除单个键盘密码回调 ------>" + error);
			myEvent.setOperator(EventOperator.DELETE_KEYBOARD_PASSWORD);
			if (error == Error.SUCCESS) {
				myEvent.setSuccess(true);
			} else {
				myEvent.setSuccess(false);
				// Failure toasts here, then reports to the server; success is only posted.
				CommonUtils.showShortMessage(mContext, getString(R.string.words_fail));
				String errorMsg = error.getErrorMsg();
				requestId = UPLOAD_ERROR_MESSAGE;
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
			}
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onGetOperateLog(ExtendedBluetoothDevice device, String logJson, Error error) {
			key = DBService.getInstance(MyApplication.getContext()).getKeyFromUidAndLocknameOrLockmac(appCache.getUserId(), device.getName(), device.getAddress());
			// A reply from a lock this user has no key for is dropped.
			if (key == null) {
				return;
			}
			int lockType = DBService.getInstance(mContext).getLockVersionByLockVersionId(key.getLockVersionId());
			// An explicit log read only forwards the log and reports errors; it does not store,
			// upload or sync the clock.
			if (bleSession.getOperation() == Operation.READ_OPERATE_LOG) {
				EventBus.getDefault().post(new LockOperationEvent<>(Operation.READ_OPERATE_LOG, logJson, error));
				if (error != Error.SUCCESS) {
					uploadErrorMsg(error);
				}
				return;
			}

			boolean success = true;
			if (error == Error.SUCCESS) {
				// With the post flag set, the clock is synced only if isPostSetTimeEvent is set
				// too; otherwise it is synced unless firmware preparation is running.
				if (isPostGetOperateLogEvent) {
					if (isPostSetTimeEvent) {
						setLockTime();
					}
				} else if (!isPrepareFirmware) {
					setLockTime();
				}

				// Records are saved before upload so they survive a failed request, and deleted
				// once the server confirms them.
				OperateRecord operateRecord = new OperateRecord();
				operateRecord.setUid(key.getUid());
				operateRecord.setLockId(key.getLockId());
				operateRecord.setRecords(logJson);

				// Type 6 logs are stored as type 2 and deleted only when the reply's "failed"
				// array is empty; JSONObject.getJSONArray throws JSONException if the key is
				// missing.
				if (lockType == 6) {
					// 车位锁的操作记录
					operateRecord.setType(2);
					operateRecord.save();

					ScienerApi.uploadRemoveparklock(appCache.getUserId(), key.getLockId(), logJson).execute(new JsonCallback(RequestInfo.class) {
						@Override
						public void onResponse(boolean isFromCache, Object o, Request request, Response response) throws IOException, JSONException {
							String result = response.body().string().trim();
							JSONArray failed = new JSONObject(result).getJSONArray("failed");
							if (failed == null || failed.length() == 0) {
								DBService.getInstance(mContext).deleteOperateRecord(operateRecord);
							}
						}
					});

				} else if (!logJson.equals("")) {
					operateRecord.setType(1);
					LogUtil.d("id:" + operateRecord.getId(),DBG);
					operateRecord.save();
					LogUtil.d("id:" + operateRecord.getId(),DBG);

					// During firmware preparation the record stays local and is not uploaded.
					if (!isPrepareFirmware) {
						ScienerApi.sendLockRecords(appCache.getUserId(), key.getLockId(), logJson).execute(new JsonCallback(RequestInfo.class) {
							@Override
							public void onResponse(boolean isFromCache, Object object, Request request, Response response) throws IOException, JSONException {
								String result = response.body().string().trim();
								JSONObject jsonObject = new JSONObject(result);
								if (jsonObject.getInt("errorCode") == 0) {
									DBService.getInstance(mContext).deleteOperateRecord(operateRecord);
								}
							}
						});
					}
				}
			} else {
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				success = false;
			}
			// The log event goes out only when firmware preparation or the one-shot flag asks for
			// it; the flag is cleared afterwards.
			if (isPrepareFirmware || isPostGetOperateLogEvent) {
				myEvent.setSuccess(success);
				myEvent.setOperator(EventOperator.GET_OPERATE_LOG);
				myEvent.setMsg(logJson);
				EventBus.getDefault().post(myEvent);
				isPostGetOperateLogEvent = false;
			}
		}

		@Override
		public void onSearchDeviceFeature(ExtendedBluetoothDevice device, int feature, int battery, String deviceModel, Error error) {
			LogUtil.d("isNOService:" + device.isNoLockService(),DBG);
			LogUtil.d("extendedBluetoothDevice:" + device,DBG);
			// The device is attached so GET_SPECIAL_VALUE subscribers know which lock answered; on
			// success the model string is the message.
			myEvent.setObject(device);
			if (error == Error.SUCCESS) {
				myEvent.setSuccess(true);
				myEvent.setMsg(deviceModel);
			} else {
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				myEvent.setSuccess(false);
			}
			myEvent.setOperator(EventOperator.GET_SPECIAL_VALUE);
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onAddICCard(ExtendedBluetoothDevice device, int startDate, int endDate, long cardNumber, Error error) {
			LogUtil.d("operation:"+bleSession.getOperation());
			// Only a cyclic card add is reported; a startDate of 2 also syncs the clock. Replies
			// for any other operation are ignored.
			if (bleSession.getOperation() == Operation.ADD_CYCLIC_IC) {
				EventBus.getDefault().post(new LockOperationEvent<>(Operation.ADD_CYCLIC_IC, new Card(startDate, cardNumber), error));
				if (startDate == 2) {
					setLockTime();
				}
			}
		}

		@Override
		public void onModifyICCardPeriod(ExtendedBluetoothDevice device, int battery, long cardNumber, long startDate, long endDate, Error error) {
			// The cyclic-period change is forwarded as a LockOperationEvent and nothing else
			// happens; all other period changes report through the shared event and sync the clock
			// on success.
			if (bleSession.getOperation() == Operation.MODIFY_CYCLIC_IC_PERIOD) {
				EventBus.getDefault().post(new LockOperationEvent<>(Operation.MODIFY_CYCLIC_IC_PERIOD, error));
				return;
			}

			if (error == Error.SUCCESS) {
				setLockTime();
				myEvent.setSuccess(true);
				LogUtil.e("success",DBG);
			} else {
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				myEvent.setSuccess(false);
			}
			myEvent.setOperator(EventOperator.MODIFy_IC_PERIOD);
			myEvent.setMsg(String.valueOf(cardNumber));
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onDeleteICCard(ExtendedBluetoothDevice device, int deleteCardType, long cardNumber, Error error) {
			if (error == Error.SUCCESS) {
				myEvent.setSuccess(true);
			} else {
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				// A card the lock no longer has still counts as deleted, although the error is
				// reported to the server.
				if (error == Error.IC_CARD_NOT_EXIST) {
					myEvent.setSuccess(true);
				} else {
					myEvent.setSuccess(false);
				}
			}
			myEvent.setOperator(EventOperator.DELETE_IC_CARD);
			myEvent.setMsg(String.valueOf(cardNumber));
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onClearICCard(ExtendedBluetoothDevice device, int clearCardType, Error error) {
			// Same shape as a single delete, but without the not-found exception.
			if (error == Error.SUCCESS) {
				myEvent.setSuccess(true);
			} else {
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				myEvent.setSuccess(false);
			}
			myEvent.setOperator(EventOperator.CLEAR_IC_CARD);
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onSetWristbandKeyToLock(ExtendedBluetoothDevice device, int value, Error error) {
			if (error == Error.SUCCESS) {
				myEvent.setSuccess(true);
			} else {
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				myEvent.setSuccess(false);
			}
			myEvent.setOperator(EventOperator.SET_WRIST_KEY);
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onSetWristbandKeyToDev(Error error) {
			if (error == Error.SUCCESS) {
				myEvent.setSuccess(true);
			} else {
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				myEvent.setSuccess(false);
			}
			myEvent.setOperator(EventOperator.SET_BONG_KEY);
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onSetWristbandKeyRssi(Error error) {
			// The rssi reply is only logged.
			LogUtil.d(error.toString(),DBG);
		}

		@Override
		public void onAddFingerPrint(ExtendedBluetoothDevice device, int startDate, int endDate, long cardNumber, int type, Error error) {
			// Same rule as onAddICCard: only ADD_CYCLIC_FR is forwarded, and a startDate of 2
			// syncs the clock.
			if (bleSession.getOperation() == Operation.ADD_CYCLIC_FR) {
				EventBus.getDefault().post(new LockOperationEvent<>(Operation.ADD_CYCLIC_FR, new FingerPrint(startDate, cardNumber, type), error));
				if (startDate == 2) {
					setLockTime();
				}
			}
		}

		@Override
		public void onFingerPrintCollection(ExtendedBluetoothDevice device, int cardNumber, int currentCount, int totalCount, Error error) {
			// Posted for every collection step with the current and total counts, so a screen can
			// show progress.
			myEvent.setSuccess(error == Error.SUCCESS);
			myEvent.setOperator(EventOperator.COLL_FR);
			myEvent.setError(error);
			myEvent.setCurCnt(currentCount);
			myEvent.setTotalCnt(totalCount);
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onModifyFingerPrintPeriod(ExtendedBluetoothDevice device, int battery, long cardNumber, long startDate, long endDate, Error error) {
			// Same split as onModifyICCardPeriod: the cyclic path only forwards, the other path
			// syncs the clock on success.
			if (bleSession.getOperation() == Operation.MODIFY_CYCLIC_FR_PERIOD) {
				EventBus.getDefault().post(new LockOperationEvent<>(Operation.MODIFY_CYCLIC_FR_PERIOD, error));
				return;
			}

			if (error == Error.SUCCESS) {
				setLockTime();
				myEvent.setSuccess(true);
			} else {
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				myEvent.setSuccess(false);
			}
			myEvent.setOperator(EventOperator.MODIFy_FR_PERIOD);
			myEvent.setMsg(String.valueOf(cardNumber));
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onDeleteFingerPrint(ExtendedBluetoothDevice device, int deleteCardType, long cardNumber, Error error) {
			if (error == Error.SUCCESS) {
				myEvent.setSuccess(true);
			} else {
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				// A fingerprint the lock no longer has counts as deleted, as with IC cards.
				if (error == Error.FR_NOT_EXIST) {
					myEvent.setSuccess(true);
				} else {
					myEvent.setSuccess(false);
				}
			}
			myEvent.setOperator(EventOperator.DELETE_FR);
			myEvent.setMsg(String.valueOf(cardNumber));
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onClearFingerPrint(ExtendedBluetoothDevice device, int clearCardType, Error error) {
			if (error == Error.SUCCESS) {
				myEvent.setSuccess(true);
			} else {
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				myEvent.setSuccess(false);
			}
			myEvent.setOperator(EventOperator.CLEAR_FR);
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onSearchAutoLockTime(ExtendedBluetoothDevice device, int battery, int currentTime, int minTime, int maxTime, Error error) {
			// The result is posted before the error is reported, so subscribers receive it first.
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.SEARCH_AUTO_LOCK_PERIOD, new AutoLockTime(currentTime, minTime, maxTime), error));
			if (error != Error.SUCCESS) {
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
			}
		}

		@Override
		public void onModifyAutoLockTime(ExtendedBluetoothDevice device, int lockTimeHexParity, int battery, Error error) {
			// Posted on every reply; only failures are reported to the server.
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.SET_AUTO_LOCK_TIME, error));

			if (error != Error.SUCCESS) {
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
			}
		}

		@Override
		public void onReadDeviceInfo(ExtendedBluetoothDevice device, DeviceInfo deviceInfo, Error error) {
			LogUtil.d("device:" + deviceInfo,DBG);
			// An explicit device-info read is forwarded without touching the listener or the
			// diagnostic read.
			if (bleSession.getOperation() == Operation.READ_DEVICE_INFO) {
				EventBus.getDefault().post(new LockOperationEvent<>(Operation.READ_DEVICE_INFO, deviceInfo, error));
				return;
			}

			// A waiting listener takes priority over the diagnostic read and is cleared after one
			// delivery.
			if (mGetInfoListener != null) {
				LockVersionInfo lockVersionInfo = new LockVersionInfo(deviceInfo.modelNum, deviceInfo.hardwareRevision, deviceInfo.firmwareRevision);
				mGetInfoListener.onGetInfo(lockVersionInfo, device);
				mGetInfoListener = null;
			} else {
				// Diagnostic read step: any missing revision ends the read with readOp -1 and a
				// failed GET_LOCK_DATA; otherwise lockInfo starts fresh and getLockTime continues
				// the read in onGetLockTime.
				if (deviceInfo.modelNum == null || deviceInfo.hardwareRevision == null || deviceInfo.firmwareRevision == null) {
					readOp = -1;
					readStatus = true;
					myEvent.setOperator(EventOperator.GET_LOCK_DATA);
					myEvent.setSuccess(false);
					EventBus.getDefault().post(myEvent);
				} else {
					lockInfo = new LockInfo();
					lockInfo.modelNum = deviceInfo.modelNum;
					lockInfo.hardwareRevision = deviceInfo.hardwareRevision;
					lockInfo.firmwareRevision = deviceInfo.firmwareRevision;
					readStatus = true;
					key = DBService.getInstance(MyApplication.getContext()).getKeyFromUidAndLocknameOrLockmac(appCache.getUserId(), device.getName(), device.getAddress());
					mTTLockAPI.getLockTime(device, lockVersionString, key.getAesKeyStr(), key.getTimezoneRawOffSet());
				}
			}
		}

		@Override
		public void onEnterDFUMode(ExtendedBluetoothDevice device, Error error) {
			if (mDfuModeListener != null) {
				// On failure the listener gets 0 and is cleared; on success it stays registered.
				if (error == Error.SUCCESS) {
					mDfuModeListener.onGetDfuModeEnable(1, device);
				} else {
					LogUtil.w("error:" + error,DBG);
					mDfuModeListener.onGetDfuModeEnable(0, device);
					mDfuModeListener = null;
				}
			}
		}

		@Override
		public void onGetLockSwitchState(ExtendedBluetoothDevice device, int battery, int state, Error error) {
			// The switch state is only logged.
			LogUtil.d("battery:" + battery,DBG);
			LogUtil.d("status:" + state,DBG);
		}

		@Override
		public void onLock(ExtendedBluetoothDevice device, int battery, int lockTime, int uniqueid, long lockDate, Error error) {
			key = DBService.getInstance(MyApplication.getContext()).getKeyFromUidAndLocknameOrLockmac(appCache.getUserId(), device.getName(), device.getAddress());
			key.setBattery(battery);
			LockVersion lockVersion = DBService.getInstance(getContext()).getLockTypeByVersionId(key);
			// Lock type 5 gets the locked text and record type 11; any other type gets the raising
			// text and record type 5.
			int keyLockType = VirtualKey.getLockTypeFromLockVersion(lockVersion);

			final Activity topActivity = getTopActivity();
			myEvent.setOperator(EventOperator.LOCK);
			myEvent.setFlag(0);
			myEvent.setObject(key);
			if (error == Error.SUCCESS) {
				myEvent.setSuccess(true);
				String str = "";
				if (keyLockType == 5) {
					str = String.format(Locale.ENGLISH, getString(R.string.words_lock_locked), getKeyName(key));
				} else {
					str = String.format(Locale.ENGLISH, getString(R.string.words_car_raising), getKeyName(key));
				}

				// The toast is skipped while the control panel for this lock is in front.
				if (activitys.size() > 0) {
					if (!(topActivity instanceof DoorkeyControlPanelActivity) || !key.getLockMac().equals(((DoorkeyControlPanelActivity) topActivity).getCurrentMac())) {
						CommonUtils.showShortMessage(mContext, str);
					}
				}

				// The record is saved locally and deleted only when the server answers with
				// errorCode 0.
				threadPool.execute(new Runnable() {
					@Override
					public void run() {
						String userId = DBService.getInstance(mContext).getUserByUid(appCache.getUserId()).getAccount();
						UnlockRecord unlockRecord = new UnlockRecord();
						unlockRecord.setOperatorUid(key.getUid());
						unlockRecord.setUserid(userId);
						unlockRecord.setLockId(key.getLockId());
						unlockRecord.setKeyId(key.getKeyId());
						unlockRecord.setUniqueid(uniqueid);
						unlockRecord.setIsAutoUnlock(2);
						unlockRecord.setSuccess(1);
						unlockRecord.setElectricQuantity(key.getBattery());
						unlockRecord.setAppDate(System.currentTimeMillis());
						unlockRecord.setLockDate(lockDate);
						unlockRecord.setRecordType(keyLockType == 5 ? 11 : 5);
						unlockRecord.save();
						unlockRecord.setIsRealtime(1);
						String result = ResponseService.unlockFromApp(unlockRecord);
						try {
							JSONObject jsonObject = new JSONObject(result);
							if (jsonObject.getInt("errorCode") == 0) {
								DBService.getInstance(mContext).deleteUnlockRecord(unlockRecord);
							}
						} catch (JSONException e) {
							e.printStackTrace();
							myEvent.setPoint(0);
						}
					}
				});
			} else {
				myEvent.setSuccess(false);
				CommonUtils.showLongMessage(topActivity, topActivity.getString(R.string.words_operator_fail));
				String errorMsg = error.getErrorMsg();
				requestId = UPLOAD_ERROR_MESSAGE;
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
			}
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onScreenPasscodeOperate(ExtendedBluetoothDevice device, int operateType, int status, Error error) {
			LogUtil.d("status:" + status,DBG);
			if (error != Error.SUCCESS) {
				String errorMsg = error.getErrorMsg();
				requestId = UPLOAD_ERROR_MESSAGE;
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
			}
			// Maps the status to 1 when non-zero and 2 when zero, the same encoding that
			// onOperateAudioSwitch and onGetLockConfig post.
			EventBus.getDefault().post(new LockOperationEvent<>(bleSession.getOperation(), status != 0 ? 1 : 2, error));
		}

		@Override
		public void onRecoveryDataProgress(int type, int packetCount, Error error) {
			// Progress events reuse the shared event with isFinish false and the packet count in
			// progressPos.
			myEvent.setFlag(type);
			myEvent.setOperator(EventOperator.RECOVERY_DATA);
			myEvent.progressPos = packetCount;
			myEvent.isFinish = false;
			myEvent.setSuccess(error == Error.SUCCESS);
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onRecoveryData(ExtendedBluetoothDevice device, int type, Error error) {
			// The final event is a new object, so subscribers holding the progress event see no
			// further changes to it.
			myEvent = new MyEvent();
			myEvent.setFlag(type);
			myEvent.setOperator(EventOperator.RECOVERY_DATA);
			myEvent.isFinish = true;
			if (error == Error.SUCCESS) {
				myEvent.setSuccess(true);
			} else {
				myEvent.setSuccess(false);
				myEvent.setError(error);
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
			}
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onSearchICCard(ExtendedBluetoothDevice device, int operate, String list, Error error) {
			LogUtil.d("json:" + list,DBG);
			Activity activity = getTopActivity();
			// With no activity in front the reply is dropped entirely.
			if (activity == null) return;

			// With the diagnose screen in front the list stays in the shared event for the
			// lock-data read; otherwise it is forwarded and the operator is cleared, so the
			// GET_LOCK_DATA check below fails.
			if(activity instanceof DiagnoseActivity){
				myEvent.setOperator(EventOperator.GET_LOCK_DATA);
			}else{
				myEvent.setOperator(null);
				EventBus.getDefault().post(new LockOperationEvent<>(bleSession.getOperation(), list, error));
			}

			key = DBService.getInstance(MyApplication.getContext()).getKeyFromUidAndLocknameOrLockmac(appCache.getUserId(), device.getName(), device.getAddress());

			// During a post-bind read the list is stored and step 2 goes to afterAddReadData,
			// independent of the diagnose path.
			if (readLockDataStatus == READ_DATA) {
				if (lockInfo != null)
					lockInfo.identityCardList = list;

				afterAddReadData(2, key);
			}

			// On success the diagnose path stores the list and continues with readData(2); on
			// failure the shared event is posted with the error, its operator null unless the
			// diagnose screen is in front.
			if (error == Error.SUCCESS) {
				myEvent.setSuccess(true);
				if (myEvent.getOperator() == EventOperator.GET_LOCK_DATA) {
					lockInfo.identityCardList = list;
					readStatus = true;
					readData(2, key);
				}
			} else {
				myEvent.setSuccess(false);
				myEvent.setError(error);
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				EventBus.getDefault().post(myEvent);
			}
		}

		@Override
		public void onSearchFingerPrint(ExtendedBluetoothDevice device, int operate, String fingerPrintJson, Error error) {
			LogUtil.d("json:" + fingerPrintJson,DBG);
			Activity activity = getTopActivity();
			if (activity == null) return;
			// Same routing as onSearchICCard, using the fingerprint list and step 3.
			if(activity instanceof DiagnoseActivity){
				myEvent.setOperator(EventOperator.GET_LOCK_DATA);
			}else{
				myEvent.setOperator(null);
				EventBus.getDefault().post(new LockOperationEvent<>(bleSession.getOperation(), fingerPrintJson, error));
			}

			key = DBService.getInstance(MyApplication.getContext()).getKeyFromUidAndLocknameOrLockmac(appCache.getUserId(), device.getName(), device.getAddress());
            // A post-bind read stores the list and hands step 3 to afterAddReadData.
            if (readLockDataStatus == READ_DATA) {
                if (lockInfo != null) {
                    lockInfo.fingerprintList = fingerPrintJson;
                }
                afterAddReadData(3, key);
            }

			if (error == Error.SUCCESS) {
				myEvent.setSuccess(true);
				if (myEvent.getOperator() == EventOperator.GET_LOCK_DATA) {
					lockInfo.fingerprintList = fingerPrintJson;
					readStatus = true;
					readData(3, key);
				}
			} else {
				myEvent.setSuccess(false);
				myEvent.setError(error);
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				EventBus.getDefault().post(myEvent);
			}
		}

		@Override
		public void onSearchPasscode(ExtendedBluetoothDevice device, String passcodeInfo, Error error) {
			LogUtil.d("json:" + passcodeInfo,DBG);
			Activity activity = getTopActivity();
			if (activity == null) return;
			// Same routing as onSearchICCard, using the passcode list and step 4.
			if(activity instanceof DiagnoseActivity){
				myEvent.setOperator(EventOperator.GET_LOCK_DATA);
			}else{
				myEvent.setOperator(null);
				EventBus.getDefault().post(new LockOperationEvent<>(bleSession.getOperation(), passcodeInfo, error));
			}

			// The passcode list is the last step of the post-bind read: the status becomes
			// READ_FINISH and the collected data goes to the server.
			if (readLockDataStatus == READ_DATA) {
				if (lockInfo != null)
					lockInfo.keyboardPwdList = passcodeInfo;
				readLockDataStatus = READ_FINISH;
				uploadLockData2Server();
			}

			if (error == Error.SUCCESS) {
				key = DBService.getInstance(MyApplication.getContext()).getKeyFromUidAndLocknameOrLockmac(appCache.getUserId(), device.getName(), device.getAddress());
				myEvent.setSuccess(true);
				if (myEvent.getOperator() == EventOperator.GET_LOCK_DATA) {
					lockInfo.keyboardPwdList = passcodeInfo;
					readStatus = true;
					readData(4, key);
				}
			} else {
				myEvent.setSuccess(false);
				myEvent.setError(error);
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				EventBus.getDefault().post(myEvent);
			}
        }

		@Override
		public void onSearchPasscodeParam(ExtendedBluetoothDevice device, int battery, String pwdInfo, long timestamp, Error error) {
			// Runs inside the diagnostic read, after lockInfo has been created; the timestamp is
			// stored as a string before readData(5) runs.
			lockInfo.electricQuantity = battery;
			lockInfo.pwdInfo = pwdInfo;
			lockInfo.timestamp = String.valueOf(timestamp);
			readData(5, key);
		}

		@Override
		public void onOperateRemoteUnlockSwitch(ExtendedBluetoothDevice device, int battery, int operateType, int state, int totalCount, String json, Error error) {
			LogUtil.d("operateType:" + operateType,DBG);
			// Type 1 checks and type 2 modifies the remote unlock switch; any other type keeps the
			// operator the shared event already had.
			if (operateType == 1) {
				myEvent.setOperator(EventOperator.CHECK_REMOTE_UNLOCK_STATE);
			} else if (operateType == 2) {
				myEvent.setOperator(EventOperator.MODIFY_REMOTE_UNLOCK_SWITCH);
			}

			if (error == Error.SUCCESS) {
				myEvent.setSuccess(true);
				myEvent.setMsg(json);
			} else {
				myEvent.setSuccess(false);
				myEvent.setError(error);
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
			}
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onGetElectricQuantity(ExtendedBluetoothDevice device, int battery, Error error) {
			LogUtil.d("electricQuantity:" + battery,DBG);
			// Only the battery level is forwarded.
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.GET_BATTERY, battery, error));
		}

		@Override
		public void onOperateAudioSwitch(ExtendedBluetoothDevice device, int battery, int operateType, int state, Error error) {
			LogUtil.d("operateType:" + operateType,DBG);
			LogUtil.d("state:" + state,DBG);
			if (error != Error.SUCCESS) {
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
			}
			// Same 1 and 2 encoding as onScreenPasscodeOperate.
			EventBus.getDefault().post(new LockOperationEvent<>(bleSession.getOperation(), state != 0 ? 1 : 2, error));
		}

		@Override
		public void onOperateRemoteControl(ExtendedBluetoothDevice device, int battery, int operateType, int functionType, Error error) {
			LogUtil.d("battery:" + battery + " operateType:" + operateType + " key:" + key,DBG);

			myEvent.setOperator(EventOperator.REMOTE_CONTROL_DEVICE);
			// The operation type goes in the flag and the function type in the point field of the
			// shared event.
			myEvent.setFlag(operateType);
			myEvent.setPoint(functionType);
			if (error == Error.SUCCESS) {
				myEvent.setSuccess(true);
			} else {
				myEvent.setSuccess(false);
				requestId = UPLOAD_ERROR_MESSAGE;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
			}
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onOperateDoorSensorLocking(ExtendedBluetoothDevice device, int battery, int operateType, int openOrClose, Error error) {
			// Door sensor replies are only logged.
			LogUtil.d("battery:" + battery + " operationType:" + operateType + " operationValue" + openOrClose,DBG);
		}

		@Override
		public void onGetDoorSensorState(ExtendedBluetoothDevice device, int battery, int open_or_close, Error error) {
			LogUtil.d("battery:" + battery + " state" + open_or_close,DBG);
		}

		@Override
		public void onSetNBServer(ExtendedBluetoothDevice device, int battery, Error error) {
			if (error == Error.SUCCESS) {

				key = DBService.getInstance(mContext).getKeyFromUidAndLocknameOrLockmac(appCache.getUserId(), device.getName(), device.getAddress());
				LogUtil.d("battery:" + battery,DBG);
				// Marks the key's NB registration as 3, replacing the 2 written at initialization,
				// and saves it.
				key.setNbIsRegister(3);
				key.update(key.getId());

				myEvent.setObject(key);
			}

			// The clock is synced whether or not the server was set.
			setLockTime();

			// During ADD_ADMIN this posts the BIND event that onLockInitialize held back for
			// NB-capable locks.
			if (bleSession.getOperation() == Operation.ADD_ADMIN) {
				EventBus.getDefault().post(myEvent);
			} else if (bleSession.getOperation() == Operation.WRITE_NB_ADDRESS) {
				EventBus.getDefault().post(new LockOperationEvent<>(Operation.WRITE_NB_ADDRESS, error));
			}
		}

		@Override
		public void onGetAdminKeyboardPassword(ExtendedBluetoothDevice device, int battery, String password, Error error) {
			// The code is masked in the log.
			LogUtil.d("adminCode:" + (TextUtils.isEmpty(password) ? "" : "******"));
			myEvent.setOperator(EventOperator.GET_ADMIN_CODE);
			if (error == Error.SUCCESS) {
				key = DBService.getInstance(mContext).getKeyFromUidAndLocknameOrLockmac(appCache.getUserId(), device.getName(), device.getAddress());
				// A non-empty code is encoded, stored on the key, and both events carry the
				// encoded value; an empty code is passed on unchanged.
				if (!TextUtils.isEmpty(password)) {
					String encodeAdminCode = DigitUtil.encodeLockData(password);
					key.setAdminKeyboardPs(encodeAdminCode);
					DBService.getInstance(mContext).updateVirtualKeyByKeyIdAndUid(key,appCache.getUserId());
					password = encodeAdminCode;
				}
				myEvent.setMsg(password);
				myEvent.setSuccess(true);
			} else {
				myEvent.setSuccess(false);
			}
			EventBus.getDefault().post(myEvent);
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.GET_ADMIN_CODE, password, error));
		}

		@Override
		public void onQueryPassageMode(ExtendedBluetoothDevice device, int battery, String configureData, Error error) {
			// The passage-mode query is only logged.
			LogUtil.d("battery:" + battery + "-data:" + configureData);
		}

		@Override
		public void onAddOrModifyPassageMode(ExtendedBluetoothDevice device, int battery, Error error) {
			LogUtil.d("battery:" + battery);
			// Second half of a flagged config: write it again from 0 to its end time.
			if (isSettingPassageModeDaySpan) {
				isSettingPassageModeDaySpan = false;
				mTTLockAPI.configPassageMode(device, PassageModeType.Week, GsonUtil.toJson(cyclicConfig.getWeekDays()),  1, 0, cyclicConfig.getEndTime(), key.getUid(), lockVersionString, key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr());
			} else {
				// Moves to the next config. A flagged one is written as start to 1440 first, with
				// the second half added on the next reply; for example, start 1320 and end 360
				// becomes 1320–1440, then 0–360. An all-day config sends 0 and 0.
				pos++;
				cyclicConfig = passageModeObj.getCyclicConfig(pos);
				if (cyclicConfig != null) {
					if (AppUtil.isPassageModeDaySpan(cyclicConfig)) {
						isSettingPassageModeDaySpan = true;
						mTTLockAPI.configPassageMode(device, PassageModeType.Week, GsonUtil.toJson(cyclicConfig.getWeekDays()),  1, cyclicConfig.getStartTime(), 1440, key.getUid(), lockVersionString, key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr());
					} else {
						isSettingPassageModeDaySpan = false;
						mTTLockAPI.configPassageMode(device, PassageModeType.Week, GsonUtil.toJson(cyclicConfig.getWeekDays()),  1, cyclicConfig.isAllDayOn() ? 0 : cyclicConfig.getStartTime(), cyclicConfig.isAllDayOn() ? 0 : cyclicConfig.getEndTime(), key.getUid(), lockVersionString, key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr());
					}
				} else {
					// After the last config, a lock that supports it gets the auto-unlock setting
					// (answered through onSetLockConfig); otherwise CONFIGURE_PASSAGE_MODE is
					// posted with this reply's error.
					if (key.isSupportPassageModeAutoUnlock()) {
						mTTLockAPI.setLockConfig(device, TTLockConfigType.PASSAGE_MODE_AUTO_UNLOCK_SETTING, passageModeObj.autoUnlock == 1, key.getUid(), lockVersionString, key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr());
					} else {
						EventBus.getDefault().post(new LockOperationEvent<>(Operation.CONFIGURE_PASSAGE_MODE, error));
					}
				}
			}
		}

		@Override
		public void onDeletePassageMode(ExtendedBluetoothDevice device, int battery, Error error) {
			LogUtil.d("battery:" + battery);
		}

		@Override
		public void onClearPassageMode(ExtendedBluetoothDevice device, int battery, Error error) {
			LogUtil.d("battery:" + battery);
			// A configure request clears the lock first; this reply starts writing configs from
			// index 0. A clear on its own is only forwarded.
			if (bleSession.getOperation() == Operation.CONFIGURE_PASSAGE_MODE) {
				if (passageModeObj != null) {
					pos = 0;
					cyclicConfig = passageModeObj.getCyclicConfig(pos);
					if (cyclicConfig == null) {
						if (key.isSupportPassageModeAutoUnlock()) {
							mTTLockAPI.setLockConfig(device, TTLockConfigType.PASSAGE_MODE_AUTO_UNLOCK_SETTING, passageModeObj.autoUnlock == 1, key.getUid(), lockVersionString, key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr());
						} else {
							EventBus.getDefault().post(new LockOperationEvent<>(Operation.CONFIGURE_PASSAGE_MODE, error));
						}
					} else if (AppUtil.isPassageModeDaySpan(cyclicConfig)) {
						isSettingPassageModeDaySpan = true;
						mTTLockAPI.configPassageMode(device, PassageModeType.Week, GsonUtil.toJson(cyclicConfig.getWeekDays()),  1, cyclicConfig.getStartTime(), 1440, key.getUid(), lockVersionString, key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr());
					} else {
						isSettingPassageModeDaySpan = false;
						mTTLockAPI.configPassageMode(device, PassageModeType.Week, GsonUtil.toJson(cyclicConfig.getWeekDays()),  1, cyclicConfig.isAllDayOn() ? 0 : cyclicConfig.getStartTime(), cyclicConfig.isAllDayOn() ? 0 : cyclicConfig.getEndTime(), key.getUid(), lockVersionString, key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr());
					}
				}
			} else {
				EventBus.getDefault().post(new LockOperationEvent<>(Operation.CLEAR_PASSAGE_MODE, error));
			}
		}

		@Override
		public void onSetLockFreezeState(ExtendedBluetoothDevice device, int battery, Error error) {
			// Freeze and lamp replies are forwarded as they are.
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.FREEZE_LOCK, error));
		}

		@Override
		public void onGetLockFreezeState(ExtendedBluetoothDevice device, int battery, boolean isFreeze, Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.GET_FREEZE_LOCK_STATUS, isFreeze, error));
		}

		@Override
		public void onSetLightTime(ExtendedBluetoothDevice device, int battery, Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.SET_LAMP_TIME, error));
		}

		@Override
		public void onGetLightTime(ExtendedBluetoothDevice device, int battery, int second, Error error) {
			LogUtil.d("lampPeriod:" + second);
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.GET_LAMP_TIME, second, error));
		}

		@Override
		public void onSetHotelData(ExtendedBluetoothDevice device, Error error) {
			// Posted under the session's operation, so the hotel setting that was requested
			// decides the event type.
			EventBus.getDefault().post(new LockOperationEvent<>(bleSession.getOperation(), error));
		}

		@Override
		public void onSetLockConfig(ExtendedBluetoothDevice device, Error error) {
			LogUtil.d("error:" + error);
			// Posts the session's getNo() value, cast to int, so subscribers know which setting
			// was written.
			EventBus.getDefault().post(new LockOperationEvent<>(bleSession.getOperation(), (int) bleSession.getNo(), error));
		}

		@Override
		public void onGetLockConfig(ExtendedBluetoothDevice device, TTLockConfigType configType, boolean isOn, Error error) {
			// The on/off state is sent as 1 or 2.
			EventBus.getDefault().post(new LockOperationEvent<>(bleSession.getOperation(), isOn ? 1 : 2, error));
			LogUtil.d("switchItem:" + configType);
			LogUtil.d("enable:" + isOn);
		}

		@Override
		public void onGetLockConfig(ExtendedBluetoothDevice device, int configValue, Error error) {
			// The raw config value is forwarded under the session's operation.
			EventBus.getDefault().post(new LockOperationEvent<>(bleSession.getOperation(), configValue, error));
		}

		@Override
		public void onSetHotelCardSector(ExtendedBluetoothDevice device, Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(bleSession.getOperation(), error));
		}

		@Override
		public void onDeadlock(ExtendedBluetoothDevice device, int battery, int uid, int uniqueid, long lockTime, Error error) {
			// The deadlock reply is only logged.
			LogUtil.d("battery:" + battery);
			LogUtil.d("uid:" + uid);
			LogUtil.d("uniqueid:" + uniqueid);
			LogUtil.d("lockTime:" + lockTime);
		}

		@Override
		public void onSwitchLockAndUnlock(ExtendedBluetoothDevice device, Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(bleSession.getOperation(), error));
		}

		// Lift work-mode and controllable-floor replies are ignored; activation is only logged.
		@Override
		public void onSetLiftWorkMode(ExtendedBluetoothDevice device, Error error) {

		}

		@Override
		public void onSetLiftControlableFloors(ExtendedBluetoothDevice device, Error error) {

		}

		@Override
		public void onActivateLiftFloors(ExtendedBluetoothDevice device, Error error) {
			LogUtil.d("onActivateLiftFloors:" + error);
		}

		@Override
		public void onSetUnlockDirection(ExtendedBluetoothDevice device, Error error) {
			// Unlock direction and the accessory replies below are forwarded under the session's
			// operation.
			EventBus.getDefault().post(new LockOperationEvent<>(bleSession.getOperation(), error));
		}

		@Override
		public void onGetAccessoryBatteryLevel(ExtendedBluetoothDevice device, AccessoryInfo accessoryInfo, Error error) {
			LogUtil.d("accessoryInfo:" + accessoryInfo);
			EventBus.getDefault().post(new LockOperationEvent<>(bleSession.getOperation(), accessoryInfo, error));
		}

		@Override
		public void onAddWirelessKeyFob(ExtendedBluetoothDevice device, Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(bleSession.getOperation(), error));
		}

		@Override
		public void onModifyWirelessKeyFobValidityPeriod(ExtendedBluetoothDevice device, Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(bleSession.getOperation(), error));
		}

		@Override
		public void onDeleteWirelessKeyFob(ExtendedBluetoothDevice device, Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(bleSession.getOperation(), error));
		}

		@Override
		public void onClearWirelessKeyFob(ExtendedBluetoothDevice device, Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(bleSession.getOperation(), error));
		}

		@Override
		public void onSetLockSound(ExtendedBluetoothDevice device, Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(bleSession.getOperation(), error));
		}

		@Override
		public void onAddWirelessDoorSensor(ExtendedBluetoothDevice device, Error error) {
			LogUtil.d("onAddWirelessDoorSensor:" + error);
			// Door sensor adds and deletes use fixed operations, not the session's.
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.ADD_DOOR_SENSOR, error));
		}

		@Override
		public void onDeleteWirelessDoorSensor(ExtendedBluetoothDevice device, Error error) {
			LogUtil.d("onDeleteWirelessDoorSensor:" + error);
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.DELETE_DOOR_SENSOR, error));
		}

		@Override
		public void onAddFace(ExtendedBluetoothDevice device, long faceNumber, Error error) {
			LogUtil.d("faceNumber:" + faceNumber);
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.ADD_FACE, faceNumber, error));
		}

		// Entering face add mode has no error, so SUCCESS is always posted.
		@Override
		public void onEnterAddFaceMode() {
			LogUtil.d("onEnterAddFaceMode:");
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.ENTER_FACE_ADD_MODE, Error.SUCCESS));
		}

		@Override
		public void onFaceCollectionStatus(FaceCollectionStatus faceCollectionStatus) {
			LogUtil.d("faceCollectionStatus:" + faceCollectionStatus);
			// Each face collection status is forwarded as it arrives, always with SUCCESS.
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.FACE_COLLECTION_STATUS, faceCollectionStatus, Error.SUCCESS));
		}

		@Override
		public void onModifyFaceValidityPeriod(ExtendedBluetoothDevice device, Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.MODIFY_FACE_VALIDITY_PERIOD, error));
		}

		@Override
		public void onDeleteFace(ExtendedBluetoothDevice device, Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.DELETE_FACE, error));
		}

		@Override
		public void onClearFace(ExtendedBluetoothDevice device, Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.CLEAR_FACE, error));
		}

		@Override
		public void onSetSensitivity(ExtendedBluetoothDevice device, Error error) {
			// Sensitivity setting is forwarded; the read reply and IC card loss report are
			// ignored.
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.SET_SENSITIVITY, error));
		}

		@Override
		public void onGetSensitivity(ExtendedBluetoothDevice device, int sensitivity, Error error) {

		}

		@Override
		public void onReportLossICCard(ExtendedBluetoothDevice device, Error error) {

		}

		// Each scan batch is posted, and a scanStatus of 1 also posts SCAN_FINISHED after the
		// list.
		@Override
		public void onScanWifi(List<WiFi> wifiList, int scanStatus, Error error) {
			LogUtil.d("error:" + error);
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.WIFI_LOCK_SCAN_WIFI, wifiList, error));
			if (scanStatus == 1) EventBus.getDefault().post(new LockOperationEvent<>(Operation.SCAN_FINISHED, error));
		}

		@Override
		public void onConfigureWifiAp(Error error) {
			// Wi-Fi configuration replies are each forwarded under their own fixed operation.
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.WIFI_LOCK_CONFIGURE_WIFI_AP, error));
		}

		@Override
		public void onConfigureServer(Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.WIFI_LOCK_CONFIGURE_SERVER, error));
		}

		@Override
		public void onConfigureStaticIp(Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.WIFI_LOCK_CONFIGURE_STATIC_IP, error));
		}

		@Override
		public void onGetWiFiInfo(WifiLockInfo wifiLockInfo, Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.WIFI_LOCK_GET_WIFI_MAC, wifiLockInfo, error));
		}

		// Passcode reset progress and delete-all replies are ignored.
		@Override
		public void onResetKeyboardPasswordProgress(ExtendedBluetoothDevice device, int step, Error error) {

		}

		@Override
		public void onDeleteAllKeyboardPassword(ExtendedBluetoothDevice device, Error error) {

		}

		@Override
		public void onSetDoorNotClosedWarningTime(Error error) {
			// The door-not-closed time and video module serial replies are forwarded.
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.SET_DOOR_SENSOR_NOT_CLOSED_TIME, error));
		}

		@Override
		public void onGetVideoModuleSerialNumber(String serialNumber, Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.GET_VIDEO_MODULE_SERIAL_NUMBER, serialNumber, error));
		}

		// These overloads take the fingerprint add and collection replies that differ from the
		// ones handled above, and ignore them.
		@Override
		public void onAddFingerPrint(ExtendedBluetoothDevice device, int status, int index, long number, Error error) {

		}

		@Override
		public void onFingerPrintCollection(ExtendedBluetoothDevice device, int number, Error error) {

		}

		@Override
		public void onAddPalmVein(ExtendedBluetoothDevice device, long palmVeinNumber, Error error) {
			// Palm vein replies are forwarded like face replies; the enter-mode and status events
			// always carry SUCCESS.
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.ADD_PALM_VEIN, palmVeinNumber, error));
		}

		@Override
		public void onEnterAddPalmVeinMode() {
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.ENTER_PALM_VEIN_ADD_MODE, Error.SUCCESS));
		}

		@Override
		public void onPalmVeinCollectionStatus(PalmVeinCollectionStatus palmVeinCollectionStatus) {
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.PALM_VEIN_COLLECTION_STATUS, palmVeinCollectionStatus, Error.SUCCESS));
		}

		@Override
		public void onModifyPalmVeinValidityPeriod(ExtendedBluetoothDevice device, Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.MODIFY_PALM_VEIN_VALIDITY_PERIOD, error));
		}

		@Override
		public void onDeletePalmVein(ExtendedBluetoothDevice device, Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.DELETE_PALM_VEIN, error));
		}

		@Override
		public void onClearPalmVein(ExtendedBluetoothDevice device, Error error) {
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.CLEAR_PALM_VEIN, error));
		}

		// The unlock direction reply is ignored.
		@Override
		public void onGetUnlockDirection(ExtendedBluetoothDevice device, UnlockDirection unlockDirection, Error error) {

		}
	};

    /*
     * Application entry point that sets up the process-wide services (storage, locale, EventBus,
     * Bluetooth lock API, HTTP, push, camera SDK, WebView and Wear sync) and keeps a static handle to
     * itself so other code can reach the context. onCreate builds the shared state, then init()
     * finishes setup only after the privacy policy has been accepted, and then starts background jobs
     * that resend stored records to the server. EventBus handlers join two separate paths, the server
     * bind and the lock data read, so lock data is uploaded only once both are done. Two Wear
     * connection callbacks each push one data item and then disconnect.
     */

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

    /**
     * Rebuilt from scratch by sendData2Watch: it is cleared and then refilled with one entry per
     * key that is not filtered out.
     */
    private ArrayList<WatchVirtualKey> wathchSynKeyList = new ArrayList<>();
    /**
     * Only set back to true here, once a put to the watch has returned.
     *
     * sendData2Watch returns at once while this is false, and it sets the flag to false itself
     * before it builds the list.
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
            requestId = REQTYPE_MODIFY_NAME;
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

    /*
     * Application object that holds process-wide state for the lock app: the static TTLock API handle,
     * BLE session and cache, and a list of live activities kept current by the lifecycle callbacks
     * registered in backgroundToGestureAct. The last entry of that list is treated as the top
     * activity. Every connect helper passes the top activity to PermissionUtils and connects only when
     * the permission callback reports true. Background jobs upload pending group and passcode records,
     * write the lock clock and retry an unlock. afterAddReadData steps through card, fingerprint and
     * passcode reads according to the key's feature value before uploading.
     */

    /**
     * Returns at once for a null, empty or "0" user id, so nothing is read or sent without a real
     * user.
     */
    private void uploadGroupAndPwdInfo() {
        if (appCache.getUserId() == null
                || "".equals(appCache.getUserId())
                || "0".equals(appCache.getUserId())) {
            return;
        }
        // Database reads and network uploads run on threadPool, off the caller's thread.
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                //提交分组信息
                GroupInfo groupInfos = com.quavatec.android.client.old.db.DBService.getGroupInfos(mContext,appCache.getUserId());
                try {
                    // The group string must be longer than two characters; a value of two
                    // characters or fewer counts as nothing to upload.
                    if(groupInfos != null && !TextUtils.isEmpty(groupInfos.getKeyGroupInfos())
                            && groupInfos.getKeyGroupInfos().length()>2) {
                        String jsonStringGroup  = ResponseService.uploadGroupInfos(groupInfos.getUid(),groupInfos.getKeyGroupInfos());
                        JSONObject myJsonGroup=new JSONObject(jsonStringGroup);
                        // Local group rows are deleted only when the reply's errorCode is 0; any
                        // other code keeps them for a later run. A missing errorCode throws
                        // JSONException, which also skips the passcode upload below because both
                        // steps share one try block.
                        if(myJsonGroup.getInt("errorCode") == 0) {
                            com.quavatec.android.client.old.db.DBService.deleteGroupInfos(mContext,appCache.getUserId());
                        }

                    }
                    //提交密码信息
                    List<VirtualKey> virtualKeyList = com.quavatec.android.client.old.db.DBService.getVirtualKeyList(mContext,
                            appCache.getUserId());
                    if (virtualKeyList != null && virtualKeyList.size() > 0) {
                        String jsonString = ResponseService.uploadPwd(appCache.getUserId(),
                                virtualKeyList);
                        JSONObject myJson=new JSONObject(jsonString);
                        // Same rule as for groups: local key rows are removed only on errorCode 0.
                        if(myJson.getInt("errorCode") == 0) {
                            com.quavatec.android.client.old.db.DBService.deleteKeyInfos(mContext,appCache.getUserId());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context, not
     * from an activity.
     */
    private void toMainActivity() {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mDoorkey", tempKey);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Uses the key and lockVersionString fields, so both must be set first. With a network
     * connection, a non-null server time is saved under "update_time" and written to the lock. A
     * null server time falls back to the device clock, except for an ekey. Without a network
     * connection, the device clock is used unless the user type equals "110302".
     */
    private void setLockTime() {
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtil.isNetConnected()) {
                    CommonApiUtil.getServerTime(false,
                            serverTime -> {
                                if (serverTime != null) {
                                    SPUtils.put(mContext, "update_time", serverTime);
                                    mTTLockAPI.setLockTime(null, key.getUid(), lockVersionString, key.getUnLockKey(),
                                            serverTime, key.getLockFlagPos(), key.getAesKeyStr(), key.getTimezoneRawOffSet());

                                } else if(!key.isEkey()) {
                                    mTTLockAPI.setLockTime(null, key.getUid(), lockVersionString, key.getUnLockKey(),
                                            System.currentTimeMillis(), key.getLockFlagPos(), key.getAesKeyStr(),
                                            key.getTimezoneRawOffSet());
                                }
                            });
                } else {
                    if (!"110302".equals(key.getUserType())) {
                        mTTLockAPI.setLockTime(null, key.getUid(), lockVersionString, key.getUnLockKey(),
                                System.currentTimeMillis(), key.getLockFlagPos(), key.getAesKeyStr(),
                                key.getTimezoneRawOffSet());
                    }
                }
            }
        });

    }

    /**
     * 清理产生子activity，
     * @param cla
     */
    public void finishActivity(Class cla) {
        // Compares exact classes, so subclasses are not matched and every instance of cla is
        // finished. The list is not cleared here; entries leave through onActivityDestroyed.
        if (activitys != null) {
            for (Activity a : activitys) {
                if (a != null && a.getClass() == cla)
                a.finish();
            }
        }
    }

    /**
     * 清理除activity意外的子activity
     * @param activity
     */
    public void finishActivitysExceptSelf(Activity activity) {
        if (activitys != null) {
            for (Activity a : activitys) {
                if (a != null && a != activity)
                a.finish();
            }
            // The list is cleared after the loop, so the spared activity is dropped too and no
            // longer counts as the top activity.
            activitys.clear();
        }
    }

    /**
     * 清理除cla外的子activity 如Snyactivity
     * @param cla
     */
    public void finishActivitysExceptClazz(Class cla) {
        if (activitys != null) {
            for (Activity a : activitys) {
                if (a != null && a.getClass() != cla)
                a.finish();
            }
            // As above, the kept instances of cla are also removed from the list.
            activitys.clear();
        }
    }

    /**
     * 清理所有子activity
     */
    public void finishAllActivitys() {
        if (activitys != null) {
            for (Activity a : activitys) {
                if (a != null)
                a.finish();
            }
            // Clearing right away leaves getTopActivity returning null until a new activity is
            // created.
            activitys.clear();
        }
    }

    /**
     * 注册activity生命周期回调：记录activity、前后台切换
     */
    private void backgroundToGestureAct() {

        // Registers callbacks that keep the foreground counter and the activity list in step with
        // the framework's lifecycle events.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity activity) {
                count--;
                // Reaching 0 means the last visible activity stopped; it is only logged here.
                if (count == 0) {
                    Log.v("vergo" , "**********切到后台**********");
                }

            }

            @Override
            public void onActivityStarted(Activity activity) {
                count++;

                // Count 1 is the first start after every activity stopped, or the first launch. A
                // scan starts only if the BLE service exists, is not already scanning, and the
                // "isLogin" preference is true.
                if (count == 1) {
                    // 从后台回到前台，启动扫描
                    if (BluetoothLeService.getBluetoothLeService() != null) {
                        if (!BluetoothLeService.getBluetoothLeService().isScan()
                                && (boolean) SPUtils.get(mContext, "isLogin", false)) {
                            //保障登陆成功情况下
                            LogUtil.w("前台启动扫描",DBG);
                            mTTLockAPI.startBTDeviceScan();
                        }

                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityResumed(Activity activity) {
                LogUtil.d("activity:" + activity, DBG);
            }

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Same lock as onActivityCreated, so add and remove do not interleave.
                synchronized (activitys) {
                    if (activitys != null)
                        activitys.remove(activity);
                }
            }

            // Applies the language and country saved in preferences when the saved language
            // differs from the current one, to both this activity and the application context.
            // Example: saved "en" with current "zh" switches both to Locale("en", country). An
            // empty saved language leaves the locale unchanged.
            @Override
            public void onActivityCreated(Activity activity, Bundle arg1) {
                // 使用app内保存的语言设置
                String language = (String) SPUtils.get(activity,"language","");
                String country = (String) SPUtils.get(activity,"country","");
                Locale currentLocale = AppUtil.getAppLocale(activity);

                if (!TextUtils.isEmpty(language) && !language.equals(currentLocale.getLanguage())) {
                    Locale locale = new Locale(language, country);
                    AppUtil.setLan(activity, locale);
                    AppUtil.setLan(getApplicationContext(), new Locale(language, country));
                }
                
                synchronized (activitys) {
                    // The contains check keeps an activity from being listed twice.
                    if (activitys != null && !activitys.contains(activity)) {
                        activitys.add(activity);
                    }
                }
            }
        });
    }

    /**
     * 返回指定cla的activtiy
     * @param cla
     * @return
     */
    public BaseActivity getActivity(Class cla) {
        // Searches from the end, so the newest instance of cla is returned. cla must be a
        // BaseActivity subclass or the cast throws ClassCastException; null is returned when
        // nothing matches.
        if (activitys != null) {
            for (int i = activitys.size() - 1; i >= 0; i--) {
                if (cla == activitys.get(i).getClass()) {
                    return (BaseActivity) activitys.get(i);
                }
            }
        }
        return null;
    }

    public int getActivitySize() {
        if (activitys != null) {
            return activitys.size();
        }
        return 0;
    }

    /**
     * Dispatches on type: an object implementing both interfaces is stored only as
     * GetLockVersionListener, and objects of any other type are ignored.
     */
    public void setLockListener(Object object) {
        if (object instanceof GetLockVersionListener) {
            LogUtil.d("GetLockVersionListener",DBG);
            mGetInfoListener = (GetLockVersionListener) object;
        } else if (object instanceof OnEnableDfuModeListener) {
            LogUtil.d("OnEnableDfuModeListener",DBG);
            mDfuModeListener = (OnEnableDfuModeListener) object;
        }
    }

    /**
     * Fallback order is key name, then lock alias, then lock name. Example: an empty key name with
     * alias "Front" returns "Front".
     */
    private String getKeyName(VirtualKey VirtualKey) {
        if (!TextUtils.isEmpty(VirtualKey.getKeyName())) {
            return VirtualKey.getKeyName();
        } else if (!TextUtils.isEmpty(VirtualKey.getLockAlias())) {
            return VirtualKey.getLockAlias();
        } else {
            return VirtualKey.getLockName();
        }
    }

    /**
     * Returns the newest activity, or the application context when no activity is listed.
     */
    public Context getCurContext() {
        synchronized (activitys) {
            int size = activitys.size();
            if (size > 0) {
                return activitys.get(size - 1);
            } else {
                return mContext;
            }
        }
    }

    /**
     * 获取top的activity
     * @return
     */
    public Activity getTopActivity() {
        // Null when the list is empty; callers such as the connect helpers pass this straight to
        // PermissionUtils.
        Activity act = null;
        synchronized (activitys) {
            if (activitys != null && activitys.size() > 0) {
                act = activitys.get(activitys.size() - 1);
            }
        }
        return act;
    }


    /**
     * 提供连接操作方法
     * @param operation
     * @param lockMac
     */
    public void  doActionAndConnect(Operation operation , String lockMac) {
        // The session is updated before the permission check, so it holds the operation and mac
        // even if permission is refused.
        if(bleSession != null) {
            bleSession.setOperation(operation);
            bleSession.setLockmac(lockMac);
        }


        // On refusal, the top activity is looked up again inside the callback and its loading
        // dialog is dismissed if it is a BaseActivity.
        PermissionUtils.doWithAndroid12ConnectAction(getTopActivity(),
                b -> {
                    if(b) {
                        mTTLockAPI.connect(lockMac);
                    } else {
                        Activity topActivity = getTopActivity();
                        if (topActivity instanceof BaseActivity) {
                            ((BaseActivity) topActivity).dismissLoadingDialog();
                        }
                    }

                });


        Log.d(TAG, "==doActionAndConnect===" + lockMac);

    }

    public void  doActionAndConnect(Operation operation , String lockMac, OnSuccessListener onSuccessListener) {
        if(bleSession != null) {
            bleSession.setOperation(operation);
            bleSession.setLockmac(lockMac);
        }

        PermissionUtils.doWithAndroid12ConnectAction(getTopActivity(),
                    b -> {
                        // The listener gets the permission result before any connect attempt,
                        // whether the result is true or false.
                        SuccessListenerUtil.callback(onSuccessListener, b);
                        if(b) {
                            mTTLockAPI.connect(lockMac);
                        }
                    });

        Log.d(TAG, "==doActionAndConnect===" + lockMac);

    }


    /**
     * 提供请求打开蓝牙方法
     */

    public void requestBleEnable(){
        PermissionUtils.doWithAndroid12ConnectAction(getTopActivity(),
                b -> {
                    if(b) {
                        mTTLockAPI.requestBleEnable(getTopActivity());
                    }

                } );

    }

    /**
     * Sets only the mac, so the session keeps whatever operation was stored earlier.
     */
    public void  doConnect(String lockMac) {
        if(bleSession != null) {
            bleSession.setLockmac(lockMac);
        }
        PermissionUtils.doWithAndroid12ConnectAction(getTopActivity(),
                b -> {
                    if(b) {
                        mTTLockAPI.connect(lockMac);
                    }
                });
        Log.d(TAG, "==doActionAndConnect===" + lockMac);

    }


    /**
     * 提供连接/继续操作方法
     * @param operation
     * @param lockMac
     */
    public void  doConnectOrOperation(Operation operation, String lockMac) {
        if(bleSession != null) {
            bleSession.setOperation(operation);
            bleSession.setLockmac(lockMac);
        }

        // An existing connection goes straight to doOperation with no permission check; otherwise
        // it connects just like doActionAndConnect.
        if (mTTLockAPI.isConnected(lockMac)) {
            doOperation(null);
        } else {
            PermissionUtils.doWithAndroid12ConnectAction(getTopActivity(),
                    b -> {
                        if(b) {
                            mTTLockAPI.connect(lockMac);
                        }
                    });
        }
        Log.d(TAG, "==doConnectOrOperation===" + lockMac);

    }

    /**
     * Key values are copied into locals before the task is queued. lockVersionString is
     * overwritten from the database lookup and also read by the other lock calls.
     */
    private void unlockAgain(ExtendedBluetoothDevice device, VirtualKey VirtualKey) {
        int uid = VirtualKey.getUid();
        lockVersionString = GsonUtil.toJson(DBService.getInstance(getContext()).getLockTypeByVersionId(VirtualKey));
        String unLockKey = VirtualKey.getUnLockKey();
        int lockFlagPos = VirtualKey.getLockFlagPos();
        String  aesKeyStr = VirtualKey.getAesKeyStr();
        String adminPs = VirtualKey.getAdminPs();
        long startDate = VirtualKey.getStartTime();
        long endDate = VirtualKey.getEndTime();
        // 稍等后，若仍处于连接状态则重新开锁
        ThreadPool.getThreadPool().execute(new Runnable() {
            public void run() {

                try {
                    // Waits 100 ms on the SDK thread pool, then unlocks only if the connection
                    // state is still 2.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // 2: 已连接
                if (BluetoothLeService.mConnectionState == 2) {
                    // User type "110301" takes the administrator path with adminPs and the current
                    // time; any other type uses the user path with the key's start and end dates.
                    if ("110301".equals(VirtualKey.getUserType())) {
                        mTTLockAPI.unlockByAdministrator(device, uid, lockVersionString,adminPs, unLockKey,lockFlagPos, System.currentTimeMillis(),  aesKeyStr, VirtualKey.getTimezoneRawOffSet());
                    } else {
                        mTTLockAPI.unlockByUser(device, uid,lockVersionString, startDate,endDate, unLockKey,lockFlagPos, aesKeyStr, VirtualKey.getTimezoneRawOffSet());
                    }
                }
            }
        });

    }

    /**
     * Reads are chained by status: 1 reads IC cards, 2 reads fingerprints, 3 reads passcodes. An
     * unsupported step recurses into the next one, and any other status does nothing. Example: a
     * key supporting only feature 0, called with 1, fails feature 1, recurses to 2, fails feature
     * 2, recurses to 3 and calls searchPasscode. If none is supported, the chain ends by uploading
     * at once.
     */
    private void afterAddReadData(int lastStatus,VirtualKey key) {
        switch (lastStatus) {
            case 1:
                // 读取IC卡
                if (FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 1)) {
                    mTTLockAPI.searchICCard(null, key.getUid(), lockVersionString,
                            key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr(), key.getTimezoneRawOffSet());
                } else {
                    // 不支持IC卡，读取指纹
                    afterAddReadData(2,key);
                }
                break;
            case 2:
                // 读取指纹
                if (FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 2)) {
                    mTTLockAPI.searchFingerPrint(null, key.getUid(), lockVersionString,
                            key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr(), key.getTimezoneRawOffSet());
                } else {
                    // 不支持指纹 ，读取键盘密码
                    afterAddReadData(3,key);
                }
                break;
            case 3:
                // 读取密码
                if (FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 0)) {
                    mTTLockAPI.searchPasscode(null, key.getUid(), lockVersionString,
                            key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr(), key.getTimezoneRawOffSet());
                } else {
                    // 不支持密码不读取 直接上传
                    readLockDataStatus = READ_FINISH;
                    uploadLockData2Server();
                }
                break;

            default:
                break;
        }
    }

    /*
     * Application subclass holding process-wide state for Bluetooth lock work: the shared TTLockAPI,
     * the AppCache, the key and lock being handled, and flags for a step-by-step read of a lock's
     * stored credentials. readData goes through IC cards, fingerprints, passcodes and keypad
     * parameters in that order, skips any step the lock's feature value does not support, and posts
     * the collected lockInfo on EventBus at the end. Other methods sync keys to a wearable over
     * GoogleApiClient, log out, check key validity with the server at most once per 10 seconds, upload
     * read results, set the NB server address, report freeze state and stop the desktop unlock widget.
     * Many methods use the static fields (mTTLockAPI, appCache, mContext, bleSession) without null
     * checks, so these must be assigned before those methods run.
     */
    /*
     * Application 类，存储一些共用的变量。
     * 单实例
     */


    /**
     * 读取数据
     */
    private void readData(int readOp, VirtualKey deviceInfo) {
        // Each supported step records itself in readOp, marks reading as in progress, starts one
        // SDK search and returns. An unsupported step recurses straight into the next one.
        // Example: a lock without feature bits 1 and 2 but with passcode support goes readData(1)
        // → readData(2) → readData(3), which starts searchPasscode. Moving on after a search has
        // actually finished is left to the caller, because this method only chains through
        // unsupported steps.
        switch (readOp) {
            case 1://IC:
                if (FeatureValueUtil.isSupportFeature(deviceInfo.getFeatureValue(), 1)) {
                    this.readOp = 1;
                    readStatus = false;
                    mTTLockAPI.searchICCard(null, deviceInfo.getUid(), lockVersionString,
                            deviceInfo.getAdminPs(), deviceInfo.getUnLockKey(), deviceInfo.getLockFlagPos(),deviceInfo.getAesKeyStr(),deviceInfo.getTimezoneRawOffSet());

                } else {
                    readData(2, deviceInfo);
                }
                break;

            case 2://指纹:
                if (FeatureValueUtil.isSupportFeature(deviceInfo.getFeatureValue(), 2)) {
                    this.readOp = 2;
                    readStatus = false;
                    mTTLockAPI.searchFingerPrint(null, deviceInfo.getUid(), lockVersionString,
                            deviceInfo.getAdminPs(), deviceInfo.getUnLockKey(), deviceInfo.getLockFlagPos(),deviceInfo.getAesKeyStr(),deviceInfo.getTimezoneRawOffSet());
                } else {
                    readData(3, deviceInfo);
                }
                break;

            case 3://现有键盘密码:
                // Steps 3 and 4 use the same test (feature index 0 against both the lock and
                // wireless keypad feature values), so either both run or both are skipped.
                if (FeatureValueUtil.isSupportFeature(deviceInfo.getFeatureValue(),
                        deviceInfo.getWirelessKeypadFeatureValue(), 0)) {
                    this.readOp = 3;
                    readStatus = false;
                    mTTLockAPI.searchPasscode(null, deviceInfo.getUid(), lockVersionString,
                            deviceInfo.getAdminPs(), deviceInfo.getUnLockKey(), deviceInfo.getLockFlagPos(),deviceInfo.getAesKeyStr(),deviceInfo.getTimezoneRawOffSet());
                } else {
                    readData(4, deviceInfo);
                }
                break;

            case 4://无线按键:
                if (FeatureValueUtil.isSupportFeature(
                        deviceInfo.getFeatureValue(), deviceInfo.getWirelessKeypadFeatureValue(), 0)) {
                    this.readOp = 4;
                    readStatus = false;
                    // Unlike the other searches, this one is given no admin password.
                    mTTLockAPI.searchPasscodeParam(null, deviceInfo.getUid(), lockVersionString,
                            deviceInfo.getUnLockKey(), deviceInfo.getLockFlagPos(),deviceInfo.getAesKeyStr(),deviceInfo.getTimezoneRawOffSet());
                } else {
                    readData(5, deviceInfo);
                }
                break;

            //读取完成，发送锁数据
            case 5:
                // Final step: marks the read complete and posts lockInfo, tagged with flag
                // R.id.status, as a successful GET_LOCK_DATA event.
                this.readOp = 5;
                readStatus = true;
                myEvent.setOperator(EventOperator.GET_LOCK_DATA);
                myEvent.setFlag(R.id.status);
                myEvent.setSuccess(true);
                myEvent.setObject(lockInfo);
                EventBus.getDefault().post(myEvent);

                break;
        }
    }

    public void initGoogleApiClient() {
        // The listeners attached here do nothing. The work on connect comes from sendDataCallback
        // and logoutCallback, which are registered later just before connect(). addApiIfAvailable
        // adds Wearable.API only where the device supports it.
        client = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                    }
                })
                .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                    }
                }).
                addApiIfAvailable(Wearable.API)
                .build();
    }

    public void sendData2Watch(final List<VirtualKey> virtualKeyList, long synTime) {
        LogUtil.d("send:", DBG);
        // Runs on the SDK thread pool so the database reads below happen off the calling thread.
        ThreadPool.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                if (!canSendData2Watch) {
                    return;
                }
                canSendData2Watch = false;
                wathchSynKeyList.clear();
                // These maps are local to one call, so each lockVersionId is looked up from the
                // database at most once per sync.
                Map<Integer, Integer> lockTypeMap = new HashMap<>();
                Map<Integer, LockVersionObj> lockVersionObjMap = new HashMap<>();
                for (VirtualKey key : virtualKeyList) {
                    Integer lockType = lockTypeMap.get(key.getLockVersionId());
                    LockVersionObj lockVersionObj = lockVersionObjMap.get(key.getLockVersionId());
                    // The first time a lockVersionId is seen, its LockVersion is read from the
                    // database, turned into a lock type, and both maps are filled for that id.
                    if (lockType == null || lockVersionObj == null) {
                        LockVersion lockVersion = DBService.getInstance(mContext).getLockTypeByVersionId(key);
                        lockType = VirtualKey.getLockTypeFromLockVersion(lockVersion);
                        lockTypeMap.put(key.getLockVersionId(), lockType);
                        lockVersionObj = new LockVersionObj();
                        lockVersionObj.setGroupId(lockVersion.getGroupId());
                        lockVersionObj.setOrgId(lockVersion.getOrgId());
                        lockVersionObj.setProtocolType(lockVersion.getProtocolType());
                        lockVersionObj.setProtocolVersion(lockVersion.getProtocolVersion());
                        lockVersionObj.setScene(lockVersion.getScene());
                        lockVersionObjMap.put(key.getLockVersionId(), lockVersionObj);
                    } else {
                        lockType = lockTypeMap.get(key.getLockVersionId());
                    }

                    // Keys whose lock type is 6 or 8 are left out of the list sent to the watch.
                    if (lockType == 6 || lockType == 8) {
                        continue;
                    }

                    WatchVirtualKey watchVirtualKey = new WatchVirtualKey();
                    watchVirtualKey.setKeyId(key.getKeyId());
                    watchVirtualKey.setLockId(key.getLockId());
                    watchVirtualKey.setUid(key.getUid());
                    watchVirtualKey.setLockName(key.getLockName());
                    watchVirtualKey.setLockMac(key.getLockMac());
                    watchVirtualKey.setLockAlias(key.getKeyName());
                    watchVirtualKey.setLockKey(key.getUnLockKey());
                    watchVirtualKey.setAesKeyStr(key.getAesKeyStr());
                    watchVirtualKey.setLockFlagPos(key.getLockFlagPos());
                    watchVirtualKey.setKeyStatus(key.getKeyStatus());
                    watchVirtualKey.setStartDate(key.getStartTime());
                    watchVirtualKey.setEndDate(key.getEndTime());
                    watchVirtualKey.setTimezoneRawOffSet(key.getTimezoneRawOffSet());
                    watchVirtualKey.setCompanyId(key.getCompanyId());
                    watchVirtualKey.setUserType(key.getUserType());
                    watchVirtualKey.setLockVersion(lockVersionObj);
                    wathchSynKeyList.add(watchVirtualKey);
                }
                // The sync time is stored only after the list is complete, and then the client
                // connects with sendDataCallback registered.
                watchSynTime = synTime;
                if (client != null) {
                    client.registerConnectionCallbacks(sendDataCallback);
                    client.connect();
                }
            }
        });

    }

    public void logout() {
        // Order: stop scanning, delete the stored user, and then, only if an activity is on top,
        // clear login state and go back to login. With no top activity, only the first two steps
        // happen.
        mTTLockAPI.stopBTDeviceScan();
        LogUtil.e("delete user:" + DBService.getInstance(mContext).deleteUser(appCache.getUserId()), true);
        if (getTopActivity() != null) {
            try {

                SPUtils.put(mContext, "isLogin", false);
                // Clears the JPush tags, using 1 as the sequence number.
                JPushInterface.cleanTags(mContext, 1);

                LoginActivity.launch(getTopActivity());

                // Finishing the other activities after LoginActivity has been launched leaves
                // login as the only screen.
                finishAllActivitys();

                sendLogoutInfo();
            } catch (Exception e) {
                // Fallback path: LoginActivity is started from the application context, which
                // requires FLAG_ACTIVITY_NEW_TASK because that context is not an Activity.
                SPUtils.put(mContext, "isLogin", false);
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getInstance().finishAllActivitys();
                mContext.startActivity(intent);
            }
        }

    }

    /**
     * 注销(清除令牌并通知手表)
     */
    public void sendLogoutInfo() {
        // The token is overwritten with an empty string before the watch is contacted, so the
        // local session ends even when client is null.
        SPUtils.put(mContext, "access_token", "");
        if (client != null) {
            client.registerConnectionCallbacks(logoutCallback);
            client.connect();
        }
    }

    public void setPostSetTimeEvent(boolean isPostSetTimeEvent) {
        LogUtil.w("setPostSetTimeEvent:" + isPostSetTimeEvent, DBG);
        this.isPostSetTimeEvent = isPostSetTimeEvent;
    }

    public void setPostGetOperateLogEvent(boolean isPostGetOperateLogEvent) {
        this.isPostGetOperateLogEvent = isPostGetOperateLogEvent;
    }


    private boolean isNeedCheckValid() {
        long currentTime = System.currentTimeMillis();
        // True only when more than 10000 ms have passed. Example: last check at 100000, now 109000
        // → 9000 → false, so no request is sent.
        return currentTime - cyclicCheckDate > 10000;
    }

    private void checkValid(final VirtualKey mDoorkey, final ExtendedBluetoothDevice extendedBluetoothDevice) {

        if (NetworkUtil.isNetConnected() && isNeedCheckValid()) {
            // The timestamp is set before the request, so a failed request also blocks further
            // checks for 10 seconds.
            cyclicCheckDate = System.currentTimeMillis();
            ScienerApi.checkValid(mDoorkey.getKeyId()).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean b, Object o, Request request, Response response) throws IOException, JSONException {
                    // The whole body is parsed as an Error. An errorCode of 0 means the key is
                    // still valid.
                    com.quavatec.android.client.model.Error rtn = GsonUtil.toObject(response.body().string(), com.quavatec.android.client.model.Error.class);
                    if (rtn.errorCode == 0) {// 授权有效，该开锁开锁，该连接连接
                        // The delayed unlockInfoV2 post (6000 ms) happens only for lock types 3
                        // and 4, and only while DoorkeyControlPanelActivity or MainActivity is on
                        // top.
                        if (getTopActivity() instanceof DoorkeyControlPanelActivity || getTopActivity() instanceof MainActivity) {
                            LockVersion lockVersion = DBService.getInstance(mContext).getLockTypeByVersionId(mDoorkey);
                            int lockType = VirtualKey.getLockTypeFromLockVersion(lockVersion);
                            if (lockType == 3 || lockType == 3 || lockType == 4) {
                                handler.postDelayed(unlockInfoV2, 6000);
                            }
                        }

                        // Runs whenever errorCode is 0, whatever activity is on top.
                        doCheckSuccess(extendedBluetoothDevice, mDoorkey);
                    } else {// 授权无效
                        // For an invalid key, the server's alert text is shown and doCheckSuccess
                        // is not called.
                        CommonUtils.showLongMessage(rtn.alert);
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            });
        }
    }


    private String getSpecialStr(int cid1, int cid2) {
        String specialStr = "";
        // Looks up (cid1, cid2) in the CID JSON from appCache and returns the first exact match's
        // specialStr. A 1/1 entry met before the match sets Constant.SCIENER, which a later match
        // overrides. A missing or empty list gives Constant.SCIENER. No match gives
        // Constant.SCIENER if a 1/1 entry exists, otherwise "". Example: entries
        // (1,1,"a"),(2,3,"b"): query (2,3) → "b", query (5,5) → Constant.SCIENER, query (1,1) →
        // "a".
        CID cid = GsonUtil.toObject(appCache.getCid(), CID.class);
        if (null != cid && cid.getList() != null && cid.getList().size() > 0) {
            for (CID.ListBean listBean : cid.getList()) {
                if (cid1 == listBean.getCid1() && cid2 == listBean.getCid2()) {
                    specialStr = listBean.getSpecialStr();
                    break;
                } else {
                    if (listBean.getCid1() == 1 && listBean.getCid2() == 1) {
                        specialStr = Constant.SCIENER;
                    }
                }
            }
        } else {
            specialStr = Constant.SCIENER;
        }

        return specialStr;
    }


    private void uploadPasscodeInfo(VirtualKey key, String data) {
        // Null or empty data sends nothing. The server's reply is ignored.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        ScienerApi.uploadPasscodeInfo(key.getLockId(), data).execute(new JsonCallback<RequestInfo>(RequestInfo.class) {
            @Override
            public void onResponse(boolean b, RequestInfo requestInfo, Request request, Response response) throws IOException, JSONException {
            }
        });
    }

    private void uploadFRInfo(VirtualKey key, String data) {
        // Same pattern as uploadPasscodeInfo: empty data is skipped and the response is ignored.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        ScienerApi.uploadFRInfo(key.getLockId(), data).execute(new JsonCallback<RequestInfo>(RequestInfo.class) {
            @Override
            public void onResponse(boolean b, RequestInfo requestInfo, Request request, Response response) throws IOException, JSONException {
            }
        });
    }

    private void uploadICInfo(VirtualKey key, String data) {
        // Same pattern again, for IC card data.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        ScienerApi.uploadICInfo(key.getLockId(), data).execute(new JsonCallback<RequestInfo>(RequestInfo.class) {
            @Override
            public void onResponse(boolean b, RequestInfo requestInfo, Request request, Response response) throws IOException, JSONException {
            }
        });
    }


    private void writeNbData() {
        LogUtil.d("writeNbData");
        LogUtil.d("key.getNbOperator():" + key.getNbOperator());
        // Sends setNBServer for every cached NB entry whose operator equals the current key's.
        // Unlike doWithNbData there is no return, so several matching entries each produce a call.
        ArrayList<NBIpAddressObj> nbIpAddressObjs = appCache.getNBData();
        if (nbIpAddressObjs != null) {
            for (NBIpAddressObj nbIpAddressObj : nbIpAddressObjs) {
                LogUtil.d("nbIpAddressObj.nbOperator:" + nbIpAddressObj.nbOperator);
                if (nbIpAddressObj.nbOperator.equals(key.getNbOperator())) {
                    LogUtil.d("写服务器地址");
                    // The short cast keeps the low 16 bits of the port. For example, 40000 becomes
                    // -25536 in Java but keeps the same bit pattern.
                    mTTLockAPI.setNBServer(null, key.getUid(), lockVersionString, key.getAdminPs(),
                            key.getUnLockKey(), key.getLockFlagPos(), (short) nbIpAddressObj.port, nbIpAddressObj.ip, key.getAesKeyStr());
                }
            }
        }
    }


    private void doWithNbData(LockData lockData) {
        // For an NB lock with a matching operator entry, the server address is written and the
        // method returns without calling setLockTime. A non-NB lock, missing NB data or no match
        // all fall through to the time calibration.
        if (DigitUtil.isSupportNBLock(lockData.featureValue)) {
            ArrayList<NBIpAddressObj> nbIpAddressObjs = appCache.getNBData();
            LogUtil.d("nbIpAddressObjs:" + nbIpAddressObjs);
            if (nbIpAddressObjs != null) {
                for (NBIpAddressObj nbIpAddressObj : nbIpAddressObjs) {
                    if (nbIpAddressObj.nbOperator.equals(lockData.nbOperator)) {
                        mTTLockAPI.setNBServer(null, lockVersionString,
                                (short) nbIpAddressObj.port, nbIpAddressObj.ip, lockData.aesKeyStr);

                        return;
                    }
                }
            }

        }
        LogUtil.d("校准时间" + ":");
        setLockTime();
    }


    private void uploadErrorMsg(com.ttlock.bl.sdk.entity.Error error) {
        requestId = UPLOAD_ERROR_MESSAGE;// 上报错误信息
        String errorMsg = error.getErrorMsg();
        // Reports the user id, the current key, the failed command and the hex error code, passed
        // as a string, together with the SDK's error message.
        new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(),
                key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack<RequestInfo>(mContext, RequestInfo.class));

    }

    /******************************************************************************************
     ********************************桌面widget************************************************
     *****************************************************************************************/
    protected void updateWidget() {
        // Clears the widget_unlock flag and broadcasts "stop_rotate" to UnlockWidget.
        SPUtils.put(mContext, "widget_unlock", false);
        Intent intent = new Intent(getContext(), UnlockWidget.class);
        intent.setAction("stop_rotate");
        sendBroadcast(intent);
    }

    public void setPassageMode(PassageModeObj passageModeObj) {
        this.passageModeObj = passageModeObj;
    }

    private void updateFreezeUI() {
        // Posted through handler so the refresh runs on that handler's thread. It only has an
        // effect while DoorkeyControlPanelActivity is the top activity.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Activity activity=getTopActivity();
                if (activity != null && activity instanceof DoorkeyControlPanelActivity) {
                    ((DoorkeyControlPanelActivity) activity).onResume();
                }
            }
        });
    }

    private void freezeLock(VirtualKey key, int type) {
        // No request is sent without a network connection or with a null key. Both success and
        // failure replies are ignored.
        if (!com.ttlock.bl.sdk.util.NetworkUtil.isNetConnected(getContext()) || key == null) {
            return;
        }
        RetrofitAPIManager.provideClientApi().freezeLock(key.getLockId(), type).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(retrofit2.Call<ServerError> call, retrofit2.Response<ServerError> response) {
            }

            @Override
            public void onFailure(retrofit2.Call<ServerError> call, Throwable t) {
            }
        });
    }

    private void doWithUnfreeze(VirtualKey key) {
        // Acts only when feature 11 is supported and the key is not already marked 2, so repeated
        // calls send nothing more. Order: save the local state, refresh the UI, then tell the
        // server with type 1.
        if (FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 11)) {
            if (key.getIsFrozen() != 2){
                key.setIsFrozen(2);
                key.update(key.getId());
                updateFreezeUI();
                unfreezeLock(key,1);
            }
        }
    }

    private void unfreezeLock(VirtualKey key, int type) {
        // Same guard as freezeLock: no network or a null key means no request, and the reply is
        // ignored.
        if (!com.ttlock.bl.sdk.util.NetworkUtil.isNetConnected(getContext()) || key == null) {
            return;
        }
        RetrofitAPIManager.provideClientApi().unfreezeLock(key.getLockId(), type).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(retrofit2.Call<ServerError> call, retrofit2.Response<ServerError> response) {
            }

            @Override
            public void onFailure(retrofit2.Call<ServerError> call, Throwable t) {
            }
        });
    }

    private void setHotelInfo(ExtendedBluetoothDevice extendedBluetoothDevice) {

        // Hotel data is copied from the session onto the device only when a non-empty "hotel_info"
        // preference exists and the session holds data. Otherwise the device is left unchanged.
        if (!TextUtils.isEmpty((String) SPUtils.get("hotel_info", "")) && bleSession.getHotelData() != null) {
            extendedBluetoothDevice.setHotelData(bleSession.getHotelData());
        }
    }

    public void disconnect(){
        mTTLockAPI.disconnect();
    }

    /*
     * Sends the Bluetooth lock operation held in the shared static bleSession to the matching call on
     * the static mTTLockAPI. doOperation first copies the credentials of the current VirtualKey into
     * locals and looks up lockVersionString through DBService. It then switches on the operation and
     * passes those credentials, plus any values that operation needs from bleSession. The unlock path
     * has two gates: a pre-read of lock time or data driven by the readOp and readStatus fields, which
     * GET_LOCK_DATA resets, and, for company keys, an age check on a stored update time that posts an
     * EventBus event instead of unlocking. Callers must set bleSession, and for almost every operation
     * key, before calling doOperation.
     */
    /*
     * The application object doubles as the holder of the lock session state: the SDK handle and
     * session are static so other components can reach them, while key and the read-state fields are
     * per-instance and read by doOperation.
     */

    /**
     * Runs exactly one branch for the current bleSession operation and at most one SDK call, or
     * none if a guard fails; the default case does nothing. Locals start at 0 or null so branches
     * that read them still get values when key is null.
     */
    public void doOperation(final ExtendedBluetoothDevice device) {
        int uid = 0;
        String unLockKey = null;
        long startDate = 0;
        long endDate = 0;
        int lockFlagPos = 0;
        String aesKeyStr = null;
        String adminPs = null;
        int keyboardPwdType = 0;
        String keyBoardPwd = null;

        // Credentials are copied only when a key exists; otherwise the locals keep their zero and
        // null starting values and lockVersionString keeps its previous value.
        if (key != null) {
            uid = key.getUid();
            // The lock type is found in the local database from the key and turned into JSON,
            // because every SDK call takes the lock version as a string.
            lockVersionString = GsonUtil.toJson(DBService.getInstance(getContext()).getLockTypeByVersionId(key));
            unLockKey = key.getUnLockKey();
            lockFlagPos = key.getLockFlagPos();
            aesKeyStr = key.getAesKeyStr();
            adminPs = key.getAdminPs();
            startDate = key.getStartTime();
            endDate = key.getEndTime();

            LogUtil.d("mDoorkey:" + key.toString(), DBG);


        }

        // Branches that read bleSession fields depend on the caller having filled the fields for
        // that operation; a missing ValidityInfo or MAC makes the guarded branches skip the call
        // with no error.
        switch (bleSession.getOperation()) {
            case GET_SPECIAL_VALUE:
                mTTLockAPI.searchDeviceFeature(device, uid, lockVersionString, adminPs, unLockKey,
                        lockFlagPos, aesKeyStr);
                break;
            case CHECK_LOCKTIME:
                mTTLockAPI.setLockTime(device, uid, lockVersionString, key.getUnLockKey(), System.currentTimeMillis(), key.getLockFlagPos(), aesKeyStr, key.getTimezoneRawOffSet());
                break;
            case ADD_ADMIN:
                // For protocol type 5 with protocol version 3, adding an admin only requests
                // version info here; every other lock gets hotel info and then initialization.
                if (device.getProtocolType() == 5 && device.getProtocolVersion() == 3) {
                    mTTLockAPI.getVersionInfo();

                } else {
                    // Runs before lockInitialize, so anything setHotelInfo prepares for the device
                    // is in place when initialization starts.
                    setHotelInfo(device);
                    mTTLockAPI.lockInitialize(device);
                }

                break;
            case UNLOCK:
            // CLICK_UNLOCK shares this code but always skips the pre-read, because the read
            // condition tests for UNLOCK alone.
            case CLICK_UNLOCK:
                // 解锁前先读取操作记录
                if (bleSession.getOperation() == Operation.UNLOCK && (readOp >= 0 && readOp <= 3) && !readStatus) {
                    // With readOp 0 the first step reads the lock time; with readOp 1, 2 or 3 it
                    // calls readData with the next step, so readOp 2 calls readData(3, key). No
                    // unlock is sent in this call either way.
                    if (readOp == 0) {
                        //校准解锁时间
                        mTTLockAPI.getLockTime(device, lockVersionString, key.getAesKeyStr(), key.getTimezoneRawOffSet());
                    } else {
                        readData(readOp + 1, key);
                    }
                } else {
                    // 正常解锁
                    String status = key.getKeyStatus();

                    // 获取锁的版本
                    int lockVersion = DBService.getInstance(mContext).getLockVersionByLockVersionId(key.getLockVersionId());

                    // 管理员解锁
                    if ("110301".equals(key.getUserType())) {
                        // A key whose status is not 110401 reaches neither unlock call, so the
                        // operation ends silently; status must be non-null, since equals is called
                        // on it.
                        if (status.equals("110401")) {

                            // lockVersion is the number DBService returns for the key's version
                            // id; only a result of 3 changes what is sent as the AES key.
                            if (lockVersion == 3) {
                                aesKeyStr = "";
                                //兼容没有aesKeyStr数据
                            }
                            // The current clock is passed as the unlock time, together with the
                            // key's own time zone offset.
                            mTTLockAPI.unlockByAdministrator(device, uid, lockVersionString, adminPs, unLockKey,
                                    lockFlagPos, System.currentTimeMillis(), aesKeyStr, key.getTimezoneRawOffSet());

                        }
                        // 普通用户解锁
                    } else {
                        // The user branch has the same 110401 status gate as the administrator
                        // branch; other statuses send nothing.
                        if (status.equals("110401")) {
                            // The age check applies only to keys with a positive company id; keys
                            // with 0 or negative ids go straight to unlock.
                            if (key.getCompanyId() > 0) {
                                // Stored as a long millisecond value under update_time; 0L is the
                                // default argument given to SPUtils.get.
                                long date = (long) SPUtils.get(mContext, "update_time", 0L);
                                long currentDate = System.currentTimeMillis();
                                // Unlock is allowed only from one hour before to 36 hours after
                                // the stored time. Example: stored 1,000,000,000 ms gives bounds
                                // 996,400,000 and 1,129,600,000. A stored 0 gives an upper bound
                                // of 129,600,000 ms, which any current clock value exceeds. Both
                                // products are int arithmetic (3,600,000 and 129,600,000), well
                                // below the int limit, and are widened to long when combined with
                                // date.
                                if ((currentDate < (date - 1 * 60 * 60 * 1000)) || (currentDate > (date + 36 * 60 * 60 * 1000))) {
                                    CommonUtils.showLongMessage(R.string.update_key_info);
                                    // The pending unlockInfoV2 callback is removed from handler
                                    // before the refresh event is posted.
                                    handler.removeCallbacks(unlockInfoV2);
                                    myEvent.setOperator(
                                            EventOperator.NEED_UPDATE_KEY_DATA);
                                    EventBus.getDefault().post(myEvent);
                                    // Leaves the whole switch, so no unlockByUser call is made
                                    // when the key data is out of date.
                                    break;
                                }
                            }
                            // For key type 4 both dates are set to 0 before unlockByUser, so the
                            // lock gets 0 and 0 instead of the key's start and end times; this
                            // happens after the age check.
                            if (key.getKeyType() == 4) {
                                startDate = endDate = 0;
                            }
                            // Unlike the administrator path, the user path sends the validity
                            // window and no current time.
                            mTTLockAPI.unlockByUser(device, uid, lockVersionString, startDate, endDate, unLockKey, lockFlagPos, aesKeyStr, key.getTimezoneRawOffSet());

                        }
                    }
                }

                break;

            case RESET_KEYBOARD_PASSWORD:
                // Reads uid, flag position and AES key straight from key, so this branch needs a
                // non-null key even though the locals hold the same values.
                mTTLockAPI.resetKeyboardPassword(device, key.getUid(), lockVersionString, adminPs, unLockKey, key.getLockFlagPos(), key.getAesKeyStr());
                break;
            case RESET_EKEY:
                // Sends one more than the stored flag position, so a key at position 5 sends 6;
                // the key object itself is not changed here.
                mTTLockAPI.resetEKey(device, uid, lockVersionString, adminPs, lockFlagPos + 1, aesKeyStr);
                break;
            // Picks lockByAdministrator or lockByUser by the same 110301 user type check as
            // unlock, and zeroes the dates for key type 4 first, which only the user call uses.
            case LOCKCAR_UP:
                if (key.getKeyType() == 4) {
                    startDate = endDate = 0;
                }
                if ("110301".equals(key.getUserType())) {
                    mTTLockAPI.lockByAdministrator(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                } else {
                    mTTLockAPI.lockByUser(device, uid, lockVersionString, startDate, endDate, unLockKey, lockFlagPos, aesKeyStr, key.getTimezoneRawOffSet());
                }
                break;
            // Uses the unlock calls like UNLOCK but with no status check, no company age check and
            // no pre-read.
            case LOCKCAR_DOWN:
                if (key.getKeyType() == 4) {
                    startDate = endDate = 0;
                }
                if ("110301".equals(key.getUserType())) {
                    mTTLockAPI.unlockByAdministrator(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, System.currentTimeMillis(), aesKeyStr, key.getTimezoneRawOffSet());
                } else {
                    mTTLockAPI.unlockByUser(device, uid, lockVersionString, startDate, endDate, unLockKey, lockFlagPos, aesKeyStr, key.getTimezoneRawOffSet());
                }
                break;

            case SET_DELETE_PASSWORD:
                mTTLockAPI.setDeletePassword(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr, bleSession.getPassword());
                break;

            case SET_ADMIN_KEYBOARD_PASSWORD:
                mTTLockAPI.setAdminKeyboardPassword(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr, bleSession.getPassword());
                break;

            case DELETE_ONE_PASSCODE:
                // The passcode to delete comes from the session and its type from the
                // keyboardPasswordType field.
                keyboardPwdType = keyboardPasswordType;
                keyBoardPwd = bleSession.getPassword();
                LogUtil.d("delete one passcode", DBG);
                mTTLockAPI.deleteOneKeyboardPassword(device, uid,
                        lockVersionString, adminPs, unLockKey, lockFlagPos, keyboardPwdType, keyBoardPwd, aesKeyStr);
                break;

            case ADD_PASSWORD:
                // The new passcode's validity comes from the session dates, but the time zone
                // offset comes from the key.
                mTTLockAPI.addPeriodKeyboardPassword(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getPassword(), bleSession.getStartDate(), bleSession.getEndDate(), aesKeyStr, key.getTimezoneRawOffSet());
                break;
            case MODIFY_PASSWORD:
                // Changes the passcode value only: type 0, old and new passcodes from the session,
                // start and end 0, and -1L as the last argument.
                mTTLockAPI.modifyKeyboardPassword(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos,
                        0, bleSession.getPassword(), bleSession.getNewPwd(), 0, 0, aesKeyStr, -1L);
                break;
            case MODIFY_PASSCODE_PERIOD:
                // Changes only the validity window: the new passcode is null and the session start
                // and end dates are sent instead of zeros.
                mTTLockAPI.modifyKeyboardPassword(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos,
                        0, bleSession.getPassword(), null,
                        bleSession.getStartDate(), bleSession.getEndDate(), aesKeyStr, -1L);
                break;
            case RESET_LOCK:
                Log.e(TAG, "重置锁操作");
                mTTLockAPI.resetLock(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            // Same SDK method as GET_IC_DATA, but this branch passes the real device and the
            // copied locals.
            case SEARCH_IC_NO:
                mTTLockAPI.searchICCard(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr, key.getTimezoneRawOffSet());
                break;
            case ADD_CYCLIC_IC:
                ValidityInfo validityInfo = bleSession.getValidityInfo();
                LogUtil.d("validityInfo:" + validityInfo);
                // Without ValidityInfo in the session no card is added and nothing is reported
                // from here.
                if (validityInfo != null) {
                    mTTLockAPI.addICCard(device, validityInfo, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                }
                break;

            case MODIFY_IC_PERIOD:
                // The plain period change takes start and end dates from the session, while
                // MODIFY_CYCLIC_IC_PERIOD sends a ValidityInfo object instead.
                mTTLockAPI.modifyICPeriod(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getNo(), bleSession.getStartDate(), bleSession.getEndDate(), aesKeyStr, key.getTimezoneRawOffSet());
                break;

            case MODIFY_CYCLIC_IC_PERIOD:
                ValidityInfo icPeriod = bleSession.getValidityInfo();
                if (icPeriod != null) {
                    mTTLockAPI.modifyICPeriod(device, icPeriod, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getNo(), aesKeyStr, key.getTimezoneRawOffSet());

                }

                break;
            case DELETE_IC_CARD:
                mTTLockAPI.deleteICCard(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getNo(), aesKeyStr);
                break;
            case CLEAR_IC_CARD:
                mTTLockAPI.clearICCard(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case SET_WRIST_BAND_KEY:
                mTTLockAPI.setWristbandKeyToLock(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getWristKey(), aesKeyStr);
                break;
            case SET_BONG_KEY:
                // Sends only the wristband key from the session, with no device or key
                // credentials.
                mTTLockAPI.setWristbandKeyToDev(bleSession.getWristKey());
                break;
            case ADD_CYCLIC_FR:
                ValidityInfo frInfo = bleSession.getValidityInfo();
                if (frInfo != null) {
                    mTTLockAPI.addFingerPrint(device, frInfo, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                }
                break;

            case MODIFY_CYCLIC_FR_PERIOD:
                ValidityInfo frPeriod = bleSession.getValidityInfo();
                if (frPeriod != null) {
                    mTTLockAPI.modifyFingerPrintPeriod(device, frPeriod, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getNo(), aesKeyStr, key.getTimezoneRawOffSet());
                }
                break;
            case MODIFY_FR_PERIOD:
                mTTLockAPI.modifyFingerPrintPeriod(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getNo(), bleSession.getStartDate(), bleSession.getEndDate(), aesKeyStr, key.getTimezoneRawOffSet());
                break;
            case DELETE_FR:
                mTTLockAPI.deleteFingerPrint(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getNo(), aesKeyStr);
                break;
            case CLEAR_FR:
                mTTLockAPI.clearFingerPrint(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case SET_AUTO_LOCK_TIME:
                // The session's start-date field carries the auto-lock value and is narrowed to
                // int, so values above Integer.MAX_VALUE would wrap.
                mTTLockAPI.modifyAutoLockTime(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, (int) bleSession.getStartDate(), aesKeyStr);
                break;
            case SEARCH_AUTO_LOCK_PERIOD:
                mTTLockAPI.searchAutoLockTime(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case GET_LOCK_DATA:
            case GET_LOCK_VERSION_INFO:
                // Only GET_LOCK_DATA restarts the UNLOCK pre-read at step 0 with readStatus false;
                // GET_LOCK_VERSION_INFO and READ_DEVICE_INFO make the same readDeviceInfo call and
                // leave that state alone.
                if (bleSession.getOperation() == Operation.GET_LOCK_DATA) {
                    readOp = 0;
                    readStatus = false;
                }
                mTTLockAPI.readDeviceInfo(device, lockVersionString, aesKeyStr, key.getFeatureValue());
                break;
            case READ_DEVICE_INFO:
                mTTLockAPI.readDeviceInfo(device, lockVersionString, aesKeyStr, key.getFeatureValue());
                break;

            case ENABLE_DFU_MODE:
                mTTLockAPI.enterDFUMode(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;


            case HIDE_PASSCODE:
                // showPasswordOnScreen takes a mode: status query sends 1, hide sends 2 and
                // display sends 3.
                mTTLockAPI.showPasswordOnScreen(device, lockVersionString, adminPs, unLockKey, lockFlagPos, 2, aesKeyStr);
                break;
            case DISPLAY_PASSCODE:
                mTTLockAPI.showPasswordOnScreen(device, lockVersionString, adminPs, unLockKey, lockFlagPos, 3, aesKeyStr);
                break;
            case LOCK:
                if (key.getKeyType() == 4) {
                    startDate = endDate = 0;
                }
                // LOCK uses the same SDK call for every user type and sends the current clock
                // along with the key's window, which is zeroed for key type 4.
                mTTLockAPI.lock(device, uid, lockVersionString, startDate, endDate, unLockKey, lockFlagPos, System.currentTimeMillis(), aesKeyStr, key.getTimezoneRawOffSet());
                break;
            case SHOW_SCREEN_PASSCODE_STATUS:
                mTTLockAPI.showPasswordOnScreen(device, lockVersionString, adminPs, unLockKey, lockFlagPos, 1, aesKeyStr);
                break;
            case RECOVERY_DATA:
                // The session number is narrowed to int and sent as the data type of the recovery
                // payload from getData.
                mTTLockAPI.recoveryData(device, uid, lockVersionString, adminPs, unLockKey,
                        lockFlagPos, (int) bleSession.getNo(), bleSession.getData(), aesKeyStr, key.getTimezoneRawOffSet());
                break;
            case READ_LOCK_TIME:
                mTTLockAPI.getLockTime(device, lockVersionString, aesKeyStr, key.getTimezoneRawOffSet());
                break;
            case SET_LOCK_TIME:
                // Unlike CHECK_LOCKTIME, which sends the phone's current time and the key's
                // offset, this sends the time and offset the caller put in the session.
                mTTLockAPI.setLockTime(device, uid, lockVersionString, unLockKey, bleSession.getStartDate(), lockFlagPos, aesKeyStr, bleSession.getTimezoneOffset());
                break;
            case READ_OPERATE_LOG:
                mTTLockAPI.getOperateLog(device, lockVersionString, aesKeyStr, key.getTimezoneRawOffSet(), bleSession.operateLogType);
                break;
            case MODIFY_REMOTE_UNLOCK_SWITCH:
                // The remote unlock and audio switches share one pattern: mode 2 changes the
                // switch to the session number, and mode 1, used by the check and query cases,
                // reads it.
                mTTLockAPI.operateRemoteUnlockSwitch(device, 2, (int) bleSession.getNo(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case CHECK_REMOTE_UNLOCK_STATE:
                mTTLockAPI.operateRemoteUnlockSwitch(device, 1, (int) bleSession.getNo(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case QUERY_AUDIO_STATUS:
                mTTLockAPI.operateAudioSwitch(device, 1, (int) bleSession.getNo(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case MODIFY_AUDIO_STATUS:
                mTTLockAPI.operateAudioSwitch(device, 2, (int) bleSession.getNo(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case REMOTE_CONTROL_KEY:
                // The same 110301 user type test used for unlocking is sent here as a boolean,
                // together with the session's start and end dates.
                boolean isAdmin = "110301".equals(key.getUserType());
                mTTLockAPI.operateRemoteControl(device, 2, (int) bleSession.getNo(),
                        uid, lockVersionString, isAdmin, adminPs,
                        bleSession.getStartDate(), bleSession.getEndDate(), unLockKey, lockFlagPos, aesKeyStr);
                break;
            case GET_IC_DATA:
                // These data queries pass null as the device and read every credential straight
                // from key instead of the copied locals.
                mTTLockAPI.searchICCard(null, key.getUid(), lockVersionString, key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr(), key.getTimezoneRawOffSet());
                break;
            case GET_FR_DATA:
                mTTLockAPI.searchFingerPrint(null, key.getUid(), lockVersionString, key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr(), key.getTimezoneRawOffSet());
                break;

            case GET_PASSCODE_DATA:
                mTTLockAPI.searchPasscode(null, key.getUid(), lockVersionString, key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr(), key.getTimezoneRawOffSet());
                break;
            case GET_ADMIN_CODE:
                mTTLockAPI.getAdminKeyboardPassword(null, key.getUid(), lockVersionString, key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr());
                break;
            case WRITE_NB_ADDRESS:
                writeNbData();
                break;
            case CONFIGURE_PASSAGE_MODE:
                mTTLockAPI.clearPassageMode(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);

                break;
            case CLEAR_PASSAGE_MODE:
                mTTLockAPI.clearPassageMode(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);

                break;
            case GET_BATTERY:
                mTTLockAPI.getElectricQuantity(device, lockVersionString, aesKeyStr);

                break;
            case FREEZE_LOCK:
                // A session number of exactly 1 freezes and any other value, 0 or 2 for example,
                // unfreezes; the same 1 test turns the reset button, tamper alert and privacy lock
                // switches on.
                mTTLockAPI.setLockFreezeState(device, bleSession.getNo() == 1 ? true : false, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);

                break;
            case SET_LAMP_TIME:
                // The light time is carried in the session start-date field and narrowed to int.
                mTTLockAPI.setLightTime(device, (int) bleSession.getStartDate(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case GET_LAMP_TIME:
                mTTLockAPI.getLightTime(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);

                break;

            case SET_RESET_BUTTON_SWITCH:
                mTTLockAPI.setLockConfig(device, TTLockConfigType.RESET_BUTTON, bleSession.getNo() == 1 ? true : false,
                        uid, lockVersionString, adminPs,
                        unLockKey, lockFlagPos, aesKeyStr);
                break;

            case GET_RESET_BUTTON_SWITCH:
                mTTLockAPI.getLockConfig(device, TTLockConfigType.RESET_BUTTON,
                        uid, lockVersionString,
                        adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case SET_TAMPER_ALERT_SWITCH:
                mTTLockAPI.setLockConfig(device, TTLockConfigType.TAMPER_ALERT, bleSession.getNo() == 1 ? true : false,
                        uid, lockVersionString, adminPs,
                        unLockKey, lockFlagPos, aesKeyStr);
                break;

            case GET_TAMPER_ALERT_SWITCH:
                mTTLockAPI.getLockConfig(device, TTLockConfigType.TAMPER_ALERT,
                        uid, lockVersionString,
                        adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;

            case SET_PRIVACY_LOCK_SWITCH:
                mTTLockAPI.setLockConfig(device, TTLockConfigType.PRIVACY_LOCK, bleSession.getNo() == 1 ? true : false,
                        uid, lockVersionString, adminPs,
                        unLockKey, lockFlagPos, aesKeyStr);
                break;

            case GET_PRIVACY_LOCK_SWITCH:
                mTTLockAPI.getLockConfig(device, TTLockConfigType.PRIVACY_LOCK,
                        uid, lockVersionString,
                        adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;

            case SET_SECTOR:
                // The sector list stored under sector is read with the list 1 through 10 as the
                // default argument and sent unchanged to the lock.
                String sector = (String) SPUtils.get("sector", "1,2,3,4,5,6,7,8,9,10");
                mTTLockAPI.setHotelCardSector(device, sector, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case SET_HOTEL_INFO:
                if (bleSession.getHotelData() != null) {
                    mTTLockAPI.setHotelInfo(device, bleSession.getHotelData(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                }
                break;

            case SET_UNLOCK_DIRECTION:
                LogUtil.e("bleSession.getUnlockDirection():" + bleSession.getUnlockDirection());
                mTTLockAPI.setUnlockDirection(device, bleSession.getUnlockDirection(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;

            case GET_ACCESSORY_BATTERY:
                AccessoryInfo accessoryInfo = bleSession.getAccessoryInfo();
                if (accessoryInfo != null) {
                    mTTLockAPI.getAccessoryBatteryLevel(device, accessoryInfo.getAccessoryType(), accessoryInfo.getAccessoryMac(),
                            lockVersionString, aesKeyStr);
                }
                break;
            case ADD_KEY_FOB:
                // Adding or changing a key fob needs both a non-empty fob MAC and ValidityInfo;
                // deleting needs only the MAC and passes whatever ValidityInfo the session holds,
                // null included.
                if (!TextUtils.isEmpty(bleSession.getKeyFobMac()) && bleSession.getValidityInfo() != null) {
                    mTTLockAPI.addWirelessKeyFob(device, bleSession.getKeyFobMac(), bleSession.getValidityInfo(),
                            uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                }
                break;

            case MODIFY_KEY_FOB:
                if (!TextUtils.isEmpty(bleSession.getKeyFobMac()) && bleSession.getValidityInfo() != null) {
                    mTTLockAPI.modifyWirelessKeyFobValidityPeriod(device, bleSession.getKeyFobMac(), bleSession.getValidityInfo(),
                            uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                }
                break;

            case DELETE_KEY_FOB:
                if (!TextUtils.isEmpty(bleSession.getKeyFobMac())) {
                    mTTLockAPI.deleteWirelessKeyFob(device, bleSession.getKeyFobMac(), bleSession.getValidityInfo(),
                            uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                }
                break;

            case CLEAR_KEY_FOB:
                mTTLockAPI.clearWirelessKeyFob(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;

            case SET_SOUND_VOLUME:
                // Sound volume and door sensor warning time are sent without the device argument,
                // unlike most other calls.
                mTTLockAPI.setLockSound(bleSession.getSoundVolume(),uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);

                break;

            case ADD_DOOR_SENSOR:
                mTTLockAPI.addDoorSensor(device, bleSession.getDoorSensorMac(),
                        uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;

            case DELETE_DOOR_SENSOR:
                mTTLockAPI.deleteDoorSensor(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case ADD_FACE:
                ValidityInfo faceInfo = bleSession.getValidityInfo();
                if (faceInfo != null) {
                    mTTLockAPI.addFace(device, faceInfo, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                }
                break;
            case MODIFY_FACE_VALIDITY_PERIOD:
                ValidityInfo facePeriod = bleSession.getValidityInfo();
                if (facePeriod != null) {
                    mTTLockAPI.modifyFaceValidityPeriod(device, facePeriod, uid, lockVersionString, adminPs,
                            unLockKey, lockFlagPos, bleSession.getNo(), aesKeyStr, key.getTimezoneRawOffSet());
                }
                break;

            case DELETE_FACE:
                mTTLockAPI.deleteFace(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getNo(), aesKeyStr);

                break;
            case CLEAR_FACE:
                mTTLockAPI.clearFace(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case SET_SENSITIVITY:
                mTTLockAPI.setSensitivity(device, bleSession.getSensivity(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case WIFI_LOCK_SCAN_WIFI:
                // Wi-Fi scans, server and access point setup, and static IP setup send only the
                // device, the session values and the AES key, with no uid or admin password.
                mTTLockAPI.scanWifi(device, aesKeyStr);
                break;
            case WIFI_LOCK_CONFIGURE_SERVER:
                mTTLockAPI.configureServer(device, bleSession.getServerAddress(), bleSession.getPort(), aesKeyStr);
                break;

            case WIFI_LOCK_CONFIGURE_WIFI_AP:
                mTTLockAPI.configureWifiAp(device, bleSession.getWifiName(), bleSession.getWifiPassword(), aesKeyStr);
                break;
            case WIFI_LOCK_CONFIGURE_STATIC_IP://设置wifi锁静态ip
                mTTLockAPI.configureStaticIp(device, bleSession.getNetworkConfiguration(), aesKeyStr);
                break;
            case WIFI_LOCK_GET_WIFI_MAC:
                mTTLockAPI.getWiFiInfo(aesKeyStr);
                break;
            case WIFI_LOCK_CONFIGURE_POWER_SAVER_MODE://设置省电模式
                // Power saving mode and double check take their flag from isEnable in the session
                // rather than the number 1 test used by the other switches.
                mTTLockAPI.setLockConfig(device, TTLockConfigType.WIFI_LOCK_POWER_SAVING_MODE,
                        bleSession.isEnable(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;

            case SET_DOOR_SENSOR_NOT_CLOSED_TIME:
                mTTLockAPI.setDoorNotClosedWarnningTime(bleSession.getDoorSensorMac(), bleSession.getTime(),

                        uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case GET_VIDEO_MODULE_SERIAL_NUMBER:
                mTTLockAPI.getVideoModuleSerialNumber(uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case DOUBLE_CHECK:
                mTTLockAPI.setLockConfig(device, TTLockConfigType.DOUBLE_CHECK, bleSession.isEnable(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case GET_LOCK_CONFIG:
                // With no config type, this overload of getLockConfig is called, unlike the typed
                // reads for the reset button, tamper alert and privacy lock.
                mTTLockAPI.getLockConfig(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);

                break;

            case GET_FREEZE_LOCK_STATUS:
                mTTLockAPI.getLockFreezeState(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);

                break;

            case ADD_PALM_VEIN:
                ValidityInfo palmVeinInfo = bleSession.getValidityInfo();
                if (palmVeinInfo != null) {
                    mTTLockAPI.addPalmVein(device, palmVeinInfo, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                }
                break;

            case MODIFY_PALM_VEIN_VALIDITY_PERIOD:
                ValidityInfo palmVeinValidityPeriod = bleSession.getValidityInfo();
                if (palmVeinValidityPeriod != null) {
                    // Like face and fingerprint, the palm vein period change needs a ValidityInfo
                    // plus the session number and the key's time zone offset.
                    mTTLockAPI.modifyPalmVeinValidityPeriod(device, palmVeinValidityPeriod, uid, lockVersionString, adminPs,
                            unLockKey, lockFlagPos, bleSession.getNo(), aesKeyStr, key.getTimezoneRawOffSet());
                }
                break;

            case DELETE_PALM_VEIN:
                mTTLockAPI.deletePalmVein(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getNo(), aesKeyStr);

                break;
            case CLEAR_PALM_VEIN:
                mTTLockAPI.clearPalmVein(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);

                break;

            case DELIVER_FACE_FEATURE_DATA:
                // Unlike ADD_FACE, this branch does not check ValidityInfo for null and sends the
                // session's feature data with it as is.
                mTTLockAPI.addFaceFeatureData(device, bleSession.getData(), bleSession.getValidityInfo(), uid, lockVersionString,
                        adminPs, unLockKey, lockFlagPos, aesKeyStr, key.getTimezoneRawOffSet());
                break;

            // Operations with no case here, including any added to Operation later, do nothing, so
            // new operations need their own branch.
            default:
                break;

        }
    }

    /*
     * Handles Bluetooth lock devices found by scanning and answers from the server. For each scanned
     * device it looks up the user's stored key and uses the pending BleSession operation to decide
     * whether to connect. For touch unlock it also checks signal strength, the key's time window and
     * any face-auth or data-sync step before calling TTLockAPI.connect. Static fields (appCache,
     * mTTLockAPI, bleSession, mContext) hold state shared across the app, and bleSession's lock MAC is
     * always set before a connect. An inner callback class handles server replies, branching on the
     * requestId field to update the local DB and post EventBus events.
     */
    /*
     * Extends MultiDexApplication, so one process-wide instance owns the mutable fields below.
     */


    private void doWithFoundDevice(ExtendedBluetoothDevice device) {
        // The key is matched by the current user id plus the device's name or MAC; null means the
        // user holds no key for this lock.
        VirtualKey doorkey = DBService
                .getInstance(MyApplication.this.getContext())
                .getKeyFromUidAndLocknameOrLockmac(
                        MyApplication.appCache.getUserId(), device.getName(),
                        device.getAddress());
        // Goes on only if a key exists and its status equals "110401", or if the session is
        // resetting the lock, in which case the key status is ignored.
        if (doorkey != null && (doorkey.getKeyStatus().equals("110401") || bleSession.getOperation() == Operation.RESET_LOCK)) {
            // dispatch on the ordinal of the pending operation
            switch (bleSession.getOperation().ordinal()) {
                // These ordinals connect only when the scanned device is the lock the session
                // already targets; a result from any other lock just returns.
                case 3:
                case 4:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 13:
                case 17:
                case 23:
                case 24:
                case 42: {
                    if (device.getAddress().equals(
                            bleSession.getLockmac())) {
                        // Swaps the scanned address for the key's stored MAC before connecting, so
                        // later session callbacks see the stored form.
                        bleSession.setLockmac(doorkey.getLockMac());
                        // The connect runs only if the Android 12 Bluetooth permission check
                        // grants access; if it is denied, nothing is retried.
                        PermissionUtils.doWithAndroid12ConnectAction(getTopActivity(), hasPermission -> {
                            if (hasPermission) {
                                mTTLockAPI.connect(device);
                            }
                        });
                    }
                }
                return;
                // Touch-unlock path, active only while MainActivity or DoorkeyControlPanelActivity
                // is on top; other screens ignore the scan.
                case 2: {
                    Activity topActivity = getTopActivity();
                    if (topActivity != null && (topActivity instanceof MainActivity || topActivity instanceof DoorkeyControlPanelActivity)) {
                        // Keys flagged by isNotSupportAPPAndGatewayUnlock never auto-connect.
                        if (doorkey != null && doorkey.isNotSupportAPPAndGatewayUnlock()) {
                            return;
                        }
                        // The device needs the touch flag, an RSSI strictly above
                        // Constant.defaultRssi, and the touch-unlock setting equal to 1; checkKey
                        // tests these again.
                        if (device.isTouch()
                                && device.getRssi() > com.quavatec.android.client.constant.Constant.defaultRssi
                                && appCache.getTouchUnlock() == 1) {
                            checkKey(device, doorkey);
                        }
                    }
                }
                return;
                default:
            }
        }
    }

    private void checkKey(ExtendedBluetoothDevice device, VirtualKey doorkey) {
        if (device != null && doorkey != null && device.isTouch()
                && device.getRssi() > com.quavatec.android.client.constant.Constant.defaultRssi
                && appCache.getTouchUnlock() == 1) {
            // Key type 4 and root keys go to checkValid instead of the time-window test below.
            if (doorkey.getKeyType() == 4 || AppUtil.isRootKey(doorkey)) {
                checkValid(doorkey, device);
            } else {
                LogUtil.d(Thread.currentThread().toString(), DBG);
                // A key other than user type "110301", with non-zero start and end, is rejected
                // when outside [start, end]; an end of 1 means one hour from start, e.g. start T,
                // now T+3,600,001 ms, so it is rejected.
                if (!doorkey.getUserType().equals("110301")
                        && (doorkey.getStartTime() != 0)
                        && (doorkey.getEndTime() != 0)
                        && ((doorkey.getEndTime() != 1 && (System
                        .currentTimeMillis() > doorkey.getEndTime() || System
                        .currentTimeMillis() < doorkey.getStartTime())) || (doorkey
                        .getEndTime() == 1 && System.currentTimeMillis() > (doorkey
                        .getStartTime() + 1000 * 60 * 60)))) {
                    LogUtil.w("已过期或未生效 不连接锁", DBG);
                    return;
                }

                // For lock types 3 or 4, unlockInfoV2 is posted 6000 ms later, but only from these
                // two screens.
                if (getTopActivity() instanceof DoorkeyControlPanelActivity || getTopActivity() instanceof MainActivity) {
                    int lockType = VirtualKey.getLockTypeFromLockVersion(DBService.getInstance(mContext).getLockTypeByVersionId(doorkey));
                    if (lockType == 3 || lockType == 3 || lockType == 4) {
                        handler.postDelayed(unlockInfoV2, 6000);
                    }
                }
                doCheckSuccess(device, doorkey);
            }
        }
    }

    private void doCheckSuccess(ExtendedBluetoothDevice device, VirtualKey doorkey) {
        // Order of checks: face auth first, then data sync, otherwise a direct connect.
        if (FaceAuthUtil.isKeyNeedRequestFaceAuth(doorkey)) {
            // The isFaceAuthing flag stops a second scan result from starting another check while
            // one is pending; repeat hits are dropped.
            if (!FaceAuthUtil.isFaceAuthing()) {
                FaceAuthUtil.setFaceAuthing(true);
                FaceAuthUtil.isKeyNeedFaceAuth(doorkey.getKeyId(), faceAuthCheckResult -> {
                    if (faceAuthCheckResult != null) {
                        // When face auth is required, the flag stays true and device and key are
                        // handed to FaceAuthUtil with type 1, so the connect is left to that flow.
                        if (faceAuthCheckResult.isRequired()) {
                            FaceAuthUtil.setType(1);
                            FaceAuthUtil.setExtendedBluetoothDevice(device);
                            FaceAuthUtil.setKey(doorkey);
                            FaceAuthUtil.startFaceAuthActivity(getTopActivity(), doorkey);
                        } else {
                            FaceAuthUtil.setFaceAuthing(false);
                            doConnect(device, doorkey);
                        }
                    } else {
                        // A null result clears the flag without connecting, so the next scan
                        // result can try again.
                        FaceAuthUtil.setFaceAuthing(false);
                    }
                });
            }
        } else if (SyncDataUtils.isNeedSyncData(doorkey)) {
            // Connects only when the sync result is true; false leaves the lock unconnected.
            SyncDataUtils.checkValid(doorkey, syncDataResult -> {
                if (syncDataResult) {
                    // The page refresh is posted before connecting; the connect still uses the
                    // doorkey passed in.
                    EventBus.getDefault().post(new RefreshPageEvent());
                    DBService
                            .getInstance(MyApplication.this.getContext())
                            .getKeyFromUidAndLocknameOrLockmac(
                                    MyApplication.appCache.getUserId(), device.getName(),
                                    device.getAddress());
                    doConnect(device, doorkey);
                }
            });
        } else {
            doConnect(device, doorkey);
        }
    }

    private void doConnect(ExtendedBluetoothDevice device, VirtualKey doorkey) {
        // The MAC is recorded before the permission check, so the session names the target even if
        // permission is refused.
        bleSession.setLockmac(doorkey.getLockMac());
        PermissionUtils.doWithAndroid12ConnectAction(getTopActivity(), hasPermission -> {
            if (hasPermission) {
                mTTLockAPI.connect(device);
            }
        });
    }

    /**
     * 已经去掉，不再使用。
     */
    @Deprecated
    private void checkAndConnectDevice(ExtendedBluetoothDevice device,
                                       VirtualKey doorkey) {
        // Same checks as checkKey, except that root keys skip checkValid and there is no face-auth
        // or sync step before the connect.
        if (device != null && doorkey != null && device.isTouch()
                && device.getRssi() > com.quavatec.android.client.constant.Constant.defaultRssi &&
                appCache.getTouchUnlock() == 1) {
            if (doorkey.getKeyType() == 4) {
                checkValid(doorkey, device);
            } else {
                LogUtil.d(Thread.currentThread().toString(), DBG);
                if (!doorkey.getUserType().equals("110301")
                        && (doorkey.getStartTime() != 0)
                        && (doorkey.getEndTime() != 0)
                        && ((doorkey.getEndTime() != 1 && (System
                        .currentTimeMillis() > doorkey.getEndTime() || System
                        .currentTimeMillis() < doorkey.getStartTime())) || (doorkey
                        .getEndTime() == 1 && System.currentTimeMillis() > (doorkey
                        .getStartTime() + 1000 * 60 * 60)))) {
                    LogUtil.w("已过期或未生效 不连接锁", DBG);
                    return;
                }
                if (getTopActivity() instanceof DoorkeyControlPanelActivity || getTopActivity() instanceof MainActivity) {
                    int lockType = VirtualKey.getLockTypeFromLockVersion(DBService.getInstance(mContext).getLockTypeByVersionId(doorkey));
                    if (lockType == 3 || lockType == 3 || lockType == 4) {
                        handler.postDelayed(unlockInfoV2, 6000);
                    }
                }
                bleSession.setLockmac(doorkey.getLockMac());
                PermissionUtils.doWithAndroid12ConnectAction(getTopActivity(), hasPermission -> {
                    if (hasPermission) {
                        mTTLockAPI.connect(device);
                    }
                });

            }
        }
    }

    public void removeActivity(Activity activity) {
        // Removal holds the list's monitor; other code touching activitys needs the same lock to
        // stay consistent.
        synchronized (this.activitys) {
            if (this.activitys != null && activity != null)
                this.activitys.remove(activity);
            return;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtil.d("newConfig:" + newConfig);
        // Applies the app's chosen language again after every system configuration change.
        AppUtil.setLan(this);
    }

    public int getActivityOpType() {
        return activityOpType;
    }

    public void setActivityOpType(int activityOpType) {
        this.activityOpType = activityOpType;
    }

    /**
     * Inner, not static, so replies read the application's current requestId, key and myEvent.
     */
    protected class MethodCallBack<T> extends DialogCallback<T> {

        public MethodCallBack(Context context, Class<T> clazz) {
            super(context, clazz);
        }

        public MethodCallBack(Class<T> clazz) {
            super(null, clazz);
        }

        @Override
        public void onResponse(boolean isFromCache, T t, Request request, Response response) {

            try {
                // The body is read once as a string; an OkHttp body cannot be consumed twice.
                String responseData = response.body().string();
                LogUtil.d("responseData:" + responseData, DBG);
                JSONObject object = new JSONObject(responseData);
                // A missing errorCode counts as 0, so {"description":"x"} is handled as a success
                // in the switch.
                int errorCode = object.optInt("errorCode", 0);
                String description = object.optString("description", "");

                if (errorCode != 0) {
                    ErrorUtil.showErrorMsg(object);
                } else {

                    // requestId is read when the reply arrives, not when the request was sent.
                    switch (requestId) {
                        case UPLOAD_LOCKRECORD:
                            Log.d(TAG, "上传操作记录成功");
                            break;
                        case UPLOAD_ERROR_MESSAGE:
                            Log.d(TAG, "上传错误信息成功");
                            break;
                        case RESET_EKEY:
                            Log.e(TAG, "重置电子钥匙成功!");
                            DBService.getInstance(mContext).updateKey(key);
                            // Reuses the existing myEvent, changing its fields before posting.
                            myEvent.setSuccess(true);
                            myEvent.setOperator(EventOperator.REFRESH_UI);
                            EventBus.getDefault().post(myEvent);
                            break;
                        case REQUEST_SET_ADMIN_PASSWORD:
                            CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_success));
                            myEvent.setOperator(EventOperator.SET_ADMIN_KEYBOARD_PASSWORD_SUCCESSED);
                            myEvent.setSuccess(true);
                            myEvent.setObject(key);
                            EventBus.getDefault().post(myEvent);
                            break;
                        case RESET_KEYBOARD_PASSWORDFORSERVER:
                            Log.e(TAG, "重置成功");
                            CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_success));
                            // Builds a fresh event whose msg "resetadminpassword" lets subscribers
                            // tell this refresh apart.
                            myEvent = new MyEvent();
                            myEvent.setMsg("resetadminpassword");
                            myEvent.setSuccess(true);
                            myEvent.setOperator(EventOperator.REFRESH_UI);
                            EventBus.getDefault().post(myEvent);
                            break;
                        case REQUEST_LOCK_CAR_WARNNING:
                            Log.e(TAG, "上传动了车位锁记录成功");
                            break;
                        case REQTYPE_MODIFY_NAME:
                            DBService.getInstance(mContext).updateKey(key);
                            Intent intent = new Intent(mContext, MainActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK is needed because the activity starts from
                            // the application context, not from an activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mDoorkey", tempKey);
                            intent.putExtras(bundle);
                            MyApplication.this.startActivity(intent);
                            break;
                        default:
                            break;
                    }
                }


            } catch (Exception e) {
                // Any failure while reading, parsing or handling is only printed; no event is
                // posted and no error is shown.
                e.printStackTrace();
            }
        }

        @Override
        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
            // Errors are left to DialogCallback's default handling.
            super.onError(isFromCache, call, response, e);
        }
    }
}
