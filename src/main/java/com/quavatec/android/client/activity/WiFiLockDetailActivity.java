/*
 * Shows the network details of a Wi-Fi lock and opens the screen that edits each setting. launch
 * passes the key and a WifiLockObj as extras, and init binds that object to the layout, hides the
 * signal row for XM-capable keys and sets the static-IP hint. The activity registers with
 * EventBus, so any WifiLockObj posted while it is registered replaces the shown object and
 * re-evaluates the hint. onClick picks the editor for each row and passes along the current object
 * and key.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityWiFiLockDetailBinding;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.model.WifiLockObj;
import com.quavatec.android.client.xm.activity.XMWifiConfigureActivity;
import com.ttlock.bl.sdk.util.FeatureValueUtil;

import org.greenrobot.eventbus.Subscribe;

public class WiFiLockDetailActivity extends BaseActivity {

    private ActivityWiFiLockDetailBinding binding;
    /**
     * Starts as the launch extra and is replaced by every non-null object delivered to
     * onUpdateEvent.
     */
    private WifiLockObj wifiLockObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wi_fi_lock_detail);
        initActionBar(R.string.wifi);
        registerEventBus();
        init(getIntent());
    }

    public static void launch(Activity activity, VirtualKey key, WifiLockObj wifiLockObj) {
        Intent intent = new Intent(activity, WiFiLockDetailActivity.class);
        intent.putExtra(VirtualKey.class.getName(),key);
        intent.putExtra(WifiLockObj.class.getName(),wifiLockObj);
        activity.startActivity(intent);
    }

    @Subscribe
    public void onUpdateEvent(WifiLockObj wifiLockObj) {
        if (wifiLockObj != null) {
            this.wifiLockObj = wifiLockObj;
            binding.setDetail(wifiLockObj);
            updateStaticIpUI();
        }
    }

    private void init(Intent intent) {
        wifiLockObj = (WifiLockObj) intent.getSerializableExtra(WifiLockObj.class.getName());
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        if (wifiLockObj != null) {
            binding.setDetail(wifiLockObj);
        }
        // XM-capable keys hide the signal row; the other rows stay as the layout defines them.
        if (mDoorkey.isSupportXM()) {
            binding.clSignal.setVisibility(View.GONE);
        }
        updateStaticIpUI();
    }

    /**
     * The hint is shown only when feature 58 is supported and the lock has no static IP. For
     * example, feature supported and haveStaticIP false gives VISIBLE; every other combination
     * gives GONE. If either object is null, the visibility from the layout is left unchanged.
     */
    private void updateStaticIpUI() {
        if (wifiLockObj != null && mDoorkey != null) {
            boolean supportDns = FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 58);
            int visibility;
            if (!supportDns) {
                visibility = View.GONE;
            } else {
                visibility = wifiLockObj.haveStaticIP() ? View.GONE : View.VISIBLE;
            }
            binding.tvUseStaticIp.setVisibility(visibility);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_wifi_name:
                // XM-capable keys go to their own Wi-Fi setup screen, with mode 2 and the current
                // object; all other keys use the AP configuration screen.
                if (mDoorkey.isSupportXM()) {
                    XMWifiConfigureActivity.launch(this, 2, mDoorkey, wifiLockObj);
                } else {
                    ConfigureWifiApActivity.launch(this, wifiLockObj, mDoorkey);
                }
                break;
            // Both the static-IP row and the hint text open the same static-IP editor.
            case R.id.cl_static_ip:
            case R.id.tv_use_static_ip:
                ConfigureStaticIPActivity.launch(this, wifiLockObj, mDoorkey);
                break;
            case R.id.cl_dns:
                WifiLockDnsConfigurationActivity.launch(this, wifiLockObj, mDoorkey);
                break;
            case R.id.cl_power_saver_mode:
                PowerSaverModeActivity.launch(this, wifiLockObj, mDoorkey);
                break;
        }
    }
}
