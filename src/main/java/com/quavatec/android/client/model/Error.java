package com.quavatec.android.client.model;

/**
 * Older name of the plain server reply (errorCode, alert); errorCode -4 means the login is no
 * longer valid.
 */
public class Error extends ServerError {

}
