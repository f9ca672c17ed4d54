/*
 * Lets the user switch a Wi-Fi lock between a static IP and a dynamic address: the choice is first
 * written to the lock over Bluetooth and then reported to the server. The checkbox shows or hides
 * the address form. Together with the text watcher, it enables submit when the box is unchecked or
 * all three address fields are non-blank. Submitting fills networkConfiguration, validates it and
 * starts WIFI_LOCK_CONFIGURE_STATIC_IP, and doBleAction hands that configuration to the shared
 * bleSession. A successful lock event then runs updateNetwork, which sends the server request and,
 * on success, updates wifiLockObj, posts it on EventBus and finishes.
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
import com.quavatec.android.client.databinding.ActivityConfigureStaticIPBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.model.WifiLockObj;
import com.quavatec.android.client.netapiUtil.WiFiLockUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.ttlock.bl.sdk.entity.WifiLockNetworkConfiguration;
import com.ttlock.gateway.sdk.model.NetworkConfiguration;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfigureStaticIPActivity extends NewBaseKeyActivity implements TextWatcher {


    /**
     * Shared by three steps that must run in order: doSubmit fills it, doBleAction passes it to
     * bleSession, and updateNetwork reads it back for the server request and the local
     * wifiLockObj.
     */
    private WifiLockNetworkConfiguration networkConfiguration = new WifiLockNetworkConfiguration();
    private WifiLockObj wifiLockObj;

    private ActivityConfigureStaticIPBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init and initUI attach listeners to its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configure_static_i_p);
        init(getIntent());
    }

    /**
     * The extras are keyed by class names, and init reads them back with the same keys, so both
     * sides must change together.
     */
    public static void launch(Activity context, WifiLockObj wifiLockObj, VirtualKey key) {
        Intent intent = new Intent(context, ConfigureStaticIPActivity.class);
        intent.putExtra(WifiLockObj.class.getName(), wifiLockObj);
        intent.putExtra(VirtualKey.class.getName(), key);
        context.startActivity(intent);
    }

    /**
     * Runs on the main thread. Of the successful events, only the static-IP operation goes on to
     * the server update; other successful events just set opStatus. Any failure sets opStatus to
     * 0, shows a retry message and closes the loading dialog.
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

    private void init(Intent intent) {
        wifiLockObj = (WifiLockObj) intent.getSerializableExtra(WifiLockObj.class.getName());
        // mDoorkey is inherited, and updateNetwork reads its lock id, so it must be set here
        // before any submit.
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        initActionBar(R.string.static_ip);

        // Toggling the checkbox hides or shows the address form, re-focuses the IP field when it
        // is shown, and re-evaluates the submit button, because unchecked mode needs no input.
        binding.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.layoutNetworkConfiguration.getRoot().setVisibility(isChecked ? View.VISIBLE : View.GONE);
            softkeyboard();
            updateBtnStatus();
        });
        initUI();
    }

    /**
     * Only acts when static mode is on. The focus request is posted so that it runs after the
     * visibility change already queued on the UI thread, and it puts the cursor after any
     * prefilled text, for example after a stored IP.
     */
    private void softkeyboard() {
        if(binding.cbCheck.isChecked()){
            binding.layoutNetworkConfiguration.etIpAddress.post(new Runnable() {
                @Override
                public void run() {
                    //强制标签获取焦点
                    binding.layoutNetworkConfiguration.etIpAddress.requestFocus();
                    binding.layoutNetworkConfiguration.etIpAddress.setSelection(binding.layoutNetworkConfiguration.etIpAddress.length());
                }
            });

        }

    }

    /**
     * Address keys are added only in static mode, so a dynamic request carries just lockId and
     * useStaticIp=false.
     */
    private void updateNetwork() {
        showLoadingDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("lockId", mDoorkey.getLockId());
        params.put("useStaticIp", binding.cbCheck.isChecked());
        if (binding.cbCheck.isChecked()) {
            params.put("ip", networkConfiguration.getIpAddress());
            params.put("subnetMask", networkConfiguration.getSubnetMask());
            params.put("defaultGateway", networkConfiguration.getRouter());
        }

        // The checkbox is read again when the response arrives, not at submit time. On failure,
        // the dialog is dismissed and the screen stays open with the entered values.
        WiFiLockUtil.updateNetwork(params, success -> {
            dismissLoadingDialog();

            if (success) {
                if (binding.cbCheck.isChecked()) {
                    wifiLockObj.setIp(networkConfiguration.getIpAddress());
                    wifiLockObj.setSubnetMask(networkConfiguration.getSubnetMask());
                    wifiLockObj.setDefaultGateway(networkConfiguration.getRouter());
                } else {
                    // Empty strings record dynamic mode on the local object; initUI treats empty
                    // values as absent and does not prefill them.
                    wifiLockObj.setIp("");
                    wifiLockObj.setSubnetMask("");
                    wifiLockObj.setDefaultGateway("");
                }
                // Broadcasting the updated object lets other subscribers refresh without
                // reloading. finish then closes this screen.
                EventBus.getDefault().post(wifiLockObj);
                finish();
            }
        });
    }


    /**
     * Every click on a view bound to this handler submits, whichever view it was.
     */
    public void onClick(View v) {
        doSubmit();
    }

    private void doSubmit() {
        // type 0: static IP, type 1: dynamic IP
        if (binding.cbCheck.isChecked()) {
            networkConfiguration.setType(0);
            networkConfiguration.setIpAddress(binding.layoutNetworkConfiguration.etIpAddress.getText().toString().trim());
            networkConfiguration.setSubnetMask(binding.layoutNetworkConfiguration.etSubnetMask.getText().toString().trim());
            networkConfiguration.setRouter(binding.layoutNetworkConfiguration.etRouter.getText().toString().trim());
            // Format checking happens only here, through the SDK's isValidData. On failure, no
            // Bluetooth operation starts, but the trimmed values stay stored in
            // networkConfiguration.
            if (!networkConfiguration.isValidData()) {
                CommonUtils.showLongMessage(R.string.invalid_ip);
                return;
            }
        } else {
            // In dynamic mode, only the type changes; address values from an earlier static
            // attempt stay in the object but are not sent to the server.
            networkConfiguration.setType(1);
        }

        bleOperate(Operation.WIFI_LOCK_CONFIGURE_STATIC_IP);
    }

    /**
     * Handles only the static-IP operation, and other operations do nothing here. The
     * configuration must be on bleSession before super starts the operation that reads it.
     */
    @Override
    public void doBleAction(Operation operation) {
        switch (operation) {
            case WIFI_LOCK_CONFIGURE_STATIC_IP:
                MyApplication.bleSession.setNetworkConfiguration(networkConfiguration);
                super.doBleAction(operation);
                break;
        }
    }

    /**
     * Everything here depends on wifiLockObj. Without it, no text watchers are attached and the
     * button only updates on checkbox toggles. Stored values that are empty are skipped, so those
     * fields keep NetworkConfiguration's own values.
     */
    private void initUI() {
        if (wifiLockObj != null) {
            binding.layoutNetworkConfiguration.etIpAddress.addTextChangedListener(this);
            binding.layoutNetworkConfiguration.etSubnetMask.addTextChangedListener(this);
            binding.layoutNetworkConfiguration.etRouter.addTextChangedListener(this);

            NetworkConfiguration network = new NetworkConfiguration();

            if (!TextUtils.isEmpty(wifiLockObj.getIp())) {
                network.setIpAddress(wifiLockObj.getIp());
            }
            if (!TextUtils.isEmpty(wifiLockObj.getSubnetMask())) {
                network.setSubnetMask(wifiLockObj.getSubnetMask());
            }
            if (!TextUtils.isEmpty(wifiLockObj.getDefaultGateway())) {
                network.setRouter(wifiLockObj.getDefaultGateway());
            }
            binding.layoutNetworkConfiguration.setNetwork(network);


            // Focuses the IP field at start only if the checkbox is already checked when the
            // layout is inflated.
            softkeyboard();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Re-checked after every edit in any of the three fields, because all three share this
        // watcher.
        updateBtnStatus();
    }


    /**
     * Input like "   " counts as empty after trim. Only presence is checked here; address format
     * is left to doSubmit.
     */
    private boolean btnEnable() {
        if (!binding.cbCheck.isChecked()) {
            return true;
        }
        return binding.layoutNetworkConfiguration.etIpAddress.getText().toString().trim().length() != 0
                && binding.layoutNetworkConfiguration.etSubnetMask.getText().toString().trim().length() != 0
                && binding.layoutNetworkConfiguration.etRouter.getText().toString().trim().length() != 0;
    }

    private void updateBtnStatus() {
        binding.submit.setEnabled(btnEnable());
    }
}
