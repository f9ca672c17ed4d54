package com.quavatec.android.client.model;

/**
 * Link for operating a lock remotely.
 */
public class RemoteOperateLinkObj extends ServerError {
    private String linkUrl;

    public String getLinkUrl() {
        return linkUrl;
    }
}
