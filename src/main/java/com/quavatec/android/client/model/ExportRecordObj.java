package com.quavatec.android.client.model;

/**
 * Reply to an export of a lock's records: where the exported file can be fetched.
 */
public class ExportRecordObj extends ServerError {
    private String url;

    public String getUrl() {
        return url;
    }
}
