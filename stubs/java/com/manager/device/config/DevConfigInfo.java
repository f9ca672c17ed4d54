// Stand-in for the camera SDK (not served by any registry): one config read or write and its listener.
package com.manager.device.config;

public class DevConfigInfo {
    private final DevConfigManager.OnDevConfigResultListener listener;
    private String jsonName;
    private int chnId = -1;
    private String jsonData;

    private DevConfigInfo(DevConfigManager.OnDevConfigResultListener listener) {
        this.listener = listener;
    }

    public static DevConfigInfo create(DevConfigManager.OnDevConfigResultListener listener) {
        return new DevConfigInfo(listener);
    }

    public DevConfigManager.OnDevConfigResultListener getListener() {
        return listener;
    }

    public String getJsonName() {
        return jsonName;
    }

    public void setJsonName(String jsonName) {
        this.jsonName = jsonName;
    }

    public int getChnId() {
        return chnId;
    }

    /** -1 for a config of the whole camera. */
    public void setChnId(int chnId) {
        this.chnId = chnId;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
}
