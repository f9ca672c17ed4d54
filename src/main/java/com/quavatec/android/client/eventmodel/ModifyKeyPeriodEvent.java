package com.quavatec.android.client.eventmodel;

/**
 * Posted when the validity period of a key has been changed.
 */
public class ModifyKeyPeriodEvent {
}
