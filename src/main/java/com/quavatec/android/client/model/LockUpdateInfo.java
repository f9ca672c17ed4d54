/*
 * Carries a lock's firmware update reply as fields with getters, and only title can be set.
 * getNewVersionStr and getCurrentVersionStr return the same values as getVersion and
 * getFirmwareRevision, so the offered version and the installed version can be shown side by side.
 */
package com.quavatec.android.client.model;

/**
 * Firmware update info of a lock; needUpdate 0 latest, 1 a newer version is at url, 2 unknown.
 */
public class LockUpdateInfo extends ServerError {
    private int needUpdate;
    private String title;
    private String version;
    private String modelNum;
    private String hardwareRevision;
    private String firmwareRevision;
    private String url;
    private String decryptionKey;

    /**
     * Callers compare this with the codes 0, 1 and 2 from the class comment, and nothing here
     * checks the range.
     */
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

    public String getModelNum() {
        return modelNum;
    }

    public String getHardwareRevision() {
        return hardwareRevision;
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
