/*
 * Carries a member id and a boolean free-SMS flag on top of ServerError, read and written only
 * through getters and setters.
 */
package com.quavatec.android.client.model;

public class AddFamilyObj extends ServerError {
    private int id; //成员的ID
    private boolean isFreeSmsAvailable; //是否有免费的短信数量

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isFreeSmsAvailable() {
        return isFreeSmsAvailable;
    }

    public void setFreeSmsAvailable(boolean freeSmsAvailable) {
        isFreeSmsAvailable = freeSmsAvailable;
    }
}
