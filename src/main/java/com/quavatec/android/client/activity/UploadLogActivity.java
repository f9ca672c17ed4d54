/*
 * Reads data from a lock over Bluetooth one queued operation at a time and uploads each result to
 * the server. A click builds the operation queue in the view model. doOperation then takes the
 * next operation and passes it to the application's connect-or-operate call. Each result returns
 * as a LockOperationEvent on the main thread. The handler first asks for the next operation and
 * then uploads the finished operation's content. opStatus and a progress dialog, driven by a
 * self-reposting Runnable, are shared across these steps. A successful upload of the operation log
 * ends the flow and navigates home, while any upload failure disconnects the lock.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.RefreshPageEvent;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.LockUtil;
import com.quavatec.android.client.netapiUtil.PasscodeUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.vm.UploadLogViewModel;
import com.quavatec.android.client.widgets.dialog.ProgressDialog;
import com.ttlock.bl.sdk.entity.OperateLogType;
import com.ttlock.bl.sdk.util.FeatureValueUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadLogActivity extends BaseKeyActivity {

    private UploadLogViewModel viewModel;
    private ProgressDialog dialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DataBindingUtil.setContentView(this, R.layout.activity_upload_log);
        EventBus.getDefault().register(this);
        registerBleReceiver();
        init(getIntent());
    }

    private void init(Intent it) {
        // The key comes from the extra written by launch; it is null if the activity is started
        // without it.
        mDoorkey = (VirtualKey) it.getSerializableExtra(VirtualKey.class.getName());

        initActionBar(R.string.upload_data);

        viewModel = obtainViewModel(UploadLogViewModel.class);
        viewModel.setKey(mDoorkey);

        // 支持特性38的锁，进度条走得更慢
        if (mDoorkey != null && FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 38)) {
            // Each progress tick then waits 2000 ms instead of the default 1000, so climbing to 99
            // percent takes about 198 s instead of about 99 s.
            delayTime = 2000;
        }
    }

    /**
     * Callers pass the key as a Serializable extra under the VirtualKey class name, which init
     * reads back under the same key.
     */
    public static void launch(Activity activity, VirtualKey key) {
        Intent it = new Intent(activity, UploadLogActivity.class);
        it.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(it);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockOperationEvent e) {
        // On success opStatus becomes 3; the operation-log branch lowers it to 1 before its
        // upload.
        if (e.isSuccess()) {
            opStatus = 3;
            String adminPwd = null;
            int settings = 0;
            boolean freeze = false;
            // Only one local is filled, chosen by the runtime type of the content; the others keep
            // null, 0 or false. For example, an Integer content of 5 sets settings to 5 and leaves
            // adminPwd null. The String branch also carries passcode, card, face-recognition and
            // record data, not only an admin code.
            Object content = e.getEventContent();
            if (content != null) {
                if (content instanceof String) {
                    adminPwd = (String) content;
                } else if (content instanceof Integer) {
                    settings = (Integer) content;
                } else if (content instanceof Boolean) {
                    freeze = (Boolean) content;
                }
            }

            // The next lock operation is requested before this result's upload starts, so the two
            // run side by side. A later upload failure still stops the flow through netFailure.
            doOperation();
            switch (e.getEvent()) {
                case GET_ADMIN_CODE:
                    uploadAdminCode(adminPwd);
                    break;
                case GET_FREEZE_LOCK_STATUS:
                    uploadFreezeLockStatus(freeze);
                    break;
                case GET_LOCK_CONFIG:
                    uploadLockConfig(settings);
                    break;
                case GET_PASSCODE_DATA:
                    uploadPasscodes(adminPwd);
                    break;
                case GET_IC_DATA:
                    uploadCards(adminPwd);
                    break;
                case GET_FR_DATA:
                    uploadFrs(adminPwd);
                    break;
                case READ_OPERATE_LOG:
                    opStatus = 1;
                    uploadRecords(adminPwd);
                    break;
            }
        } else {
            // A failed lock-config read is tolerated: the queue moves on to the next operation.
            // Any other failure aborts the run, hides progress and asks the user to retry.
            if (e.getEvent() == Operation.GET_LOCK_CONFIG) {
                doOperation();
            } else {
                cancelProgressDialog();
                opStatus = 0;
                CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
            }
        }
    }

    private void uploadAdminCode(String adminCode) {
        PasscodeUtil.modifyAdminPasscode(mDoorkey.getLockId(), adminCode, success -> {
            if (!success) {
                netFailure();
            }
        });
    }

    private void uploadFreezeLockStatus(boolean isFreeze) {
        if (isFreeze) {
            LockUtil.freezeLock2Server(mDoorkey.getLockId(), success -> {
                if (!success) {
                    netFailure();
                }
            });
        } else {
            LockUtil.unfreezeLock2Server(mDoorkey.getLockId(), success -> {
                if (!success) {
                    netFailure();
                }
            });
        }
    }

    private void uploadLockConfig(int settings) {
        LockUtil.uploadLockSetting(mDoorkey.getLockId(), settings, success -> {
            if (!success) {
                netFailure();
            }
        });
    }

    /**
     * Without a network connection, the upload is skipped and the run fails at once, the same as a
     * failed upload.
     */
    private void uploadPasscodes(String passcodes) {
        if (NetworkUtil.isNetConnected()) {
            viewModel.uploadPasscode(passcodes, success -> {
                if (!success) {
                    netFailure();
                }
            });
        } else {
            netFailure();
        }
    }

    private void uploadCards(String cards) {
        if (NetworkUtil.isNetConnected()) {
            viewModel.uploadIC(cards, success -> {
                if (!success) {
                    netFailure();
                }
            });
        } else {
            netFailure();
        }
    }

    private void uploadFrs(String frs) {
        if (NetworkUtil.isNetConnected()) {
            viewModel.uploadFR(frs, success -> {
                if (!success) {
                    netFailure();
                }
            });
        } else {
            netFailure();
        }
    }

    /**
     * This is the only upload whose success ends the flow; the other uploads report only failures.
     */
    private void uploadRecords(String records) {
        if (NetworkUtil.isNetConnected()) {
            viewModel.uploadLockRecords(records, success -> {
                if (!success) {
                    netFailure();
                } else {
                    success();
                }
            });
        } else {
            netFailure();
        }
    }

    private void success() {
        if (dialog != null) {
            // The bar is pushed to 100 so the dialog does not close at the 99 where the ticking
            // Runnable stops.
            dialog.setProgress(100);
        }

        cancelProgressDialog();
        CommonUtils.showLongMessage(R.string.words_operator_success);

        toHomePage();
    }

    private void toHomePage() {
        EventBus.getDefault().post(new RefreshPageEvent());

        int keyCount = DBService.getInstance(mContext).getKeyCount(MyApplication.appCache.getUserId());
        // Only a count of exactly one key opens the key control panel; zero or several keys open
        // MainActivity.
        boolean hasDoorkey = keyCount == 1 ? true : false;

        if (hasDoorkey) {
            start_activity(DoorkeyControlPanelActivity.class);
        } else {
            start_activity(MainActivity.class);
        }

    }

    /**
     * Sets opStatus to -1, which doOperation turns into 2 when the user tries again.
     */
    private void netFailure() {
        cancelProgressDialog();
        opStatus = -1;
        MyApplication.mTTLockAPI.disconnect();
    }

    public void onClick(View v) {
        // Rebuilds the queue on every click, so a new attempt starts from the first operation.
        viewModel.genOperationQueue();
        doOperation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result for request code 1 with RESULT_OK resumes the queue where it stopped.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            doOperation();
        }
    }

    private void doOperation() {
        // Once the view model reports the queue finished, no further connection is attempted.
        if (viewModel.isFinish()) return;

        if (MyApplication.mTTLockAPI.isBLEEnabled(this)) {
            showProgressDialog();
            if (opStatus == -1) {
                opStatus = 2;
            }
            // Sets the shared Bluetooth session to read all operate-log types before each step,
            // not only before the log read.
            MyApplication.bleSession.operateLogType = OperateLogType.ALL;
            MyApplication.getInstance().doConnectOrOperation(viewModel.getOperationAndRemove(), mDoorkey.getLockMac());
        } else {
            MyApplication.getInstance().requestBleEnable();
        }
    }

    Handler handler = new Handler();
    private int delayTime = 1000;
    private int percent;
    /**
     * Adds one percent per tick and reposts itself while under 99, so it stops at 99.
     * cancelProgressDialog removes it and resets percent to 0.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            percent++;
            dialog.setProgress(percent);
            if (percent < 99) {
                handler.postDelayed(this, delayTime);
            }
        }
    };

    private void showProgressDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        // The Runnable is posted only when the dialog is not yet showing, so repeated doOperation
        // calls during one run do not stack extra tickers.
        if (!dialog.isShowing()) {
            dialog.show();
            dialog.setContentText(R.string.words_upload_log_progress_info);
            handler.post(runnable);
        }
    }

    private void cancelProgressDialog() {
        if (dialog != null) {
            dialog.cancel();
        }

        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        percent = 0;
    }

    @Override
    protected void cancelDialog() {
        cancelProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // Undoes the EventBus and Bluetooth receiver registrations made in onCreate, and stops the
        // ticker so it cannot touch the dialog after destruction.
        super.onDestroy();
        cancelProgressDialog();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mReceiver);
    }

}
