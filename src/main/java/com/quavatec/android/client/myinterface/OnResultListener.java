package com.quavatec.android.client.myinterface;

/**
 * Receives the result of a request; null when it failed.
 */
public interface OnResultListener<T> {
    void success(T result);

    default void onResult(T result) {
        success(result);
    }
}
