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
import com.ttlock.bl.sdk.util.LogUtil;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

public class MyApplication extends MultiDexApplication {
	protected VirtualKey key;


	private static boolean DBG = true;
	public static AppCache appCache;
	public static final String TAG;
	/**
	 * Request-type codes; 11 and 12 also serve as Handler message codes, and 3 matches the literal
	 * case 3 that stores SET_VALID_PWD_NUM in requestId.
	 */
	private static final int REQTYPE_MODIFY_NAME = 14;
	private GetLockVersionListener mGetInfoListener;
	private static final int UPLOAD_LOCKRECORD = 5;
	private static final int UPLOAD_ERROR_MESSAGE = 6;
	private MyEvent myEvent;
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
	private OnEnableDfuModeListener mDfuModeListener;
	private VirtualKey bindAdminKey;
	long watchSynTime;
	public static final String MY_KEY_LIST = "key_data";
	public static final String SYNC_TIME_STAMP = "sync_key_time_stamp";
	public boolean jpushInit;
	public static boolean refreshData;
	private static boolean isBroast;
	private boolean isPostGetOperateLogEvent;
	private boolean isPostSetTimeEvent;
	public static BleSession bleSession;
	private String lockVersionString;
	static Context mContext;
	public static TTLockAPI mTTLockAPI;
	public GoogleApiClient client;
	ExecutorService threadPool;
	private int activityOpType;
	private boolean readStatus;
	private int userUnlockCnt;
	private List<Activity> activitys;
	private boolean isSettingPassageModeDaySpan;
	private int bleStatus;
	/**
	 * Holds the request-type constant of the last server call started by the handler; cases 2 and
	 * 3 set it just before executing their request.
	 */
	private int requestId;
	private long disconnectDate;
	private MediaPlayer unlockPlayer;
	private long lockTime;
	private PassageModeObj.CyclicConfig cyclicConfig;
	private PassageModeObj passageModeObj;
	private boolean bindSuccess;
	private long cyclicCheckDate;
	public static int READ_DATA;
	public static int READ_FINISH;
	public static int READ_NONE;
	public static String packageName;
	/**
	 * -1 marks that no read operation has been chosen yet.
	 */
	private int readOp = -1;
	public static boolean isPrepareFirmware;
	private Vibrator vibrator;
	private int readLockDataStatus = READ_NONE;
	private int pos;
	private int keyboardPasswordType = 0;
	private int crcErrorCount = 0;
	private LockInfo lockInfo;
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

}
