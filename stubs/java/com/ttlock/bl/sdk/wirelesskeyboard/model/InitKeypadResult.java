// Stand-in for the Bluetooth lock SDK (not served by any registry): what a keypad reports when it is paired
// with a lock: its battery and its features (hex feature value).
package com.ttlock.bl.sdk.wirelesskeyboard.model;

public class InitKeypadResult {
    private final int batteryLevel;
    private final String featureValue;

    public InitKeypadResult(int batteryLevel, String featureValue) {
        this.batteryLevel = batteryLevel;
        this.featureValue = featureValue;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public String getFeatureValue() {
        return featureValue;
    }
}
