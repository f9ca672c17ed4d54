/*
 * The read button and the write button both end in onLockOperationEvent. That method filters out
 * everything except the two lamp operations, records success in opStatus and picks the seconds to
 * store. addViews, from LockSecondsActivity, builds the shared controls into this layout's root
 * and wires them to the two Bluetooth operations. A successful read or write updates the key,
 * saves it to the local database, starts the upload and refreshes the shown value.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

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
 */
public class ModifyLampTimeActivity extends LockSecondsActivity {
    private ActivityModifyLampTimeBinding binding;

    public ModifyLampTimeActivity() {
        super(Operation.SET_LAMP_TIME);
    }

    public static void launch(Activity activity, VirtualKey key) {
        Intent intent = new Intent(activity, ModifyLampTimeActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent event) {
        // Lock operations for other screens also arrive on the bus; they are ignored without
        // touching the loading dialog.
        if (event.getEvent() != Operation.GET_LAMP_TIME && event.getEvent() != Operation.SET_LAMP_TIME) {
            return;
        }
        dismissLoadingDialog();
        opStatus = event.isSuccess() ? 1 : 0;
        if (!event.isSuccess()) {
            CommonUtils.showLongMessage(R.string.words_operator_fail);
            return;
        }
        // A read takes the lock's reported value from the event content; a write stores newTime,
        // the value that was just sent.
        int seconds = event.getEvent() == Operation.GET_LAMP_TIME ? (Integer) event.getEventContent() : newTime;
        mDoorkey.setLightingTime(seconds);
        // The bit is OR-ed in, so the other bits of the repeat type are kept; for example, 3 | 4
        // gives 7. A read sets the bit too.
        mDoorkey.setRepeatType(mDoorkey.getRepeatType() | 4);
        DBService.getInstance(mContext).updateKey(mDoorkey);
        // The key is saved locally before the upload starts, so the pending bit is stored even if
        // the upload never finishes.
        NetRequestCache.updateLampTime(mDoorkey);
        if (event.getEvent() == Operation.SET_LAMP_TIME) {
            // Only a write shows the success toast; a read just refreshes the shown value.
            CommonUtils.showLongMessage(R.string.words_operator_success);
        }
        showTime(seconds);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_lamp_time);
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        addViews((LinearLayout) binding.getRoot(), () -> bleOperate(Operation.GET_LAMP_TIME), () -> bleOperate(Operation.SET_LAMP_TIME));
        // Shows the value cached on the key until a Bluetooth read replaces it.
        showTime(mDoorkey.getLightingTime());
    }
}
