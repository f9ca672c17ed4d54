// Stand-in for the camera SDK (not served by any registry): links a camera's alarm push to this client
// (kept per camera in SimCamera.Device.pushLinked).
package com.manager.push;

import android.os.Message;

import com.lib.MsgContent;
import com.lib.SimCamera;

public class XMPushManager {
    public interface OnXMPushLinkListener {
        void onPushInit(int pushType, int errorId);

        void onPushLink(int pushType, String devId, int chnId, int result);

        void onPushUnLink(int pushType, String devId, int chnId, int result);

        void onIsPushLinkedFromServer(int pushType, String devId, boolean isLinked);

        void onAlarmInfo(int pushType, String devId, Message msg, MsgContent msgContent);

        void onLinkDisconnect(int pushType, String devId);

        void onWeChatState(String devId, int state, int aliveTime);

        void onThirdPushState(String devId, int code, int state, int type);

        void onAllUnLinkResult();

        void onFunSDKResult(Message msg, MsgContent msgContent);
    }

    private final OnXMPushLinkListener listener;

    public XMPushManager(OnXMPushLinkListener listener) {
        this.listener = listener;
    }

    public void isAlarmLinked(String devId) {
        SimCamera.Device device = SimCamera.getDevice(devId);
        boolean linked = device != null && device.pushLinked;
        SimCamera.post(() -> listener.onIsPushLinkedFromServer(0, devId, linked));
    }

    public void linkAlarm(String devId, int chnId) {
        int result = setLinked(devId, true);
        SimCamera.post(() -> listener.onPushLink(0, devId, chnId, result));
    }

    public void unLinkAlarm(String devId, int chnId) {
        int result = setLinked(devId, false);
        SimCamera.post(() -> listener.onPushUnLink(0, devId, chnId, result));
    }

    private static int setLinked(String devId, boolean linked) {
        SimCamera.Device device = SimCamera.getDevice(devId);
        if (device == null) {
            return SimCamera.ERR_NOT_FOUND;
        }
        device.pushLinked = linked;
        return 0;
    }
}
