/*
 * Drives a live video view for one device, holding the player, its controls and the UI state that
 * the screen binds to. The caller sets the device id and key, then calls initMonitor with a
 * container view and channel, then startMonitor. The player reports back through the MediaManager
 * listener callbacks here, which update the observable fields and live data the view watches.
 * Capture and recording store the returned file path first. The path is published later, when the
 * matching play-state callback arrives.
 */
package com.quavatec.android.client.xm.vm;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.lib.MsgContent;
import com.lib.sdk.bean.SysDevAbilityInfoBean;
import com.manager.device.DeviceManager;
import com.manager.device.media.MediaManager;
import com.manager.device.media.TalkManager;
import com.manager.device.media.attribute.PlayerAttribute;
import com.manager.device.media.audio.OnAudioDecibelListener;
import com.manager.device.media.monitor.MonitorManager;
import com.manager.sysability.OnSysAbilityResultListener;
import com.manager.sysability.SysAbilityManager;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.xm.constant.XMPath;
import com.quavatec.android.client.xm.model.BottomFunction;
import com.quavatec.android.client.xm.model.TopFunction;
import com.quavatec.android.client.utils.LogUtil;
import com.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class XMVideoViewModel extends BaseViewModel implements MediaManager.OnMediaManagerYUVListener {
    public final ObservableField<String> rateField = new ObservableField<>();
    public final ObservableField<Boolean> fullScreenField = new ObservableField<>();
    public final ObservableField<Boolean> showPlayView = new ObservableField<>();
    /**
     * These two live values are set only from onMediaPlayState, once the player signals that a
     * screenshot or recording is done.
     */
    public final MutableLiveData<String> screenshotPathLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> videoPathLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> startTalking = new MutableLiveData<>();
    public final MutableLiveData<Boolean> stopTalking = new MutableLiveData<>();
    /**
     * Filled by capture and stopRecord and held until the play-state callback that publishes it.
     */
    private String photoPath;
    private String videoPath;
    private VirtualKey key;
    private String mediaPath;
    private String devId;
    private MonitorManager mediaManager;
    private boolean monitorSuccess;
    private DeviceManager manager;
    /**
     * This one list instance is shared by getInnerFunList, getTopFunList and getVoiceFunction.
     */
    private List<TopFunction> topFunctions = new ArrayList<>();
    private boolean isPowerSavingMode;


    /**
     * fullScreenField starts as false so that isFullScreen, which unboxes the field, never sees
     * null.
     */
    public XMVideoViewModel(@NonNull Application application) {
        super(application);
        manager = DeviceManager.getInstance();
        fullScreenField.set(false);
    }


    @Override
    public void loadData(boolean isAdd) {

    }

    public List<TopFunction> getInnerFunList() {
        // The list is built only once per instance, so the entries and their order stay fixed:
        // voice, screenshot, intercom, record. getVoiceFunction relies on voice being at index 0.
        if (topFunctions.size() == 0) {
            TopFunction voice = TopFunction.getInstance(TopFunction.VOICE);
            TopFunction screenshot = TopFunction.getInstance(TopFunction.SCREENSHOT);
            TopFunction intercom = TopFunction.getInstance(TopFunction.INTERCOM);
            TopFunction record = TopFunction.getInstance(TopFunction.VIDEO);
            topFunctions.add(voice);
            topFunctions.add(screenshot);
            topFunctions.add(intercom);
            topFunctions.add(record);
        }
        return topFunctions;
    }


    /**
     * Returns null until one of the list builders has run, because the list starts empty.
     */
    public TopFunction getVoiceFunction() {
        if (topFunctions != null && topFunctions.size() > 0) {
            return topFunctions.get(0);
        }
        return null;
    }

    public void showPlayView(boolean flag) {
        showPlayView.set(flag);
    }

    /**
     * Adds full screen to the same list that getInnerFunList returns. After the first call that
     * list holds five entries, so getInnerFunList also returns five from then on.
     */
    public List<TopFunction> getTopFunList() {
        if (topFunctions.size() == 0)
            topFunctions = getInnerFunList();
        // The size check stops repeated calls from appending full screen again: at five entries
        // nothing is added.
        if (topFunctions.size() == 4) {
            TopFunction fullScreen = TopFunction.getInstance(TopFunction.FULL_SCREEN);
            topFunctions.add(fullScreen);
        }
        return topFunctions;
    }

    /**
     * A new two-entry list is built on each call, unlike the cached top list.
     */
    public List<BottomFunction> getBottomFunList() {
        List<BottomFunction> bottomFunctions = new ArrayList<>();
        BottomFunction cloudPlayback = BottomFunction.getInstance(BottomFunction.CLOUD_PLAYBACK);
        BottomFunction message = BottomFunction.getInstance(BottomFunction.ALARM_MESSAGE);
        bottomFunctions.add(cloudPlayback);
        bottomFunctions.add(message);
        return bottomFunctions;
    }

    /**
     * Power-saving mode also drives play-view visibility with the same flag, so turning it on
     * shows the play view.
     */
    public void setPowerSavingMode(boolean flag){
        isPowerSavingMode = flag;
        showPlayView(flag);
    }

    public boolean isPowerSavingMode() {
        return isPowerSavingMode;
    }

    public void setKey(VirtualKey key) {
        this.key = key;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public boolean isFullScreen() {
        return fullScreenField.get();
    }

    /**
     * Updates the bound field even before initMonitor. The player is only told when it exists.
     */
    public void setFullScreen(boolean fullScreen) {
        fullScreenField.set(fullScreen);
        if (mediaManager != null) {
            mediaManager.setVideoFullScreen(fullScreen);
        }
    }

    /**
     * Must run after setDevId, since devId is passed when the player is created; every other
     * player method here does nothing until this has run.
     */
    public void initMonitor(int chn, ViewGroup monitorWnd) {
        mediaManager = manager.createMonitorPlayer(monitorWnd, devId);
        mediaManager.setVideoFullScreen(false);
        mediaManager.setHardDecode(false);
        mediaManager.setChnId(chn);
        mediaManager.setSaveThumbnailPath(XMPath.PATH_PHOTO_TEMP);
        // Registers this instance for play-state, failure, rate and YUV callbacks, which are
        // handled further down.
        mediaManager.setOnMediaManagerListener(this);

        mediaManager.setOnAudioDecibelListener(new OnAudioDecibelListener() {
            @Override
            public void onVolume(double v) {

            }
        });

        // Talk results are turned into live-data values: a result of 0 or above counts as success,
        // and any negative result as failure.
        mediaManager.setTalkListener(new TalkManager.OnTalkListener() {
            @Override
            public void onStartTalkResult(int result) {
                LogUtil.d("onStartTalkResult:" + result);
                if(result >= 0){
                    startTalking.setValue(true);
                }else{
                    startTalking.setValue(false);
                    //交互异常
                    if(result == -400012){
                        CommonUtils.showLongMessage(R.string.someone_else_is_in_the_call);
                    }else{
                        CommonUtils.showLongMessage(ResGetUtils.getString(R.string.words_operator_fail) + " " +result);
                    }
                }
            }

            @Override
            public void onStopTalkResult(int result) {
                LogUtil.d("onStopTalkResult:" + result);
                // Stop failures always show the generic message with the code, with no special
                // case.
                if(result >= 0){
                    stopTalking.setValue(true);
                }else{
                    stopTalking.setValue(false);
                    CommonUtils.showLongMessage(ResGetUtils.getString(R.string.words_operator_fail) + " " +result);
                }
            }

            @Override
            public void onVoiceOperateResult(int operate, int result) {
                LogUtil.d("onVoiceOperateResult:" + operate +" - " +result);
            }

            @Override
            public void onTalkDisconnect() {
                LogUtil.d("onTalkDisconnect");
            }
        });
    }

    /**
     * Does nothing if initMonitor was not called. It sets stream type 0 and real-time mode before
     * every start, and onPlayStateClick also goes through here.
     */
    public void startMonitor() {
        if (mediaManager != null) {
            mediaManager.setStreamType(0);
            mediaManager.setRealTimeEnable(true);
            mediaManager.startMonitor();
        }
    }

    /**
     * Has no null check, so initMonitor must have been called first; it treats player state 0 as
     * playing.
     */
    public boolean isPlay() {
        return mediaManager.getPlayState() == 0;
    }


    /**
     * true turns device sound on, false turns it off; ignored without a player.
     */
    public void dealWithVoice(boolean flag) {
        if (mediaManager != null) {
            if (flag)
                mediaManager.openVoiceBySound();
            else
                mediaManager.closeVoiceBySound();
        }
    }

    public void capture() {
        if (mediaManager != null) {
            // Needs setKey first, because the target folder comes from the key's lock name. The
            // path is kept in photoPath until state 19 arrives.
            photoPath = mediaManager.capture(XMPath.getMediaPath(key.getLockName()));
        }
    }

    /**
     * Starts two-way talk, then sets speaker type 0 on the talk manager. The outcome comes back
     * through onStartTalkResult.
     */
    public void startDoubleIntercom() {
        if (mediaManager != null) {
            mediaManager.startTalkByDoubleDirection(MyApplication.getInstance(), true);
            mediaManager.getTalkManager().setSpeakerType(0);
        }
    }

    /**
     * Ends talk by destroying the talk session rather than pausing it.
     */
    public void stopIntercom() {
        if (mediaManager != null) {
            mediaManager.destroyTalk();
        }
    }

    public boolean isTalking() {
        if (mediaManager != null) {
           return mediaManager.isTalking();
        }
        return false;
    }

    public boolean isRecording() {
        if (mediaManager != null) {
            return mediaManager.isRecord();
        }
        return false;
    }

    /**
     * The isRecord check stops a second start while a recording is running; like capture, it needs
     * the key to be set.
     */
    public void startRecord() {
        if (mediaManager != null && !mediaManager.isRecord()) {
            mediaManager.startRecord(XMPath.getMediaPath(key.getLockName()));
        }
    }

    public void stopRecord() {
        if (mediaManager != null && mediaManager.isRecord()) {
            // Keeps the returned path so that the state 18 callback can publish it and save it to
            // the gallery.
            videoPath = mediaManager.stopRecord();
        }
    }

    /**
     * Stops playback but keeps the player, so startMonitor can start it again; destroyMonitor
     * releases it.
     */
    public void stopMonitor() {
        if (mediaManager != null) {
            mediaManager.stopPlay();
        }
    }

    //返回是否支持云服务
    public void isCloudStorageEnable(OnSuccessListener onSuccessListener) {
        // The callback reports false when the query returns no bean. It reports true only
        // when both the enable and normal config keys are supported.
        SysAbilityManager.getInstance().getSysDevAbilityInfos(MyApplication.getInstance(), devId, true, new OnSysAbilityResultListener<SysDevAbilityInfoBean>() {
            @Override
            public void onSupportResult(SysDevAbilityInfoBean abilityInfoBean, boolean isSuccess) {
                if (abilityInfoBean == null) {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    return;
                }
                // Both config keys must be supported for the callback to get true; the isSuccess
                // flag is not consulted.
                boolean isEnable = abilityInfoBean.isConfigSupport("xmc.css.vid.enable");
                boolean isNormal = abilityInfoBean.isConfigSupport("xmc.css.vid.normal");
                LogUtil.d("isEnable:" + isEnable);
                LogUtil.d("isVideoNormal:" + isNormal);
                SuccessListenerUtil.callback(onSuccessListener, isEnable && isNormal);
            }
        });
    }

    //------监控数据回调-------


    @Override
    public void onResultYUVData(PlayerAttribute playerAttribute, int i, int i1, byte[] yuvData) {
        // Frames are only logged by size here; nothing else reads them.
        if (yuvData != null) {
            System.out.println("yuvData:" + yuvData.length);
        }
    }

    @Override
    public void onMediaPlayState(PlayerAttribute playerAttribute, int i) {
        LogUtil.d("onMediaPlayState:" + i);
        // State 0 hides the play view, while states 1, 4 and 8 show it. States 18 and 19 publish
        // the stored path and copy the file to the gallery; any other state only logs.
        switch (i) {
            case 0:
                showPlayView.set(false);
                break;
            case 1:
                showPlayView.set(true);
                break;
            case 4:
                showPlayView.set(true);
                break;
            case 8:
                showPlayView(true);
                break;
            case 18:
                // recording finished
                videoPathLiveData.setValue(videoPath);
                AppUtil.saveMediaToGallery(videoPath);
                break;
            case 19:
                // screenshot finished
                screenshotPathLiveData.setValue(photoPath);
                AppUtil.saveMediaToGallery(photoPath);
                break;
        }
    }

    @Override
    public void onVideoBufferEnd(PlayerAttribute playerAttribute, MsgContent msgContent) {

    }

    /**
     * The second code is appended to the failure message, and the rate text resets to zero.
     */
    @Override
    public void onFailed(PlayerAttribute playerAttribute, int i, int i1) {
        CommonUtils.showLongMessage(ResGetUtils.getString(R.string.open_video_f) + i1);
        rateField.set("0KB/S");
    }

    @Override
    public void onShowRateAndTime(PlayerAttribute playerAttribute, boolean b, String s, long l) {
        // l is formatted as a file size with "/S" appended, so the rate text reads as an amount
        // per second.
        rateField.set(FileUtils.FormetFileSize(l) + "/S");
    }

    /**
     * Tapping the play-state view restarts the stream with the same settings as startMonitor.
     */
    @Override
    public void onPlayStateClick(View view) {
        startMonitor();
    }

    /**
     * Releases the player but leaves mediaManager set, so later calls still reach the released
     * instance until initMonitor runs again.
     */
    public void destroyMonitor() {
        if (mediaManager != null) {
            mediaManager.destroyPlay();
        }

    }


}
