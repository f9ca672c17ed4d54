package com.quavatec.android.client.model;

import java.io.Serializable;

/**
 * An e-mail address to be alerted; badEmail marks one the server could not deliver to.
 */
public class EmailObj implements Serializable {
    private String email;
    private boolean badEmail;

    public EmailObj() {
    }

    public EmailObj(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isBadEmail() {
        return badEmail;
    }
}
