/*
 * A device's firmware update reply, passed between screens as a Serializable. getNewVersionStr and
 * getCurrentVersionStr are aliases that return version and firmwareRevision unchanged.
 */
package com.quavatec.android.client.model;

import java.io.Serializable;

/**
 * Firmware update info of a gateway, key fob or door sensor; needUpdate 1 means a newer version is
 * at url.
 */
public class DeviceUpdateInfo extends ServerError implements Serializable {
    private int needUpdate;
    private String title;
    private String version;
    private String firmwareRevision;
    private String url;
    private String decryptionKey;
    /**
     * updateFilePath is public, has no accessor and is never set in this class, so only outside
     * code sets it.
     */
    public String updateFilePath;

    public int getNeedUpdate() {
        return needUpdate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVersion() {
        return version;
    }

    public String getFirmwareRevision() {
        return firmwareRevision;
    }

    public String getUrl() {
        return url;
    }

    public String getDecryptionKey() {
        return decryptionKey;
    }

    public String getNewVersionStr() {
        return version;
    }

    public String getCurrentVersionStr() {
        return firmwareRevision;
    }
}
