/*
 * Drives an incoming visitor-call screen for one camera. A push payload gives the camera serial
 * and alarm time. These pick the stored virtual key and the alarm whose picture is downloaded into
 * pic. Once initMonitor has built a player on a container view, a successful play state opens
 * two-way talk, and talk results update hasVoice and isTalking. canRemoteUnlock checks the key's
 * permission flags before remoteUnlock sends the lock and key ids. Call init first, because the
 * parsers use the stored context for the database and initMonitor uses the stored device manager;
 * then a parse method, so devId is set before initMonitor.
 */
package com.quavatec.android.client.xm.vm;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lib.MsgContent;
import com.lib.sdk.bean.alarm.AlarmGroup;
import com.lib.sdk.bean.alarm.AlarmInfo;
import com.manager.device.DeviceManager;
import com.manager.device.alarm.DevAlarmInfoManager;
import com.manager.device.media.MediaManager;
import com.manager.device.media.TalkManager;
import com.manager.device.media.attribute.PlayerAttribute;
import com.manager.device.media.audio.OnAudioDecibelListener;
import com.manager.device.media.monitor.MonitorManager;
import com.manager.image.BaseImageManager;
import com.manager.image.CloudImageManager;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.KeyUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.xm.activity.VisitorCallActivity;
import com.quavatec.android.client.xm.constant.XMPath;
import com.quavatec.android.client.utils.LogUtil;
import com.utils.LogUtils;
import com.utils.TimeUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VisitorCallViewModel extends ViewModel implements MediaManager.OnMediaManagerYUVListener {

    //当前播放通道
    private int chnId = 0;
    private DeviceManager manager;
    /**
     * Screen that owns this view model; it supplies the database context and loading dialogs and
     * is finished when the line is busy.
     */
    private VisitorCallActivity context;
    private MonitorManager mediaManager;
    private String devId;
    private String alarmTime;
    /**
     * Set by every parser from the database lookup on devId; may be null when no key matches, and
     * every key-dependent method checks for that except remoteUnlock.
     */
    private VirtualKey key;
    private AlarmInfo alarmInfo;
    /**
     * Bound to the main looper, so each retried alarm search runs on the main thread; onCleared
     * empties it.
     */
    private final Handler retryHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only in onCleared; blocks new retries from being scheduled by a search result that
     * arrives after the view model is gone.
     */
    private boolean cleared;

    public ObservableField<String> nameField = new ObservableField<>();
    /**
     * Null until the first talk result, and switchVoiceStatus treats null as voice off.
     */
    public ObservableField<Boolean> hasVoice = new ObservableField<>();
    public final MutableLiveData<Boolean> isTalking = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> pic = new MutableLiveData<>();

    public void init(VisitorCallActivity context) {
        this.context = context;
        manager = DeviceManager.getInstance();
    }

    public String getDevPwd() {
        if(key != null) {
            return key.getDecodeCameraDevPwd();
        }
        return null;
    }

    /**
     * Reads the two values by string position, not as JSON. With data
     * {"cameraSerialNumber":"ABC",...} the key name is 18 characters, so +18 lands on its closing
     * quote and +3 skips the three characters quote, colon, quote, leaving ABC",...; cutting at
     * the next quote gives ABC. alarmTime is 9 characters and is read the same way. An empty or
     * null input skips all parsing and starts no search.
     */
    public String parseData(String data) {
        if(!TextUtils.isEmpty(data)) {
            int indexOf = data.indexOf("cameraSerialNumber");
            devId = data.substring(indexOf + 18 + 3);
            indexOf = devId.indexOf("\"");
            devId = devId.substring(0, indexOf);
            LogUtil.d("devId:" + devId);

            indexOf = data.indexOf("alarmTime");
            alarmTime = data.substring(indexOf + 9 + 3);
            indexOf = alarmTime.indexOf("\"");
            alarmTime = alarmTime.substring(0, indexOf);
            LogUtil.d("alarmTime:" + alarmTime);

            // The key and the alarm search both depend on devId, so they come after it is parsed.
            key = DBService.getInstance(context).getKeyByCameraId(devId);
            LogUtil.d("key:" + key);
            searchAlarmMsg();
        }
        return data;
    }

    /**
     * Same result as parseData, but it reads cameraSerialNumber and alarmTime as top-level JSON
     * fields. Bad JSON or a missing field is caught and printed, and no search starts; devId may
     * already be overwritten when alarmTime is the missing field.
     */
    public void parseAppReceiverPushMsg(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            devId = jsonObject.getString("cameraSerialNumber");
            alarmTime = jsonObject.getString("alarmTime");
            key = DBService.getInstance(context).getKeyByCameraId(devId);
            LogUtil.d("key:" + key);
            searchAlarmMsg();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like parseAppReceiverPushMsg, except both fields sit inside the n_extras object, and a
     * missing n_extras also ends up in the catch.
     */
    public void parsePushMsg(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject extras = jsonObject.getJSONObject("n_extras");
            devId = extras.getString("cameraSerialNumber");
            alarmTime = extras.getString("alarmTime");
            key = DBService.getInstance(context).getKeyByCameraId(devId);
            LogUtil.d("key:" + key);
            searchAlarmMsg();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up alarms at exactly alarmTime (start and end are the same Calendar) and takes the
     * first entry of the first group. While that entry has no picture, the lookup repeats every
     * second until the view model is cleared; it also stops when the result is empty or null.
     */
    private void searchAlarmMsg() {
        DevAlarmInfoManager manager = new DevAlarmInfoManager(new DevAlarmInfoManager.OnAlarmInfoListener() {

            @Override
            public void onSearchResult(List<AlarmGroup> list) {
                if(list != null && !list.isEmpty()) {
                    LogUtil.d("list:" + list.size());
                    if(list.get(0) != null) {
                        // Only the first alarm of the first group is used; later entries are
                        // ignored.
                        alarmInfo = list.get(0).getAlarmInfo(0);
                        LogUtil.d("alarmInfo:" + alarmInfo);
                        if(alarmInfo != null) {
                            LogUtil.d("alarmInfo.isHavePic():" + alarmInfo.isHavePic());
                            if(alarmInfo.isHavePic()) {
                               // Reached once the alarm reports a picture; this also ends the
                               // retry chain.
                               showAlarmPic();
                            } else if (!cleared) {
                                // 图片未就绪，一秒后重新查询
                                retryHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        searchAlarmMsg();
                                    }
                                }, 1000);
                            }
                        }
                    }
                }
            }

            @Override
            public void onDeleteResult(boolean isSUccess, Message msg, MsgContent ex, List<AlarmInfo> list) {

            }
        });

        // Parsed with the normal time format; the start and end calendars are the same object.
        Calendar startDate = TimeUtils.getNormalFormatCalender(alarmTime);
        Calendar endDate = startDate;

        int alarmInType = 0;
        manager.searchAlarmInfoByTime(devId, 0, startDate, endDate, alarmInType);
    }

    /**
     * Needs alarmInfo with a picture, which searchAlarmMsg guarantees before calling it.
     */
    private void showAlarmPic() {
        LogUtils.debugInfo("DevIncomingCallActivity", "showAlarmPic:" + alarmInfo.isHavePic());
        LogUtil.d("showAlarmPic:" + alarmInfo.isHavePic());
        CloudImageManager manager = new CloudImageManager(XMPath.PATH_PHOTO_TEMP);
        manager.setDevId(devId);
        manager.setOnImageManagerListener(new BaseImageManager.OnImageManagerListener() {
            @Override
            public void onDownloadResult(boolean isSuccess, String s, Bitmap bitmap, int i, int i1) {
                LogUtils.debugInfo("DevIncomingCallActivity", "onDownloadResult：" + isSuccess);
                LogUtil.d("onDownloadResult isSuccess:" + isSuccess);
                if (isSuccess) {
                    // pic changes only on success; a failed download leaves the last bitmap, or
                    // null, in place.
                    pic.setValue(bitmap);
                }
            }

            @Override
            public void onDeleteResult(boolean b, int i) {

            }
        });

        // The caller name comes from the key and is shown only when a key was found.
        if(key != null) {
            nameField.set(key.getKeyName());
        }
        manager.downloadImage(alarmInfo, 2, 0, 0, 0);
    }

    @Override
    protected void onCleared() {
        // The flag goes first, so a search callback still in flight cannot post a new retry once
        // the pending ones are removed below.
        cleared = true;
        // A null token removes every pending retry Runnable, so searchAlarmMsg does not run
        // against a cleared view model.
        retryHandler.removeCallbacksAndMessages(null);
        super.onCleared();
    }

    public String getDevId() {
        return devId;
    }

    /**
     * Requires init (for manager) and a parsed devId; channel, no full screen, software decoding
     * and the thumbnail path are set before any startMonitor.
     */
    public void initMonitor(ViewGroup mPlayOcx) {
        //视频播放对象
        mediaManager = manager.createMonitorPlayer(mPlayOcx, devId);
        mediaManager.setVideoFullScreen(false);
        mediaManager.setHardDecode(false);
        mediaManager.setChnId(chnId);
        mediaManager.setSaveThumbnailPath(XMPath.PATH_PHOTO_TEMP);
        //视频监听
        mediaManager.setOnMediaManagerListener(this);

        //设置音频监听
        mediaManager.setOnAudioDecibelListener(new OnAudioDecibelListener() {
            @Override
            public void onVolume(double v) {

            }
        });
        mediaManager.setTalkListener(new TalkManager.OnTalkListener() {
            @Override
            public void onStartTalkResult(int errCode) {
                LogUtil.d("onStartTalkResult:" + errCode);
                // A non-negative code means talk started, so both the bound field and the LiveData
                // turn on.
                if(errCode >= 0) {
                    hasVoice.set(true);
                    isTalking.setValue(true);
                } else {
                    // This code gets the someone-else-is-in-the-call message and closes the
                    // screen; any other negative code gets a generic failure message with the
                    // code.
                    if(errCode == -400012) {
                        CommonUtils.showLongMessage(R.string.someone_else_is_in_the_call);
                        context.finish();
                    } else {
                        CommonUtils.showLongMessage(ResGetUtils.getString(R.string.words_operator_fail) + " " + errCode);
                    }
                }
            }

            @Override
            public void onStopTalkResult(int errCode) {
                LogUtil.d("onStopTalkResult:" + errCode);
                // A stop that fails leaves hasVoice and isTalking unchanged, so the UI still shows
                // talk as active.
                if(errCode >= 0) {
                    hasVoice.set(false);
                    isTalking.setValue(false);
                } else {
                    CommonUtils.showLongMessage(ResGetUtils.getString(R.string.words_operator_fail) + " " + errCode);
                }
            }

            @Override
            public void onVoiceOperateResult(int operate, int result) {
                LogUtil.d("onVoiceOperateResult:" + operate + " - " + result);
            }

            @Override
            public void onTalkDisconnect() {
                LogUtil.d("onTalkDisconnect");
            }
        });
    }

    @Override
    public void onMediaPlayState(PlayerAttribute playerAttribute, int state) {
        switch (state) {
            // Talk is started only after video plays, and the loading dialog opened in
            // onPlayStateClick is closed here.
            case 0:
                //播放成功
                startDoubleIntercom();
                context.dismissLoadingDialog();
                break;
            case 1:
            // States 1, 4 and 8 mark talk as off without touching hasVoice; other states are
            // ignored.
            case 4:
            case 8:
                isTalking.setValue(false);
                break;
        }
    }

    @Override
    public void onFailed(PlayerAttribute playerAttribute, int i, int i1) {
        CommonUtils.showLongMessage(ResGetUtils.getString(R.string.open_video_f) + i1);
    }

    @Override
    public void onShowRateAndTime(PlayerAttribute playerAttribute, boolean b, String s, long l) {

    }

    @Override
    public void onPlayStateClick(View view) {
        // Shows the loading dialog that state 0 in onMediaPlayState later dismisses.
        context.showLoading();
        startMonitor();
    }

    @Override
    public void onResultYUVData(PlayerAttribute playerAttribute, int i, int i1, byte[] bytes) {

    }

    @Override
    public void onVideoBufferEnd(PlayerAttribute playerAttribute, MsgContent msgContent) {

    }

    /**
     * Does nothing until initMonitor has created the player; sets main stream 0 and real-time mode
     * before starting.
     */
    public void startMonitor() {
        if(mediaManager != null) {
            mediaManager.setStreamType(0);
            mediaManager.setRealTimeEnable(true);
            mediaManager.setVideoFullScreen(false);
            mediaManager.startMonitor();
        }
    }

    public void startDoubleIntercom() {
        if(mediaManager != null) {
            // Speaker type is set after starting talk, through the talk manager of the same
            // player.
            mediaManager.startTalkByDoubleDirection(context, true);
            mediaManager.getTalkManager().setSpeakerType(0);
        }
    }

    public void destroyMonitor(){
        if(mediaManager != null) {
            mediaManager.destroyPlay();
        }
    }

    public void stopIntercom() {
        if(mediaManager != null) {
            mediaManager.destroyTalk();
        }
    }

    public void switchVoiceStatus() {
        // With voice on, talk is destroyed; when off or never set, two-way talk is started again.
        if(hasVoice.get() != null && hasVoice.get()) {
            stopIntercom();
        } else {
            startDoubleIntercom();
        }
    }

    /**
     * Returns false with no message when there is no key. For user type 110302, remote-unlock flag
     * 2 or no remote-unlock support both give the no-permission message. For any other type,
     * 110304 with flag 2 gives the no-permission message, and otherwise lack of support gives the
     * admin-not-enabled message.
     */
    public boolean canRemoteUnlock() {
        if(key == null) {
            return false;
        }

        if ("110302".equals(key.getUserType())) {
            if (key.getIsRemoteUnlock() == 2
                    || !key.isSupportRemoteUnlock()) {
                CommonUtils.showLongMessage(R.string.cat_eye_no_remote_unlock_permission);
                return false;
            }
        } else {
            if ("110304".equals(key.getUserType()) && key.getIsRemoteUnlock() == 2) {
                CommonUtils.showLongMessage(R.string.cat_eye_no_remote_unlock_permission);
                return false;
            }
            if (!key.isSupportRemoteUnlock()) {
                CommonUtils.showLongMessage(R.string.cat_eye_admin_not_open_remote_unlock_function);
                return false;
            }
        }
        return true;
    }

    /**
     * Dereferences key without a null check, so canRemoteUnlock must have returned true first;
     * ignorePowerSaving is always sent as true.
     */
    public void remoteUnlock(OnSuccessListener onSuccessListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("lockId", key.getLockId());
        map.put("keyId", key.getKeyId());
        map.put("ignorePowerSaving", true);
        KeyUtil.remoteUnlock(map, onSuccessListener);

    }
}
