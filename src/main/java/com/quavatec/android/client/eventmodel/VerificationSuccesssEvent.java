package com.quavatec.android.client.eventmodel;

/**
 * Posted when the user passed the password or fingerprint check of a protected operation.
 */
public class VerificationSuccesssEvent {
}
