/*
 * Shows the battery level of a lock accessory passed in by launch, and on a tap asks the lock over
 * Bluetooth for a fresh reading. The reply comes back as a LockOperationEvent on the main thread.
 * A successful GET_ACCESSORY_BATTERY result is uploaded to the server, and only after the server
 * accepts it is the screen updated and the new AccessoryInfo posted on the EventBus. The progress
 * dialog shown for the upload is closed in both network callbacks.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityAccessoryBatteryBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.retrofit.ApiService;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.entity.AccessoryInfo;
import com.quavatec.android.client.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccessoryBatteryActivity extends NewBaseKeyActivity {

    private AccessoryInfo accessoryInfo;
    private ActivityAccessoryBatteryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    /**
     * Both extras use the class name as their key, matching the lookups in init.
     */
    public static void launch(Activity activity, VirtualKey virtualKey, AccessoryInfo accessoryInfo) {
        Intent intent = new Intent(activity, AccessoryBatteryActivity.class);
        intent.putExtra(VirtualKey.class.getName(), virtualKey);
        intent.putExtra(AccessoryInfo.class.getName(), accessoryInfo);
        activity.startActivity(intent);
    }

    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_accessory_battery);

        // Either extra may be missing, which leaves the field null; showBattery then draws
        // nothing, and uploadBattery returns early when the key is null.
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        accessoryInfo = (AccessoryInfo) intent.getSerializableExtra(AccessoryInfo.class.getName());
        initActionBar(R.string.words_battery);
        initUI();
    }

    private void initUI() {
        showBattery(accessoryInfo);
    }

    private void showBattery(AccessoryInfo accessoryInfo) {
        if (accessoryInfo != null) {
            String batteryText = getString(R.string.words_battery) + ": ";
            // A negative level means there is no reading, so the text ends after the label; a
            // level of 85 gives the label, ": " and then "85%".
            if (accessoryInfo.getAccessoryBattery() >= 0) {
                batteryText += accessoryInfo.getAccessoryBattery() + "%";
            }
            binding.tvBattery.setText(batteryText);
        }
    }

    public void onClick(View view) {
        // The accessory is stored on the shared session before bleOperate is called, so it is in
        // place when the battery operation runs.
        MyApplication.bleSession.setAccessoryInfo(accessoryInfo);
        bleOperate(Operation.GET_ACCESSORY_BATTERY);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockOperationEvent event) {
        LogUtil.d("getError:" + event.getError());
        if (event.getError() == com.ttlock.bl.sdk.entity.Error.SUCCESS) {
            opStatus = 1;
            switch (event.getEvent()) {
                case GET_ACCESSORY_BATTERY:
                    uploadBattery((AccessoryInfo) event.getEventContent());
                    break;
            }
        } else {
            // Failure closes the progress dialog here; RECORD_NOT_EXIST gets a message saying
            // there is no battery data, and every other error gets a generic retry prompt.
            pd.cancel();
            opStatus = 0;
            CommonUtils.showLongMessage(event.getError() == com.ttlock.bl.sdk.entity.Error.RECORD_NOT_EXIST ? R.string.no_battery_info : R.string.operate_failed_and_retry);
        }
    }

    private void uploadBattery(final AccessoryInfo accessoryInfo) {
        // With no network or no key, no request is sent and the lock's new reading is not shown.
        if (!NetworkUtil.isNetConnected() || mDoorkey == null) return;
        ApiService api = RetrofitAPIManager.provideClientApi();
        final Map<String, String> map = new HashMap<>();
        map.put("mac", accessoryInfo.getAccessoryMac());
        LogUtil.d("accessoryInfo.getAccessoryType():" + accessoryInfo.getAccessoryType());
        // The type field is sent only when the accessory reports a type, and then as its numeric
        // value.
        if (accessoryInfo.getAccessoryType() != null) {
            map.put("type", String.valueOf(accessoryInfo.getAccessoryType().getValue()));
        }
        map.put("electricQuantity", String.valueOf(accessoryInfo.getAccessoryBattery()));
        map.put("date", String.valueOf(accessoryInfo.getBatteryDate()));
        Call<ServerError> call = api.uploadAccessoryBattery(map);
        pd.show();
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                pd.cancel();
                // Only HTTP 200 with a parsed body counts as a reply; errorCode 0 means success,
                // and any other code shows the server's alert text.
                if (response.code() == 200 && response.body() != null) {
                    ServerError obj = response.body();
                    if (obj.errorCode == 0) {
                        // This uses the parameter, the lock's fresh reading, which shadows the
                        // field; the field keeps the accessory that came from the intent.
                        showBattery(accessoryInfo);
                        // Posting the updated AccessoryInfo lets any subscriber elsewhere pick up
                        // the new level.
                        EventBus.getDefault().post(accessoryInfo);
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                    } else {
                        CommonUtils.showLongMessage(obj.alert);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                pd.cancel();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }
}
