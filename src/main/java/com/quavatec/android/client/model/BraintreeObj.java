package com.quavatec.android.client.model;

/**
 * Reply to the PayPal (Braintree) client token request.
 */
public class BraintreeObj extends ServerError {

}
