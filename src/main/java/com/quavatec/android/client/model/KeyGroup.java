/*
 * A key group row stored through LitePal, which maps LitePalSupport subclasses to database tables.
 * id has no setter, and uid has a setter but no getter. The two-argument constructor leaves uid at
 * 0 and expended false, so setUid must be called before saving if rows are to be told apart by
 * user.
 */
package com.quavatec.android.client.model;

import org.litepal.crud.LitePalSupport;

/**
 * A key group of the user, stored so the key list keeps each group open or closed.
 */
public class KeyGroup extends LitePalSupport {
    private int id;
    private int uid;
    private int groupId;
    private String groupName;
    /**
     * Starts false, so a newly built group is closed until setExpended changes it.
     */
    private boolean expended;

    public KeyGroup() {
    }

    public KeyGroup(int groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public int getId() {
        return id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isExpended() {
        return expended;
    }

    public void setExpended(boolean expended) {
        this.expended = expended;
    }
}
