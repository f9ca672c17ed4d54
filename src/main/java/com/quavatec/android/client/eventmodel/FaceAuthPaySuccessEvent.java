package com.quavatec.android.client.eventmodel;

/**
 * Posted when a purchase of face checks succeeded.
 */
public class FaceAuthPaySuccessEvent {
}
