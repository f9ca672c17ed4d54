// Stand-in for the camera SDK (not served by any registry): playback of a camera's SD card recordings
// (SimCamera.Device.sdRecords). Playback runs through the recordings in time order, one simulated second
// per second, reporting the play time through onShowRateAndTime.
package com.manager.device.media.playback;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.lib.SimCamera;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.manager.device.media.MediaManager;
import com.manager.image.BaseImageManager;
import com.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class RecordManager extends MediaManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private List<H264_DVR_FILE_DATA> playList = new ArrayList<>();
    private int playIndex;
    private long playTime;
    private long playEnd;
    private Calendar lastStart;
    private Calendar lastEnd;
    private String thumbDir;
    private BaseImageManager.OnImageManagerListener thumbListener;

    public RecordManager(ViewGroup wnd, String devId) {
        super(wnd, devId);
    }

    /** Recordings of this player's kind; null when they cannot be reached. */
    protected List<H264_DVR_FILE_DATA> records() {
        SimCamera.Device device = SimCamera.reachable(devId);
        if (device == null || !device.loggedIn) {
            return null;
        }
        synchronized (SimCamera.class) {
            return new ArrayList<>(device.sdRecords);
        }
    }

    /** Recordings starting between start and end, oldest first; null when they cannot be reached. */
    protected List<H264_DVR_FILE_DATA> recordsBetween(Calendar start, Calendar end) {
        List<H264_DVR_FILE_DATA> all = records();
        if (all == null) {
            return null;
        }
        String from = TimeUtils.showNormalFormat(start);
        String to = TimeUtils.showNormalFormat(end);
        List<H264_DVR_FILE_DATA> found = new ArrayList<>();
        for (H264_DVR_FILE_DATA record : all) {
            if (record.getEndTimeOfYear().compareTo(from) > 0 && record.getStartTimeOfYear().compareTo(to) <= 0) {
                found.add(record);
            }
        }
        Collections.sort(found, (a, b) -> a.getStartTimeOfYear().compareTo(b.getStartTimeOfYear()));
        return found;
    }

    /** Folder and listener for thumbnails; the stand-in makes none. */
    public void initVideoThumb(String dir, String devId, BaseImageManager.OnImageManagerListener listener) {
        thumbDir = dir;
        thumbListener = listener;
    }

    /** Plays the recordings from start until end. */
    public void startPlay(Calendar start, Calendar end) {
        handler.removeCallbacks(tick);
        lastStart = (Calendar) start.clone();
        lastEnd = (Calendar) end.clone();
        List<H264_DVR_FILE_DATA> found = recordsBetween(start, end);
        if (found == null || found.isEmpty()) {
            playState = STATE_STOP;
            notifyFailed(found == null ? SimCamera.ERR_TIMEOUT : SimCamera.ERR_NOT_FOUND);
            return;
        }
        playList = found;
        playIndex = 0;
        playTime = Math.max(start.getTimeInMillis(), startOf(playList.get(0)));
        playEnd = end.getTimeInMillis();
        setPlayState(STATE_PLAY);
        handler.postDelayed(tick, 1000);
    }

    /** Goes to absTime (seconds since 1970). */
    public void seekToTime(int secondsOfDay, int absTime) {
        if (playList.isEmpty()) {
            return;
        }
        playTime = absTime * 1000L;
        playIndex = 0;
        while (playIndex < playList.size() - 1 && playTime >= endOf(playList.get(playIndex))) {
            playIndex++;
        }
        report();
    }

    public void pausePlay() {
        if (playState == STATE_PLAY) {
            handler.removeCallbacks(tick);
            setPlayState(STATE_PAUSE);
        }
    }

    /** Goes on after a pause, or plays the last range again after a stop. */
    public void rePlay() {
        if (playState == STATE_PAUSE) {
            setPlayState(STATE_PLAY);
            handler.postDelayed(tick, 1000);
        } else if (playState == STATE_STOP && lastStart != null) {
            startPlay(lastStart, lastEnd);
        }
    }

    @Override
    public void stopPlay() {
        handler.removeCallbacks(tick);
        super.stopPlay();
    }

    @Override
    public void destroyPlay() {
        handler.removeCallbacks(tick);
        super.destroyPlay();
    }

    @Override
    protected String playTime() {
        if (playState != STATE_PLAY) {
            return super.playTime();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(playTime);
        return TimeUtils.showNormalFormat(calendar);
    }

    /**
     * This stub decodes no video. A one-second main-thread timer moves playTime through the sorted
     * recordings and skips any gap to the next start. It stops when the last recording or the
     * requested end is passed. Rate is always reported as 0.
     */
    private void tick() {
        playTime += 1000;
        if (playTime >= endOf(playList.get(playIndex))) {
            if (playIndex + 1 < playList.size()) {
                playIndex++;
                playTime = Math.max(playTime, startOf(playList.get(playIndex)));
            } else {
                stopPlay();
                return;
            }
        }
        if (playTime > playEnd) {
            stopPlay();
            return;
        }
        report();
        handler.postDelayed(tick, 1000);
    }

    private void report() {
        showFrame();
        String time = playTime();
        SimCamera.post(() -> {
            if (listener != null) {
                listener.onShowRateAndTime(attribute, true, time, 0);
            }
        });
    }

    private static long startOf(H264_DVR_FILE_DATA record) {
        return TimeUtils.getNormalFormatCalender(record.getStartTimeOfYear()).getTimeInMillis();
    }

    private static long endOf(H264_DVR_FILE_DATA record) {
        return TimeUtils.getNormalFormatCalender(record.getEndTimeOfYear()).getTimeInMillis();
    }
}
