/*
 * Shows a lock's battery level and the time of its last update, and refreshes the level when the
 * user clicks. A refresh asks the server first, and the errorCode in the reply decides whether the
 * server's value is shown or the level is read over Bluetooth, in some cases after a dialog. A
 * successful Bluetooth read arrives as a LockOperationEvent. It is converted, saved on the key and
 * uploaded, and then the shown value and the update time are reloaded. The inherited mDoorkey is
 * the state these steps read and write.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityBatteryBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.Error;
import com.quavatec.android.client.model.LockInfo;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.LockUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BatteryActivity extends NewBaseKeyActivity {

    private ActivityBatteryBinding binding;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_battery);
        Intent intent = getIntent();
        init(intent);
    }

    public static void launch(Activity context, VirtualKey key) {
        Intent intent = new Intent(context, BatteryActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        context.startActivity(intent);
    }

    private void init(Intent intent) {
        // The key is read under the class-name extra that launch writes.
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        initUI();
        getBatteryUpdateTime();
    }

    private void initUI() {
        initActionBar(R.string.words_battery);
        showBattery();
    }

    private void getBatteryUpdateTime() {
        showLoadingDialog();
        // The loading dialog closes in the callback whatever the result. The update-time row is
        // filled and made visible only for a positive timestamp; otherwise it stays as the layout
        // set it.
        LockUtil.getLockUpdateDate(mDoorkey.getLockId(), updateDate -> {
            dismissLoadingDialog();
            if (updateDate != null && updateDate > 0) {
                StringBuilder builder = new StringBuilder();
                builder.append(ResGetUtils.getString(R.string.battery_update_time))
                        .append(ResGetUtils.getString(R.string.colon))
                        .append(DateUtil.getyyMMddHHmm(updateDate));
                binding.tvBatteryUpdateTime.setVisibility(View.VISIBLE);
                binding.tvBatteryUpdateTime.setText(builder);
            }
        });
    }

    private void showBattery() {
        if (mDoorkey != null) {
            // Shows the stored value as "<label>: <battery>%", so a stored 80 reads as the battery
            // label followed by ": 80%".
            binding.tvBattery.setText(getString(R.string.words_battery) + ": " + mDoorkey.getBattery() + "%");
        }
    }

    /**
     * Any click routed here starts the server-first refresh for the current key.
     */
    public void onClick(View view) {
        getBattery(mDoorkey);
    }

    //**************************Event******************
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockOperationEvent event) {
        // A success sets opStatus to 1, but only a GET_BATTERY event is acted on. A failure of any
        // operation cancels the progress dialog, sets opStatus to 0 and asks the user to retry.
        if (event.getError() == com.ttlock.bl.sdk.entity.Error.SUCCESS) {
            opStatus = 1;
            switch (event.getEvent()) {
                case GET_BATTERY:
                    int battery = (int) event.getEventContent();
                    // The key is saved before the upload, because uploadBattery sends
                    // key.getBattery(), which is the converted value.
                    updateDB(battery);
                    uploadBattery(mDoorkey);
                    break;
            }

        } else {
            pd.cancel();
            opStatus = 0;
            CommonUtils.showLongMessage(R.string.operate_failed_and_retry);

        }

    }

    private void updateDB(int battery) {
        if (mDoorkey != null) {
            // The raw reading from the lock is converted by VirtualKey.getElectricQuantity before
            // it is stored. It is set on the in-memory key and also persisted through update with
            // the key's id.
            int currentbattery = VirtualKey.getElectricQuantity(battery);
            mDoorkey.setBattery(currentbattery);
            mDoorkey.update(mDoorkey.getId());
        }
    }

    /**
     * Used when the server could not read the battery and Bluetooth is off. Tapping the update
     * button closes the dialog and starts bleOperate for GET_BATTERY.
     */
    private void updateBatteryViaBleDialog() {

        final MultiButtonDialog dialog = new MultiButtonDialog(BatteryActivity.this,false);
        dialog.show();
        dialog.setContentText(R.string.update_via_ble);
        dialog.setRightBtnText(R.string.update);

        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String value) {
                dialog.dismiss();
                bleOperate(Operation.GET_BATTERY);
            }
        });
    }


    /**
     * 先通过服务器获取电量，需要时改用蓝牙读取
     */

    private void getBattery(final VirtualKey key) {
        // Returns with no message when there is no network or no key, and no progress dialog is
        // shown in that case.
        if (!NetworkUtil.isNetConnected() || key == null)
            return;
        final Call<LockInfo> networkCall = RetrofitAPIManager.provideClientApi().getBattery(key.getLockId());
        pd.show();
        networkCall.enqueue(new Callback<LockInfo>() {
            @Override
            public void onResponse(Call<LockInfo> call, Response<LockInfo> response) {
                pd.cancel();
                // The progress dialog is cancelled first, and then nothing else runs if the
                // activity is finishing or destroyed.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (response.code() == 200 && response.body() != null) {
                    // errorCode chooses between showing the server value and reading over Bluetooth.
                    LockInfo lockInfo = response.body();
                    switch (lockInfo.errorCode) {
                        case ServerError.SUCCESS:
                            CommonUtils.showLongMessage(R.string.words_operator_success);
                            updateDB(lockInfo.electricQuantity);
                            showBattery();
                            break;
                        case ServerError.FAILED:
                            // For FAILED, the lock is read directly when Bluetooth is enabled;
                            // otherwise the dialog asks the user to update via Bluetooth.
                            if (MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
                                doBleAction(Operation.GET_BATTERY);
                            } else {
                                updateBatteryViaBleDialog();
                            }
                            break;
                        // When the Wi-Fi lock, the gateway or the plug cannot be reached, the
                        // level is read over Bluetooth straight away.
                        case ServerError.WIFI_LOCK_UNCONFIGURE_NETWORK:
                        case ServerError.WIFI_LOCK_OFFLINE:
                        case ServerError.NO_GATEWAY:
                        case ServerError.PLUG_OFFLINE:
                            bleOperate(Operation.GET_BATTERY);
                            break;
                        case ServerError.WIFI_LOCK_IS_IN_POWER_SAVING_MODE:
                            // In power-saving mode, the Bluetooth read runs only when
                            // WifiOrGatewayUtil invokes the callback.
                            WifiOrGatewayUtil.doWithPowerSavingMode((BaseActivity) mContext, () ->{
                                bleOperate(Operation.GET_BATTERY);
                            });
                            break;
                        default:
                            // Any other code shows the alert text sent by the server.
                            CommonUtils.showLongMessage(lockInfo.alert);
                            break;
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }

            }

            @Override
            public void onFailure(Call<LockInfo> call, Throwable t) {
                pd.cancel();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);

            }
        });

    }

    /**
     * 上传电量
     */
    private void uploadBattery(final VirtualKey key) {
        if (!NetworkUtil.isNetConnected() || key == null)
            return;
        // Sends the level that updateDB already stored on the key.
        final Call<Error> networkCall = RetrofitAPIManager.provideClientApi().uploadBattery(key.getLockId(), key.getBattery());
        // On success, the loading dialog is left open here, because getBatteryUpdateTime reopens
        // it and closes it in its own callback. Every error path in onResponse closes it directly.
        showLoadingDialog();
        networkCall.enqueue(new Callback<Error>() {
            @Override
            public void onResponse(Call<Error> call, Response<Error> response) {
                if (response.code() == 200 && response.body() != null) {
                    Error error = response.body();
                    if (error.errorCode == 0) {
                        showBattery();
                        getBatteryUpdateTime();
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                    } else {
                        dismissLoadingDialog();
                        CommonUtils.showLongMessage(error.alert);
                    }
                } else {
                    dismissLoadingDialog();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<Error> call, Throwable t) {
                pd.cancel();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }


}
