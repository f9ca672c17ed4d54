package com.quavatec.android.client.callback;

/**
 * The outcome of a request chain: true when every step succeeded.
 */
public interface onRequestResponse {
    void onResult(boolean success);
}
