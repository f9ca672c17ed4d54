package com.quavatec.android.client.qiniu.model;

import com.quavatec.android.client.model.ServerError;

/**
 * Upload token and folder for the cloud storage.
 */
public class UploadObj extends ServerError {
    private String upToken;
    private String dir;

    public String getUpToken() {
        return upToken;
    }

    public String getDir() {
        return dir;
    }
}
