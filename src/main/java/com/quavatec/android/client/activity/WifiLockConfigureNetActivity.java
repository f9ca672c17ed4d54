/*
 * Collects a Wi-Fi name, password and optional static IP and DNS settings, sends them to the lock
 * over Bluetooth one step at a time, and then reports the result to the server. type picks the
 * mode: in INIT_LOCK, success, skip and back all go through toHomePage, while CONFIGURE_NETWORK
 * opens the lock's detail screen after a successful upload. doSubmit fills networkConfiguration
 * and starts the chain. Each success event then triggers the next step: static IP, Wi-Fi AP, MAC,
 * server, then updateNetwork. Keys with feature 67 in INIT_LOCK mode go straight from the AP step
 * to the upload. Any failure event closes the dialogs and shows a message, and scan results fill a
 * shared ChooseNetDialog.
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

import com.quavatec.android.client.BuildConfig;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityWifiLockConfigureNetBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.WiFiLockUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.widgets.dialog.ChooseNetDialog;
import com.ttlock.bl.sdk.entity.WiFi;
import com.ttlock.bl.sdk.entity.WifiLockInfo;
import com.ttlock.bl.sdk.entity.WifiLockNetworkConfiguration;
import com.ttlock.bl.sdk.util.FeatureValueUtil;
import com.ttlock.bl.sdk.util.NetworkUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.loader.autohideime.HideIMEUtil;

public class WifiLockConfigureNetActivity extends NewBaseKeyActivity implements TextWatcher {
    /**
     * Values of the "type" extra; they decide what back, skip and a successful upload do.
     */
    public static final int INIT_LOCK = 1;
    public static final int CONFIGURE_NETWORK = 2;
    private ActivityWifiLockConfigureNetBinding binding;
    private int type;
    /**
     * Created lazily by chooseWifiDialog and set to null by closeWifiDialog, so the next scan
     * after a failure builds a new dialog.
     */
    private ChooseNetDialog dialog;

    /**
     * Flipped by tv_static_ip; it decides which fields btnEnable requires and which type doSubmit
     * writes.
     */
    private boolean useStaticIp;
    /**
     * One instance is reused for every submit and handed both to the Bluetooth session and to the
     * server upload. Switching back to automatic only sets type 1 and leaves earlier addresses in
     * place.
     */
    private WifiLockNetworkConfiguration networkConfiguration = new WifiLockNetworkConfiguration();
    /**
     * Filled by the MAC step and consumed by the server step that follows it.
     */
    private WifiLockInfo wifiLockInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wifi_lock_configure_net);
        HideIMEUtil.wrap(this);
        initActionBar(R.string.configure_net);
        init(getIntent());
    }

    public static void launch(Activity activity, int type, VirtualKey key) {
        Intent intent = new Intent(activity, WifiLockConfigureNetActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent event) {
        //操作锁事件
        if (event.isSuccess()) {
            opStatus = 1;
            switch (event.getEvent()) {
                // SCAN_FINISHED only stops the picker's spinner; the networks themselves arrive
                // separately as WIFI_LOCK_SCAN_WIFI events.
                case SCAN_FINISHED:
                    dismissScanLoading();
                    break;
                case WIFI_LOCK_SCAN_WIFI:
                    //扫描到wifi
                    List<WiFi> list = (List<WiFi>) event.getEventContent();
                    findSelectWifi(list);
                    break;
                // Each success here starts the next Bluetooth step, which keeps the order static
                // IP, AP, MAC, server.
                case WIFI_LOCK_CONFIGURE_STATIC_IP:
                    doBleAction(Operation.WIFI_LOCK_CONFIGURE_WIFI_AP);
                    break;
                case WIFI_LOCK_CONFIGURE_WIFI_AP:
                    // For feature 67 in INIT_LOCK mode, the MAC and server steps are skipped and
                    // the upload sends null lock info.
                    if (isXMInitLock()) {
                        updateNetwork(null);
                    } else {
                        doBleAction(Operation.WIFI_LOCK_GET_WIFI_MAC);
                    }
                    break;
                case WIFI_LOCK_GET_WIFI_MAC:
                    wifiLockInfo = (WifiLockInfo) event.getEventContent();
                    doBleAction(Operation.WIFI_LOCK_CONFIGURE_SERVER);
                    break;
                case WIFI_LOCK_CONFIGURE_SERVER:
                    updateNetwork(wifiLockInfo);
                    break;
            }
        } else {
            opStatus = 0;
            // Closing the dialog also clears the field, so a later scan opens a fresh picker.
            closeWifiDialog();
            dismissLoadingDialog();

            switch (event.getError()) {
                case BAD_WIFI_PASSWORD:
                    CommonUtils.showLongMessage(R.string.bad_wifi_password);
                    break;
                case BAD_WIFI_NAME:
                    CommonUtils.showLongMessage(R.string.bad_wifi_name);
                    break;
                default:
                    CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
                    break;
            }
        }
    }

    @Override
    public void doBleFailure() {
        super.doBleFailure();
        closeWifiDialog();
    }

    /**
     * Keeps the text field and the picker's highlighted network in step; once init has attached
     * the watchers, setting the text also re-evaluates the submit button.
     */
    private void updateSsid(String ssid) {
        binding.wifiName.setText(ssid);
        if (dialog != null) {
            dialog.setSelWifiSSid(ssid);
        }
    }

    private void init(Intent intent) {
        // A missing type falls back to INIT_LOCK.
        type = intent.getIntExtra("type", INIT_LOCK);
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        if (NetworkUtil.isWifiConnected(this)) {
            String ssid = com.quavatec.android.client.utils.NetworkUtil.get24GHzSSid();
            updateSsid(ssid);
        }
        // If no SSID could be filled in, a scan starts and the picker opens straight away.
        if (TextUtils.isEmpty(binding.wifiName.getText().toString())) {
            bleOperate(Operation.WIFI_LOCK_SCAN_WIFI);
            chooseWifiDialog();
        }
        initDnsUI();
        binding.wifiName.addTextChangedListener(this);
        binding.wifiPwd.addTextChangedListener(this);
        binding.layoutNetworkConfiguration.etIpAddress.addTextChangedListener(this);
        binding.layoutNetworkConfiguration.etSubnetMask.addTextChangedListener(this);
        binding.layoutNetworkConfiguration.etRouter.addTextChangedListener(this);

        binding.setUseStaticIp(useStaticIp);
        // Skip is offered only in INIT_LOCK mode, and it leads to the same toHomePage as a
        // successful setup.
        binding.tvSkip.setVisibility(type == INIT_LOCK ? View.VISIBLE: View.GONE);
        // Computes the initial button state, since the prefill above ran before the watchers were
        // attached.
        updateBtnStatus();
    }

    private void initDnsUI() {
        // The static-IP toggle appears only for keys supporting feature 58. Checking auto DNS
        // hides both manual DNS rows and rechecks the button.
        binding.tvStaticIp.setVisibility(FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 58) ? View.VISIBLE : View.GONE);
        binding.layoutDnsConfigure.etDns1.addTextChangedListener(this);
        binding.layoutDnsConfigure.etDns2.addTextChangedListener(this);
        binding.layoutDnsConfigure.cbAutoDns.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.layoutDnsConfigure.clDns1.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            binding.layoutDnsConfigure.clDns2.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            updateBtnStatus();
        });
        // Set after the listener is attached, so automatic DNS is the starting choice.
        binding.layoutDnsConfigure.cbAutoDns.setChecked(true);
    }

    @Override
    public void onBackPressed() {
        // In INIT_LOCK mode, back leaves through toHomePage instead of returning to the previous
        // screen.
        switch (type) {
            case INIT_LOCK:
                toHomePage();
                break;
            case CONFIGURE_NETWORK:
                super.onBackPressed();
                break;
            default:
                super.onBackPressed();
                break;
        }
    }

    /**
     * Uploads the network setup to the server. Only success moves on; on failure the dialog closes
     * and an error message is shown.
     */
    private void updateNetwork(WifiLockInfo lockInfo){
        showLoadingDialog();
        //进行联网
        WiFiLockUtil.updateNetwork(mDoorkey.getLockId(), binding.wifiName.getText().toString().trim(), lockInfo, networkConfiguration, success -> {
            if (success) {
                // INIT_LOCK dismisses the loading dialog before leaving. CONFIGURE_NETWORK leaves
                // it up, because getWifiLockDetail shows it again and dismisses it in its own
                // callback.
                switch (type) {
                    case INIT_LOCK:
                        dismissLoadingDialog();
                        toHomePage();
                        break;
                    case CONFIGURE_NETWORK:
                        getWifiLockDetail();
                        break;
                }
            } else {
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
            }
        });
    }

    /**
     * A successful response opens the detail screen with the fresh object. Error -3034 opens the
     * unconfigured screen, and any other error opens nothing; in all three cases this activity
     * finishes. A null response leaves it open.
     */
    private void getWifiLockDetail() {
        showLoadingDialog();
        WiFiLockUtil.getWifiLockDetail(mDoorkey.getLockId(), obj -> {
            dismissLoadingDialog();
            if (obj != null) {
                if (obj.isSuccess()) {
                    WiFiLockDetailActivity.launch(this, mDoorkey, obj);
                } else {
                    // 未配置网络
                    if (obj.getErrorCode() == -3034) {
                        WifiLockUnconfigureActivity.launch(this, mDoorkey);
                    }
                }
                finish();
            }
        });
    }

    /**
     * Earlier activities are closed first. When the current user has exactly one key, that key's
     * control panel opens directly; for a count of 0 or 3, MainActivity opens instead.
     */
    private void toHomePage() {
        finishBeforeActivitys();
        DBService dbService = DBService.getInstance(this);
        int keyCount = dbService.getKeyCount(MyApplication.appCache.getUserId());
        if (keyCount == 1) {
            DoorkeyControlPanelActivity.launch(this, mDoorkey,true);
        } else {
            start_activity(MainActivity.class);
        }
        finish();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
                toHomePage();
                break;
            case R.id.submit:
                //提交网络配置
                doSubmit();
                break;
            case R.id.rl_wifi_name:
                //扫描wifi
                bleOperate(Operation.WIFI_LOCK_SCAN_WIFI);
                break;
            case R.id.tv_static_ip:
                useStaticIp = !useStaticIp;
                binding.setUseStaticIp(useStaticIp);
                // Turning static IP on moves focus into the IP field with the cursor at its end.
                if (useStaticIp) {
                    binding.layoutNetworkConfiguration.etIpAddress.requestFocus();
                    binding.layoutNetworkConfiguration.etIpAddress.setSelection(binding.layoutNetworkConfiguration.etIpAddress.length());
                }
                updateBtnStatus();
                break;
        }
    }

    @Override
    public void doBleAction(Operation operation) {
        // The operation is stored in the shared session first, so whichever path runs it reads the
        // same value.
        MyApplication.bleSession.setOperation(operation);
        switch (operation) {
            case WIFI_LOCK_SCAN_WIFI:
                //蓝牙扫描wifi
                super.doBleAction(operation);
                // The picker carries its own spinner, so the general loading dialog is dismissed
                // and the picker is shown instead.
                dismissLoadingDialog();
                chooseWifiDialog();
                break;
            case WIFI_LOCK_CONFIGURE_STATIC_IP:
                //配置static ip
                MyApplication.bleSession.setNetworkConfiguration(networkConfiguration);
                // If the lock is already connected, the operation runs directly with opStatus 2;
                // otherwise the base class handles it. The AP step below follows the same pattern.
                if (MyApplication.mTTLockAPI.isConnected(mDoorkey.getLockMac())) {
                    showLoadingDialog();
                    opStatus = 2;
                    MyApplication.getInstance().doOperation(null);
                } else {
                    super.doBleAction(operation);
                }
                break;
            case WIFI_LOCK_CONFIGURE_WIFI_AP:
                //配置wifi账号密码
                MyApplication.bleSession.setWifiName(binding.wifiName.getText().toString());
                MyApplication.bleSession.setWifiPassword(binding.wifiPwd.getText().toString());
                if (MyApplication.mTTLockAPI.isConnected(mDoorkey.getLockMac())) {
                    showLoadingDialog();
                    opStatus = 2;
                    MyApplication.getInstance().doOperation(null);
                } else {
                    super.doBleAction(operation);
                }
                break;
            case WIFI_LOCK_CONFIGURE_SERVER:
                MyApplication.bleSession.setServerAddress("wifilock.ttlock.com");
                // The port comes from the build configuration.
                MyApplication.bleSession.setPort(BuildConfig.WIFI_LOCK_PORT);
                opStatus = 2;
                // The server and MAC steps run only as later links of the chain, so they call
                // doOperation without the connection check.
                MyApplication.getInstance().doOperation(null);
                break;
            case WIFI_LOCK_GET_WIFI_MAC:
                opStatus = 2;
                MyApplication.getInstance().doOperation(null);
                break;
        }
    }

    /**
     * True only in INIT_LOCK mode for keys that support feature 67.
     */
    private boolean isXMInitLock(){
        return (type == INIT_LOCK
                && FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 67));
    }

    private void doSubmit() {
        // This path forces automatic addressing and starts at the AP step, skipping the static-IP
        // step and its validation.
        if (isXMInitLock()) {
            networkConfiguration.setType(1);
            doBleAction(Operation.WIFI_LOCK_CONFIGURE_WIFI_AP);
        } else {
            //提交信息，进行联网流程
            if (useStaticIp) {
                networkConfiguration.setType(0);
                networkConfiguration.setIpAddress(binding.layoutNetworkConfiguration.etIpAddress.getText().toString().trim());
                networkConfiguration.setSubnetMask(binding.layoutNetworkConfiguration.etSubnetMask.getText().toString().trim());
                networkConfiguration.setRouter(binding.layoutNetworkConfiguration.etRouter.getText().toString().trim());
                // With manual DNS and an empty first field, the second value moves up. For
                // example, DNS1 "" and DNS2 "a" become dns1 "a" and dns2 "".
                if (!binding.layoutDnsConfigure.cbAutoDns.isChecked()) {
                    networkConfiguration.setDns1(binding.layoutDnsConfigure.etDns1.getText().toString().trim());
                    if (TextUtils.isEmpty(networkConfiguration.getDns1())) {
                        networkConfiguration.setDns1(binding.layoutDnsConfigure.etDns2.getText().toString().trim());
                        networkConfiguration.setDns2("");
                    } else {
                        networkConfiguration.setDns2(binding.layoutDnsConfigure.etDns2.getText().toString().trim());
                    }
                } else {
                    networkConfiguration.setDns1("");
                    networkConfiguration.setDns2("");
                }
                // Invalid addresses stop the flow with a message before any Bluetooth step starts.
                if (!networkConfiguration.isValidData()) {
                    CommonUtils.showLongMessage(R.string.invalid_ip);
                    return;
                }
            } else {
                // 自动分配
                networkConfiguration.setType(1);
            }
            // Both manual and automatic addressing start the chain at the static-IP step.
            doBleAction(Operation.WIFI_LOCK_CONFIGURE_STATIC_IP);
        }
    }

    private void chooseWifiDialog() {
        // The dialog and its listener are built once and reused. Each call re-marks the current
        // SSID and turns the spinner on until SCAN_FINISHED arrives.
        if (dialog == null) {
            dialog = new ChooseNetDialog(WifiLockConfigureNetActivity.this);
            dialog.setOnSelectListener(new ChooseNetDialog.OnSelectListener() {
                @Override
                public void onSelect(WiFi wiFi) {
                    updateSsid(wiFi.ssid);
                }
            });
        }
        dialog.setSelWifiSSid(binding.wifiName.getText().toString().trim());
        dialog.show();
        dialog.showLoading(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateBtnStatus();
    }

    /**
     * An SSID is always required. With static IP, the IP, subnet mask and router must also be
     * filled, and with manual DNS at least one DNS field. For example, all three addresses plus
     * only DNS2 enables the button.
     */
    private boolean btnEnable() {
        boolean enable;
        if (binding.wifiName.getText().toString().trim().length() == 0) return false;
        if (useStaticIp) {
            enable = binding.layoutNetworkConfiguration.etIpAddress.getText().toString().trim().length() != 0
                    && binding.layoutNetworkConfiguration.etSubnetMask.getText().toString().trim().length() != 0
                    && binding.layoutNetworkConfiguration.etRouter.getText().toString().trim().length() != 0;
            if (enable) {
                if (!binding.layoutDnsConfigure.cbAutoDns.isChecked()) {
                    enable = binding.layoutDnsConfigure.etDns1.getText().toString().trim().length() != 0
                            || binding.layoutDnsConfigure.etDns2.getText().toString().trim().length() != 0;
                }
            }
        } else {
            enable = true;
        }
        return enable;
    }

    private void updateBtnStatus() {
        binding.submit.setEnabled(btnEnable());
    }

    /**
     * The first network whose SSID equals the trimmed field is moved to the front of the list. The
     * loop breaks right after the move, so the changed list is not walked further, and find tells
     * the dialog whether a match exists. An empty field passes the list unchanged with false.
     */
    private void findSelectWifi(List<WiFi> list) {
        String selectedWifi = binding.wifiName.getText().toString().trim();
        if (!TextUtils.isEmpty(selectedWifi)) {
            boolean find = false;
            for (int i = 0; i < list.size(); i++) {
                WiFi obj = list.get(i);
                if (obj.ssid.equals(selectedWifi)) {
                    list.remove(obj);
                    list.add(0, obj);
                    find = true;
                    break;
                }
            }
            if (dialog != null) {
                dialog.updateWiFi(list, find);
            }
        } else {
            if (dialog != null) {
                dialog.updateWiFi(list, false);
            }
        }
    }

    private void dismissScanLoading() {
        if (dialog != null) {
            dialog.showLoading(false);
        }
    }

    /**
     * Nulling the field makes chooseWifiDialog build a new dialog on its next call.
     */
    private void closeWifiDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
