/*
 * Runs the last step of a lock firmware upgrade from a package file already on the device. start
 * either goes straight to startDfu or first asks the lock over Bluetooth to enter DFU mode; the
 * result of that request arrives through the listener set on MyApplication. startDfu waits two
 * seconds and hands the zip to DfuService. dfuProgressListener, registered in onCreate and
 * unregistered in onDestroy, turns progress, completion and errors into UI updates, and completion
 * reports the upgrade to the server before closing.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityLockFirmwireUpdate2Binding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnEnableDfuModeListener;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.service.DfuService;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.LogUtil;
import com.sciener.file.FileProviderPath;

import java.io.File;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Second step of the lock firmware upgrade, after LockFirmwireUpdateActivity downloaded and
 * decrypted the package: puts the lock into DFU mode over Bluetooth (ENABLE_DFU_MODE, skipped when
 * the lock already is in it), sends the package with the Nordic DFU service and shows the
 * progress. When the transfer is complete the server is told (/room/updateSuccess); on failure the
 * button retries.
 */
public class LockFirmwireUpdateActivity2 extends BaseActivity {
    private ActivityLockFirmwireUpdate2Binding binding;
    private String updateFilePath;
    /**
     * True once the lock is known to be in DFU mode; it comes from the intent and is set again on
     * a successful ENABLE_DFU_MODE, so a retry then skips that step.
     */
    private boolean lockIsDfuMode;

    public static void launch(Activity activity, VirtualKey key, String updateFilePath, boolean lockIsDfuMode) {
        Intent intent = new Intent(activity, LockFirmwireUpdateActivity2.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        intent.putExtra("updateFilePath", updateFilePath);
        intent.putExtra("lockIsDfuMode", lockIsDfuMode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_firmwire_update2);
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        updateFilePath = getIntent().getStringExtra("updateFilePath");
        lockIsDfuMode = getIntent().getBooleanExtra("lockIsDfuMode", false);
        binding.setIsFailure(false);
        binding.status.setText(R.string.lock_update_title);
        binding.operate.setOnClickListener(v -> start());
        // Registered before start() so no progress event from the first transfer is missed.
        DfuServiceListenerHelper.registerProgressListener(this, dfuProgressListener);
        start();
    }

    private void start() {
        // Resets the UI for a first run or a retry; the button is blank while working and shows
        // Retry only after onFailure.
        binding.setIsFailure(false);
        binding.operate.setText("");
        binding.progress.setText("0");
        // A lock already in DFU mode is flashed at its stored MAC without any Bluetooth command.
        if (lockIsDfuMode) {
            startDfu(mDoorkey.getLockMac());
            return;
        }
        MyApplication.getInstance().setLockListener((OnEnableDfuModeListener) (result, device) -> runOnUiThread(() -> {
            // Result 1 means DFU mode is on; the flag is set before startDfu so the later
            // disconnect is not taken as a failure. The returned device's address is used, or the
            // stored MAC when none comes back.
            if (result == 1) {
                lockIsDfuMode = true;
                startDfu(device == null ? mDoorkey.getLockMac() : device.getAddress());
            } else if (!lockIsDfuMode) {
                // once in DFU mode the lock restarts into its boot loader: the disconnect that follows (-1) is no failure
                onFailure();
            }
        }));
        // The listener is set before the command so its result cannot be missed.
        MyApplication.getInstance().doActionAndConnect(Operation.ENABLE_DFU_MODE, mDoorkey.getLockMac());
    }

    private void startDfu(String mac) {
        // The lock needs a moment to restart into its boot loader before the DFU service connects.
        new Handler().postDelayed(() -> {
            // Force DFU and packet receipt notifications are enabled, and the service runs without
            // a foreground notification.
            DfuServiceInitiator starter = new DfuServiceInitiator(mac)
                    .setForeground(false)
                    .setDisableNotification(true)
                    .setDeviceName(mDoorkey.getLockName())
                    .setForceDfu(true)
                    .setPacketsReceiptNotificationsEnabled(true);
            // The package is passed both as a content URI from FileProviderPath and as its path.
            starter.setZip(FileProviderPath.getUriForFile(mContext, new File(updateFilePath)), updateFilePath);
            starter.start(LockFirmwireUpdateActivity2.this, DfuService.class);
        }, 2000);
    }

    private void onFailure() {
        // The operate button then shows Retry, and its click listener calls start again.
        binding.setIsFailure(true);
        binding.status.setText(R.string.failed_to_upgrade);
        binding.operate.setText(R.string.words_retry);
    }

    private void upgradeSuccess() {
        // Shown as 100 whatever the last progress event reported.
        binding.progress.setText("100");
        // The success message and finish happen only in onResponse.
        ScienerApi.lockUpdateSuccess(mDoorkey.getLockId(), mDoorkey.getFeatureValue()).execute(new JsonCallback<RequestInfo>(RequestInfo.class) {
            @Override
            public void onResponse(boolean isFromCache, RequestInfo requestInfo, Request request, Response response) {
                CommonUtils.showLongMessage(R.string.words_operator_success);
                finish();
            }
        });
    }

    private final DfuProgressListener dfuProgressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
            // percent is shown as the number the DFU service reports.
            binding.progress.setText(String.valueOf(percent));
        }

        @Override
        public void onDfuCompleted(String deviceAddress) {
            upgradeSuccess();
        }

        @Override
        public void onDfuAborted(String deviceAddress) {
            onFailure();
        }

        @Override
        public void onError(String deviceAddress, int error, int errorType, String message) {
            // Any DFU error is logged and treated like an abort.
            LogUtil.d("dfu error:" + message);
            onFailure();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in onCreate, so a transfer still running after the screen
        // is gone no longer reaches its views.
        DfuServiceListenerHelper.unregisterProgressListener(this, dfuProgressListener);
    }
}
