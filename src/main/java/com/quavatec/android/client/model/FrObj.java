package com.quavatec.android.client.model;

/**
 * Reply to adding a fingerprint.
 */
public class FrObj extends ServerError {

}
