/*
 * Intermediate guide screen that reads the key, door sensor and update info from its intent. When
 * the next button is tapped, it passes all three unchanged to DoorSensorUpdateActivity, which does
 * the actual update.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.DeviceUpdateInfo;
import com.quavatec.android.client.model.DoorSensorObj;
import com.quavatec.android.client.model.VirtualKey;

public class DoorSensorUpgradeGuideActivity extends BaseActivity {

    private DoorSensorObj doorSensorObj;
    private DeviceUpdateInfo deviceUpdateInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_door_sensor_upgrade_guide);
        init(getIntent());
    }

    public static void launch(Activity activity, DoorSensorObj doorSensorObj, VirtualKey virtualKey, DeviceUpdateInfo deviceUpdateInfo) {
        Intent intent = new Intent(activity, DoorSensorUpgradeGuideActivity.class);
        // Uses the same class-name keys that init reads back.
        intent.putExtra(VirtualKey.class.getName(), virtualKey);
        intent.putExtra(DoorSensorObj.class.getName(), doorSensorObj);
        intent.putExtra(DeviceUpdateInfo.class.getName(), deviceUpdateInfo);
        activity.startActivity(intent);
    }

    public void init(Intent intent) {
        initActionBar(R.string.update_now);
        // mDoorkey is an inherited field and is forwarded as the virtual key on the next step.
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        doorSensorObj =  (DoorSensorObj) intent.getSerializableExtra(DoorSensorObj.class.getName());
        deviceUpdateInfo =  (DeviceUpdateInfo) intent.getSerializableExtra(DeviceUpdateInfo.class.getName());
    }

    public void onClick(View view) {
        // The update screen is started on top of this one, without finishing it.
        if (view.getId() == R.id.tv_next) {
            DoorSensorUpdateActivity.launch(this, doorSensorObj, mDoorkey, deviceUpdateInfo);
        }
    }
}
