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
import com.quavatec.android.client.databinding.ActivityModifyLampTimeBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.cache.NetRequestCache;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reads (GET_LAMP_TIME) and sets (SET_LAMP_TIME) how many seconds the lock's light stays on, over
 * Bluetooth. A value set on the lock is stored on the key with bit 4 of its repeat type marking it
 * as not yet on the server, then sent with /room/setLightingTime (NetRequestCache.updateLampTime
 * clears the bit once the server has it).
 * The layout holds only its root; the fields are added here.
 */
public class ModifyLampTimeActivity extends NewBaseKeyActivity {
    private ActivityModifyLampTimeBinding binding;
    private TextView tvCurrent;
    private EditText etSeconds;
    private int newTime;

    public static void launch(Activity activity, VirtualKey key) {
        Intent intent = new Intent(activity, ModifyLampTimeActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent event) {
        if (event.getEvent() != Operation.GET_LAMP_TIME && event.getEvent() != Operation.SET_LAMP_TIME) {
            return;
        }
        dismissLoadingDialog();
        opStatus = event.isSuccess() ? 1 : 0;
        if (!event.isSuccess()) {
            CommonUtils.showLongMessage(R.string.words_operator_fail);
            return;
        }
        int seconds = event.getEvent() == Operation.GET_LAMP_TIME ? (Integer) event.getEventContent() : newTime;
        mDoorkey.setLightingTime(seconds);
        mDoorkey.setRepeatType(mDoorkey.getRepeatType() | 4);
        DBService.getInstance(mContext).updateKey(mDoorkey);
        NetRequestCache.updateLampTime(mDoorkey);
        if (event.getEvent() == Operation.SET_LAMP_TIME) {
            CommonUtils.showLongMessage(R.string.words_operator_success);
        }
        showTime();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_lamp_time);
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
        tvRead.setOnClickListener(v -> bleOperate(Operation.GET_LAMP_TIME));
        root.addView(tvRead);
        TextView tvSave = new TextView(this);
        tvSave.setPadding(padding, padding, padding, padding);
        tvSave.setText(R.string.words_save);
        tvSave.setOnClickListener(v -> {
            String text = etSeconds.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                CommonUtils.showLongMessage(R.string.common_not_null);
                return;
            }
            newTime = Integer.parseInt(text);
            bleOperate(Operation.SET_LAMP_TIME);
        });
        root.addView(tvSave);
        showTime();
    }

    private void showTime() {
        int seconds = mDoorkey.getLightingTime();
        tvCurrent.setText(seconds > 0 ? seconds + " s" : getString(R.string.words_off));
        etSeconds.setText(String.valueOf(Math.max(seconds, 0)));
    }

    @Override
    public void doBleAction(Operation operation) {
        if (operation == null) {
            return;
        }
        MyApplication.bleSession.setOperation(operation);
        if (operation == Operation.SET_LAMP_TIME) {
            // The session's start-date field carries the light time in seconds.
            MyApplication.bleSession.setStartDate(newTime);
        }
        super.doBleAction(operation);
    }
}
