package com.quavatec.android.client.myinterface;

/**
 * Receives whether an operation succeeded.
 */
public interface OnSuccessListener {
    void onSuccess(Boolean isSuccess);
}
