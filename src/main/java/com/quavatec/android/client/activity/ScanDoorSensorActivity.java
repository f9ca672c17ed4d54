/*
 * Scans for nearby wireless door sensors, initializes the one the user taps with the credentials
 * of the lock key passed in, then binds the sensor to that lock and records it on the server.
 * Found devices flow from the SDK scan into the view model's item list, which the adapter
 * displays. A tap runs sensor initialization; on success the device and result are stored in the
 * view model and the ADD_DOOR_SENSOR lock operation starts over the app's BLE session. Its outcome
 * returns as a LockOperationEvent, and only a successful ADD_DOOR_SENSOR leads to the server
 * upload and the success screen.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityScanDoorSensorBinding;
import com.quavatec.android.client.databinding.ItemScanDeviceBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.PermissionUtils;
import com.quavatec.android.client.utils.ScanDeviceUtil;
import com.quavatec.android.client.vm.ScanDoorSensorViewModel;
import com.ttlock.bl.sdk.device.WirelessDoorSensor;
import com.quavatec.android.client.utils.LogUtil;
import com.ttlock.bl.sdk.wirelessdoorsensor.WirelessDoorSensorClient;
import com.ttlock.bl.sdk.wirelessdoorsensor.callback.InitDoorSensorCallback;
import com.ttlock.bl.sdk.wirelessdoorsensor.model.DoorSensorError;
import com.ttlock.bl.sdk.wirelessdoorsensor.model.InitDoorSensorResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanDoorSensorActivity extends BaseKeyActivity {

    private ActivityScanDoorSensorBinding binding;
    private ScanDoorSensorViewModel viewModel;

    private CommomRvAdapter<WirelessDoorSensor> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    /**
     * Events are delivered on the main thread, so the dialog and view-model updates here run on
     * the UI thread. Any failed event clears the view-model data, sets opStatus to 0 and closes
     * the loading dialog left open since the tap. A successful event of any other type only sets
     * opStatus to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockOperationEvent operationEvent) {
        if (operationEvent != null) {
            if (operationEvent.isSuccess()) {
                opStatus = 1;
                switch (operationEvent.getEvent()) {
                    case ADD_DOOR_SENSOR:
                        addDoorSensor2Server();
                        break;
                }
            } else {
                clearData();
                opStatus = 0;
                dismissLoadingDialog();
            }
        }
    }

    public static void launch(Activity context, VirtualKey key) {
        Intent intent = new Intent(context, ScanDoorSensorActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        context.startActivity(intent);
    }

    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_door_sensor);
        initActionBar(R.string.nearby_devices);

        registerBleReceiver();
        // The event bus is registered here, before any sensor can be tapped, so the result of the
        // lock operation is received.
        registerEventBus();

        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());

        viewModel = obtainViewModel(ScanDoorSensorViewModel.class);
        viewModel.setmDoorkey(mDoorkey);

        // If Bluetooth is off, scanning waits for the enable request; onActivityResult starts it
        // when request code 1 returns RESULT_OK.
        WirelessDoorSensorClient.getDefault().prepareBTService(this);
        if (!WirelessDoorSensorClient.getDefault().isBLEEnabled(this)) {
            WirelessDoorSensorClient.getDefault().requestBleEnable(this);
        } else {
            doScanDevice();
        }
        initView();
    }

    private void initView() {
        getToolBar().findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares viewModel.items, so devices that updateData adds during the scan
        // appear in this list.
        adapter = new CommomRvAdapter<WirelessDoorSensor>(viewModel.items, R.layout.item_scan_device) {
            @Override
            public void onBind(CommomViewHolder holder, WirelessDoorSensor item, int pos) {
                ItemScanDeviceBinding itemBinding = (ItemScanDeviceBinding) holder.getItemBinding();
                itemBinding.setName(item.getName());
                // isSettingMode is passed to the row as its adable flag, but the click listener
                // below is set on every row regardless.
                itemBinding.setIsAdable(item.isSettingMode());
                itemBinding.image.setText(R.string.icon_item_door_sensor);
                ScanDeviceUtil.showSignal(mContext, item.getRssi(), itemBinding.tvSignal);
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initDevice(item);
                    }
                });
                holder.getItemBinding().executePendingBindings();
            }
        };
        binding.setViewModel(viewModel);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Passes the lock MAC, unlock key and AES key from mDoorkey so the sensor is paired with this
     * lock. The loading dialog stays up through the lock operation and the upload, and is closed
     * on each failure path.
     */
    private void initDevice(WirelessDoorSensor device) {
        showLoadingDialog();
        WirelessDoorSensorClient.getDefault().initialize(device, mDoorkey.getLockMac(), mDoorkey.getUnLockKey(), mDoorkey.getAesKeyStr(), new InitDoorSensorCallback() {
            @Override
            public void onInitSuccess(InitDoorSensorResult initDoorSensorResult) {
                LogUtil.d("门磁初始化成功");
                if(initDoorSensorResult != null && viewModel != null) {
                    viewModel.setWirelessDoorSensor(device);
                    viewModel.setInitDoorSensorResult(initDoorSensorResult);
                    addDoorSensor2Lock(device);
                }
            }
            @Override
            public void onFail(DoorSensorError doorSensorError) {
                dismissLoadingDialog();
                clearData();
                CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
            }
        });
    }

    private void addDoorSensor2Lock(WirelessDoorSensor device) {
        // opStatus is 2 while the lock operation runs; the event handler sets it to 1 on success
        // or 0 on failure.
        opStatus = 2;
        // 设置门磁的mac
        MyApplication.bleSession.setDoorSensorMac(device.getAddress());
        MyApplication.getInstance().doActionAndConnect(Operation.ADD_DOOR_SENSOR,mDoorkey.getLockMac());
    }

    private void addDoorSensor2Server() {
        // Reached only after the lock has accepted the sensor; without a connection no server
        // record is made and only the dialog closes.
        if(!NetworkUtil.isNetConnected() || viewModel == null) {
            dismissLoadingDialog();
            return;
        }
        showLoadingDialog();
        // On failure the callback only closes the dialog, leaving the user on the device list.
        viewModel.addDoorSensor2Server(success->{
            dismissLoadingDialog();
            if(success) {
                start_activity(AddDoorSensorSuccessActivity.class);
            }
        });
    }

    public void clearData() {
        if(viewModel != null) {
            viewModel.clearData();
        }
    }

    private void doScanDevice() {
        getPermission();
    }

    private void getPermission() {
        PermissionUtils.doWithAndroid12ScanAction(this, aBoolean -> {
                if (aBoolean) {
                    WirelessDoorSensorClient.getDefault().startScan(wirelessDoorSensor -> viewModel.updateData(wirelessDoorSensor));
                }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    doScanDevice();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Scanning stops before teardown, so no further scan results reach this screen's view
        // model.
        WirelessDoorSensorClient.getDefault().stopScan();
        super.onDestroy();
    }
}
