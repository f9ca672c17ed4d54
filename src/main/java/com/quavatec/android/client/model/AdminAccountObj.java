/*
 * Carries two strings, admin and appName, on top of ServerError, with plain getters and setters
 * and no other logic.
 */
package com.quavatec.android.client.model;

public class AdminAccountObj extends ServerError {
    private String admin;
    private String appName;

    public String getAdmin() {
        return admin;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
