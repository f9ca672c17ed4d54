/*
 * Handles an incoming visitor call from a push notification, showing a snapshot and letting the
 * user answer with live video and audio, unlock remotely or hang up. initData finds the push
 * payload, hands it to VisitorCallViewModel, prepares one play window and schedules a 60-second
 * auto-close. initView then follows the view model's talking state and picture. Answering runs the
 * permission prompts and then the login chain in loginDev, and startMonitor cancels the auto-close
 * before opening the stream. onDestroy stops the timers and the monitor and puts low-power devices
 * to sleep.
 */
package com.quavatec.android.client.xm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.manager.db.DevDataCenter;
import com.manager.device.idr.IDRManager;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.databinding.ActivityVisitorCallBinding;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.DisplayUtil;
import com.quavatec.android.client.utils.PermissionUtils;
import com.quavatec.android.client.xm.util.XMNetUtil;
import com.quavatec.android.client.xm.vm.VisitorCallViewModel;
import com.quavatec.android.client.utils.LogUtil;

/**
 * 来访者提醒界面
 */

public class VisitorCallActivity extends BaseActivity {

    private VisitorCallViewModel viewModel;
    private ActivityVisitorCallBinding binding;
    /**
     * Call duration in seconds, counted up by timeRunable and reset to 0 when talking stops.
     */
    private int time;//秒
    private ViewGroup[] playViews;
    private String pushMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayUtil.transparencyStatusBar(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visitor_call);
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        LogUtil.d("intent:" + intent);
        viewModel = ViewModelProviders.of(this).get(VisitorCallViewModel.class);
        viewModel.init(this);
        // The payload is looked for in three places: the "pushMsg" extra, then the "JMessageExtra"
        // string, then the intent's data URI; each source has its own parser in the view model.
        pushMsg = (String) intent.getSerializableExtra("pushMsg");
        if (!TextUtils.isEmpty(pushMsg)) {
            viewModel.parseAppReceiverPushMsg(pushMsg);
        } else {
            if (intent.getExtras() != null) {
                pushMsg = intent.getExtras().getString("JMessageExtra");
            }
            LogUtil.d("others:" + pushMsg);
            if (TextUtils.isEmpty(pushMsg)) {
                if ((intent.getDataString() != null)) {
                    pushMsg = intent.getDataString().toString();
                    LogUtil.d("huawei:" + pushMsg);
                    // Unlike the other two branches, the parsed result replaces pushMsg.
                    pushMsg = viewModel.parseData(pushMsg);
                }
            } else {
                viewModel.parsePushMsg(pushMsg);
            }
        }

        playViews = binding.layoutPlayWnd.setViewCount(1);
        viewModel.initMonitor(playViews[0]);
        mHandler = new Handler();
        // Closes the screen after 60 seconds unless startMonitor removes this callback when the
        // call is answered.
        mHandler.postDelayed(timeOutRunable, 60 * 1000);
    }

    private void initView() {
        binding.setViewModel(viewModel);
        viewModel.isTalking.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.clBtnGroup1.setVisibility(View.GONE);
                binding.clBtnGroup2.setVisibility(View.VISIBLE);
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvStatus.setText(R.string.on_call);
                // Starts the once-per-second duration display; the else branch stops it and resets
                // the count.
                mHandler.post(timeRunable);
            } else {
                time = 0;
                mHandler.removeCallbacks(timeRunable);
                binding.tvStatus.setVisibility(View.INVISIBLE);
                binding.tvTime.setVisibility(View.INVISIBLE);
            }
        });
        viewModel.pic.observe(this, bitmap -> {
            if (bitmap != null) {
                binding.ivPic.setImageBitmap(bitmap);
            }
        });
    }

    private void grantRecordAudioPermission() {
        // loginDev runs only when the user accepts both the explanation dialog and the permission
        // request that follows; refusing either leaves the screen as it is.
        PermissionUtils.showRecordAudioPermissionDialog(this, isGrantRecordAudioPermission -> {
            if (isGrantRecordAudioPermission) {
                PermissionUtils.requestRecordAudioPermission(this, isGrantRecordAudioPermissionAgain -> {
                    if (isGrantRecordAudioPermissionAgain) {
                        loginDev();
                    }
                });
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ftv_remote_unlock:
                showRemoteUnlockDialog();
                break;
            case R.id.ftv_phone:
                grantRecordAudioPermission();
                break;
            case R.id.ftv_hang_up1:
                // Both hang-up buttons only finish; onDestroy then releases the stream.
                finish();
                break;
            case R.id.ftv_hang_up2:
                finish();
                break;
            case R.id.ftv_voice:
                viewModel.switchVoiceStatus();
                break;
        }
    }

    private void loginDev() {
        showLoading();
        // Chain: account info, account login, device info, then device login in startMonitor. A
        // failure at any step closes the dialog.
        XMNetUtil.getXMAccountInfo(info -> {
            if (info != null) {
                XMNetUtil.xmLogin(info, b -> {
                    if (b) {
                        Log.e("tag", "雄迈登录成功");
                        XMNetUtil.getDeviceInfo(viewModel.getDevId(), devInfo -> {
                            // If device info is null, the loading dialog is closed.
                            if (devInfo != null) {
                                startMonitor();
                            } else {
                                dismissLoadingDialog();
                            }
                        });
                    } else {
                        dismissLoadingDialog();
                    }
                });
            } else {
                dismissLoadingDialog();
            }
        });
    }

    private void startMonitor() {
        // Answering cancels the 60-second auto-close so an ongoing call is not cut off.
        mHandler.removeCallbacks(timeOutRunable);
        binding.ivPic.setVisibility(View.GONE);
        binding.layoutPlayWnd.setVisibility(View.VISIBLE);
        showLoading();
        // The dialog closes on either outcome; the stream starts only after a successful device
        // login.
        XMNetUtil.loginDev(viewModel.getDevId(), viewModel.getDevPwd(), success -> {
            dismissLoadingDialog();
            if (success) {
                viewModel.startMonitor();
            }
        });
    }

    public void showLoading() {
        showLoadingDialog();
        // Gives the loading dialog's window the same transparent status bar as the activity; pd
        // must already exist, so this line follows showLoadingDialog.
        DisplayUtil.transparencyStatusBar(pd.getWindow());
    }

    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            // The value is formatted before the increment, so the first tick shows 00:00; e.g.
            // time 75 gives "01:15".
            String text = String.format("%02d:%02d", time / 60, time % 60);
            time++;
            binding.tvTime.setText(text);
            // Reposts itself every second until removeCallbacks or onDestroy clears it.
            mHandler.postDelayed(timeRunable, 1000);
        }
    };

    private Runnable timeOutRunable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    private void showRemoteUnlockDialog() {
        if (viewModel.canRemoteUnlock()) {
            DialogUtils.showMultiButtonDialog(VisitorCallActivity.this,
                    R.string.are_you_sure_remote_unlock,
                    R.string.words_remote_unlock, view -> {
                        DialogUtils.dismissDialog();
                        showLoading();
                        // The dialog closes whatever the unlock result; when canRemoteUnlock is
                        // false the button does nothing.
                        viewModel.remoteUnlock(e -> dismissLoadingDialog());
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        viewModel.destroyMonitor();
        // Low-power devices are told to sleep once the call screen closes.
        if (DevDataCenter.getInstance().isLowPowerDev(viewModel.getDevId())) {
            IDRManager.sleepNow(this, viewModel.getDevId());
        }
    }
}
