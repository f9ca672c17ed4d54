/*
 * Settings hub for a camera lock that routes to the cloud storage, alarm message, speaker volume
 * and motion detection screens. launch passes the VirtualKey, the device id and a power-saving
 * flag. initData copies the id and the flag into XMSettingViewModel, and that flag later blocks
 * the volume and motion screens with a message. onResume reloads the key from the database on each
 * return, so a sensitivity saved in MotionDetectionActivity shows up in the on/off label.
 */
package com.quavatec.android.client.xm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.constant.Constant;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityXMSettingBinding;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.xm.vm.XMSettingViewModel;

public class XMSettingActivity extends BaseActivity {

    private ActivityXMSettingBinding binding;
    private XMSettingViewModel viewModel;
    private String devId;
    /**
     * Fixed for the life of the screen; onResume refreshes the key but not this flag.
     */
    private boolean isPowerSavingMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_x_m_setting);
        initData(getIntent());
        initView();
    }

    public static void launch(Activity activity, VirtualKey doorkey, String devId, boolean flag) {
        Intent intent = new Intent(activity, XMSettingActivity.class);
        intent.putExtra(VirtualKey.class.getName(), doorkey);
        intent.putExtra("device_id", devId);
        intent.putExtra("flag", flag);
        activity.startActivity(intent);
    }

    private void initData(Intent intent) {
        if (intent == null) {
            finish();
            return;
        }
        mHandler = new Handler();
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        devId = intent.getStringExtra("device_id");
        isPowerSavingMode = intent.getBooleanExtra("flag", false);
        viewModel = obtainViewModel(XMSettingViewModel.class);
        viewModel.setDevId(devId);
        viewModel.setPowerSavingMode(isPowerSavingMode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mDoorkey != null) {
            // Looked up by id, so edits written to the database by other screens replace the copy
            // that came with the intent.
            mDoorkey = DBService.getInstance(this).getKeyById(mDoorkey.getId());
        }
        // updateUI also runs when mDoorkey is null and then leaves the row as laid out.
        updateUI();
    }

    private void updateUI() {
        if (mDoorkey != null) {
            // The motion-detection row is hidden when isEkey is true.
            binding.clMotionDetection.setVisibility(mDoorkey.isEkey() ? View.GONE : View.VISIBLE);
            // Sensitivity 0 means detection is off; any other value reads as on.
            int tips = mDoorkey.getSensitivity() == 0 ? R.string.words_off : R.string.words_on;
            binding.tvMotionDetection.setText(tips);
        }
    }

    private void initView() {
        initActionBar(R.string.words_setting);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_cloud_store_service:
                CloudWebActivity.launch(this, devId);
                break;
            case R.id.cl_alarm_message:
                AlarmMsgActivity.launch(this, devId, mDoorkey);
                break;
            case R.id.cl_speak_volumn:
                // The power-saving check guards only the volume and motion entries; cloud storage
                // and alarm messages open regardless.
                if (viewModel.isPowerSavingMode()) {
                    CommonUtils.showLongMessage(Constant.WIFI_LOCK_IS_IN_POWER_SAVING_MODE_MSG);
                } else {
                    DevVolumeActivity.launch(this, devId);
                }
                break;
            case R.id.cl_motion_detection:
                if (viewModel.isPowerSavingMode()) {
                    CommonUtils.showLongMessage(Constant.WIFI_LOCK_IS_IN_POWER_SAVING_MODE_MSG);
                } else {
                    MotionDetectionActivity.launch(this, mDoorkey);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(null);
    }
}
