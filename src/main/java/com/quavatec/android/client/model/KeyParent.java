/*
 * One group of VirtualKey entries for the expandable key list. expanded has a setter but no getter
 * in this class. setmDoorKeyList keeps the list it is given, and getmDoorKeyList returns that same
 * object, so a change made through either reference is seen through both.
 */
package com.quavatec.android.client.model;

import java.util.List;

/**
 * A group of keys as the expandable key list shows it.
 */
public class KeyParent {
    private int groupId;
    private String groupName;
    private boolean noGroup;
    private boolean expanded;
    private List<VirtualKey> mDoorKeyList;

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

    public boolean isNoGroup() {
        return noGroup;
    }

    public void setNoGroup(boolean noGroup) {
        this.noGroup = noGroup;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<VirtualKey> getmDoorKeyList() {
        return mDoorKeyList;
    }

    public void setmDoorKeyList(List<VirtualKey> mDoorKeyList) {
        this.mDoorKeyList = mDoorKeyList;
    }
}
