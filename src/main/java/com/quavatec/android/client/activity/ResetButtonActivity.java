/*
 * Clicking the button either reads the state or asks for its opposite, depending on the state
 * stored on the key. Both paths go to the server first, through SettingUtil and
 * WifiOrGatewayUtil.doWithServerError. Bluetooth results come back as LockOperationEvent on the
 * main thread. A value read over Bluetooth is saved with the repeat bit set, then reported to the
 * server with type 1; a server update that succeeds clears the bit again. The key in the local
 * database and the labels are refreshed after each result that succeeds.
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
import com.quavatec.android.client.databinding.ActivityResetButtonBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SettingUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reads and toggles the lock's reset button (switch setting type 4; 0 unknown, 1 on, 2 off), first
 * through the server (gateway or Wi-Fi lock) and over Bluetooth when the server cannot reach the
 * lock, as the tamper alert screen does. Bit 8 of the key's repeat type marks a value not yet on
 * the server.
 */
public class ResetButtonActivity extends BaseKeyActivity {
    /**
     * Both the reading call and the writing call send this setting type.
     */
    private static final int SETTING_TYPE = 4;
    /**
     * Set and cleared with OR and AND-NOT, so the other bits of the repeat type are kept: 3
     * becomes 11 when a value is read over Bluetooth and 3 again once the server takes an update.
     */
    private static final int REPEAT_BIT = 8;
    private ActivityResetButtonBinding binding;

    public static void launch(Activity activity, VirtualKey key) {
        Intent intent = new Intent(activity, ResetButtonActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_button);
        // The receiver and the event bus must be registered before any Bluetooth operation starts,
        // or its result would not reach this screen.
        registerBleReceiver();
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        initActionBar(R.string.words_reset);
        updateUI();
        binding.submit.setOnClickListener(this::onClick);
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockOperationEvent event) {
        // The bus delivers every LockOperationEvent here, so results for other operations are
        // dropped.
        if (event.getEvent() != Operation.GET_RESET_BUTTON_SWITCH && event.getEvent() != Operation.SET_RESET_BUTTON_SWITCH) {
            return;
        }
        if (event.isSuccess()) {
            opStatus = 1;
            // The bit is saved before reporting, so the key still marks the value as missing from
            // the server if the type 1 report fails.
            mDoorkey.setRepeatType(mDoorkey.getRepeatType() | REPEAT_BIT);
            mDoorkey.setResetButton((Integer) event.getEventContent());
            DBService.getInstance(mContext).updateKey(mDoorkey);
            // The loading dialog stays up until this report's callback dismisses it.
            updateSwitchSetting(1, (Integer) event.getEventContent());
        } else {
            dismissLoadingDialog();
            opStatus = 0;
            CommonUtils.showLongMessage(R.string.words_operator_fail);
        }
    }

    private void updateUI() {
        // Any value other than 1 or 2 counts as unknown, and the button then reads the state
        // instead of toggling it.
        switch (mDoorkey.getResetButton()) {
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
        switch (mDoorkey.getResetButton()) {
            case 1:
                // Asks for the opposite state through the server: on (1) sends off (2).
                updateSwitchSetting(2, 2);
                break;
            case 2:
                updateSwitchSetting(2, 1);
                break;
            default:
                // With the state unknown, nothing is toggled until a read succeeds.
                gatewayGetLockSetting();
                break;
        }
    }

    private void gatewayGetLockSetting() {
        showLoadingDialog();
        SettingUtil.gatewayGetLockSetting(mDoorkey.getLockId(), SETTING_TYPE,
                obj -> WifiOrGatewayUtil.doWithServerError(this, 2, obj, b -> {
                    dismissLoadingDialog();
                    mDoorkey.setResetButton(obj.getValue());
                    DBService.getInstance(mContext).updateKey(mDoorkey);
                    updateUI();
                }, d -> showUpdateViaBleDialog(), this::bleOperate));
    }

    private void showUpdateViaBleDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.update_via_ble, R.string.update, d -> {
            // The choice dialog is closed first, so only the loading dialog shows during the
            // Bluetooth operation.
            DialogUtils.dismissDialog();
            bleOperate();
        });
    }

    /**
     * Type 2 asks the server to reach the lock; type 1 records a value the lock already has.
     */
    private void updateSwitchSetting(int type, int value) {
        showLoadingDialog();
        SettingUtil.updateSwitchSetting(mDoorkey.getLockId(), type, SETTING_TYPE, value,
                response -> WifiOrGatewayUtil.doWithServerError(this, type, response, b -> {
                    dismissLoadingDialog();
                    mDoorkey.setResetButton(value);
                    // The server now holds this value, so the mark for a value missing from the
                    // server is removed.
                    mDoorkey.setRepeatType(mDoorkey.getRepeatType() & ~REPEAT_BIT);
                    DBService.getInstance(mContext).updateKey(mDoorkey);
                    updateUI();
                }, d -> showUpdateViaBleDialog(), this::bleOperate));
    }

    private void bleOperate() {
        // With Bluetooth off, the user is asked to enable it and no operation starts here.
        if (!MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
            MyApplication.getInstance().requestBleEnable();
            return;
        }
        showLoadingDialog();
        // 2 marks a Bluetooth operation in progress; the event handler sets 1 or 0 when it ends.
        opStatus = 2;
        if (mDoorkey.getResetButton() == 1 || mDoorkey.getResetButton() == 2) {
            // The wanted state is the opposite of the current one: 1 sends on, anything else off.
            MyApplication.bleSession.setNo(mDoorkey.getResetButton() == 1 ? 2L : 1L);
            MyApplication.getInstance().doActionAndConnect(Operation.SET_RESET_BUTTON_SWITCH, mDoorkey.getLockMac());
        } else {
            // With the state unknown, it is read over Bluetooth rather than set.
            MyApplication.getInstance().doActionAndConnect(Operation.GET_RESET_BUTTON_SWITCH, mDoorkey.getLockMac());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK retries the Bluetooth operation.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            bleOperate();
        }
    }

}
