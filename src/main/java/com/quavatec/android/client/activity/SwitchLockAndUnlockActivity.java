/*
 * Lets the user pick a left or right unlock direction for the lock key passed in the launch
 * intent, then saves that choice to the server and, through the server error handlers, over
 * Bluetooth. Tapping submit calls updateSwitchSetting(2). The Bluetooth path runs bleOperate, and
 * the lock's answer arrives as a LockOperationEvent on the main thread. On success the key is
 * flagged, stored locally and reported to the server again with updateSwitchSetting(1). The
 * Bluetooth receiver and EventBus registrations made during creation are both undone in onDestroy.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivitySwitchLockAndUnlockBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SettingUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.ttlock.bl.sdk.entity.UnlockDirection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SwitchLockAndUnlockActivity extends BaseKeyActivity {
    private ActivitySwitchLockAndUnlockBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_switch_lock_and_unlock);
        // Paired with unregisterReceiver(mReceiver) in onDestroy.
        registerBleReceiver();
        init(getIntent());
    }

    /**
     * On success only SET_UNLOCK_DIRECTION results are acted on; any failure, whatever the
     * operation, closes the loading dialog, resets opStatus to 0 and shows a failure message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockOperationEvent event) {
        if (event.getError() == com.ttlock.bl.sdk.entity.Error.SUCCESS) {
            switch (event.getEvent()) {
                case SET_UNLOCK_DIRECTION:
                    opStatus = 1;
                    // Sets bit 8 (value 256) of repeatType and keeps the other bits, so 3 becomes
                    // 259; the first server error handler in updateSwitchSetting clears the same
                    // bit.
                    mDoorkey.setRepeatType(mDoorkey.getRepeatType() | 1<<8);
                    DBService.getInstance(mContext).updateKey(mDoorkey);
                    // Reports the direction now written to the lock back to the server, passing 1
                    // where submit passes 2.
                    updateSwitchSetting(1);
                    break;
            }
        } else {
            dismissLoadingDialog();
            opStatus = 0;
            CommonUtils.showLongMessage(R.string.words_operator_fail);
        }
    }

    private void init(Intent intent) {
        // The key comes from the extra that launch writes under the VirtualKey class name.
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        initActionBar(R.string.unlock_direction);
        EventBus.getDefault().register(this);
        binding.ftvLeftOpen.setOnClickListener(view -> {
            // Direction 1 is left and 2 is right on this screen; the choice goes onto the key and
            // the shared BLE session but is not sent anywhere until submit.
            mDoorkey.setUnlockDirection(1);
            MyApplication.bleSession.setUnlockDirection(UnlockDirection.LEFT);
            updateUI();
        });
        binding.ftvRightOpen.setOnClickListener(view -> {
            mDoorkey.setUnlockDirection(2);
            MyApplication.bleSession.setUnlockDirection(UnlockDirection.RIGHT);
            updateUI();
        });
        updateUI();
    }

    private void updateSwitchSetting(int retryOperate) {
        showLoadingDialog();
        // Sends the lock id, the caller's retry value, the constant 7 and the key's direction; the
        // three handlers given to doWithServerError in turn clear bit 8 of repeatType and store
        // the key, offer a Bluetooth update dialog, or go straight to bleOperate.
        SettingUtil.updateSwitchSetting(mDoorkey.getLockId(), retryOperate, 7
                , mDoorkey.getUnlockDirection()
                , error -> WifiOrGatewayUtil.doWithServerError(this, retryOperate, error, v -> {
                    dismissLoadingDialog();
                    mDoorkey.setRepeatType(mDoorkey.getRepeatType() & ~(1<<8));
                    DBService.getInstance(mContext).updateKey(mDoorkey);
                }, v -> showUpdateViaBleDialog(), () -> {
                    bleOperate();
                }));
    }

    private void showUpdateViaBleDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.update_via_ble, R.string.update, v -> {
            DialogUtils.dismissDialog();
            bleOperate();
        });
    }

    /**
     * Marks the view for direction 1 or 2 as checked; for any other stored value both views keep
     * their layout state and btnEnable turns submit off.
     */
    private void updateUI() {
        if (mDoorkey == null) {
            return;
        }
        if (mDoorkey.getUnlockDirection() == 2) {
            updateView(binding.ftvRightOpen, true);
            updateView(binding.ftvLeftOpen, false);
        }
        if (mDoorkey.getUnlockDirection() == 1) {
            updateView(binding.ftvRightOpen, false);
            updateView(binding.ftvLeftOpen, true);
        }
        btnEnable();
    }

    private void updateView(TextView textView, boolean checked) {
        textView.setText(checked ? R.string.icon_circle_checked : R.string.icon_circle_unchecked);
        textView.setTextColor(ResGetUtils.getColor(checked ? R.color.scienerblue : R.color.textColorHint));
    }

    public static void launch(Activity activity,VirtualKey key) {
        Intent intent = new Intent(activity, SwitchLockAndUnlockActivity.class);
        intent.putExtra(VirtualKey.class.getName(),key);
        activity.startActivity(intent);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            doSubmit();
        }
    }

    private void doSubmit() {
        updateSwitchSetting(2);
    }

    private void bleOperate() {
        // With Bluetooth off it only asks for it to be enabled and returns; a later OK result with
        // request code 1 in onActivityResult calls this method again.
        if (!MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
            MyApplication.getInstance().requestBleEnable();
            return;
        }
        showLoadingDialog();
        // opStatus 2 marks the operation as running until onEventMainThread sets it to 1 or 0.
        opStatus = 2;
        // Rebuilds the session direction from the key, so any value other than 1 is sent as RIGHT.
        MyApplication.bleSession.setUnlockDirection(mDoorkey.getUnlockDirection() == 1 ? UnlockDirection.LEFT : UnlockDirection.RIGHT);
        MyApplication.getInstance().doActionAndConnect(Operation.SET_UNLOCK_DIRECTION,mDoorkey.getLockMac());
    }

    private void btnEnable() {
        binding.submit.setEnabled(mDoorkey.getUnlockDirection() == 1 || mDoorkey.getUnlockDirection() == 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            bleOperate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes registerBleReceiver from onCreate and the EventBus registration from init.
        unregisterReceiver(mReceiver);
        EventBus.getDefault().unregister(this);
    }
}
