/*
 * Runs a plug's firmware upgrade over Bluetooth, from finding the plug through to telling the
 * server it is done. Starting the activity, or handing it a new intent, reads the plug and update
 * info, registers the Nordic DFU progress listener and scans for the plug's MAC once location
 * permission is granted. A plug already advertising DFU mode is flashed either through the Telink
 * OTA Device or through the Nordic DfuService. Otherwise it is connected as a gateway and told to
 * enter DFU, and a successful ENTER_DFU event or server reply starts a new scan. Every outcome
 * sets the shared flags isFailure, uploadFailed and isSuccess, which updateUI draws and onClick
 * reads. A finished flash is reported through upgradeSuccess.
 */
package com.quavatec.android.client.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityPlugUpgradeBinding;
import com.quavatec.android.client.enumtype.GatewayOp;
import com.quavatec.android.client.model.DeviceUpdateInfo;
import com.quavatec.android.client.model.Error;
import com.quavatec.android.client.model.GatewayOperationEvent;
import com.quavatec.android.client.model.Plug;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.service.DfuService;
import com.quavatec.android.client.telink.ble.Device;
import com.quavatec.android.client.telink.util.TelinkLog;
import com.quavatec.android.client.ttlock.GatewayApiHelper;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.sciener.file.FileProviderPath;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.quavatec.android.client.utils.LogUtil;
import com.ttlock.gateway.sdk.callback.G2GatewayConnectCallback;
import com.ttlock.gateway.sdk.callback.ScanCallback;
import com.ttlock.gateway.sdk.model.DeviceInfo;
import com.ttlock.gateway.sdk.model.GatewayError;

import java.io.File;
import java.util.List;
import java.util.UUID;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlugUpgradeActivity extends BaseActivity {

    private ActivityPlugUpgradeBinding binding;
    private Plug plug;
    private DeviceUpdateInfo deviceUpdateInfo;
    /**
     * Set when the gateway connection opens; onDisconnectGateway reads it to tell a failed
     * connection from a drop after connecting.
     */
    private boolean isConnect;
    /**
     * isFailure decides between retry and continue in updateUI and onClick. uploadFailed means the
     * flash finished but the server report did not go through, so retry sends the report again
     * instead of flashing again. isSuccess stops the exit prompt from showing.
     */
    private boolean isFailure, isSuccess = false, uploadFailed;
    /**
     * Set when the user confirms the exit prompt and cleared in onDfuAborted, so after an abort
     * the back key prompts again.
     */
    private boolean mUserAbortUpdate;
    /**
     * Set on Telink OTA success before the device drops, so onDisconnected does not report that
     * drop as a failure.
     */
    private boolean telinkDFUSuccess = false;
    private GatewayApiHelper mHelper;
    /**
     * Created on the first Telink attempt and reused after that, so the state callback is attached
     * only once.
     */
    private Device mDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plug_upgrade);
        // Needed for onEventMainThread to receive gateway events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        init(getIntent());
    }

    public static void launch(Activity context, Plug plug, DeviceUpdateInfo deviceUpdateInfo) {
        LogUtil.d("plug:" + plug);
        Intent intent = new Intent(context, PlugUpgradeActivity.class);
        // The key "PLUG" is what init reads. PlugUpgradeGuideActivity uses Plug.class.getName() as
        // its key instead, so each activity must be started through its own launch.
        intent.putExtra("PLUG", plug);
        intent.putExtra(DeviceUpdateInfo.class.getName(), deviceUpdateInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces plug and update info and runs init again, which starts a fresh
        // scan.
        init(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GatewayOperationEvent event) {
        // Only ENTER_DFU events matter here. On success the plug should now advertise in DFU mode,
        // so the scan is run again to find it and hand it to startDfu.
        if (event.getEvent() == GatewayOp.ENTER_DFU) {
            if (event.getError() == GatewayError.SUCCESS) {
                LogUtil.d("ble enter dfu");
                scanDevice();
            } else {
                isFailure = true;
                updateUI();
            }
        }
    }

    private void onFailure() {
        isFailure = true;
        updateUI();
        CommonUtils.showLongMessage(R.string.firmware_update_error);
    }

    /**
     * Asks the server to switch the plug into DFU mode. Offline or without a plug it shows the
     * failure UI. A 200 response with errorCode 0 leads to a rescan that
     * should find the plug in DFU mode.
     */
    private void enterDFUByServer() {
        if (!NetworkUtil.isNetConnected() || plug == null) {
            isFailure = true;
            updateUI();
            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            return;
        }
        Call<com.quavatec.android.client.model.Error> call = RetrofitAPIManager.provideClientApi().plugEnterDFU(plug.getPlugId());
        // pd is shown for the length of the request and cancelled in both callbacks.
        pd.show();
        call.enqueue(new Callback<Error>() {
            @Override
            public void onResponse(Call<Error> call, Response<Error> response) {
                pd.cancel();
                LogUtil.d("response:" + response);
                if (response.code() == 200 && response.body() != null) {
                    Error body = response.body();
                    // The server accepts with errorCode 0. Any other code shows the server's alert
                    // text.
                    if (body.errorCode == 0) {
                        scanDevice();
                    } else {
                        isFailure = true;
                        updateUI();
                        CommonUtils.showLongMessage(body.alert);
                    }
                } else {
                    isFailure = true;
                    updateUI();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<Error> call, Throwable t) {
                pd.cancel();
                isFailure = true;
                updateUI();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }

    /**
     * Reads the extras, prepares the gateway API and starts scanning. initGatewayApi has to run
     * before scanDevice, because scanDevice uses mHelper.mGatewayApi.
     */
    private void init(Intent intent) {
        plug = intent.getParcelableExtra("PLUG");
        deviceUpdateInfo = (DeviceUpdateInfo) intent.getSerializableExtra(DeviceUpdateInfo.class.getName());
        initActionBar(R.string.gateway_upgrade);
        DfuServiceListenerHelper.registerProgressListener(this, mDfuProgressListener);
        mHelper = GatewayApiHelper.getInstance();
        mHelper.initGatewayApi(this);
        scanDevice();
    }

    private void scanDevice() {
        // With Bluetooth off, the app only asks for it to be turned on. onActivityResult restarts
        // the scan when request code 1 comes back with RESULT_OK.
        if (mHelper.mGatewayApi.isBLEEnabled(this)) {
            doScanDevice();
        } else {
            mHelper.mGatewayApi.requestBleEnable(this);
        }
    }

    /**
     * Connects to the plug as a normal gateway and, once connected, asks it to enter DFU.
     * Exceptions are only printed, so they leave the UI as it is.
     */
    private void connect() {
        try {
            LogUtil.d("mac:" + plug.getPlugMac());
            mHelper.connectGateway(plug.getPlugMac(), new G2GatewayConnectCallback() {

                @Override
                public void onConnectGateway(ExtendedBluetoothDevice device, DeviceInfo deviceInfo) {
                    LogUtil.d("连接上");
                    isConnect = true;
                    mHelper.mGatewayApi.enterDfu(plug.getPlugMac());
                }

                @Override
                public void onDisconnectGateway(ExtendedBluetoothDevice device) {
                    LogUtil.d("断开");
                    // A drop before any connection counts as a failed attempt. A drop after
                    // connecting only resets the flag.
                    if (!isConnect) {
                        isFailure = true;
                        updateUI();
                    }
                    isConnect = false;

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to the UI thread, so BLE, DFU and network callbacks can all call it. On failure, if
     * only the report failed, the offline-upgrade option is hidden; otherwise the progress resets
     * to "0". Both failure cases turn the button into retry. On success, the status view replaces
     * the progress views and the button becomes confirm.
     */
    private void updateUI() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                binding.setIsFailure(isFailure);
                cancleRotate();
                if (isFailure) {
                    if (uploadFailed) {
                        binding.offlineUpgrade.setVisibility(View.GONE);
                    } else {
                        binding.progress.setText("0");
                    }
                    binding.submit.setText(R.string.words_retry);
                } else {
                    binding.operate.setVisibility(View.GONE);
                    binding.submit.setText(R.string.dialog_sure);
                    binding.offlineUpgrade.setVisibility(View.GONE);
                    binding.status.setVisibility(View.VISIBLE);
                    binding.updating.setVisibility(View.GONE);
                }
                binding.llBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    private void rotate() {
        binding.arcView.setVisibility(View.VISIBLE);
        binding.arcView.runAnimate();
    }

    private void cancleRotate() {
        binding.arcView.cancelAnimate();
        binding.arcView.setVisibility(View.GONE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // After a failure, retry sends only the success report again when uploadFailed is set,
            // since the firmware is already on the plug. Otherwise it asks the server to put the
            // plug into DFU mode. Without a failure, the button goes on to the gateway details.
            case R.id.submit:
                if (isFailure) {
                    binding.llBtn.setVisibility(View.GONE);
                    binding.setIsFailure(false);
                    if (uploadFailed)
                        upgradeSuccess();
                    else {
                        rotate();
                        enterDFUByServer();
                    }
                } else {
                    GatewayDetailActivity.launch(PlugUpgradeActivity.this, plug);
                }
                break;
            // Stops the spinner and opens the guide screen, which starts this activity again with
            // the same plug and update info.
            case R.id.offline_upgrade:
                binding.llBtn.setVisibility(View.GONE);
                binding.setIsFailure(false);
                cancleRotate();
                PlugUpgradeGuideActivity.launch(PlugUpgradeActivity.this, plug, deviceUpdateInfo);
                break;
        }
    }

    /**
     * Stops the scan first. Telink DFU mode is checked before generic DFU mode. A device in
     * neither mode is skipped, and the UI does not change.
     */
    private void startDfu(ExtendedBluetoothDevice bleDevice) {
        mHelper.mGatewayApi.stopScanGateway();
        if (bleDevice != null) {
            if (bleDevice.isTelinkGatewayDfuMode()) {
                telinkDfu(bleDevice);
            } else if (bleDevice.isDfuMode()) {
                nordicDfu();
            }
        }
    }

    private void nordicDfu() {
        // Starts the Nordic DFU service 2000 ms later. The service gets the plug's MAC and name,
        // forced DFU, buttonless secure DFU, packet receipt notifications, a 400 ms prepare-object
        // delay and no notification. The zip is passed both as a FileProvider Uri and as its path.
        // Progress and results come back through mDfuProgressListener.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.d("启动");
                DfuServiceInitiator starter = new DfuServiceInitiator(plug.getPlugMac())
                        .setForeground(false)
                        .setDisableNotification(true)
                        .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
                        .setDeviceName(plug.getPlugName())
                        .setForceDfu(true)
                        .setPacketsReceiptNotificationsEnabled(true)
                        .setPrepareDataObjectDelay(400L);
                starter.setZip(FileProviderPath.getUriForFile(mContext, new File(deviceUpdateInfo.updateFilePath)), deviceUpdateInfo.updateFilePath);
                starter.start(PlugUpgradeActivity.this, DfuService.class);

            }
        }, 2000);

    }

    private void telinkDfu(ExtendedBluetoothDevice bleDevice) {
        if (mDevice == null) {
            mDevice = new Device(bleDevice.getDevice(), bleDevice.scanRecord, bleDevice.getRssi());
            mDevice.setDeviceStateCallback(deviceCallback);
        }
        // Connecting leads to onServicesDiscovered, which starts the OTA.
        mDevice.connect(this);
    }

    private ScanCallback callback = new ScanCallback() {
        @Override
        public void onScanResult(ExtendedBluetoothDevice device) {
            // Only an exact string match with the plug's MAC is accepted; every other advertiser
            // is ignored.
            if (device.getAddress().equals(plug.getPlugMac())) {
                //停止扫描
                mHelper.mGatewayApi.stopScanGateway();
                //判断是否已经处于升级模式
                if (device.isDfuMode() || device.isTelinkGatewayDfuMode()) {
                    LogUtil.d("已经处于升级模式");
                    startDfu(device);
                } else {
                    LogUtil.d("连接");
                    connect();
                }

            }

        }

        @Override
        public void onScanFailed(int errorCode) {

        }
    };
    private Device.DeviceStateCallback deviceCallback = new Device.DeviceStateCallback() {
        @Override
        public void onConnected(Device device) {
            TelinkLog.w(TAG + " # onConnected");
        }

        @Override
        public void onDisconnected(Device device) {
            TelinkLog.w(TAG + " # onDisconnected");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // After OTA success the drop is expected, so only a drop before success counts
                    // as a failure.
                    if (!telinkDFUSuccess)
                        onFailure();
                }
            });

        }

        @Override
        public void onServicesDiscovered(Device device, List<BluetoothGattService> services) {
            TelinkLog.w(TAG + " # onServicesDiscovered");
            // Picks the service that holds the write characteristic. The break leaves only the
            // inner loop, so if two services hold it, the later one wins. If no service holds it,
            // the Device keeps its own SERVICE_UUID.
            UUID finalUUID = null;
            for (BluetoothGattService serv : services) {
                for (BluetoothGattCharacteristic characteristic : serv.getCharacteristics()) {
                    if (characteristic.getUuid().equals(Device.CHARACTERISTIC_UUID_WRITE)) {
                        finalUUID = serv.getUuid();
                        break;
                    }
                }
            }
            if (finalUUID != null)
                device.SERVICE_UUID = finalUUID;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The firmware is read on the UI thread. A null read shows an invalid-firmware
                    // message and stops here after setting failure state.
                    byte[] bytes = AppUtil.readFirmware(deviceUpdateInfo.updateFilePath);
                    if (bytes == null) {
                        isFailure = true;
                        updateUI();
                        CommonUtils.showLongMessage(R.string.firmware_invalid);
                        return;
                    }
                    mDevice.startOta(bytes);
                }
            });

        }

        @Override
        public void onOtaStateChanged(Device device, int state) {
            TelinkLog.w(TAG + " # onOtaStateChanged");
            // Any other state is ignored.
            switch (state) {
                case Device.OTA_PROGRESS:
                    TelinkLog.d("ota progress : " + device.getOtaProgress());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.progress.setText(String.valueOf(device.getOtaProgress()));
                        }
                    });
                    break;
                case Device.OTA_SUCCESS:
                    // The flag has to be set before success is posted, because the device may
                    // disconnect before upgradeSuccess runs.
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
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onFailure();
                        }
                    });

                    TelinkLog.d("ota failure : ");
                    break;
            }
        }

    };
    /**
     * Gets events from DfuService for the Nordic path. Most callbacks only log. Completion, abort,
     * progress and error change state.
     */
    private final DfuProgressListener mDfuProgressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onDeviceConnecting(final String deviceAddress) {

            LogUtil.d("deviceAddress:" + deviceAddress, BaseActivity.DBG);

        }

        @Override
        public void onDfuProcessStarting(final String deviceAddress) {

            LogUtil.d("deviceAddress:" + deviceAddress, BaseActivity.DBG);

        }

        @Override
        public void onEnablingDfuMode(final String deviceAddress) {
            LogUtil.d("deviceAddress:" + deviceAddress, BaseActivity.DBG);

        }

        @Override
        public void onFirmwareValidating(final String deviceAddress) {
            LogUtil.d("deviceAddress:" + deviceAddress, BaseActivity.DBG);
            // Validation failures are reported through onError.
        }

        @Override
        public void onDeviceDisconnecting(final String deviceAddress) {

            LogUtil.d("deviceAddress:" + deviceAddress, BaseActivity.DBG);

        }

        @Override
        public void onDfuCompleted(final String deviceAddress) {
            // Nordic DFU finished, so the result is reported to the server.
            upgradeSuccess();
        }

        @Override
        public void onDfuAborted(final String deviceAddress) {

            LogUtil.d("deviceAddress:" + deviceAddress, BaseActivity.DBG);
            isFailure = true;
            updateUI();
            // Resetting the flag lets the exit prompt show again after an abort.
            mUserAbortUpdate = false;
        }

        @Override
        public void onProgressChanged(final String deviceAddress, final int percent, final float speed, final float avgSpeed, final int currentPart, final int partsTotal) {

            binding.progress.setText(String.valueOf(percent));
        }

        @Override
        public void onError(final String deviceAddress, final int error, final int errorType, final String message) {

            LogUtil.d("deviceAddress:" + deviceAddress, BaseActivity.DBG);
            // Any DFU error resets the progress, offers retry and shows the firmware error
            // message.
            onFailure();
        }
    };

    /**
     * Reports the finished flash to the server. If the device is offline or there is no plug, or
     * the request fails, both isFailure and uploadFailed are set, so retry only sends this report
     * again. If the server accepts, with code 200 and errorCode 0, the firmware file is deleted
     * and both flags are cleared, so updateUI shows the success view.
     */
    private void upgradeSuccess() {
        if (!NetworkUtil.isNetConnected() || plug == null) {
            isFailure = true;
            uploadFailed = true;
            updateUI();
            return;
        }
        Call<Error> call = RetrofitAPIManager.provideClientApi().plugUpgradeSuccess(plug.getPlugId());
        pd.show();
        call.enqueue(new Callback<Error>() {
            @Override
            public void onResponse(Call<Error> call, Response<Error> response) {
                pd.cancel();
                if (response.code() == 200 && response.body() != null) {
                    Error body = response.body();
                    if (body.errorCode == 0) {
                        isSuccess = true;
                        clearFile();
                        isFailure = false;
                        uploadFailed = false;
                    } else {
                        isFailure = true;
                        uploadFailed = true;
                        CommonUtils.showLongMessage(body.alert);
                    }
                } else {
                    isFailure = true;
                    uploadFailed = true;
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
                updateUI();
            }

            @Override
            public void onFailure(Call<Error> call, Throwable t) {
                isFailure = true;
                uploadFailed = true;
                updateUI();
                pd.cancel();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }

    private void clearFile() {
        // Deletes the downloaded firmware after the server has accepted the result; the result of
        // delete is ignored.
        File file = new File(deviceUpdateInfo.updateFilePath);
        if (file.exists()) {
            file.delete();
        }
    }

    private void abortUpdateProcess() {
        binding.operate.setText(R.string.words_exit_dfu);
        LogUtil.d("退出升级模式", BaseActivity.DBG);
        final LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        // Sends ACTION_ABORT to DfuService through LocalBroadcastManager. Only the Nordic DFU path
        // listens for it; a running Telink OTA gets no abort message.
        final Intent pauseAction = new Intent(DfuService.BROADCAST_ACTION);
        pauseAction.putExtra(DfuService.EXTRA_ACTION, DfuService.ACTION_ABORT);
        manager.sendBroadcast(pauseAction);
    }

    @Override
    public void onBackPressed() {
        abortDialog();
        super.onBackPressed();
    }

    private void abortDialog() {
        // Asks for confirmation only while the upgrade has not succeeded and the user has not
        // already confirmed an exit. If the user confirms, the DFU is aborted and the activity
        // finishes. In any other case, back works as usual.
        if (!mUserAbortUpdate && !isSuccess) {
            MultiButtonDialog multiButtonDialog = new MultiButtonDialog(this);
            multiButtonDialog.show();
            multiButtonDialog.setContentText(R.string.is_cancel_update);
            multiButtonDialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
                @Override
                public void onPositiveClick(String s) {
                    abortUpdateProcess();
                    multiButtonDialog.dismiss();
                    mUserAbortUpdate = true;
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key presses are caught here and go to the exit prompt; the key-down event is
        // consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            abortDialog();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void doScanDevice() {
        // Scanning waits for location permission. If the user refuses, a reminder is shown and no
        // scan starts.
        getPermission();
    }

    private void getPermission() {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, permissions, new PermissionsResultAction() {
            @Override
            public void onGranted() {
                // The spinner runs until updateUI stops it at the end.
                rotate();
                LogUtil.d("scan:" + plug.getPlugMac());
                mHelper.mGatewayApi.startScanGateway(callback);
            }

            @Override
            public void onDenied(String s) {
                CommonUtils.showLongMessage(R.string.words_position_remind);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                doScanDevice();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the scan and removes the DFU listener and EventBus subscription that init and
        // onCreate registered.
        mHelper.mGatewayApi.stopScanGateway();
        DfuServiceListenerHelper.unregisterProgressListener(this, mDfuProgressListener);
        EventBus.getDefault().unregister(this);
    }


}
