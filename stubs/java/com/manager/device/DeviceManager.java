// Stand-in for the camera SDK (not served by any registry): logging in to a camera, its password, and
// the players and config manager of a camera, against the simulated cameras in com.lib.SimCamera.
package com.manager.device;

import android.view.ViewGroup;

import com.lib.SimCamera;
import com.manager.device.config.DevConfigManager;
import com.manager.device.idr.IDRManagerCallBack;
import com.manager.device.idr.IDRWake;
import com.manager.device.media.monitor.MonitorManager;
import com.manager.device.media.playback.CloudRecordManager;
import com.manager.device.media.playback.RecordManager;

public class DeviceManager {
    public static final int MSG_LOGIN_DEV = 1;
    public static final int MSG_MODIFY_PWD = 2;
    /** createRecordPlayer type of cloud recordings (any other type plays the SD card). */
    public static final int RECORD_TYPE_CLOUD = 2;

    public interface OnDevManagerListener {
        void onSuccess(String devId, int msgId, Object result);

        void onFailed(String devId, int msgId, String jsonName, int errorId);
    }

    private static DeviceManager instance;

    public static synchronized DeviceManager getInstance() {
        if (instance == null) {
            instance = new DeviceManager();
        }
        return instance;
    }

    /** Wakes the camera (IDRWake), then logs in to it with its user and password. */
    public void loginDevByLowPower(String devId, String userName, String pwd, OnDevManagerListener listener) {
        IDRWake wake = new IDRWake(devId);
        boolean sent = wake.wakeUp(new IDRManagerCallBack() {
            @Override
            public void onSuccess(int result) {
                SimCamera.Device device = SimCamera.reachable(devId);
                if (device == null) {
                    listener.onFailed(devId, MSG_LOGIN_DEV, null, SimCamera.ERR_TIMEOUT);
                } else if (!"admin".equals(userName) || !device.password.equals(pwd == null ? "" : pwd)) {
                    listener.onFailed(devId, MSG_LOGIN_DEV, null, SimCamera.ERR_DEV_PASSWORD);
                } else {
                    device.loggedIn = true;
                    listener.onSuccess(devId, MSG_LOGIN_DEV, null);
                }
            }

            @Override
            public void onFail(int error) {
                listener.onFailed(devId, MSG_LOGIN_DEV, null, error);
            }
        });
        if (!sent) {
            SimCamera.post(() -> listener.onFailed(devId, MSG_LOGIN_DEV, null, SimCamera.ERR_NOT_FOUND));
        }
    }

    /** Changes the camera's password from oldPwd to newPwd. */
    public void modifyDevPwd(String devId, String userName, String oldPwd, String newPwd,
                             OnDevManagerListener listener) {
        SimCamera.Device device = SimCamera.reachable(devId);
        int error = 0;
        if (device == null) {
            error = SimCamera.ERR_TIMEOUT;
        } else if (!"admin".equals(userName) || !device.password.equals(oldPwd)) {
            error = SimCamera.ERR_DEV_PASSWORD;
        }
        if (error != 0) {
            int errorId = error;
            SimCamera.post(() -> listener.onFailed(devId, MSG_MODIFY_PWD, null, errorId));
            return;
        }
        device.password = newPwd;
        SimCamera.post(() -> listener.onSuccess(devId, MSG_MODIFY_PWD, null));
    }

    public DevConfigManager getDevConfigManager(String devId) {
        return new DevConfigManager(devId);
    }

    /** Live view of the camera in the given window. */
    public MonitorManager createMonitorPlayer(ViewGroup wnd, String devId) {
        return new MonitorManager(wnd, devId);
    }

    /** Playback of the camera's cloud (type 2) or SD card recordings in the given window. */
    public RecordManager createRecordPlayer(ViewGroup wnd, String devId, int recordType) {
        return recordType == RECORD_TYPE_CLOUD ? new CloudRecordManager(wnd, devId) : new RecordManager(wnd, devId);
    }
}
