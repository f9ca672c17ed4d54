package com.quavatec.android.client.model;

/**
 * One line of the user's authorised admin list (/user/authAdminList).
 */
public class AuthAdminObj {
    private int uid;
    private String name;
    private String headUrl;
    private long startDate;
    private long endDate;
    private String keyStatus;
    private int rightLimited;

    public int getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getKeyStatus() {
        return keyStatus;
    }

    public int getRightLimited() {
        return rightLimited;
    }

    /**
     * The detail screen starts from the list entry; it reloads the rest from the server.
     */
    public AuthAdminDetailObj convertObj() {
        AuthAdminDetailObj obj = new AuthAdminDetailObj();
        obj.setUid(uid);
        obj.setName(name);
        obj.setStartDate(startDate);
        obj.setEndDate(endDate);
        obj.setKeyStatus(keyStatus);
        obj.setRightLimited(rightLimited);
        return obj;
    }
}
