/*
 * Tracks one device's wake request and turns FunSDK callbacks into a state code, callback calls
 * and EventBus events. wakeUp and wakeUpAndSendCtrl set IDR_AWAKEN, store the callback and keep
 * the SDK wake handle. getDevStateFromServer queries with seq 1. OnFunSDKResult handles message
 * 5009 by copying the mapped device state into XMDevInfo, and message 5142 as the wake reply,
 * posting IDRStateResult where noted, and then mostly defers to the base class.
 */
package com.manager.device.idr;

import android.os.Message;
import android.text.TextUtils;

import com.lib.FunSDK;
import com.lib.MsgContent;
import com.lib.sdk.bean.idr.BaseRequest;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;
import com.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class IDRWake extends BaseRequest {

    /**
     * Passed as the seq of SysGetDevState so the 5009 reply can be told apart from the query that
     * wakeUpDevNeedCheckDevState sends with Integer.MAX_VALUE.
     */
    public static final int GET_DEV_STATE_FROM_SERVER_ONLY = 1;

    public static final int IDR_AWAKEN = 10000; // 唤醒中
    public static final int IDR_WEAK_SUCCESS = 10001;  // 唤醒成功
    public static final int IDR_WEAK_FAILURE = 10002; // 唤醒失败
    public static final int IDR_NO_WEAK = 10003; // 操作未在进行中
    public static final int IDR_SLEEP = 10004; // 设备已休眠
    public static final int IDR_LOCAL_UN_WEAK = 10005; // 无需唤醒

    /**
     * Starts as IDR_NO_WEAK; getDevStateFromServer refuses while this is IDR_AWAKEN so it cannot
     * overwrite a pending wake callback.
     */
    private int mState = IDR_NO_WEAK;
    // 唤醒任务句柄
    private int wakeHandle;

    public IDRWake(String sn) {
        super(sn);
    }

    public String getSN() {
        return mSN;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    public boolean wakeUp(IDRManagerCallBack cb) {
        if (TextUtils.isEmpty(mSN))
            return false;
        // Returns false without changing state or callback when isSending() reports true.
        if (isSending()) {
            // 重复发送唤醒指令
            return false;
        }
        mState = IDR_AWAKEN;
        mIDRManagerCallBack = cb;
        // The returned handle is kept so stopWakeUp can destroy the SDK wake object.
        wakeHandle = FunSDK.DevWakeUp(mID, mSN, 0);
        System.out.println("DevWakeUp");
        LogUtils.debugInfo("[APP_IDR]->", "send_" + mSN);
        return true;
    }

    public boolean wakeUpAndSendCtrl(String ctrlData, boolean isCtrlOverTime, IDRManagerCallBack cb) {
        if (TextUtils.isEmpty(mSN))
            return false;
        if (isSending()) {
            // 重复发送唤醒指令
            return false;
        }
        mState = IDR_AWAKEN;
        mIDRManagerCallBack = cb;
        // Sends the control data together with the wake request; state and callback handling match
        // wakeUp.
        wakeHandle = FunSDK.DevWakeUpExt(mID, mSN, ctrlData, isCtrlOverTime, 0);
        System.out.println("DevWakeUpExt");
        LogUtils.debugInfo("[APP_IDR]->", "send_" + mSN);
        return true;
    }

    public void stopWakeUp() {
        // A zero handle means no wake was ever sent, so there is nothing to destroy.
        if (wakeHandle != 0) {
            FunSDK.DestoryObj(wakeHandle, 1);
        }
    }

    public boolean wakeUpDevNeedCheckDevState(IDRManagerCallBack cb) {
        if (TextUtils.isEmpty(mSN))
            return false;
        // Fires the state query and sends the wake at once, without waiting. If the 5009 reply
        // reports state 3, the wake callback gets onFail(3) through the non-server-only branch.
        FunSDK.SysGetDevState(mID, mSN, Integer.MAX_VALUE);
        return wakeUp(cb);
    }

    public boolean getDevStateFromServer(IDRManagerCallBack cb) {
        if (TextUtils.isEmpty(mSN))
            return false;
        if (mState == IDR_AWAKEN) {
            // 唤醒中，不覆盖唤醒回调
            return false;
        }
        FunSDK.SysGetDevState(mID, mSN, GET_DEV_STATE_FROM_SERVER_ONLY);
        mIDRManagerCallBack = cb;
        return true;
    }

    public void cancelWakeUp() {
        // Later SDK replies still update state and post events, but no longer reach any callback.
        mIDRManagerCallBack = null;
        mState = IDR_NO_WEAK;
        LogUtils.debugInfo("[APP_IDR]->", "cancel wake up" + mSN);
    }

    @Override
    public int OnFunSDKResult(Message msg, MsgContent msgContent) {
        if (msg.what == 5009) {
            // 获取设备在线状态，并同步到设备信息中
            int state = FunSDK.GetDevState(mSN, 8);
            LogUtils.debugInfo("[APP_IDR]->", "get dev state:" + mSN + " "
                    + state);
            XMDevInfo devInfo = DevDataCenter.getInstance().getDevInfo(mSN);
            if (devInfo != null) {
                // Maps SDK state to device state: 1→4, 2→2, 3→5, -1→0, anything else →1. For
                // example, SDK state 0 is stored as 1.
                if (state == 1)
                    devInfo.setDevState(4);
                else if (state == 2)
                    devInfo.setDevState(2);
                else if (state == 3)
                    devInfo.setDevState(5);
                else if (state == -1)
                    devInfo.setDevState(0);
                else
                    devInfo.setDevState(1);
            }

            // Server-only query: the state is reset and the callback fires once and is cleared.
            // State 3 gives onFail(3) plus an IDRStateResult carrying IDR_NO_WEAK; any other state
            // gives onSuccess(state).
            if (msgContent.seq == GET_DEV_STATE_FROM_SERVER_ONLY) {
                mState = IDR_NO_WEAK;
                if (state == 3) {
                    if (mIDRManagerCallBack != null) {
                        mIDRManagerCallBack.onFail(state);
                    }
                    // 设备已休眠
                    EventBus.getDefault().post(new IDRStateResult(mSN, mState));

                } else {
                    if (mIDRManagerCallBack != null) {
                        mIDRManagerCallBack.onSuccess(state);
                    }
                }

                mIDRManagerCallBack = null;
                return 0;
            }

            // Other 5009 replies reach here. State 3 ends the wake as not in progress without
            // clearing the callback; other states fall through to the base class with mState
            // unchanged.
            if (state == 3) {
                // 设备已经休眠，不需要发送唤醒
                mState = IDR_NO_WEAK;
                if (mIDRManagerCallBack != null) {
                    mIDRManagerCallBack.onFail(state);
                }
                // 设备已休眠
                EventBus.getDefault().post(new IDRStateResult(mSN, mState));
                return 0;
            }

        } else if (msg.what == 5142) {
            if (msg.arg1 < 0) {
                // 这两个错误码也视为唤醒成功
                if (msg.arg1 == -11301 || msg.arg1 == -11318) {
                    mState = IDR_WEAK_SUCCESS;
                } else {
                    mState = IDR_WEAK_FAILURE;
                }
            } else {
                mState = IDR_WEAK_SUCCESS;
            }

            // Only success sets device state 1 and posts an event; a failure is only logged and
            // passed on.
            if (mState == IDR_WEAK_SUCCESS) {
                // 更新设备状态
                XMDevInfo devInfo = DevDataCenter.getInstance().getDevInfo(mSN);
                if (devInfo != null) {
                    devInfo.setDevState(1);
                }
                EventBus.getDefault().post(new IDRStateResult(mSN, mState));
            }

            // Puts this request into msg.obj so the base-class handler receives it.
            msg.obj = this;
            LogUtils.debugInfo("[APP_IDR]->", "wake up result:" + mSN + "_"
                    + msg.arg1 + "_State_" + mState);
        }
        // Every 5142 reply and every 5009 reply that did not return early reach the base class.
        return super.OnFunSDKResult(msg, msgContent);
    }
}
