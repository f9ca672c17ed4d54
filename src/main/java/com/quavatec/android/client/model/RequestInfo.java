package com.quavatec.android.client.model;

/**
 * Reply of a request that carries nothing but the result.
 */
public class RequestInfo extends ServerError {

}
