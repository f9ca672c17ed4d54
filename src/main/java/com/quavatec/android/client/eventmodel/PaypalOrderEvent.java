/*
 * Event carrying a PayPal order id, set by the constructor or the public field.
 */
package com.quavatec.android.client.eventmodel;

public class PaypalOrderEvent {

    public String paypalOrderId;

    public PaypalOrderEvent() {
    }

    public PaypalOrderEvent(String paypalOrderId) {
        this.paypalOrderId = paypalOrderId;
    }
}
