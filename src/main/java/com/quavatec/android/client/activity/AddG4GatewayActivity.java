/*
 * Names a gateway device found over Bluetooth and initializes it through GatewayUtil, optionally
 * with an APN. The device arrives as a parcelable extra. The submit handler validates the input
 * and checks the name, then sends the name and APN to the device; on success it opens
 * GatewayBindedLockActivity for the new plug. A button toggles the APN row, and showing the row
 * can prefill a stored APN.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityAddG4GatewayBinding;
import com.quavatec.android.client.netapiUtil.GatewayUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

import org.loader.autohideime.HideIMEUtil;

public class AddG4GatewayActivity extends BaseKeyActivity {
    private ActivityAddG4GatewayBinding binding;
    private ExtendedBluetoothDevice device;
    /**
     * False at start; each tap on the APN action flips it and decides whether the APN field is
     * validated and sent.
     */
    private boolean setApn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_g4_gateway);
        HideIMEUtil.wrap(this);

        initActionBar(R.string.words_add_gateway);
        initData(getIntent());
    }

    public static void launch(Activity activity, ExtendedBluetoothDevice device) {
        Intent intent = new Intent(activity, AddG4GatewayActivity.class);
        intent.putExtra(ExtendedBluetoothDevice.class.getName(), device);
        activity.startActivity(intent);
    }

    private void initData(Intent intent) {
        device = intent.getParcelableExtra(ExtendedBluetoothDevice.class.getName());
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit: {
                doSubmit();
                break;
            }
            case R.id.tv_apn_action: {
                setApn = !setApn;
                apnUI();
                break;
            }
        }
    }

    private void doSubmit() {
        String gatewayName = binding.etGatewayName.getText().toString().trim();
        String apn = binding.etApn.getText().toString().trim();

        if (TextUtils.isEmpty(gatewayName)) {
            CommonUtils.showLongMessage(R.string.common_not_null);
            return;
        }

        // The APN is required only while the APN row is shown; when it is hidden, any typed text
        // is ignored and an empty string is sent.
        if(setApn && TextUtils.isEmpty(apn)){
            CommonUtils.showLongMessage(R.string.common_not_null);
            return;
        }

        showLoadingDialog();

        // Loading stays up across both asynchronous steps; it is dismissed after initGateway
        // reports or when the name is rejected.
        GatewayUtil.isValidPlugName(gatewayName, isValid -> {
            if(isValid) {
                GatewayUtil.initGateway(device.getGatewayType(), device, gatewayName, !setApn ? "" : apn, isSuccess -> {
                    dismissLoadingDialog();

                    // On failure the dialog is dismissed with no message here and the screen stays
                    // open for another try.
                    if (isSuccess) {
                        CommonUtils.showLongMessage(R.string.gateway_added);
                        GatewayBindedLockActivity.launch(this, GatewayUtil.getPlug(), true);
                    }
                });
            } else {
                dismissLoadingDialog();
            }
        });
    }

    private void apnUI() {
        // INVISIBLE keeps the row's space in the layout, so the rest of the form does not shift
        // when toggled.
        binding.clApn.setVisibility(setApn ? View.VISIBLE : View.INVISIBLE);
        binding.tvApnAction.setText(setApn ? R.string.not_set_apn: R.string.set_apn);
        String apnCache = binding.etApn.getText().toString().trim();
        // Only an empty field is prefilled from the stored "apn" value, so text the user typed
        // survives hiding and reshowing the row.
        if (setApn && TextUtils.isEmpty(apnCache)) {
            String apn = (String) SPUtils.get("apn", "");
            binding.etApn.setText(apn);
        }
    }
}
