package com.quavatec.android.client.model;

/**
 * Link to the room owner page.
 */
public class RoomMasterObj extends ServerError {
    private String linkUrl;

    public String getLinkUrl() {
        return linkUrl;
    }
}
