/*
 * Shows whether the lock displays passcodes on its screen and toggles that setting. The key's
 * displayPasscode value drives every method: 1 shows on and offers turn off, 2 shows off and
 * offers turn on, and any other value shows unknown, so submitting first queries the setting
 * through the gateway. Changes go first through SettingUtil with type 2. When the server result
 * leads to Bluetooth, bleOperate sends the hide, display or status command, and the lock's reply
 * comes back as a LockOperationEvent that saves the value and reports it with type 1.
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
import com.quavatec.android.client.databinding.ActivityPasscodeDisplayOrHideBinding;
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

//密码的显示与隐藏
public class PasscodeDisplayOrHideActivity extends BaseKeyActivity {
    ActivityPasscodeDisplayOrHideBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_passcode_display_or_hide);
        initActionBar(R.string.words_passcode_hide_or_display);
        registerBleReceiver();// 注册蓝牙状态相关的广播接收器
        EventBus.getDefault().register(this);
        initData(getIntent());
        updateUI();
    }

    public static void launch(Activity activity, VirtualKey vk) {
        Intent intent = new Intent(activity, PasscodeDisplayOrHideActivity.class);
        intent.putExtra(VirtualKey.class.getName(), vk);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockOperationEvent lockOperationEvent) {
        // Only the three passcode-display events are handled; other successful events leave the
        // dialog and status untouched.
        if (lockOperationEvent.getError() == com.ttlock.bl.sdk.entity.Error.SUCCESS) {
            switch (lockOperationEvent.getEvent()) {
                case SHOW_SCREEN_PASSCODE_STATUS:
                case DISPLAY_PASSCODE:
                case HIDE_PASSCODE:    //密码显示/隐藏相关操作
                    opStatus = 1;//表示此次操作成功
                    // Bit 0x80 of repeatType is set once the lock confirms a change and is cleared
                    // in updateSwitchSetting when the server accepts it. The bit therefore stays
                    // set whenever the upload does not succeed.
                    mDoorkey.setRepeatType(mDoorkey.getRepeatType() | 0x80);
                    mDoorkey.setDisplayPasscode((Integer) lockOperationEvent.getEventContent());
                    DBService.getInstance(mContext).updateKey(mDoorkey);
                    // Assumes the event content is an Integer holding the new display value.
                    updateSwitchSetting(1, (Integer) lockOperationEvent.getEventContent());
                    updateUI();   //更新界面
                    break;
            }
        } else {//操作失败
            pd.cancel();
            opStatus = 0;//操作失败
            CommonUtils.showLongMessage(R.string.words_operator_fail);
        }

    }

    private void initData(Intent intent) {
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
    }


    private void updateSwitchSetting(int type, int value) {
        showLoadingDialog();
        // The value is applied to the key only in the success handler. On error or on the
        // Bluetooth path, the stored state stays unchanged until the lock replies.
        SettingUtil.updateSwitchSetting(mDoorkey.getLockId(), type, 5, value, response -> {
            WifiOrGatewayUtil.doWithServerError(this, type, response, (result) -> {
                dismissLoadingDialog();
                mDoorkey.setDisplayPasscode(value);
                mDoorkey.setRepeatType(mDoorkey.getRepeatType() & (~(0x80)));
                DBService.getInstance(mContext).updateKey(mDoorkey);
                updateUI();
            }, error -> showUpdateViaBleDialog(), this::bleOperate);
        });
    }

    private void updateUI() {
        switch (mDoorkey.getDisplayPasscode()) {
            case 1:
                binding.state.setText(R.string.words_on);
                binding.submit.setText(R.string.words_turn_off);
                break;
            case 2:
                binding.state.setText(R.string.words_off);
                binding.submit.setText(R.string.words_turn_on);
                break;
            default:
                binding.state.setText(R.string.words_unknown);
                binding.submit.setText(R.string.update);
                break;
        }
    }


    public void onClick(View view) {
        doSubmit();
    }

    private void doSubmit() {
        // Example: a value of 1 sends 2 to turn display off, and a value of 2 sends 1. A value of
        // 0 or anything else queries the current setting instead.
        switch (mDoorkey.getDisplayPasscode()) {
            case 0:  //未知状态 需要查询一次显示状态
                gatewayGetLockSetting();
                break;
            case 2:
                updateSwitchSetting(2, 1);
                break;
            case 1:
                updateSwitchSetting(2, 2);
                break;
            default:
                gatewayGetLockSetting();
                break;
        }
    }

    /***
     * 通过网关查询锁的密码显示设置
     */
    private void gatewayGetLockSetting() {
        showLoadingDialog();
        SettingUtil.gatewayGetLockSetting(mDoorkey.getLockId(), 5, response -> {
            // The query always uses type 2, and the value read back from the response overwrites
            // the key's setting and is saved.
            WifiOrGatewayUtil.doWithServerError(this, 2, response, (result) -> {
                dismissLoadingDialog();
                mDoorkey.setDisplayPasscode(response.getValue());
                mDoorkey.update(mDoorkey.getId());
                updateUI();
            }, error -> showUpdateViaBleDialog(), this::bleOperate);
        });
    }

    //定义一个蓝牙更新的提示框
    private void showUpdateViaBleDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.update_via_ble, R.string.update, v -> {
            DialogUtils.dismissDialog();
            bleOperate();
        });
    }

    private void bleOperate() {
        // Nothing is remembered when Bluetooth is off; after the user enables it, onActivityResult
        // reruns this method, which reads the current displayPasscode again.
        if (!MyApplication.mTTLockAPI.isBLEEnabled(mContext)) { //设备蓝牙检测
            MyApplication.getInstance().requestBleEnable();  //未开启则请求开启
            return;
        }
        pd.show();
        opStatus = 2; //当前状态表示是蓝牙操作
        // Any value other than 1 or 2, including 0, falls through to the status query.
        switch (mDoorkey.getDisplayPasscode()) {
            case 1:
                MyApplication.getInstance().doActionAndConnect(Operation.HIDE_PASSCODE, mDoorkey.getLockMac()); //隐藏密码命令
                break;
            case 2:
                MyApplication.getInstance().doActionAndConnect(Operation.DISPLAY_PASSCODE, mDoorkey.getLockMac()); //显示密码命令
                break;
            case -1:   //状态未知则查询显示状态SHOW_SCREEN_PASSCODE_STATUS
            default:
                MyApplication.getInstance().doActionAndConnect(Operation.SHOW_SCREEN_PASSCODE_STATUS, mDoorkey.getLockMac());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Treats request code 1 as the Bluetooth enable result and retries only when the user
        // accepted.
        if (requestCode == 1 && resultCode == RESULT_OK) {  //重新更新蓝牙操作
            bleOperate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);   //取消广播接收器
        EventBus.getDefault().unregister(this);
    }

}
