package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityAddFailedBinding;
import com.quavatec.android.client.model.VirtualKey;
import com.ttlock.bl.sdk.wirelesskeyboard.model.WirelessKeypad;

/**
 * Shown when a keypad was set up over Bluetooth but could not be registered on the server
 * (/wirelessKeypad/add failed or no network). The button scans again so the keypad is initialised
 * and registered anew. Shares the layout of the lock's add-failed screen.
 */
public class KeypadAddFailedActivity extends BaseActivity {
    private ActivityAddFailedBinding binding;

    public static void launch(Activity activity, WirelessKeypad keypad, VirtualKey key) {
        Intent intent = new Intent(activity, KeypadAddFailedActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        intent.putExtra("keypadName", keypad.getName());
        intent.putExtra("keypadMac", keypad.getAddress());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_failed);
        initActionBar(getIntent().getStringExtra("keypadName"));
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        binding.upload.setText(R.string.select_wireless_keyboard);
        binding.upload.setOnClickListener(v -> {
            ScanWirelessKeyboardActivity.launch(this, mDoorkey);
            finish();
        });
    }
}
