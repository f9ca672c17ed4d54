package com.quavatec.android.client.model;

/**
 * Lock version fields alone, as sent to the watch and to the lock SDK.
 */
public class LockVersionObj {
    private int protocolType;
    private int protocolVersion;
    private int scene;
    private int groupId;
    private int orgId;

    public void setProtocolType(int protocolType) {
        this.protocolType = protocolType;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }
}
