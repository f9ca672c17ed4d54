/*
 * Handles the widget's unlock broadcast by making sure Bluetooth is on and connection permission
 * is granted, then picking one of the user's stored keys and starting a Bluetooth connection to
 * its lock. The path runs onReceive, checkBle, then either unlock directly or openBle and
 * checkBleEnable, then unlock, then checkValid or sendCommand, then sendRotateBroadcast.
 * sendCommand sets the "widget_unlock" preference to true and asks UnlockWidget to start its
 * spinner. Nothing happens when MyApplication.mTTLockAPI is null.
 */
package com.quavatec.android.client.widget;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockVersion;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.PermissionUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.service.ThreadPool;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public class UnlockReceiver extends BroadcastReceiver {

    public static final String ACTION_UNLOCK = "unlock";
    public static final String ACTION_NO_LOCK = "no_lock";

    /**
     * Written in openBle and polled by the pool thread that checkBleEnable starts.
     */
    private BluetoothAdapter bluetoothAdapter;


    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.d("intent:"+intent.getAction().toString());
        // Only ACTION_UNLOCK is acted on; every other action is just logged.
        if (ACTION_UNLOCK.equals(intent.getAction())) {
            checkBle(context);
        }
    }

    private void checkBle(final Context context) {
        if (MyApplication.mTTLockAPI != null) {
            boolean isBLEEnabled = MyApplication.mTTLockAPI.isBLEEnabled(MyApplication.getInstance());
            if (!isBLEEnabled) {
                openBle(context);
            } else {
                // When Bluetooth is on but connect permission is missing, the user is told and no
                // key lookup happens.
                boolean isCanConnected = PermissionUtils.canConnectDevice(context);
                if (isCanConnected) {
                    unlock(context);
                } else {
                    CommonUtils.showLongMessage(R.string.turn_on_scan_and_connect_permission_info);
                }
            }
        }
    }

    /**
     * BluetoothAdapter.enable() returning true only means the switch-on request started. That is
     * why the success branch waits in checkBleEnable before unlocking.
     */
    private void openBle(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) return;
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter != null) {
            boolean isOpening = bluetoothAdapter.enable();
            if (!isOpening) {
                CommonUtils.showLongMessage(R.string.words_start_ble_failed);
            } else {
                checkBleEnable(context);
            }
        }
    }

    /**
     * On this path, unlock and everything after it run on a ThreadPool thread, not on the
     * broadcast thread.
     */
    private void checkBleEnable(final Context context) {
        ThreadPool.getThreadPool().execute(new Runnable() {

            @Override
            public void run() {
                // wait until Bluetooth has been switched on
                while (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {

                }
                unlock(context);
            }
        });
    }

    /**
     * When there is no network it returns without any message, and nothing is sent to the lock.
     */
    private void checkValid(final Context context, final VirtualKey mDoorkey) {
        if (!NetworkUtil.isNetConnected()) {
            return;
        }
        ScienerApi.checkValid(mDoorkey.getKeyId()).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isFromCache, Object errorCode, Request request, Response response) throws IOException, JSONException {
                com.quavatec.android.client.model.Error error = GsonUtil.toObject(response.body().string(),
                        com.quavatec.android.client.model.Error.class);
                // Any other error code shows the server's alert and stops, so the lock is never
                // contacted.
                if (error.errorCode == 0) { //有权限
                    sendCommand(context, mDoorkey);
                } else {
                    CommonUtils.showLongMessage(error.alert);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }

    /**
     * Stores the pending operation UNLOCK on the shared bleSession before connecting to the key's
     * lock MAC. It then sets the widget_unlock flag, which UnlockWidget.cancelRotate clears later.
     */
    private void sendCommand(Context context, VirtualKey mDoorkey) {
        SPUtils.put(context, "widget_unlock", true);
        MyApplication.bleSession.setOperation(Operation.UNLOCK);
        MyApplication.mTTLockAPI.connect(mDoorkey.getLockMac());
        sendRotateBroadcast(context);
    }

    /**
     * Uses an explicit intent to UnlockWidget, so only that provider gets ACTION_ROTATE.
     */
    private void sendRotateBroadcast(Context context) {
        Intent intent = new Intent(context, UnlockWidget.class);
        intent.setAction(UnlockWidget.ACTION_ROTATE);
        context.sendBroadcast(intent);
    }

    /**
     * Reads the current user's keys from the local database and acts on the first key that has one
     * of the two listed status codes, lock type 5, and a scene other than 5, 6, 7, 10 or 11. For
     * example, a key with status "110401" and scene 5 is skipped, and a following key with status
     * "110411" and scene 2 is used.
     */
    private void unlock(Context context) {
        List<VirtualKey> mDoorkeys = DBService.getInstance(MyApplication.getInstance())
                .getKeyListByUid(MyApplication.appCache.getUserId());
        LogUtil.d("size:"+mDoorkeys.size());
        boolean find = false;
        if (mDoorkeys != null && mDoorkeys.size() > 0) {
            for (VirtualKey key : mDoorkeys) {
                LockVersion version = DBService.getInstance(MyApplication.getInstance()).getLockTypeByVersionId(key);
                int lockType = VirtualKey.getLockTypeFromLockVersion(version);
                if (key.getKeyStatus().equals("110401") || key.getKeyStatus().equals("110411")) {
                    if (lockType == 5
                            && version.getScene() != 5
                            && version.getScene() != 6
                            && version.getScene() != 10
                            && version.getScene() != 7
                            && version.getScene() != 11) {
                        find = true;
                        // Type-4 keys get a server check first; every other key type connects
                        // directly.
                        if (key.getKeyType() == 4) {
                            checkValid(context, key);
                        } else {
                            sendCommand(context, key);
                        }
                        // At most one key is used per tap.
                        break;
                    }
                }
            }
        }
        // `find` is set as soon as a key matches, so a failed server check shows that check's
        // message and not the no-locks message.
        if (!find) {
            CommonUtils.showLongMessage(R.string.widget_no_locks);
        }

    }
}
