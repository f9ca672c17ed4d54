package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavatec.android.client.R;
import com.ttlock.gateway.sdk.model.GatewayType;

/**
 * First step of adding a gateway (from the gateway list's menu): the user picks the gateway
 * generation. G1 is set up over the phone's Wi-Fi (GatewayActivity); G2, G3 and G4 are found by a
 * Bluetooth scan for that type (ScanGatewayActivity).
 * No layout exists for this screen, so its rows are built here.
 */
public class SelectGatewayTypeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        setTitle(getString(R.string.words_add_gateway));
        addRow(root, "G1").setOnClickListener(v -> start_activity(GatewayActivity.class));
        addRow(root, "G2").setOnClickListener(v -> ScanGatewayActivity.launch(this, GatewayType.G2));
        addRow(root, "G3").setOnClickListener(v -> ScanGatewayActivity.launch(this, GatewayType.G3));
        addRow(root, "G4").setOnClickListener(v -> ScanGatewayActivity.launch(this, GatewayType.G4));
    }

    private TextView addRow(LinearLayout root, String text) {
        TextView row = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setText(text);
        root.addView(row);
        return row;
    }
}
