package com.quavatec.android.client.model;

/**
 * Remaining uses of a service (SMS, e-mail, face authentication).
 */
public class ServiceBalanceObj extends ServerError {
    private int num;

    public int getNum() {
        return num;
    }
}
