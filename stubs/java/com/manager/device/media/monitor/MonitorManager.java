// Stand-in for the camera SDK (not served by any registry): live view of a camera and talk with it. Live
// view needs the camera awake and logged in to (DeviceManager.loginDevByLowPower).
package com.manager.device.media.monitor;

import android.content.Context;
import android.view.ViewGroup;

import com.lib.SimCamera;
import com.manager.device.media.MediaManager;
import com.manager.device.media.TalkManager;
import com.manager.device.media.audio.OnAudioDecibelListener;

/**
 * In this stub, live view only switches the placeholder frame. The stream type, real-time flag and
 * decibel listener are stored but never read, and the Context given to a talk start is ignored.
 */
public class MonitorManager extends MediaManager {
    private int streamType;
    private boolean realTime;
    private OnAudioDecibelListener audioDecibelListener;
    private TalkManager.OnTalkListener talkListener;
    private TalkManager talkManager;

    public MonitorManager(ViewGroup wnd, String devId) {
        super(wnd, devId);
    }

    /** 0 main stream, 1 sub stream. */
    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setRealTimeEnable(boolean realTime) {
        this.realTime = realTime;
    }

    public void setOnAudioDecibelListener(OnAudioDecibelListener listener) {
        audioDecibelListener = listener;
    }

    public void setTalkListener(TalkManager.OnTalkListener listener) {
        talkListener = listener;
    }

    public void startMonitor() {
        SimCamera.Device device = SimCamera.reachable(devId);
        if (device == null) {
            notifyFailed(SimCamera.ERR_TIMEOUT);
        } else if (!device.loggedIn) {
            notifyFailed(SimCamera.ERR_DEV_NOT_LOGGED_IN);
        } else {
            setPlayState(STATE_PLAY);
        }
    }

    public void startTalkByDoubleDirection(Context context, boolean isDoubleDirection) {
        if (talkManager == null) {
            talkManager = new TalkManager(devId, talkListener);
        }
        talkManager.startTalkByDoubleDirection(isDoubleDirection);
    }

    /** The talk manager of the last talk start, or null. */
    public TalkManager getTalkManager() {
        return talkManager;
    }

    public void destroyTalk() {
        if (talkManager != null) {
            talkManager.stopTalk();
        }
    }

    public boolean isTalking() {
        return talkManager != null && talkManager.isTalking();
    }

    @Override
    public void destroyPlay() {
        if (isTalking()) {
            talkManager.stopTalk();
        }
        super.destroyPlay();
    }
}
