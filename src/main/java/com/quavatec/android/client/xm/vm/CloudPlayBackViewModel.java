/*
 * Drives cloud record playback for one device: it finds which days of a month have recordings,
 * lists one day's records, plays and seeks them, and captures screenshots or clips. setDevId must
 * come first, and initRecordPlayer must come before any record search or playback, since it
 * creates recordList and the record manager the other methods use. Search results and player
 * events come back through the listener methods. These fill recordList, move playPos as playback
 * crosses records, and publish state through LiveData and observable fields. playPos ties the list
 * to the player: startPlayRecord sets it, onShowRateAndTime advances it, and progress and seeking
 * are measured from its record.
 */
package com.quavatec.android.client.xm.vm;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.lib.FunSDK;
import com.lib.MsgContent;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.manager.device.DeviceManager;
import com.manager.device.media.MediaManager;
import com.manager.device.media.attribute.PlayerAttribute;
import com.manager.device.media.calendar.MediaFileCalendarManager;
import com.manager.device.media.playback.CloudRecordManager;
import com.manager.device.media.playback.RecordManager;
import com.manager.image.BaseImageManager;
import com.manager.path.PathManager;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.xm.constant.XMPath;
import com.quavatec.android.client.xm.model.TopFunction;
import com.quavatec.android.client.utils.LogUtil;
import com.utils.FileUtils;
import com.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudPlayBackViewModel extends BaseViewModel implements MediaManager.OnRecordManagerListener, BaseImageManager.OnImageManagerListener {
    public static final int MN_COUNT=8;
    public static final int TIME_UNIT=60;
    /**
     * Divisor used by getMMssBySeconds to split seconds into minutes and seconds.
     */
    private int timeUnit=TIME_UNIT;
    private int  timeCount=MN_COUNT;
    private String devId;
    private VirtualKey key;
    private DeviceManager manager;
    private MediaFileCalendarManager mediaFileCalendarManager;
    private OnResultListener<List<Integer>> calendarResultListener;
    /**
     * Shared by getInnerFunList and getFunList, so both return the same list. After getFunList it
     * holds five entries for either caller.
     */
    private List<TopFunction> topFunctions=new ArrayList<>();
    public MutableLiveData<Boolean> videoPlay=new MutableLiveData<>();
    /**
     * The yyyyMM prefix of the month last searched; the calendar callback keeps only keys that
     * start with it.
     */
    private String searchDateByMonthStr;
    /**
     * Null until initRecordPlayer runs. After that, each search result clears and refills this
     * same list.
     */
    private List<H264_DVR_FILE_DATA> recordList;
    private Calendar searchTime;
    public final ObservableField<Boolean> fullScreenField=new ObservableField<>();
    public final ObservableField<String> rateField=new ObservableField<>();

    private RecordManager recordManager;
    private String photoPath;
    private String videoPath;

    public final MutableLiveData<String> screenshotPathLiveData=new MutableLiveData<>();
    public final MutableLiveData<String> videoPathLiveData=new MutableLiveData<>();
    public final MutableLiveData<Integer> videoProgress=new MutableLiveData<>();
    public final MutableLiveData<Boolean> playStateUpdate=new MutableLiveData<>();

    private int playPos=-1;//当前播放的记录下标
    public final MutableLiveData<Boolean> empty=new MutableLiveData<>();

    public CloudPlayBackViewModel(@NonNull Application application) {
        super(application);
        fullScreenField.set(false);
    }

    /**
     * Records are searched by day through searchRecordByTime, so there is nothing to load here.
     */
    @Override
    public void loadData(boolean refresh) {
    }

    public void setKey(VirtualKey key) {
        this.key = key;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public boolean isFullScreen(){
        // The constructor sets this to false, so unboxing here never meets null.
        return fullScreenField.get();
    }

    public void setFullScreen(boolean fullScreenField) {
        this.fullScreenField.set(fullScreenField);
        // Before initRecordPlayer the flag is only stored; startPlayRecord passes it to the player
        // later.
        if (recordManager != null) {
            recordManager.setVideoFullScreen(fullScreenField);
        }
    }

    public List<TopFunction> getInnerFunList() {

        // Filled only while empty, so repeated calls do not add duplicates.
        if (topFunctions.size() == 0) {
            topFunctions.add(TopFunction.getInstance(TopFunction.VOICE));
            topFunctions.add(TopFunction.getInstance(TopFunction.SCREENSHOT));
            topFunctions.add(TopFunction.getInstance(TopFunction.PLAY));
            topFunctions.add(TopFunction.getInstance(TopFunction.VIDEO));
        }
        return topFunctions;
    }

    public List<TopFunction> getFunList() {

        if (topFunctions.size() == 0) {
            topFunctions = getInnerFunList();
        }
        // The full-screen entry is added only when the list holds exactly four, so a second call
        // adds nothing.
        if (topFunctions.size() == 4) {
            topFunctions.add(TopFunction.getInstance(TopFunction.FULL_SCREEN));
        }
        return topFunctions;
    }

    public List<H264_DVR_FILE_DATA> getRecordList() {
        return recordList;
    }

    public int getPlayPos() {
        return playPos;
    }

    public void seekToTime(int seconds) {
        // Needs a selected record: after a search playPos is -1 until playback starts, and get(-1)
        // throws.
        H264_DVR_FILE_DATA record = recordList.get(playPos);
        // The relative seek time is the record's getLongStartTime value plus the requested
        // seconds.
        int seekTime = (int) (record.getLongStartTime() + seconds);
        // 取记录开始时间中的日期部分（yyyy-MM-dd）
        String[] dateParts = record.getStartTimeOfYear().substring(0, 10).split("-");
        // The record's date at midnight, converted by FunSDK.ToTimeType, plus seekTime gives the
        // absolute target. The year, month and day come from the first ten characters of the start
        // string.
        int absTime = FunSDK.ToTimeType(new int[]{Integer.valueOf(dateParts[0]), Integer.valueOf(dateParts[1]), Integer.valueOf(dateParts[2]), 0,
                0, 0}) + seekTime;
        recordManager.seekToTime(seekTime, absTime);
    }

    public void initRecordPlayer(ViewGroup mPlayView) {
        manager = DeviceManager.getInstance();

        recordList = new ArrayList<>();

        // Uses the devId set beforehand; searchRecordByTime later casts this manager to
        // CloudRecordManager.
        recordManager = manager.createRecordPlayer(mPlayView, devId, 2);
        recordManager.setChnId(0);//默认传0
        // This view model receives the search results, play states and rate updates.
        recordManager.setOnMediaManagerListener(this);
        recordManager.initVideoThumb(PathManager.getInstance(MyApplication.getInstance()).getTempImages(), devId, this);

    }

    public void searchMediaFileCalendar(Calendar calendar, OnResultListener<List<Integer>> onSuccessListener) {
        // Stored before each search because the callback is created once and reused, so it filters
        // by the latest month.
        searchDateByMonthStr = DateUtil.getFormatTimeString(calendar.getTimeInMillis(), "yyyyMM");
        // Only the latest listener is answered; an earlier request still pending reports to the
        // newer listener.
        calendarResultListener = onSuccessListener;
        // The manager and its callback are created on the first call only, bound to the devId
        // current at that time.
        if (mediaFileCalendarManager == null) {
            mediaFileCalendarManager = new MediaFileCalendarManager(new MediaFileCalendarManager.OnMediaFileCalendarListener() {
                public void onHaveFileData(HashMap<Object, Boolean> hashMap, int position) {
                    LogUtil.d("onHaveFileData:" + position);
                    List<Integer> monthList = new ArrayList<>();
                    for (Map.Entry<Object, Boolean> entry : hashMap.entrySet()) {
                        String key = (String) entry.getKey();
                        int len = key.length();
                        if (key.startsWith(searchDateByMonthStr)) {
                            // Keys are date strings that begin with yyyyMM, and their last two
                            // characters give the day. Each matching key adds its day number, and
                            // keys from other months are skipped.
                            monthList.add(Integer.valueOf(key.subSequence(len - 2, len).toString()));//key--20181030
                        }
                    }
                    SuccessListenerUtil.callback(calendarResultListener, monthList);
                }

                @Override
                public void onFailed(int i, int errorId) {
                    CommonUtils.showLongMessage(ResGetUtils.getString(R.string.words_operator_fail) + " " + errorId);
                    // A null result marks failure, unlike an empty list, which means a month
                    // without files.
                    SuccessListenerUtil.callback(calendarResultListener, null);
                }
            });
            mediaFileCalendarManager.init(devId, null, "h264");
        }
        // Answers arrive asynchronously in onHaveFileData or onFailed.
        mediaFileCalendarManager.searchFile(calendar, 1, 0);

    }

    public void searchRecordByTime(Calendar calendar) {
        // The caller's calendar is stored and then changed in place to midnight, so the caller
        // sees its time reset.
        this.searchTime = calendar;
        Calendar calendar1 = Calendar.getInstance();
        // The copy is taken before the reset, so the end bound falls on the same day.
        calendar1.setTime(calendar.getTime());
        // 起始时间
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // 结束时间
        calendar1.set(Calendar.HOUR_OF_DAY, 23);
        calendar1.set(Calendar.MINUTE, 59);
        // The search covers 00:00:00 to 23:59:59 of that day.
        calendar1.set(Calendar.SECOND, 59);

        ((CloudRecordManager) recordManager).searchFileByTime(calendar, calendar1);
    }

    @Override
    public void searchResult(PlayerAttribute attribute, Object result) {
        // A null result only marks the list empty and leaves the old records and playPos as they
        // were.
        if (result != null) {
            // Reset because an index into the old list would point at a different record.
            playPos=-1;
            recordList.clear();
            recordList.addAll(((CloudRecordManager) recordManager).getCloudMediaFiles().cloudMediaInfoToH264FileData());
            // Reversed from the manager's order; playPos, getPlayPosByStartTime and the forward
            // step in onShowRateAndTime all index this reversed order.
            Collections.reverse(recordList);
            LogUtil.d("recordList:" + recordList.size());
            empty.setValue(recordList.size()==0);
        }else {
            empty.setValue(true);
        }
    }

    public void startPlayRecord(int position){
        playPos=position;
        startPlayRecord(recordList.get(playPos).getStartTimeOfYear());
    }

    public int getPlayPosByStartTime(String startTimeOfYear){
        for (int i = 0; i < recordList.size(); i++) {
            H264_DVR_FILE_DATA h264_dvr_file_data = recordList.get(i);
            // Picks the first record whose start is at or before the time and whose end is after
            // it. The strings are compared as text, which follows time order only while all use
            // one fixed-width format.
            if (startTimeOfYear.compareTo(h264_dvr_file_data.getStartTimeOfYear()) >= 0) {
                if (startTimeOfYear.compareTo(h264_dvr_file_data.getEndTimeOfYear()) < 0) {
                    return i;
                }
            }
        }

        // If no record holds the time, the last index is returned, which is -1 for an empty list.
        return recordList.size()-1;
    }

    public void startPlayRecord(String startTimeOfYear) {

        // Also reassigned when called from startPlayRecord(int); for a record's own start this
        // gives its index, unless an earlier record's interval also holds that time.
        playPos=getPlayPosByStartTime(startTimeOfYear);

        Calendar playStartTime = TimeUtils.getNormalFormatCalender(startTimeOfYear);

        //如果正在回放录像来点击，需要先停止
        if (isRecordPlay()) {
            stopPlay();
        }


        // Playback runs from the chosen time to the end of that day, so the player can go on into
        // later records.
        Calendar playEndTime = Calendar.getInstance();
        playEndTime.setTime(playStartTime.getTime());

        playEndTime.set(Calendar.HOUR_OF_DAY, 23);
        playEndTime.set(Calendar.MINUTE, 59);
        playEndTime.set(Calendar.SECOND, 59);

        // Applies any full-screen flag that setFullScreen stored before the player started.
        recordManager.setVideoFullScreen(fullScreenField.get());
        recordManager.startPlay(playStartTime, playEndTime);
    }

    public boolean isRecordPlay(){
        LogUtil.d("recordManager.getPlayState():" + recordManager.getPlayState());
        // True only for play state 0; isRecordPause checks for 1, and any other state counts as
        // neither.
        return recordManager.getPlayState() == 0;
    };

    public boolean isRecordPause(){
        return recordManager.getPlayState() == 1;
    }

    public void openVoice() {
        recordManager.openVoiceBySound();
    }

    public void closeVoice() {
        recordManager.closeVoiceBySound();
    }

    public void capture() {
        // The path is kept until the player reports state 19, when it is published and saved to
        // the gallery.
        photoPath = recordManager.capture(XMPath.getMediaPath(key.getLockName()));
    }

    public void startRecord() {//录像
        // Skipped while a recording is already running, so a second tap does not restart it.
        if (!recordManager.isRecord()) {
            recordManager.startRecord(XMPath.getMediaPath(key.getLockName()));
        }

    }

    public void stopRecord() {//停止
        if (recordManager.isRecord()) {
            // videoPath is published only when the player later reports state 18.
            videoPath=recordManager.stopRecord();
        }
    }

    public boolean isRecording(){
        return recordManager.isRecord();
    }


    public void pausePlay(){
        recordManager.pausePlay();
    }

    public void rePlay() {
        recordManager.rePlay();
    }

    public void stopPlay() {
        recordManager.stopPlay();
    }

    public void destroyPlay() {
        recordManager.destroyPlay();
    }

    @Override
    public void onMediaPlayState(PlayerAttribute attribute, int state) {
        LogUtil.d("onMediaPlayState:"+state);
        // States other than 18, 19 and 0 are only logged.
        switch (state){
            case 18:
                videoPathLiveData.setValue(videoPath);
                AppUtil.saveMediaToGallery(videoPath);
                break;
            case 19:
                screenshotPathLiveData.setValue(photoPath);
                AppUtil.saveMediaToGallery(photoPath);
                break;
            case 0:
                videoPlay.setValue(true);
                playStateUpdate.setValue(true);
                break;
        }
    }

    @Override
    public void onFailed(PlayerAttribute attribute, int errorType, int errorCode) {
        CommonUtils.showLongMessage(ResGetUtils.getString(R.string.words_operator_fail)+" "+errorCode);
    }

    @Override
    public void onShowRateAndTime(PlayerAttribute attribute, boolean current, String time, long rate) {
        // The rate text changes only in full screen, so it can be out of date after leaving full
        // screen.
        if (fullScreenField.get()) {
            rateField.set(FileUtils.FormetFileSize(rate) + "/S");
        }
        if (recordList.isEmpty()) {
            return;
        }
        // With no record selected, the first record becomes current and no progress is sent for
        // this report.
        if (playPos < 0) {
            playPos = 0;
            videoPlay.setValue(true);
        } else {
            // Once the reported time passes the current record's end, playPos moves forward one
            // record per report and never past the last one.
            if (time.compareTo(recordList.get(playPos).getEndTimeOfYear()) > 0) {
                if (playPos < recordList.size() - 1) {
                    playPos++;
                    videoPlay.setValue(true);
                }
            }
            updateVideoProgress(time);
        }
    }

    public void updateVideoProgress(String time) {
        H264_DVR_FILE_DATA record = recordList.get(playPos);

        Calendar currentPlayTime = TimeUtils.getNormalFormatCalender(time);
        Calendar startPlayTime = TimeUtils.getNormalFormatCalender(record.getStartTimeOfYear());
        // Seconds since the record's start plus one, e.g. 90 seconds in gives 91; a time before
        // the start gives 0.
        int progress=(int) ((currentPlayTime.getTimeInMillis() - startPlayTime.getTimeInMillis()) / 1000+1);
        if (progress<0){
            progress=0;
        }
        videoProgress.setValue(progress);
    }

    /**
     * 获取当前进度条长度
     */
    public int getVideoLength() {
        // Returns 1 when no valid record is selected, so the progress bar always gets a length of
        // at least 1.
        return playPos >= 0 && playPos < recordList.size() ? recordList.get(playPos).getFileTimeLong() : 1;
    }

    @Override
    public void onVideoBufferEnd(PlayerAttribute attribute, MsgContent msgContent) {

    }

    @Override
    public void onPlayStateClick(View view) {
        // A tap on the play state view resumes playback.
        rePlay();
    }

    @Override
    public void onDeleteResult(boolean success, int position) {

    }

    @Override
    public void onDownloadResult(boolean success, String url, Bitmap bitmap, int position, int viewPosition) {

    }

    public String getMMssBySeconds(int seconds) {
        // With timeUnit 60, 125 seconds gives 02:05; minutes are not folded into hours, so 3700
        // gives 61:40.
        int m = seconds / timeUnit;
        int s = seconds % timeUnit;
        return  String.format("%02d:%02d", m, s);
    }
}
