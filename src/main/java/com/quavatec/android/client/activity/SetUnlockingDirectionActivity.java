/*
 * Lets the user pick a left (1) or right (2) unlock direction for a lock, writes it over
 * Bluetooth, reports it to the server and then moves on to the next setup screen. Tapping a choice
 * stores the value on the key and the Bluetooth session and redraws the radio icons. Submit calls
 * bleOperate, which starts the SET_UNLOCK_DIRECTION operation. The result comes back as a
 * LockOperationEvent on the main thread: on success the key is flagged as unsynced and
 * updateSwitchSetting reports it, and server success clears the flag and calls jump. Skip calls
 * jump without writing anything.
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
import com.quavatec.android.client.databinding.ActivitySetUnlockingDirectionBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SettingUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.xm.activity.XMWifiConfigureActivity;
import com.ttlock.bl.sdk.entity.UnlockDirection;
import com.ttlock.bl.sdk.util.FeatureValueUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置开锁方向
 */
public class SetUnlockingDirectionActivity extends NewBaseKeyActivity {

    private ActivitySetUnlockingDirectionBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_unlocking_direction);
        init(getIntent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockOperationEvent event) {
        // Any failed event shows the failure message, but among successful events only
        // SET_UNLOCK_DIRECTION is acted on.
        if (event.getError() == com.ttlock.bl.sdk.entity.Error.SUCCESS) {
            switch (event.getEvent()) {

                case SET_UNLOCK_DIRECTION:
                    opStatus = 1;

                    // 标记有设置未同步
                    mDoorkey.setRepeatType(mDoorkey.getRepeatType() | 0x100);
                    DBService.getInstance(mContext).updateKey(mDoorkey);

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
        initActionBar(R.string.unlock_direction);

        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        binding.ftvLeftOpen.setOnClickListener(v -> {
            mDoorkey.setUnlockDirection(1);
            MyApplication.bleSession.setUnlockDirection(UnlockDirection.LEFT);

            updateUI();
        });
        binding.ftvRightOpen.setOnClickListener(v -> {
            mDoorkey.setUnlockDirection(2);
            MyApplication.bleSession.setUnlockDirection(UnlockDirection.RIGHT);

            updateUI();
        });

        updateUI();
    }

    private void updateSwitchSetting(int settingType) {
        showLoadingDialog();
        // Sends the lock id, settingType 1, a fixed 7 and the direction; the result handler clears
        // the flag on success, offers a Bluetooth update dialog, or runs bleOperate, depending on
        // the error.
        SettingUtil.updateSwitchSetting(mDoorkey.getLockId(), settingType, 7,
                mDoorkey.getUnlockDirection(), error -> WifiOrGatewayUtil.doWithServerError(this, settingType, error,
                        result -> {
                            dismissLoadingDialog();

                            // 清除设置未同步标记
                            mDoorkey.setRepeatType(mDoorkey.getRepeatType() & ~0x100);
                            DBService.getInstance(mContext).updateKey(mDoorkey);

                            jump();
                        }, bleResult -> showUpdateViaBleDialog(), () -> bleOperate()));
    }

    private void showUpdateViaBleDialog() {
        // Confirming closes the dialog and repeats the Bluetooth write.
        DialogUtils.showMultiButtonDialog(this, R.string.update_via_ble, R.string.update, button -> {
            DialogUtils.dismissDialog();
            bleOperate();
        });
    }

    private void updateUI() {
        // Returning here also skips btnEnable, which would dereference the key.
        if (mDoorkey == null) return;

        int direction = mDoorkey.getUnlockDirection();
        // Values other than 1 or 2 leave both icons as laid out and leave submit disabled.
        if (direction == 2) {
            updateView(binding.ftvRightOpen, true);
            updateView(binding.ftvLeftOpen, false);
        }

        if (direction == 1) {
            updateView(binding.ftvRightOpen, false);
            updateView(binding.ftvLeftOpen, true);
        }

        btnEnable();
    }

    private void updateView(TextView view, boolean isChecked) {
        view.setText(isChecked ? R.string.icon_circle_checked : R.string.icon_circle_unchecked);
        view.setTextColor(ResGetUtils.getColor(isChecked ? R.color.scienerblue : R.color.textColorHint));
    }

    public static void launch(Activity activity, VirtualKey mDoorkey) {
        Intent intent = new Intent(activity, SetUnlockingDirectionActivity.class);
        // The extra name matches the one init reads.
        intent.putExtra(VirtualKey.class.getName(), mDoorkey);
        activity.startActivity(intent);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                doSubmit();
                break;

            // Moves on without writing a direction to the lock.
            case R.id.tv_skip:
                jump();
                break;
        }
    }

    private void jump() {
        // Feature 67 is checked before 56; only the final branch finishes this screen, so the
        // other branches leave it on the back stack.
        if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 67)) {
            if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 14)) {
                RemoteUnlockSwitchActivity.launch(SetUnlockingDirectionActivity.this, mDoorkey, true);
            } else {
                XMWifiConfigureActivity.launch(SetUnlockingDirectionActivity.this, 1, mDoorkey);
            }
        } else if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 56)) {
            WifiLockConfigureNetActivity.launch(SetUnlockingDirectionActivity.this, 1, mDoorkey);
        } else {
            finishBeforeActivitys();

            int keyCount = DBService.getInstance(SetUnlockingDirectionActivity.this).getKeyCount(MyApplication.appCache.getUserId());
            // With exactly one key the user goes straight to its control panel; otherwise to the
            // main screen.
            if (keyCount == 1) {
                DoorkeyControlPanelActivity.launch(SetUnlockingDirectionActivity.this, mDoorkey, true);
            } else {
                start_activity(MainActivity.class);
            }

            finish();
        }
    }

    private void doSubmit() {
        bleOperate();
    }

    private void bleOperate() {
        if (!MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
            showTurnOnBleDialog();
            return;
        }

        showLoadingDialog();

        // The direction is set again from the key so that the stored value is sent even if neither
        // option was tapped.
        opStatus = 2;
        MyApplication.bleSession.setUnlockDirection(
                mDoorkey.getUnlockDirection() == 1 ? UnlockDirection.LEFT : UnlockDirection.RIGHT);
        MyApplication.getInstance().doActionAndConnect(Operation.SET_UNLOCK_DIRECTION, mDoorkey.getLockMac());
    }

    private void btnEnable() {
        binding.submit.setEnabled(mDoorkey.getUnlockDirection() == 1
                || mDoorkey.getUnlockDirection() == 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with request code 1 and RESULT_OK resumes the Bluetooth write.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            bleOperate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
