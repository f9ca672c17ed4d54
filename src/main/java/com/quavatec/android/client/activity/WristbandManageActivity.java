/*
 * Shows the passcode last saved for this lock, read from SPUtils under a per-lock key. Setting a
 * new one parks it in newPasscode, fills the shared Bluetooth session and connects to the lock.
 * The result arrives later as a SET_WRIST_KEY MyEvent on the EventBus, which this screen registers
 * for in onCreate. Only a successful event copies newPasscode into passcode and storage, so a
 * failed write keeps the old value. Adding a wristband passes on whichever passcode is current.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityWristbandManageBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lock's wristbands: the passcode the lock and its wristbands share, written to the lock over
 * Bluetooth (SET_WRIST_BAND_KEY) and kept on the phone, and "add wristband", which finds a
 * wristband and writes that passcode to it (FoundBongActivity, extra "PASSCODE").
 */
public class WristbandManageActivity extends BaseKeyActivity {
    private ActivityWristbandManageBinding binding;
    private String passcode;
    /**
     * Held until the lock confirms; it is the value the event handler saves.
     */
    private String newPasscode;

    public static void launch(Activity activity, VirtualKey key) {
        Intent intent = new Intent(activity, WristbandManageActivity.class);
        intent.putExtra("mDoorkey", key);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        if (event.getOperator() != EventOperator.SET_WRIST_KEY) {
            return;
        }
        // The progress dialog that was opened before connecting closes on either outcome.
        pd.cancel();
        if (event.isSuccess()) {
            passcode = newPasscode;
            // The key includes the lock id, so each lock keeps its own passcode.
            SPUtils.put("wristband_passcode_" + mDoorkey.getLockId(), passcode);
            binding.wristbandPasscode.setText(passcode);
            CommonUtils.showLongMessage(R.string.words_operator_success);
        } else {
            CommonUtils.showLongMessage(R.string.words_operator_fail);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWristbandManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar(R.string.words_wrist_manage);
        EventBus.getDefault().register(this);
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra("mDoorkey");
        // Defaults to an empty string when this lock has no passcode stored yet.
        passcode = (String) SPUtils.get("wristband_passcode_" + mDoorkey.getLockId(), "");
        binding.wristbandPasscode.setText(passcode);
        binding.setPasscode.setOnClickListener(v -> DialogUtils.showEditDialogWithTitleInputType(this, R.string.passcode,
                InputType.TYPE_CLASS_NUMBER, text -> {
                    // An empty entry is refused and the dialog stays open.
                    if (TextUtils.isEmpty(text)) {
                        CommonUtils.showLongMessage(R.string.common_not_null);
                        return;
                    }
                    DialogUtils.dismissDialog();
                    newPasscode = text;
                    pd.show();
                    // The session gets the operation, passcode and lock MAC before connect is
                    // called, so it already holds them when the connection starts.
                    MyApplication.bleSession.setOperation(Operation.SET_WRIST_BAND_KEY);
                    MyApplication.bleSession.setWristKey(text);
                    MyApplication.bleSession.setLockmac(mDoorkey.getLockMac());
                    MyApplication.mTTLockAPI.connect(mDoorkey.getLockMac());
                }));
        binding.addWristband.setOnClickListener(v -> {
            Intent intent = new Intent(this, FoundBongActivity.class);
            intent.putExtra("mDoorkey", mDoorkey);
            // This may be empty if no passcode has been set on this phone.
            intent.putExtra("PASSCODE", passcode);
            start_activity(intent);
        });
    }
}
