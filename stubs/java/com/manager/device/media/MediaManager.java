// Stand-in for the camera SDK (not served by any registry): base of the players. A player shows a plain
// placeholder frame in its window instead of video; a snapshot or recording writes a small placeholder
// file where the app asks. Play states: 0 playing, 1 paused, 4 stopped; 18 recording saved, 19 snapshot
// saved.
package com.manager.device.media;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lib.MsgContent;
import com.lib.SimCamera;
import com.manager.device.media.attribute.PlayerAttribute;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaManager {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;
    public static final int STATE_STOP = 4;
    public static final int STATE_RECORD_SAVED = 18;
    public static final int STATE_CAPTURE_SAVED = 19;

    public interface OnMediaManagerListener {
        void onMediaPlayState(PlayerAttribute attribute, int state);

        void onFailed(PlayerAttribute attribute, int errorType, int errorCode);

        void onShowRateAndTime(PlayerAttribute attribute, boolean current, String time, long rate);

        void onVideoBufferEnd(PlayerAttribute attribute, MsgContent msgContent);

        void onPlayStateClick(View view);
    }

    public interface OnMediaManagerYUVListener extends OnMediaManagerListener {
        void onResultYUVData(PlayerAttribute attribute, int width, int height, byte[] yuvData);
    }

    public interface OnRecordManagerListener extends OnMediaManagerListener {
        void searchResult(PlayerAttribute attribute, Object result);
    }

    protected final String devId;
    protected final PlayerAttribute attribute;
    protected OnMediaManagerListener listener;
    protected int playState = STATE_STOP;
    private final TextView frame;
    private boolean fullScreen;
    private boolean hardDecode;
    private String thumbnailPath;
    private boolean voiceOpen;
    private String recordDir;

    public MediaManager(ViewGroup wnd, String devId) {
        this.devId = devId;
        attribute = new PlayerAttribute(devId);
        frame = new TextView(wnd.getContext());
        frame.setGravity(Gravity.CENTER);
        frame.setTextColor(Color.WHITE);
        frame.setOnClickListener(v -> {
            if (playState != STATE_PLAY && listener != null) {
                listener.onPlayStateClick(v);
            }
        });
        wnd.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showFrame();
    }

    public void setOnMediaManagerListener(OnMediaManagerListener listener) {
        this.listener = listener;
    }

    public void setChnId(int chnId) {
        attribute.setChnId(chnId);
    }

    public void setVideoFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setHardDecode(boolean hardDecode) {
        this.hardDecode = hardDecode;
    }

    /** Folder for thumbnails; the stand-in makes none. */
    public void setSaveThumbnailPath(String path) {
        thumbnailPath = path;
    }

    public int getPlayState() {
        return playState;
    }

    public void openVoiceBySound() {
        voiceOpen = true;
    }

    public void closeVoiceBySound() {
        voiceOpen = false;
    }

    /** Writes a placeholder snapshot into dir while playing; gives its path (null when not playing). */
    public String capture(String dir) {
        if (playState != STATE_PLAY || dir == null) {
            return null;
        }
        File file = new File(dir, devId + "_" + stamp() + ".jpg");
        if (!SimCamera.writePlaceholderImage(file, devId + " " + playTime())) {
            return null;
        }
        notifyState(STATE_CAPTURE_SAVED);
        return file.getAbsolutePath();
    }

    /** Starts recording into dir while playing. */
    public void startRecord(String dir) {
        if (playState == STATE_PLAY && dir != null) {
            recordDir = dir;
        }
    }

    public boolean isRecord() {
        return recordDir != null;
    }

    /** Ends the recording, writing a small placeholder file; gives its path. */
    public String stopRecord() {
        if (recordDir == null) {
            return null;
        }
        File file = new File(recordDir, devId + "_" + stamp() + ".mp4");
        recordDir = null;
        if (!SimCamera.writePlaceholderFile(file, "placeholder recording of camera " + devId + " until " + playTime())) {
            return null;
        }
        notifyState(STATE_RECORD_SAVED);
        return file.getAbsolutePath();
    }

    public void stopPlay() {
        if (playState != STATE_STOP) {
            setPlayState(STATE_STOP);
        }
    }

    /** Stops and releases the player; no more results come. */
    public void destroyPlay() {
        playState = STATE_STOP;
        showFrame();
        listener = null;
    }

    /** Time shown on the placeholder and in file contents. */
    protected String playTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    protected void setPlayState(int state) {
        playState = state;
        showFrame();
        notifyState(state);
    }

    protected void notifyState(int state) {
        SimCamera.post(() -> {
            if (listener != null) {
                listener.onMediaPlayState(attribute, state);
            }
        });
    }

    protected void notifyFailed(int errorCode) {
        SimCamera.post(() -> {
            if (listener != null) {
                listener.onFailed(attribute, 0, errorCode);
            }
        });
    }

    /** The placeholder frame: the camera and time while playing, the state otherwise. */
    protected void showFrame() {
        if (playState == STATE_PLAY) {
            frame.setBackgroundColor(Color.DKGRAY);
            frame.setText(devId + "\n" + playTime());
        } else {
            frame.setBackgroundColor(Color.BLACK);
            frame.setText(devId + "\n" + (playState == STATE_PAUSE ? "paused" : "stopped"));
        }
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
