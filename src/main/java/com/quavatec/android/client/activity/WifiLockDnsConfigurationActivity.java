/*
 * Lets the user choose automatic DNS or enter up to two DNS server addresses for a Wi-Fi lock,
 * then applies the choice first over Bluetooth and then on the server. The WifiLockObj and
 * VirtualKey arrive as intent extras. doSubmit fills the shared networkConfiguration from the
 * lock's current IP, mask and gateway plus the DNS fields, bleOperate runs
 * WIFI_LOCK_CONFIGURE_STATIC_IP, and doBleAction hands the same object to
 * MyApplication.bleSession. When the success event arrives on the main thread, updateNetwork sends
 * the same values through WiFiLockUtil, posts the updated WifiLockObj on EventBus and closes the
 * screen. The checkbox and both text watchers keep field visibility and the submit button in step.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityWifiLockDnsConfigurationBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.model.WifiLockObj;
import com.quavatec.android.client.netapiUtil.WiFiLockUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.ttlock.bl.sdk.entity.WifiLockNetworkConfiguration;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  Description: wifi 锁 设置 DNS
 */
public class WifiLockDnsConfigurationActivity extends NewBaseKeyActivity implements TextWatcher {

    /**
     * doSubmit, doBleAction and updateNetwork all use this one object, so the server receives
     * exactly the values written to the lock over Bluetooth.
     */
    private WifiLockNetworkConfiguration networkConfiguration = new WifiLockNetworkConfiguration();
    private ActivityWifiLockDnsConfigurationBinding binding;

    private WifiLockObj wifiLockObj;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before init, because init and every listener reach the layout
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wifi_lock_dns_configuration);
        init(getIntent());
    }

    public static void launch(Activity activity, WifiLockObj wifiLockObj, VirtualKey key) {
        Intent intent = new Intent(activity, WifiLockDnsConfigurationActivity.class);
        intent.putExtra(WifiLockObj.class.getName(), wifiLockObj);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    /**
     * Only a successful WIFI_LOCK_CONFIGURE_STATIC_IP continues to the server update. Any failure
     * shows a retry message and clears the loading dialog, so the user can submit again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent event) {
        if (event.isSuccess()) {
            opStatus = 1;
            switch (event.getEvent()) {
                case WIFI_LOCK_CONFIGURE_STATIC_IP:
                    updateNetwork();
                    break;
            }
        } else {
            opStatus = 0;
            CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
            dismissLoadingDialog();
        }
    }

    /**
     * Both extras are read under the same class-name keys that launch writes. If the lock extra is
     * missing, initUI does nothing and the fields start empty.
     */
    private void init(Intent intent) {
        wifiLockObj = (WifiLockObj) intent.getSerializableExtra(WifiLockObj.class.getName());
        mDoorkey =  (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        initActionBar(R.string.auto_get_dns_server_address);
        // Toggling auto DNS hides or shows the fields, focuses the first field when manual entry
        // appears, and re-evaluates whether submit is allowed.
        binding.layoutDnsConfigure.cbAutoDns.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateDnsUI();
            softkeyboard();
            updateBtnStatus();
        });
        initUI();
    }

    private void softkeyboard() {
        if (!binding.layoutDnsConfigure.cbAutoDns.isChecked()){
            // Posting to the view's queue delays the focus request until the visibility change has
            // been handled; the cursor then goes to the end of any prefilled address.
            binding.layoutDnsConfigure.etDns1.post(new Runnable() {
                @Override
                public void run() {
                    binding.layoutDnsConfigure.etDns1.requestFocus();
                    binding.layoutDnsConfigure.etDns1.setSelection(binding.layoutDnsConfigure.etDns1.length());
                }
            });
        }
    }

    /**
     * The lock's existing IP, mask and gateway are sent together with the chosen DNS values. On
     * success the local WifiLockObj takes the same DNS values and is broadcast before the screen
     * finishes; on failure only the dialog is dismissed and the screen stays open.
     */
    private void updateNetwork() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("lockId", mDoorkey.getLockId());
        map.put("useStaticIp", true);
        map.put("ip", networkConfiguration.getIpAddress());
        map.put("subnetMask", networkConfiguration.getSubnetMask());
        map.put("defaultGateway", networkConfiguration.getRouter());
        map.put("preferredDns", networkConfiguration.getDns1());
        map.put("alternateDns", networkConfiguration.getDns2());
        WiFiLockUtil.updateNetwork(map, success -> {
            dismissLoadingDialog();
            if (success) {
                wifiLockObj.setPreferredDns(networkConfiguration.getDns1());
                wifiLockObj.setAlternateDns(networkConfiguration.getDns2());
                EventBus.getDefault().post(wifiLockObj);
                finish();
            }
        });
    }

    public void onClick(View view) {
        doSubmit();
    }

    private void doSubmit(){
        // IP, mask and router are copied unchanged from the lock, so only the DNS part differs
        // from what the lock already has.
        networkConfiguration.setType(0);
        networkConfiguration.setIpAddress(wifiLockObj.getIp());
        networkConfiguration.setSubnetMask(wifiLockObj.getSubnetMask());
        networkConfiguration.setRouter(wifiLockObj.getDefaultGateway());
        if (!binding.layoutDnsConfigure.cbAutoDns.isChecked()) {
            networkConfiguration.setDns1(binding.layoutDnsConfigure.etDns1.getText().toString());
            if (TextUtils.isEmpty(networkConfiguration.getDns1())) {
                networkConfiguration.setDns1(binding.layoutDnsConfigure.etDns2.getText().toString());
                networkConfiguration.setDns2("");
            } else {
                networkConfiguration.setDns2(binding.layoutDnsConfigure.etDns2.getText().toString());
            }

            // When the SDK entity rejects the data, submission stops here and no Bluetooth
            // operation starts.
            if (!networkConfiguration.isValidData()) {
                CommonUtils.showLongMessage(R.string.invalid_ip);
                return;
            }
        } else {
            // Auto DNS sends empty strings for both servers.
            networkConfiguration.setDns1("");
            networkConfiguration.setDns2("");
        }
        // The lock is written first; the server update waits for the success event.
        bleOperate(Operation.WIFI_LOCK_CONFIGURE_STATIC_IP);
    }

    @Override
    public void doBleAction(Operation operation) {
        switch (operation) {
            case WIFI_LOCK_CONFIGURE_STATIC_IP:
                MyApplication.bleSession.setNetworkConfiguration(networkConfiguration);
                super.doBleAction(operation);
                break;
        }
    }

    private void updateDnsUI() {
        if (binding.layoutDnsConfigure.cbAutoDns.isChecked()){
            binding.layoutDnsConfigure.clDns1.setVisibility(View.GONE);
            binding.layoutDnsConfigure.clDns2.setVisibility(View.GONE);
        }else {
            binding.layoutDnsConfigure.clDns1.setVisibility(View.VISIBLE);
            binding.layoutDnsConfigure.clDns2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The starting mode follows the stored preferred DNS: an empty value selects auto. setChecked
     * fires the checkbox listener only when the state changes, so updateDnsUI and softkeyboard are
     * also called directly.
     */
    private void initUI() {
        if (wifiLockObj != null) {
            binding.layoutDnsConfigure.etDns1.setText(wifiLockObj.getPreferredDns());
            binding.layoutDnsConfigure.etDns2.setText(wifiLockObj.getAlternateDns());
            // Watchers are attached after the prefill, so setting the initial text does not
            // trigger them.
            binding.layoutDnsConfigure.etDns1.addTextChangedListener(this);
            binding.layoutDnsConfigure.etDns2.addTextChangedListener(this);
            if (TextUtils.isEmpty(wifiLockObj.getPreferredDns())) {
                binding.layoutDnsConfigure.cbAutoDns.setChecked(true);
            } else {
                binding.layoutDnsConfigure.cbAutoDns.setChecked(false);
            }
            updateDnsUI();
            softkeyboard();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Each edit in either DNS field re-evaluates the submit button.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateBtnStatus();
    }

    /**
     * With auto DNS, submit is always enabled. Manual entry needs at least one field that is
     * non-blank after trimming; for example, "  " and "" disable the button.
     */
    private boolean btnEnable() {
        if (binding.layoutDnsConfigure.cbAutoDns.isChecked())
            return true;
        else {
            return !(binding.layoutDnsConfigure.etDns1.getText().toString().trim().length() == 0
                    && binding.layoutDnsConfigure.etDns2.getText().toString().trim().length() == 0);
        }
    }

    private void updateBtnStatus() {
        binding.submit.setEnabled(btnEnable());
    }
}
