/*
 * Checks one door sensor for newer firmware as soon as the screen opens and lets the user start
 * the download. check stores the reply in updateInfo only when an update is needed, and from then
 * on the status text acts as the download button. download hands the same info to the OTA helper.
 * Once the package is fetched, it opens the upgrade guide with the sensor, key and info and closes
 * this screen.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityCheckDoorSensorBinding;
import com.quavatec.android.client.model.DeviceUpdateInfo;
import com.quavatec.android.client.model.DoorSensorObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.OTAUtil;

/**
 * Checks whether newer door sensor firmware exists (/doorSensor/upgrade). When there is, the
 * package is downloaded and the upgrade guide (DoorSensorUpgradeGuideActivity) opens; otherwise the
 * current version is shown as the latest.
 * The layout holds only its root; the texts are added here.
 */
public class CheckDoorSensorActivity extends BaseActivity {
    private ActivityCheckDoorSensorBinding binding;
    private DoorSensorObj doorSensorObj;
    private TextView tvStatus;
    /**
     * Null until check finds a newer version; while it is null, taps on the status do nothing.
     */
    private DeviceUpdateInfo updateInfo;

    public static void launch(Activity activity, DoorSensorObj doorSensorObj, VirtualKey key) {
        Intent intent = new Intent(activity, CheckDoorSensorActivity.class);
        intent.putExtra(DoorSensorObj.class.getName(), doorSensorObj);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_door_sensor);
        initActionBar(R.string.check_version);
        doorSensorObj = (DoorSensorObj) getIntent().getSerializableExtra(DoorSensorObj.class.getName());
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        LinearLayout root = (LinearLayout) binding.getRoot();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView tvVersion = new TextView(this);
        tvVersion.setPadding(padding, padding, padding, padding);
        // Shows the version the sensor reports now.
        tvVersion.setText(doorSensorObj.getVersion());
        root.addView(tvVersion);
        tvStatus = new TextView(this);
        tvStatus.setPadding(padding, padding, padding, padding);
        tvStatus.setText(R.string.words_checkupdate_now);
        tvStatus.setOnClickListener(v -> {
            if (updateInfo != null) {
                download();
            }
        });
        root.addView(tvStatus);
        check();
    }

    private void check() {
        showLoadingDialog();
        OTAUtil.getDoorSensorUpgradeInfo(doorSensorObj.getDoorSensorId(), info -> {
            dismissLoadingDialog();
            // A null reply means the check failed, so the status asks the user to check the
            // network and no update is kept.
            if (info == null) {
                tvStatus.setText(R.string.words_checknetwork);
                return;
            }
            // Only needUpdate equal to 1 counts as an update; any other value, 0 for instance, is
            // shown as already up to date.
            if (info.getNeedUpdate() == 1) {
                updateInfo = info;
                tvStatus.setText(getString(R.string.has_new_version_notify, info.getVersion()));
            } else {
                tvStatus.setText(R.string.is_the_lastest_version);
            }
        });
    }

    private void download() {
        showLoadingDialog();
        // The URL is taken from the same updateInfo passed alongside it.
        OTAUtil.downloadUpdatePackage(this, updateInfo, updateInfo.getUrl(), success -> runOnUiThread(() -> {
            // The download reports from a worker thread.
            dismissLoadingDialog();
            if (success) {
                DoorSensorUpgradeGuideActivity.launch(this, doorSensorObj, mDoorkey, updateInfo);
                // This screen closes after the guide opens, so going back skips the check; a
                // failed download only hides the dialog.
                finish();
            }
        }));
    }
}
