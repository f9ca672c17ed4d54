/*
 * Runs a firmware update on a wireless key fob and reports the result to the server. init reads
 * the fob, key and update info, prepares the SDK's Bluetooth service and calls enterDfu, which
 * uses the key's unlock key and AES key to put the fob into update mode. Two seconds after that
 * succeeds, a Device is connected to the fob's MAC; once its services are found, the downloaded
 * firmware is read and OTA starts. OTA state callbacks show progress, report failure or, on
 * success, call upgradeSuccess to tell the server. The flags isFailure, uploadFailed,
 * telinkDFUSuccess and isSuccess are shared by the callbacks, updateUI, the submit button and
 * Back.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityKeyFobUpdateBinding;
import com.quavatec.android.client.model.DeviceUpdateInfo;
import com.quavatec.android.client.model.KeyFobObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.OTAUtil;
import com.quavatec.android.client.telink.ble.Device;
import com.quavatec.android.client.telink.util.TelinkLog;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.quavatec.android.client.utils.LogUtil;
import com.ttlock.bl.sdk.wirelesskeyfob.api.WirelessKeyFobClient;
import com.ttlock.bl.sdk.wirelesskeyfob.callback.EnterDfuCallback;
import com.ttlock.bl.sdk.wirelesskeyfob.model.KeyFobError;

import java.util.List;
import java.util.UUID;

/**
 * 无线钥匙固件升级
 */
public class KeyFobUpdateActivity extends BaseActivity {
    private ActivityKeyFobUpdateBinding binding;
    private KeyFobObj keyFobObj;
    /**
     * True while the screen is in the failure state; it turns the submit button into a retry.
     */
    private boolean isFailure;
    private DeviceUpdateInfo deviceUpdateInfo;
    /**
     * Set when OTA reports success, so a later disconnect is not taken as a failure; enterDfu
     * resets it for each attempt.
     */
    private boolean telinkDFUSuccess;
    /**
     * Created on the first connection and reused on retries with the same state callback.
     */
    private Device mDevice;
    /**
     * True when flashing worked but the server report failed, so a retry resends only the report.
     */
    private boolean uploadFailed;
    /**
     * Set only once the server accepts the report; after that Back opens the detail screen instead
     * of asking to cancel.
     */
    private boolean isSuccess = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_key_fob_update);
        init(getIntent());
    }

    public static void launch(Activity activity,KeyFobObj keyFobObj,VirtualKey virtualKey,DeviceUpdateInfo info){
        Intent intent = new Intent(activity,KeyFobUpdateActivity.class);
        intent.putExtra(KeyFobObj.class.getName(),keyFobObj);
        intent.putExtra(VirtualKey.class.getName(),virtualKey);
        intent.putExtra(DeviceUpdateInfo.class.getName(),info);
        activity.startActivity(intent);
    }

    private void init(Intent intent){
        initActionBar(R.string.update_now);

        keyFobObj = (KeyFobObj) intent.getSerializableExtra(KeyFobObj.class.getName());
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        deviceUpdateInfo = (DeviceUpdateInfo) intent.getSerializableExtra(DeviceUpdateInfo.class.getName());

        // The SDK's Bluetooth service is prepared before enterDfu uses the client.
        WirelessKeyFobClient.getDefault().prepareBTService(this);
        enterDfu();
    }

    private void rotate(){
        binding.arcView.setVisibility(View.VISIBLE);
        binding.arcView.runAnimate();
    }

    private void telinkDfu(String mac) {
        if (mDevice == null) {
            // The device is built straight from the MAC address.
            BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
            mDevice = new Device(bluetoothDevice, null, -127);
            mDevice.setDeviceStateCallback(deviceCallback);
        }
        // connect runs on every attempt, including retries that reuse the same device.
        mDevice.connect(this);
    }

    public void onClick(View v){
        if(v.getId() == R.id.submit){
            // In the failure state the button is a retry. A failed server report is resent; any
            // other failure restarts the update.
            if(isFailure){
                binding.submit.setVisibility(View.GONE);
                binding.setIsFailure(false);
                if(uploadFailed){
                    upgradeSuccess();
                }else {
                    enterDfu();
                }
            }else {
                // 跳转到详情页
                WirelessKeyFobDetailActivity.launch(this,keyFobObj,mDoorkey);
            }
        }
    }

    /**
     * Its UI work is posted to the main thread, either with runOnUiThread or with a main-looper
     * Handler.
     */
    private Device.DeviceStateCallback deviceCallback = new Device.DeviceStateCallback() {
        @Override
        public void onConnected(Device device) {
            //连接时
            TelinkLog.w(TAG + " # " + "onConnected");
        }

        @Override
        public void onDisconnected(Device device) {
            //断开连接
            TelinkLog.w(TAG + " # " + "onDisconnected");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A disconnect before OTA reports success counts as a failed update.
                    if (!telinkDFUSuccess) onFailure();
                }
            });
        }

        @Override
        public void onServicesDiscovered(Device device, List<BluetoothGattService> serviceList) {
            //获取到OTA的Service以及相关的Characteristics，那就开启微码升级
            TelinkLog.w(TAG + " # " + "onServicesDiscovered");
            UUID target = null;
            for (BluetoothGattService service : serviceList) {
                // The break leaves only the inner loop, so if several services carry the write
                // characteristic, the last one found is used; if none does, SERVICE_UUID is left
                // unchanged.
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    if (characteristic.getUuid().equals(Device.CHARACTERISTIC_UUID_WRITE)) {
                        target = service.getUuid();
                        break;
                    }
                }
            }
            if (target != null) {
                device.SERVICE_UUID = target;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The firmware is read from the downloaded file on the main thread. If it
                    // cannot be read, the user sees an error, OTA does not start and the UI shows
                    // the failure state.
                    byte[] firmware = AppUtil.readFirmware(deviceUpdateInfo.updateFilePath);
                    if (firmware != null) {
                        mDevice.startOta(firmware);
                    } else {
                        isFailure = true;
                        updateUI();
                        CommonUtils.showLongMessage(R.string.firmware_invalid);
                    }
                }
            });
        }

        @Override
        public void onOtaStateChanged(Device device, int state) {
            //OTA升级时的状态
            TelinkLog.w(TAG + " # " + "onOtaStateChanged");
            // State 1 is success, 0 failure and 2 progress; any other value is only logged.
            switch (state) {
                case 1:
                    // Set before posting upgradeSuccess, so a disconnect that follows does not
                    // trigger onFailure.
                    telinkDFUSuccess = true;
                    TelinkLog.d("ota success : ");
                    //ota完成
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            upgradeSuccess();
                        }
                    });
                    break;
                case 0:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onFailure();
                        }
                    });
                    //ota失败
                    TelinkLog.d("ota failure : ");
                    break;
                case 2:
                    //ota进度
                    TelinkLog.d("ota progress : " + device.getOtaProgress());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Progress is shown as a bare number from getOtaProgress.
                            binding.progress.setText(String.valueOf(device.getOtaProgress()));
                        }
                    });
                    break;
            }
        }
    };

    private void upgradeSuccess(){
        showLoadingDialog();
        // Tells the server the fob was upgraded; the result alone decides between success and a
        // report-only retry.
        OTAUtil.keyFobUpgradeSuccess(keyFobObj.getKeyId(), success -> {
            dismissLoadingDialog();
            if (success) {
                isSuccess = true;
                // 删除缓存文件
                OTAUtil.clearFile(deviceUpdateInfo.updateFilePath);
                isFailure = false;
                uploadFailed = false;
            }else {
                isFailure = true;
                uploadFailed = true;
            }
            updateUI();
        });
    }

    /**
     * 升级失败
     */
    private void onFailure(){
        isFailure = true;
        updateUI();
        CommonUtils.showLongMessage(R.string.firmware_update_error);
    }

    /**
     * Posts to the UI thread, so callbacks on any thread can call it.
     */
    private void updateUI(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.setIsFailure(isFailure);
                cancleRotate();
                if (isFailure) {
                    // Progress resets to 0 only when flashing failed; after a failed server report
                    // the last progress stays shown.
                    if(!uploadFailed){
                        binding.progress.setText("0");
                    }
                    binding.submit.setText(R.string.words_retry);
                }else {
                    // The success layout hides the abort control and the updating text, shows the
                    // status and turns the button into confirm.
                    binding.operate.setVisibility(View.GONE);
                    binding.submit.setText(R.string.dialog_sure);
                    binding.status.setVisibility(View.VISIBLE);
                    binding.updating.setVisibility(View.GONE);
                }
                binding.submit.setVisibility(View.VISIBLE);
            }
        });
    }

    private void cancleRotate(){
        binding.arcView.cancelAnimate();
        binding.arcView.setVisibility(View.GONE);
    }

    private void enterDfu() {
        // When Bluetooth is off, the enable request is made and nothing else happens;
        // onActivityResult runs enterDfu again.
        if (!WirelessKeyFobClient.getDefault().isBLEEnabled(this)) {
            WirelessKeyFobClient.getDefault().requestBleEnable(this);
            return;
        }

        rotate();
        telinkDFUSuccess = false;
        WirelessKeyFobClient.getDefault().enterDfu(keyFobObj.getMac(), mDoorkey.getUnLockKey(), mDoorkey.getAesKeyStr(), new EnterDfuCallback() {
            @Override
            public void onEnterDfuSuccess() {
                //设备进入dfu成功
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        telinkDfu(keyFobObj.getMac());
                    }
                },2000);
            }

            @Override
            public void onFail(KeyFobError lockError) {
                //设备进入dfu失败，请参考lockError.getDescription()
                onFailure();
            }
        });
    }

    private void abortUpdateProcess() {
        // Only an existing device is disconnected; before the first connection only the label
        // changes.
        binding.operate.setText(R.string.words_exit_dfu);
        LogUtil.d("退出升级模式", DBG);
        if(mDevice != null) {
            mDevice.disconnect();
        }
    }

    @Override
    public void onBackPressed() {
        abortDialog();
    }

    private void abortDialog(){
        // After a confirmed success, Back opens the detail screen; otherwise a dialog asks first,
        // and confirming it aborts the update and closes this screen.
        if (isSuccess) {
            WirelessKeyFobDetailActivity.launch(this, keyFobObj,mDoorkey);
        }else {
            MultiButtonDialog dialog = new MultiButtonDialog(this);
            dialog.show();
            dialog.setContentText(R.string.is_cancel_update);
            dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
                @Override
                public void onPositiveClick(String password) {
                    abortUpdateProcess();
                    dialog.dismiss();
                    finish();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK restarts enterDfu; any other result leaves the screen
        // as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            enterDfu();
        }
    }


}
