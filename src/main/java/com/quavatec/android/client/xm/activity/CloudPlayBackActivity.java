/*
 * Plays back a device's recorded clips for one chosen day, lists them, and lays playback controls
 * over the video. Intent extras (device id, optional start time, key) go to the view model, which
 * drives a single-window player and searches the day's records. LiveData results then drive the
 * screen: the empty flag fills the clip list, the play flag sets up the seek bar, the progress
 * value moves it, and saved paths show a preview. Taps on the player show or hide the progress bar
 * and inner button grid, and one shared Handler hides them after a delay. A month calendar dialog,
 * fed with the days that have video, picks the searched day, and the lifecycle callbacks pause,
 * resume, stop and destroy playback.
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
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.databinding.ActivityCloudPlayBackBinding;
import com.quavatec.android.client.databinding.ItemCloudPlayBackBinding;
import com.quavatec.android.client.databinding.ItemXmBtnTopBinding;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.widgets.dialog.DayEventChooseDateDialog;
import com.quavatec.android.client.xm.model.TopFunction;
import com.quavatec.android.client.xm.vm.CloudPlayBackViewModel;
import com.quavatec.android.client.utils.LogUtil;
import com.utils.TimeUtils;
import com.xm.ui.media.MultiWinLayout;

import java.util.Calendar;
import java.util.List;

public class CloudPlayBackActivity extends BaseActivity {

    private ActivityCloudPlayBackBinding binding;
    private String devId;
    private CloudPlayBackViewModel viewModel;
    /**
     * Optional start time from the intent. It is read by the first non-empty search result to
     * start playback at that moment, then set to null so later date searches start at the first
     * clip.
     */
    private String time;
    private List<H264_DVR_FILE_DATA> recordList;
    /**
     * Created lazily in showDateDialog and reused afterwards, so month navigation can update the
     * dialog that is already showing.
     */
    private DayEventChooseDateDialog dayEventChooseDateDialog;
    /**
     * Day being searched. It defaults to now and is replaced by the parsed intent time or by a
     * date picked in the dialog.
     */
    private Calendar calendar = Calendar.getInstance();
    private CommomRvAdapter<H264_DVR_FILE_DATA> videoAdapter;
    private CommomRvAdapter<TopFunction> functionAdapter;
    private CommomRvAdapter<TopFunction> innerFunctionAdapter;
    /**
     * Milliseconds the progress bar and inner grid stay visible after showFunUI(true), so 6000
     * hides them six seconds after the last show.
     */
    private int delayTime = 6000;
    /**
     * Hides the screenshot preview and its centre video icon. showPic posts it 10000 ms after each
     * new preview.
     */
    private Runnable dismissRunable = new Runnable() {
        @Override
        public void run() {
            binding.rivScreenshot.setVisibility(View.GONE);
            binding.ftvCeterVideo.setVisibility(View.GONE);
        }
    };

    /**
     * Auto-hide for the playback controls. showFunUI cancels and re-posts it, so only the latest
     * show counts.
     */
    private Runnable funDismissRunable = new Runnable() {
        @Override
        public void run() {
            binding.progress.getRoot().setVisibility(View.GONE);
            binding.rvBtnInner.setVisibility(View.GONE);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must exist before initData, which reads binding.layoutPlayWnd to host the
        // player.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cloud_play_back);
        // initData starts the search before initView registers observers. LiveData delivers its
        // latest value to an observer once the activity is started, so a result stored earlier is
        // still handled.
        initData(getIntent());
        initView();
    }

    /**
     * Without a time extra, playback starts at the first clip of today.
     */
    public static void launch(Activity curActivity, String devId, VirtualKey key) {
        Intent intent = new Intent(curActivity, CloudPlayBackActivity.class);
        intent.putExtra("device_id", devId);
        intent.putExtra(VirtualKey.class.getName(), key);
        curActivity.startActivity(intent);
    }

    /**
     * The time string is parsed into the searched day, and the empty observer later starts the
     * clip at that time.
     */
    public static void launch(Activity curActivity, String devId, String time, VirtualKey key) {
        Intent intent = new Intent(curActivity, CloudPlayBackActivity.class);
        intent.putExtra("device_id", devId);
        intent.putExtra("time", time);
        intent.putExtra(VirtualKey.class.getName(), key);
        curActivity.startActivity(intent);
    }

    private void initData(Intent intent) {
        // Created here, before any code can post the dismiss runnables to it.
        mHandler = new Handler();
        viewModel = obtainViewModel(CloudPlayBackViewModel.class);
        devId = intent.getStringExtra("device_id");
        time = intent.getStringExtra("time");
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        // A null or empty time keeps the current date.
        if (!TextUtils.isEmpty(time)) {
            calendar = TimeUtils.getNormalFormatCalender(time);
        }
        viewModel.setDevId(devId);
        // Asking for one window gives a single container, and the record player is attached to it.
        ViewGroup[] viewGroups = binding.layoutPlayWnd.setViewCount(1);
        viewModel.initRecordPlayer(viewGroups[0]);
        viewModel.setKey(mDoorkey);
        // Offline, no search runs and no loading dialog is shown, so the list stays as the view
        // model first supplies it.
        if (NetworkUtil.isNetConnected()) {
            searchRecordByTime(calendar);
        }
    }

    private void initView() {
        initActionBar(R.string.cloud_play_back);
        binding.setViewModel(viewModel);
        binding.layoutPlayWnd.setOnMultiWndListener(new MultiWinLayout.OnMultiWndListener() {
            @Override
            public boolean isDisableToChangeWndSize(int nWndIndex) {
                LogUtil.d("isDisableToChangeWndSize:" + nWndIndex);
                return false;
            }

            @Override
            public boolean onTouchEvent(int nWndIndex, MotionEvent event) {
                LogUtil.d("motionEvent:" + event.getAction());
                int touchAction = event.getAction();
                // Controls toggle on touch release or cancel, and only while a record is playing.
                if ((touchAction == MotionEvent.ACTION_UP || touchAction == MotionEvent.ACTION_CANCEL)
                        && viewModel.isRecordPlay()) {
                    switchFunUIShow();
                }
                return false;
            }

            @Override
            public boolean onSingleWnd(int nWndIndex, boolean bDoubleClick) {
                LogUtil.d("onSingleWnd:" + bDoubleClick);
                return true;
            }

            @Override
            public boolean onSelectedWnd(int nWndIndex, boolean bSelected) {
                LogUtil.d("onSelectedWnd:" + bSelected);
                return false;
            }

            @Override
            public boolean onSingleTapUp(int nWndIndex, boolean bDoubleClick) {
                LogUtil.d("onSingleTapUp:" + bDoubleClick);
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(int nWndIndex, boolean bDoubleClick) {
                LogUtil.d("onSingleTapConfirmed:" + bDoubleClick);
                return false;
            }

            @Override
            public boolean onDoubleTap(View v, MotionEvent e) {
                LogUtil.d("onDoubleTap:" + e);
                return false;
            }

            @Override
            public void onFling(View v, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            }

            @Override
            public void onLongPress(View v, MotionEvent e) {
                LogUtil.d("onLongPress:" + e);
            }
        });

        binding.progress.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeking happens only when the thumb is released, so a drag sends one seek. Progress
            // is in seconds because the max comes from getVideoLength and the labels go through
            // getMMssBySeconds.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int sec = seekBar.getProgress();
                viewModel.seekToTime(sec);
            }
        });
        // The back icon shown in full screen returns to the normal layout.
        binding.ftvBack.setOnClickListener(view -> showFullScreen(false));
        viewModel.videoProgress.observe(this, time -> updateProgressUI(time));
        // A screenshot shows only the image, while a recorded video (the next observer) also shows
        // the centre video icon.
        viewModel.screenshotPathLiveData.observe(this, path -> showPic(false, path));
        viewModel.videoPathLiveData.observe(this, path -> showPic(true, path));
        // True puts the empty view at child index 2 of the bottom content. False reloads the list
        // and starts playback at clip 0, or at the intent time once. The loading dialog is closed
        // in both cases.
        viewModel.empty.observe(this, empty -> {
            if (empty) {
                showEmptyViewWithIndex(binding.llBottomContent, 2);
            } else {
                removeEmptyView();
                videoAdapter.replaceData(viewModel.getRecordList());
                if (TextUtils.isEmpty(time)) {
                    viewModel.startPlayRecord(0);
                } else {
                    viewModel.startPlayRecord(time);
                    time = null;
                }
            }
            delayDismissLoadingDialog();
        });
        // Rebinding every row moves the playing highlight, scrolling keeps the playing clip
        // visible, and the seek bar is sized for the new clip.
        viewModel.videoPlay.observe(this, result -> {
            if (result) {
                videoAdapter.notifyDataSetChanged();
                binding.rvVideo.scrollToPosition(viewModel.getPlayPos());
                createNewProgressUI();
            }
        });
        viewModel.playStateUpdate.observe(this, result -> {
            if (result)
                showFunUI(true);
        });
        initFunList();
        initInnerList();
        initVideoList();
    }

    private void switchFunUIShow() {
        // The progress bar's visibility decides the toggle direction.
        if (binding.progress.getRoot().getVisibility() == View.VISIBLE) {
            showFunUI(false);
        } else {
            showFunUI(true);
        }
    }

    private void showFunUI(boolean show) {
        // Removing the pending hide first restarts the countdown, so controls vanish delayTime
        // after the most recent show.
        mHandler.removeCallbacks(funDismissRunable);
        if (show) {
            binding.progress.getRoot().setVisibility(View.VISIBLE);
            // The inner grid belongs to the full-screen layout, so it appears only there, while
            // hiding always removes both.
            if (viewModel.isFullScreen()) {
                binding.rvBtnInner.setVisibility(View.VISIBLE);
            }
            mHandler.postDelayed(funDismissRunable, delayTime);
        } else {
            binding.progress.getRoot().setVisibility(View.GONE);
            binding.rvBtnInner.setVisibility(View.GONE);
        }
    }

    private void createNewProgressUI() {
        // Seek bar units equal the clip length in seconds, so a 125-second clip gives max 125 and
        // the progress values match.
        binding.progress.seekBar.setMax(viewModel.getVideoLength());
        binding.progress.tvTotal.setText(viewModel.getMMssBySeconds(viewModel.getVideoLength()));
    }

    private void updateProgressUI(int time) {
        binding.progress.seekBar.setProgress(time);
        binding.progress.tvProgress.setText(viewModel.getMMssBySeconds(time));
    }

    private void showPic(boolean isVideo, String path) {
        // An empty path is ignored. Otherwise the older pending hide is cancelled, so the preview
        // stays 10 seconds from the latest capture.
        if (!TextUtils.isEmpty(path)) {
            mHandler.removeCallbacks(dismissRunable);
            Glide.with(mContext).load(path).into(binding.rivScreenshot);
            binding.ftvCeterVideo.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            binding.rivScreenshot.setVisibility(View.VISIBLE);
            mHandler.postDelayed(dismissRunable, 10000);
        }
    }

    /**
     * Only the grid visible in the new mode is refreshed, so bindFunctionView reapplies white or
     * normal text colour and the current play icon.
     */
    private void showFullScreen(boolean full) {
        setTranslucentStatus(full);
        viewModel.setFullScreen(full);
        binding.toolbar.getRoot().setVisibility(full ? View.GONE : View.VISIBLE);
        if (full) {
            if (viewModel.isRecordPlay()) {
                showFunUI(true);
            }
            innerFunctionAdapter.notifyDataSetChanged();
        } else
            functionAdapter.notifyDataSetChanged();
    }

    private void searchRecordByTime(Calendar calendar) {
        // The dialog shown here is closed by the empty observer through delayDismissLoadingDialog.
        showLoadingDialog();
        viewModel.searchRecordByTime(calendar);
    }

    /**
     * The callback receives the days with video for the calendar's month. On null nothing opens,
     * but the loading dialog still closes. When the dialog is already open, only its marked days
     * change, which serves the left and right month buttons.
     */
    private void searchMediaFileCalendar(Calendar calendar, boolean chooseLastMouth) {
        showLoadingDialog();
        viewModel.searchMediaFileCalendar(calendar, hasVideoDays -> {
            dismissLoadingDialog();
            if (hasVideoDays != null) {
                if (dayEventChooseDateDialog != null && dayEventChooseDateDialog.isShowing()) {
                    dayEventChooseDateDialog.setHasVideoDays(hasVideoDays);
                } else {
                    showDateDialog(hasVideoDays, chooseLastMouth);
                }
            }
        });
    }

    private void initFunList() {
        // The toolbar grid uses 5 columns and the full-screen inner grid 4. Both share the item
        // layout and bindFunctionView.
        binding.rvBtnFun.setLayoutManager(new GridLayoutManager(this, 5));
        functionAdapter = new CommomRvAdapter<TopFunction>(viewModel.getFunList(), R.layout.item_xm_btn_top) {
            @Override
            public void onBind(CommomViewHolder holder, TopFunction topFunction, int position) {
                bindFunctionView(holder, topFunction);
            }
        };
        binding.rvBtnFun.setAdapter(functionAdapter);
    }

    private void initInnerList() {
        binding.rvBtnInner.setLayoutManager(new GridLayoutManager(this, 4));
        innerFunctionAdapter = new CommomRvAdapter<TopFunction>(viewModel.getInnerFunList(), R.layout.item_xm_btn_top) {
            @Override
            public void onBind(CommomViewHolder holder, TopFunction topFunction, int position) {
                bindFunctionView(holder, topFunction);
            }
        };
        binding.rvBtnInner.setAdapter(innerFunctionAdapter);
    }

    private void initVideoList() {
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(this));
        videoAdapter = new CommomRvAdapter<H264_DVR_FILE_DATA>(viewModel.getRecordList(), R.layout.item_cloud_play_back) {
            @Override
            public void onBind(CommomViewHolder holder, H264_DVR_FILE_DATA record, int position) {
                ItemCloudPlayBackBinding itemBinding = (ItemCloudPlayBackBinding) holder.getItemBinding();
                itemBinding.tvStartDate.setText(record.getStartTimeOfDay());
                // A row is highlighted when its adapter position equals the view model's play
                // position.
                itemBinding.setPlaying(viewModel.getPlayPos() == position);
                itemBinding.getRoot().setOnClickListener(view -> {
                    // The current clip is stopped before the tapped one starts.
                    viewModel.stopPlay();
                    viewModel.startPlayRecord(position);
                });
                itemBinding.executePendingBindings();
            }
        };
        binding.rvVideo.setAdapter(videoAdapter);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_day_event:
                // Passing true makes the dialog open on the currently searched day.
                searchMediaFileCalendar(calendar, true);
                break;
        }
    }


    private void showDateDialog(List<Integer> hasVideoDays, boolean chooseLastMouth) {
        if (dayEventChooseDateDialog == null) {
            dayEventChooseDateDialog = new DayEventChooseDateDialog(this);
        }
        dayEventChooseDateDialog.show();
        // Only the first opening resets the dialog to the searched day, while month navigation
        // passes false and keeps the month the user moved to.
        if (chooseLastMouth) {
            dayEventChooseDateDialog.setCalendar(calendar);
        }
        dayEventChooseDateDialog.setHasVideoDays(hasVideoDays);
        // Listeners are set again on every call. Picking a date stores it, shows it as yyyy-MM-dd
        // and starts a new record search.
        dayEventChooseDateDialog.setOnSelectListener(cal -> {
            calendar = cal;
            binding.tvDayEvent.setText(DateUtil.getFormatTimeString(calendar.getTimeInMillis(), "yyyy-MM-dd"));
            searchRecordByTime(calendar);
        });
        dayEventChooseDateDialog.setOnLeftClickListener(cal -> searchMediaFileCalendar(cal, false));
        dayEventChooseDateDialog.setOnRightClickListener(cal -> searchMediaFileCalendar(cal, false));
    }

    private void bindFunctionView(CommomViewHolder holder, TopFunction topFunction) {
        ItemXmBtnTopBinding itemBinding = (ItemXmBtnTopBinding) holder.getItemBinding();
        itemBinding.ftvFun.setTextColor(ResGetUtils.getColor(viewModel.isFullScreen() ? R.color.system_white : R.color.textColor6));
        // Type 6 is pause and resume. Its icon is chosen on every bind from the play state, so
        // refreshing the adapter keeps it current.
        if (topFunction.getType() == TopFunction.PLAY)
            topFunction.setIconId(viewModel.isRecordPlay() ? R.string.icon_video_pause : R.string.icon_play);
        itemBinding.setFun(topFunction);
        itemBinding.getRoot().setOnClickListener(view -> {
            switch (topFunction.getType()) {
                case TopFunction.VOICE://切换音量
                    if (!viewModel.isRecordPlay()) {
                        CommonUtils.showLongMessage(R.string.video_action_need_video_in_play);
                        return;
                    }
                    // The selected flag tracks voice. Selected opens audio with the voice icon,
                    // unselected closes it with the mute icon.
                    topFunction.switchSelected();
                    topFunction.setIconId(topFunction.isSelected() ? R.string.icon_voice : R.string.icon_mute);
                    itemBinding.setFun(topFunction);
                    if (topFunction.isSelected()) {
                        viewModel.openVoice();
                    } else {
                        viewModel.closeVoice();
                    }
                    break;
                case TopFunction.SCREENSHOT://截图
                    if (!viewModel.isRecordPlay()) {
                        CommonUtils.showLongMessage(R.string.video_action_need_video_in_play);
                        return;
                    }
                    grantStorePermissionForAlbum();
                    break;
                case TopFunction.VIDEO://录像
                    if (!viewModel.isRecordPlay()) {
                        CommonUtils.showLongMessage(R.string.video_action_need_video_in_play);
                        return;
                    }
                    grantStorePermissionForVideo();
                    break;
                case TopFunction.FULL_SCREEN://全屏

                    // Full screen needs no playing clip, unlike volume, capture and record.
                    showFullScreen(true);
                    break;
                case TopFunction.PLAY://暂停/继续
                    // When the clip is neither playing nor paused, the click does nothing. The
                    // text is set directly so the icon changes without rebinding.
                    if (viewModel.isRecordPlay()) {
                        viewModel.pausePlay();
                        itemBinding.ftvFun.setText(R.string.icon_play);
                    } else if (viewModel.isRecordPause()) {
                        viewModel.rePlay();
                        itemBinding.ftvFun.setText(R.string.icon_video_pause);
                    }
                    break;

            }
        });
    }

    /**
     * 截屏、存图
     */
    private void grantStorePermissionForAlbum() {
        // Capture runs only after both the explanation dialog and the storage request are granted.
        showWriteStoragePermissionDialog(granted -> {
            if (granted) {
                requestStoragePermission(permitted -> {
                    if (permitted) {
                        viewModel.capture();
                    }
                });
            }
        });
    }

    /**
     * 开始/停止录像
     */
    private void grantStorePermissionForVideo() {
        doVideoPermission(granted -> {
            if (granted) {
                // Recording starts only if none is running and the recording indicator is hidden.
                // Any other state hides the indicator and stops recording, so the same button
                // toggles.
                if (!viewModel.isRecording() && binding.layoutOnVideo.llOnVideo.getVisibility() != View.VISIBLE) {
                    binding.layoutOnVideo.llOnVideo.setVisibility(View.VISIBLE);
                    viewModel.startRecord();
                } else {
                    binding.layoutOnVideo.llOnVideo.setVisibility(View.GONE);
                    viewModel.stopRecord();
                }
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // onPause pauses, onStop then stops, and onRestart, which runs only after onStop, calls
        // rePlay on return.
        viewModel.pausePlay();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        viewModel.rePlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.stopPlay();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full screen, and only a second press closes the activity.
        if (viewModel.isFullScreen()) {
            showFullScreen(false);
        } else {
            super.onBackPressed();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null clears every pending runnable, so no hide callback touches views after
        // destruction, and the player is released afterwards.
        mHandler.removeCallbacksAndMessages(null);
        viewModel.destroyPlay();
    }
}
