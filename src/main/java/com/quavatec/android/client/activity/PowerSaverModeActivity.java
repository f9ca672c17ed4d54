/*
 * Toggles a Wi-Fi lock's power saving mode, first on the lock over Bluetooth and then on the
 * server. launch passes the key and the lock object as serializable extras, and init reads them
 * before updateUI shows the current status. A click runs the BLE operation, and doBleAction first
 * sets the target state on the shared bleSession. A successful LockOperationEvent then triggers
 * updateSwitchSetting. On server success it stores the new mode, posts the lock object on EventBus
 * and closes the screen.
 */
package com.quavatec.android.client.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityPowerSaverModeBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.model.WifiLockObj;
import com.quavatec.android.client.netapiUtil.SettingUtil;
import com.quavatec.android.client.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PowerSaverModeActivity extends NewBaseKeyActivity {
    private ActivityPowerSaverModeBinding binding;

    private WifiLockObj wifiLockObj;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_power_saver_mode);

        initActionBar(R.string.power_saving_mode);
        init(getIntent());
    }

    public static void launch(Activity activity, WifiLockObj wifiLockObj, VirtualKey mDoorkey) {
        Intent intent = new Intent(activity, PowerSaverModeActivity.class);
        intent.putExtra(VirtualKey.class.getName(), mDoorkey);
        intent.putExtra(WifiLockObj.class.getName(), wifiLockObj);
        activity.startActivity(intent);
    }

    /**
     * opStatus becomes 1 on any successful event and 0 on failure. Only the power saver event goes
     * on to the server update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent event) {
        if (event.isSuccess()) {
            opStatus = 1;
            switch (event.getEvent()) {
                case WIFI_LOCK_CONFIGURE_POWER_SAVER_MODE:
                    updateSwitchSetting();
                    break;
                default:
                    break;
            }
        } else {
            opStatus = 0;
            CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
            dismissLoadingDialog();
        }
    }

    private void init(Intent intent) {
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        wifiLockObj = (WifiLockObj) intent.getSerializableExtra(WifiLockObj.class.getName());

        updateUI();
    }

    private void updateUI() {

        if (wifiLockObj != null) {
            binding.state.setText(wifiLockObj.getPowerSavingModeStatusText());
            // Mode 2 makes the button offer to turn the mode on. Any other value, including 1,
            // offers to turn it off.
            if (wifiLockObj.getPowerSavingMode() == 2) {
                binding.submit.setText(R.string.words_turn_on);
            } else {
                binding.submit.setText(R.string.words_turn_off);
            }
        }
    }

    @SuppressLint("OnClick")
    public void onClick(View v) {
        bleOperate(Operation.WIFI_LOCK_CONFIGURE_POWER_SAVER_MODE);
    }

    @Override
    public void doBleAction(Operation operate) {
        // The enable flag is true exactly when the current mode is 2, matching the button text: a
        // lock at 2 is asked to enable, and any other value to disable.
        MyApplication.bleSession.setEnable(wifiLockObj.getPowerSavingMode() == 2);
        super.doBleAction(operate);
    }

    private void updateSwitchSetting() {
        showLoadingDialog();
        // Mode 2 maps to 1 and any other mode maps to 2. For example, a lock at 1 sends 2 for
        // setting 10 and, on success, is stored as 2.
        int value = wifiLockObj.getPowerSavingMode() == 2 ? 1 : 2;
        SettingUtil.updateSwitchSetting(mDoorkey.getLockId(), 10,
                wifiLockObj.getPowerSavingMode() == 2 ? 1 : 2, (b) -> {
                    dismissLoadingDialog();
                    if (b) {
                        wifiLockObj.setPowerSavingMode(value);
                        // The updated lock object is posted on EventBus before finish. On a false
                        // result only the dialog is dismissed and the stored mode is unchanged.
                        EventBus.getDefault().post(wifiLockObj);
                        finish();
                    }
                });
    }
}
