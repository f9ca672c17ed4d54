/*
 * Holds one admin's id, name, validity window, key status and right flag as plain mutable fields.
 * They are filled either from a server reply (the class extends ServerError) or one by one from a
 * list entry, and are then read back by the admin screens.
 */
package com.quavatec.android.client.model;

import java.io.Serializable;

/**
 * Detail of one authorised admin, passed between the admin screens as a Serializable extra.
 */
public class AuthAdminDetailObj extends ServerError implements Serializable {
    private int uid;
    private String name;
    private long startDate;
    private long endDate;
    private String keyStatus;
    private int rightLimited;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(String keyStatus) {
        this.keyStatus = keyStatus;
    }

    public int getRightLimited() {
        return rightLimited;
    }

    public void setRightLimited(int rightLimited) {
        this.rightLimited = rightLimited;
    }

    /**
     * Key status 110404 or 110405 means the admin is frozen.
     */
    public boolean isFreezed() {
        // The literal is the receiver of equals, so a null keyStatus returns false instead of
        // throwing a NullPointerException. Any other string, including one that differs only in
        // spacing, also counts as not frozen.
        return "110404".equals(keyStatus) || "110405".equals(keyStatus);
    }
}
