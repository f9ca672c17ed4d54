package com.quavatec.android.client.model;

/**
 * Shortest passcode length the server accepts.
 */
public class PasscodeLengthObj {

}
