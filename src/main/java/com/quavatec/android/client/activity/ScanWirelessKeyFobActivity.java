/*
 * Finds nearby wireless key fobs, initialises the one the user taps with the keys of the current
 * lock, then binds it to the lock and registers it on the server. The door key, fob name and
 * validity period come from the launch intent and are copied into the view model. Initialising the
 * fob stores its result in the view model and asks the application to run ADD_KEY_FOB against the
 * lock. The outcome arrives as a LockOperationEvent, and only a success goes on to the server
 * step. opStatus tracks the stage: 2 while the lock operation runs, 1 after it succeeds, 0 after
 * it fails.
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
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityScanWirelessKeyFobBinding;
import com.quavatec.android.client.databinding.ItemScanDeviceBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.PermissionUtils;
import com.quavatec.android.client.vm.ScanWirelessKeyFobViewModel;
import com.ttlock.bl.sdk.device.WirelessKeyFob;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.quavatec.android.client.utils.LogUtil;
import com.ttlock.bl.sdk.wirelesskeyfob.api.WirelessKeyFobClient;
import com.ttlock.bl.sdk.wirelesskeyfob.callback.InitKeyFobCallback;
import com.ttlock.bl.sdk.wirelesskeyfob.model.InitKeyFobResult;
import com.ttlock.bl.sdk.wirelesskeyfob.model.KeyFobError;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanWirelessKeyFobActivity extends NewBaseKeyActivity {
    private CommomRvAdapter<WirelessKeyFob> adapter;
    private ScanWirelessKeyFobViewModel mViewModel;
    /**
     * Name supplied by the caller for the new fob, passed on to the view model.
     */
    private String keyFobName;

    /**
     * Validity period for the fob; it is given both to the view model and to the BLE session
     * before the lock operation.
     */
    private ValidityInfo validityInfo;

    public ActivityScanWirelessKeyFobBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    /**
     * Extras use the same keys that init reads: the VirtualKey and ValidityInfo class names, and
     * NAME.
     */
    public static void launch(Activity activity, String keyFobName, VirtualKey doorkey, ValidityInfo validityInfo) {
        Intent intent = new Intent(activity, ScanWirelessKeyFobActivity.class);
        intent.putExtra(VirtualKey.class.getName(), doorkey);
        intent.putExtra("NAME", keyFobName);
        intent.putExtra(ValidityInfo.class.getName(), validityInfo);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockOperationEvent evt) {
        if (evt != null) {
            switch (evt.getEvent()) {
                // Only ADD_KEY_FOB events are handled. A success moves on to server registration;
                // a failure clears the view model data and closes the loading dialog.
                case ADD_KEY_FOB:
                    if (evt.isSuccess()) {
                        opStatus = 1;
                        addKeyFob2Server();
                    } else {
                        clearData();
                        opStatus = 0;
                        dismissLoadingDialog();
                    }
                    break;
            }
        }
    }

    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_wireless_key_fob);
        initActionBar(R.string.nearby_devices);
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        keyFobName = intent.getStringExtra("NAME");
        validityInfo = (ValidityInfo) intent.getSerializableExtra(ValidityInfo.class.getName());
        mViewModel = new ScanWirelessKeyFobViewModel(getApplication());
        if (mViewModel != null) {
            mViewModel.setmDoorkey(mDoorkey);
            mViewModel.setKeyFobName(keyFobName);
            mViewModel.setValidityInfo(validityInfo);
        }
        initView();
        // prepareBTService runs before the BLE check and before any scan started from
        // doScanDevice.
        WirelessKeyFobClient.getDefault().prepareBTService(this);
        if (WirelessKeyFobClient.getDefault().isBLEEnabled(this)) {
            doScanDevice();
        } else {
            // If Bluetooth is off, scanning starts from onActivityResult once the request returns
            // RESULT_OK with code 1.
            WirelessKeyFobClient.getDefault().requestBleEnable(this);
        }
    }

    private void initView() {
        getToolBar().findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommomRvAdapter<WirelessKeyFob>(mViewModel.items, R.layout.item_scan_device) {
            @Override
            public void onBind(CommomViewHolder holder, WirelessKeyFob item, int position) {
                ItemScanDeviceBinding itemBinding = (ItemScanDeviceBinding) holder.getItemBinding();
                itemBinding.setName(item.getName());
                itemBinding.setIsAdable(true);
                itemBinding.image.setText(R.string.icon_item_key_fob);

                int iconRes = 0;
                // Three RSSI tiers: -75 is below -70 and gets signal_weak, -60 gets signal_medium,
                // and -50 or higher gets signal_strong.
                if (item.getRssi() < -70) {
                    iconRes = R.mipmap.signal_weak;
                } else if (item.getRssi() < -50) {
                    iconRes = R.mipmap.signal_medium;
                } else {
                    iconRes = R.mipmap.signal_strong;
                }
                Drawable drawable = ScanWirelessKeyFobActivity.this.mContext.getResources().getDrawable(iconRes);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                itemBinding.tvSignal.setCompoundDrawables(drawable, null, null, null);
                itemBinding.tvSignal.setText(String.valueOf(item.getRssi()));
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtil.d("连接:" + this);
                        // Calls the init(WirelessKeyFob) overload, not the intent-based setup.
                        ScanWirelessKeyFobActivity.this.init(item);
                    }
                });
                holder.getItemBinding().executePendingBindings();
            }
        };
        binding.setViewModel(mViewModel);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Uploads only when a network is available. Otherwise, and also when the upload reports
     * failure, the view model data is cleared. The loading dialog is closed on each of these
     * paths.
     */
    private void addKeyFob2Server() {
        if (NetworkUtil.isNetConnected()) {
            if (mViewModel != null) {
                mViewModel.addKeyFob2Server(success -> {
                    dismissLoadingDialog();
                    if (success) {
                        WirelessKeyFobActivity.launch((Activity) mContext, mDoorkey);
                    } else {
                        clearData();
                    }
                });
                return;
            }
        }
        clearData();
        dismissLoadingDialog();
    }

    @Override
    public void doBleFailure() {
        clearData();
    }

    public void clearData() {
        if (mViewModel != null) {
            mViewModel.clearData();
        }
    }

    /**
     * Scanning is stopped first; the fob is then initialised with the lock's MAC, unlock key and
     * AES key taken from mDoorkey.
     */
    private void init(WirelessKeyFob keyFob) {
        WirelessKeyFobClient.getDefault().stopScan();
        showLoadingDialog();
        WirelessKeyFobClient.getDefault().initialize(keyFob, mDoorkey.getLockMac(), mDoorkey.getUnLockKey(), mDoorkey.getAesKeyStr(), new InitKeyFobCallback() {
            @Override
            public void onInitSuccess(InitKeyFobResult initKeyFobResult) {
                if (initKeyFobResult != null) {
                    if (mViewModel != null) {
                        // Stored in the view model before the lock step, since the later
                        // addKeyFob2Server call receives no fob data of its own.
                        mViewModel.setKeyFob(keyFob);
                        mViewModel.setElectricQuantity(initKeyFobResult.getBatteryLevel());
                        mViewModel.setInitKeyFobResult(initKeyFobResult);
                        addKeyFob2Lock(keyFob);
                    }
                }
            }

            @Override
            public void onFail(KeyFobError error) {
                // A failed initialisation ends the flow here: the loading dialog closes, the view
                // model data is cleared and a retry message is shown.
                dismissLoadingDialog();
                clearData();
                CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
            }
        });
    }

    private void addKeyFob2Lock(WirelessKeyFob mKeyFob) {
        // The fob MAC and validity go into the shared BLE session because doActionAndConnect takes
        // only the operation and the lock MAC; opStatus 2 marks the lock step as running.
        opStatus = 2;
        MyApplication.bleSession.setKeyFobMac(mKeyFob.getAddress());
        MyApplication.bleSession.setValidityInfo(validityInfo);
        MyApplication.getInstance().doActionAndConnect(Operation.ADD_KEY_FOB, mDoorkey.getLockMac());
    }

    private void doScanDevice() {
        getPermission();
    }

    private void getPermission() {
        PermissionUtils.doWithAndroid12ScanAction(this, granted -> {
            if (granted) {
                // Each scanned fob is passed to the view model, whose items list feeds the
                // adapter.
                WirelessKeyFobClient.getDefault().startScan(mKeyFob -> mViewModel.updateData(mKeyFob));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK restarts scanning.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            doScanDevice();
        }
    }

    @Override
    public void onDestroy() {
        // Stops any scan still running before teardown; elsewhere scanning is stopped only when a
        // fob is tapped.
        WirelessKeyFobClient.getDefault().stopScan();
        super.onDestroy();
    }
}
