package com.quavatec.android.client.model;

import java.io.Serializable;

/**
 * A phone number to be alerted; badMobile marks one the server could not reach.
 */
public class MobileObj implements Serializable {
    private String countryCode;
    private String mobile;
    private boolean badMobile;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isBadMobile() {
        return badMobile;
    }
}
