/*
 * Reads the sensor's current warning time into seconds and lets a checkbox and a number dialog
 * edit it, keeping the time row visible only while it is positive. Submitting runs the Bluetooth
 * operation, for which doBleAction hands the sensor MAC and seconds to the shared session. The
 * matching LockOperationEvent then decides whether the server update runs, and only after the
 * server agrees is the local DoorSensorObj changed, posted and the screen closed.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityDoorSensorDoorNotOpenBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.DoorSensorObj;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The door sensor's "door left open" alarm: on or off, and after how many seconds it goes off.
 * The time is written to the lock over Bluetooth (SET_DOOR_SENSOR_NOT_CLOSED_TIME, 0 turns the
 * alarm off), then saved with /doorSensor/update; the changed sensor is posted for
 * WirelessDoorSensorActivity.
 */
public class DoorSensorDoorNotOpenActivity extends NewBaseKeyActivity {
    private ActivityDoorSensorDoorNotOpenBinding binding;
    private DoorSensorObj doorSensorObj;
    /**
     * The value being edited, in seconds; it is what goes to both the lock and the server.
     */
    private int seconds;

    public static void launch(Activity activity, VirtualKey key, DoorSensorObj doorSensorObj) {
        Intent intent = new Intent(activity, DoorSensorDoorNotOpenActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        intent.putExtra(DoorSensorObj.class.getName(), doorSensorObj);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent event) {
        // Events for other operations, and any event while opStatus is -1, are ignored.
        if (event.getEvent() != Operation.SET_DOOR_SENSOR_NOT_CLOSED_TIME || opStatus == -1) {
            return;
        }
        // A failed write to the lock stops here, so the server never gets a time the lock did not
        // take.
        if (!event.isSuccess()) {
            opStatus = 0;
            dismissLoadingDialog();
            CommonUtils.showLongMessage(R.string.words_operator_fail);
            return;
        }
        opStatus = 1;
        // Both values go as strings, under the parameter names exactly as written here.
        Map<String, String> map = new HashMap<>();
        map.put("doorSensorId", String.valueOf(doorSensorObj.getDoorSensorId()));
        map.put("doorNotClodedWarningTime", String.valueOf(seconds));
        RetrofitAPIManager.provideClientApi().updateDoorSensor(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(@NonNull Call<ServerError> call, @NonNull Response<ServerError> response) {
                dismissLoadingDialog();
                ServerError error = response.body();
                // A null body, which Retrofit gives for non-2xx responses, falls back to the
                // network-error text; otherwise the server's own alert is shown.
                if (error != null && error.isSuccess()) {
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                    // The sensor object is changed only after the server confirms, then posted so
                    // listening screens pick up the new time.
                    doorSensorObj.setDoorNotClodedWarningTime(seconds);
                    EventBus.getDefault().post(doorSensorObj);
                    finish();
                } else {
                    CommonUtils.showLongMessage(error == null ? getString(R.string.Network_error_please_try_again) : error.alert);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ServerError> call, @NonNull Throwable t) {
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_door_sensor_door_not_open);
        initActionBar(R.string.door_sensor);
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        doorSensorObj = (DoorSensorObj) getIntent().getSerializableExtra(DoorSensorObj.class.getName());
        seconds = doorSensorObj.getDoorNotClodedWarningTime();
        // Set before the listener is attached, so this first call leaves seconds alone.
        binding.cbCheck.setChecked(seconds > 0);
        binding.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Turning the alarm on from 0 starts at 60 s; turning it on while a positive value is
            // kept leaves that value; turning it off sets 0.
            if (isChecked && seconds == 0) {
                seconds = 60;
            } else if (!isChecked) {
                seconds = 0;
            }
            updateUI();
        });
        binding.clTime.setOnClickListener(v -> DialogUtils.showEditDialogWithTitleInputType(this, R.string.door_sensor,
                InputType.TYPE_CLASS_NUMBER, text -> {
                    // Empty or non-numeric input, including a number too large for int, keeps the
                    // dialog open with a message.
                    if (TextUtils.isEmpty(text)) {
                        CommonUtils.showLongMessage(R.string.common_not_null);
                        return;
                    }
                    int value;
                    try {
                        value = Integer.parseInt(text);
                    } catch (NumberFormatException e) {
                        CommonUtils.showLongMessage(R.string.words_operator_fail);
                        return;
                    }
                    DialogUtils.dismissDialog();
                    seconds = value;
                    // A positive value checks the box; if the box was off, the listener then fires
                    // but keeps seconds, since it is no longer 0.
                    binding.cbCheck.setChecked(seconds > 0);
                    updateUI();
                }));
        // Writing to the lock comes first; doBleAction fills in what the operation needs.
        binding.tvSubmit.setOnClickListener(v -> bleOperate(Operation.SET_DOOR_SENSOR_NOT_CLOSED_TIME));
        updateUI();
    }

    private void updateUI() {
        binding.clTime.setVisibility(seconds > 0 ? View.VISIBLE : View.GONE);
        // Shown as the number followed by " s", e.g. "60 s".
        binding.tvTime.setText(seconds + " s");
    }

    @Override
    public void doBleAction(Operation operation) {
        // The session gets the operation, the sensor's MAC and the time before super runs it;
        // other operations go straight to super.
        if (operation == Operation.SET_DOOR_SENSOR_NOT_CLOSED_TIME) {
            MyApplication.bleSession.setOperation(operation);
            MyApplication.bleSession.setDoorSensorMac(doorSensorObj.getMac());
            MyApplication.bleSession.setTime(seconds);
        }
        super.doBleAction(operation);
    }
}
