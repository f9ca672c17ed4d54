package com.quavatec.android.client.model;

/**
 * A purchasable package of a service (a number of uses for a price); checked marks the one picked.
 */
public class PurchasePackageObj {
    private int num;
    private double price;
    private double unitPrice;
    private boolean checked;

    public int getNum() {
        return num;
    }

    public double getPrice() {
        return price;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
