/*
 * Read-only holder of a bill's fee amounts as doubles. total is stored as given and is not
 * computed from the other fees here, so nothing in this class keeps it equal to their sum.
 */
package com.quavatec.android.client.model;

/**
 * Fees of one rent bill.
 */
public class BillDetail {
    private double rent;
    private double waterFee;
    private double electricityFee;
    private double gasFee;
    private double propertyManagementFee;
    private double broadbandFee;
    private double total;

    public double getRent() {
        return rent;
    }

    public double getWaterFee() {
        return waterFee;
    }

    public double getElectricityFee() {
        return electricityFee;
    }

    public double getGasFee() {
        return gasFee;
    }

    public double getPropertyManagementFee() {
        return propertyManagementFee;
    }

    public double getBroadbandFee() {
        return broadbandFee;
    }

    public double getTotal() {
        return total;
    }
}
