/*
 * Runs a door sensor firmware update over Bluetooth. enterDfu asks the sensor to switch into DFU
 * mode using the key's unlock and AES keys, then telinkDfu connects a Device. deviceCallback finds
 * the GATT service that holds the write characteristic, reads the firmware file and starts OTA.
 * After OTA_SUCCESS, upgradeSuccess reports the result to the server and deletes the file. The
 * flags isFailure, uploadFailed, telinkDFUSuccess and isSuccess are shared by these callbacks, and
 * updateUI turns them into the screen state and the meaning of the submit button.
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
import com.quavatec.android.client.databinding.ActivityDoorSensorUpdateBinding;
import com.quavatec.android.client.model.DeviceUpdateInfo;
import com.quavatec.android.client.model.DoorSensorObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.OTAUtil;
import com.quavatec.android.client.telink.ble.Device;
import com.quavatec.android.client.telink.util.TelinkLog;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.quavatec.android.client.utils.LogUtil;
import com.ttlock.bl.sdk.wirelessdoorsensor.WirelessDoorSensorClient;
import com.ttlock.bl.sdk.wirelessdoorsensor.callback.EnterDfuCallback;
import com.ttlock.bl.sdk.wirelessdoorsensor.model.DoorSensorError;

import java.util.List;
import java.util.UUID;

public class DoorSensorUpdateActivity extends BaseActivity {

    private ActivityDoorSensorUpdateBinding binding;
    /**
     * Set only once the server has accepted the success report; after that, back goes straight to
     * the sensor screen without asking.
     */
    private boolean isSuccess = false;
    private DeviceUpdateInfo deviceUpdateInfo;
    private DoorSensorObj doorSensorObj;
    private Device mDevice;
    /**
     * Cleared at the start of each enterDfu and set on OTA_SUCCESS, so a disconnect after a
     * finished flash is not counted as a failure.
     */
    private boolean telinkDFUSuccess;
    private boolean isFailure;
    /**
     * Marks a failure that came from the server report rather than from the device, so retry
     * re-sends the report instead of flashing again.
     */
    private boolean uploadFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_door_sensor_update);
        init(getIntent());
    }


    /**
     * Extras are keyed by class name, and init reads them back with the same keys.
     */
    public static void launch(Activity activity, DoorSensorObj doorSensorObj, VirtualKey virtualKey, DeviceUpdateInfo deviceUpdateInfo) {
        Intent intent = new Intent(activity, DoorSensorUpdateActivity.class);
        intent.putExtra(DoorSensorObj.class.getName(), doorSensorObj);
        intent.putExtra(VirtualKey.class.getName(), virtualKey);
        intent.putExtra(DeviceUpdateInfo.class.getName(), deviceUpdateInfo);
        activity.startActivity(intent);

    }

    private void init(Intent intent) {
        initActionBar(R.string.update_now);
        doorSensorObj = (DoorSensorObj) intent.getSerializableExtra(DoorSensorObj.class.getName());
        // mDoorkey is an inherited field; enterDfu later reads the unlock key and AES key string
        // from it.
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        deviceUpdateInfo = (DeviceUpdateInfo) intent.getSerializableExtra(DeviceUpdateInfo.class.getName());

        // The client's Bluetooth service is prepared before enterDfu uses the same client.
        WirelessDoorSensorClient.getDefault().prepareBTService(DoorSensorUpdateActivity.this);
        enterDfu();

    }


    private void rotate() {
        binding.arcView.setVisibility(View.VISIBLE);
        binding.arcView.runAnimate();
    }


    private void telinkDfu(String mac) {

        // The Device is built and given its callback only once, then reused, so a retry only
        // reconnects.
        if (mDevice == null) {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            final BluetoothDevice remoteDevice = mBluetoothAdapter.getRemoteDevice(mac);
            mDevice = new Device(remoteDevice, null, -127);
            mDevice.setDeviceStateCallback(deviceCallback);
        }
        mDevice.connect(DoorSensorUpdateActivity.this);
    }


    /**
     * On failure, the submit button either re-sends the success report (when only the upload
     * failed) or restarts the update; otherwise it goes on to the sensor screen.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            if (isFailure) {
                binding.submit.setVisibility(View.GONE);
                binding.setIsFailure(false);
                if (uploadFailed) {
                    upgradeSuccess();
                } else {
                    enterDfu();
                }
            } else {
                start_activity(WirelessDoorSensorActivity.class);

            }
        }
    }

    /**
     * Shows a loading dialog while the server call runs. On success it sets isSuccess, deletes the
     * firmware file and clears both failure flags. On failure it sets both flags, so the submit
     * button offers a retry of this report only.
     */
    private void upgradeSuccess() {
        showLoadingDialog();
        OTAUtil.doorSensorUpgradeSuccess(doorSensorObj.getDoorSensorId(), success -> {
            dismissLoadingDialog();
            if (success) {
                isSuccess = true;
                OTAUtil.clearFile(deviceUpdateInfo.updateFilePath);
                isFailure = false;
                uploadFailed = false;
            } else {
                isFailure = true;
                uploadFailed = true;
            }
            updateUI();
        });
    }

    private void onFailure() {

        // uploadFailed is left unchanged, so a device failure after a failed report keeps that
        // earlier flag.
        isFailure = true;
        updateUI();
        CommonUtils.showLongMessage(R.string.firmware_update_error);

    }

    private void updateUI() {
        // Runs on the UI thread because BLE and network callbacks call it from other threads.
        runOnUiThread(() -> {
            binding.setIsFailure(isFailure);
            cancleRotate();
            if (isFailure) {
                // The progress text is reset to "0" only for device failures; after a failed
                // server report the finished progress stays on screen.
                if (!uploadFailed)
                    binding.progress.setText("0");
                binding.submit.setText(R.string.words_retry);
            } else {
                binding.operate.setVisibility(View.GONE);
                binding.submit.setText(R.string.dialog_sure);
                binding.status.setVisibility(View.VISIBLE);
                binding.updating.setVisibility(View.GONE);
            }
            binding.submit.setVisibility(View.VISIBLE);
        });
    }

    private void cancleRotate() {
        binding.arcView.cancelAnimate();
        binding.arcView.setVisibility(View.GONE);
    }

    private void enterDfu() {
        // When Bluetooth is off, it asks for it to be enabled and stops here; onActivityResult
        // restarts this method on request code 1 with RESULT_OK.
        if (!WirelessDoorSensorClient.getDefault().isBLEEnabled(DoorSensorUpdateActivity.this)) {
            WirelessDoorSensorClient.getDefault().requestBleEnable(DoorSensorUpdateActivity.this);
            return;
        }
        rotate();
        telinkDFUSuccess = false;
        WirelessDoorSensorClient.getDefault().enterDfu(doorSensorObj.getMac(), mDoorkey.getUnLockKey(), mDoorkey.getAesKeyStr(), new EnterDfuCallback() {
            @Override
            public void onEnterDfuSuccess() {
                // Waits 2000 ms after the sensor accepts DFU mode before connecting, giving the
                // device time to restart into its DFU state. Nothing connects if the user has left
                // the screen meanwhile.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing())
                            telinkDfu(doorSensorObj.getMac());
                    }
                }, 2000);

            }

            @Override
            public void onFail(DoorSensorError error) {
                onFailure();
            }
        });
    }



    private void abortUpdateProcess() {
        binding.operate.setText(R.string.words_exit_dfu);
        LogUtil.d("退出升级模式", DBG);
        if (mDevice != null)
            mDevice.disconnect();


    }

    @Override
    public void onBackPressed() {
        abortDialog();
    }

    /**
     * After a confirmed success, back leaves for the sensor screen at once. Otherwise it asks
     * first, and only the positive button disconnects and closes the screen.
     */
    private void abortDialog() {

        if (isSuccess) {
            start_activity(WirelessDoorSensorActivity.class);
            return;
        }

        MultiButtonDialog multiButtonDialog = new MultiButtonDialog(DoorSensorUpdateActivity.this);
        multiButtonDialog.show();
        multiButtonDialog.setContentText(R.string.is_cancel_update);
        multiButtonDialog.setPositiveClickListener(s -> {
            abortUpdateProcess();
            multiButtonDialog.dismiss();
            finish();
        });
    }

    /**
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resumes the update once the user has enabled Bluetooth.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            enterDfu();
        }
    }

    private Device.DeviceStateCallback deviceCallback = new Device.DeviceStateCallback() {
        @Override
        public void onConnected(Device device) {
            TelinkLog.w(TAG + " # onConnected");
        }

        @Override
        public void onDisconnected(final Device device) {
            TelinkLog.w(TAG + " # onDisconnected");
            DoorSensorUpdateActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!telinkDFUSuccess) {
                        onFailure();
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(Device device, List<BluetoothGattService> services) {
            TelinkLog.w(TAG + " # onServicesDiscovered");

            UUID serviceUUID = null;
            // The break only leaves the inner loop, so if several services hold the write
            // characteristic, the last one found is used. If none holds it, SERVICE_UUID keeps its
            // previous value.
            for (BluetoothGattService gattServices : services) {
                List<BluetoothGattCharacteristic> getGattCharacters = gattServices.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic : getGattCharacters) {
                    if (characteristic.getUuid().equals(Device.CHARACTERISTIC_UUID_WRITE)) {
                        serviceUUID = gattServices.getUuid();
                        break;
                    }
                }
            }

            if (serviceUUID != null) {
                device.SERVICE_UUID = serviceUUID;
            }

            DoorSensorUpdateActivity.this.runOnUiThread(
                    () -> {
                        // The firmware is read only after the services are found. An unreadable
                        // file shows a message and the failure state.
                        byte[] firmware = AppUtil.readFirmware(deviceUpdateInfo.updateFilePath);
                        if (firmware == null) {
                            isFailure = true;
                            updateUI();
                            CommonUtils.showLongMessage(R.string.firmware_invalid);
                            return;
                        }
                        mDevice.startOta(firmware);
                    }
            );
        }


        @Override
        public void onOtaStateChanged(final Device device, int state) {
            TelinkLog.w(TAG + " # onOtaStateChanged");
            // 0: failure, 1: completed, 2: progress
            switch (state) {
                case Device.OTA_PROGRESS:
                    TelinkLog.d("ota progress : " + device.getOtaProgress());
                    DoorSensorUpdateActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.progress.setText(String.valueOf(device.getOtaProgress()));
                        }
                    });
                    break;
                case Device.OTA_SUCCESS:

                    // Set before the success report is posted, so onDisconnected ignores the
                    // connection drop that follows a finished OTA.
                    telinkDFUSuccess = true;
                    TelinkLog.d("ota success : ");
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            upgradeSuccess();
                        }
                    });
                    break;
                case Device.OTA_FAILURE:


                    DoorSensorUpdateActivity.this.runOnUiThread(() -> {
                        onFailure();

                    });
                    TelinkLog.d("ota failure : ");

                    break;

            }
        }
    };

}
