/*
 * Runs a Bluetooth import of passcodes and IC cards onto a lock, one data type at a time, then
 * reports the result to the server. init loads the key and import data into
 * PermissionImportViewModel and queues type 1 for passcodes, type 2 for cards, or both.
 * importAction then starts the head of the queue through bleOperate and doBleAction. RECOVERY_DATA
 * events from EventBus advance progress per item; when a type finishes, it is dequeued and the
 * next one starts. Once the queue is empty, importSuccess uploads through the view model and opens
 * PermissionImportFinishActivity. Failures set retryOperation so that retry resumes at the failed
 * step.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.constant.ACTION;
import com.quavatec.android.client.constant.Constant;
import com.quavatec.android.client.databinding.ActivityPermissionImportBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.PermissionDataObj;
import com.quavatec.android.client.model.PermissionImportResultObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.vm.PermissionImportViewModel;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.service.BluetoothLeService;
import com.quavatec.android.client.utils.LogUtil;

import java.util.LinkedList;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PermissionImportActivity extends BaseActivity {

    private ActivityPermissionImportBinding binding;
    private PermissionImportViewModel viewModel;
    private VirtualKey mDoorkey;
    /**
     * Holds the pending data types in import order, 1 for passcodes and 2 for IC cards. The head
     * is the type being imported, and it is removed only when the lock reports that type finished
     * successfully.
     */
    private Queue<Integer> queue = new LinkedList<Integer>();
    public static final int RETRY_CONNECT = 1;  //重试连接
    public static final int RETRY_UPLOAD_SERVER = 2;  //重试上传
    /**
     * Holds the operation waiting for the Bluetooth enable request to return. It is consumed and
     * cleared in onActivityResult and also cleared on disconnect.
     */
    public Operation operation;
    /**
     * The value is -1 when idle, 2 while a lock operation is running (set in doBleAction), and 1
     * after a type finished successfully. The disconnect handler treats a drop as a failure only
     * while the value is 2.
     */
    public int opStatus = -1;
    /**
     * Records which step retry repeats, RETRY_CONNECT or RETRY_UPLOAD_SERVER. connectFailed and
     * uploadFailed set it.
     */
    private int retryOperation;
    /**
     * Overall progress count at the start of the type in progress.
     */
    private int typeStartCnt;

    public static void launch(Activity activity, int importLockId, VirtualKey mDoorkey, PermissionDataObj obj) {
        Intent intent = new Intent(activity, PermissionImportActivity.class);
        intent.putExtra(VirtualKey.class.getName(), mDoorkey);
        intent.putExtra(PermissionDataObj.class.getName(), obj);
        LogUtil.d("permissionDataObj:" + obj);
        intent.putExtra("id", importLockId);
        activity.startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d("mReceiver:" + mReceiver);
        init(getIntent());
        // Only broadcasts from senders holding Constant.appReceiverPermison reach the receiver.
        registerReceiver(mReceiver, getIntentFilter(), Constant.appReceiverPermison, null);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        EventOperator eo = event.getOperator();
        switch (eo) {
          case RECOVERY_DATA:
              // A finish event closes the current type. On success the queue head is dropped and
              // importAction moves to the next type or to the upload. On failure the queue is
              // kept, so a retry repeats the same type.
              if (event.isFinish) {
                  if (event.isSuccess()) {
                      opStatus = 1;
                      queue.remove();
                      importAction();
                  } else {
                      connectFailed();
                  }
                  return;
              }

              // Non-final events report one item each. Flag 1 records a passcode result and flag 2
              // a card result at progressPos. Any other flag records nothing but still counts
              // toward progress, with an empty detail line.
              int flag = event.getFlag();
              switch (flag) {
                  case 1:
                      viewModel.pwdImportItem(event.progressPos, event.isSuccess());
                      break;
                  case 2:
                      viewModel.cardImportItem(event.progressPos, event.isSuccess());
                      break;
              }
              updateProgressUI(event.getFlag(), event.progressPos);
              break;
      }
    }


    protected IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION.ACTION_BLE_DEVICE);
        intentFilter.addAction(ACTION.ACTION_BLE_DISCONNECTED);
        intentFilter.addAction(ACTION.ACTION_BLE_CONNECTED);
        return intentFilter;
    }

    public void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission_import);
        initActionBar(R.string.permission_import);
        mToolBar.setNavigationOnClickListener(v -> terminateImportDialog());
        viewModel = obtainViewModel(PermissionImportViewModel.class);
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        viewModel.setPermissionDataObj((PermissionDataObj) intent.getSerializableExtra(PermissionDataObj.class.getName()));
        viewModel.importLockId = intent.getIntExtra("id", 0);
        viewModel.mDoorkey = mDoorkey;
        LogUtil.d("importLockId:" + viewModel.importLockId);
        LogUtil.d("mDoorkey:" + mDoorkey);
        binding.setProgress(0);
        genImportQue();
        importAction();
    }

    public void updateProgressUI(int flag, int pos) {
        String info = "";
        switch (flag) {
            case 1:
                // pos is zero-based, so the second of five passcodes (pos 1) shows as ":2/5" after
                // the passcode label.
                info = getString(R.string.tab_item_passcode) + ":" + (pos + 1) + "/" + viewModel.getPwdCount();
                break;

            case 2: //ic

                info = getString(R.string.tab_item_ic) + ":" + (pos + 1) + "/" + viewModel.getCardCount();
                break;
        }
        binding.tvDetailProgress.setText(info);
        // Every progress event counts once toward importCnt, whatever its flag, and the view model
        // recomputes the bar from that count.
        viewModel.importCnt++;
        binding.setProgress(viewModel.getProgress());
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_retry:
                retry();
                break;
        }
    }

    private void retry() {
        binding.tvStatus.setText(R.string.wait_to_import_permission);
        binding.setFailed(false);
        switch (retryOperation) {
            case RETRY_CONNECT:
                // A reconnect restarts the current type from its first item, so its progress count
                // is rolled back to where the type started.
                viewModel.importCnt = typeStartCnt;
                bleOperate(Operation.RECOVERY_DATA);
                break;

            // An upload failure only happens after the queue has emptied, so no Bluetooth work is
            // repeated; only the server report is.
            case RETRY_UPLOAD_SERVER:
                importSuccess();
                break;
        }

    }

    public void genImportQue() {

        // Passcodes are queued before cards, so when both are present passcodes are imported
        // first. If neither is needed the queue stays empty, and importAction goes straight to the
        // upload.
        if (viewModel.needImportPasscode()) {  //含有密码
            queue.add(1);
        }
        if (viewModel.needImportCard()) {  //含有IC卡
            queue.add(2);
        }

        LogUtil.d("que:" + queue.size());
    }

    /**
     * Only broadcasts about the device whose address equals the key's lock MAC are handled. Any
     * other device, or a missing key, is logged and ignored.
     */
    protected BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            ExtendedBluetoothDevice mBluetoothDevice = bundle.getParcelable("ExtendedBluetoothDevice");
            if (mBluetoothDevice == null || mDoorkey == null || !mDoorkey.getLockMac().equals(mBluetoothDevice.getAddress())) {
                LogUtil.w("mDoorkey:" + mDoorkey, DBG);
                return;
            }
            final String action = intent.getAction();

            if (ACTION.ACTION_BLE_CONNECTED.equals(action)) {
            } else if (ACTION.ACTION_BLE_DISCONNECTED.equals(action)) {
                dismissLoadingDialog();
                // A disconnect counts as a failure only while an operation is running.
                // disconnectStatus 1 chooses the words_operate_failed_lock_is_nearby message, and
                // any other value chooses the general failure message.
                if (opStatus == 2) {
                    connectFailed();
                    if (mBluetoothDevice.disconnectStatus == 1) {
                        CommonUtils.showLongMessage(R.string.words_operate_failed_lock_is_nearby);
                    } else {
                        CommonUtils.showLongMessage(R.string.words_operator_fail);
                    }
                }
                // Clearing operation means a later Bluetooth enable result finds nothing to
                // resume, because doBleAction returns at once on null.
                opStatus = -1;
                operation = null;
            }
        }
    };

    /**
     * Leaves the queue head in place, so a reconnect retry imports the same type again from its
     * first item.
     */
    public void connectFailed() {
        retryOperation = RETRY_CONNECT;
        binding.tvStatus.setText(R.string.operation_failed_and_retry);
        binding.setFailed(true);
    }

    public void uploadFailed() {
        retryOperation = RETRY_UPLOAD_SERVER;
        binding.tvStatus.setText(R.string.operation_failed_and_retry);
        binding.setFailed(true);
    }

    public void importSuccess() {
        // With no network, or no view model, the upload is not attempted and the screen goes
        // straight to the upload-retry state.
        if (!NetworkUtil.isNetConnected() || viewModel == null) {
            uploadFailed();
            return;
        }

        showLoadingDialog();
        // The callback's flag decides the outcome. true opens the result page with totals, counts
        // and failures from the view model; false enters the upload-retry state.
        viewModel.importDataSuccess(success -> {
            dismissLoadingDialog();
            if (success) {
                PermissionImportResultObj obj = new PermissionImportResultObj();
                obj.total = viewModel.getAllPermissionCnt();
                obj.successCnt = viewModel.getSuccessCnt();
                obj.failureCnt = viewModel.getFailureCnt();
                obj.failureObjs = viewModel.failureObjs;
                LogUtil.d("resultObj:" + obj);
                PermissionImportFinishActivity.launch(this, obj);
            } else {
                uploadFailed();
            }
        });
    }

    /**
     * An empty queue means every type is done or none was needed, so the bar is forced to 100
     * before uploading. Otherwise the current importCnt is saved as typeStartCnt, so that a
     * reconnect retry can roll back to it.
     */
    public void importAction() {
        if (queue.size() == 0) {
            binding.setProgress(100);
            importSuccess();
        } else {
            typeStartCnt = viewModel.importCnt;
            bleOperate(Operation.RECOVERY_DATA);
        }
    }

    public void bleOperate(Operation op) {
        // If Bluetooth is off, the operation is parked in operation and an enable request is made.
        // onActivityResult resumes it when request code 1 returns OK.
        if (MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
            doBleAction(op);
        } else {
            this.operation = op;
            MyApplication.getInstance().requestBleEnable();
        }
    }

    public void doBleAction(Operation op) {
        if (op == null) return;
        opStatus = 2;
        // Reads the queue head without removing it. Only a successful finish event removes the
        // head, so a retry after a failure picks up the same type here.
        int type = queue.peek();
        // Any type other than 1 or 2 falls back to an empty JSON object.
        String dataJson = "{}";
        switch (type) {
            case 1:
                dataJson = viewModel.getPwdJson();
                break;
            case 2:
                dataJson = viewModel.getCardJson();
                break;
        }

        // 2: already connected
        if (BluetoothLeService.mConnectionState == 2) {
            // When already connected, the recovery is sent right away with the key's credentials,
            // the type and its JSON.
            MyApplication.mTTLockAPI.recoveryData(null, mDoorkey.getUid(), mDoorkey.getLockVersionJson()
                    , mDoorkey.getAdminPs(), mDoorkey.getUnLockKey(), mDoorkey.getLockFlagPos(), type, dataJson
                    , mDoorkey.getAesKeyStr(), mDoorkey.getTimezoneRawOffSet());

        } else {
            // Otherwise the type and data are stored on bleSession and a connection to the key's
            // MAC is opened with the operation, so both are at hand once connected.
            MyApplication.bleSession.setNo(type);
            MyApplication.bleSession.setData(dataJson);
            MyApplication.getInstance().doActionAndConnect(op, mDoorkey.getLockMac());
        }
    }

    @Override
    public void onBackPressed() {
        terminateImportDialog();
    }

    public void terminateImportDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.terminate_import, R.string.terminate_import_info
                , R.string.dialog_sure, v -> {
                    // Confirming drops the Bluetooth connection before the screen closes.
                    DialogUtils.dismissDialog();
                    MyApplication.getInstance().disconnect();
                    PermissionImportActivity.this.finish();
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1: // bluetooth enable request
                    doBleAction(operation);
                    break;
            } // end switch

        } else if (requestCode == 1 && operation != null) {
            connectFailed();
        }
        operation = null;
    }

    @Override
    protected void onDestroy() {
        // Teardown errors, such as unregistering a receiver that is not registered, are caught and
        // ignored, so closing the screen does not crash.
        try {
            super.onDestroy();
            unregisterReceiver(mReceiver);
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {

        }

    }
}
