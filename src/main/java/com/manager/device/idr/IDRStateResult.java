/*
 * Carries one device's wake or sleep outcome as an EventBus event: the serial number, a state code
 * from the IDRWake constants, and a delay in milliseconds that defaults to 5000. Both constructors
 * log the serial number and state when the object is created.
 */
package com.manager.device.idr;

import com.utils.LogUtils;

public class IDRStateResult {
    private int mState; // 结果：见IDRWake
    private String mSN; // 设备SN
    // 延时更新设备状态的时间
    private int mDelayUpdateDevStateTimes = 5000;

    public IDRStateResult(String sn, int state) {
        mSN = sn;
        mState = state;
        LogUtils.debugInfo("[APP_IDR]->", sn + "_IDRStateResult_" + mState);
    }

    /**
     * Replaces the 5000 ms default delay, which the two-argument constructor keeps.
     */
    public IDRStateResult(String sn, int state, int delayUpdateDevStateTimes) {
        mSN = sn;
        mState = state;
        mDelayUpdateDevStateTimes = delayUpdateDevStateTimes;
        LogUtils.debugInfo("[APP_IDR]->", sn + "_IDRStateResult_" + mState);
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    public String getSN() {
        return mSN;
    }

    public void setSN(String sn) {
        mSN = sn;
    }

    public int getDelayUpdateDevStateTimes() {
        return mDelayUpdateDevStateTimes;
    }

    public void setDelayUpdateDevStateTimes(int delayUpdateDevStateTimes) {
        mDelayUpdateDevStateTimes = delayUpdateDevStateTimes;
    }
}
