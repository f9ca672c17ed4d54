/*
 * Lets the user pick a nearby gateway of one requested type over Bluetooth and hands the chosen
 * one to a setup screen. init reads the type, prepares the shared gateway API, and then either
 * starts scanning through the permission check or asks for Bluetooth. Scan results of the matching
 * type go into the view model list that the adapter renders. Tapping a row connects to that
 * gateway: types 2 and 3 have their IP configured and open ConfigureGatewayActivity, and type 4
 * opens AddG4GatewayActivity. isConnected is shared between the connect and disconnect callbacks,
 * so a drop before any connection can be told apart from a later one.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityScanGatewayBinding;
import com.quavatec.android.client.databinding.ItemScanDeviceBinding;
import com.quavatec.android.client.enumtype.GatewayOp;
import com.quavatec.android.client.model.GatewayOperationEvent;
import com.quavatec.android.client.netapiUtil.GatewayUtil;
import com.quavatec.android.client.ttlock.GatewayApiHelper;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.PermissionUtils;
import com.quavatec.android.client.vm.GatewayViewModel;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.quavatec.android.client.utils.LogUtil;
import com.ttlock.gateway.sdk.callback.ConfigIpCallback;
import com.ttlock.gateway.sdk.callback.G2GatewayConnectCallback;
import com.ttlock.gateway.sdk.callback.ScanCallback;
import com.ttlock.gateway.sdk.model.DeviceInfo;
import com.ttlock.gateway.sdk.model.GatewayError;
import com.ttlock.gateway.sdk.model.GatewayType;
import com.ttlock.gateway.sdk.model.NetworkConfiguration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanGatewayActivity extends BaseKeyActivity {
    private ActivityScanGatewayBinding binding;
    private GatewayViewModel mViewModel;
    private CommomRvAdapter<ExtendedBluetoothDevice> adapter;
    private GatewayApiHelper mHelper;
    /**
     * Gateway type requested by the caller; scan results whose type differs are ignored. It stays
     * 0 when the extra is missing, so only results reporting type 0 would then be listed.
     */
    private int scanGatewayType;
    /**
     * Set true once a connect callback arrives and reset on every disconnect; a disconnect while
     * it is still false shows the setting-mode message.
     */
    private boolean isConnected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d("create scangateway");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_gateway);
        initActionBar(R.string.select_gateway);
        // Runs after the layout and toolbar are set because initView writes into binding and into
        // the toolbar's progress bar.
        init(getIntent());
    }

    /**
     * Receives events only after a type 4 gateway connects and registers this activity; each
     * GatewayOperationEvent is passed to GatewayUtil on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GatewayOperationEvent event) {
        GatewayUtil.gatewayEvent(event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.d("new intent");
    }

    /**
     * gatewayType is stored under the GatewayType class name, the same key init reads back.
     */
    public static void launch(Activity activity, int gatewayType) {
        Intent intent = new Intent(activity, ScanGatewayActivity.class);
        intent.putExtra(GatewayType.class.getName(), gatewayType);
        activity.startActivity(intent);
    }

    private void init(Intent intent) {
        scanGatewayType = intent.getIntExtra(GatewayType.class.getName(), 0);
        mHelper = GatewayApiHelper.getInstance();
        // The helper is a shared instance, so its API is initialised against this activity before
        // the BLE check and scan calls below use it.
        mHelper.initGatewayApi(this);
        initView();
        // Without Bluetooth no scan starts here; onActivityResult starts it when a result with
        // code 1 or 100 returns RESULT_OK.
        if (mHelper.mGatewayApi.isBLEEnabled(this)) {
            doScanDevice();
        } else {
            showTurnOnBleDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view model is created in initView, so it is present after onCreate; doWithTimeout
        // runs again each time the screen returns to the foreground.
        if (mViewModel != null) {
            mViewModel.doWithTimeout();
        }
    }

    private void initView() {
        getToolBar().findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewModel = new GatewayViewModel(getApplication());
        // The adapter renders mViewModel.items, the list that matching scan results are added to
        // through updateData.
        adapter = new CommomRvAdapter<ExtendedBluetoothDevice>(mViewModel.items, R.layout.item_scan_device) {
            @Override
            public void onBind(CommomViewHolder holder, ExtendedBluetoothDevice item, int position) {
                ItemScanDeviceBinding itemBinding = (ItemScanDeviceBinding) holder.getItemBinding();
                itemBinding.setName(item.getName());
                itemBinding.setIsAdable(true);
                // Picks the icon glyph for gateway types 2, 3 and 4; any other type leaves the
                // image text as it was.
                switch (item.getGatewayType()) {
                    case 2:
                        itemBinding.image.setText(R.string.icon_gateway_g2);
                        break;
                    case 3:
                        itemBinding.image.setText(R.string.icon_gateway_g3);
                        break;
                    case 4:
                        itemBinding.image.setText(R.string.icon_gateway_g4);
                        break;
                }
                int iconRes;
                // Four signal tiers by RSSI in dBm. For -75 the first test fails and -75 < -70
                // holds, giving signal_weak; -50 fails all three tests and gets signal_strong.
                if (item.getRssi() < -90) {
                    iconRes = R.mipmap.signal_weakest;
                } else if (item.getRssi() < -70) {
                    iconRes = R.mipmap.signal_weak;
                } else if (item.getRssi() < -50) {
                    iconRes = R.mipmap.signal_medium;
                } else {
                    iconRes = R.mipmap.signal_strong;
                }
                Drawable drawable = ScanGatewayActivity.this.mContext.getResources().getDrawable(iconRes);
                // setCompoundDrawables needs explicit bounds, so the drawable is sized to its
                // minimum size before being placed left of the RSSI text.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                itemBinding.tvSignal.setCompoundDrawables(drawable, null, null, null);
                itemBinding.tvSignal.setText(String.valueOf(item.getRssi()));
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The progress dialog stays up until a later step dismisses or cancels it:
                        // the configureIp result, the type 4 path, or a disconnect.
                        pd.show();
                        LogUtil.d("连接:" + this);
                        mHelper.connectGateway(item, new G2GatewayConnectCallback() {
                            @Override
                            public void onConnectGateway(final ExtendedBluetoothDevice mDevice, DeviceInfo mDeviceInfo) {
                                LogUtil.d(ScanGatewayActivity.this + " - 连接上:" + this);
                                ScanGatewayActivity.this.onGatewayConnect(mDevice, mDeviceInfo);
                            }

                            @Override
                            public void onDisconnectGateway(ExtendedBluetoothDevice mDevice) {
                                LogUtil.d("");
                                // isConnected still false means the link dropped before any
                                // connect callback, so the user is shown the setting-mode message;
                                // a drop after connecting shows nothing.
                                if (!isConnected) {
                                    CommonUtils.showLongMessage(R.string.plug_out_of_setting_mode);
                                }
                                isConnected = false;
                                pd.cancel();
                                // Only type 2 gateways announce the drop, as a failed DISCONNECT
                                // event on the bus.
                                if (mDevice.getGatewayType() == 2) {
                                    EventBus.getDefault().post(new GatewayOperationEvent<>(GatewayOp.DISCONNECT, GatewayError.FAILED));
                                }
                            }
                        });
                    }
                });
                holder.getItemBinding().executePendingBindings();
            }
        };
        binding.setViewModel(mViewModel);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * isConnected is set first so that a later disconnect is treated as a drop after connecting.
     */
    private void onGatewayConnect(final ExtendedBluetoothDevice mDevice, DeviceInfo mDeviceInfo) {
        isConnected = true;
        switch (mDevice.getGatewayType()) {
            case 2:
            case 3:
                // Types 2 and 3 receive a network configuration of type 1 before setup. Whichever
                // way that ends, ConfigureGatewayActivity opens with the device, its network MAC
                // and a flag that is true only on success.
                NetworkConfiguration networkConfiguration = new NetworkConfiguration();
                networkConfiguration.setType(1);
                GatewayApiHelper.getInstance().configureIp(networkConfiguration, new ConfigIpCallback() {
                    @Override
                    public void onConfigIpSuccess() {
                        dismissLoadingDialog();
                        ConfigureGatewayActivity.launch(ScanGatewayActivity.this, mDevice, mDeviceInfo.networkMac, true);

                    }

                    @Override
                    public void onFail(GatewayError error) {
                        dismissLoadingDialog();
                        ConfigureGatewayActivity.launch(ScanGatewayActivity.this, mDevice, mDeviceInfo.networkMac, false);
                    }
                });
                break;
            case 4:
                // Registering here, guarded against double registration, lets onEventMainThread
                // receive gateway events while the G4 setup screen runs.
                if (!EventBus.getDefault().isRegistered(this))
                    EventBus.getDefault().register(this);
                dismissLoadingDialog();
                AddG4GatewayActivity.launch(this, mDevice);
                break;
        }
        LogUtil.d("type:" + mDevice.getGatewayType());
    }

    private void doScanDevice() {
        getPermission();
    }

    private void scanGateway() {
        // ask for location service if no matching gateway shows up within 3 seconds
        if (!AppUtil.gpsIsEnable()) {
            handler.postDelayed(turnOnGPS, 3000);
        }
        // Each result whose type matches goes to the view model. A match also cancels the pending
        // location prompt and closes any dialog DialogUtils shows.
        mHelper.mGatewayApi.startScanGateway(new ScanCallback() {
            @Override
            public void onScanResult(ExtendedBluetoothDevice mDevice) {
                if (mDevice.getGatewayType() == scanGatewayType) {
                    mViewModel.updateData(mDevice);
                    dismissGPSDialog();
                    handler.removeCallbacks(turnOnGPS);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {

            }
        });
    }

    /**
     * Checks that the activity is still alive, because this runs 3 seconds after being posted,
     * when the screen may already be closing.
     */
    private Runnable turnOnGPS = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing() && !isDestroyed()) {
                showOpenGPSDialog();
            }
        }
    };

    private void showOpenGPSDialog() {
        // The confirm callback opens the system location settings only while the activity is
        // alive.
        DialogUtils.showMultiButtonDialog(this, R.string.turn_on_location_service, R.string.words_turn_on, confirmed -> {
            if (!isFinishing() && !isDestroyed()) {
                DialogUtils.dismissDialog();
                AppUtil.openGPSSettings(ScanGatewayActivity.this);
            }
        });
    }


    /**
     * Closes whatever dialog DialogUtils reports as showing, which includes the location prompt.
     */
    private void dismissGPSDialog() {
        if (DialogUtils.isShowing()) {
            DialogUtils.dismissDialog();
        }
    }

    /**
     * Scanning starts only when the Android 12 scan permissions are granted; a refusal leaves the
     * list empty.
     */
    private void getPermission() {
        PermissionUtils.doWithAndroid12ScanAction(this, granted -> {
            if (granted) {
                scanGateway();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and request codes other than 1 and 100, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                case 100:
                    doScanDevice();
                    break;
            }
        }
    }
}
