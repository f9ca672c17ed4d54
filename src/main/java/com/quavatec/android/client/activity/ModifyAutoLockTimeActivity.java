package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityModifyAutoLockTimeBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.AutoLockTime;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SettingUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reads and sets the lock's auto-lock time in seconds (0 turns auto lock off). Reading asks the
 * server (/room/queryAutoLockTime through a gateway) or the lock (SEARCH_AUTO_LOCK_PERIOD);
 * setting goes to the server with type 2 (/room/setAutoLockTime) and, when the server cannot reach
 * the lock, over Bluetooth (SET_AUTO_LOCK_TIME), then is re-reported with type 1.
 */
public class ModifyAutoLockTimeActivity extends LockSecondsActivity {
    private ActivityModifyAutoLockTimeBinding binding;

    public ModifyAutoLockTimeActivity() {
        super(Operation.SET_AUTO_LOCK_TIME);
    }

    public static void launch(Activity activity, VirtualKey key) {
        Intent intent = new Intent(activity, ModifyAutoLockTimeActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent event) {
        if (event.getEvent() == Operation.SEARCH_AUTO_LOCK_PERIOD) {
            dismissLoadingDialog();
            opStatus = event.isSuccess() ? 1 : 0;
            if (event.isSuccess() && event.getEventContent() instanceof AutoLockTime) {
                storeTime(((AutoLockTime) event.getEventContent()).getCurrentTime());
            } else {
                CommonUtils.showLongMessage(R.string.words_operator_fail);
            }
        } else if (event.getEvent() == Operation.SET_AUTO_LOCK_TIME) {
            opStatus = event.isSuccess() ? 1 : 0;
            if (event.isSuccess()) {
                setAutoLockTime(1);
            } else {
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.words_operator_fail);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_auto_lock_time);
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        addViews((LinearLayout) binding.getRoot(), this::readTime, () -> setAutoLockTime(2));
        showTime(mDoorkey.getAutoLockTime());
    }

    /**
     * Shows a value read from or written to the lock and keeps it on the local key.
     */
    private void storeTime(int seconds) {
        mDoorkey.setAutoLockTime(seconds > 0 ? seconds : -1); // -1 is off for the settings screen, 0 unknown
        DBService.getInstance(mContext).updateKey(mDoorkey);
        showTime(seconds);
    }

    private void readTime() {
        showLoadingDialog();
        SettingUtil.gatewayGetAutoLockTime(mDoorkey.getLockId(), obj -> WifiOrGatewayUtil.doWithServerError(this, 2, obj,
                success -> storeTime(obj.getCurrentTime()),
                show -> DialogUtils.showMultiButtonDialog(this, R.string.update_via_ble, R.string.update,
                        dialog -> bleOperate(Operation.SEARCH_AUTO_LOCK_PERIOD)),
                () -> bleOperate(Operation.SEARCH_AUTO_LOCK_PERIOD)));
    }

    /**
     * Type 2 asks the server to reach the lock; type 1 records a value the lock already has.
     */
    private void setAutoLockTime(int type) {
        showLoadingDialog();
        SettingUtil.setAutoLockTime(type, mDoorkey.getLockId(), newTime, obj -> WifiOrGatewayUtil.doWithServerError(this, type, obj,
                success -> {
                    DialogUtils.dismissDialog();
                    storeTime(newTime);
                },
                show -> DialogUtils.showMultiButtonDialog(this, R.string.update_via_ble, R.string.update,
                        dialog -> bleOperate(Operation.SET_AUTO_LOCK_TIME)),
                () -> bleOperate(Operation.SET_AUTO_LOCK_TIME)));
    }
}
