/*
 * Shows two choices for the room and saves the selected one when submitted. The selection starts
 * from the key's stored status. Submitting sends it to the server, and the local key is updated
 * and the screen closed only after the server reports success.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityRoomStatusBinding;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SettingUtil;
import com.quavatec.android.client.utils.CommonUtils;

/**
 * Marks the room of a lock as checked in (1) or idle (2): setting type 13 on the server, the
 * same call the send-key form makes when it checks a guest in.
 */
public class RoomStatusActivity extends BaseActivity {
    private ActivityRoomStatusBinding binding;
    /**
     * Always 1 or 2; this is the value submit sends.
     */
    private int roomStatus;

    public static void launch(Activity activity, VirtualKey key) {
        Intent intent = new Intent(activity, RoomStatusActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_status);
        initActionBar(R.string.mark_room_status);
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        // Any stored status other than 1, such as 0, starts on idle (2).
        roomStatus = mDoorkey.getRoomStatus() == 1 ? 1 : 2;
        binding.clCheckedIn.setOnClickListener(v -> select(1));
        binding.clIdle.setOnClickListener(v -> select(2));
        binding.tvSubmit.setOnClickListener(v -> submit());
        // Also draws the initial checkmark, so exactly one choice shows as selected.
        select(roomStatus);
    }

    private void select(int status) {
        roomStatus = status;
        binding.ftvCheckedInCheck.setVisibility(status == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.ftvIdleCheck.setVisibility(status == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    private void submit() {
        showLoadingDialog();
        SettingUtil.updateSetting(mDoorkey.getLockId(), 13, roomStatus, error -> {
            dismissLoadingDialog();
            // A null response only removes the dialog: no message is shown and the screen stays
            // open.
            if (error == null) {
                return;
            }
            if (error.isSuccess()) {
                CommonUtils.showLongMessage(R.string.words_operator_success);
                // The local copy changes only after the server accepts the status.
                mDoorkey.setRoomStatus(roomStatus);
                DBService.getInstance(mContext).updateKey(mDoorkey);
                finish();
            } else {
                // The server's alert text is shown, and the selection is kept so the user can
                // submit again.
                CommonUtils.showLongMessage(error.alert);
            }
        });
    }
}
