/*
 * A lock's key fob, passed between screens as a Serializable. Only name has a setter, so the id,
 * nickname, MAC and creation time stay as they were received.
 */
package com.quavatec.android.client.model;

import java.io.Serializable;

/**
 * A wireless key fob of a lock.
 */
public class KeyFobObj implements Serializable {
    private int keyId;
    private String name;
    private String nickname;
    private String mac;
    private long createDate;

    public int getKeyId() {
        return keyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMac() {
        return mac;
    }

    public long getCreateDate() {
        return createDate;
    }
}
