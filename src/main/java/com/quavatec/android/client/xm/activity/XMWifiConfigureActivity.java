/*
 * Lets the user pick a Wi-Fi network for a lock, sends that network to the lock over Bluetooth,
 * then registers the lock's video module with the camera service and records the new network on
 * the server. Control moves through two chained paths. Lock results arrive in
 * onLockOperationEvent, which starts the next Bluetooth step through doBleAction: configure
 * network, then read Wi-Fi info, then read the serial number. Network callbacks then run bind,
 * login, change password, upload camera info, save the key and updateNetwork, in that order. The
 * wifiLockInfo field carries data from the Bluetooth stage to the final server call, and type
 * decides where the screen goes afterwards.
 */
package com.quavatec.android.client.xm.activity;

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
import com.quavatec.android.client.activity.DoorkeyControlPanelActivity;
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.activity.NewBaseKeyActivity;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityXMWifiConfigureBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.model.WifiLockObj;
import com.quavatec.android.client.netapiUtil.CameraUtil;
import com.quavatec.android.client.netapiUtil.WiFiLockUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.widgets.dialog.ChooseNetDialog;
import com.quavatec.android.client.xm.util.XMNetUtil;
import com.ttlock.bl.sdk.entity.WiFi;
import com.ttlock.bl.sdk.entity.WifiLockInfo;
import com.quavatec.android.client.utils.LogUtil;
import com.ttlock.bl.sdk.util.NetworkUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.loader.autohideime.HideIMEUtil;

/**
 * Listens to both text fields as a TextWatcher so the submit button tracks whether a network name
 * is filled in.
 */
public class XMWifiConfigureActivity extends NewBaseKeyActivity implements TextWatcher {

    /**
     * Read from the intent with a default of 1. Value 1 shows the skip link and sends success or
     * Back to the home flow. Value 2 posts the updated WifiLockObj and simply finishes.
     */
    private int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before init, which reads and writes the binding's views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_x_m_wifi_configure);
        initActionBar(R.string.configure_net);
        HideIMEUtil.wrap(this);
        init(getIntent());
    }

    /**
     * Passes no WifiLockObj, so the name field is not prefilled and a type 2 success posts
     * nothing.
     */
    public static void launch(Activity mActivity, int type_, VirtualKey key) {
        Intent intent = new Intent(mActivity, XMWifiConfigureActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        intent.putExtra("type", type_);
        mActivity.startActivity(intent);
    }

    public static void launch(Activity mActivity, int type_, VirtualKey key, WifiLockObj wifiLockObj) {
        Intent intent = new Intent(mActivity, XMWifiConfigureActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        intent.putExtra("type", type_);
        intent.putExtra(WifiLockObj.class.getName(), wifiLockObj);
        mActivity.startActivity(intent);
    }

    ActivityXMWifiConfigureBinding binding;

    private WifiLockObj wifiLockObj;
    private ChooseNetDialog dialog;

    /**
     * Runs on the main thread because it touches views. On success, each lock step starts the
     * next: configure network, read Wi-Fi info, read the serial number, then the camera binding.
     * On any failure it sets opStatus 0, closes the picker and shows one message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent operationEvent) {
        if (operationEvent.isSuccess()) {
            opStatus = 1;
            switch (operationEvent.getEvent()) {
                case WIFI_LOCK_SCAN_WIFI:
                    // For a scan event the content is the list of networks the lock found.
                    List<WiFi> wiFiList = (List<WiFi>) operationEvent.getEventContent();
                    findSelectWifi(wiFiList);
                    break;
                case SCAN_FINISHED:
                    dismissScanLoading();
                    break;
                case WIFI_LOCK_CONFIGURE_WIFI_AP:
                    doBleAction(Operation.WIFI_LOCK_GET_WIFI_MAC);
                    break;
                case WIFI_LOCK_GET_WIFI_MAC:
                    // Kept until updateNetwork, which needs it at the end of the camera chain.
                    this.wifiLockInfo = (WifiLockInfo) operationEvent.getEventContent();
                    doBleAction(Operation.GET_VIDEO_MODULE_SERIAL_NUMBER);
                    break;
                case GET_VIDEO_MODULE_SERIAL_NUMBER:
                    String sn = (String) operationEvent.getEventContent();
                    xmBindDev(sn);
                    break;
            }
        } else {
            opStatus = 0;
            closeWifiDialog();
            dismissLoadingDialog();
            switch (operationEvent.getError()) {
                case BAD_WIFI_NAME:
                    CommonUtils.showLongMessage(R.string.bad_wifi_name);
                    break;
                case BAD_WIFI_PASSWORD:
                    CommonUtils.showLongMessage(R.string.bad_wifi_password);
                    break;
                default:
                    CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
                    break;
            }
        }
    }

    /**
     * Keeps the text field and the dialog's highlighted entry in agreement.
     */
    private void updateSsid(String ssid) {
        binding.wifiName.setText(ssid);
        if (dialog != null) {
            dialog.setSelWifiSSid(ssid);
        }
    }

    /**
     * Prefill order matters: the saved network name is overwritten by the phone's current 2.4 GHz
     * SSID when the phone is on Wi-Fi. A scan starts only when both leave the field empty.
     */
    private void init(Intent intent) {
        type = intent.getIntExtra("type", 1);
        this.mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        wifiLockObj = (WifiLockObj) intent.getSerializableExtra(WifiLockObj.class.getName());
        dimissLoadingWhenBleDisconnected = false;
        if (wifiLockObj != null) {
            binding.wifiName.setText(wifiLockObj.getNetworkName());
        }
        if (NetworkUtil.isWifiConnected(this)) {
            updateSsid(com.quavatec.android.client.utils.NetworkUtil.get24GHzSSid());
        }
        if (TextUtils.isEmpty(binding.wifiName.getText().toString())) {
            bleOperate(Operation.WIFI_LOCK_SCAN_WIFI);
            chooseWifiDialog();
        }
        // Listeners are attached after the field is prefilled, so updateBtnStatus is called once
        // explicitly below.
        binding.wifiName.addTextChangedListener(this);
        binding.wifiPwd.addTextChangedListener(this);
        binding.tvSkip.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        updateBtnStatus();
    }

    /**
     * Reuses one dialog until closeWifiDialog clears it. Its spinner stays on until SCAN_FINISHED
     * calls dismissScanLoading.
     */
    private void chooseWifiDialog() {
        if (dialog == null) {
            dialog = new ChooseNetDialog(this);
            dialog.setOnSelectListener(new ChooseNetDialog.OnSelectListener() {
                @Override
                public void onSelect(WiFi wifi) {
                    updateSsid(wifi.ssid);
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
     * Only the name is required; the password field is not checked.
     */
    private boolean btnEnable() {
        return binding.wifiName.getText().toString().trim().length() != 0;
    }

    private void updateBtnStatus() {
        binding.submit.setEnabled(btnEnable());
    }

    /**
     * Reorders the list in place so the network already in the field comes first, e.g. [A, B, C]
     * with "C" typed becomes [C, A, B] and is flagged as found. The loop breaks right after the
     * remove, so the shifted indices are never read. Results are dropped if the dialog has been
     * closed.
     */
    private void findSelectWifi(List<WiFi> wiFiList) {
        String waitSsid = binding.wifiName.getText().toString().trim();
        boolean existSelSsid = false;
        if (!TextUtils.isEmpty(waitSsid)) {
            for (int i = 0; i < wiFiList.size(); i++) {
                WiFi  w = wiFiList.get(i);
                if (w.ssid.equals(waitSsid)) {
                    wiFiList.remove(w);
                    wiFiList.add(0, w);
                    existSelSsid = true;
                    break;
                }
            }
            if (dialog != null) {
                dialog.updateWiFi(wiFiList, existSelSsid);
            }
        } else {
            if (dialog != null) {
                dialog.updateWiFi(wiFiList, false);
            }
        }
    }

    /**
     * Nulling the field makes the next chooseWifiDialog build a new dialog.
     */
    private void closeWifiDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private WifiLockInfo wifiLockInfo;

    /**
     * Sends the lock id, trimmed network name and the lock's Wi-Fi info. On a false result only
     * the spinner is hidden and the screen stays open. A type other than 1 or 2 also stays open
     * after success.
     */
    private void updateNetwork(WifiLockInfo wifiLockInfo) {
        showLoadingDialog();
        WiFiLockUtil.updateNetwork(mDoorkey.getLockId(), binding.wifiName.getText().toString().trim(), wifiLockInfo, null, aBoolean -> {
            dismissLoadingDialog();
            if (aBoolean) {
                switch (type) {
                    case 1:
                        toHomePage();
                        break;
                    case 2:
                        if (wifiLockObj != null) {
                            wifiLockObj.setNetworkName(binding.wifiName.getText().toString().trim());
                            EventBus.getDefault().post(wifiLockObj);
                        }
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * A user with exactly one stored key goes straight to that lock's control panel. With any
     * other count, the main screen opens.
     */
    private void toHomePage() {
        // 跳转
        finishBeforeActivitys();
        // 查询本地用户门锁数量
        if (DBService.getInstance(this).getKeyCount(MyApplication.appCache.getUserId()) == 1) {
            DoorkeyControlPanelActivity.launch(this, mDoorkey, true);
        } else {
            start_activity(MainActivity.class);
        }
        finish();
    }

    /**
     * Tapping the network row rescans, and doBleAction then opens the picker.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            doSubmit();
        } else if (id == R.id.rl_wifi_name) {
            bleOperate(Operation.WIFI_LOCK_SCAN_WIFI);
        } else if (id == R.id.tv_skip) {
            toHomePage();
        }
    }

    private void doSubmit() {
        getXMAccountInfo();
    }

    /**
     * The spinner stays up after a successful login because the Bluetooth configure step continues
     * the flow. Each failure only hides it, with no message.
     */
    private void getXMAccountInfo() {
        showLoadingDialog();
        XMNetUtil.getXMAccountInfo(xmAccountInfo -> {
            if(xmAccountInfo != null) {
                XMNetUtil.xmLogin(xmAccountInfo, result -> {
                    if(result) {
                        bleOperate(Operation.WIFI_LOCK_CONFIGURE_WIFI_AP);
                    } else {
                        dismissLoadingDialog();
                    }
                });
            } else {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Each camera step hides the spinner and stops the chain when its callback reports false.
     */
    private void xmBindDev(String sn) {
        LogUtil.d("sn:" + sn);
        showLoadingDialog();
        XMNetUtil.xmBindDev(sn, result -> {
            if(result) {
                xmLoginDev(sn);
            } else {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Login must succeed before the password change in xmModifyDevPwd.
     */
    private void xmLoginDev(String sn) {
        showLoadingDialog();
        XMNetUtil.loginDev(sn, "", result -> {
            if(result) {
                xmModifyDevPwd(sn);
            } else {
                dismissLoadingDialog();
            }
        });
    }

    private void xmModifyDevPwd(String sn) {
        showLoadingDialog();
        XMNetUtil.xmModifyDevPwd(sn, result -> {
            if(result) {
                uploadCameraDetail(sn);
            } else {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Links the serial number to this lock on the server before anything is saved locally.
     */
    private void uploadCameraDetail(String sn) {
        Map<String, Object> params = new HashMap<>();
        params.put("lockId", mDoorkey.getLockId());
        params.put("cameraSerialNumber", sn);
        params.put("type", 2);
        CameraUtil.uploadCameraInfo(params, result -> {
            if(result) {
                mDoorkey.setCameraSerialNumber(sn);
                // xmModifyDevPwd gave the camera the camera account's password
                XMNetUtil.getXMAccountInfo(info -> {
                    if (info != null) {
                        mDoorkey.setCameraDevicePassword(info.getDecodePassword());
                    }
                    // Runs even when the account lookup returns null, saving the serial number
                    // with the password left unchanged. Only then does the network update start.
                    DBService.getInstance(this).updateKey(mDoorkey);
                    updateNetwork(wifiLockInfo);
                });
            } else {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * The session operation is set first so that both the base-class path and doOperation act on
     * it. Before each direct doOperation call, opStatus is set to 2.
     */
    @Override
    public void doBleAction(Operation ope) {
        MyApplication.bleSession.setOperation(ope);
        switch (ope) {
            case WIFI_LOCK_SCAN_WIFI:
                super.doBleAction(ope);
                dismissLoadingDialog();
                // Opens the picker with its spinner while the lock scans.
                chooseWifiDialog();
                break;

            case WIFI_LOCK_CONFIGURE_WIFI_AP:
                // The raw field text is stored in the session for the lock to use.
                MyApplication.bleSession.setWifiName(binding.wifiName.getText().toString());
                MyApplication.bleSession.setWifiPassword(binding.wifiPwd.getText().toString());
                // With a live connection the operation runs at once. Otherwise the base class
                // handles it.
                if (MyApplication.mTTLockAPI.isConnected(mDoorkey.getLockMac())) {
                    showLoadingDialog();
                    opStatus = 2;
                    MyApplication.getInstance().doOperation(null);
                } else {
                    super.doBleAction(ope);
                }
                break;

            // Reached only from onLockOperationEvent, so the connection from the previous step is
            // used directly.
            case WIFI_LOCK_GET_WIFI_MAC:
                opStatus = 2;
                MyApplication.getInstance().doOperation(null);
                break;

            case GET_VIDEO_MODULE_SERIAL_NUMBER:
                opStatus = 2;
                MyApplication.getInstance().doOperation(null);
                break;
        }
    }

    private void dismissScanLoading() {
        if (dialog != null) {
            dialog.showLoading(false);
        }
    }

    /**
     * For first-time setup (type 1), Back leads to the home flow like the skip link instead of
     * returning to the previous screen.
     */
    @Override
    public void onBackPressed() {
        switch (type) {
            case 1:
                toHomePage();
                break;
            case 2:
                super.onBackPressed();
                break;
            default:
                super.onBackPressed();
                break;
        }

    }
}
