package com.quavatec.android.client.model;

/**
 * One unlock of a user, as the user's unlock record list shows it.
 */
public class OpenDoorRecord {
    private String opendoortime;

    public String getOpendoortime() {
        return opendoortime;
    }
}
