// Stand-in for the camera SDK (not served by any registry): reads and saves a camera's configs (such as
// "fVideo.Volume"), kept per camera in com.lib.SimCamera.
package com.manager.device.config;

import android.os.Message;

import com.lib.MsgContent;
import com.lib.SimCamera;

public class DevConfigManager {
    public static final int MSG_GET_CONFIG = 1;
    public static final int MSG_SET_CONFIG = 2;

    public interface OnDevConfigResultListener {
        void onFunSDKResult(Message msg, MsgContent msgContent);

        void onSuccess(String jsonName, int seq, Object body);

        void onFailed(String jsonName, int msgId, String response, int iErrorCode);
    }

    private final String devId;

    public DevConfigManager(String devId) {
        this.devId = devId;
    }

    /** Answers with the config JSON text. The camera must be logged in to. */
    public void getDevConfig(DevConfigInfo info) {
        SimCamera.Device device = SimCamera.reachable(devId);
        OnDevConfigResultListener listener = info.getListener();
        String name = info.getJsonName();
        if (device == null || !device.loggedIn) {
            int error = device == null ? SimCamera.ERR_TIMEOUT : SimCamera.ERR_DEV_NOT_LOGGED_IN;
            SimCamera.post(() -> listener.onFailed(name, MSG_GET_CONFIG, null, error));
            return;
        }
        String json;
        synchronized (SimCamera.class) {
            json = device.configs.get(key(info));
        }
        if (json == null) {
            SimCamera.post(() -> listener.onFailed(name, MSG_GET_CONFIG, null, SimCamera.ERR_NOT_FOUND));
        } else {
            SimCamera.post(() -> listener.onSuccess(name, MSG_GET_CONFIG, json));
        }
    }

    /** Saves the config JSON text on the camera. The camera must be logged in to. */
    public void setDevConfig(DevConfigInfo info) {
        SimCamera.Device device = SimCamera.reachable(devId);
        OnDevConfigResultListener listener = info.getListener();
        String name = info.getJsonName();
        if (device == null || !device.loggedIn) {
            int error = device == null ? SimCamera.ERR_TIMEOUT : SimCamera.ERR_DEV_NOT_LOGGED_IN;
            SimCamera.post(() -> listener.onFailed(name, MSG_SET_CONFIG, null, error));
            return;
        }
        synchronized (SimCamera.class) {
            device.configs.put(key(info), info.getJsonData());
        }
        SimCamera.post(() -> listener.onSuccess(name, MSG_SET_CONFIG, null));
    }

    private static String key(DevConfigInfo info) {
        return info.getChnId() < 0 ? info.getJsonName() : info.getJsonName() + "[" + info.getChnId() + "]";
    }
}
