package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityAddWirelessKeyboardGuideBinding;
import com.quavatec.android.client.model.VirtualKey;

/**
 * First step of adding a wireless keypad: tells the user to wake the keypad, then opens the scan
 * (ScanWirelessKeyboardActivity). A failed keypad init comes back here.
 * The layout holds only its root; the text and the button are added here.
 */
public class AddWirelessKeyboardGuideActivity extends BaseActivity {
    private ActivityAddWirelessKeyboardGuideBinding binding;

    public static void launch(Activity activity, VirtualKey key) {
        Intent intent = new Intent(activity, AddWirelessKeyboardGuideActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_wireless_keyboard_guide);
        initActionBar(R.string.add_wireless_keyboard);
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        LinearLayout root = (LinearLayout) binding.getRoot();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView info = new TextView(this);
        info.setPadding(padding, padding, padding, padding);
        info.setText(R.string.words_pad_instruction_2);
        root.addView(info);
        TextView next = new TextView(this);
        next.setPadding(padding, padding, padding, padding);
        next.setText(R.string.select_wireless_keyboard);
        next.setOnClickListener(v -> ScanWirelessKeyboardActivity.launch(this, mDoorkey));
        root.addView(next);
    }
}
