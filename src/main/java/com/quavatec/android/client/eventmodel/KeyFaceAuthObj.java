package com.quavatec.android.client.eventmodel;

import com.quavatec.android.client.model.ServerError;

/**
 * Server answer about the face check of a key: whether the key needs one before unlocking, and the
 * id of the record of a passed check.
 */
public class KeyFaceAuthObj extends ServerError {
    private boolean isRequired;
    private int faceAuthRecordId;

    public boolean isRequired() {
        return isRequired;
    }

    public int getFaceAuthRecordId() {
        return faceAuthRecordId;
    }
}
