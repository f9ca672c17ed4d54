/*
 * Shows and changes a device's speaker volume through a seek bar. launch passes the device id as
 * the "device_id" extra. initData reads it and creates mHandler before initView runs, because
 * initView calls getVolume at once and getVolume needs the handler. getVolume reads the
 * "fVideo.Volume" config and moves the seek bar to its LeftVolume, with a 10-second timeout that
 * closes the loading dialog if no reply comes. Releasing the seek bar writes the chosen level back
 * as both left and right volume.
 */
package com.quavatec.android.client.xm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.databinding.ActivityDevVolumeBinding;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.xm.util.XMNetUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class DevVolumeActivity extends BaseActivity {

    private ActivityDevVolumeBinding binding;

    private String devId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dev_volume);
        initActionBar(R.string.speak_volumn);
        initData(getIntent());
        initView();
    }

    public static void launch(Activity activity, String devId) {
        Intent intent = new Intent(activity, DevVolumeActivity.class);
        intent.putExtra("device_id", devId);
        activity.startActivity(intent);
    }

    private void initData(Intent intent) {
        devId = intent.getStringExtra("device_id");
        mHandler = new Handler();
    }

    private void initView() {
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only updates the label and sends nothing, so the setProgress call in getVolume
                // refreshes the label without writing the volume back.
                binding.tvProgress.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The device is written only when the finger lifts, so a drag sends one value
                // rather than one per step.
                setVolumn(seekBar.getProgress());
            }
        });
        getVolume();
    }

    public void getVolume() {
        mHandler.postDelayed(timeOutRunable, 10 * 1000);
        showLoadingDialog();
        String command = "fVideo.Volume";
        XMNetUtil.getConfig(devId, command, -1, content -> {
            // Cancelling the timeout first keeps it from showing a time-out message after a reply
            // has arrived.
            mHandler.removeCallbacks(timeOutRunable);
            dismissLoadingDialog();
            if (!TextUtils.isEmpty(content)) {
                try {
                    JSONArray array = new JSONArray(content);
                    // Expects a JSON array whose first object holds LeftVolume; malformed content
                    // or a missing key is caught and leaves the seek bar where it was.
                    JSONObject object = (JSONObject) array.get(0);
                    int volume = object.getInt("LeftVolume");
                    binding.seekBar.setProgress(volume);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setVolumn(int level) {
        String command = "fVideo.Volume";
        showLoadingDialog();
        // Both channels get the same level, e.g. level 5 gives
        // [{"AudioMode":"Single","LeftVolume":5,"RightVolume":5}].
        String data = String.format("[{\"AudioMode\":\"Single\",\"LeftVolume\":%d,\"RightVolume\":%d}]", level, level);
        showLoadingDialog();
        XMNetUtil.saveConfig(devId, command, -1, data, error -> {
            // The dialog closes on any outcome; the error value is not inspected.
            dismissLoadingDialog();
        });
    }

    private Runnable timeOutRunable = new Runnable() {
        @Override
        public void run() {
            CommonUtils.showLongMessage(R.string.common_time_out);
            dismissLoadingDialog();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending timeout so it cannot fire against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
    }
}
