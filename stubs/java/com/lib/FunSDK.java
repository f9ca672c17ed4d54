// Stand-in for the camera SDK (not served by any registry): its static entry point, answering from
// the simulated cameras in SimCamera through the caller's OnFunSDKResult on the main looper.
package com.lib;

import android.os.Message;

import com.lib.sdk.bean.idr.BaseRequest;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class FunSDK {
    /** Result of SysGetDevState. */
    public static final int MSG_SYS_GET_DEV_STATE = 5009;
    /** Result of DevWakeUp / DevWakeUpExt. */
    public static final int MSG_DEV_WAKE_UP = 5142;

    private static final Map<Integer, BaseRequest> users = new HashMap<>();
    private static final Map<Integer, Runnable> pending = new HashMap<>();
    private static int lastId;

    /** Registers a receiver of results and gives its id. */
    public static synchronized int RegUser(BaseRequest user) {
        users.put(++lastId, user);
        return lastId;
    }

    /** Text of a translation key; the stand-in has no translations, so the key itself. */
    public static String TS(String key) {
        return key;
    }

    /** Keeps the user and password this client logs in to the camera with. */
    public static void DevSetLocalPwd(String sn, String user, String pwd) {
        XMDevInfo devInfo = DevDataCenter.getInstance().getDevInfo(sn);
        if (devInfo != null) {
            devInfo.setDevUserName(user);
            devInfo.setDevPassword(pwd);
        }
    }

    /** Wakes a sleeping camera; the result (arg1 0 or an error) comes as MSG_DEV_WAKE_UP. Gives a handle. */
    public static int DevWakeUp(int user, String sn, int seq) {
        SimCamera.Device device = SimCamera.getDevice(sn);
        int result;
        if (device == null || !device.online) {
            result = SimCamera.ERR_TIMEOUT;
        } else {
            device.asleep = false;
            result = 0;
        }
        return send(user, MSG_DEV_WAKE_UP, result, seq);
    }

    /** Wakes the camera and hands it control data; the stand-in's cameras take no control data. */
    public static int DevWakeUpExt(int user, String sn, String ctrlData, boolean isCtrlOverTime, int seq) {
        return DevWakeUp(user, sn, seq);
    }

    /** Drops the pending result of the object with this handle. */
    public static synchronized void DestoryObj(int handle, int flag) {
        pending.remove(handle);
    }

    /** Asks for the camera's state; the result comes as MSG_SYS_GET_DEV_STATE, then read it with GetDevState. */
    public static void SysGetDevState(int user, String sn, int seq) {
        send(user, MSG_SYS_GET_DEV_STATE, 0, seq);
    }

    /** State of a camera: -1 unknown or offline, 3 asleep, 1 awake. */
    public static int GetDevState(String sn, int netType) {
        SimCamera.Device device = SimCamera.getDevice(sn);
        if (device == null || !device.online) {
            return -1;
        }
        return device.asleep ? 3 : 1;
    }

    /** Seconds since 1970 of {year, month, day, hour, minute, second} in local time. */
    public static int ToTimeType(int[] time) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(time[0], time[1] - 1, time[2], time[3], time[4], time[5]);
        return (int) (calendar.getTimeInMillis() / 1000);
    }

    private static synchronized int send(int user, int what, int arg1, int seq) {
        final int handle = ++lastId;
        Runnable answer = new Runnable() {
            @Override
            public void run() {
                BaseRequest receiver;
                synchronized (FunSDK.class) {
                    if (pending.remove(handle) == null) {
                        return;
                    }
                    receiver = users.get(user);
                }
                if (receiver == null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = what;
                msg.arg1 = arg1;
                MsgContent msgContent = new MsgContent();
                msgContent.seq = seq;
                receiver.OnFunSDKResult(msg, msgContent);
            }
        };
        pending.put(handle, answer);
        SimCamera.post(answer);
        return handle;
    }
}
