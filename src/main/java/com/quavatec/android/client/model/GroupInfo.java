package com.quavatec.android.client.model;

/**
 * Key groups kept by the first database of the app, read once to upload them.
 */
public class GroupInfo {
    private int uid;
    private String keyGroupInfos;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getKeyGroupInfos() {
        return keyGroupInfos;
    }

    public void setKeyGroupInfos(String keyGroupInfos) {
        this.keyGroupInfos = keyGroupInfos;
    }
}
