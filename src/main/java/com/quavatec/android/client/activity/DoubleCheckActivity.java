/*
 * Shows and toggles a lock's double verification setting, where 1 shows as on, 2 as off and any
 * other value as unknown. A tap sends a server request of type 2 through updateSwitchSetting.
 * WifiOrGatewayUtil chooses between the success handler, a dialog offering the update over
 * Bluetooth, and a direct Bluetooth operation. When the Bluetooth operation succeeds, the
 * DOUBLE_CHECK event triggers another server update of type 1, and that update stores the new
 * value locally.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityDoubleCheckBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SettingUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoubleCheckActivity extends NewBaseKeyActivity {

    private ActivityDoubleCheckBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_double_check);
        initActionBar(R.string.double_check);
        initData(getIntent());
        updateUI();
    }

    public static void launch(Activity activity, VirtualKey virtualKey) {
        Intent intent = new Intent(activity, DoubleCheckActivity.class);
        intent.putExtra(VirtualKey.class.getName(), virtualKey);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent event) {
        if (event.isSuccess()) {
            opStatus =1;
            switch (event.getEvent()) {
                case DOUBLE_CHECK:
                    updateSwitchSetting(1);
                    break;

                default:
                    break;
            }

        } else {
            opStatus = 0;
            CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
            dismissLoadingDialog();
        }
    }


    private void initData(Intent intent) {
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
    }

    private void updateUI() {
        // With a null key the labels are left as they are in the layout.
        if (mDoorkey!=null){
            switch (mDoorkey.getDoubleVerification()){
                default:
                    binding.state.setText(R.string.words_unknown);
                    binding.submit.setText(R.string.words_turn_on);
                    break;
                case 1:
                    binding.state.setText(R.string.words_on);
                    binding.submit.setText(R.string.words_turn_off);
                    break;
                case 2:
                    binding.state.setText(R.string.words_off);
                    binding.submit.setText(R.string.words_turn_on);
                    break;
            }
        }
    }

    public void onClick(View view) {
        updateSwitchSetting(2);
    }

    /**
     * If Bluetooth is off, it only asks for it to be enabled. opStatus is set to 2 while the
     * operation runs. bleSession is set to the target state before connecting: value 1 turns the
     * feature off, and values 0 and 2 turn it on.
     */
    private void bleOperate(){
        if (!MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
            MyApplication.getInstance().requestBleEnable();
            return;
        }
        showLoadingDialog();
        opStatus = 2;
        switch (mDoorkey.getDoubleVerification()) {
            case 0:
                MyApplication.bleSession.setEnable(true);
                MyApplication.getInstance().doActionAndConnect(Operation.DOUBLE_CHECK, mDoorkey.getLockMac());
                break;
            case 1:
                MyApplication.bleSession.setEnable(false);
                MyApplication.getInstance().doActionAndConnect(Operation.DOUBLE_CHECK, mDoorkey.getLockMac());
                break;
            case 2:
                MyApplication.bleSession.setEnable(true);
                MyApplication.getInstance().doActionAndConnect(Operation.DOUBLE_CHECK, mDoorkey.getLockMac());
                break;
        }

    }

    private void updateSwitchSetting(int type) {
        showLoadingDialog();

        // Maps the current value to the new one: 1 becomes 2, and anything else becomes 1. For
        // example, a current value of 2 gives 1, so the feature is switched on. The literal 12 is
        // passed unchanged as the setting selector.
        int state = mDoorkey.getDoubleVerification() == 1 ? 2 : 1;
        SettingUtil.updateSwitchSetting(mDoorkey.getLockId(), type, 12, state, e ->
                WifiOrGatewayUtil.doWithServerError(DoubleCheckActivity.this,
                        type,
                        e,
                        success -> {
                            dismissLoadingDialog();
                            // The new value is saved to the key and the database before redrawing,
                            // so updateUI shows the new state.
                            mDoorkey.setDoubleVerification(state);
                            DBService.getInstance(mContext).updateKey(mDoorkey);
                            updateUI();
                        },
                        isComm -> showUpdateViaBleDialog(),
                        ()-> bleOperate()
                ));
    }

    private void showUpdateViaBleDialog() {
        DialogUtils.showMultiButtonDialog(DoubleCheckActivity.this, R.string.update_via_ble, R.string.update, s -> {
            DialogUtils.dismissDialog();
            bleOperate();
        });
    }
}
