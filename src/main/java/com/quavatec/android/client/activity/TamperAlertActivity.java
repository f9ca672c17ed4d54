/*
 * Shows and changes a lock's tamper alert switch, whose stored value the screen reads as 0
 * unknown, 1 on and 2 off. A button press tries the server first: an unknown value is fetched and
 * a known one is inverted, and the server-error handler is given two Bluetooth fallbacks, one
 * through a confirm dialog and one direct. Bluetooth results come back as EventBus events on the
 * main thread, are saved to the local key and then uploaded. EventBus and the Bluetooth receiver
 * are registered at creation and released in onDestroy.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityTamperAlertBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SettingUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TamperAlertActivity extends BaseKeyActivity {


    private ActivityTamperAlertBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tamper_alert);
        registerBleReceiver();
        init(getIntent());
    }

    /**
     * Handles the outcome of the operation started by bleOperate. On success the reported value is
     * saved with the sync bit set and then uploaded with updateSwitchSetting(1, value). Only that
     * upload's success clears the bit, so a failed upload leaves it set in the database. On error
     * the dialog closes and opStatus returns to 0. Other successful event kinds are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockOperationEvent event){
        if (event.getError() == com.ttlock.bl.sdk.entity.Error.SUCCESS) {
            switch (event.getEvent()) {
                case GET_TAMPER_ALERT_SWITCH:
                case SET_TAMPER_ALERT_SWITCH:
                    opStatus = 1;
                    // mark the tamper alert bit as pending sync
                    mDoorkey.setRepeatType(mDoorkey.getRepeatType() | 0x10);
                    mDoorkey.setTamperAlert((Integer) event.getEventContent());
                    DBService.getInstance(mContext).updateKey(mDoorkey);
                    updateSwitchSetting(1, (Integer) event.getEventContent());
                    break;
                default:
                    break;
            }
        } else {
            pd.cancel();
            opStatus = 0;
            CommonUtils.showLongMessage(R.string.words_operator_fail);
        }
    }


    private void init(Intent intent) {
        // The key comes from the extra that launch writes under the VirtualKey class name.
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        initActionBar(R.string.tamper_alert);
        updateUI();
        EventBus.getDefault().register(this);
    }

    /**
     * Values 0, 1 and 2 offer update, turn off and turn on. Any other value leaves the views
     * unchanged.
     */
    private void updateUI() {
        if (mDoorkey != null) {
            switch (mDoorkey.getTamperAlert()) {
                case 0:
                    binding.state.setText(R.string.words_unknown);
                    binding.submit.setText(R.string.update);
                    break;
                case 1:
                    binding.state.setText(R.string.words_on);
                    binding.submit.setText(R.string.words_turn_off);
                    break;
                case 2:
                    binding.state.setText(R.string.words_off);
                    binding.submit.setText(R.string.words_turn_on);
                    break;
            }
        }
    }

    public static void launch(Activity activity, VirtualKey key) {
        Intent intent = new Intent(activity, TamperAlertActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    public void onClick(View view) {
        doSubmit();
    }

    private void doSubmit() {
        // A known state is inverted on each press. For example, a key at 1 calls
        // updateSwitchSetting(2, 2).
        switch (mDoorkey.getTamperAlert()) {
            case 0:
                gatewayGetLockSetting();
                break;
            case 1:
                updateSwitchSetting(2, 2);
                break;
            case 2:
                updateSwitchSetting(2, 1);
                break;
        }
    }


    /**
     * On success the returned value is stored with update(id) and the screen redrawn.
     */
    private void gatewayGetLockSetting() {
        showLoadingDialog();
        SettingUtil.gatewayGetLockSetting(mDoorkey.getLockId(), 3,
                obj -> WifiOrGatewayUtil.doWithServerError(this, 2, obj, b -> {
                    dismissLoadingDialog();
                    mDoorkey.setTamperAlert(obj.getValue());
                    mDoorkey.update(mDoorkey.getId());
                    updateUI();
                }, d-> showUpdateViaBleDialog(), ()-> bleOperate()));
    }

    private void showUpdateViaBleDialog() {
        // Bluetooth starts only after the user confirms, and the dialog is closed first.
        DialogUtils.showMultiButtonDialog(TamperAlertActivity.this, R.string.update_via_ble, R.string.update, d -> {
            DialogUtils.dismissDialog();
            bleOperate();
        });
    }

    /**
     * 远程更新传感器开关设置
     */
    private void updateSwitchSetting(int type, int value) {
        // type is passed unchanged to the request and the error handler: 1 when re-uploading a
        // Bluetooth result, 2 for a user toggle. On success value becomes the stored state, so the
        // button label flips.
        showLoadingDialog();
        SettingUtil.updateSwitchSetting(mDoorkey.getLockId(), type, 3, value,
                response -> WifiOrGatewayUtil.doWithServerError(this, type, response, b -> {
                    dismissLoadingDialog();
                    mDoorkey.setTamperAlert(value);
                    // clear the pending sync bit
                    mDoorkey.setRepeatType(mDoorkey.getRepeatType() & ~0x10);
                    DBService.getInstance(mContext).updateKey(mDoorkey);
                    updateUI();
                }, d-> showUpdateViaBleDialog(), ()-> bleOperate()));
    }

    /**
     * 蓝牙下操作
     */
    private void bleOperate() {
        // With Bluetooth off this only asks for it to be enabled. onActivityResult calls this
        // method again when request code 1 returns RESULT_OK.
        if (!MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
            MyApplication.getInstance().requestBleEnable();
        } else {
            pd.show();
            // Stays 2 while the operation is in flight; the event handler later sets 1 or 0.
            opStatus = 2;
            switch (mDoorkey.getTamperAlert()) {
                case 0:
                    MyApplication.getInstance().doActionAndConnect(Operation.GET_TAMPER_ALERT_SWITCH, mDoorkey.getLockMac());
                    break;
                case 1:
                    // The target is set in the shared session before connecting and inverts the
                    // current value: on (1) asks for 2, off (2) asks for 1.
                    MyApplication.bleSession.setNo(2L);
                    MyApplication.getInstance().doActionAndConnect(Operation.SET_TAMPER_ALERT_SWITCH, mDoorkey.getLockMac());
                    break;
                case 2:
                    MyApplication.bleSession.setNo(1L);
                    MyApplication.getInstance().doActionAndConnect(Operation.SET_TAMPER_ALERT_SWITCH, mDoorkey.getLockMac());
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    bleOperate();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing both registrations keeps events from reaching a destroyed screen.
        super.onDestroy();
        unregisterReceiver(mReceiver);
        EventBus.getDefault().unregister(this);
    }

}
