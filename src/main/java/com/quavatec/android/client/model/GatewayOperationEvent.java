/*
 * Carries the result of a gateway operation: which operation ran, the error the gateway SDK
 * reported, and an optional payload of type T. The two-argument constructor leaves the payload
 * null, and setEventContent can fill it in later.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.enumtype.GatewayOp;
import com.ttlock.gateway.sdk.model.GatewayError;

public class GatewayOperationEvent<T> {
    GatewayError error;
    GatewayOp operation;
    T eventContent;

    public GatewayOperationEvent(GatewayOp operation, GatewayError error) {
        this.operation = operation;
        this.error = error;
    }

    public GatewayOperationEvent(GatewayOp operation, T eventContent, GatewayError error) {
        this.operation = operation;
        this.eventContent = eventContent;
        this.error = error;
    }

    /**
     * Returns the operation, not the payload.
     */
    public GatewayOp getEvent() {
        return operation;
    }

    public void setEventContent(T eventContent) {
        this.eventContent = eventContent;
    }

    public T getEventContent(){
        return eventContent;
    }

    public GatewayError getError(){
        return error;
    }
}
