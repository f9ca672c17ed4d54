/*
 * Sets the Wi-Fi network a lock joins. Tapping the name row scans over Bluetooth and opens
 * ChooseNetDialog; scan results, with the current selection moved to the front, fill the dialog,
 * and picking an entry sets the name field. Submit sends the name and password to the lock with
 * WIFI_LOCK_CONFIGURE_WIFI_AP. Success chains to WIFI_LOCK_GET_WIFI_MAC, whose WifiLockInfo feeds
 * updateNetwork. updateNetwork reports to the server, updates wifiLockObj, posts it on EventBus
 * and finishes. The dialog is created lazily and nulled on failure, so each failed scan gets a
 * fresh dialog next time.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityConfigureWifiApBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.model.WifiLockObj;
import com.quavatec.android.client.netapiUtil.WiFiLockUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.widgets.dialog.ChooseNetDialog;
import com.ttlock.bl.sdk.entity.WiFi;
import com.ttlock.bl.sdk.entity.WifiLockInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfigureWifiApActivity extends NewBaseKeyActivity {


    private WifiLockObj wifiLockObj;
    /**
     * Null until the first scan and again after closeWifiDialog. findSelectWifi drops results
     * while it is null.
     */
    private ChooseNetDialog dialog;

    private ActivityConfigureWifiApBinding binding ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init binds wifiLockObj to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configure_wifi_ap);
        initActionBar(R.string.configure_net);
        init(getIntent());
    }

    public static void launch(Activity context, WifiLockObj wifiLockObj, VirtualKey mDoorkey) {
        Intent intent = new Intent(context, ConfigureWifiApActivity.class);
        intent.putExtra(VirtualKey.class.getName(), mDoorkey);
        intent.putExtra(WifiLockObj.class.getName(), wifiLockObj);
        context.startActivity(intent);
    }

    /**
     * The casts rely on each event type carrying its matching payload: a List of WiFi for scans
     * and a WifiLockInfo for the MAC query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent event) {
        if (event.isSuccess()) {
            opStatus = 1;

            switch (event.getEvent()) {

                case WIFI_LOCK_SCAN_WIFI:
                    findSelectWifi((List<WiFi>) event.getEventContent());
                    break;
                case WIFI_LOCK_CONFIGURE_WIFI_AP:
                    // Calls this class's doBleAction directly, so the MAC query reuses an existing
                    // connection when the lock is still connected.
                    doBleAction(Operation.WIFI_LOCK_GET_WIFI_MAC);
                    break;
                case WIFI_LOCK_GET_WIFI_MAC:

                    updateNetwork((WifiLockInfo) event.getEventContent());

                    break;
                // Only stops the dialog's spinner; the dialog stays open for picking.
                case SCAN_FINISHED:
                    dismissScanLoading();
                    break;
            }
        } else {
            opStatus = 0;
            closeWifiDialog();
            dismissLoadingDialog();
            // Bad name or password shows a specific message and returns early. Any other error
            // falls through to the generic retry message.
            switch (event.getError()) {
                case BAD_WIFI_NAME:
                    CommonUtils.showLongMessage(R.string.bad_wifi_name);
                    return;
                case BAD_WIFI_PASSWORD:
                    CommonUtils.showLongMessage(R.string.bad_wifi_password);
                    return;
            }
            CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
        }
    }

    /**
     * Besides the base failure handling, closes the network dialog so its spinner does not stay
     * up.
     */
    @Override
    public void doBleFailure() {
        super.doBleFailure();
        closeWifiDialog();
    }


    private void updateSsid(String ssid) {
        binding.wifiName.setText(ssid);
        // Keeps the dialog's highlighted network in step with the text field.
        if (dialog != null) {
            dialog.setSelWifiSSid(ssid);
        }
    }


    private void init(Intent intent) {
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        wifiLockObj = (WifiLockObj) intent.getSerializableExtra(WifiLockObj.class.getName());
        binding.setWifiLock(wifiLockObj);

    }

    /**
     * info may be null, and then only lockId and networkName are sent. The name is trimmed here,
     * though the lock received it untrimmed.
     */
    private void updateNetwork(WifiLockInfo info) {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("lockId", mDoorkey.getLockId());
        params.put("networkName", binding.wifiName.getText().toString().trim());
        if (info != null) {
            params.put("wifiMac", info.getWifiMac());
            params.put("rssi", info.getWifiRssi());
        }

        // The name is read from the field again when the response arrives. On failure, only the
        // loading dialog is dismissed.
        WiFiLockUtil.updateNetwork(params, success -> {
            dismissLoadingDialog();
            if (success) {
                wifiLockObj.setNetworkName(binding.wifiName.getText().toString().trim());
                EventBus.getDefault().post(wifiLockObj);
                finish();
            }
        });
    }


    @Override
    public void doBleAction(Operation operation) {
        // Set first for every operation, so the session knows which operation to run whether it
        // goes through super or doOperation.
        MyApplication.bleSession.setOperation(operation);
        switch (operation) {
            // super starts the scan, then the loading dialog is replaced by the network dialog,
            // whose own spinner runs until SCAN_FINISHED.
            case WIFI_LOCK_SCAN_WIFI:
                super.doBleAction(operation);
                dismissLoadingDialog();
                chooseWifiDialog();
                break;
            case WIFI_LOCK_CONFIGURE_WIFI_AP:
                MyApplication.bleSession.setWifiName(binding.wifiName.getText().toString());
                MyApplication.bleSession.setWifiPassword(binding.wifiPwd.getText().toString());
                // When the lock MAC is already connected, the operation runs at once through
                // doOperation with opStatus 3. Otherwise super handles it; the opening paragraph
                // does not say how.
                if (MyApplication.mTTLockAPI.isConnected(mDoorkey.getLockMac())) {
                    showLoadingDialog();
                    opStatus = 3;
                    MyApplication.getInstance().doOperation(null);
                } else {
                    super.doBleAction(operation);
                }
                break;
            case WIFI_LOCK_GET_WIFI_MAC:
                if (MyApplication.mTTLockAPI.isConnected(mDoorkey.getLockMac())) {
                    showLoadingDialog();
                    opStatus = 3;
                    MyApplication.getInstance().doOperation(null);
                } else {
                    super.doBleAction(operation);
                }
                break;
        }
    }


    /**
     * The name row goes through bleOperate, but submit calls doBleAction directly.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_wifi_name:
                bleOperate(Operation.WIFI_LOCK_SCAN_WIFI);
                break;

            case R.id.submit:
                doSubmit();
                break;
        }
    }

    private void doSubmit() {
        doBleAction(Operation.WIFI_LOCK_CONFIGURE_WIFI_AP);
    }

    /**
     * Mutates the given list. For example, scanned [A, B, C] with C selected becomes [C, A, B]
     * with isFind true. Removing inside the loop works only because of the break. Without a match,
     * the order is unchanged and isFind stays false.
     */
    private void findSelectWifi(List<WiFi> wiFiList) {
        final String selSsid = binding.wifiName.getText().toString().trim();
        boolean isFind = false;
        if (dialog == null) {
            return;
        }
        if (!TextUtils.isEmpty(selSsid)) {
            for (int i = 0; i < wiFiList.size(); i++) {
                WiFi wiFi = wiFiList.get(i);
                if (wiFi.ssid.equals(selSsid)) {
                    isFind = true;
                    wiFiList.remove(wiFi);
                    wiFiList.add(0, wiFi);
                    break;
                }
            }
            // dialog is only assigned in chooseWifiDialog and cleared on failure, so a scan result
            // arriving after closeWifiDialog is dropped by the check above.
            dialog.updateWiFi(wiFiList, isFind);
        } else {
            dialog.updateWiFi(wiFiList, false);
        }

    }


    private void updateBtnStatus() {
        binding.submit.setEnabled(btnEnable());
    }

    private boolean btnEnable() {
        // Only the network name is required; an empty password still enables submit.
        return binding.wifiName.getText().toString().trim().length() != 0;
    }


    /**
     * 选择输入wifi 对话框
     */
    private void chooseWifiDialog() {
        // The dialog and its listener are built once and reused until closeWifiDialog clears them.
        if (dialog == null) {
            dialog = new ChooseNetDialog(ConfigureWifiApActivity.this);
            dialog.setOnSelectListener(new ChooseNetDialog.OnSelectListener() {
                @Override
                public void onSelect(WiFi wiFi) {
                    updateSsid(wiFi.ssid);
                    updateBtnStatus();
                }
            });
        }

        // Marks the current name before results arrive, so the dialog can highlight it.
        dialog.setSelWifiSSid(binding.wifiName.getText().toString().trim());
        dialog.show();

        dialog.showLoading(true);
    }


    private void dismissScanLoading() {
        // Null-safe because a failure may already have closed the dialog.
        if (dialog != null) {
            dialog.showLoading(false);
        }
    }

    private void closeWifiDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Nulling forces chooseWifiDialog to build a new dialog and makes findSelectWifi
            // ignore late scan results.
            dialog = null;
        }
    }


}
