/*
 * Turns motion detection on or off for a lock and picks one of three sensitivity levels. The lock
 * key arrives as a serialized VirtualKey extra. Its sensitivity is 0 for off; otherwise it is the
 * seek bar position, which also selects which of the three labels is highlighted. Each change is
 * sent through SettingUtil.updateSwitchSetting. Only a successful reply stores the new sensitivity
 * in mDoorkey and the local database, which the settings screen reloads on resume.
 */
package com.quavatec.android.client.xm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityMotionDetectionBinding;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SettingUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.widgets.kbubble.KBubbleSeekBar;

public class MotionDetectionActivity extends BaseActivity {

    private ActivityMotionDetectionBinding binding;

    private TextView[] sensitivityViews = new TextView[3];

    private int checkPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getIntent());
        initView();
    }

    public static void launch(Activity activity, VirtualKey doorkey) {
        Intent intent = new Intent(activity, MotionDetectionActivity.class);
        intent.putExtra(VirtualKey.class.getName(), doorkey);
        activity.startActivity(intent);
    }

    private void initData(Intent intent) {
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
    }

    private void initView() {
        // The content view is set here rather than in onCreate, so binding is null until initView
        // runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_motion_detection);
        initActionBar(R.string.motion_detection);
        sensitivityViews[0] = binding.tvLow;
        sensitivityViews[1] = binding.tvMiddle;
        sensitivityViews[2] = binding.tvHigh;
        binding.cbDetection.setChecked(mDoorkey.getSensitivity() > 0);
        if (mDoorkey.getSensitivity() > 0) {
            // The stored level is applied before the listener below is registered, so restoring it
            // sends nothing to the server.
            binding.seekbar.setProgress(mDoorkey.getSensitivity());
        }
        binding.cbDetection.setOnClickListener(v -> {
            updateCheckUI();
            if (!binding.cbDetection.isChecked()) {
                // Resetting checkPos to 0 means the later setProgress(3) on re-check counts as a
                // change once the seek bar reports it, so level 3 is then sent.
                checkPos = 0;
                updateSensitivity2Server(0);
            } else {
                binding.seekbar.setProgress(3);
            }
        });
        binding.seekbar.setOnProgressChangedListener(new KBubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // checkPos starts at 0, not at the stored sensitivity, so the first reported
                // position from 1 to 3 is sent even if it equals the saved value; after that only
                // real changes go out.
                if (checkPos != progress) {
                    checkPos = progress;
                    updateSensitivityUI(checkPos);
                    updateSensitivity2Server(checkPos);
                }
            }

            @Override
            public void getProgressOnActionUp(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
        updateCheckUI();
        updateSensitivityUI(mDoorkey.getSensitivity());
    }

    private void updateCheckUI() {
        binding.llContent.setVisibility(binding.cbDetection.isChecked() ? View.VISIBLE : View.GONE);
    }

    private void updateSensitivityUI(int value) {
        for (int i = 0; i < 3; i++) {
            TextView v = sensitivityViews[i];
            if (v != null) {
                // Label i stands for level i+1: value 2 highlights tvMiddle, and value 0
                // highlights none.
                v.setTextColor(ResGetUtils.getColor(
                        value - 1 == i ? R.color.scienerblue : R.color.textColor6));
            }
        }
    }

    private void updateSensitivity2Server(int progress) {
        showLoadingDialog();
        SettingUtil.updateSwitchSetting(mDoorkey.getLockId(), 2, 9, progress, e -> {
            dismissLoadingDialog();
            // A null result only closes the dialog; an unsuccessful one shows its alert and keeps
            // the old sensitivity both in memory and in the database.
            if (e != null) {
                if (!e.isSuccess()) {
                    CommonUtils.showLongMessage(e.alert);
                } else {
                    mDoorkey.setSensitivity(progress);
                    DBService.getInstance(this).updateKey(mDoorkey);
                }
            }
        });
    }
}
