/*
 * Base activity for lock screens that scan for Bluetooth locks and react when a lock disconnects.
 * A broadcast receiver watches disconnects from the lock of mDoorkey. A Handler turns
 * RESET_KEYBOARD_PASSWORD and SET_VALID_PWD_NUM messages into ScienerApi calls, whose answers go
 * to MethodCallBack. Subclasses set isRequestBle, scanAll and onScanFailedListener and can
 * override doBleFailure. doScan then checks Bluetooth, asks for scan permissions and starts the
 * scan in MyApplication. The opStatus, operation and requestId fields are shared across these
 * paths.
 */
package com.quavatec.android.client.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.constant.ACTION;
import com.quavatec.android.client.constant.Constant;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.PermissionUtils;
import com.ttlock.bl.sdk.callback.OnScanFailedListener;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.quavatec.android.client.utils.LogUtil;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class BaseKeyActivity extends BaseActivity {
    /**
     * These codes are used as Handler message types, opStatus values and requestId values.
     */
    private static final int RESET_KEYBOARD_PASSWORD = 2;
    private static final int SET_VALID_PWD_NUM = 3;
    private static final int BIND_ADMIN = 1;
    private static final int REQUEST_PERMISSION_REQ_CODE = 100;
    public static boolean DBG = true;

    /**
     * Code of the Bluetooth operation in progress; -1 means none, and a disconnect from the
     * current lock sets it back to -1.
     */
    public int opStatus = -1;
    /**
     * onCreate reads this, so a subclass must set it in a field initializer or constructor for
     * Bluetooth enabling to be requested.
     */
    protected boolean isRequestBle = false;

    public Operation operation;

    protected OnScanFailedListener onScanFailedListener;

    /**
     * Set just before each server call and read by MethodCallBack to choose its log line; with two
     * calls in flight, both responses see the later value.
     */
    private int requestId;
    protected VirtualKey mDoorkey;

    /**
     * Protected so subclasses can add actions; the receiver below acts only on
     * ACTION_BLE_DISCONNECTED.
     */
    protected IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION.ACTION_BLE_DEVICE);
        filter.addAction(ACTION.ACTION_BLE_DISCONNECTED);
        filter.addAction(ACTION.ACTION_BLE_CONNECTED);
        return filter;
    }

    public void registerBleReceiver() {
        // Only broadcasts from senders holding Constant.appReceiverPermison are delivered.
        registerReceiver(mReceiver, getIntentFilter(), Constant.appReceiverPermison, null);
    }

    protected BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Events are handled only when no top activity is known or the top activity has the
            // same class as mContext, so screens not on top ignore them.
            if (MyApplication.getInstance().getTopActivity() == null
                    || mContext.getClass().getName().equals(MyApplication.getInstance().getTopActivity().getClass().getName())) {
                String action = intent.getAction();

                if (ACTION.ACTION_BLE_DISCONNECTED.equals(action)) {
                    cancelDialog();
                    ExtendedBluetoothDevice mDevice = intent.getExtras().getParcelable("ExtendedBluetoothDevice");
                    // A disconnect counts only if its MAC address matches the lock of mDoorkey.
                    if (mDevice != null && mDoorkey != null && mDoorkey.getLockMac().equals(mDevice.getAddress())) {
                        LogUtil.d("opStatus:" + opStatus, DBG);
                        if (opStatus == RESET_KEYBOARD_PASSWORD) {
                            doBleFailure();
                            // A disconnectStatus of 1 picks words_operate_failed_lock_is_nearby;
                            // any other value picks words_operator_fail.
                            if (mDevice.disconnectStatus == 1) {
                                CommonUtils.showLongMessage(R.string.words_operate_failed_lock_is_nearby);
                            } else {
                                CommonUtils.showLongMessage(R.string.words_operator_fail);
                            }
                        }
                        // Any disconnect from this lock ends the current operation, whatever
                        // opStatus was.
                        opStatus = -1;
                        operation = null;
                    } else {
                        LogUtil.w("mDoorkey:" + mDoorkey, DBG);
                    }
                }
            }
        }
    };

    /**
     * Hook for subclasses, called only when a disconnect interrupts a reset-password operation;
     * empty here.
     */
    public void doBleFailure() {
    }

    protected Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case RESET_KEYBOARD_PASSWORD:
                    Bundle bundle = msg.getData();
                    ExtendedBluetoothDevice mDevice = (ExtendedBluetoothDevice) bundle.get("ExtendedBluetoothDevice");
                    LogUtil.e("HANDLER_RESET_PWD" + mDevice, DBG);
                    String pwdInfo = (String) bundle.get("PwdInfo");
                    // Unboxing needs the Timestamp extra; a missing one throws.
                    long timestamp = (Long) bundle.get("Timestamp");
                    // This local key is looked up by user id and the device's name or MAC, and is
                    // separate from the mDoorkey field.
                    VirtualKey mDoorkey = DBService.getInstance(BaseKeyActivity.this).getKeyFromUidAndLocknameOrLockmac(MyApplication.appCache.getUserId(), mDevice.getName(), mDevice.getAddress());
                    resetKeyboardPassword(mDoorkey, pwdInfo, timestamp);
                    break;
                case SET_VALID_PWD_NUM:
                    Bundle bundle2 = msg.getData();
                    ExtendedBluetoothDevice mDevice2 = (ExtendedBluetoothDevice) bundle2.get("ExtendedBluetoothDevice");
                    // getInt returns 0 when ValidPwdNum is missing.
                    int validPwdNum = bundle2.getInt("ValidPwdNum");
                    VirtualKey mDoorkey2 = DBService.getInstance(BaseKeyActivity.this).getKeyFromUidAndLocknameOrLockmac(MyApplication.appCache.getUserId(), mDevice2.getName(), mDevice2.getAddress());
                    requestId = SET_VALID_PWD_NUM;
                    new ScienerApi(BaseKeyActivity.this, OkHttpUtils.getInstance()).setValidPwdNum(mDoorkey2.getUid(), mDoorkey2.getLockId(), validPwdNum)
                            .execute(new MethodCallBack(BaseKeyActivity.this, RequestInfo.class));
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });


    protected class MethodCallBack<T> extends DialogCallback<T> {
        public MethodCallBack(Context context, Class<T> clazz) {
            super(context, clazz);
        }

        @Override
        public void onResponse(boolean isFromCache, T t, Request request, Response response) {
            try {
                // The raw body is parsed here and the converted value t is ignored. errorCode
                // defaults to 0, so a body without it counts as success.
                String respose = response.body().string();
                JSONObject jo = new JSONObject(respose);
                int errorCode = jo.optInt("errorCode", 0);
                jo.optString("description", "");
                if (errorCode != 0) {
                    ErrorUtil.showErrorMsg(jo);
                } else {
                    if (requestId == RESET_KEYBOARD_PASSWORD) {
                        LogUtil.d("重置成功", DBG);
                    } else {
                        LogUtil.d("success", DBG);
                    }
                }
            } catch (Exception e) {
                // Read and JSON errors are only printed; the user sees no message.
                e.printStackTrace();
            }

        }

        @Override
        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
            super.onError(isFromCache, call, response, e);
        }
    }

    protected void cancelDialog() {
        pd.cancel();
    }

    protected void resetKeyboardPassword(VirtualKey mDoorkey, String pwdInfo, long timestamp) {
        requestId = RESET_KEYBOARD_PASSWORD;
        // Without a network no request is sent, and only a short message is shown.
        if (!CommonUtils.isNetworkAvailable(mContext)) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
        } else {
            new ScienerApi(mContext, OkHttpUtils.getInstance()).resetKeyboardPassword(mDoorkey.getUid(), mDoorkey.getLockId(), pwdInfo, timestamp)
                    .execute(new MethodCallBack(BaseKeyActivity.this, RequestInfo.class));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d("请求ble enable", DBG);
        if (isRequestBle) {
            MyApplication.getInstance().requestBleEnable();
        }
    }

    public OnScanFailedListener getOnScanFailedListener() {
        return onScanFailedListener;
    }

    public void setOnScanFailedListener(OnScanFailedListener onScanFailedListener) {
        this.onScanFailedListener = onScanFailedListener;
    }

    protected boolean scanAll;

    public boolean isScanAll() {
        return scanAll;
    }

    public void setScanAll(boolean scanAll) {
        this.scanAll = scanAll;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void doScan() {
        // With Bluetooth off, the user is asked to turn it on and no scan starts.
        if (MyApplication.mTTLockAPI.isBLEEnabled(this)) {
            doPermission();
        } else {
            showTurnOnBleDialog();
        }
    }

    protected void doPermission() {
        PermissionUtils.doWithAndroid12ScanAction(this, granted -> {
            // If permission is denied, nothing happens and no scan starts.
            if (granted) {
                scanLeDevice();
            }

        });
    }

    /**
     * scanAll and onScanFailedListener are passed with the values they hold at this moment, so set
     * them first.
     */
    public void scanLeDevice() {
        ((MyApplication) MyApplication.getContext()).startScan(scanAll, onScanFailedListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
