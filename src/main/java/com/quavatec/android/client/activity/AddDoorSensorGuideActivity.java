/*
 * Shows the first step of adding a door sensor and, on the next button, passes the lock key from
 * the intent on to ScanDoorSensorActivity. launch puts the key into the intent under its class
 * name, and init reads it back with the same key.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityAddDoorSensorGuideBinding;
import com.quavatec.android.client.model.VirtualKey;

public class AddDoorSensorGuideActivity extends BaseActivity {
    private ActivityAddDoorSensorGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    public static void launch(Activity activity, VirtualKey virtualKey) {
        Intent intent = new Intent(activity, AddDoorSensorGuideActivity.class);
        intent.putExtra(VirtualKey.class.getName(), virtualKey);
        activity.startActivity(intent);
    }

    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_door_sensor_guide);
        initActionBar(R.string.add_door_sensor);
        // If the intent has no such extra, the key stays null and null is then passed on to the
        // scan screen.
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                ScanDoorSensorActivity.launch(this, mDoorkey);
                break;
        }
    }
}
