/*
 * Lists nearby wireless keypads and binds the one the user taps to the lock in the incoming
 * VirtualKey. Starting the activity or re-delivering an intent runs init, which reads the key,
 * rebuilds the list, and either scans after a permission check or asks for Bluetooth. Scan results
 * go into the view model's items, which the adapter renders. A tap stops the scan and initializes
 * the keypad against the lock's MAC. On success, the keypad is registered with the server, and the
 * outcome opens the naming screen or the failure screen.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityScanWirelessKeyboardBinding;
import com.quavatec.android.client.databinding.ItemScanKeypadBinding;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.model.WirelessKeyboardObj;
import com.quavatec.android.client.retrofit.ApiService;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.PermissionUtils;
import com.quavatec.android.client.vm.WirelessKeyboardViewModel;
import com.ttlock.bl.sdk.util.FeatureValueUtil;
import com.quavatec.android.client.utils.LogUtil;
import com.ttlock.bl.sdk.wirelesskeyboard.api.WirelessKeypadClient;
import com.ttlock.bl.sdk.wirelesskeyboard.callback.InitKeypadCallback;
import com.ttlock.bl.sdk.wirelesskeyboard.callback.ScanKeypadCallback;
import com.ttlock.bl.sdk.wirelesskeyboard.model.InitKeypadResult;
import com.ttlock.bl.sdk.wirelesskeyboard.model.KeypadError;
import com.ttlock.bl.sdk.wirelesskeyboard.model.WirelessKeypad;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanWirelessKeyboardActivity extends BaseActivity {
    /**
     * Lock key from the launching intent; initKeypad and addKeypad read it, and initKeypad's
     * success callback updates its keypad feature value.
     */
    private VirtualKey mDoorkey;
    private ActivityScanWirelessKeyboardBinding binding;
    private CommomRvAdapter<WirelessKeypad> adapter;
    WirelessKeyboardViewModel mViewModel;
    /**
     * Server reply from the last successful add request; its name is overwritten locally before it
     * is passed to the next screen.
     */
    private WirelessKeyboardObj wirelessKeyboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_wireless_keyboard);
        init(getIntent());
    }

    /**
     * Puts the key into the intent under the VirtualKey class name, which is the extra name init
     * reads back.
     */
    public static void launch(Activity activity, VirtualKey doorkey) {
        Intent intent = new Intent(activity, ScanWirelessKeyboardActivity.class);
        intent.putExtra(VirtualKey.class.getName(), doorkey);
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stops the scan from the previous intent before init starts a new one, so two scans never
        // feed the same list.
        WirelessKeypadClient.getDefault().stopScanKeyboard();
        init(intent);
    }

    /**
     * Shared by onCreate and onNewIntent, so each call replaces the key, view model and adapter.
     * Bluetooth service preparation comes before the enabled check and the scan that depend on the
     * client.
     */
    private void init(Intent intent) {
        initActionBar(R.string.select_wireless_keyboard);
        WirelessKeypadClient.getDefault().prepareBTService(this);
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        LogUtil.d("mDoorkey:" + mDoorkey);
        initView();
        if (WirelessKeypadClient.getDefault().isBLEEnabled(this)) {
            doScanDevice();
        } else {
            showTurnOnBleDialog();
        }
    }

    /**
     * Shows the toolbar progress bar for the scan. A fresh view model is created here, and its
     * items list backs the adapter, so earlier results are dropped on every init.
     */
    private void initView() {
        getToolBar().findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewModel = new WirelessKeyboardViewModel(getApplication());
        adapter = new CommomRvAdapter<WirelessKeypad>(mViewModel.items, R.layout.item_scan_keypad) {
            @Override
            public void onBind(CommomViewHolder holder, WirelessKeypad item, int position) {
                ItemScanKeypadBinding itemBinding = (ItemScanKeypadBinding) holder.getItemBinding();
                itemBinding.setName(item.getName());
                itemBinding.setIsAdable(item.isSettingMode());
                int imageId;
                // Picks the signal icon from RSSI in dBm, with each band's lower bound exclusive.
                // For example, -95 gives weakest, -80 gives weak, -60 gives medium, and -50 falls
                // through to strong.
                if (item.getRssi() < -90) {
                    imageId = R.mipmap.signal_weakest;
                } else if (item.getRssi() < -70) {
                    imageId = R.mipmap.signal_weak;
                } else if (item.getRssi() < -50) {
                    imageId = R.mipmap.signal_medium;
                } else {
                    imageId = R.mipmap.signal_strong;
                }

                Drawable drawable = mContext.getResources().getDrawable(imageId);
                // setCompoundDrawables draws using the drawable's own bounds, so the bounds must
                // be set to its size first or the icon would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                itemBinding.tvSignal.setCompoundDrawables(drawable, null, null, null);
                // The raw RSSI number is shown beside the icon, for example "-80".
                itemBinding.tvSignal.setText(item.getRssi() + "");
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.d("连接:" + this);
                        initKeypad(item);
                    }
                });
                // Applies the name and mode bindings immediately so a recycled row does not
                // briefly show the previous item.
                holder.getItemBinding().executePendingBindings();
            }
        };
        binding.setViewModel(mViewModel);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Called only after the keypad accepts initialization. Without a network connection, no
     * request is sent and the failure screen opens with the same keypad and key.
     */
    private void addKeypad(WirelessKeypad item, InitKeypadResult initKeypadResult) {
        if (NetworkUtil.isNetConnected()) {
            ApiService apiService = RetrofitAPIManager.provideClientApi();
            Map<String, String> params = new HashMap<>();
            params.put("lockId", String.valueOf(mDoorkey.getLockId()));
            params.put("wirelessKeypadName", getKeyName(mDoorkey));
            params.put("wirelessKeypadNumber", item.getName());
            params.put("wirelessKeypadMac", item.getAddress());
            // Feature value and battery level come from the keypad's initialization result, not
            // from the scan record.
            params.put("wirelessKeypadFeatureValue", initKeypadResult.getFeatureValue());
            params.put("electricQuantity", String.valueOf(initKeypadResult.getBatteryLevel()));
            apiService.addWirelessKeyboard(params).enqueue(new Callback<WirelessKeyboardObj>() {
                @Override
                public void onResponse(@NonNull Call<WirelessKeyboardObj> call, @NonNull Response<WirelessKeyboardObj> response) {
                    pd.cancel();
                    // There are three outcomes. HTTP 200 with a body and errorCode 0 counts as
                    // success. A nonzero errorCode shows the server's alert and keeps the user on
                    // this screen. Any other HTTP code or an empty body is treated like a network
                    // failure.
                    if (response.code() == 200 && response.body() != null) {
                        wirelessKeyboard = response.body();
                        if (wirelessKeyboard.errorCode == 0) {
                            MyEvent myEvent = new MyEvent();
                            // Asks listeners to reload the main key list so the new keypad shows
                            // up there.
                            myEvent.setOperator(EventOperator.REFRESH_MAIN_KEYLIST);
                            myEvent.setSuccess(true);
                            EventBus.getDefault().post(myEvent);
                            CommonUtils.showLongMessage(R.string.words_operator_success);
                            wirelessKeyboard.wirelessKeypadName = getKeyName(mDoorkey);
                            AddKeypadSuccessAndNameActivity.launch(ScanWirelessKeyboardActivity.this, wirelessKeyboard, mDoorkey);
                        } else {
                            CommonUtils.showLongMessage(wirelessKeyboard.alert);
                        }
                    } else {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        KeypadAddFailedActivity.launch(ScanWirelessKeyboardActivity.this, item, mDoorkey);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<WirelessKeyboardObj> call, @NonNull Throwable t) {
                    pd.cancel();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    KeypadAddFailedActivity.launch(ScanWirelessKeyboardActivity.this, item, mDoorkey);
                }
            });
        } else {
            pd.cancel();
            KeypadAddFailedActivity.launch(this, item, mDoorkey);
        }
    }

    /**
     * The scan is stopped before connecting and is not restarted by either callback, because both
     * paths lead away from this screen.
     */
    private void initKeypad(WirelessKeypad item) {
        showLoadingDialog();
        WirelessKeypadClient.getDefault().stopScanKeyboard();
        WirelessKeypadClient.getDefault().initializeKeypad(item, mDoorkey.getLockMac(), new InitKeypadCallback() {
            @Override
            public void onInitKeypadSuccess(InitKeypadResult initKeypadResult) {
                // Combines the keypad's reported feature value with the one already on the key and
                // stores the result on mDoorkey before registering, so later screens receive the
                // updated key.
                mDoorkey.setWirelessKeypadFeatureValue(FeatureValueUtil.FeatureValueOr(initKeypadResult.getFeatureValue(), mDoorkey.getWirelessKeypadFeatureValue()));
                addKeypad(item, initKeypadResult);
            }

            @Override
            public void onFail(KeypadError error) {
                LogUtil.d("error:" + error);
                pd.cancel();
                CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
                // On initialization failure, the user is sent back to the add-keypad guide rather
                // than to the add-failed screen.
                AddWirelessKeyboardGuideActivity.launch(ScanWirelessKeyboardActivity.this, mDoorkey);
            }
        });
    }

    /**
     * 获取权限后开始扫描设备
     */
    private void doScanDevice() {
        getPermission();
    }

    private void getPermission() {
        // The scan runs only after the permission helper reports the grant. If permission is
        // refused, nothing starts and the list stays empty.
        PermissionUtils.doWithAndroid12ScanAction(ScanWirelessKeyboardActivity.this, granted -> {
            if (granted) {
                WirelessKeypadClient.getDefault().startScanKeyboard(new ScanKeypadCallback() {
                    @Override
                    public void onScanKeyboardSuccess(WirelessKeypad device) {
                        // Each discovered keypad is handed to the view model, whose items list is
                        // what the adapter displays.
                        mViewModel.updateData(device);
                    }

                    @Override
                    public void onScanFailed(int errorCode) {

                    }
                });
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK restarts the permission-then-scan path. Every other
        // result is ignored.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                doScanDevice();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the scan so results no longer reach this activity's view model after it is
        // destroyed.
        WirelessKeypadClient.getDefault().stopScanKeyboard();
        super.onDestroy();
    }
}
