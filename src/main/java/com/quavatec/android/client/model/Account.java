package com.quavatec.android.client.model;

/**
 * One account of a multi-account reply (errorCode -1025), shown for the user to pick from.
 */
public class Account {
    private String account;

    public String getAccount() {
        return account;
    }
}
