/*
 * A ServerError subtype that holds a scene's alert settings: SMS availability flags, the SMS
 * count, and integer status codes for two alert kinds. All members are plain getters and setters.
 * The boolean setters drop the is prefix of their field; for example, setPaidFeatureAvailable
 * assigns isPaidFeatureAvailable.
 */
package com.quavatec.android.client.model;

import java.io.Serializable;

public class SceneAlertInfoObj extends ServerError implements Serializable {

    // 是否具备SMS付费功能
    private boolean isPaidFeatureAvailable;
    // 是否有配置过短信告警
    private boolean hasSmsAlert;
    // 配置的SMS数量
    private int smsNum;
    // 长时间未开门告警状态
    private int longTimeNotOpenAlertStatus;
    // 电量低告警状态
    private int lowBatteryLevelAlertStatus;

    /**
     * Whether free SMS is available, kept apart from the paid feature flag; read and written
     * through isFreeSmsAvailable and setFreeSmsAvailable.
     */
    private boolean isFreeSmsAvailable;

    public boolean isPaidFeatureAvailable() {
        return isPaidFeatureAvailable;
    }

    public void setPaidFeatureAvailable(boolean paidFeatureAvailable) {
        isPaidFeatureAvailable = paidFeatureAvailable;
    }

    public boolean isHasSmsAlert() {
        return hasSmsAlert;
    }

    public void setHasSmsAlert(boolean hasSmsAlert) {
        this.hasSmsAlert = hasSmsAlert;
    }

    public int getSmsNum() {
        return smsNum;
    }

    public void setSmsNum(int smsNum) {
        this.smsNum = smsNum;
    }

    /**
     * The status codes are raw ints; this class gives no meaning to particular values.
     */
    public int getLongTimeNotOpenAlertStatus() {
        return longTimeNotOpenAlertStatus;
    }

    public void setLongTimeNotOpenAlertStatus(int longTimeNotOpenAlertStatus) {
        this.longTimeNotOpenAlertStatus = longTimeNotOpenAlertStatus;
    }

    public int getLowBatteryLevelAlertStatus() {
        return lowBatteryLevelAlertStatus;
    }

    public void setLowBatteryLevelAlertStatus(int lowBatteryLevelAlertStatus) {
        this.lowBatteryLevelAlertStatus = lowBatteryLevelAlertStatus;
    }

    public boolean isFreeSmsAvailable() {
        return isFreeSmsAvailable;
    }

    public void setFreeSmsAvailable(boolean freeSmsAvailable) {
        isFreeSmsAvailable = freeSmsAvailable;
    }
}
