package com.quavatec.android.client.model;

import java.io.Serializable;

/**
 * A phone number to be alerted; a typed text that is not a phone number is bad.
 */
public class MobileObj implements Serializable {
    private String countryCode;
    private String mobile;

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
        return mobile != null && !mobile.isEmpty() && !com.quavatec.android.client.utils.AppUtil.isSimplePhone(com.quavatec.android.client.utils.AppUtil.formatPhone(mobile));
    }
}
