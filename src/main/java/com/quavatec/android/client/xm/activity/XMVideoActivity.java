/*
 * Shows live video from one camera device, with buttons for sound, screenshots, two-way talk,
 * recording and full screen, and links to cloud playback and alarm messages. The launch method
 * packs the key, device id and power-saving flag into the intent; onCreate reads them in initData,
 * sets up the view model, then wires the views and observers in initView. Each time the activity
 * resumes it logs in to the device and starts the stream, unless power-saving mode is set. onStop
 * ends talk and the monitor, and onDestroy clears all pending handler work and releases the
 * monitor. One Handler drives the timed hiding of overlays and the talk timer.
 */
package com.quavatec.android.client.xm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.manager.db.DevDataCenter;
import com.manager.device.idr.IDRManager;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.constant.Constant;
import com.quavatec.android.client.databinding.ActivityXMVideoBinding;
import com.quavatec.android.client.databinding.ItemXmBtnBottomBinding;
import com.quavatec.android.client.databinding.ItemXmBtnTopBinding;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.PermissionUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.xm.model.BottomFunction;
import com.quavatec.android.client.xm.model.TopFunction;
import com.quavatec.android.client.xm.util.XMNetUtil;
import com.quavatec.android.client.xm.vm.XMVideoViewModel;
import com.quavatec.android.client.utils.LogUtil;
import com.xm.ui.media.MultiWinLayout;

public class XMVideoActivity extends BaseActivity {
    private String devId;
    /**
     * Play windows returned by the multi-window layout; initData asks for a single window, so only
     * index 0 (channelId) is used.
     */
    private ViewGroup[] playViews;
    private int channelId = 0;
    private XMVideoViewModel xmVideoViewModel;
    private ActivityXMVideoBinding binding;
    private CommomRvAdapter<TopFunction> topFunctionAdapter, innerFunctionAdapter;
    private CommomRvAdapter<BottomFunction> bottomFunctionAdapter;
    private boolean isPowerSavingMode;
    private ItemXmBtnTopBinding itemTalkingBinding;
    /**
     * Hides the screenshot preview and its video marker; showPic posts it ten seconds after each
     * new capture, and a newer capture cancels the old post.
     */
    private final Runnable dismissRunable = new Runnable() {
        @Override
        public void run() {
            binding.rivScreenshot.setVisibility(View.GONE);
            binding.ftvCenterVideo.setVisibility(View.GONE);
        }
    };

    /**
     * Hides the in-video button grid; showFunUI posts it six seconds after the grid is shown.
     */
    private final Runnable funDismissRunable = new Runnable() {
        @Override
        public void run() {
            binding.rvBtnInner.setVisibility(View.GONE);
        }
    };

    /**
     * Seconds since talk started, reset to 0 by the startTalking observer before the timer runs.
     */
    private int talkingTime;
    /**
     * Shows the elapsed talk time as minutes and seconds, then reposts itself every second until
     * stopTalking or onDestroy removes it; for example talkingTime 75 shows "01:15".
     */
    private final Runnable talkingRunable = new Runnable() {
        @Override
        public void run() {
            String time = String.format("%02d:%02d", talkingTime / 60, talkingTime % 60);
            binding.layoutOnTalking.tvTime.setText(time);
            talkingTime++;
            mHandler.postDelayed(talkingRunable, 1000);
        }
    };

    /**
     * Extras use the keys "device_id" and "flag", the same keys initData reads; the key object is
     * stored under its class name.
     */
    public static void launch(Activity activity, VirtualKey doorkey, String devId, boolean powerSavingMode) {
        Intent intent = new Intent(activity, XMVideoActivity.class);
        intent.putExtra(VirtualKey.class.getName(), doorkey);
        intent.putExtra("device_id", devId);
        intent.putExtra("flag", powerSavingMode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_x_m_video);
        // initData must run before initView, because initView reads the view model and key that
        // initData sets.
        initData();
        initView();
    }

    private void initView() {
        initActionBar(mDoorkey.getKeyName());
        binding.setViewModel(xmVideoViewModel);
        setRightFontBtn(R.string.icon_setting, v -> XMSettingActivity.launch(this, mDoorkey, devId, isPowerSavingMode));
        // In power-saving mode the play button only shows a message and does not start a device
        // login.
        binding.ftvPlay.setOnClickListener(v -> {
            if (xmVideoViewModel.isPowerSavingMode()) {
                CommonUtils.showLongMessage(Constant.WIFI_LOCK_IS_IN_POWER_SAVING_MODE_MSG);
            } else {
                loginDev();
            }
        });

        binding.ftvBack.setOnClickListener(v -> showFullScreen(false));

        xmVideoViewModel.screenshotPathLiveData.observe(this, path -> showPic(false, path));
        xmVideoViewModel.videoPathLiveData.observe(this, path -> showPic(true, path));
        // itemTalkingBinding is the button that started talk, stored by doWithIntercom; without it
        // the timer and colour change are skipped.
        xmVideoViewModel.startTalking.observe(this, isTalking -> {
            if (isTalking && itemTalkingBinding != null) {
                mHandler.removeCallbacks(talkingRunable);
                binding.layoutOnTalking.llOnTalking.setVisibility(View.VISIBLE);
                talkingTime = 0;
                mHandler.post(talkingRunable);
                itemTalkingBinding.ftvFun.setTextColor(ResGetUtils.getColor(R.color.color_intercom));
            }
        });
        xmVideoViewModel.stopTalking.observe(this, isTalking -> {
            if (isTalking && itemTalkingBinding != null) {
                mHandler.removeCallbacks(talkingRunable);
                binding.layoutOnTalking.llOnTalking.setVisibility(View.GONE);
                itemTalkingBinding.ftvFun.setTextColor(ResGetUtils.getColor(xmVideoViewModel.isFullScreen() ? R.color.system_white : R.color.textColor6));
            }
        });
        binding.layoutPlayWnd.setOnMultiWndListener(new MultiWinLayout.OnMultiWndListener() {
            @Override
            public boolean onTouchEvent(int i, MotionEvent motionEvent) {
                LogUtil.d("motionEvent:" + motionEvent.getAction());
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    if (xmVideoViewModel.isPlay()) {
                        switchFunUIShow();
                    }
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(View view, MotionEvent motionEvent) {
                return false;
            }

            @Override
            public boolean onSelectedWnd(int i, boolean b) {
                return false;
            }

            @Override
            public void onLongPress(View view, MotionEvent motionEvent) {
            }

            // The only callback here that returns true; every other callback returns false or does
            // nothing.
            @Override
            public boolean onSingleWnd(int i, boolean b) {
                return true;
            }

            @Override
            public void onFling(View view, MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            }

            @Override
            public boolean onSingleTapUp(int i, boolean b) {
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(int i, boolean b) {
                return false;
            }

            @Override
            public boolean isDisableToChangeWndSize(int i) {
                return false;
            }
        });
        initTopFunction();
        initBottomFunction();
        initInnerFunction();
    }

    /**
     * Toggles only when video is playing and full screen is on; in normal view the in-video grid
     * is never shown from a tap.
     */
    private void switchFunUIShow() {
        if (xmVideoViewModel.isPlay() && xmVideoViewModel.isFullScreen()) {
            if (binding.rvBtnInner.getVisibility() == View.VISIBLE) {
                showFunUI(false);
            } else {
                showFunUI(true);
            }
        }
    }

    private void showFunUI(boolean show) {
        // Any pending auto-hide is cancelled first, so each show restarts the full six-second
        // countdown.
        mHandler.removeCallbacks(funDismissRunable);
        if (show) {
            binding.rvBtnInner.setVisibility(View.VISIBLE);
            mHandler.postDelayed(funDismissRunable, 1000 * 6);
        } else {
            binding.rvBtnInner.setVisibility(View.GONE);
        }
    }

    private void showPic(boolean isVideo, String path) {
        // Empty or null paths from the LiveData are ignored, so no blank preview is shown.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        mHandler.removeCallbacks(dismissRunable);
        Glide.with(mContext).load(path).into(binding.rivScreenshot);
        // The same preview shows both screenshots and recorded videos; only videos get the centre
        // marker.
        binding.ftvCenterVideo.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        binding.rivScreenshot.setVisibility(View.VISIBLE);
        mHandler.postDelayed(dismissRunable, 1000 * 10);
    }

    /**
     * Binds a button for both the top bar and the in-video grid; both use the same item layout, so
     * their behaviour stays the same. The text colour depends on full screen, white over video or
     * the normal colour in the bar.
     */
    private void bindTopFunctionView(CommomViewHolder holder, TopFunction fun, int position) {
        ItemXmBtnTopBinding itemBinding = (ItemXmBtnTopBinding) holder.getItemBinding();
        itemBinding.setFun(fun);
        itemBinding.ftvFun.setTextColor(ResGetUtils.getColor(xmVideoViewModel.isFullScreen() ? R.color.system_white : R.color.textColor6));
        switch (fun.getType()) {
            case TopFunction.VOICE:
                // The sound icon follows the selected state: selected shows the sound icon,
                // unselected the mute icon.
                fun.setIconId(fun.isSelected() ? R.string.icon_voice : R.string.icon_mute);
                itemBinding.setFun(fun);
                break;
            case TopFunction.INTERCOM:
                // While talk is active the talk button keeps the talk colour, even after a rebind
                // caused by notifyDataSetChanged.
                if (xmVideoViewModel.isTalking()) {
                    itemBinding.ftvFun.setTextColor(ResGetUtils.getColor(R.color.color_intercom));
                } else {
                    itemBinding.ftvFun.setTextColor(ResGetUtils.getColor(xmVideoViewModel.isFullScreen() ? R.color.system_white : R.color.textColor6));
                }
                break;
            default:
                break;
        }
        itemBinding.getRoot().setOnClickListener(v -> {
            // Every action except full screen first requires video to be playing and shows a
            // message otherwise.
            switch (fun.getType()) {
                case TopFunction.VOICE:
                    if (!xmVideoViewModel.isPlay()) {
                        CommonUtils.showLongMessage(R.string.video_action_need_video_in_play);
                        return;
                    }
                    // Sound cannot be turned on while talking, because doWithIntercom mutes sound
                    // for the length of the talk.
                    if (xmVideoViewModel.isTalking()) {
                        return;
                    }
                    fun.switchSelected();
                    fun.setIconId(fun.isSelected() ? R.string.icon_voice : R.string.icon_mute);
                    itemBinding.setFun(fun);
                    xmVideoViewModel.dealWithVoice(fun.isSelected());
                    break;
                case TopFunction.SCREENSHOT:
                    if (!xmVideoViewModel.isPlay()) {
                        CommonUtils.showLongMessage(R.string.video_action_need_video_in_play);
                        return;
                    }
                    grantStorePermissionForAlbum();
                    break;
                case TopFunction.INTERCOM:
                    if (!xmVideoViewModel.isPlay()) {
                        CommonUtils.showLongMessage(R.string.video_action_need_video_in_play);
                        return;
                    }
                    grantRecordAudioPermission(itemBinding, fun);
                    break;
                case TopFunction.VIDEO:
                    if (!xmVideoViewModel.isPlay()) {
                        CommonUtils.showLongMessage(R.string.video_action_need_video_in_play);
                        return;
                    }
                    grantStorePermissionForVideo();
                    break;
                case TopFunction.FULL_SCREEN:
                    showFullScreen(true);
                    break;
            }
        });
    }

    private void initInnerFunction() {
        // Grid widths: four columns for the in-video buttons, five for the top bar and four for
        // the bottom bar.
        binding.rvBtnInner.setLayoutManager(new GridLayoutManager(this, 4));
        innerFunctionAdapter = new CommomRvAdapter<TopFunction>(xmVideoViewModel.getInnerFunList(), R.layout.item_xm_btn_top) {
            @Override
            public void onBind(CommomViewHolder hh, TopFunction bean, int position) {
                bindTopFunctionView(hh, bean, position);
            }
        };
        binding.rvBtnInner.setAdapter(innerFunctionAdapter);
    }

    private void initTopFunction() {
        binding.rvBtnTop.setLayoutManager(new GridLayoutManager(this, 5));
        topFunctionAdapter = new CommomRvAdapter<TopFunction>(xmVideoViewModel.getTopFunList(), R.layout.item_xm_btn_top) {
            @Override
            public void onBind(CommomViewHolder hh, TopFunction bean, int position) {
                bindTopFunctionView(hh, bean, position);
            }
        };
        binding.rvBtnTop.setAdapter(topFunctionAdapter);
    }

    private void initBottomFunction() {
        binding.rvBtnBottom.setLayoutManager(new GridLayoutManager(this, 4));
        bottomFunctionAdapter = new CommomRvAdapter<BottomFunction>(xmVideoViewModel.getBottomFunList(), R.layout.item_xm_btn_bottom) {
            @Override
            public void onBind(CommomViewHolder hh, BottomFunction bean, int position) {
                ItemXmBtnBottomBinding itemBinding = (ItemXmBtnBottomBinding) hh.getItemBinding();
                itemBinding.setFun(bean);
                itemBinding.getRoot().setOnClickListener(v -> {
                    switch (bean.getType()) {
                        case BottomFunction.CLOUD_PLAYBACK:
                            // The loading dialog stays up until the view model reports whether
                            // cloud storage is on. If it is, cloud playback opens; if not, a web
                            // page for the device opens.
                            showLoadingDialog();
                            xmVideoViewModel.isCloudStorageEnable(status -> {
                                dismissLoadingDialog();
                                if (status) {
                                    CloudPlayBackActivity.launch(XMVideoActivity.this, devId, mDoorkey);
                                } else {
                                    CloudWebActivity.launch(XMVideoActivity.this, devId);
                                }
                            });
                            break;
                        case BottomFunction.ALARM_MESSAGE:
                            AlarmMsgActivity.launch(XMVideoActivity.this, devId, mDoorkey);
                            break;
                    }
                });
            }
        };
        binding.rvBtnBottom.setAdapter(bottomFunctionAdapter);
    }

    private void initData() {
        Intent intent = getIntent();
        // With no intent the activity is closed before any field is read.
        if (intent == null) {
            finish();
            return;
        }
        mHandler = new Handler();
        devId = intent.getStringExtra("device_id");
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        isPowerSavingMode = intent.getBooleanExtra("flag", false);
        // Asks the layout for one window, then hands its view at channelId to the view model as
        // the video target.
        playViews = binding.layoutPlayWnd.setViewCount(1);
        xmVideoViewModel = obtainViewModel(XMVideoViewModel.class);
        xmVideoViewModel.setKey(mDoorkey);
        xmVideoViewModel.setDevId(devId);
        xmVideoViewModel.setPowerSavingMode(isPowerSavingMode);
        xmVideoViewModel.initMonitor(channelId, playViews[channelId]);
    }

    /**
     * The toolbar is hidden in full screen and shown again on exit. Each mode refreshes the grid
     * it displays, so the button colours are bound again against the new full-screen state.
     */
    private void showFullScreen(boolean show) {
        setTranslucentStatus(show);
        xmVideoViewModel.setFullScreen(show);
        binding.toolbar.getRoot().setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            // Entering full screen hides the settings button and shows the in-video grid, which
            // then hides itself after six seconds.
            showRightFontBtn(false);
            showFunUI(true);
            innerFunctionAdapter.notifyDataSetChanged();
        } else {
            topFunctionAdapter.notifyDataSetChanged();
        }
    }

    private void grantStorePermissionForAlbum() {
        // Two steps: the explanation dialog must be accepted before storage permission is asked
        // for, and the capture runs only if permission is granted.
        showWriteStoragePermissionDialog(b -> {
            if (b) {
                requestStoragePermission(granted -> {
                    if (granted) {
                        xmVideoViewModel.capture();
                    }
                });
            }
        });
    }

    private void grantStorePermissionForVideo() {
        doVideoPermission(allowOpenVideoPermission -> {
            if (allowOpenVideoPermission) {
                // Recording starts only when none is running and the recording bar is hidden; in
                // every other case the same tap hides the bar and stops recording, so the button
                // acts as a toggle.
                if (!xmVideoViewModel.isRecording() && binding.layoutOnVideo.llOnVideo.getVisibility() != View.VISIBLE) {
                    binding.layoutOnVideo.llOnVideo.setVisibility(View.VISIBLE);
                    xmVideoViewModel.startRecord();
                } else {
                    binding.layoutOnVideo.llOnVideo.setVisibility(View.GONE);
                    xmVideoViewModel.stopRecord();
                }
            }
        });
    }

    /**
     * Like the storage flow: the explanation dialog, then the microphone request, and talk only
     * after both succeed.
     */
    private void grantRecordAudioPermission(ItemXmBtnTopBinding binding, TopFunction fun) {
        PermissionUtils.showRecordAudioPermissionDialog(this, openRecordAudioSetting -> {
            if (openRecordAudioSetting) {
                PermissionUtils.requestRecordAudioPermission(this, allow -> {
                    if (allow) {
                        doWithIntercom(binding, fun);
                    }
                });
            }
        });
    }

    private void doWithIntercom(ItemXmBtnTopBinding binding, TopFunction fun) {
        // Keeps the tapped button so the talk observers can recolour it when talk starts or stops.
        itemTalkingBinding = binding;
        if (xmVideoViewModel.isTalking()) {
            xmVideoViewModel.stopIntercom();
        } else {
            // Before two-way talk starts, sound is muted and the sound button is deselected. The
            // top bar is refreshed so its icon shows mute.
            xmVideoViewModel.dealWithVoice(false);
            xmVideoViewModel.getVoiceFunction().setSelected(false);
            topFunctionAdapter.notifyDataSetChanged();
            xmVideoViewModel.startDoubleIntercom();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the stream restarts
        // after onStop has stopped it.
        if (!xmVideoViewModel.isPowerSavingMode()) {
            loginDev();
        }
    }

    private void loginDev() {
        // The loading view covers the login wait. On failure the view model is called with true,
        // so the play button can start loginDev again.
        binding.loading.getRoot().setVisibility(View.VISIBLE);
        xmVideoViewModel.showPlayView(false);
        XMNetUtil.loginDev(devId, mDoorkey.getDecodeCameraDevPwd(), b -> {
            binding.loading.getRoot().setVisibility(View.GONE);
            if (b) {
                xmVideoViewModel.startMonitor();
            } else {
                xmVideoViewModel.showPlayView(true);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Talk is ended before the monitor stops, so no audio session is left open while the
        // activity is hidden.
        if (xmVideoViewModel.isTalking()) {
            xmVideoViewModel.stopIntercom();
        }
        xmVideoViewModel.stopMonitor();
    }

    @Override
    public void onBackPressed() {
        // In full screen, Back only leaves full screen; a second Back closes the activity.
        if (xmVideoViewModel.isFullScreen()) {
            showFullScreen(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback on this handler, including the talk timer
        // and both auto-hide tasks.
        mHandler.removeCallbacksAndMessages(null);
        if (xmVideoViewModel.isTalking()) {
            xmVideoViewModel.stopIntercom();
        }
        xmVideoViewModel.destroyMonitor();
        // Devices marked as low power are sent to sleep when the activity is destroyed.
        if (DevDataCenter.getInstance().isLowPowerDev(devId)) {
            IDRManager.sleepNow(this, devId);
        }
    }
}
