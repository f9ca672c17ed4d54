/*
 * Activates or refreshes a lock's NB-IoT registration by chaining a server lookup, two Bluetooth
 * steps and a server registration. On open it fetches the lock's NB data from the server; data
 * with a value sets status UPDATE and fills the screen, otherwise status becomes ACTIVE. The
 * button runs NBDataViewModel.getNBData, then reads device info from the lock over Bluetooth. The
 * LockOperationEvent for that read checks the lock's operator against the NB server list in
 * MyApplication.appCache and writes the matching server address to the lock. The event for that
 * write calls registerNb on the server, and success loops back into the first fetch so the screen
 * shows the new data.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityNbIotBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.NBIpAddressObj;
import com.quavatec.android.client.model.NbDeviceInfoObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.ApiService;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.vm.NBDataViewModel;
import com.ttlock.bl.sdk.entity.DeviceInfo;
import com.quavatec.android.client.utils.LogUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NbIotActivity extends BaseKeyActivity {
    private ActivityNbIotBinding binding;
    private NbDeviceInfoObj nbDeviceInfoObj;
    /**
     * Drives updateButton: ACTIVE when the server has no NB data for the lock, UPDATE when it has.
     * It starts at 0, which matches neither case, so the button keeps its layout text until a
     * reply arrives.
     */
    private int status;
    public static final int ACTIVE = 1, UPDATE = 2;
    private ApiService apiService;
    private DeviceInfo deviceInfo;
    /**
     * Kept so onDestroy can cancel a fetch that is still in flight.
     */
    private Call<NbDeviceInfoObj> getNbDeviceInfoCall;

    public static void launch(Activity context, VirtualKey doorkey) {
        Intent intent = new Intent(context, NbIotActivity.class);
        intent.putExtra(VirtualKey.class.getName(), doorkey);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nb_iot);
        init(getIntent());
        registerBleReceiver();
        EventBus.getDefault().register(this);
    }

    private void init(Intent intent) {
        initActionBar(R.string.nb_iot);
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        getNbDeviceInfo();
    }

    public void onClick(View view) {
        getNbData();
    }

    private void getNbData() {
        // With no network nothing happens, and no message is shown.
        if (NetworkUtil.isNetConnected()) {

            pd.show();
            NBDataViewModel.getNBData(new OnSuccessListener() {
                @Override
                public void onSuccess(Boolean isSuccess) {
                    LogUtil.d("success:" + isSuccess);
                    if (isSuccess) {
                        // Only the first Bluetooth step; the chain continues in onEventMainThread
                        // when the read result arrives.
                        bleOperate(Operation.READ_DEVICE_INFO);

                    } else {
                        pd.cancel();
                        CommonUtils.showLongMessage(R.string.words_operator_fail);
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockOperationEvent event) {
        // opStatus becomes 1 after a successful step and 0 after a failed one, while bleOperate
        // and writeNbData set it to 2 while a Bluetooth step is running.
        if (event.getError() == com.ttlock.bl.sdk.entity.Error.SUCCESS) {
            opStatus = 1;
            switch (event.getEvent()) {
                case READ_DEVICE_INFO:
                    deviceInfo = (DeviceInfo) event.getEventContent();
                    // The operator read from the lock is stored on the key so isExistNbOperator
                    // and writeNbData can match it against the cached server list.
                    mDoorkey.setNbOperator(deviceInfo.nbOperator);
                    // When no cached entry has this operator the chain stops here;
                    // isExistNbOperator has already closed the dialog and shown the operator and
                    // signal strength.
                    if (isExistNbOperator()) {
                        writeNbData();
                    }
                    break;
                case WRITE_NB_ADDRESS:
                    nbRegister();
                    break;
            }
        } else {
            pd.cancel();
            opStatus = 0;
            CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is taken as the answer to the Bluetooth enable request; on OK the
        // operation saved by bleOperate is replayed, and the saved operation is cleared either
        // way.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (null != operation) {
                    bleOperate(operation);
                }
            }
            operation = null;
        }
    }

    private void bleOperate(Operation operation) {
        // With Bluetooth off the operation is stored and replayed from onActivityResult; with it
        // on, doActionAndConnect connects to the lock by its MAC and runs the operation.
        if (MyApplication.mTTLockAPI.isBLEEnabled(this)) {
            pd.show();
            opStatus = 2;
            MyApplication.getInstance().doActionAndConnect(operation, mDoorkey.getLockMac());
        } else {
            this.operation = operation;
            MyApplication.getInstance().requestBleEnable();
        }
    }

    private boolean isExistNbOperator() {
        boolean isSuccess = false;
        ArrayList<NBIpAddressObj> nbIpAddressObjs = MyApplication.appCache.getNBData();
        if (null != nbIpAddressObjs) {
            // The loop does not stop at the first match; any matching entry makes the result true,
            // and a null list gives false.
            for (NBIpAddressObj nbIpAddressObj : nbIpAddressObjs) {
                LogUtil.d("nbIpAddressObj.nbOperator:" + nbIpAddressObj.nbOperator);
                if (nbIpAddressObj.nbOperator.equals(mDoorkey.getNbOperator())) {
                    isSuccess = true;
                }
            }
        }
        if (!isSuccess) {
            pd.cancel();
            if (deviceInfo != null) {
                CommonUtils.showLongMessage(getString(R.string.words_operator_fail) + " " + deviceInfo.nbOperator + "/" + deviceInfo.nbRssi);
            }
        }
        return isSuccess;
    }

    private void writeNbData() {
        // If the lock is already connected the server address is written at once; otherwise
        // bleOperate connects first and runs WRITE_NB_ADDRESS.
        if (MyApplication.mTTLockAPI.isConnected(mDoorkey.getLockMac())) {
            opStatus = 2;
            MyApplication.bleSession.setOperation(Operation.WRITE_NB_ADDRESS);
            ArrayList<NBIpAddressObj> nbIpAddressObjs = MyApplication.appCache.getNBData();
            if (null != nbIpAddressObjs) {
                for (NBIpAddressObj nbIpAddressObj : nbIpAddressObjs) {
                    LogUtil.d("nbIpAddressObj.nbOperator:" + nbIpAddressObj.nbOperator);
                    // Every cached entry whose operator matches is written, with its port narrowed
                    // to short for setNBServer.
                    if (nbIpAddressObj.nbOperator.equals(mDoorkey.getNbOperator())) {
                        LogUtil.d("写服务器地址");
                        MyApplication.mTTLockAPI.setNBServer(null, mDoorkey.getUid(), mDoorkey.getLockVersionJson(),
                                mDoorkey.getAdminPs(), mDoorkey.getUnLockKey(), mDoorkey.getLockFlagPos(),
                                (short) nbIpAddressObj.port, nbIpAddressObj.ip, mDoorkey.getAesKeyStr());
                    }
                }
            }
        } else {
            bleOperate(Operation.WRITE_NB_ADDRESS);
        }
    }

    private void readDeviceInfo() {
        // Same connected-or-connect-first pattern as writeNbData, applied to the device-info read.
        if (MyApplication.mTTLockAPI.isConnected(mDoorkey.getLockMac())) {
            opStatus = 2;
            MyApplication.bleSession.setOperation(Operation.READ_DEVICE_INFO);
            MyApplication.mTTLockAPI.readDeviceInfo(null, mDoorkey.getLockVersionJson(), mDoorkey.getAesKeyStr());
        } else {
            bleOperate(Operation.READ_DEVICE_INFO);
        }
    }

    private void updateButton() {
        switch (status) {
            case ACTIVE:
                binding.submit.setText(R.string.active);
                binding.info.setText(R.string.nb_register_again);
                binding.info.setTextColor(getResources().getColor(R.color.failure_red));
                break;
            case UPDATE:
                binding.submit.setText(R.string.update);
                binding.info.setText(R.string.get_nb_data_again);
                binding.info.setTextColor(getResources().getColor(R.color.textColor3));
                break;
        }
    }

    private void nbRegister() {
        if (NetworkUtil.isNetConnected()) {
            // Registration needs the node ID, card number, signal and operator from the last
            // device-info read; without one it returns silently.
            if (deviceInfo == null) return;
            Call<com.quavatec.android.client.model.Error> call = RetrofitAPIManager.provideClientApi().registerNb(mDoorkey.getLockId(),
                    deviceInfo.nbNodeId,
                    deviceInfo.nbCardNumber,
                    deviceInfo.nbRssi,
                    deviceInfo.nbOperator);
            pd.show();
            call.enqueue(new Callback<com.quavatec.android.client.model.Error>() {
                @Override
                public void onResponse(Call<com.quavatec.android.client.model.Error> call, Response<com.quavatec.android.client.model.Error> response) {
                    if (response.code() == 200 && response.body() != null) {
                        com.quavatec.android.client.model.Error error = response.body();
                        LogUtil.d("error:" + error.errorCode);
                        if (error.errorCode == 0) {
                            // A successful registration fetches the NB data again so the screen
                            // moves to the UPDATE state, unless the activity is already closing.
                            if (!(isFinishing() || isDestroyed())) getNbDeviceInfo();
                        } else {
                            pd.cancel();
                            CommonUtils.showLongMessage(R.string.words_operator_fail);
                        }
                    } else {
                        pd.cancel();
                        CommonUtils.showLongMessage(R.string.words_operator_fail);
                    }
                }

                @Override
                public void onFailure(Call<com.quavatec.android.client.model.Error> call, Throwable t) {
                    pd.cancel();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            });
        }
    }

    private void showSingalUI() {
        // Grades 0 to 3 map to unknown, weak, medium and strong; any other grade leaves the
        // previous text in place.
        switch (nbDeviceInfoObj.nbRssiGrade) {
            case 0:
                binding.tvRssi.setText(R.string.words_unknown);
                break;
            case 1:
                binding.tvRssi.setText(R.string.words_signal_weak);
                break;
            case 2:
                binding.tvRssi.setText(R.string.words_signal_medium);
                break;
            case 3:
                binding.tvRssi.setText(R.string.words_signal_strong);
                break;
        }
    }

    private void showUI() {
        binding.setNbData(nbDeviceInfoObj);
        showSingalUI();
        updateButton();
    }

    /**
     * Only redraws the button from the current status, so a failed fetch or a missing network
     * leaves the earlier state showing.
     */
    private void getStatus() {
        updateButton();
    }

    private void getNbDeviceInfo() {
        if (mDoorkey == null)
            return;
        if (NetworkUtil.isNetConnected()) {
            if (apiService == null)
                apiService = RetrofitAPIManager.provideClientApi();

            getNbDeviceInfoCall = apiService.getNbData(mDoorkey.getLockId());
            pd.show();
            getNbDeviceInfoCall.enqueue(new Callback<NbDeviceInfoObj>() {
                @Override
                public void onResponse(Call<NbDeviceInfoObj> call, Response<NbDeviceInfoObj> response) {
                    pd.cancel();
                    if (response.code() == 200) {
                        NbDeviceInfoObj tempObj = response.body();
                        // A 200 reply with no body, or a body without a value, is treated as a
                        // lock that has not been activated yet.
                        if (tempObj != null && tempObj.hasValue()) {
                            LogUtil.d("tempObj:" + tempObj);
                            CommonUtils.showLongMessage(R.string.words_operator_success);
                            nbDeviceInfoObj = tempObj;
                            status = UPDATE;
                            showUI();

                        } else {
                            status = ACTIVE;
                            updateButton();
                        }
                    } else {
                        getStatus();
                    }
                }

                @Override
                public void onFailure(Call<NbDeviceInfoObj> call, Throwable t) {
                    pd.cancel();
                    getStatus();
                }
            });
        } else {
            getStatus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the pending fetch means its onResponse will not fill in the closed screen.
        if (getNbDeviceInfoCall != null) {
            getNbDeviceInfoCall.cancel();
        }
        unregisterReceiver(mReceiver);
        // Balances the EventBus registration in onCreate so lock events stop reaching this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }


}
