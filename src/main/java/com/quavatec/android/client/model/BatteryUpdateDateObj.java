/*
 * Carries one long value, electricQuantityUpdateDate, on top of ServerError through a getter and
 * setter.
 */
package com.quavatec.android.client.model;

public class BatteryUpdateDateObj extends ServerError {
    private long electricQuantityUpdateDate;

    public long getElectricQuantityUpdateDate() {
        return electricQuantityUpdateDate;
    }

    public void setElectricQuantityUpdateDate(long electricQuantityUpdateDate) {
        this.electricQuantityUpdateDate = electricQuantityUpdateDate;
    }
}
