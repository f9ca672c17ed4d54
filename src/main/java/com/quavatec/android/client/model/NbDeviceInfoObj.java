package com.quavatec.android.client.model;

import android.text.TextUtils;

/**
 * NB-IoT registration of a lock: node, card number, signal.
 */
public class NbDeviceInfoObj extends ServerError {
    public String nbNodeId;
    public String nbCardNumber;
    public int nbRssi;
    public int nbRssiGrade;
    public String nbOperator;

    public boolean hasValue() {
        return !TextUtils.isEmpty(nbNodeId);
    }
}
