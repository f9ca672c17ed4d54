package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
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
 * The layout holds only its root; the fields are added here.
 */
public class ModifyAutoLockTimeActivity extends NewBaseKeyActivity {
    private ActivityModifyAutoLockTimeBinding binding;
    private TextView tvCurrent;
    private EditText etSeconds;
    private int newTime;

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
        LinearLayout root = (LinearLayout) binding.getRoot();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tvCurrent = new TextView(this);
        tvCurrent.setPadding(padding, padding, padding, padding);
        root.addView(tvCurrent);
        etSeconds = new EditText(this);
        etSeconds.setInputType(InputType.TYPE_CLASS_NUMBER);
        root.addView(etSeconds);
        TextView tvRead = new TextView(this);
        tvRead.setPadding(padding, padding, padding, padding);
        tvRead.setText(R.string.update);
        tvRead.setOnClickListener(v -> readTime());
        root.addView(tvRead);
        TextView tvSave = new TextView(this);
        tvSave.setPadding(padding, padding, padding, padding);
        tvSave.setText(R.string.words_save);
        tvSave.setOnClickListener(v -> save());
        root.addView(tvSave);
        showTime(mDoorkey.getAutoLockTime());
    }

    /**
     * Shows a value read from or written to the lock and keeps it on the local key.
     */
    private void storeTime(int seconds) {
        mDoorkey.setAutoLockTime(seconds);
        DBService.getInstance(mContext).updateKey(mDoorkey);
        showTime(seconds);
    }

    private void showTime(int seconds) {
        tvCurrent.setText(seconds > 0 ? seconds + " s" : getString(R.string.words_off));
        etSeconds.setText(String.valueOf(Math.max(seconds, 0)));
    }

    private void readTime() {
        showLoadingDialog();
        SettingUtil.gatewayGetAutoLockTime(mDoorkey.getLockId(), obj -> WifiOrGatewayUtil.doWithServerError(this, 2, obj,
                success -> storeTime(obj.getCurrentTime()),
                show -> DialogUtils.showMultiButtonDialog(this, R.string.update_via_ble, R.string.update,
                        dialog -> bleOperate(Operation.SEARCH_AUTO_LOCK_PERIOD)),
                () -> bleOperate(Operation.SEARCH_AUTO_LOCK_PERIOD)));
    }

    private void save() {
        String text = etSeconds.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            CommonUtils.showLongMessage(R.string.common_not_null);
            return;
        }
        newTime = Integer.parseInt(text);
        setAutoLockTime(2);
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

    @Override
    public void doBleAction(Operation operation) {
        if (operation == null) {
            return;
        }
        MyApplication.bleSession.setOperation(operation);
        if (operation == Operation.SET_AUTO_LOCK_TIME) {
            // The session's start-date field carries the auto-lock seconds.
            MyApplication.bleSession.setStartDate(newTime);
        }
        super.doBleAction(operation);
    }
}
