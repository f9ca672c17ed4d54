/*
 * Base for screens that run one Bluetooth operation at a time on the current key's lock.
 * bleOperate checks Bluetooth and either runs the operation through doActionAndConnect or saves it
 * and asks the user to enable Bluetooth, in which case onActivityResult replays it. A broadcast
 * receiver registered in onCreate watches connect and disconnect broadcasts. When this lock drops
 * during a running operation, it closes the loading dialog, calls the doBleFailure hook and shows
 * a failure message.
 */
package com.quavatec.android.client.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.constant.ACTION;
import com.quavatec.android.client.constant.Constant;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.utils.CommonUtils;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.quavatec.android.client.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class NewBaseKeyActivity extends BaseActivity {

    protected Handler handler;
    public static boolean DBG = true;
    private static final int REQUEST_PERMISSION_REQ_CODE = 1;

    public Operation operation;

    /**
     * -1 means no operation is running; doBleAction sets 2, and any disconnect of this lock resets
     * it to -1.
     */
    public int opStatus = -1;//当前锁状态

    /**
     * Subclasses can clear this to keep the loading dialog up when a lock disconnects.
     */
    protected boolean dimissLoadingWhenBleDisconnected = true;

    /**
     * 蓝牙广播过滤器
     */
    protected IntentFilter getIntentFilter() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION.ACTION_BLE_DEVICE);
        filter.addAction(ACTION.ACTION_BLE_DISCONNECTED);
        filter.addAction(ACTION.ACTION_BLE_CONNECTED);
        return filter;
    }

    /**
     * 蓝牙广播
     */
    protected BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // With no known top activity the broadcast is still handled; otherwise it is ignored
            // unless this activity is on top, so screens underneath do not react.
            if (MyApplication.getInstance().getTopActivity() == null) {
            } else if (!mContext.getClass().getName().equals(MyApplication.getInstance().getTopActivity().getClass().getName())) {
                return;
            }
            final String action = intent.getAction();
            if (opStatus != -1 && ACTION.ACTION_BLE_CONNECTED.equals(action)) {
                LogUtil.d("OP_CONNECTED:" + opStatus, DBG);
            } else if (ACTION.ACTION_BLE_DISCONNECTED.equals(action)) {
                if (dimissLoadingWhenBleDisconnected) {
                    dismissLoadingDialog();
                }
                // The disconnected device in the extras is matched against this key's MAC; a
                // disconnect of another lock only logs the key.
                ExtendedBluetoothDevice extendedBluetoothDevice = intent.getExtras().getParcelable(
                        ExtendedBluetoothDevice.class.getSimpleName());
                if (mDoorkey != null && mDoorkey.getLockMac().equals(extendedBluetoothDevice.getAddress())) {
                    LogUtil.d("opStatus:" + opStatus, DBG);
                    if (opStatus == 2) {//蓝牙连接失败
                        dismissLoadingDialog();
                        doBleFailure();
                        if (extendedBluetoothDevice.disconnectStatus == 1) {//连接失败,因为其他手机正在操作中
                            CommonUtils.showLongMessage(R.string.words_operate_failed_lock_is_nearby);
                        } else {
                            CommonUtils.showLongMessage(R.string.words_operator_fail);
                        }
                    }
                    // Any disconnect of this lock ends the operation, whether or not it failed, so
                    // a later broadcast is not taken as a second failure.
                    opStatus = -1;
                    operation = null;
                } else {
                    LogUtil.w("mDoorkey:" + mDoorkey, DBG);
                }
            }
        }
    };

    /**
     * Empty hook called after a failed connection during an operation; subclasses override it to
     * reset their own state.
     */
    public void doBleFailure() {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with the app's receiver permission, so only senders holding that permission
        // can deliver these broadcasts.
        registerReceiver(mReceiver, getIntentFilter(), Constant.appReceiverPermison, null);
        EventBus.getDefault().register(this);
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        LogUtil.d("requestCode:" + requestCode, DBG);
        LogUtil.d("resultCode:" + resultCode, DBG);
        // Request code 1 is the Bluetooth enable request; the saved operation runs only on OK and
        // is cleared in every case, so a refused request drops it.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PERMISSION_REQ_CODE && operation != null) {
            doBleAction(operation);
        }
        operation = null;
        super.onActivityResult(requestCode, resultCode, data);
    }




    /**
     * 检查蓝牙是否开启
     */
    public void bleOperate(Operation operation) {
        if (MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
            doBleAction(operation);
        } else {
            dismissLoadingDialog();
            this.operation = operation;//存放蓝牙操作类型
            MyApplication.getInstance().requestBleEnable();
        }
    }

    /**
     * 对ble执行action
     */
    public void doBleAction(Operation operation) {
        // A null operation does nothing, so replaying when nothing was saved has no effect.
        if (operation != null) {
            opStatus = 2;
            showLoadingDialog();
            MyApplication.getInstance().doActionAndConnect(operation, mDoorkey.getLockMac());
        }
    }


    @Override
    protected void onDestroy() {
        // Any exception from unregistering, such as for a receiver that is not registered, is
        // ignored so closing the screen does not crash.
        try {
            super.onDestroy();
            unregisterReceiver(mReceiver);
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {

        }
    }
}
