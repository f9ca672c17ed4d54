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
package com.quavatec.android.client;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;
import com.google.android.gms.common.api.GoogleApiClient;
import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.activity.BaseKeyActivity;
import com.quavatec.android.client.activity.DiagnoseActivity;
import com.quavatec.android.client.activity.DoorkeyControlPanelActivity;
import com.quavatec.android.client.cache.AppCache;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.constant.ACTION;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.AutoLockTime;
import com.quavatec.android.client.model.BleSession;
import com.quavatec.android.client.model.Card;
import com.quavatec.android.client.model.FingerPrint;
import com.quavatec.android.client.model.LockInfo;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.LockVersion;
import com.quavatec.android.client.model.LockVersionInfo;
import com.quavatec.android.client.model.ModifyPwdData;
import com.quavatec.android.client.model.OperateRecord;
import com.quavatec.android.client.model.PassageModeObj;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.ResetEKeyData;
import com.quavatec.android.client.model.UnlockRecord;
import com.quavatec.android.client.model.User;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.GetLockVersionListener;
import com.quavatec.android.client.myinterface.OnEnableDfuModeListener;
import com.quavatec.android.client.netapiUtil.FaceAuthUtil;
import com.quavatec.android.client.netapiUtil.KeyUtil;
import com.quavatec.android.client.netapiUtil.PasscodeUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.old.net.ResponseService;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.PermissionUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.utils.UnlockDialogUtil;
import com.ttlock.bl.sdk.api.TTLockAPI;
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
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.util.DigitUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.ttlock.bl.sdk.util.LogUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds process-wide lock state. Most fields below are written by one callback and read by a later
 * one, so key, lockInfo and myEvent always describe the most recent lock reply, not any particular
 * screen's request.
 */
public class MyApplication extends MultiDexApplication {

	public static final String TAG;
	/**
	 * Passed with many LogUtil calls below; the value is fixed at true here.
	 */
	private static boolean DBG = true;

	/**
	 * Static SDK entry point, reachable from any class; callbacks use it to chain follow-up
	 * commands such as lockInitialize, getOperateLog, setLockTime, unlockByUser and
	 * configPassageMode.
	 */
	public static TTLockAPI mTTLockAPI;
	public GoogleApiClient client;
	private boolean bindSuccess;

	/**
	 * Records the pending operation; callbacks branch on getOperation(), and onDeviceDisconnected
	 * resets it to Operation.UNLOCK so a reply on the next connection is not matched to a stale
	 * request.
	 */
	public static BleSession bleSession;
	/**
	 * When true, onSetLockTime and onGetOperateLog always post their result events, and
	 * onGetOperateLog keeps downloaded records local instead of uploading them or syncing the
	 * clock.
	 */
	public static boolean isPrepareFirmware;
	public static int READ_NONE;				   //没开始读数据
	public static int READ_DATA;				   //开始读
	public static int READ_FINISH;                  //读取完成
	/**
	 * Moves to READ_DATA in onLockInitialize and to READ_FINISH in onSearchPasscode once
	 * uploadLockData2Server runs; a disconnect before the finish drops it back to READ_NONE, so a
	 * half-finished read is not picked up on the next connection.
	 */
	private int readLockDataStatus = MyApplication.READ_NONE;
	/**
	 * Static context shared by the callbacks for DBService lookups, SPUtils preferences,
	 * ScienerApi requests and toasts.
	 */
	static Context mContext;
	public static AppCache appCache;
	/**
	 * Scan results in onFoundDevice are ignored until this reaches 1.
	 */
	public int count = 0;
	/**
	 * Runs the unlock and lock record uploads, because ResponseService.unlockFromApp returns the
	 * server reply as a String and so holds the thread until the request completes.
	 */
	ExecutorService threadPool;
	/**
	 * Checked for size before getTopActivity is used to decide whether to show the unlock dialog
	 * or a lock toast.
	 */
	private List<Activity> activitys;

	/**
	 * Allows one automatic retry after a CRC failure: the first failure retries and the second
	 * reports failure and resets to 0.
	 */
	private int crcErrorCount = 0;
	/**
	 * When true, every scan result that passes the filters is also broadcast as ACTION_BLE_DEVICE
	 * before doWithFoundDevice handles it.
	 */
	private static boolean isBroast;

	/**
	 * One-shot listener: it receives the model and revisions from onReadDeviceInfo, or null on
	 * disconnect, and is cleared after either call.
	 */
	private GetLockVersionListener mGetInfoListener;
	/**
	 * Receives 1 when DFU mode is entered, 0 on failure and -1 on disconnect; success does not
	 * clear it, so a later disconnect still delivers -1.
	 */
	private OnEnableDfuModeListener mDfuModeListener;
	/**
	 * Vibrates for 100 ms on every connection.
	 */
	private Vibrator vibrator;
	/**
	 * Started after a successful door unlock on lock types other than 6 and 8, unless
	 * appCache.getOpenDoorVoice() returns 2.
	 */
	private MediaPlayer unlockPlayer;
	/**
	 * A single event object that most callbacks change and post again, so a field one callback
	 * does not set keeps the value an earlier callback left; onRecoveryData replaces it with a new
	 * instance.
	 */
	private MyEvent myEvent;
	/**
	 * Set to 8 just before the resetEkey request and to 6 before every collectionError report, so
	 * it always holds the kind of the request sent most recently.
	 */
	private int requestId;
	/**
	 * Index of the passage-mode config being written: reset to 0 in onClearPassageMode and
	 * advanced once per onAddOrModifyPassageMode reply.
	 */
	private int pos;
	/**
	 * True while the first half of a config that AppUtil.isPassageModeDaySpan flags is being
	 * written; the next reply then writes the second half instead of moving on to the next config.
	 */
	private boolean isSettingPassageModeDaySpan;
	/**
	 * Supplies the cyclic configs that the passage-mode chain writes one at a time by index pos.
	 */
	private PassageModeObj passageModeObj;
	private PassageModeObj.CyclicConfig cyclicConfig;
	/**
	 * Time of the last disconnect; onFoundDevice drops scan results for 3000 ms after it.
	 */
	private long disconnectDate;
	/**
	 * Set true once a diagnostic read step has its data; while it stays false and readOp is 0 to
	 * 3, a disconnect reconnects instead of reporting the loss.
	 */
	private boolean readStatus;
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
	/**
	 * Reloaded from the database by most callbacks, using the current user id and the device's
	 * name or MAC, so it reflects the lock that replied most recently.
	 */
	protected VirtualKey key;
	/**
	 * Collects the diagnostic data for one lock (revisions, lock time, card, fingerprint and
	 * passcode lists, battery, passcode info) before it is read or uploaded.
	 */
	private LockInfo lockInfo;
	/**
	 * 2 after a connection succeeds and 0 after a disconnect; lets the widget failure message tell
	 * "never connected" apart from "connected but failed".
	 */
	private int bleStatus;
	/**
	 * -1 means no diagnostic read is in progress; values 0 to 3 make a disconnect trigger a
	 * reconnect.
	 */
	private int readOp = -1;
	private long lockTime;

	/**
	 * Counts consecutive time-expired or time-ineffective unlock failures: at 1, onSetLockTime
	 * retries unlockByUser, and at 2 failure is reported and the count resets.
	 */
	private int userUnlockCnt;
	/**
	 * Taken from lockData.lockVersion in onLockInitialize and passed to almost every SDK command
	 * afterwards.
	 */
	private String lockVersionString;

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
						requestId = 8;
						new ScienerApi(mContext,OkHttpUtils.getInstance()).resetEkey(appCache.getUserId(),key.getLockId(),key.getLockFlagPos())
								.execute(new MethodCallBack(mContext, RequestInfo.class));
					} else {
						ResetEKeyData resetEKeyData = new ResetEKeyData();
						resetEKeyData.setOperatorUid(key.getUid());
						resetEKeyData.setLockId(key.getLockId());
						resetEKeyData.setLockFlagPos(key.getLockFlagPos());
						DBService.getInstance(mContext).getResetEKeyDatas(key.getUid(), key.getLockId());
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
				requestId = 6;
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
				requestId = 6;
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				handler.sendEmptyMessage(12);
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
				handler.sendEmptyMessage(11);
			} else {
				String errorMsg = error.getErrorMsg();
				requestId = 6;
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
				handler.sendEmptyMessage(12);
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
				requestId = 6;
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
							myEvent.setSuccess(true);
							myEvent.setObject(key);
							myEvent.setFlag(1);
							EventBus.getDefault().post(myEvent);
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
				String errorMsg = error.getErrorMsg();
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
			}
		}

		@Override
		public void onModifyAutoLockTime(ExtendedBluetoothDevice device, int lockTimeHexParity, int battery, Error error) {
			// Posted on every reply; only failures are reported to the server.
			EventBus.getDefault().post(new LockOperationEvent<>(Operation.SET_AUTO_LOCK_TIME, error));

			if (error != Error.SUCCESS) {
				requestId = 6;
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
				requestId = 6;
				new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(), key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack(mContext, RequestInfo.class));
			}
			EventBus.getDefault().post(myEvent);
		}

		@Override
		public void onScreenPasscodeOperate(ExtendedBluetoothDevice device, int operateType, int status, Error error) {
			LogUtil.d("status:" + status,DBG);
			if (error != Error.SUCCESS) {
				String errorMsg = error.getErrorMsg();
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
				requestId = 6;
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
					if (AppUtil.isPassageModeDaySpan(cyclicConfig)) {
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
}
