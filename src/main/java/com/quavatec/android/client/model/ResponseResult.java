package com.quavatec.android.client.model;

/**
 * Server reply with a data part.
 */
public class ResponseResult<T> extends ServerError {
    private T data;

    public T getData() {
        return data;
    }
}
