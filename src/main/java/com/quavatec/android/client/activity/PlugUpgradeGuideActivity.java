/*
 * Shows the offline upgrade guide for a plug and holds the plug and update info it was given; any
 * click sends both back to PlugUpgradeActivity. Both extras are stored under the class names of
 * their types.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityPlugUpgradeGuideBinding;
import com.quavatec.android.client.model.DeviceUpdateInfo;
import com.quavatec.android.client.model.Plug;

public class PlugUpgradeGuideActivity extends BaseActivity {

    private ActivityPlugUpgradeGuideBinding binding;
    private Plug plug;
    private DeviceUpdateInfo deviceUpdateInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plug_upgrade_guide);
        init(getIntent());
    }

    private void init(Intent intent) {
        initActionBar(R.string.gateway_upgrade);
        // These keys match this class's launch. Passing the data on through
        // PlugUpgradeActivity.launch puts it under the key that activity expects.
        this.plug = intent.getParcelableExtra(Plug.class.getName());
        this.deviceUpdateInfo = (DeviceUpdateInfo) intent.getSerializableExtra(DeviceUpdateInfo.class.getName());
    }

    public static void launch(Activity activity, Plug plug, DeviceUpdateInfo deviceUpdateInfo) {
        Intent intent = new Intent(activity, PlugUpgradeGuideActivity.class);
        intent.putExtra(DeviceUpdateInfo.class.getName(), deviceUpdateInfo);
        intent.putExtra(Plug.class.getName(), plug);
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        init(intent);
    }

    /**
     * The clicked view is never checked, so every view bound to this handler starts the upgrade
     * again.
     */
    public void onClick(View view) {
        PlugUpgradeActivity.launch(PlugUpgradeGuideActivity.this, plug, deviceUpdateInfo);
    }
}
