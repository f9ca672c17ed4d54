package com.quavatec.android.client.model;

/**
 * Palm vein credential on a lock, the same shape as a face (FaceLockObj) but listed by the server
 * with id and number.
 */
public class PalmVeinObj extends FaceLockObj {

    private int id;
    private String number;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
