// Stand-in for the camera SDK (not served by any registry): its screen listing a camera's abilities (the
// camera id comes in the intent as DeviceConstant.INTENT_DEV_ID).
package com.xm.activity.device.devset.ability.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.sellebex.DeviceConstant;

public class XMDevAbilityActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        setContentView(text);
        String devId = getIntent().getStringExtra(DeviceConstant.INTENT_DEV_ID);
        com.lib.SimCamera.Device device = com.lib.SimCamera.getDevice(devId);
        text.setText(devId + "\n" + (device == null ? "" : String.join("\n", device.abilities)));
    }
}
