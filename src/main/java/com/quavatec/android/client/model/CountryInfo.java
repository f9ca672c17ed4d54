package com.quavatec.android.client.model;

/**
 * The country the server places the user in (/system/getCountryInfo).
 */
public class CountryInfo extends ServerError {
    private int countryId;
    private String countryName;
    private String countryCode;

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
