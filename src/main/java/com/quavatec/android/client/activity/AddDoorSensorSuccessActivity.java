/*
 * Confirms that a door sensor was added; both the on-screen button and the back key lead to
 * WirelessDoorSensorActivity.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityAddDoorSensorSuccessBinding;

public class AddDoorSensorSuccessActivity extends BaseActivity {
    private ActivityAddDoorSensorSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_door_sensor_success);
        initActionBar(R.string.words_add_success);
    }

    public void onClick(View view) {
        jump();
    }

    private void jump() {
        start_activity(WirelessDoorSensorActivity.class);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's down event is consumed and turned into jump, so back does not just
        // finish this screen; all other key events go to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            jump();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

}
