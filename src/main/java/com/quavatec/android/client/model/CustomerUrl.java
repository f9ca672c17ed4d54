package com.quavatec.android.client.model;

/**
 * Address of the customer service page.
 */
public class CustomerUrl extends ServerError {
    private String customerServiceUrl;

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }
}
