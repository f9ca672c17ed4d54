/*
 * Stores each distinct combination of the five version fields as one LitePal row and hands out
 * that row's id. getId(LockVersion) looks for a row that matches on all five fields and saves the
 * given object when none does, so equal versions share one id. getLockVersionJson copies the
 * fields into a LockVersionObj and turns it into JSON through GsonUtil.
 */
package com.quavatec.android.client.model;

import com.ttlock.bl.sdk.util.GsonUtil;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * Lock version (protocol type and version, scene, group, org), stored once and named on keys by
 * its id.
 */
public class LockVersion extends LitePalSupport {
    private int id;
    private int protocolType;
    private int protocolVersion;
    private int scene;
    private int groupId;
    private int orgId;

    public int getId() {
        return id;
    }

    public int getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(int protocolType) {
        this.protocolType = protocolType;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    /**
     * The id of the stored version with these fields; a version not stored yet is saved first.
     */
    public static int getId(LockVersion lockVersion) {
        // A null version maps to 0 without touching the database.
        if (lockVersion == null) {
            return 0;
        }
        // Each int is passed as text because LitePal's where() takes its arguments as strings;
        // findFirst returns null when no row matches.
        LockVersion stored = LitePal.where("protocolType = ? and protocolVersion = ? and scene = ? and groupId = ? and orgId = ?",
                String.valueOf(lockVersion.protocolType), String.valueOf(lockVersion.protocolVersion),
                String.valueOf(lockVersion.scene), String.valueOf(lockVersion.groupId),
                String.valueOf(lockVersion.orgId)).findFirst(LockVersion.class);
        // On a miss, save() fills in the id of this same object, so the object itself then serves
        // as the stored row.
        if (stored == null) {
            lockVersion.save();
            stored = lockVersion;
        }
        return stored.getId();
    }

    /**
     * The lock version as the lock SDK takes it.
     */
    public String getLockVersionJson() {
        LockVersionObj obj = new LockVersionObj();
        obj.setProtocolType(protocolType);
        obj.setProtocolVersion(protocolVersion);
        obj.setScene(scene);
        obj.setGroupId(groupId);
        obj.setOrgId(orgId);
        return GsonUtil.toJson(obj);
    }
}
