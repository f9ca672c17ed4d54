// Stand-in for the camera SDK (not served by any registry): two-way talk with a camera. A camera has one
// talk channel (SimCamera.Device.talker); while another client holds it, a start fails with ERR_TALK_BUSY.
package com.manager.device.media;

import com.lib.SimCamera;

public class TalkManager {
    public interface OnTalkListener {
        void onStartTalkResult(int result);

        void onStopTalkResult(int result);

        void onVoiceOperateResult(int operate, int result);

        void onTalkDisconnect();
    }

    private final String devId;
    private final OnTalkListener listener;
    private boolean talking;
    private int speakerType;

    public TalkManager(String devId, OnTalkListener listener) {
        this.devId = devId;
        this.listener = listener;
    }

    /** Starts talk; the camera must be logged in to. */
    public void startTalkByDoubleDirection(boolean isDoubleDirection) {
        SimCamera.Device device = SimCamera.reachable(devId);
        int result;
        synchronized (SimCamera.class) {
            if (device == null) {
                result = SimCamera.ERR_TIMEOUT;
            } else if (!device.loggedIn) {
                result = SimCamera.ERR_DEV_NOT_LOGGED_IN;
            } else if (device.talker != null && device.talker != this) {
                result = SimCamera.ERR_TALK_BUSY;
            } else {
                device.talker = this;
                talking = true;
                result = 0;
            }
        }
        if (listener != null) {
            SimCamera.post(() -> listener.onStartTalkResult(result));
        }
    }

    public void stopTalk() {
        SimCamera.Device device = SimCamera.getDevice(devId);
        synchronized (SimCamera.class) {
            if (device != null && device.talker == this) {
                device.talker = null;
            }
            talking = false;
        }
        if (listener != null) {
            SimCamera.post(() -> listener.onStopTalkResult(0));
        }
    }

    public boolean isTalking() {
        return talking;
    }

    /** 0 loudspeaker. */
    public void setSpeakerType(int speakerType) {
        this.speakerType = speakerType;
    }
}
