package com.quavatec.android.client.model;

/**
 * One unlock with a passcode; the row shows only what the screen sets on it.
 */
public class PasswordOpenDoorRecord {

}
