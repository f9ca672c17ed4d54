/*
 * Describes one door sensor, namely its id, name, charge level, version, MAC, number and
 * door-not-closed warning time, and turns that warning time into a status label.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.ResGetUtils;

import java.io.Serializable;

/**
 * Implements Serializable; all seven fields are int or String, so new fields should stay
 * serializable too.
 */
public class DoorSensorObj extends ServerError implements Serializable {

    private int doorSensorId;
    private String name;
    private int electricQuantity;
    private String version;
    private String mac;
    private String number;
    private int doorNotClodedWarningTime;//0代表关闭，>0代表开启，以秒为单位

    public int getDoorSensorId() {
        return doorSensorId;
    }

    public void setDoorSensorId(int doorSensorId) {
        this.doorSensorId = doorSensorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getElectricQuantity() {
        return electricQuantity;
    }

    public void setElectricQuantity(int electricQuantity) {
        this.electricQuantity = electricQuantity;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getDoorNotClodedWarningTime() {
        return doorNotClodedWarningTime;
    }

    public void setDoorNotClodedWarningTime(int doorNotClodedWarningTime) {
        this.doorNotClodedWarningTime = doorNotClodedWarningTime;
    }

    public String getDoorSensorStatusText(){
        // Only exactly 0 maps to the localized words_off resource string.
        if(doorNotClodedWarningTime==0){
            return ResGetUtils.getString(R.string.words_off);
        }
        // Every other value, negative ones included, is shown as seconds with an "s" suffix: 30
        // gives "30s" and -5 gives "-5s".
        return doorNotClodedWarningTime+"s";
    }
}
