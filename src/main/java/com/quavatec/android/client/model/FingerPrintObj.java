package com.quavatec.android.client.model;

import java.io.Serializable;

/**
 * A fingerprint offered for marking as a coercion (duress) fingerprint.
 */
public class FingerPrintObj implements Serializable {
    private int fingerprintId;
    private String fingerprintName;

    public int getFingerprintId() {
        return fingerprintId;
    }

    public String getFingerprintName() {
        return fingerprintName;
    }
}
