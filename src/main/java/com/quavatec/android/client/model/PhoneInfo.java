/*
 * Plain holder with a getter and a setter for a name and a number. The number is kept as text and
 * is not checked.
 */
package com.quavatec.android.client.model;

/**
 * A contact's name and phone number.
 */
public class PhoneInfo {
    private String name;
    private String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
