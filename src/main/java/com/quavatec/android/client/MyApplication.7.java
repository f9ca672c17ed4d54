/*
 * Handles Bluetooth lock devices found by scanning and answers from the server. For each scanned
 * device it looks up the user's stored key and uses the pending BleSession operation to decide
 * whether to connect. For touch unlock it also checks signal strength, the key's time window and
 * any face-auth or data-sync step before calling TTLockAPI.connect. Static fields (appCache,
 * mTTLockAPI, bleSession, mContext) hold state shared across the app, and bleSession's lock MAC is
 * always set before a connect. An inner callback class handles server replies, branching on the
 * requestId field to update the local DB and post EventBus events.
 */
package com.quavatec.android.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDexApplication;
import com.google.android.gms.common.api.GoogleApiClient;
import com.quavatec.android.client.activity.DoorkeyControlPanelActivity;
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.cache.AppCache;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.eventmodel.RefreshPageEvent;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.BleSession;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.FaceAuthUtil;
import com.quavatec.android.client.netapiUtil.SyncDataUtils;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.PermissionUtils;
import com.ttlock.bl.sdk.api.TTLockAPI;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.util.LogUtil;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Extends MultiDexApplication, so one process-wide instance owns the mutable fields below.
 */
public class MyApplication extends MultiDexApplication {

    public static final String TAG = MyApplication.class.getSimpleName();
    /**
     * Read by checkKey and by the response callback for DBService lookups and toasts.
     */
    static Context mContext;

    public static AppCache appCache;

    /**
     * Written to the local DB by the callback after a reply for requestId 8 or 14, and attached to
     * the event for requestId 11.
     */
    protected VirtualKey key;

    /**
     * Chooses which branch of MethodCallBack.onResponse runs; there is one field for the whole
     * app, so it has to match the request whose reply is being handled.
     */
    private int requestId;

    public GoogleApiClient client;

    private List<Activity> activitys;
    private MyEvent myEvent;

    /**
     * Passed to every LogUtil call here, so these debug and warning lines are always emitted.
     */
    private static boolean DBG = true;

    //TTLock sdk
    public static TTLockAPI mTTLockAPI;

    //ttlock基础连接逻辑管理
    public static BleSession bleSession;

    /**
     * Sent to MainActivity under the extra "mDoorkey" when a requestId 14 reply succeeds.
     */
    private VirtualKey tempKey;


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


    /**
     * Plain value with no logic; callers set and read it through the accessors below.
     */
    private int activityOpType;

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
                        case 5:
                            Log.d(TAG, "上传操作记录成功");
                            break;
                        case 6:
                            Log.d(TAG, "上传错误信息成功");
                            break;
                        case 8:
                            Log.e(TAG, "重置电子钥匙成功!");
                            DBService.getInstance(mContext).updateKey(key);
                            // Reuses the existing myEvent, changing its fields before posting.
                            myEvent.setSuccess(true);
                            myEvent.setOperator(EventOperator.REFRESH_UI);
                            EventBus.getDefault().post(myEvent);
                            break;
                        case 11:
                            CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_success));
                            myEvent.setOperator(EventOperator.SET_ADMIN_KEYBOARD_PASSWORD_SUCCESSED);
                            myEvent.setSuccess(true);
                            myEvent.setObject(key);
                            EventBus.getDefault().post(myEvent);
                            break;
                        case 12:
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
                        case 13:
                            Log.e(TAG, "上传动了车位锁记录成功");
                            break;
                        case 14:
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
