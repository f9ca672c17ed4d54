package com.quavatec.android.client.model;

import com.quavatec.android.client.enumtype.Operation;
import com.ttlock.bl.sdk.entity.Error;

/**
 * Posted on EventBus when the lock answers an operation: the operation, what the lock returned and
 * its error.
 */
public class LockOperationEvent<T> {
    private Operation event;
    private T eventContent;
    private Error error;

    public LockOperationEvent(Operation event, Error error) {
        this.event = event;
        this.error = error;
    }

    public LockOperationEvent(Operation event, T eventContent, Error error) {
        this.event = event;
        this.eventContent = eventContent;
        this.error = error;
    }

    public Operation getEvent() {
        return event;
    }

    public T getEventContent() {
        return eventContent;
    }

    public Error getError() {
        return error;
    }

    public boolean isSuccess() {
        return error == Error.SUCCESS;
    }
}
