package com.quavatec.android.client.model;

import java.io.Serializable;

/**
 * An e-mail address to be alerted; a typed text that is not an e-mail address is bad.
 */
public class EmailObj implements Serializable {
    private String email;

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
        return email != null && !email.isEmpty() && !com.quavatec.android.client.utils.AppUtil.isEmail(email);
    }
}
