/*
 * Only setters exist here: the five private fields have no getters. Their values can be read only
 * by code that reads fields directly, such as Gson. Each field stays null until its setter runs,
 * and no value is checked.
 */
package com.quavatec.android.client.model;

/**
 * Facts about the app and phone sent with registration and sync.
 */
public class UserInfo {
    private String appVersion;
    private String deviceName;
    private String language;
    private String deviceSystemVersion;
    private String packageName;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setDeviceSystemVersion(String deviceSystemVersion) {
        this.deviceSystemVersion = deviceSystemVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
