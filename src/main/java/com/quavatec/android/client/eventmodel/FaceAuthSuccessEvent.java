package com.quavatec.android.client.eventmodel;

/**
 * Posted when the online face check of the user succeeded.
 */
public class FaceAuthSuccessEvent {
}
