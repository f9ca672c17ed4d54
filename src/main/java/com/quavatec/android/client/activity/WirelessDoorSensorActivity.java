/*
 * Shows the door sensor paired with a lock and lets the user rename it, delete it, view its
 * battery, check for upgrades and open the door-open alarm setting. Data comes through
 * WirelessDoorSensorViewModel and is loaded on create, on pull-to-refresh and when a new intent
 * reaches the activity. EventBus events delivered on the main thread carry Bluetooth results,
 * battery readings and sensor updates. After any of these, the binding is refreshed from the view
 * model. Deletion runs over Bluetooth first, and the server delete follows only after
 * DELETE_DOOR_SENSOR succeeds.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityWirelessDoorSensorBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.DoorSensorObj;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.vm.WirelessDoorSensorViewModel;
import com.ttlock.bl.sdk.entity.AccessoryInfo;
import com.ttlock.bl.sdk.util.FeatureValueUtil;
import com.quavatec.android.client.utils.LogUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WirelessDoorSensorActivity extends NewBaseKeyActivity {

    private WirelessDoorSensorViewModel viewModel;

    private ActivityWirelessDoorSensorBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockOperationEvent event) {
        LogUtil.d("event:" + event);
        LogUtil.d("isSuccess:" + event.isSuccess());
        LogUtil.d("getEvent:" + event.getEvent());
        // Only a successful DELETE_DOOR_SENSOR leads to the server delete; a failure just clears
        // the loading dialog.
        if (event != null) {
            if (event.isSuccess()) {
                opStatus = 1;
                switch (event.getEvent()) {
                    case DELETE_DOOR_SENSOR:
                        deleteDoorSensor();
                        break;

                }

            } else {
                opStatus = 0;
                dismissLoadingDialog();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccessoryInfo battery) {
        if (battery != null) {
            viewModel.updateBattery(battery.getAccessoryBattery());
            updateUI();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDoorSensor(DoorSensorObj obj) {
        if (obj != null) {
            viewModel.setDoorSensor(obj);
            updateUI();
        }
    }

    public static void launch(Activity activity,VirtualKey key){
        Intent intent = new Intent(activity,WirelessDoorSensorActivity.class);
        intent.putExtra(VirtualKey.class.getName(),key);
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When online, the content is hidden during the reload; the empty observer makes it
        // visible again when it next receives a value.
        if (NetworkUtil.isNetConnected() && (viewModel != null)) {
            binding.llContent.setVisibility(View.GONE);
        }
        getDoorSensor();
    }

    private void init(final Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wireless_door_sensor);
        initActionBar(R.string.door_sensor);
        registerEventBus();
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        viewModel = ViewModelProviders.of(this).get(WirelessDoorSensorViewModel.class);
        if (viewModel != null) {
            // The door-open alarm row appears only when FeatureValueUtil reports feature 51 in the
            // key's feature value.
            binding.clDoorOpenAlarm.setVisibility(FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 51)?View.VISIBLE:View.GONE);
            viewModel.setKey(mDoorkey);
            // Every value of empty makes the content visible. true shows an add-sensor prompt
            // whose action opens the add guide, and false removes that prompt.
            viewModel.empty.observe(this, empty -> {
                binding.llContent.setVisibility(View.VISIBLE);
                if (empty){
                    showEmptyViewWithIndex(binding.llContent,R.string.add_door_sensor,0,
                            v->{AddDoorSensorGuideActivity.launch(this,mDoorkey);});
                }else {
                    removeEmptyView();
                }
            });
        }
        binding.srFresh.setOnRefreshListener(this::getDoorSensor);
        getDoorSensor();
    }

    private void getDoorSensor() {
        // Offline, nothing is requested and the refresh spinner is stopped, so it does not
        // stay spinning.
        if (NetworkUtil.isNetConnected() && (viewModel != null)) {
            binding.srFresh.setRefreshing(true);
            // The spinner is stopped in the callback whatever the result; the binding changes only
            // when a sensor object comes back.
            viewModel.getDoorSensor(obj -> {
                binding.srFresh.setRefreshing(false);
                if (obj != null) {
                    binding.setDoorSensor(obj);
                    viewModel.setDoorSensor(viewModel.getDoorSensor());
                }
            });
        } else {
            binding.srFresh.setRefreshing(false);
        }
    }

    /**
     * Delete goes through bleOperate, and the server call waits for the success event.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_name:
                showUpdateNameDialog();
                break;
            case R.id.tv_delete:
                bleOperate(Operation.DELETE_DOOR_SENSOR);
                break;
            case R.id.rl_battery:
                AccessoryBatteryActivity.launch(this, mDoorkey, viewModel.convertToAccessoryInfo());
                break;
            case R.id.cl_upgrade:
                CheckDoorSensorActivity.launch(this, viewModel.getDoorSensor(), mDoorkey);
                break;
            case R.id.cl_door_open_alarm:
                DoorSensorDoorNotOpenActivity.launch(this,mDoorkey,viewModel.getDoorSensor());
                break;
        }
    }

    private void showUpdateNameDialog() {
        // An empty name is rejected with a message and the dialog stays open; it closes only after
        // a successful server rename.
        DialogUtils.showEditDialog(this, R.string.title_modify_name, R.string.please_input, newName -> {
            if (TextUtils.isEmpty(newName)) {
                CommonUtils.showLongMessage(R.string.common_not_null);
            } else {
                modifyDoorSensorName(newName);
            }
        });
    }

    private void modifyDoorSensorName(String newName) {
        // When offline or without a view model, nothing is sent and no message is shown.
        if (NetworkUtil.isNetConnected() && (viewModel != null)) {
            showLoadingDialog();
            viewModel.updateDoorSensorName(newName, success -> {
                dismissLoadingDialog();
                if (success) {
                    updateUI();
                    DialogUtils.dismissDialog();
                }
            });
        }
    }

    private void deleteDoorSensor() {
        if (NetworkUtil.isNetConnected() && (viewModel != null)) {
            showLoadingDialog();
            viewModel.deleteDoorSensor(b -> {
                dismissLoadingDialog();

            });
        }
    }

    private void updateUI() {
        // Rebinds the layout to the view model's current sensor, which the battery, update and
        // rename paths all rely on.
        binding.setDoorSensor(viewModel.getDoorSensor());
    }
}
