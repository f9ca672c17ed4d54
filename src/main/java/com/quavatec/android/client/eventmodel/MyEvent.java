package com.quavatec.android.client.eventmodel;

import com.ttlock.bl.sdk.entity.Error;

/**
 * EventBus message from the application (lock callbacks, push) and screens to the screens: what
 * happened (operator), whether it succeeded, and its data.
 */
public class MyEvent {
    /** Data recovery into the lock: true on the event that ends one kind of data. */
    public boolean isFinish;
    /** Data recovery into the lock: how many items of the current kind are done. */
    public int progressPos;
    private EventOperator operator;
    private boolean success;
    private Error error;
    private String msg;
    private Object object;
    private int flag;
    private long time;
    private int point;
    private int curCnt;
    private int totalCnt;

    public MyEvent() {
    }

    public MyEvent(String msg, int flag) {
        this.msg = msg;
        this.flag = flag;
    }

    public EventOperator getOperator() {
        return operator;
    }

    public void setOperator(EventOperator operator) {
        this.operator = operator;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getCurCnt() {
        return curCnt;
    }

    public void setCurCnt(int curCnt) {
        this.curCnt = curCnt;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }
}
